package com.pririfen.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.splash.SplashFragmentInjector;

import com.pririfen.ui.BaseFragment;

import ui.f_2;

import wi.c_2;
import wi.d_2;
import wi.e_2;

/**
 * Injection base for the splash screen, with the same lifecycle rules as the other fragment bases.
 */
public abstract class Hilt_SplashFragment extends BaseFragment implements c_2 {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    private void injectContext() {
        if (componentContext == null) {
            // Computed only while componentContext is null. contextInjected is set in the same
            // step.
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = qi.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object H() {
        return componentManager().H();
    }

    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under componentLock so concurrent first callers share a single
                // manager.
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
        // Set before the injector runs, so injection happens at most once per instance.
        injected = true;
        ((SplashFragmentInjector) H()).injectSplash((SplashFragment) e_2.a(this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // No host context and nothing built yet gives null. Otherwise the stored wrapper is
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
        injectContext();
        // Both onAttach overloads run this pair. The guards make the second run a no-op.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation gets a cloned inflater with a different context. The default inflater is left
        // as is.
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on the first attach, or a repeat from the same activity.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }
}
