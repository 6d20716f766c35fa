/*
 * Creates a NetworkMonitor from the Application supplied by a Provider, through
 * AppModule.INSTANCE.providesNetworkMonitor, and throws NullPointerException on a null monitor.
 */
package com.pririfen.di;

import android.app.Application;

import com.pririfen.util.NetworkMonitor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesNetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final Provider applicationProvider;

  public AppModule_ProvidesNetworkMonitorFactory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkMonitor get() {
    // This needs an Application, not just any Context: a Provider yielding another type fails this
    // cast with ClassCastException. The provider and the module are called on every get(), and
    // nothing is cached here.
    return providesNetworkMonitor((Application) applicationProvider.get());
  }

  public static AppModule_ProvidesNetworkMonitorFactory create(
      Provider applicationProvider) {
    return new AppModule_ProvidesNetworkMonitorFactory(applicationProvider);
  }

  public static NetworkMonitor providesNetworkMonitor(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesNetworkMonitor(application));
  }
}
