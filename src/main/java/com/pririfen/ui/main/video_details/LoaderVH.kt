/*
 * Supplies the loading row of the video details list: create inflates the loader layout into the
 * given parent and wraps it, and the holder overrides no bind method.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import app.resources.LayoutResources
import app.webview.inflateView

class LoaderVH(view: View, private val itemClickListener: VideoDetailsVH.OnVideoDetailClick) : VideoDetailsVH(view) {

    companion object {

        val layoutResId: Int = LayoutResources.watch_loader

        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): LoaderVH = LoaderVH(parent.inflateView(layoutResId), itemClickListener)
    }
}
