/*
 * Shows the all-videos grid as one row of the outer listing: a nested two-column RecyclerView
 * driven by its own VodAllVideoAdapter, which shares this holder's click listener. Each bind
 * copies the holder's text size into the inner adapter before submitting the container's videos,
 * so the rows are bound with the current size.
 */
package com.pririfen.ui.main.tab.watch.vod

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.AllVideoContainerBinding
import app.resources.LayoutResources
import app.webview.dpToPx
import app.webview.inflateView
import article.ui.GridSpacingDecoration
import article.ui.SpacingConfig
import listing.AllVideoContainer

class VodAllVideoContainerVH(
    view: View,
    itemClickListener: VodViewHolder.OnClickListener
) : VodViewHolder(view) {
    private val binding = AllVideoContainerBinding.bind(view)
    private val adapter = VodAllVideoAdapter(itemClickListener)

    init {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(view.context, 2)
            adapter = this@VodAllVideoContainerVH.adapter
            // Turned off so the inner grid does not scroll on its own and scroll gestures go to
            // the outer list.
            isNestedScrollingEnabled = false
        }
    }

    override fun bindAllVideoContainer(item: AllVideoContainer) {
        val context = itemView.context
        binding.apply {
            adapter.setTextSize(getTextSize())
            adapter.submitList(item.videos())
            // Only the first bind adds the spacing, because the holder is reused and each added
            // decoration would apply its offsets again.
            if (recyclerView.itemDecorationCount == 0) {
                val spacingConfig = SpacingConfig(
                    right = context.dpToPx(15),
                    top = context.dpToPx(15),
                    left = context.dpToPx(15)
                )
                val decoration = GridSpacingDecoration(2, spacingConfig)
                recyclerView.addItemDecoration(decoration)
            }
        }
    }

    companion object {
        val layoutRes = LayoutResources.item_vod_all_video_container
        fun create(parent: ViewGroup, itemClickListener: OnClickListener): VodAllVideoContainerVH {
            val view = parent.inflateView(layoutRes)
            return VodAllVideoContainerVH(view, itemClickListener)
        }
    }
}
