package com.pririfen.ui.main.tab.home.section_landing

import androidx.recyclerview.widget.GridLayoutManager
import adapters.ComponentListAdapter
import app.landing.item.FeaturedStoryItem
import app.landing.item.HomeLabel
import app.landing.item.NormalStory
import app.landing.item.ThumbnailStory
import app.landing.item.WatchFeatureThumbnailStoryItem
import app.landing.item.WatchThumbnailStory
import kotlin.jvm.internal.Ref

/**
 * Lays out section items on a three-span grid. Labels and unknown or out-of-range positions take
 * all three spans.
 */
class SectionSpanLookup(
    private val adapter: ComponentListAdapter,
    private val fullWidth: Ref.BooleanRef
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val item = adapter.currentList.getOrNull(position)
        return when (item) {
            // Label always need to full width
            is HomeLabel -> {
                // A "more stories" or "Everything else" label sets a flag shared through
                // fullWidth. Featured items placed after it in the list then take one span
                // instead of two.
                fullWidth.element =
                    item.title3.equals("more stories", ignoreCase = true) || item.title3.equals(
                        "Everything else",
                        ignoreCase = true
                    )
                3
            }

            is ThumbnailStory, is WatchThumbnailStory, is NormalStory -> 1
            is FeaturedStoryItem, is WatchFeatureThumbnailStoryItem -> {
                val label = adapter.currentList.subList(0, position).lastOrNull { it is HomeLabel } as? HomeLabel
                if (label != null && isMoreStoriesLabel(label)) 1 else 2
            }

            else -> 3
        }
    }

    private fun isMoreStoriesLabel(label: HomeLabel): Boolean =
        label.title3.equals("more stories", ignoreCase = true) ||
            label.title3.equals("Everything else", ignoreCase = true)
}
