package com.pririfen.di;

import android.app.Application;

import com.pririfen.util.NetworkMonitor;

import xi.c_2;
import xi.d_2;

public final class AppModule_ProvidesNetworkMonitorFactory implements d_2 {
  private final d_2 applicationProvider;

  public AppModule_ProvidesNetworkMonitorFactory(d_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkMonitor get() {
    // Needs an Application, not just any Context. A provider that yields anything else throws
    // ClassCastException here.
    return providesNetworkMonitor((Application) applicationProvider.get());
  }

  public static AppModule_ProvidesNetworkMonitorFactory create(
      d_2 applicationProvider) {
    return new AppModule_ProvidesNetworkMonitorFactory(applicationProvider);
  }

  public static NetworkMonitor providesNetworkMonitor(Application application) {
    return (NetworkMonitor) c_2.c(AppModule.INSTANCE.providesNetworkMonitor(application));
  }
}
