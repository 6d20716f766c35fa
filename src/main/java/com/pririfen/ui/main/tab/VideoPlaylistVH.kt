package com.pririfen.ui.main.tab

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a video playlist component.
 * The home screen looks it up among the visible holders and passes on its pause, resume and
 * destroy; no landing item creates this holder yet, so each call does nothing.
 */
abstract class VideoPlaylistVH(view: View) : RecyclerView.ViewHolder(view) {
    open fun onPause() {}
    open fun onFragmentPause() {}
    open fun onFragmentResume() {}
    open fun pauseForOverlay() {}
    open fun releasePlayer() {}
    open fun onFragmentDestroy() {}
}
