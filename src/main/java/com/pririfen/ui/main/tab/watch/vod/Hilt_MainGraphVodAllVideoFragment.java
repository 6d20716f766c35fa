package com.pririfen.ui.main.tab.watch.vod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.f_2;

import vodinjection.MainGraphVodAllVideoFragment_GeneratedInjector;

import wi.c_2;
import wi.d_2;
import wi.e_2;

/**
 * Subclass with its own context wrapper and injection flag, separate from those in
 * VodAllVideoFragment, injecting via the component of the object e_2.a returns.
 */
public abstract class Hilt_MainGraphVodAllVideoFragment extends VodAllVideoFragment {
  public ContextWrapper injectedContext3;

  public boolean contextInjected4;

  public boolean injected7 = false;

  private void initializeContext() {
    // The first wrapper is kept for the life of the fragment.
    if (injectedContext3 == null) {
      injectedContext3 = f_2.b(super.getContext(), this);
      contextInjected4 = qi.a_2.a(super.getContext());
    }
  }

  // Injects dependencies only once, through the generated component.
  @Override
  public void inject() {
    if (!injected7) {
      // The flag is set before injecting, so later attaches skip it even if this call throws.
      injected7 = true;
      ((MainGraphVodAllVideoFragment_GeneratedInjector) ((c_2) e_2.a(this)).H()).injectMainGraphVodAllVideoFragment((MainGraphVodAllVideoFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with no injected context, this gives null instead of wrapping null.
    if (super.getContext() == null && !contextInjected4) {
      return null;
    }
    initializeContext();
    return injectedContext3;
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
    // This is read before initializeContext, so the check only sees a wrapper from an earlier
    // attach.
    ContextWrapper contextWrapper = injectedContext3;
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
