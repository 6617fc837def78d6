/*
 * Empty abstract type that only combines Hilt view-model component and entry-point interfaces.
 */
package app.base;

public abstract class BaseAdapter implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
