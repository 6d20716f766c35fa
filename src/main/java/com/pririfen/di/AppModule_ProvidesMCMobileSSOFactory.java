/*
 * Supplies the MobileSsoClient from AppModule.INSTANCE.providesMCMobileSSO() and rejects null with
 * NullPointerException. It takes no inputs: create() returns the single InstanceHolder.INSTANCE,
 * and both get() and the static method go through the module call.
 */
package com.pririfen.di;

import com.valnedor.mobilesso.MobileSsoClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AppModule_ProvidesMCMobileSSOFactory implements Factory<MobileSsoClient> {
  @Override
  public MobileSsoClient get() {
    return providesMCMobileSSO();
  }

  public static AppModule_ProvidesMCMobileSSOFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileSsoClient providesMCMobileSSO() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesMCMobileSSO());
  }

  public static final class InstanceHolder {
    static final AppModule_ProvidesMCMobileSSOFactory INSTANCE = new AppModule_ProvidesMCMobileSSOFactory();

    private InstanceHolder() {
    }
  }
}
