package com.pririfen.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.onboarding.OnBoardingFragmentInjector;

import com.pririfen.ui.BaseFragment;

import ui.f_2;

import wi.c_2;
import wi.d_2;
import wi.e_2;

/**
 * Injection base for the onboarding screen. The attach, context and injection rules match the
 * other fragment bases.
 */
public abstract class Hilt_OnBoardingFragment extends BaseFragment implements c_2 {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    private void injectContext() {
        if (componentContext == null) {
            // The wrapped context is built once. Reattaching leaves the first one in place.
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = qi.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object H() {
        return componentManager().H();
    }

    public final f_2 componentManager() {
        // Double-checked creation. Volatile ensures other threads see a fully built manager once
        // the field is non-null.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public void inject() {
        if (injected) {
            return;
        }
        // Flag before call: a repeat attach or nested call returns early instead of injecting
        // again.
        injected = true;
        ((OnBoardingFragmentInjector) H()).injectOnBoarding((OnBoardingFragment) e_2.a(this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null only while detached and never initialised. After that, the stored context is
        // returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ti.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Context first, then injection, which resolves the component through H().
        injectContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on the first attach, or when the stored context still leads to this
        // activity.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }
}
