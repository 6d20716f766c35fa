/*
 * Produces the suggestion Index from a ClientSearch. get() asks the held Provider,
 * AlgoliaModule.INSTANCE.providesSuggestionIndex builds the Index, and a null result raises
 * NullPointerException.
 */
package com.pririfen.di;

import com.algolia.search.client.ClientSearch;
import com.algolia.search.client.Index;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlgoliaModule_ProvidesSuggestionIndexFactory implements Factory<Index> {
  private final Provider clientSearchProvider;

  public AlgoliaModule_ProvidesSuggestionIndexFactory(Provider clientSearchProvider) {
    this.clientSearchProvider = clientSearchProvider;
  }

  @Override
  public Index get() {
    return providesSuggestionIndex((ClientSearch) clientSearchProvider.get());
  }

  /**
   * Equivalent to the constructor: each call yields a separate factory around the given provider.
   */
  public static AlgoliaModule_ProvidesSuggestionIndexFactory create(
      Provider clientSearchProvider) {
    return new AlgoliaModule_ProvidesSuggestionIndexFactory(clientSearchProvider);
  }

  public static Index providesSuggestionIndex(ClientSearch clientSearch) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AlgoliaModule.INSTANCE.providesSuggestionIndex(clientSearch));
  }
}
