/*
 * Base for the sub navigation host fragment that adds Hilt injection and a New Relic trace hook to
 * NavHostFragment. On attach it wraps the host context and injects the fragment once through
 * NewSubNavHostFragmentInjector, using one FragmentComponentManager built lazily under a lock.
 * getContext and the layout inflater return wrappers bound to this fragment's component. The trace
 * field receives the object passed to _nr_setTrace.
 */
package com.pririfen.ui.main.tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_NewSubNavHostFragment extends NavHostFragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Set by the first initComponentContext call and kept afterwards; getContext returns it.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Volatile so componentManager() can read it without locking once created; the lock covers only
   * first creation.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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

  /**
   * Wrapper and flag are set together, only while componentContext is null.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached with the flag false gives null; with the flag true the wrapper from an earlier
    // attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set first so a repeated attach, or both onAttach overloads running, injects only once; the
      // cast assumes the object is a NewSubNavHostFragment.
      injected = true;
      ((NewSubNavHostFragmentInjector) generatedComponent()).inject((NewSubNavHostFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super must run before initComponentContext, which wraps super.getContext().
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a wrapper tied to this fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // First attach passes because nothing is cached; a later attach must resolve to the same
    // activity or the check throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

    @Override
    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {
        try {
            // Stores the trace supplied through TraceFieldInterface in the public trace field
            // below.
            this.trace = trace;
        } catch( Exception e ) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    public com.newrelic.agent.android.tracing.Trace trace;

}
