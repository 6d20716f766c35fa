/*
 * Main-graph injection layer over PageNotFoundFragment, with its own wrapper, flag and injected
 * fields suffixed 4. inject is overridden, so every inject call made during attach by this class
 * or the superclass chain comes here. That call casts the inherited generatedComponent() to
 * MainGraphPageNotFoundFragmentComponent and injects the fragment. The injected4 flag keeps
 * injection to one run.
 */
package com.pririfen.ui.main.details.article;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import article.ui.MainGraphPageNotFoundFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainGraphPageNotFoundFragment extends PageNotFoundFragment {
    public ContextWrapper componentContext4;

    public boolean contextFromHilt4;

    public boolean injected4 = false;

    /**
     * Creates the Hilt context wrapper on first use.
     */
    private void initializeComponentContext() {
        if (componentContext4 == null) {
            // super.getContext() follows the superclass chain, so this wrapper wraps the context
            // that chain returns.
            componentContext4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromHilt4 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Reached from both onAttach overloads and possibly from the superclass chain, and this
        // flag lets only the first call inject.
        if (!injected4) {
            injected4 = true;
            ((MainGraphPageNotFoundFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainGraphPageNotFoundFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null when the chain reports no context, unless the wrapper is retained after
        // detach.
        if (super.getContext() == null && !contextFromHilt4) {
            return null;
        }
        initializeComponentContext();
        return componentContext4;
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
        // Clones the inflater with a wrapper for this level so inflated views can use the
        // main-graph page-not-found component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, Hilt_MainGraphPageNotFoundFragment.this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext4;
        // Throws if this level's existing wrapper was built for a different activity than the one
        // attaching now.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
