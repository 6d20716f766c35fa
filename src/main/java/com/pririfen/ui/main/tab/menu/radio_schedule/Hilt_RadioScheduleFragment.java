/*
 * Gives the radio schedule landing fragment Hilt field injection. Attach runs super.onAttach, then
 * initContext, then injectFragment. Injection needs generatedComponent, which asks
 * componentManager for a FragmentComponentManager made on first use. Once made, the wrapped
 * context in componentContext serves getContext, the inflater wraps its own context the same way,
 * and ViewModels come from Hilt's fragment factory layered over BaseLandingFragment's default.
 */
package com.pririfen.ui.main.tab.menu.radio_schedule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pririfen.ui.main.tab.BaseLandingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RadioScheduleFragment<T extends androidx.viewbinding.ViewBinding> extends BaseLandingFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Written once under componentManagerLock and read without it; volatile makes that unlocked
     * read see the finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Second null test inside the lock: two threads can both pass the first test, and only the
     * first to enter builds the manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null only before the host context exists, unless the flag read in initContext is
        // true, in which case the wrapper outlives detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initContext();
            return componentContext;
        }
    }

    private void initContext() {
        if (componentContext == null) {
            // Both this wrapper and the flag are computed once, and later calls with a new host
            // context keep the first wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        // The flag is raised before generatedComponent() is called, so a failing or re-entrant injection cannot run
        // twice.
        if (!injected) {
            injected = true;
            RadioScheduleFragmentComponent component = (RadioScheduleFragmentComponent) generatedComponent();
            RadioScheduleFragment fragment = (RadioScheduleFragment) UnsafeCasts.unsafeCast(this);
            component.injectRadioScheduleFragment(fragment);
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
        return defaultViewInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultViewInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes on first attach, or when FragmentComponentManager.findActivity of the stored wrapper is this activity.
        // Re-attaching to a different activity fails with the message below.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        initContext();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles the ViewModels it provides and hands the rest to the factory from
        // super.getDefaultViewModelProviderFactory().
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
