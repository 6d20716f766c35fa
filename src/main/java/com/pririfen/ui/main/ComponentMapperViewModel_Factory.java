/*
 * Dagger factory for the component mapper view model. The graph calls create() once with a
 * provider; each get() then pulls a ComponentMapperRepository from it and passes it to
 * newInstance(), which calls the constructor.
 */
package com.pririfen.ui.main;

import com.pririfen.content.repository.ComponentMapperRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ComponentMapperViewModel from the ComponentMapperRepository provider. Each get()
 * returns a new view model.
 */
public final class ComponentMapperViewModel_Factory implements Factory<ComponentMapperViewModel> {
  /**
   * Raw Provider, so get() must cast its result; a provider yielding another type fails there with
   * ClassCastException.
   */
  private final Provider componentMapperRepositoryProvider;

  public ComponentMapperViewModel_Factory(Provider componentMapperRepositoryProvider) {
    this.componentMapperRepositoryProvider = componentMapperRepositoryProvider;
  }

  public static ComponentMapperViewModel_Factory create(Provider componentMapperRepositoryProvider) {
    return new ComponentMapperViewModel_Factory(componentMapperRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository, with no provider.
   */
  public static ComponentMapperViewModel newInstance(ComponentMapperRepository componentMapperRepository) {
    return new ComponentMapperViewModel(componentMapperRepository);
  }

  @Override
  public ComponentMapperViewModel get() {
    return newInstance((ComponentMapperRepository) componentMapperRepositoryProvider.get());
  }
}
