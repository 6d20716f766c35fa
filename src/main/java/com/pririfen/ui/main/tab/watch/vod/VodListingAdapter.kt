/*
 * Shows the mixed video listing of listings, the all-videos grid, paging rows and ads, choosing
 * each row's holder by the item's view type, which is its layout id. Every holder gets one shared
 * inner listener that turns taps into calls on the screen's ClickListener. Its default methods
 * chain from the programme listing's names on to the all-videos names, so a screen overrides only
 * the names it uses. Binding is left to each ListingItem, which calls the matching bind method on
 * the holder with the adapter's text size.
 */
package com.pririfen.ui.main.tab.watch.vod

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BaseListAdapter
import com.pririfen.content.model.VodAllVideo
import com.pririfen.content.model.VodListing
import listing.ListingItem

class VodListingAdapter(
    private val itemClickListener: ClickListener
) : BaseListAdapter<ListingItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both identity and content comparison are delegated to the items, so DiffUtil treats a
         * row as moved or changed according to how ListingItem defines it.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListingItem>() {
            override fun areItemsTheSame(
                oldItem: ListingItem,
                newItem: ListingItem
            ): Boolean {
                return oldItem.isSameItem(newItem)
            }

            override fun areContentsTheSame(
                oldItem: ListingItem,
                newItem: ListingItem
            ): Boolean {
                return oldItem.isSameContent(newItem)
            }
        }
    }

    interface ClickListener {
        fun onListingClick(listing: VodListing) = onListingClicked(listing)
        fun onAllVideoClick(video: VodAllVideo) = onAllVideoClicked(video)
        fun onPageClick(position: Int) = onPageRequested(position)
        fun onViewClick(view: View, data: Any) = onItemClicked(view, data)

        // The names the programme listing implements; by default they pass on to the names below.
        fun onListingClicked(data: VodListing) {}
        fun onAllVideoClicked(data: VodAllVideo) = onItemClick(data)
        fun onPageRequested(page: Int) = onPageChanged(page)
        fun onItemClicked(view: View, data: Any) = onMenuClick(view, data)

        // The names the all-videos screen implements.
        fun onItemClick(data: VodAllVideo) {}
        fun onPageChanged(page: Int) {}
        fun onMenuClick(view: View, data: Any) {}
    }

    /** The rows as the listing screens build them; every row is a [ListingItem]. */
    @JvmName("submitRows")
    fun submitList(rows: List<Any>?, commitCallback: Runnable?) =
        submitList(rows?.map { it as ListingItem }, commitCallback)

    private val clickListener = object : VodViewHolder.OnClickListener {
        override fun onDataClick(data: Any) {
            // Only VodListing and VodAllVideo data is forwarded; data of any other type is
            // dropped.
            when (data) {
                is VodListing -> itemClickListener.onListingClick(data)
                is VodAllVideo -> itemClickListener.onAllVideoClick(data)
            }
        }

        override fun onViewClick(view: View, data: Any) {
            itemClickListener.onViewClick(view, data)
        }

        override fun onPageClick(position: Int) {
            itemClickListener.onPageClick(position)
        }
    }

    private fun bindItem(holder: VodViewHolder, position: Int) {
        getItem(position)?.bind(holder, getTextSize())
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VodViewHolder {
        // A view type with no factory in creators fails here with IllegalArgumentException.
        return VodViewHolder.creators[viewType]?.invoke(parent, clickListener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem(holder as VodViewHolder, position)
}
