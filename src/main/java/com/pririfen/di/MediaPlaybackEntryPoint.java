package com.pririfen.di;

import media.MediaPlaybackProvider;

/**
 * Lets the playback service, which Android creates outside injection, obtain the one
 * MediaPlaybackProvider that the screens share (SeithiApplication.appComponent(context)).
 */
public interface MediaPlaybackEntryPoint {
  MediaPlaybackProvider mediaPlaybackProvider();
}
