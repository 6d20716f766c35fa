/*
 * Creates a CiaWidgetRepository whose only dependency is a TrackService, resolved from the stored
 * provider on each get() call.
 */
package com.pririfen.content.repository;

import com.pririfen.content.network.TrackService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CiaWidgetRepository_Factory implements Factory<CiaWidgetRepository> {
  private final Provider trackServiceProvider;

  public CiaWidgetRepository_Factory(Provider trackServiceProvider) {
    this.trackServiceProvider = trackServiceProvider;
  }

  public static CiaWidgetRepository_Factory create(Provider trackServiceProvider) {
    return new CiaWidgetRepository_Factory(trackServiceProvider);
  }

  public static CiaWidgetRepository newInstance(TrackService trackService) {
    return new CiaWidgetRepository(trackService);
  }

  @Override
  public CiaWidgetRepository get() {
    // The raw provider's value is cast to TrackService, and a new repository is returned every
    // time.
    return newInstance((TrackService) trackServiceProvider.get());
  }
}
