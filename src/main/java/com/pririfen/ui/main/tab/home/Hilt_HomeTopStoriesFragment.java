/*
 * Adds Hilt injection to the home top stories fragment. Its context and layout inflater are
 * wrapped so that lookups reach the fragment component. The component manager is created lazily,
 * once, under a lock. The fragment is injected once through HomeTopStoriesInjector when it
 * attaches, so injected members are usable only after onAttach.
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

public abstract class Hilt_HomeTopStoriesFragment<T extends androidx.viewbinding.ViewBinding> extends BaseLandingFragment<T> implements GeneratedComponentManager {
    /**
     * Wrapper around the host context, created on first need and returned by getContext from then
     * on.
     */
    public ContextWrapper componentContext;
    /**
     * Marked volatile so the lock-free first check in getComponentManager sees either null or a
     * fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasHiltContext;
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Creates the wrapper only while none exists; hasHiltContext records the FragmentGetContextFix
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
        // The outer check avoids the lock on later calls, and the inner check under componentLock
        // keeps two racing threads from each creating a manager.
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
        // Called from both onAttach overloads. The flag is set before the injector runs, so a
        // second call does nothing.
        if (!this.injected) {
            this.injected = true;
            ((HomeTopStoriesInjector) generatedComponent()).injectHomeTopStories(UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public Context getContext() {
        // With no host context this returns null, unless hasHiltContext is true, in which case the
        // wrapper built earlier is still handed out.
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
        // The cloned inflater carries a component-aware context, so views inflated here resolve
        // through the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects reattaching to a different activity than the cached wrapper was made for, since
        // that wrapper and the injected members belong to the earlier host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }
}
