/*
 * Dagger factory that supplies an Appboy instance. Each get call takes a Context from the injected
 * provider and passes it to AppModule.Companion.providesAppboy, with no caching.
 * checkNotNullFromProvides makes a null result fail instead of being injected. create and the
 * constructor only store the provider.
 */
package com.pririfen.di;

import android.content.Context;

import com.appboy.Appboy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidesAppboyFactory implements Factory<Appboy> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvidesAppboyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppModule_Companion_ProvidesAppboyFactory create(Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvidesAppboyFactory(contextProvider);
  }

  public static Appboy providesAppboy(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesAppboy(context));
  }

  @Override
  public Appboy get() {
    return providesAppboy(contextProvider.get());
  }
}
