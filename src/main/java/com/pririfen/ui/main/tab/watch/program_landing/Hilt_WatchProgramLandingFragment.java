/*
 * Connects the fragment to Hilt. On attach it wraps the host context once, then injects the
 * fragment once through the component that a lazily created FragmentComponentManager supplies.
 * getContext() and the layout inflater hand out the wrapped context, and ViewModel creation goes
 * through Hilt's fragment factory. inject() runs only after super.onAttach, so the component is
 * requested once the fragment has a host.
 */
package com.pririfen.ui.main.tab.watch.program_landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pririfen.ui.main.video_details.BaseVideoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for WatchProgramLandingFragment. It owns the component manager behind generatedComponent(), the context
 * wrapper and the one-time injection.
 */
public abstract class Hilt_WatchProgramLandingFragment<T extends androidx.viewbinding.ViewBinding> extends BaseVideoFragment<T> implements
        GeneratedComponentManagerHolder {
  public ContextWrapper injectedContext;

  public boolean contextInjected;

  /**
   * Volatile so that a thread seeing it non-null in the unlocked check of componentManager() also
   * sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a nested inject() call returns at once; nothing here resets
   * it, so a reattached instance is not injected a second time.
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

  @Override
  public Context getContext() {
    // Example: detached with the flag false gives null; detached with the flag true returns the
    // wrapper made earlier.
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The unlocked check is the fast path once the manager exists; the second check, under the lock,
   * stops two threads that both saw null from building two managers.
   */
  public final FragmentComponentManager componentManager() {
    // Double check, except only synchronized the creation of the component.
    if (componentManager == null) {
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
      ((WatchProgramLandingFragment_GeneratedInjector) generatedComponent()).injectWatchProgramLandingFragment((WatchProgramLandingFragment) UnsafeCasts.unsafeCast(this));
    }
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on the first attach, so the check passes; afterwards it holds the earlier wrapper,
    // whose activity must be the very same object as the new one.
    ContextWrapper contextWrapper = injectedContext;
    // A fragment must not be attached again to a different activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeContext();
    inject();
  }
}
