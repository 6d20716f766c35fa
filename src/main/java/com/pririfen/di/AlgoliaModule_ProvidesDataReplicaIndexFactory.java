package com.pririfen.di;

import com.algolia.search.client.ClientSearch;
import com.algolia.search.client.Index;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlgoliaModule_ProvidesDataReplicaIndexFactory implements Factory<Index> {
  private final Provider clientSearchProvider;

  public AlgoliaModule_ProvidesDataReplicaIndexFactory(Provider clientSearchProvider) {
    this.clientSearchProvider = clientSearchProvider;
  }

  @Override
  public Index get() {
    // As with the data index, the provider is asked on every call. A value that is not a ClientSearch
    // fails here with ClassCastException.
    return providesDataReplicaIndex((ClientSearch) clientSearchProvider.get());
  }

  public static AlgoliaModule_ProvidesDataReplicaIndexFactory create(
      Provider clientSearchProvider) {
    return new AlgoliaModule_ProvidesDataReplicaIndexFactory(clientSearchProvider);
  }

  public static Index providesDataReplicaIndex(ClientSearch clientSearch) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AlgoliaModule.INSTANCE.providesDataReplicaIndex(clientSearch));
  }
}
