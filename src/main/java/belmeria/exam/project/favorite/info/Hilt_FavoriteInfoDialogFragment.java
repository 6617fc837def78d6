/*
 * Attaches FavoriteInfoDialogFragment to Hilt dependency injection as a DialogFragment. On attach
 * it creates one context wrapper tied to this dialog, lazily builds a FragmentComponentManager,
 * casts its component to FavoriteInfoCallback and injects the subclass a single time. getContext,
 * the layout inflater and the default view model factory are routed through Hilt, so the dialog's
 * views and view models use the same component.
 */
package belmeria.exam.project.favorite.info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.favorite.info.FavoriteInfoCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FavoriteInfoDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {

  /**
   * Created once by ensureContextWrapper and kept after detach; getContext returns it rather than
   * the host context.
   */
  public ContextWrapper contextWrapper;
  /**
   * Determined at the same moment as the wrapper; when true, getContext still returns the wrapper
   * after the host context is gone.
   */
  public boolean contextNeedsFallback;
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextNeedsFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper kept from an earlier attach has to belong to this same activity; a different one
    // makes checkState throw.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for the dialog through this inflater get a context wrapped around this
    // fragment instead of the raw host context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Without a host context the wrapper is only handed out when the fallback is enabled
    if (super.getContext() == null && !contextNeedsFallback) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory remains the delegate for view models that Hilt does not
    // create.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Volatile so a manager assigned under the lock is fully visible to readers that check it
   * without locking.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager with double-checked locking
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public Hilt_FavoriteInfoDialogFragment() {
    super();
  }

  /**
   * The layout id is passed to DialogFragment, which inflates it as the default view in
   * onCreateView.
   */
  public Hilt_FavoriteInfoDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public void injectFragment() {
    // Both onAttach overloads call this, so the flag keeps injection to one pass; the casts throw
    // ClassCastException when the component or the concrete subclass is not of the expected type.
    if (!injected) {
      injected = true;
      FavoriteInfoCallback injector = ((FavoriteInfoCallback) generatedComponent());
      FavoriteInfoDialogFragment fragment = ((FavoriteInfoDialogFragment) this);
      injector.injectFavoriteInfoDialogFragment(fragment);
    }
  }
}
