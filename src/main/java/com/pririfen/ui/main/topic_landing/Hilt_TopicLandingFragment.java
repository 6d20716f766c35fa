package com.pririfen.ui.main.topic_landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.topic.TopicLandingInjector;

import com.pririfen.ui.BaseFragment;

import ui.f_2;

import wi.c_2;
import wi.d_2;
import wi.e_2;

/**
 * Base for topic-landing fragments. Subclasses may override inject and createComponentManager to
 * add their own graph.
 */
public abstract class Hilt_TopicLandingFragment extends BaseFragment implements c_2 {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    private void injectContext() {
        // Computed once and reused. contextInjected records the result alongside it, and
        // getContext relies on it after the host context is gone.
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = qi.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object H() {
        return componentManager().H();
    }

    /**
     * Double-checked locking. The volatile field plus componentLock ensure only one manager is
     * ever created, even if H() is reached from several threads at once.
     */
    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    public void inject() {
        if (injected) {
            return;
        }
        // Marked before injecting, so the second onAttach overload, or a nested call, returns
        // early.
        injected = true;
        ((TopicLandingInjector) H()).injectTopicLanding((TopicLandingFragment) e_2.a(this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Nothing is created until a host context exists or one was already made.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ti.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must exist before inject, because inject resolves the component through H().
        injectContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone of the default inflater with a different context, so the default
        // inflater itself is left as it was.
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on the first attach, or when the same activity is attached again.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }
}
