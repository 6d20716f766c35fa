/*
 * Factory for a dependency-free ComponentMapperRepository; create() always returns one shared
 * factory, while get() still builds a new repository per call.
 */
package com.pririfen.content.repository;

import dagger.internal.Factory;

public final class ComponentMapperRepository_Factory implements Factory<ComponentMapperRepository> {
  @Override
  public ComponentMapperRepository get() {
    return newInstance();
  }

  public static ComponentMapperRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComponentMapperRepository newInstance() {
    return new ComponentMapperRepository();
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  public static final class InstanceHolder {
    static final ComponentMapperRepository_Factory INSTANCE = new ComponentMapperRepository_Factory();

    private InstanceHolder() {
    }
  }
}
