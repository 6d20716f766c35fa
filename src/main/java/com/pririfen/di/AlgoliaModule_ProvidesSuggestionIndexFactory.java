package com.pririfen.di;

import f5.a_2;
import f5.c_2;

import xi.d_2;

public final class AlgoliaModule_ProvidesSuggestionIndexFactory implements d_2 {
  private final d_2 clientSearchProvider;

  public AlgoliaModule_ProvidesSuggestionIndexFactory(d_2 clientSearchProvider) {
    this.clientSearchProvider = clientSearchProvider;
  }

  @Override
  public c_2 get() {
    // Each get() does a fresh provider lookup and a fresh module call. Nothing is cached at this
    // level.
    return providesSuggestionIndex((a_2) clientSearchProvider.get());
  }

  public static AlgoliaModule_ProvidesSuggestionIndexFactory create(
      d_2 clientSearchProvider) {
    return new AlgoliaModule_ProvidesSuggestionIndexFactory(clientSearchProvider);
  }

  public static c_2 providesSuggestionIndex(a_2 clientSearch) {
    return (c_2) xi.c_2.c(AlgoliaModule.INSTANCE.providesSuggestionIndex(clientSearch));
  }
}
