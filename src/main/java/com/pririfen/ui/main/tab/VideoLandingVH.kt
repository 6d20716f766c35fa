package com.pririfen.ui.main.tab

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a video landing component.
 * The section landing looks it up among the visible holders and passes on its pause, resume,
 * hide and destroy; no landing item creates this holder yet, so each call does nothing.
 */
abstract class VideoLandingVH(view: View) : RecyclerView.ViewHolder(view) {
    open fun onPause() {}
    open fun onParentPause() {}
    open fun onParentResume() {}
    open fun onParentHidden() {}
    open fun onParentDestroyView() {}
    open fun releasePlayer() {}
}
