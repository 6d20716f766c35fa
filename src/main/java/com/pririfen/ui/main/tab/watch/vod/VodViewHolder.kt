package com.pririfen.ui.main.tab.watch.vod

import android.view.View
import android.view.ViewGroup
import app.navigation.BaseViewHolder
import com.pririfen.content.model.Advertisement
import listing.AllVideoContainer
import listing.PagingItem
import listing.PagingListing

/**
 * Base for every row in the VOD listing. Each subclass overrides only the bind method for its
 * item, and the others stay no-ops.
 */
abstract class VodViewHolder(view: View) : BaseViewHolder(view) {

    open fun bindItem(item: PagingItem) {}
    open fun bindPagingItem(item: PagingListing) {}
    open fun bindAd(ad: Advertisement, label: String, isSearchPage: Boolean) {}
    open fun bindAllVideoContainer(item: AllVideoContainer) {}

    /**
     * Row clicks reach the adapter through this interface.
     */
    interface OnClickListener {
        fun onDataClick(data: Any)
        fun onViewClick(view: View, data: Any)
        fun onPageClick(position: Int)

        /** A tap on a row (the rows of the programme grid). */
        fun onItemClick(data: Any) = onDataClick(data)

        /** A tap on a row's action (options) button. */
        fun onActionClick(view: View, data: Any) = onViewClick(view, data)
    }

    companion object {
        // Maps each item layout (used as view type) to the factory creating its view holder.
        // Built on first use: a holder's companion, read by the rows, starts this class first.
        val creators: Map<
                Int,
                (ViewGroup, VodViewHolder.OnClickListener) -> VodViewHolder
                > by lazy { mapOf(
            VodListingVH.layoutRes to VodListingVH::create,
            VodAllVideoContainerVH.layoutRes to VodAllVideoContainerVH::create,
            PagingVH.layoutRes to PagingVH::create,
            AdsVH.layoutRes to AdsVH::create
        ) }
    }
}
