/*
 * Sets up dependency injection for the onboarding fragment. When it attaches, the base context is
 * wrapped and cached, then inject hands the fragment to injectOnBoarding on the generated
 * component. A FragmentComponentManager creates that component, and the manager itself is built
 * lazily, at most once, under componentLock. getContext, the layout inflater and the default
 * view-model factory are all replaced by component-aware versions.
 */
package com.pririfen.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.onboarding.OnBoardingFragmentInjector;

import com.pririfen.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_OnBoardingFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * This is copied from the FragmentGetContextFix flag when the wrapper is created. When true,
     * getContext returns the wrapper even with no base context.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * This keeps injection to a single run, although both onAttach overloads and any repeat attach
     * call inject.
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

    public final FragmentComponentManager componentManager() {
        // On the fast path a volatile read of an existing manager avoids the lock. Otherwise the
        // second null check under componentLock stops two threads from each building a manager.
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
        // This may be overridden, and componentManager() calls it once under the lock.
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set first, so a re-entrant or repeated call returns before the component is
        // asked again.
        injected = true;
        ((OnBoardingFragmentInjector) generatedComponent()).injectOnBoarding((OnBoardingFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, with the flag false, the method returns null rather than building a
        // wrapper around a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed to
        // DefaultViewModelFactories.getFragmentFactory, and what it returns serves as this
        // fragment's default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Context first, then injection, which resolves the component through generatedComponent().
        injectContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The original inflater is cloned onto a fresh component context wrapper, so layouts
        // inflated here get that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach must lead back to this activity, or checkState fails. A
        // first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }
}
