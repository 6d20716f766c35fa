/*
 * Dagger factory that builds MediaPlaybackViewModel from a ComponentDao provider and a
 * MediaPlaybackProvider provider. The constructor and create() only store the providers. Each
 * get() reads both, casts them to the constructor's types and calls the constructor, so every call
 * yields a new view model.
 */
package com.pririfen.ui;

import com.pririfen.content.db.dao.ComponentDao;
import media.MediaPlaybackProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaPlaybackViewModel_Factory implements Factory<MediaPlaybackViewModel> {
  private final Provider componentDaoProvider;

  private final Provider mediaPlaybackProviderProvider;

  public MediaPlaybackViewModel_Factory(Provider componentDaoProvider, Provider mediaPlaybackProviderProvider) {
    this.componentDaoProvider = componentDaoProvider;
    this.mediaPlaybackProviderProvider = mediaPlaybackProviderProvider;
  }

  @Override
  public MediaPlaybackViewModel get() {
    // The providers are raw, so these casts are the only type check; a provider of the wrong type
    // throws ClassCastException at this call.
    return newInstance((ComponentDao) componentDaoProvider.get(), (MediaPlaybackProvider) mediaPlaybackProviderProvider.get());
  }

  public static MediaPlaybackViewModel_Factory create(Provider componentDaoProvider, Provider mediaPlaybackProviderProvider) {
    return new MediaPlaybackViewModel_Factory(componentDaoProvider, mediaPlaybackProviderProvider);
  }

  public static MediaPlaybackViewModel newInstance(ComponentDao componentDao, MediaPlaybackProvider mediaPlaybackProvider) {
    return new MediaPlaybackViewModel(componentDao, mediaPlaybackProvider);
  }
}
