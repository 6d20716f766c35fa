/*
 * Supplies DeeplinkRepository, which maps site paths to deep link types through the
 * DeepLinkService it receives here.
 */
package com.pririfen.settings.repository;

import com.pririfen.settings.network.DeepLinkService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a DeeplinkRepository from the DeepLinkService provider. Each get() returns a new
 * repository.
 */
public final class DeeplinkRepository_Factory implements Factory<DeeplinkRepository> {
  /**
   * The provider is untyped, so get() casts its result to DeepLinkService, and a wrong binding
   * fails with a ClassCastException at the first get().
   */
  private final Provider deepLinkServiceProvider;

  public DeeplinkRepository_Factory(Provider deepLinkServiceProvider) {
    this.deepLinkServiceProvider = deepLinkServiceProvider;
  }

  public static DeeplinkRepository_Factory create(Provider deepLinkServiceProvider) {
    return new DeeplinkRepository_Factory(deepLinkServiceProvider);
  }

  /**
   * For callers that already hold the service.
   */
  public static DeeplinkRepository newInstance(DeepLinkService deepLinkService) {
    return new DeeplinkRepository(deepLinkService);
  }

  @Override
  public DeeplinkRepository get() {
    return newInstance((DeepLinkService) deepLinkServiceProvider.get());
  }
}
