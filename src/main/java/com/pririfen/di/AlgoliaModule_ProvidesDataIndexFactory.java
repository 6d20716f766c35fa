package com.pririfen.di;

import f5.a_2;
import f5.c_2;

import xi.d_2;

public final class AlgoliaModule_ProvidesDataIndexFactory implements d_2 {
  private final d_2 clientSearchProvider;

  public AlgoliaModule_ProvidesDataIndexFactory(d_2 clientSearchProvider) {
    this.clientSearchProvider = clientSearchProvider;
  }

  @Override
  public c_2 get() {
    // The client is fetched from the provider on every call, so each index is built from whatever
    // that provider hands out at the time.
    return providesDataIndex((a_2) clientSearchProvider.get());
  }

  public static AlgoliaModule_ProvidesDataIndexFactory create(
      d_2 clientSearchProvider) {
    return new AlgoliaModule_ProvidesDataIndexFactory(clientSearchProvider);
  }

  public static c_2 providesDataIndex(a_2 clientSearch) {
    return (c_2) xi.c_2.c(AlgoliaModule.INSTANCE.providesDataIndex(clientSearch));
  }
}
