/*
 * Turns a ClientSearch from an injected Provider into the data Index through
 * AlgoliaModule.INSTANCE.providesDataIndex, and rejects a null Index with NullPointerException.
 */
package com.pririfen.di;

import com.algolia.search.client.ClientSearch;
import com.algolia.search.client.Index;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlgoliaModule_ProvidesDataIndexFactory implements Factory<Index> {
  private final Provider clientSearchProvider;

  public AlgoliaModule_ProvidesDataIndexFactory(Provider clientSearchProvider) {
    this.clientSearchProvider = clientSearchProvider;
  }

  @Override
  public Index get() {
    // The provider is queried on each get(). Because the raw Provider's value is cast, anything
    // other than a ClientSearch throws ClassCastException at this point.
    return providesDataIndex((ClientSearch) clientSearchProvider.get());
  }

  public static AlgoliaModule_ProvidesDataIndexFactory create(
      Provider clientSearchProvider) {
    return new AlgoliaModule_ProvidesDataIndexFactory(clientSearchProvider);
  }

  public static Index providesDataIndex(ClientSearch clientSearch) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AlgoliaModule.INSTANCE.providesDataIndex(clientSearch));
  }
}
