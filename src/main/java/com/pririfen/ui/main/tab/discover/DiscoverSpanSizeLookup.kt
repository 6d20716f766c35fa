/*
 * Sets how many grid columns each landing item spans. Labels and unrecognised items take the full
 * row, and thumbnail and normal stories take half. Featured items take half or a quarter,
 * depending on the nearest label above them. Each label also writes a shared boolean flag as it is
 * measured.
 */
package com.pririfen.ui.main.tab.discover

import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.LandingAdapter
import app.landing.item.FeaturedStoryItem
import app.landing.item.HomeLabel
import app.landing.item.NormalStory
import app.landing.item.ThumbnailStory
import app.landing.item.WatchFeatureThumbnailStoryItem
import app.landing.item.WatchThumbnailStory
import kotlin.jvm.internal.Ref

/**
 * Centralizes span-size decisions for the discover recycler grid.
 */
class DiscoverSpanSizeLookup(
    private val adapter: LandingAdapter,
    private val moreStoriesFlag: Ref.BooleanRef,
    private val spanFull: Int,
    private val spanHalf: Int,
    private val spanQuarter: Int,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val count = adapter.currentList.size
        // Position equal to the list size is one past the last item; it gets the full width rather
        // than indexing out of range.
        if (position == count) {
            return spanFull
        }
        return when (val item = adapter.currentList[position]) {
            is HomeLabel -> {
                // Side effect: each label sets the flag; featured items check their nearest
                // preceding label, so those below a "more stories" or "Everything else" label
                // take half width, others a quarter.
                moreStoriesFlag.element =
                    item.title.equals("more stories", ignoreCase = true) ||
                    item.title.equals("Everything else", ignoreCase = true)
                spanFull
            }

            is ThumbnailStory -> spanHalf
            is WatchThumbnailStory -> spanHalf
            is NormalStory -> spanHalf
            is FeaturedStoryItem -> if (isUnderMoreStoriesLabel(position)) spanHalf else spanQuarter
            is WatchFeatureThumbnailStoryItem -> if (isUnderMoreStoriesLabel(position)) spanHalf else spanQuarter
            else -> spanFull
        }
    }

    /**
     * Walks back from the item before position to index 0 and judges only the first label it
     * meets; with no label above, the featured item gets a quarter. Example: for [label "More
     * Stories", featured], the featured item at 1 finds the label at 0 and takes half.
     */
    private fun isUnderMoreStoriesLabel(position: Int): Boolean {
        for (i in position - 1 downTo 0) {
            val item = adapter.currentList[i]
            if (item is HomeLabel) {
                return item.title.equals("more stories", ignoreCase = true) ||
                    item.title.equals("Everything else", ignoreCase = true)
            }
        }
        return false
    }
}
