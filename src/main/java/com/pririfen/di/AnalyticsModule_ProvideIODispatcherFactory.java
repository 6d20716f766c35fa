/*
 * Supplies the CoroutineDispatcher returned by AnalyticsModule.INSTANCE.provideIODispatcher() and
 * throws NullPointerException if it is null. create() always returns the one
 * InstanceHolder.INSTANCE, and get() delegates to the static method, so both routes give the
 * module's value.
 */
package com.pririfen.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AnalyticsModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static AnalyticsModule_ProvideIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIODispatcher() {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideIODispatcher());
  }

  public static final class InstanceHolder {
    static final AnalyticsModule_ProvideIODispatcherFactory INSTANCE = new AnalyticsModule_ProvideIODispatcherFactory();

    private InstanceHolder() {
    }
  }
}
