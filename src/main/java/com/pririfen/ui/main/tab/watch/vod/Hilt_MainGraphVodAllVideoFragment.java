package com.pririfen.ui.main.tab.watch.vod;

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
 * Subclass with its own context wrapper and injection flag, separate from those in
 * VodAllVideoFragment, injecting via the component of the object UnsafeCasts.unsafeCast returns.
 */
public abstract class Hilt_MainGraphVodAllVideoFragment extends VodAllVideoFragment {
  public ContextWrapper injectedContext3;

  public boolean contextInjected4;

  public boolean injected7 = false;

  private void initializeContext() {
    // The first wrapper is kept for the life of the fragment.
    if (injectedContext3 == null) {
      injectedContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected4 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects dependencies only once, through the generated component.
  // VodAllVideoFragment has no generated base, so this declares inject() rather than overriding it.
  public void inject() {
    if (!injected7) {
      // The flag is set before injecting, so later attaches skip it even if this call throws.
      injected7 = true;
      ((MainGraphVodAllVideoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainGraphVodAllVideoFragment((MainGraphVodAllVideoFragment) UnsafeCasts.unsafeCast(this));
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This is read before initializeContext, so the check only sees a wrapper from an earlier
    // attach.
    ContextWrapper contextWrapper = injectedContext3;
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
