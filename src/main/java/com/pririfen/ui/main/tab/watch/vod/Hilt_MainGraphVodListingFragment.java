/*
 * On attach, wraps whatever context the superclass's getContext() returns, then injects this
 * fragment once through the MainGraph injector taken from the component of the holder this object
 * is cast to. The wrapper is what getContext() and the layout inflater hand out. Each onAttach
 * overload calls super first, then initializeContext(), then inject(); both are guarded, so
 * repeats are no-ops.
 */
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
 * VodListingFragment, injecting via the component of the object UnsafeCasts.unsafeCast returns.
 */
public abstract class Hilt_MainGraphVodListingFragment extends VodListingFragment {
  /**
   * Built once from super.getContext(), which is the superclass's getContext(), so it may wrap a
   * context already wrapped there.
   */
  public ContextWrapper injectedContext4;

  public boolean contextInjected5;

  public boolean injected8 = false;

  private void initializeContext() {
    if (injectedContext4 == null) {
      injectedContext4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected5 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects dependencies only once, through the generated component.
  @Override
  public void inject() {
    // As an override, this runs for every inject() call on this object, including one made from
    // superclass code.
    if (!injected8) {
      injected8 = true;
      ((MainGraphVodListingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainGraphVodListingFragment((MainGraphVodListingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null only when the superclass has no context and the flag read at wrapper creation is false.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeContext(), so it is null on a first attach and the check passes.
    ContextWrapper contextWrapper = injectedContext4;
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
