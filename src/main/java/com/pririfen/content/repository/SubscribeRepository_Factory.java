package com.pririfen.content.repository;

import com.pririfen.content.network.SubscribeService;

import injection.DependencyProvider;

/**
 * Returns a new SubscribeRepository on every get(), built around whatever the service provider
 * yields at that call.
 */
public final class SubscribeRepository_Factory implements DependencyProvider {
  private final DependencyProvider<SubscribeService> subscribeServiceProvider;

  public SubscribeRepository_Factory(DependencyProvider<SubscribeService> subscribeServiceProvider) {
    this.subscribeServiceProvider = subscribeServiceProvider;
  }

  @Override
  public SubscribeRepository get() {
    return newInstance(subscribeServiceProvider.get());
  }

  public static SubscribeRepository_Factory create(
      DependencyProvider<SubscribeService> subscribeServiceProvider) {
    return new SubscribeRepository_Factory(subscribeServiceProvider);
  }

  /**
   * Constructs the repository directly from an already-resolved service, without a provider.
   */
  public static SubscribeRepository newInstance(SubscribeService subscribeService) {
    return new SubscribeRepository(subscribeService);
  }
}
