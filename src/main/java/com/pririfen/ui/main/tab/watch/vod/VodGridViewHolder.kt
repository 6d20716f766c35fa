/*
 * Shows one paging item as a non-scrolling two-column grid inside the VOD list. bindItem passes
 * the item's rows and the text size to a VodListingGridAdapter, which forwards clicks to the given
 * listener. It also forces a full rebind when the size has changed, and adds the grid spacing only
 * once.
 */
package com.pririfen.ui.main.tab.watch.vod

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import app.binding.ItemVodListingContainerBinding
import app.resources.LayoutResources
import app.webview.dpToPx
import app.webview.inflateView

import article.ui.GridSpacingDecoration
import article.ui.SpacingConfig

import listing.PagingItem

class VodGridViewHolder(view: View,
                        itemClickListener: VodViewHolder.OnClickListener): VodViewHolder(view) {

    private val binding = ItemVodListingContainerBinding.bind(view)

    private val adapter = VodListingGridAdapter(itemClickListener)

    init {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(view.context, 2)
            adapter = this@VodGridViewHolder.adapter
            // Turned off so the outer list handles scrolling rather than the inner grid.
            isNestedScrollingEnabled = false
        }
    }


    override fun bindItem(item: PagingItem) {
        val context = itemView.context

        // Items are rebound when the text size has changed
        val itemsUpdated = adapter.getTextSize() != getTextSize()

        // This runs after the comparison above so that the comparison can see a change, and before
        // submitList so that new rows bind with the new size.
        adapter.setTextSize(getTextSize())
        adapter.submitList(item.items)

        // DiffUtil skips listings that did not change, so without this refresh those rows would
        // keep the old text size.
        if (itemsUpdated) adapter.refresh()

        // A recycled holder is bound many times, and this check stops the spacing decoration from
        // being added again on each bind.
        if (binding.recyclerView.itemDecorationCount == 0) {
            val config = SpacingConfig(
                top = context.dpToPx(20),
                right = context.dpToPx(15),
                left = context.dpToPx(15),
            )
            GridSpacingDecoration(2, config).let {
                binding.recyclerView.addItemDecoration(it)
            }
        }
    }

    companion object {
        val layoutResId = LayoutResources.item_vod_listing_container

        /** Under the name the holder map (VodViewHolder.creators) reads. */
        val layoutRes: Int get() = layoutResId

        fun create(parent: ViewGroup, itemClickListener: VodViewHolder.OnClickListener): VodGridViewHolder {
            return VodGridViewHolder(parent.inflateView(layoutResId), itemClickListener)
        }
    }
}
