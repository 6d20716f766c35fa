/*
 * Builds GFK2Tracker objects for Dagger from a single Context provider; get() resolves the Context
 * and hands it to newInstance.
 */
package com.pririfen.analytics.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GFK2Tracker_Factory implements Factory<GFK2Tracker> {
  private final Provider contextProvider;

  public GFK2Tracker_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GFK2Tracker get() {
    // Every call creates a new tracker; the cast throws ClassCastException for a non-Context
    // value.
    return newInstance((Context) contextProvider.get());
  }

  public static GFK2Tracker_Factory create(Provider contextProvider) {
    return new GFK2Tracker_Factory(contextProvider);
  }

  public static GFK2Tracker newInstance(Context context) {
    return new GFK2Tracker(context);
  }
}
