/*
 * Makes a player fragment built on BaseFragment injectable by Hilt. Attach calls super.onAttach,
 * wraps the host context once in initContext and injects fields once in injectFragment. The
 * component behind that comes from a FragmentComponentManager that componentManager creates on
 * first use. getContext and the layout inflater expose the wrapped context, and the default
 * ViewModel factory is replaced by Hilt's fragment factory wrapping the inherited one.
 */
package com.pririfen.ui.main.tab.menu.listen.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pririfen.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_MeListenPlayerFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first initContext and never replaced after that, so the activity check in
     * onAttach(Activity) compares against the first host.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Lazily creates the manager under componentManagerLock; generatedComponent, and through it
     * injectFragment, depend on it.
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
        // Before attach, super.getContext() is null and contextInjected is false, so callers get
        // null rather than a wrapper around nothing.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initContext();
            return componentContext;
        }
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            // Flag first, then inject: any later attach sees true and does nothing.
            injected = true;
            ((MeListenPlayerFragmentComponent) generatedComponent()).injectMeListenPlayerFragment((MeListenPlayerFragment) UnsafeCasts.unsafeCast(this));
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
        // cloneInContext leaves the superclass inflater untouched and returns a copy whose context
        // is the fragment-scoped wrapper.
        return defaultViewInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultViewInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails when the instance is reattached to a different activity than the one its wrapper
        // was made for.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        initContext();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
