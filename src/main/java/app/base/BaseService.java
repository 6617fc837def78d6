/*
 * Empty abstract type that combines Hilt's activity-retained component with its activity-builder
 * and retained-lifecycle entry points; it declares no members.
 */
package app.base;

public abstract class BaseService implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
