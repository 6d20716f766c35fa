/*
 * Wraps the thumbnail story layout as a row, hides its category label when the binding is created
 * and reports its single image view through getImageViews.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import app.binding.VideoItemBinding5
import app.resources.LayoutResources
import app.webview.inflateView

class ThumbnailStoryVH(view: View, private val itemClickListener: VideoDetailsVH.OnVideoDetailClick) : VideoDetailsVH(view) {

    companion object {

        val layoutResId: Int = LayoutResources.item_thumbnail_story

        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): ThumbnailStoryVH = ThumbnailStoryVH(parent.inflateView(layoutResId), itemClickListener)
    }

    private val binding = VideoItemBinding5.bind(view).apply {
        tvCategory.visibility = View.GONE
    }

    /**
     * Only ivImage is exposed, so callers working on the row's images get a one-element list.
     */
    override fun getImageViews(): List<View> = listOf(binding.ivImage)
}
