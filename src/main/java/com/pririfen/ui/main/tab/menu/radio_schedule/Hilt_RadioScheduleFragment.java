package com.pririfen.ui.main.tab.menu.radio_schedule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pririfen.ui.main.tab.BaseLandingFragment;

import scheduleinjectors.RadioScheduleFragmentComponent;

import ui.f_2;

import wi.d_2;
import wi.e_2;

/**
 * One context wrapper and one injection per instance, whichever onAttach overload the host calls,
 * or both.
 */
public abstract class Hilt_RadioScheduleFragment<T extends g3.a_2> extends BaseLandingFragment implements wi.c_2 {
    public ContextWrapper componentContext;
    /**
     * Volatile is required by the double-checked read in componentManager. Without it, a thread
     * could see a partly built manager.
     */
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
        // The flag is raised before H() is called, so a failing or re-entrant injection cannot run
        // twice.
        if (!injected) {
            injected = true;
            RadioScheduleFragmentComponent component = (RadioScheduleFragmentComponent) H();
            RadioScheduleFragment fragment = (RadioScheduleFragment) e_2.a(this);
            component.injectRadioScheduleFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so the base class is attached before initContext reads
        // super.getContext().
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

        // Passes on first attach, or when f_2.d of the stored wrapper is this activity.
        // Re-attaching to a different activity fails with the message below.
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
