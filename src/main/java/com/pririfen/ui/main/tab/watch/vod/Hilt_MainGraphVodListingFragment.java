package com.pririfen.ui.main.tab.watch.vod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.f_2;

import vodinjection.MainGraphVodListingFragment_GeneratedInjector;

import wi.c_2;
import wi.d_2;
import wi.e_2;

/**
 * Subclass with its own context wrapper and injection flag, separate from those in
 * VodListingFragment, injecting via the component of the object e_2.a returns.
 */
public abstract class Hilt_MainGraphVodListingFragment extends VodListingFragment {
  public ContextWrapper injectedContext4;

  public boolean contextInjected5;

  public boolean injected8 = false;

  private void initializeContext() {
    // The first wrapper is kept; later attaches do not replace it.
    if (injectedContext4 == null) {
      injectedContext4 = f_2.b(super.getContext(), this);
      contextInjected5 = qi.a_2.a(super.getContext());
    }
  }

  // Injects dependencies only once, through the generated component.
  @Override
  public void inject() {
    if (!injected8) {
      // The flag is set first, so injection happens once even if this call throws.
      injected8 = true;
      ((MainGraphVodListingFragment_GeneratedInjector) ((c_2) e_2.a(this)).H()).injectMainGraphVodListingFragment((MainGraphVodListingFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with no injected context, this returns null rather than wrapping null.
    if (super.getContext() == null && !contextInjected5) {
      return null;
    }
    initializeContext();
    return injectedContext4;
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
    // This is read before initializeContext, so the check compares only a wrapper from a prior
    // attach.
    ContextWrapper contextWrapper = injectedContext4;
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
