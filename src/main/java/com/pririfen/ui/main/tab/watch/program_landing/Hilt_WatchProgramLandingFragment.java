package com.pririfen.ui.main.tab.watch.program_landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pririfen.ui.main.video_details.BaseVideoFragment;

import ui.f_2;

import watchinjection.WatchProgramLandingFragment_GeneratedInjector;

import wi.c_2;
import wi.d_2;
import wi.e_2;

/**
 * Base for WatchProgramLandingFragment. It owns the component manager behind H(), the context
 * wrapper and the one-time injection.
 */
public abstract class Hilt_WatchProgramLandingFragment<T extends g3.a_2> extends BaseVideoFragment<T> implements
        c_2 {
  public ContextWrapper injectedContext;

  public boolean contextInjected;

  /**
   * This is volatile so the unlocked null check in getComponentManager sees a fully built manager.
   */
  public volatile f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initializeContext() {
    if (injectedContext == null) {
      // The wrapper is created once; every later getContext returns this same object.
      injectedContext = f_2.b(super.getContext(), this);
      contextInjected = qi.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object H() {
    return getComponentManager().H();
  }

  @Override
  public Context getContext() {
    // Before attach, with no injected context, this returns null rather than wrapping null.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeContext();
    return injectedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ti.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  public final f_2 getComponentManager() {
    // Double check, except only synchronized the creation of the component.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // This is public and can be overridden; it runs under the lock, once per fragment.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Injects dependencies only once, through the generated component.
  public void inject() {
    if (!injected) {
      // The flag is set first, so a second attach never injects again, even after a failed first
      // attempt.
      injected = true;
      ((WatchProgramLandingFragment_GeneratedInjector) H()).injectWatchProgramLandingFragment((WatchProgramLandingFragment) e_2.a(this));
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
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This is read before initializeContext, so the check compares only a wrapper from an earlier
    // attach.
    ContextWrapper contextWrapper = injectedContext;
    // A fragment must not be attached again to a different activity.
    d_2.c(
        contextWrapper == null
            || f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeContext();
    inject();
  }
}
