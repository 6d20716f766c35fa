package com.pririfen.ui.main.tab.watch.program_landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.f_2;

import watchinjection.MainGraphWatchProgramLandingFragment_GeneratedInjector;

import wi.c_2;
import wi.d_2;
import wi.e_2;

/**
 * Subclass that keeps its own context wrapper and injection flag, apart from the fields of
 * WatchProgramLandingFragment, and injects through the component of the object e_2.a returns.
 */
public abstract class Hilt_MainGraphWatchProgramLandingFragment extends WatchProgramLandingFragment {
  public ContextWrapper injectedContext2;

  public boolean contextInjected3;

  public boolean injected6 = false;

  private void initializeContext() {
    // The wrapper is built only once, so a later attach keeps the first one.
    if (injectedContext2 == null) {
      injectedContext2 = f_2.b(super.getContext(), this);
      contextInjected3 = qi.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with no injected context, this returns null instead of wrapping a null
    // context.
    if (super.getContext() == null && !contextInjected3) {
      return null;
    }
    initializeContext();
    return injectedContext2;
  }

  // Injects dependencies only once, through the generated component.
  @Override
  public void inject() {
    if (!injected6) {
      // The flag is set before injecting, so later attaches skip injection even if this call
      // throws.
      injected6 = true;
      ((MainGraphWatchProgramLandingFragment_GeneratedInjector) ((c_2) e_2.a(this)).H()).injectMainGraphWatchProgramLandingFragment((MainGraphWatchProgramLandingFragment) e_2.a(this));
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
    // This is read before initializeContext, so the check only sees a wrapper left by an earlier
    // attach.
    ContextWrapper contextWrapper = injectedContext2;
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
