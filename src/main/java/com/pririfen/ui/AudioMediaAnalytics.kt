/*
 * Reports a playback state for audio media to analytics, then passes it to focus handling,
 * returning the analytics call's result.
 */
package com.pririfen.ui

import com.pririfen.analytics.audioMediaPlaybackEvent
import com.pririfen.content.model.AudioMedia

internal suspend fun MainActivity.audioMediaAnalytics(media: AudioMedia, playbackState: Int) =
  media.audioMediaPlaybackEvent(
    playbackState, isPlaybackSuspended, isPlaybackInterrupted, analyticsManager
  ).also { onAudioFocusChange(playbackState) }
