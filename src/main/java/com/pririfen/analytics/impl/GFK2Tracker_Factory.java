package com.pririfen.analytics.impl;

import android.content.Context;

import xi.d_2;

/**
 * Each get() builds a new GFK2Tracker. A supplied value that is not a Context throws
 * ClassCastException.
 */
public final class GFK2Tracker_Factory implements d_2 {
  private final d_2 contextProvider;

  public GFK2Tracker_Factory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GFK2Tracker get() {
    return newInstance((Context) contextProvider.get());
  }

  public static GFK2Tracker_Factory create(d_2 contextProvider) {
    return new GFK2Tracker_Factory(contextProvider);
  }

  public static GFK2Tracker newInstance(Context context) {
    return new GFK2Tracker(context);
  }
}
