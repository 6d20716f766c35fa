/*
 * Shows the page selector row. The holder wires page selections to the shared click listener once,
 * at creation, and each bind pushes the listing's paging info into the view.
 */
package com.pririfen.ui.main.tab.watch.vod

import android.view.View
import android.view.ViewGroup
import app.binding.PagingBinding
import app.resources.LayoutResources
import app.webview.inflateView
import listing.PagingListing

class PagingVH(view: View, itemClickListener: VodViewHolder.OnClickListener) :
    VodViewHolder(view) {
    private val binding = PagingBinding.bind(view)

    init {
        // Set once in init, so rebinding a reused holder keeps the same listener.
        binding.pagingView.setOnClickListener(PagingClickForwarder(itemClickListener))
    }

    override fun bindPagingItem(item: PagingListing) {
        val pagingInfo = item.pagingInfo()
        binding.pagingView.updatePaging(pagingInfo, true)
    }

    companion object {
        val layoutRes = LayoutResources.item_vod_paging_container
        fun create(parent: ViewGroup, itemClickListener: OnClickListener): PagingVH {
            val view = parent.inflateView(layoutRes)
            return PagingVH(view, itemClickListener)
        }
    }
}
