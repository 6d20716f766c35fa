package com.pririfen.di;

import f5.a_2;

import xi.c_2;
import xi.d_2;

public final class AlgoliaModule_ProvidesClientSearchFactory implements d_2 {
  @Override
  public a_2 get() {
    return providesClientSearch();
  }

  public static AlgoliaModule_ProvidesClientSearchFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static a_2 providesClientSearch() {
    return (a_2) c_2.c(AlgoliaModule.INSTANCE.providesClientSearch());
  }

  /**
   * The JVM initialises this holder on first use, so INSTANCE is built only when create() first
   * runs.
   */
  public static final class InstanceHolder {
    static final AlgoliaModule_ProvidesClientSearchFactory INSTANCE = new AlgoliaModule_ProvidesClientSearchFactory();

    private InstanceHolder() {
    }
  }
}
