/*
 * Turns a view-binding listing fragment into a Hilt injection target. On either onAttach overload
 * it calls super, builds a context wrapper through initContext, then injects once through
 * injectFragment. The component for that comes from generatedComponent and is created lazily by
 * componentManager. getContext and onGetLayoutInflater hand out wrapped contexts tied to this
 * fragment, and getDefaultViewModelProviderFactory lets Hilt supply ViewModels with the superclass
 * factory as delegate.
 */
package com.pririfen.ui.main.tab.menu.listen.listing.program;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pririfen.ui.main.tab.menu.listen.listing.BaseListenListingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ProgramListingFragment<T extends ViewBinding> extends BaseListenListingFragment<T> implements GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;
    /**
     * volatile so a thread taking the unlocked fast path in componentManager sees a fully
     * constructed manager.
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
     * Double-checked locking: the outer null test skips the lock once the manager exists, and the
     * inner one keeps two racing threads from each creating a manager.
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

    /**
     * Runs at most once per instance, from inside the lock in componentManager. It is non-final,
     * so a subclass can override it to supply a different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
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
            // When this flag comes back true, getContext returns the wrapper even after the host
            // context has gone null.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            // Set first, so calling both onAttach overloads, or attaching again, injects only
            // once.
            injected = true;
            ProgramListingFragmentComponent component = (ProgramListingFragmentComponent) generatedComponent();
            ProgramListingFragment fragment = (ProgramListingFragment) UnsafeCasts.unsafeCast(this);
            component.injectProgramListingFragment(fragment);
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
        return defaultViewInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultViewInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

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
