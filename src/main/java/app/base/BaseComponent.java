/*
 * Empty abstract type that combines MainActivityInjector with Hilt's activity component, its
 * view-model factory and fragment-builder entry points; it declares no members.
 */
package app.base;

import app.host.activity.MainActivityInjector;

public abstract class BaseComponent implements MainActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
