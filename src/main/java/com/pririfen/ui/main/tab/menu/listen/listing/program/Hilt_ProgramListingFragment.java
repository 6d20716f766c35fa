package com.pririfen.ui.main.tab.menu.listen.listing.program;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pririfen.ui.main.tab.menu.listen.listing.BaseListenListingFragment;

import programinjectors.ProgramListingFragmentComponent;

import ui.f_2;

import wi.c_2;
import wi.d_2;
import wi.e_2;

/**
 * Both onAttach overloads funnel into the same two guarded steps. The context is built at most
 * once and injection runs at most once per instance.
 */
public abstract class Hilt_ProgramListingFragment extends BaseListenListingFragment implements c_2 {

    public ContextWrapper componentContext;
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final Object H() {
        return componentManager().H();
    }

    /**
     * Double-checked locking. The volatile field lets threads that skip the lock see a fully built
     * manager, so createComponentManager runs at most once.
     */
    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    @Override
    public Context getContext() {
        // Returns null only while nothing is attached. Once built, componentContext is returned
        // even after super's context goes null, provided contextInjected was set.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initContext();
            return componentContext;
        }
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = qi.a_2.a(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            // Set before injecting, so a re-entrant call cannot inject twice. If injection throws,
            // it is never retried.
            injected = true;
            ProgramListingFragmentComponent component = (ProgramListingFragmentComponent) H();
            ProgramListingFragment fragment = (ProgramListingFragment) e_2.a(this);
            component.injectProgramListingFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultViewInflater = super.onGetLayoutInflater(bundle);
        return defaultViewInflater.cloneInContext(f_2.c(defaultViewInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        d_2.c(
                componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        initContext();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ti.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
