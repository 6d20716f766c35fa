/*
 * Adds a second injection step on top of ProgramListingFragment, with its own context wrapper and
 * its own once-only flag. Both onAttach overloads call super first, then initContext builds the
 * wrapper and injectFragment injects into the MainGraphProgramListingFragment subclass. The
 * component is fetched by casting this to GeneratedComponentManagerHolder. This class does not
 * declare that interface, so the cast succeeds only if an ancestor implements it.
 */
package com.pririfen.ui.main.tab.menu.listen.listing.program;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainGraphProgramListingFragment extends ProgramListingFragment {
    public ContextWrapper componentContext5;
    public boolean contextInjected2;
    public boolean injected5 = false;

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and the flag read in initContext is
        // false. With the flag true, the cached wrapper keeps coming back after detach.
        if (super.getContext() == null && !contextInjected2) {
            return null;
        } else {
            initContext();
            return componentContext5;
        }
    }

    private void initContext() {
        if (componentContext5 == null) {
            // super.getContext() resolves to the parent's override, so FragmentComponentManager.createContextWrapper receives the parent's
            // componentContext rather than the raw host context.
            componentContext5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected2 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectFragment() {
        if (!injected5) {
            // Raised before the component call, so whichever onAttach overload runs second skips
            // injection.
            injected5 = true;
            ((MainGraphProgramListingFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectMainGraphProgramListingFragment((MainGraphProgramListingFragment) UnsafeCasts.unsafeCast(this));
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

        // Compares the activity behind the stored wrapper with the new one, so an instance
        // reattached to another activity fails here.
        Preconditions.checkState(
                componentContext5 == null || FragmentComponentManager.findActivity(componentContext5) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained."
        );

        initContext();
        injectFragment();
    }
}
