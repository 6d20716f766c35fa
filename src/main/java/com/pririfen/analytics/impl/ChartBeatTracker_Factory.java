/*
 * Builds ChartBeatTracker objects for Dagger from a single Context provider; get() resolves the
 * Context and delegates to newInstance, which calls the constructor.
 */
package com.pririfen.analytics.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChartBeatTracker_Factory implements Factory<ChartBeatTracker> {
  private final Provider contextProvider;

  public ChartBeatTracker_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChartBeatTracker get() {
    // Every call creates a new tracker; the cast throws ClassCastException if the provider returns
    // something that is not a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static ChartBeatTracker_Factory create(Provider contextProvider) {
    return new ChartBeatTracker_Factory(contextProvider);
  }

  public static ChartBeatTracker newInstance(Context context) {
    return new ChartBeatTracker(context);
  }
}
