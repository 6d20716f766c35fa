package com.pririfen.ui.main.tab.menu.radio_schedule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pririfen.ui.BaseFragment;

import scheduleinjectors.ScheduleByDayFragmentComponent;

import ui.f_2;

import wi.d_2;
import wi.e_2;

/**
 * Context wrapping and injection are each one-shot. A second attach reuses both results rather
 * than rebuilding them.
 */
public abstract class Hilt_ScheduleByDayFragment extends BaseFragment implements wi.c_2 {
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
        // Null is returned only when both super has no context and contextInjected is false. In
        // every other case a wrapper is built if needed and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initContext();
            return componentContext;
        }
    }

    private void initContext() {
        // Guarded by componentContext alone, so contextInjected is computed once, together with
        // the first wrapper.
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = qi.a_2.a(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((ScheduleByDayFragmentComponent) H()).injectScheduleByDayFragment((ScheduleByDayFragment) e_2.a(this));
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

        // The condition is checked before initContext, so on the very first attach
        // componentContext is still null and it passes.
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
