/*
 * Supplies the ClientSearch built by AlgoliaModule.INSTANCE.providesClientSearch() and fails with
 * NullPointerException on a null result. The factory holds no state: create() returns one shared
 * object, and get() simply calls the static method.
 */
package com.pririfen.di;

import com.algolia.search.client.ClientSearch;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AlgoliaModule_ProvidesClientSearchFactory implements Factory<ClientSearch> {
  @Override
  public ClientSearch get() {
    return providesClientSearch();
  }

  public static AlgoliaModule_ProvidesClientSearchFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientSearch providesClientSearch() {
    return Preconditions.checkNotNullFromProvides(AlgoliaModule.INSTANCE.providesClientSearch());
  }

  public static final class InstanceHolder {
    static final AlgoliaModule_ProvidesClientSearchFactory INSTANCE = new AlgoliaModule_ProvidesClientSearchFactory();

    private InstanceHolder() {
    }
  }
}
