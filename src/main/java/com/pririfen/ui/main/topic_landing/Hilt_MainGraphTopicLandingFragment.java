/*
 * Injects the main-graph topic landing fragment using its own context wrapper and injected flag,
 * which are kept apart from the fields of its superclasses. onAttach builds the wrapper, then
 * inject fetches the generated component by casting this to GeneratedComponentManagerHolder and
 * hands the fragment to injectMainGraph. getContext returns that wrapper, and onGetLayoutInflater
 * clones the inflater onto a fresh wrapper.
 */
package com.pririfen.ui.main.topic_landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.topic.MainGraphTopicLandingInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainGraphTopicLandingFragment extends TopicLandingFragment {
    public ContextWrapper mainGraphComponentContext;

    public boolean mainGraphContextInjected;

    public boolean mainGraphInjected = false;

    private void injectContext() {
        if (mainGraphComponentContext == null) {
            mainGraphComponentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is read once, when the wrapper is created; if it returned true, getContext
            // keeps returning the wrapper even after super.getContext() turns null.
            mainGraphContextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // Hilt_TopicLandingFragment
    public void inject() {
        // Both onAttach overloads reach here, so only the first call injects. The flag is set
        // before the injector runs. inject also does not call super.inject(), so from this path
        // only injectMainGraph runs.
        if (mainGraphInjected) {
            return;
        }
        mainGraphInjected = true;
        ((MainGraphTopicLandingInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainGraph((MainGraphTopicLandingFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no base context and the flag false, the method returns null instead of wrapping a
        // null context.
        if (super.getContext() == null && !mainGraphContextInjected) {
            return null;
        }
        injectContext();
        return this.mainGraphComponentContext;
    }

    @Override // Hilt_TopicLandingFragment, androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // Hilt_TopicLandingFragment, androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.mainGraphComponentContext;
        // A wrapper from an earlier attach must resolve to the same activity, or checkState fails
        // with this message. On the first attach the wrapper is still null, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }
}
