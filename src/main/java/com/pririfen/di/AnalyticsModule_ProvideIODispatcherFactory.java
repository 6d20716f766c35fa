package com.pririfen.di;

import nm.g0_2;

import xi.c_2;
import xi.d_2;

/**
 * Has no dependencies, so create() always returns the one holder instance. The value itself comes
 * from the module on each call.
 */
public final class AnalyticsModule_ProvideIODispatcherFactory implements d_2 {
  @Override
  public g0_2 get() {
    return provideIODispatcher();
  }

  public static AnalyticsModule_ProvideIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static g0_2 provideIODispatcher() {
    return (g0_2) c_2.c(AnalyticsModule.INSTANCE.provideIODispatcher());
  }

  public static final class InstanceHolder {
    static final AnalyticsModule_ProvideIODispatcherFactory INSTANCE = new AnalyticsModule_ProvideIODispatcherFactory();

    private InstanceHolder() {
    }
  }
}
