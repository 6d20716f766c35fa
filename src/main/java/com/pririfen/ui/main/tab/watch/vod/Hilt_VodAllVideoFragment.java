/*
 * Connects the all-videos fragment to Hilt. On attach it wraps the host context once, then injects
 * the fragment once through the component of a FragmentComponentManager built lazily under
 * componentLock. getContext() and the layout inflater hand out the wrapped context, and ViewModels
 * come from Hilt's fragment factory with the superclass factory as fallback. Both onAttach
 * overloads perform the same guarded steps.
 */
package com.pririfen.ui.main.tab.watch.vod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pririfen.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VodAllVideoFragment. It owns the component manager behind generatedComponent(), the context wrapper and
 * the one-time injection.
 */
public abstract class Hilt_VodAllVideoFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements
        GeneratedComponentManagerHolder {
  public ContextWrapper injectedContext;

  public boolean contextInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector call, so a nested inject() returns at once; never reset here, so
   * reattaching the same instance does not inject it again.
   */
  public boolean injected = false;

  private void initializeContext() {
    if (injectedContext == null) {
      injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double check, except only synchronized the creation of the component.
    if (componentManager == null) {
      // The second null check under the lock stops two threads that both passed the unlocked check
      // from each creating a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Injects dependencies only once, through the generated component.
  public void inject() {
    if (!injected) {
      injected = true;
      ((VodAllVideoFragment_GeneratedInjector) generatedComponent()).injectVodAllVideoFragment((VodAllVideoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach with the flag false this gives null; with the flag true it returns the
    // earlier wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeContext();
    return injectedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater anew and clones it with that wrapper, so views inflated here
    // get a context that refers to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = injectedContext;
    // A fragment must not be attached again to a different activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    // Both onAttach overloads end with these two calls; each is guarded, so whichever runs second
    // does nothing.
    initializeContext();
    inject();
  }
}
