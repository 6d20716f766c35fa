package com.pririfen.ui.main.tab.menu.listen.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pririfen.ui.BaseFragment;

import playerinjectors.MeListenPlayerFragmentComponent;

import ui.f_2;

import wi.c_2;
import wi.d_2;
import wi.e_2;

public abstract class Hilt_MeListenPlayerFragment extends BaseFragment implements c_2 {
    public ContextWrapper componentContext;
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final Object H() {
        return componentManager().H();
    }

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
        // With no host context and contextInjected false this stays null, so callers must handle
        // null before attach and after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initContext();
            return componentContext;
        }
    }

    private void initContext() {
        if (componentContext == null) {
            // Runs only on the first call. Later attaches keep this wrapper and this flag even if
            // super's context has changed.
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = qi.a_2.a(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((MeListenPlayerFragmentComponent) H()).injectMeListenPlayerFragment((MeListenPlayerFragment) e_2.a(this));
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
        // The default inflater is built by super first, so its settings carry into the clone. Only
        // the context it inflates with is swapped.
        LayoutInflater defaultViewInflater = super.onGetLayoutInflater(bundle);
        return defaultViewInflater.cloneInContext(f_2.c(defaultViewInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Evaluated before initContext, so a null componentContext here means this is the first
        // attach. Otherwise the stored wrapper must lead back to this same activity.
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
