package com.pririfen.ui.main.video_details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.videodetails.VideoDetailsFragmentListener;

import com.pririfen.ui.main.details.BaseDetailsFragment;

import ui.f_2;

import wi.c_2;
import wi.d_2;
import wi.e_2;

/**
 * Injection base for video details. It sits on BaseDetailsFragment rather than BaseFragment, but
 * follows the same attach, context and injection rules.
 */
public abstract class Hilt_VideoDetailsFragment extends BaseDetailsFragment implements c_2 {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    private void injectContext() {
        // Filled only while null, so the first host context wins for the fragment's lifetime.
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = qi.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object H() {
        return componentManager().H();
    }

    public final f_2 componentManager() {
        if (componentManager == null) {
            // Lock taken only on first use. The second null check stops two threads that both saw
            // null from each creating a manager.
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
        // Set first, so onAttach(Context) and onAttach(Activity) together inject only once.
        injected = true;
        ((VideoDetailsFragmentListener) H()).onVideoDetailsFragment((VideoDetailsFragment) e_2.a(this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when there is no host context and no context was ever built.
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
        injectContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflate through a cloned inflater whose context comes from f_2.c, not the original
        // one.
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on the first attach or a repeat with the same activity.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }
}
