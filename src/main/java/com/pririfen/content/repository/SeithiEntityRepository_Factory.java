/*
 * Dagger factory for SeithiEntityRepository, whose only dependency is a SeithiEntityService
 * provider. That provider is resolved on each get() and passed to newInstance().
 */
package com.pririfen.content.repository;

import com.pririfen.content.network.SeithiEntityService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SeithiEntityRepository_Factory implements Factory<SeithiEntityRepository> {
  private final Provider<SeithiEntityService> serviceProvider;

  public SeithiEntityRepository_Factory(Provider<SeithiEntityService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SeithiEntityRepository get() {
    // Each call builds a separate repository. Shared state, if any, comes only from the service
    // provider's scope.
    return newInstance(serviceProvider.get());
  }

  public static SeithiEntityRepository_Factory create(
      Provider<SeithiEntityService> serviceProvider) {
    return new SeithiEntityRepository_Factory(serviceProvider);
  }

  public static SeithiEntityRepository newInstance(SeithiEntityService service) {
    return new SeithiEntityRepository(service);
  }
}
