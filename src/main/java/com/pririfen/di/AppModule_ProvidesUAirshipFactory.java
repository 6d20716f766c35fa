/*
 * Supplies the UAirship returned by AppModule.INSTANCE.providesUAirship() and raises
 * NullPointerException when it is null. The factory has no fields: create() returns the lazily
 * built InstanceHolder.INSTANCE, and get() defers to the static providesUAirship().
 */
package com.pririfen.di;

import com.urbanairship.UAirship;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AppModule_ProvidesUAirshipFactory implements Factory<UAirship> {
  @Override
  public UAirship get() {
    return providesUAirship();
  }

  public static AppModule_ProvidesUAirshipFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UAirship providesUAirship() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesUAirship());
  }

  public static final class InstanceHolder {
    static final AppModule_ProvidesUAirshipFactory INSTANCE = new AppModule_ProvidesUAirshipFactory();

    private InstanceHolder() {
    }
  }
}
