/*
 * Supplies a Clock from ActivityModule.Companion.providesClock() and throws NullPointerException
 * if that returns null. get() and the static providesClock() give the same result, and create()
 * hands back one shared factory.
 */
package com.pririfen.di;

import org.threeten.bp.Clock;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityModule_Companion_ProvidesClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return providesClock();
  }

  public static ActivityModule_Companion_ProvidesClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock providesClock() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.Companion.providesClock());
  }

  public static final class InstanceHolder {
    /**
     * Created once, the first time InstanceHolder is used.
     */
    static final ActivityModule_Companion_ProvidesClockFactory INSTANCE = new ActivityModule_Companion_ProvidesClockFactory();

    private InstanceHolder() {
    }
  }
}
