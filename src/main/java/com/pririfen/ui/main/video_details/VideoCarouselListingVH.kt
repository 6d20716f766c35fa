/*
 * Shows a horizontal, centre-snapping carousel of numbered stories. The init block sets up the
 * layout manager, snap helper and a height-keeping scroll listener once per holder. bindToggleItem
 * then reattaches the holder's single adapter, sets the numbering flag and text size, and submits
 * the item's stories, scrolling to the adapter's middle start position once they are applied.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemVideoDetailsNumberedCarouselsBinding
import app.resources.LayoutResources
import app.ui.videodetails.VideoDetailsCarouselListingItem
import app.ui.videodetails.NumberedStoryAdapter
import app.webview.CenterSnapHelper
import app.webview.inflateView

class VideoCarouselListingVH(view: View, itemClickListener: VideoDetailsVH.OnVideoDetailClick) : VideoDetailsVH(view) {

    companion object {

        val layoutResId: Int = LayoutResources.item_video_details_numbered_carousels

        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): VideoCarouselListingVH = VideoCarouselListingVH(
            parent.inflateView(layoutResId),
            itemClickListener
        )
    }

    private val binding = ItemVideoDetailsNumberedCarouselsBinding.bind(view)
    private val adapter = NumberedStoryAdapter(itemClickListener)
    /**
     * Largest measured height seen so far, starting at 0. It only grows, and is copied to the
     * list's minimumHeight so the row does not shrink when shorter items scroll in.
     */
    private var minHeight = 0

    init {
        val context = itemView.context
        val snapHelper = CenterSnapHelper()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Keep the list at the tallest height measured so far
                    val currentHeight = recyclerView.measuredHeight
                    // A height of 0 means the list is not measured yet and is skipped; for
                    // example, heights 300 then 250 leave minHeight at 300.
                    if (currentHeight == 0 || minHeight >= currentHeight) return
                    minHeight = currentHeight
                    recyclerView.minimumHeight = minHeight
                }
            })
        }
    }

    override fun bindToggleItem(showNumbers: Boolean, item: VideoDetailsCarouselListingItem) {
        adapter.apply {
            this.showNumbers = showNumbers
            binding.recyclerView.adapter = this
            setTextSize(getTextSize())
            // The scroll runs in the submit callback rather than after the call, so the position
            // applies to the submitted stories.
            submitStories(item.stories) {
                binding.recyclerView.scrollToPosition(getMiddleStartPosition())
            }
        }
    }
}
