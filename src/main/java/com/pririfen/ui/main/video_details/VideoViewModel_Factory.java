/*
 * Factory for VideoViewModel, which takes no dependencies: create() always returns one shared
 * factory held in InstanceHolder, while each get() builds a new view model.
 */
package com.pririfen.ui.main.video_details;

import dagger.internal.Factory;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  @Override
  public VideoViewModel get() {
    return newInstance();
  }

  public static VideoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoViewModel newInstance() {
    return new VideoViewModel();
  }

  public static final class InstanceHolder {
    static final VideoViewModel_Factory INSTANCE = new VideoViewModel_Factory();

    private InstanceHolder() {}
  }
}
