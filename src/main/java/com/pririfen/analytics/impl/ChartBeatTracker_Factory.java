package com.pririfen.analytics.impl;

import android.content.Context;

import xi.d_2;

/**
 * Each get() builds a new ChartBeatTracker. The cast throws ClassCastException if the supplied
 * value is not a Context.
 */
public final class ChartBeatTracker_Factory implements d_2 {
  private final d_2 contextProvider;

  public ChartBeatTracker_Factory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChartBeatTracker get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ChartBeatTracker_Factory create(d_2 contextProvider) {
    return new ChartBeatTracker_Factory(contextProvider);
  }

  public static ChartBeatTracker newInstance(Context context) {
    return new ChartBeatTracker(context);
  }
}
