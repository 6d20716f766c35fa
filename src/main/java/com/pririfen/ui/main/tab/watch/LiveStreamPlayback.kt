package com.pririfen.ui.main.tab.watch

// The watch screen's names for the live stream row's player calls.

/** Restarts a stream that scrolling paused: the video is shown and played again. */
internal fun LiveStreamItemVH.resumeAfterScroll() = showVideoAndPlay()

/** Resumes only when the row last reported playing. */
internal fun LiveStreamItemVH.resumePlayback() = resumePlayer()

/** Drops the row's player, so the next bind sets it up afresh. */
internal fun LiveStreamItemVH.resetPlayer() = releaseVideo()
