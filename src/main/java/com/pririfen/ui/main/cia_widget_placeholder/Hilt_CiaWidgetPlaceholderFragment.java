/*
 * Attaches Hilt injection to the widget placeholder fragment. On attach the host context is
 * wrapped once. A single FragmentComponentManager is created lazily, and the fragment is injected
 * through CiaWidgetPlaceholderFragmentComponent no more than once. The overridden getContext,
 * inflater and ViewModel factory expose that component to everything built from the fragment.
 * super.onAttach must come first in each onAttach, because the wrapper needs the host context.
 */
package com.pririfen.ui.main.cia_widget_placeholder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import ciawidget.ui.CiaWidgetPlaceholderFragmentComponent;

import com.pririfen.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * T is the view binding type and is forwarded to BaseFragment unchanged.
 */
public abstract class Hilt_CiaWidgetPlaceholderFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Created lazily and then reused. contextFromHilt is assigned together with it, so a true flag
     * implies the wrapper exists.
     */
    public ContextWrapper componentContext;

    public boolean contextFromHilt;

    /**
     * Read outside the lock and written inside it; volatile ensures a thread that sees a non-null
     * value also sees a fully built manager.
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
        // Double-checked locking: the fast path skips the lock after the first creation, and the
        // second check stops two threads from each creating a manager.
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
        return new FragmentComponentManager(Hilt_CiaWidgetPlaceholderFragment.this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // Without this flag, running both onAttach overloads for one attach would inject members
        // twice.
        if (!injected) {
            injected = true;
            ((CiaWidgetPlaceholderFragmentComponent) generatedComponent()).injectCiaWidgetPlaceholderFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Gives null when the fragment is not attached, except when the wrapper is kept after
        // detach, in which case the wrapper built earlier is returned.
        if (super.getContext() == null && !contextFromHilt) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes over ViewModels it knows about and delegates the rest to the base
        // factory.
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
        // The cloned inflater carries a Hilt context, so views inflated for this fragment can
        // inject from its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, Hilt_CiaWidgetPlaceholderFragment.this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails with IllegalStateException if an earlier wrapper points to another activity,
        // because its injected members would be tied to that old host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
