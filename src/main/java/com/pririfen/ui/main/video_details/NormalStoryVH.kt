/*
 * Wraps the standard story layout as a video details row and hides its category label when the
 * binding is created; no bind method is overridden here.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import app.binding.ItemStoryBinding
import app.resources.LayoutResources
import app.webview.inflateView

class NormalStoryVH(view: View, private val itemClickListener: VideoDetailsVH.OnVideoDetailClick) : VideoDetailsVH(view) {

    companion object {

        val layoutResId: Int = LayoutResources.item_story

        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): NormalStoryVH = NormalStoryVH(parent.inflateView(layoutResId), itemClickListener)
    }

    private val binding = ItemStoryBinding.bind(view).apply {
        // Hidden once per holder rather than per bind, so the label stays hidden across rebinds
        // unless other code shows it.
        tvCategory.visibility = View.GONE
    }
}
