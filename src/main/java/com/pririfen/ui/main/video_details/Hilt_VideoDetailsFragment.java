/*
 * Sets up dependency injection for the video details fragment. onAttach wraps the base context,
 * then inject passes the fragment to onVideoDetailsFragment on the generated component. That
 * component comes from a FragmentComponentManager created lazily, and at most once, under
 * componentLock. getContext hands out the cached wrapper. The inflater and the default view-model
 * factory are likewise swapped for component-aware versions.
 */
package com.pririfen.ui.main.video_details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.videodetails.VideoDetailsFragmentListener;

import com.pririfen.ui.main.details.BaseDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_VideoDetailsFragment<T extends ViewBinding> extends BaseDetailsFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * When true, this lets getContext keep returning the wrapper even when the base context is
     * null. It is taken from the FragmentGetContextFix flag once, when the wrapper is built.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * This is shared by both onAttach overloads so that injection happens only once per instance.
     */
    public boolean injected = false;

    private void injectContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The volatile read plus the second check inside componentLock make concurrent first calls
     * create a single manager. Later calls skip the lock entirely.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the component call, so any repeat call returns early, even one
        // made while injection is still running.
        injected = true;
        ((VideoDetailsFragmentListener) generatedComponent()).onVideoDetailsFragment((VideoDetailsFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no base context and the flag false, the method returns null instead of wrapping
        // null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed through DefaultViewModelFactories.getFragmentFactory,
        // and the result becomes the default factory for view models of this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper has to exist before inject reaches the component, because getContext hands
        // the wrapper out from this point on.
        injectContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflate through a cloned inflater whose context comes from FragmentComponentManager.createContextWrapper, not the original
        // one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must resolve to this same activity, or checkState
        // fails. On the first attach the wrapper is null and the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }
}
