/*
 * Wires ExaminationFragment into Hilt dependency injection. On attach it builds one context
 * wrapper tied to this fragment, then asks a lazily created FragmentComponentManager for the
 * component, casts it to ExamFragmentCallback and injects the subclass once. getContext, the
 * layout inflater and the default view model factory are all routed through Hilt, so views and
 * view models share the fragment's component.
 */
package belmeria.exam.project.examination.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import app.exam.list.ExamFragmentCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ExaminationFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Created once in ensureContextWrapper and kept after detach; getContext hands out this wrapper
   * in place of the host context.
   */
  public ContextWrapper contextWrapper;
  /**
   * Computed together with the wrapper; when true, getContext keeps returning the wrapper even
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
    // A wrapper kept from an earlier attach must belong to the same activity; otherwise checkState
    // throws rather than reuse a wrapper built on the old context.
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
    // Views inflated through this inflater receive a context wrapped around this fragment instead
    // of the bare host context.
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
    // The framework's default factory is passed as the delegate for view models that Hilt does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Volatile so a manager assigned inside the lock is fully visible to threads that read it
   * without taking the lock.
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

  public Hilt_ExaminationFragment() {
    super();
  }

  /**
   * The layout id goes to Fragment, which inflates it as the default view in onCreateView.
   */
  public Hilt_ExaminationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public void injectFragment() {
    // Both onAttach overloads call this, so the flag limits injection to one pass; the casts throw
    // ClassCastException if the component or the concrete subclass is not of the expected type.
    if (!injected) {
      injected = true;
      ExamFragmentCallback injector = ((ExamFragmentCallback) generatedComponent());
      ExaminationFragment fragment = ((ExaminationFragment) this);
      injector.injectExaminationFragment(fragment);
    }
  }
}
