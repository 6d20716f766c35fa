/*
 * Row holder that shows a sort and filter strip above a hit list. The click listener is wired once
 * at construction. Each bind pushes the item's info and the current text scale into the strip, and
 * a reset hides part of the strip until the next bind. The factory inflates the layout and builds
 * the holder.
 */
package com.pririfen.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import ff.HitClickListener
import ff.HitItem
import app.resources.LayoutResources
import app.binding.ItemSortFilterBinding
import wf.inflate

class SearchResultSortFilterInfoViewHolder(
    view: View,
    private val itemClickListener: HitClickListener
) : HitViewHolder(view) {
    private val binding = ItemSortFilterBinding.bind(view)

    init {
        with(binding) {
            // Registered once in init rather than on each bind, so a recycled holder keeps a
            // single handler.
            sortFilter.setOnSortFilterClicked {
                itemClickListener.onSortFilterClicked()
            }
        }
    }

    override fun bindData(item: HitItem) {
        with(binding) {
            sortFilter.setTextScale(textScale)
            sortFilter.info = item.info
        }
    }

    override fun resetView() {
        binding.sortFilter.setTVSoftFilterVisibility(View.INVISIBLE)
    }

    companion object Factory {
        val layoutRes: Int = LayoutResources.item_sort_filter

        fun create(parent: ViewGroup, itemClickListener: HitClickListener): HitViewHolder {
            return SearchResultSortFilterInfoViewHolder(parent.inflate(layoutRes), itemClickListener)
        }
    }
}
