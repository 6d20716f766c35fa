/*
 * Shows an ExternalContentItem's stories in a horizontal carousel that snaps and remembers where
 * the user stopped. The snap helper, adapter and layout manager are wired to the recycler view
 * once, in init. Each snap is turned into an index within the data, reported to the landing
 * listener and saved on the bound item. bind then uses that saved index to return a rebound item
 * to the same story.
 */
package com.pririfen.ui.main.tab

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.pririfen.content.model.Story
import com.pririfen.util.SnapOnScrollListener
import com.pririfen.util.attachSnapHelper
import app.binding.ListBinding
import app.discover.ExternalContentAdapter
import app.webview.getDimensionSize
import app.webview.inflateView
import app.landing.item.BaseCarouselViewHolder
import app.landing.item.ExternalContentItem
import app.resources.DimenIds
import app.resources.LayoutResources

class ExternalContentCarouselVH internal constructor(
    itemView: View,
    landingItemListener: LandingVH.OnLandingItemClickListener
) : BaseCarouselViewHolder(itemView) {

    /**
     * Stays null until the first bind, and snaps that happen before then are ignored.
     */
    private var currentItem: ExternalContentItem? = null
    private val binding: ListBinding = ListBinding.bind(itemView)
    private val adapter: ExternalContentAdapter = ExternalContentAdapter(landingItemListener)
    private val context: Context = itemView.context

    init {
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.attachSnapHelper(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
            object : SnapOnScrollListener.OnSnapListener {
                override fun onSnap(
                    position: View?,
                    firstForwardPosition: View?
                ) {
                    if (firstForwardPosition != null && currentItem != null) {
                        // The adapter repeats its items, so map the layout position back to a real index
                        val actualPosition = layoutManager.getPosition(firstForwardPosition) % adapter.getDataSize()
                        landingItemListener.onPositionClick(currentItem!!.componentId, actualPosition)
                        // Saving the index on the item, not on the holder, lets a recycled holder
                        // restore each item's own position in bind.
                        currentItem!!.scrollingPosition = actualPosition
                    }
                }
            })
    }

    override fun getItemPadding(): Int = context.getDimensionSize(DimenIds.external_content_width)

    public override fun bind(item: ExternalContentItem) {
        currentItem = item
        adapter.submitList(item.stories)
        // The saved index is relative to the data, so the adapter's start position is added to it.
        // For example, start 100 and saved index 2 centre position 102.
        centerItem(adapter.getStartPosition() + item.scrollingPosition)
    }

    data class ExternalContent(val story: Story)

    companion object {
        val LAYOUT_ID: Int = LayoutResources.item_external_content_carousel

        fun create(parent: ViewGroup, landingItemListener: LandingVH.OnLandingItemClickListener): LandingVH {
            return ExternalContentCarouselVH(parent.inflateView(LAYOUT_ID), landingItemListener)
        }
    }
}
