/*
 * Wires the author landing fragment into Hilt dependency injection. On attach it wraps the host
 * context and lazily builds one FragmentComponentManager. It then injects the fragment through
 * AuthorLandingFragmentComponent once. getContext, the layout inflater and the default ViewModel
 * factory all return Hilt-aware versions, so views and ViewModels created from this fragment draw
 * on the same component. Each onAttach runs super.onAttach first, because the wrapper is built
 * from the host context that super.onAttach makes available.
 */
package com.pririfen.ui.main.author_landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import authorlanding.ui.AuthorLandingFragmentComponent;

import com.pririfen.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

/**
 * T is the view binding type, passed straight through to BaseFragment.
 */
public abstract class Hilt_AuthorLandingFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {

    /**
     * Built once and kept for the fragment's life. contextFromHilt is set only in the same step
     * that creates the wrapper, so it can be true only when componentContext already exists.
     */
    public ContextWrapper componentContext;
    public boolean contextFromHilt;
    /**
     * The volatile field and the lock object together implement the double-checked locking in
     * componentManager(), so concurrent callers all get the same fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Creates the Hilt context wrapper on first use.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            // Must run after attach, when super.getContext() is the host context; a null here
            // would produce a wrapper around nothing.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if(componentManager == null) {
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // onAttach(Context) and onAttach(Activity) both call inject, and the flag turns every call
        // after the first into a no-op, so members are injected once.
        if (!injected) {
            injected = true;
            ((AuthorLandingFragmentComponent) generatedComponent()).injectAuthorLandingFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach or after detach this returns null, unless contextFromHilt is true. In that
        // case the wrapper already exists and is returned, so the initialize call never sees a
        // null context.
        if (super.getContext() == null && !contextFromHilt) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt-managed ViewModels obtain their dependencies from this
        // fragment's component; other ViewModels fall back to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a Hilt wrapper, so views inflated for this fragment can resolve
        // dependencies from its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity.
        // That would mean the fragment was kept across hosts while its injected members still
        // belong to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments " +
                "should not be retained.");
        initializeComponentContext();
        inject();
    }
}
