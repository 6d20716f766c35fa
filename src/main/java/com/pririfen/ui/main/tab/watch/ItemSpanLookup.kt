/*
 * Tells the grid how many spans each adapter item fills, chosen by the item's type and by whether
 * two-column mode is on.
 */
package com.pririfen.ui.main.tab.watch

import app.landing.LandingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.landing.item.FeaturedStoryItem
import app.landing.item.NormalStory
import app.landing.item.ThumbnailStory
import app.landing.item.WatchFeatureThumbnailStoryItem
import app.landing.item.WatchPrimaryFeaturedStory
import app.landing.item.WatchSecondaryFeaturedStory
import app.landing.item.WatchThumbnailStory

class ItemSpanLookup(private val adapter: LandingAdapter, private val twoColumns: Boolean) :
    GridLayoutManager.SpanSizeLookup() {

    /**
     * Featured kinds take 1 span in two-column mode and 2 otherwise; thumbnail and normal stories
     * take 1; any other item, or a position past the list where getOrNull yields null, takes 3.
     */
    override fun getSpanSize(position: Int): Int {
        val item = adapter.currentList.getOrNull(position)
        return if (item is FeaturedStoryItem ||
            item is WatchFeatureThumbnailStoryItem ||
            item is WatchPrimaryFeaturedStory ||
            item is WatchSecondaryFeaturedStory
        ) {
            if (twoColumns) 1 else 2
        } else if (item is ThumbnailStory ||
            item is WatchThumbnailStory ||
            item is NormalStory
        ) {
            1
        } else 3
    }
}
