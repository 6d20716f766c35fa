package com.pririfen.content.repository;

import com.pririfen.content.network.TrackService;

import xi.InstanceFactory;

/**
 * Builds a CiaWidgetRepository from one TrackService provider. Each get() resolves the provider
 * again and returns a new repository.
 */
public final class CiaWidgetRepository_Factory implements InstanceFactory {
  private final InstanceFactory trackServiceProvider;

  public CiaWidgetRepository_Factory(InstanceFactory trackServiceProvider) {
    this.trackServiceProvider = trackServiceProvider;
  }

  public static CiaWidgetRepository_Factory create(InstanceFactory trackServiceProvider) {
    return new CiaWidgetRepository_Factory(trackServiceProvider);
  }

  public static CiaWidgetRepository newInstance(TrackService trackService) {
    return new CiaWidgetRepository(trackService);
  }

  @Override
  public CiaWidgetRepository get() {
    return newInstance((TrackService) trackServiceProvider.get());
  }
}
