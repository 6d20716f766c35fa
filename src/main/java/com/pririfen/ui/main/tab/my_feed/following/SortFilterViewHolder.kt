/*
 * Binds the row that shows the current sort and filter settings above search results. create
 * inflates the layout and keeps the feed listener, and init wires the widget's sort/filter tap to
 * the listener's onScrollToTop. bindSeparator pushes the text scale and the item's sort/filter
 * info into the widget, and recycle hides one of its text views when the holder is recycled.
 */
package com.pririfen.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import app.binding.ItemSortFilterBinding as SortFilterBinding
import app.feed.FeedListener
import app.feed.SearchResultSortFilterInfoItem
import app.resources.LayoutResources
import app.webview.inflateView

class SortFilterViewHolder(
    view : View,
    private val clickListener: FeedListener
) : HitViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup, itemClickListener: FeedListener): HitViewHolder {
            return SortFilterViewHolder(
                parent.inflateView(getLayoutId()),
                itemClickListener
            )
        }

        private val LAYOUT_SORT_FILTER = LayoutResources.item_sort_filter
        fun getLayoutId() = LAYOUT_SORT_FILTER
        val layoutRes get() = getLayoutId()
    }

    private val binding = SortFilterBinding.bind(view)

    init {
        // Registered once per holder, so rebinding never adds another handler; the handler reads
        // no item state.
        binding.sortFilter.setOnSortFilterClicked {
            onSortFilterClick()
        }
    }

    private fun onSortFilterClick() {
        clickListener.onScrollToTop()
    }

    override fun bindSeparator(item: SearchResultSortFilterInfoItem) {
        binding.sortFilter.setTextScale(getTextSize())
        binding.sortFilter.setSortFilterInfo(item.sortFilterInfo)
    }

    override fun recycle() {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        binding.sortFilter.setTVSoftFilterVisibility(View.INVISIBLE)
    }
}
