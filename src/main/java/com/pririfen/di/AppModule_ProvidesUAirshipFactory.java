package com.pririfen.di;

import com.urbanairship.UAirship;

import xi.c_2;
import xi.d_2;

/**
 * A single shared factory, but each get() returns whatever the module's providesUAirship yields at
 * that moment.
 */
public final class AppModule_ProvidesUAirshipFactory implements d_2 {
  @Override
  public UAirship get() {
    return providesUAirship();
  }

  public static AppModule_ProvidesUAirshipFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UAirship providesUAirship() {
    return (UAirship) c_2.c(AppModule.INSTANCE.providesUAirship());
  }

  public static final class InstanceHolder {
    static final AppModule_ProvidesUAirshipFactory INSTANCE = new AppModule_ProvidesUAirshipFactory();

    private InstanceHolder() {
    }
  }
}
