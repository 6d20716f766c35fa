package media;

import dagger.internal.Factory;

/**
 * Builds a MediaPlaybackProvider, which takes nothing. The factory holds no state, so create()
 * always returns the one shared instance; the component holds the one provider (a singleton).
 */
public final class MediaPlaybackProvider_Factory implements Factory<MediaPlaybackProvider> {
  public static MediaPlaybackProvider_Factory create() {
    return MediaPlaybackProvider_Factory.InstanceHolder.INSTANCE;
  }

  public static MediaPlaybackProvider newInstance() {
    return new MediaPlaybackProvider();
  }

  @Override
  public MediaPlaybackProvider get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final MediaPlaybackProvider_Factory INSTANCE = new MediaPlaybackProvider_Factory();

    private InstanceHolder() {
    }
  }
}
