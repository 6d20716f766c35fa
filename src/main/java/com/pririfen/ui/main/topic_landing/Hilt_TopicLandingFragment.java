/*
 * Sets up dependency injection for the topic landing fragment. On attach, the base context is
 * wrapped first. Then inject asks the generated component, obtained lazily from a
 * FragmentComponentManager, to run injectTopicLanding on this fragment. The manager is shared
 * state, created at most once under componentLock, while componentContext and injected keep
 * wrapping and injection to one time each. getContext, the layout inflater and the default
 * view-model factory are all routed through this component machinery rather than the plain
 * fragment versions.
 */
package com.pririfen.ui.main.topic_landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.topic.TopicLandingInjector;

import com.pririfen.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_TopicLandingFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * This is set from the FragmentGetContextFix flag when the wrapper is built. When true,
     * getContext skips its null-base-context early return.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * This guards inject so that the second onAttach overload, or a repeated attach, does not
     * inject the fragment twice.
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
        // Each call goes through componentManager(), so the first one also creates the manager.
        // Later calls reuse that manager.
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field plus componentLock ensure only one manager is
     * ever created, even if generatedComponent() is reached from several threads at once.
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

    /**
     * This is not final, so a subclass may supply another manager. componentManager() calls it
     * only once, under the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the component call, so a re-entrant call returns at once instead
        // of injecting again.
        injected = true;
        ((TopicLandingInjector) generatedComponent()).injectTopicLanding((TopicLandingFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, and with the flag false, this yields null rather than building a wrapper
        // around a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The plain fragment factory is passed to DefaultViewModelFactories.getFragmentFactory,
        // and ViewModelProvider then uses the factory it returns by default for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must exist before inject, because inject resolves the component through generatedComponent().
        injectContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater itself in a new component context, so views inflated in
        // this fragment get that context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper kept from an earlier attach must point at the same activity, or checkState
        // fails. A fresh fragment has a null wrapper and passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }
}
