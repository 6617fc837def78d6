/*
 * Empty abstract type that joins AppInjector with several Hilt entry-point interfaces and adds no
 * members.
 */
package app.base;

public abstract class BaseInjectedActivity implements AppInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
