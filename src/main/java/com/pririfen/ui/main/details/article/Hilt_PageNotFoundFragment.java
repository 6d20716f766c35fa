/*
 * Provides Hilt injection for the page-not-found fragment. Attaching wraps the host context and
 * lazily creates a single FragmentComponentManager. It then injects through
 * PageNotFoundFragmentComponent no more than once. getContext, the inflater and the default
 * ViewModel factory all expose that component. super.onAttach runs before the wrapper is built in
 * each onAttach, since the wrapper needs the host context.
 */
package com.pririfen.ui.main.details.article;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import article.ui.PageNotFoundFragmentComponent;

import com.pririfen.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

/**
 * T is the view binding type, passed unchanged to BaseFragment.
 */
public abstract class Hilt_PageNotFoundFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Created once and reused afterwards. contextFromHilt is written in the same step, so it is
     * true only when the wrapper exists.
     */
    public ContextWrapper componentContext;

    public boolean contextFromHilt;

    /**
     * Paired with the lock for the double-checked creation in componentManager(); volatile
     * guarantees other threads see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Creates the Hilt context wrapper on first use.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids synchronizing after the first creation, and the locked check
        // keeps two racing threads from each creating a manager.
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
        return new FragmentComponentManager(Hilt_PageNotFoundFragment.this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The first onAttach overload to call this performs the injection, and the other finds the
        // flag already set.
        if (!injected) {
            injected = true;
            ((PageNotFoundFragmentComponent) generatedComponent()).injectPageNotFoundFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null when detached, unless the wrapper is kept after detach; in that case the existing
        // wrapper is returned and no new one is built from a null context.
        if (super.getContext() == null && !contextFromHilt) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels known to Hilt receive injected dependencies, and the rest fall through to the
        // base factory.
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
        // The inflater is cloned with a Hilt context so views inflated for this fragment can
        // inject from its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, Hilt_PageNotFoundFragment.this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // An existing wrapper must belong to the activity now attaching; otherwise an
        // IllegalStateException is thrown rather than keeping members tied to the old host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
