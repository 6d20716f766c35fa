/*
 * Wires the My Feed tab fragment into Hilt. On attach it calls super, caches a component-aware
 * context wrapper and injects fields once. It gets the component from a FragmentComponentManager
 * that componentManager builds lazily under a lock. The wrapper backs getContext, and the default
 * ViewModel factory is Hilt's fragment factory wrapping the one from BaseTabFragment.
 */
package com.pririfen.ui.main.tab.my_feed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pririfen.ui.main.tab.BaseTabFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyFeedFragment<T extends androidx.viewbinding.ViewBinding> extends BaseTabFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * volatile pairs with the double-checked creation in componentManager.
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
     * Double-checked: an unlocked fast path once set, plus a locked recheck so a race creates only
     * one manager.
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
        // A null return here means not yet attached. With contextInjected true, the wrapper is
        // returned even when the host context is null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initContext();
            return componentContext;
        }
    }

    private void initContext() {
        // The null check makes this idempotent, so getContext and both onAttach overloads may all
        // call it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            // Marked before injecting so the second onAttach overload or a later reattach skips
            // it.
            injected = true;
            MyFeedFragmentComponent component = (MyFeedFragmentComponent) generatedComponent();
            MyFeedFragment fragment = (MyFeedFragment) UnsafeCasts.unsafeCast(this);
            component.injectMyFeedFragment(fragment);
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
        // Views inflated through this fragment's inflater get the FragmentComponentManager.createContextWrapper context. Inflaters
        // obtained elsewhere keep their own.
        return defaultViewInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultViewInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Rejects reattaching to a different activity; the wrapper's activity is found through
        // FragmentComponentManager.findActivity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        initContext();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // getFragmentFactory takes the inherited factory as delegate for ViewModels Hilt does not
        // provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
