/*
 * Main-graph injection layer over ArticleFragment, keeping its own wrapper, flag and injected
 * fields with a 3 suffix. Because inject is overridden, injection calls from the superclass chain
 * during attach are routed here. The inherited generatedComponent() is cast to
 * MainGraphArticleFragmentComponent to inject this fragment, and the injected3 flag allows only
 * one injection.
 */
package com.pririfen.ui.main.details.article;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import article.ui.MainGraphArticleFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainGraphArticleFragment extends ArticleFragment {
    public ContextWrapper componentContext3;

    public boolean contextFromHilt3;

    public boolean injected3 = false;

    /**
     * Creates the Hilt context wrapper on first use.
     */
    private void initializeComponentContext() {
        if (componentContext3 == null) {
            // super.getContext() is the superclass chain's version, so this wrapper sits on
            // whatever context that chain supplies.
            componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromHilt3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Called from both onAttach overloads and possibly from the superclass chain; only the
        // first call injects.
        if (!injected3) {
            injected3 = true;
            ((MainGraphArticleFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainGraphArticleFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // This returns null only when the chain has no context and the wrapper is not kept after
        // detach.
        if (super.getContext() == null && !contextFromHilt3) {
            return null;
        }
        initializeComponentContext();
        return componentContext3;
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
        // A further wrapper is added at this level, so inflated views can reach the main-graph
        // article component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, Hilt_MainGraphArticleFragment.this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext3;
        // Verifies that this level's wrapper, if any, belongs to the activity now attaching, and
        // throws otherwise.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
