/*
 * Binds one sort and filter row in a list. Taps on the widget go to the listener given at
 * creation, and each bind passes in the item's info and the inherited text scale.
 */
package com.pririfen.ui.main.topic_landing

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.resources.LayoutResources
import of.SortFilterItem
import app.binding.ItemSortFilterBinding
import wf.inflate

class SortFilterInfoVH(
    view: View,
    private val itemClickListener: TopicLandingVH.OnItemClickListener,
) : TopicLandingVH(view) {
    private val binding = ItemSortFilterBinding.bind(view)

    /**
     * The click handler is attached once per holder, not in bind, so a reused holder keeps a
     * single handler.
     */
    init {
        binding.sortFilter.setOnSortFilterClicked {
            itemClickListener.onSortFilterClicked()
        }
    }

    override fun bind(item: SortFilterItem) {
        binding.sortFilter.apply {
            setTextScale(this@SortFilterInfoVH.textScale)
            setInfo(item.info)
        }
    }

    /**
     * INVISIBLE hides that part but keeps its space, so the row's layout does not shift.
     */
    override fun hideSoftFilter() {
        binding.sortFilter.setTVSoftFilterVisibility(View.INVISIBLE)
    }

    companion object {
        val LAYOUT_RES = LayoutResources.item_sort_filter

        fun create(
            parent: ViewGroup,
            itemClickListener: TopicLandingVH.OnItemClickListener,
        ): TopicLandingVH = SortFilterInfoVH(
            parent.inflate(getLayoutRes()), itemClickListener
        )

        @LayoutRes
        fun getLayoutRes() = LAYOUT_RES
    }
}
