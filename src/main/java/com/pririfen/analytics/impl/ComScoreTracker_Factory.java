package com.pririfen.analytics.impl;

import android.content.Context;

import xi.d_2;

/**
 * Each get() builds a new ComScoreTracker. A supplied value that is not a Context throws
 * ClassCastException.
 */
public final class ComScoreTracker_Factory implements d_2 {
  private final d_2 contextProvider;

  public ComScoreTracker_Factory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComScoreTracker get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ComScoreTracker_Factory create(d_2 contextProvider) {
    return new ComScoreTracker_Factory(contextProvider);
  }

  public static ComScoreTracker newInstance(Context context) {
    return new ComScoreTracker(context);
  }
}
