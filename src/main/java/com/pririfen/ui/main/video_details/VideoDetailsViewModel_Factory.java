/*
 * Creates VideoDetailsViewModel instances for dependency injection. The six providers are kept
 * when the factory is built, and each get() pulls one value from every provider, casts it to the
 * repository type the constructor expects and passes the six through newInstance. The providers
 * are untyped, so a value of another type surfaces as a ClassCastException only when get() runs,
 * not when the factory is built.
 */
package com.pririfen.ui.main.video_details;

import com.pririfen.account.repository.AuthenticationRepository;
import com.pririfen.account.repository.UserInfoRepository;
import com.pririfen.content.repository.LandingRepository;
import com.pririfen.content.repository.VideoRepository;
import com.pririfen.settings.repository.TextSizeRepository;
import com.pririfen.settings.repository.VideoAutoPlayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a VideoDetailsViewModel from its six providers. Each get() returns a new view model.
 */
public final class VideoDetailsViewModel_Factory implements Factory<VideoDetailsViewModel> {
  /**
   * Each provider field pairs with the newInstance parameter in the same position, and get() reads
   * them in this same order.
   */
  private final Provider videoRepositoryProvider;

  private final Provider textSizeRepositoryProvider;

  private final Provider authenticationRepositoryProvider;

  private final Provider userInfoRepositoryProvider;

  private final Provider videoAutoPlayRepositoryProvider;

  private final Provider landingRepositoryProvider;

  /**
   * Only stores the providers without calling them, so no repository is obtained until get() runs.
   */
  public VideoDetailsViewModel_Factory(Provider videoRepositoryProvider, Provider textSizeRepositoryProvider, Provider authenticationRepositoryProvider, Provider userInfoRepositoryProvider, Provider videoAutoPlayRepositoryProvider, Provider landingRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.videoAutoPlayRepositoryProvider = videoAutoPlayRepositoryProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
  }

  /**
   * Static entry point that wraps the constructor; unlike VideoViewModel_Factory, it returns a new
   * factory on every call.
   */
  public static VideoDetailsViewModel_Factory create(Provider videoRepositoryProvider, Provider textSizeRepositoryProvider, Provider authenticationRepositoryProvider, Provider userInfoRepositoryProvider, Provider videoAutoPlayRepositoryProvider, Provider landingRepositoryProvider) {
    return new VideoDetailsViewModel_Factory(videoRepositoryProvider, textSizeRepositoryProvider, authenticationRepositoryProvider, userInfoRepositoryProvider, videoAutoPlayRepositoryProvider, landingRepositoryProvider);
  }

  /**
   * Builds the view model from repositories already obtained; the argument order must match
   * VideoDetailsViewModel's constructor, and get() relies on it.
   */
  public static VideoDetailsViewModel newInstance(VideoRepository videoRepository, TextSizeRepository textSizeRepository, AuthenticationRepository authenticationRepository, UserInfoRepository userInfoRepository, VideoAutoPlayRepository videoAutoPlayRepository, LandingRepository landingRepository) {
    return new VideoDetailsViewModel(videoRepository, textSizeRepository, authenticationRepository, userInfoRepository, videoAutoPlayRepository, landingRepository);
  }

  @Override
  public VideoDetailsViewModel get() {
    // Every call asks each provider again, so whether two view models share a repository depends
    // on the providers passed in.
    return newInstance((VideoRepository) videoRepositoryProvider.get(), (TextSizeRepository) textSizeRepositoryProvider.get(), (AuthenticationRepository) authenticationRepositoryProvider.get(), (UserInfoRepository) userInfoRepositoryProvider.get(), (VideoAutoPlayRepository) videoAutoPlayRepositoryProvider.get(), (LandingRepository) landingRepositoryProvider.get());
  }
}
