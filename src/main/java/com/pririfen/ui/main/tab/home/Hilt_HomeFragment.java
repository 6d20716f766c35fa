/*
 * Adds Hilt injection to the home fragment. Its context and layout inflater are wrapped so that
 * lookups reach the fragment component. The component manager is created lazily, once, under a
 * lock. The fragment is injected once through HomeFragmentInjector when it attaches, so injected
 * members are usable only after onAttach.
 */
package com.pririfen.ui.main.tab.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pririfen.ui.main.tab.BaseLandingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeFragment<T extends androidx.viewbinding.ViewBinding> extends BaseLandingFragment<T> implements GeneratedComponentManager {
    /**
     * Wrapper around the host context, built once by ensureComponentContext and then reused by
     * getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Marked volatile so the double-checked creation in getComponentManager publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasHiltContext;
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Builds the wrapper on the first call only; hasHiltContext takes the FragmentGetContextFix
     * flag for the host context at that moment.
     */
    private final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The unlocked test skips locking once the manager exists, and the second test under
        // componentLock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        // Both onAttach overloads call this. Setting the flag before injecting keeps injection to
        // one run per instance.
        if (!this.injected) {
            this.injected = true;
            ((HomeFragmentInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public Context getContext() {
        // Before attach, or once the host context is gone, this returns null unless hasHiltContext
        // is true; in that case the cached wrapper is returned.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component-aware wrapper, so views this fragment inflates
        // resolve through the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if the fragment is attached to an activity other than the one its cached wrapper
        // was built for, because that wrapper and the injected members belong to the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }
}
