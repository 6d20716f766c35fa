/*
 * Hosts a related-article list in a flexbox layout that keeps items on one row, with an adapter
 * built from the click listener. The layout manager and adapter are attached once in init, so the
 * holder keeps one RelatedArticleAdapter for its lifetime. No bind method is overridden here.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerContentBinding
import app.resources.LayoutResources
import app.ui.videodetails.RelatedArticleAdapter
import app.webview.inflateView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class VideoDetailsCiaWidgetVH(
    view: View,
    itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : VideoDetailsVH(view) {

    companion object {

        val layoutResId: Int = LayoutResources.item_video_details_cia_widgets

        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): VideoDetailsCiaWidgetVH =
            VideoDetailsCiaWidgetVH(
                parent.inflateView(layoutResId),
                itemClickListener
            )
    }

    private val binding = RecyclerContentBinding.bind(view)
    private val adapter = RelatedArticleAdapter(itemClickListener)

    init {
        binding.apply {
            content.run {
                layoutManager = FlexboxLayoutManager(view.context).apply {
                    flexDirection = FlexDirection.ROW
                    // NOWRAP keeps every item on a single line instead of wrapping onto new rows.
                    flexWrap = FlexWrap.NOWRAP
                }
                adapter = this@VideoDetailsCiaWidgetVH.adapter
                // Size is not fixed, so the list re-measures when its content changes.
                setHasFixedSize(false)
            }
        }
    }
}
