/*
 * Produces a SeithiEntityService from a Retrofit. get pulls the Retrofit from the provider given
 * at construction and routes it through the static providesSeithiEntityService, which calls the
 * module's method of the same name.
 */
package com.pririfen.content.di;

import com.pririfen.content.network.SeithiEntityService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentModule_ProvidesSeithiEntityServiceFactory implements Factory<SeithiEntityService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesSeithiEntityServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeithiEntityService get() {
    return providesSeithiEntityService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesSeithiEntityServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesSeithiEntityServiceFactory(retrofitProvider);
  }

  // checkNotNullFromProvides makes a null service throw at injection time instead of failing later
  // at a call site.
  public static SeithiEntityService providesSeithiEntityService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesSeithiEntityService(retrofit));
  }
}
