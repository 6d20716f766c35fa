package com.pririfen.ui.main.tab.home

import com.pririfen.ui.main.tab.LiveStreamBannerVH
import landing.item.HeroVideoVH

/*
 * Holder calls the home screen makes, under its names, answered by what the holders have. A member
 * of the same name in the holder class takes precedence over these.
 */

/** The hero holder keeps its player to itself; pausing is what it offers to stop playback. */
internal fun HeroVideoVH.releasePlayer() = onPause()

/** Stops the banner's start and end countdowns and its refresh, as recycling the holder does. */
internal fun LiveStreamBannerVH.stopCountdown() {
    cancelStartCountdown()
    cancelJobs()
}

/** The banner holder has no player of its own, so there is nothing to release. */
internal fun LiveStreamBannerVH.releasePlayer() {}
