/*
 * Adds a main-graph injection layer above AuthorLandingFragment, with its own wrapper, flag and
 * injected fields that carry a 2 suffix. inject is overridden, so every inject call made by the
 * superclass chain during attach lands here. That call casts the inherited generatedComponent() to
 * MainGraphAuthorLandingComponent and injects the fragment as a MainGraphAuthorLandingFragment.
 * The injected2 flag keeps the repeated calls to a single injection.
 */
package com.pririfen.ui.main.author_landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import authorlanding.ui.MainGraphAuthorLandingComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainGraphAuthorLandingFragment extends AuthorLandingFragment {

    public ContextWrapper componentContext2;
    public boolean contextFromHilt2;
    public boolean injected2 = false;

    /**
     * Creates the Hilt context wrapper on first use.
     */
    private void initializeComponentContext() {
        // super.getContext() runs the superclass chain's version, so this wrapper is layered over
        // whatever context that chain returns.
        if (componentContext2 == null) {
            componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromHilt2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Both onAttach overloads call this, and the superclass chain may call it as well, so the
        // flag limits injection to the first call.
        if (!injected2) {
            injected2 = true;
            ((MainGraphAuthorLandingComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainGraphAuthorLandingFragment((MainGraphAuthorLandingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // This returns null only when the chain reports no context and the wrapper is not being
        // kept after detach.
        if (super.getContext() == null && !contextFromHilt2) {
            return null;
        }
        initializeComponentContext();
        return componentContext2;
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
        // The inflater is cloned again with a wrapper for this level, so inflated views can reach
        // the main-graph component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext2;
        // The check compares this level's wrapper with the incoming activity and rejects
        // re-attachment to a different host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments " +
                "should not be retained.");
        initializeComponentContext();
        inject();
    }
}
