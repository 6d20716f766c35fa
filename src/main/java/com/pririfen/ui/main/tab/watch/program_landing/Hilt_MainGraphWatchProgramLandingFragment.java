/*
 * On attach, wraps whatever context the superclass's getContext() returns, then injects this
 * fragment once through the MainGraph injector taken from the component of the holder this object
 * is cast to. getContext() and the layout inflater then hand out that wrapper. Each onAttach
 * overload calls super first, then initializeContext(), then inject(); both steps are guarded, so
 * a repeated call does nothing.
 */
package com.pririfen.ui.main.tab.watch.program_landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Subclass that keeps its own context wrapper and injection flag, apart from the fields of
 * WatchProgramLandingFragment, and injects through the component of the object UnsafeCasts.unsafeCast returns.
 */
public abstract class Hilt_MainGraphWatchProgramLandingFragment extends WatchProgramLandingFragment {
  /**
   * Built once from super.getContext(); that call reaches the superclass's getContext(), so this
   * wrapper can sit around a context the superclass already wrapped.
   */
  public ContextWrapper injectedContext2;

  public boolean contextInjected3;

  public boolean injected6 = false;

  private void initializeContext() {
    if (injectedContext2 == null) {
      injectedContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected3 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the superclass reports no context and the flag read at wrapper
    // creation is false, as after a detach with the flag false.
    if (super.getContext() == null && !contextInjected3) {
      return null;
    }
    initializeContext();
    return injectedContext2;
  }

  // Injects dependencies only once, through the generated component.
  @Override
  public void inject() {
    // Because this overrides inject(), every inject() call on this object, including one made from
    // superclass code, runs this version.
    if (!injected6) {
      injected6 = true;
      ((MainGraphWatchProgramLandingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainGraphWatchProgramLandingFragment((MainGraphWatchProgramLandingFragment) UnsafeCasts.unsafeCast(this));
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
    // Read before initializeContext(), so on a first attach it is null and the check passes.
    ContextWrapper contextWrapper = injectedContext2;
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
