/*
 * Dagger factory for SubscribeRepository, whose only dependency is a SubscribeService provider.
 * The provider is stored at construction and resolved each time get() is called.
 */
package com.pririfen.content.repository;

import com.pririfen.content.network.SubscribeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribeRepository_Factory implements Factory<SubscribeRepository> {
  private final Provider<SubscribeService> subscribeServiceProvider;

  public SubscribeRepository_Factory(Provider<SubscribeService> subscribeServiceProvider) {
    this.subscribeServiceProvider = subscribeServiceProvider;
  }

  @Override
  public SubscribeRepository get() {
    // Constructs a new repository on every call, and nothing is cached in the factory.
    return newInstance(subscribeServiceProvider.get());
  }

  public static SubscribeRepository_Factory create(
      Provider<SubscribeService> subscribeServiceProvider) {
    return new SubscribeRepository_Factory(subscribeServiceProvider);
  }

  public static SubscribeRepository newInstance(SubscribeService subscribeService) {
    return new SubscribeRepository(subscribeService);
  }
}
