package com.pririfen.ui.main.tab.my_feed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pririfen.ui.main.tab.BaseTabFragment;

import feedinjectors.MyFeedFragmentComponent;

import ui.f_2;

import wi.c_2;
import wi.d_2;
import wi.e_2;

public abstract class Hilt_MyFeedFragment<T extends g3.a_2> extends BaseTabFragment implements c_2 {
    public ContextWrapper componentContext;
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final Object H() {
        return componentManager().H();
    }

    public final f_2 componentManager() {
        if (componentManager == null) {
            // Only the first caller to reach the lock creates the manager. Later callers see the
            // non-null volatile field and skip locking.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initContext();
            // The same wrapper object is returned on every call after the first. It is not rebuilt
            // when the host context changes.
            return componentContext;
        }
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = qi.a_2.a(super.getContext());
        }
    }

    public void injectFragment() {
        // Guards against a second injection when both onAttach overloads run for the same attach.
        if (!injected) {
            injected = true;
            MyFeedFragmentComponent component = (MyFeedFragmentComponent) H();
            MyFeedFragment fragment = (MyFeedFragment) e_2.a(this);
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
        // Views inflated through this fragment's inflater get the f_2.c context. Inflaters
        // obtained elsewhere keep their own.
        return defaultViewInflater.cloneInContext(f_2.c(defaultViewInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        d_2.c(
                componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        // Called after the activity check, so a mismatched re-attach is checked before anything is
        // reused.
        initContext();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ti.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
