package com.pririfen.di;

import com.valnedor.mobilesso.MobileSsoClient;

import xi.c_2;
import xi.d_2;

/**
 * Has no inputs, so one shared factory is enough. Whether the client is reused is up to the module
 * method, which runs on each get().
 */
public final class AppModule_ProvidesMCMobileSSOFactory implements d_2 {
  @Override
  public MobileSsoClient get() {
    return providesMCMobileSSO();
  }

  public static AppModule_ProvidesMCMobileSSOFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileSsoClient providesMCMobileSSO() {
    return (MobileSsoClient) c_2.c(AppModule.INSTANCE.providesMCMobileSSO());
  }

  public static final class InstanceHolder {
    static final AppModule_ProvidesMCMobileSSOFactory INSTANCE = new AppModule_ProvidesMCMobileSSOFactory();

    private InstanceHolder() {
    }
  }
}
