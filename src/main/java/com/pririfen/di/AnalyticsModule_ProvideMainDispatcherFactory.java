/*
 * Supplies the CoroutineDispatcher from AnalyticsModule.INSTANCE.provideMainDispatcher(), a
 * different module method from the IO dispatcher, and rejects a null result with
 * NullPointerException. Its stateless factory is shared through InstanceHolder, and get() just
 * calls the static provideMainDispatcher().
 */
package com.pririfen.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AnalyticsModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static AnalyticsModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideMainDispatcher());
  }

  public static final class InstanceHolder {
    static final AnalyticsModule_ProvideMainDispatcherFactory INSTANCE = new AnalyticsModule_ProvideMainDispatcherFactory();

    private InstanceHolder() {
    }
  }
}
