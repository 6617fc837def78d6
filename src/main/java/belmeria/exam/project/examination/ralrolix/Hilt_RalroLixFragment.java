/*
 * Hooks RalroLixFragment into Hilt dependency injection. Attaching creates one context wrapper
 * bound to this fragment, then a lazily built FragmentComponentManager supplies the component,
 * which is cast to RalroLixCallback and used to inject the subclass once. The context, layout
 * inflater and default view model factory all go through Hilt, so views and view models here draw
 * on one component.
 */
package belmeria.exam.project.examination.ralrolix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import app.ralrolix.grid.RalroLixCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RalroLixFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Made once in ensureContextWrapper and retained after detach; getContext returns it instead of
   * the host context.
   */
  public ContextWrapper contextWrapper;
  /**
   * Recorded together with the wrapper; when true, getContext returns the wrapper even with no
   * host context left.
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
    // Any wrapper kept from a previous attach must belong to this same activity, or checkState
    // throws instead of reusing it.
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
    // Views inflated through the cloned inflater see a context wrapped around this fragment, not
    // the bare host context.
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
    // The default framework factory serves as the delegate for view models outside Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Volatile so a manager published inside the lock is completely visible to threads that skip the
   * lock.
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

  public Hilt_RalroLixFragment() {
    super();
  }

  /**
   * The layout id is handed to Fragment, which inflates it as the default view in onCreateView.
   */
  public Hilt_RalroLixFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public void injectFragment() {
    // Reached from both onAttach overloads, so the flag allows only one injection; the casts throw
    // ClassCastException if the component or subclass is not the expected type.
    if (!injected) {
      injected = true;
      RalroLixCallback injector = ((RalroLixCallback) generatedComponent());
      RalroLixFragment fragment = ((RalroLixFragment) this);
      injector.injectRalroLixFragment(fragment);
    }
  }
}
