package com.pririfen.di;

import f5.a_2;
import f5.c_2;

import xi.d_2;

public final class AlgoliaModule_ProvidesDataReplicaIndexFactory implements d_2 {
  private final d_2 clientSearchProvider;

  public AlgoliaModule_ProvidesDataReplicaIndexFactory(d_2 clientSearchProvider) {
    this.clientSearchProvider = clientSearchProvider;
  }

  @Override
  public c_2 get() {
    // As with the data index, the provider is asked on every call. A value that is not an a_2
    // fails here with ClassCastException.
    return providesDataReplicaIndex((a_2) clientSearchProvider.get());
  }

  public static AlgoliaModule_ProvidesDataReplicaIndexFactory create(
      d_2 clientSearchProvider) {
    return new AlgoliaModule_ProvidesDataReplicaIndexFactory(clientSearchProvider);
  }

  public static c_2 providesDataReplicaIndex(a_2 clientSearch) {
    return (c_2) xi.c_2.c(AlgoliaModule.INSTANCE.providesDataReplicaIndex(clientSearch));
  }
}
