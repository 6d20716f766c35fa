package com.pririfen.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import com.pririfen.ui.custom_view.PagingView
import app.binding.PaginationBinding
import app.webview.inflateView
import app.feed.PaginationItem
import feed.SubscriptionItemClickListener
import app.resources.LayoutResources

/**
 * Pagination view holder.
 * **Functionality:**
 * - Displays a pagination view.
 * - Binds pagination data to the view and updates the current page.
 * - Handles page button clicks and notifies the listener.
 *
 * **Structure:**
 * - Extends HitViewHolder (custom view holder for Hits).
 * - Binds a layout from item_pagination.xml.
 * - Uses a PaginationBinding instance to interact with the layout elements.
 *
 * **Methods:**
 * - bindPagination(item: PaginationItem): Binds pagination data to the view.
 * - companion object: Contains the layout resource ID and a method for creating the view holder instance.
 */
class PaginationViewHolder(view: View, private val itemClickListener: SubscriptionItemClickListener) :
    HitViewHolder(view) {

    companion object {
        val layoutRes = LayoutResources.item_pagination

        fun create(viewGroup: ViewGroup, itemClickListener: SubscriptionItemClickListener): HitViewHolder =
            viewGroup.inflateView(layoutRes).let { PaginationViewHolder(it, itemClickListener) }
    }

    private val binding = PaginationBinding.bind(view)

    /**
     * Set once at creation. It forwards the clicked page number to the listener and does not
     * depend on which item is bound.
     */
    init {
        binding.pagingView.setOnClickListener(object : PagingView.PageListener {
            override fun onPageSelected(page: Int) {
                itemClickListener.onPageSelected(page)
            }
        })
    }

    /**
     * Each bind replaces the whole paging state with the item's pagingInfo, so a recycled holder
     * keeps nothing from its previous item.
     */
    override fun bindPagination(item: PaginationItem) {
        binding.pagingView.updatePaging(item.pagingInfo)
    }
}
