package com.pririfen.di;

import nm.g0_2;

import xi.c_2;
import xi.d_2;

/**
 * Same shape as the IO variant. The two differ only in which module method they call.
 */
public final class AnalyticsModule_ProvideMainDispatcherFactory implements d_2 {
  @Override
  public g0_2 get() {
    return provideMainDispatcher();
  }

  public static AnalyticsModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static g0_2 provideMainDispatcher() {
    return (g0_2) c_2.c(AnalyticsModule.INSTANCE.provideMainDispatcher());
  }

  public static final class InstanceHolder {
    static final AnalyticsModule_ProvideMainDispatcherFactory INSTANCE = new AnalyticsModule_ProvideMainDispatcherFactory();

    private InstanceHolder() {
    }
  }
}
