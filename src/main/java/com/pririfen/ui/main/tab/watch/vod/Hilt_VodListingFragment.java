package com.pririfen.ui.main.tab.watch.vod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pririfen.ui.main.tab.menu.listen.listing.BaseListenListingFragment;

import ui.f_2;

import vodinjection.VodListingFragment_GeneratedInjector;

import wi.c_2;
import wi.d_2;
import wi.e_2;

/**
 * Base for VodListingFragment. It owns the component manager behind H(), the wrapped context and
 * the one-time injection.
 */
public abstract class Hilt_VodListingFragment extends BaseListenListingFragment implements
        c_2 {
  public ContextWrapper injectedContext;

  public boolean contextInjected;

  /**
   * This is volatile so threads that skip the lock still see the finished manager.
   */
  public volatile f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initializeContext() {
    if (injectedContext == null) {
      // Built once; later attaches reuse this wrapper.
      injectedContext = f_2.b(super.getContext(), this);
      contextInjected = qi.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object H() {
    return getComponentManager().H();
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  public final f_2 getComponentManager() {
    // Double check, except only synchronized the creation of the component.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // This is overridable, and runs under the lock, at most once per fragment.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Injects dependencies only once, through the generated component.
  public void inject() {
    if (!injected) {
      // The flag is set first, so repeated attaches never inject twice, even if this call throws.
      injected = true;
      ((VodListingFragment_GeneratedInjector) H()).injectVodListingFragment((VodListingFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with no injected context, this returns null instead of wrapping null.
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
    // This is read before initializeContext, so only a wrapper from a previous attach is compared.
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
