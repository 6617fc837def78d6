/*
 * Connects QuestionsFragment to Hilt dependency injection. The first attach creates a single
 * context wrapper around this fragment, lazily builds a FragmentComponentManager, casts its
 * component to QuestionsFragmentCallback and injects the subclass exactly once. The context, the
 * layout inflater and the default view model factory are all passed through Hilt, so the views and
 * view models created here resolve against the same component.
 */
package belmeria.exam.project.examination.questions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import app.exam.questions.QuestionsFragmentCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_QuestionsFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Built once by ensureContextWrapper and kept after detach; getContext returns it in place of
   * the host context.
   */
  public ContextWrapper contextWrapper;
  /**
   * Set at the same moment as the wrapper; when true, getContext still returns the wrapper once
   * the host context is null.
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
    // A wrapper left over from an earlier attach must wrap the same activity; reattaching to a
    // different one makes checkState throw.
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
    // Clones the inflater so views inflated by this fragment get a context wrapped around it
    // rather than the plain host context.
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
    // The standard factory is kept as the delegate for view models that Hilt does not supply.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Volatile so the manager written inside the synchronized block is fully visible to threads that
   * read it unlocked.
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

  public Hilt_QuestionsFragment() {
    super();
  }

  /**
   * The layout id is passed to Fragment, which inflates it as the default view in onCreateView.
   */
  public Hilt_QuestionsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public void injectFragment() {
    // Both onAttach overloads reach this method, so the flag keeps injection to a single pass; a
    // component or subclass of the wrong type throws ClassCastException at the casts.
    if (!injected) {
      injected = true;
      QuestionsFragmentCallback injector = ((QuestionsFragmentCallback) generatedComponent());
      QuestionsFragment fragment = ((QuestionsFragment) this);
      injector.injectQuestionsFragment(fragment);
    }
  }
}
