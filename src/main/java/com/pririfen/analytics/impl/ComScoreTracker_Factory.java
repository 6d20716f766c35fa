/*
 * Builds ComScoreTracker objects for Dagger from a single Context provider; get() resolves the
 * Context and delegates to newInstance, which calls the constructor.
 */
package com.pririfen.analytics.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComScoreTracker_Factory implements Factory<ComScoreTracker> {
  private final Provider contextProvider;

  public ComScoreTracker_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComScoreTracker get() {
    // Every call creates a new tracker; the cast throws ClassCastException if the provider returns
    // something that is not a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static ComScoreTracker_Factory create(Provider contextProvider) {
    return new ComScoreTracker_Factory(contextProvider);
  }

  public static ComScoreTracker newInstance(Context context) {
    return new ComScoreTracker(context);
  }
}
