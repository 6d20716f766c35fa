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
        fun onListingClick(listing: VodListing)
        fun onAllVideoClick(video: VodAllVideo)
        fun onPageClick(position: Int)
        fun onViewClick(view: View, data: Any)
    }

    /**
     * Turns row clicks into typed ClickListener calls. Data that is neither VodListing nor
     * VodAllVideo is dropped without a call.
     */
    private val clickListener = object : VodViewHolder.OnClickListener {
        override fun onDataClick(data: Any) {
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

    /**
     * The returned value must be a key in VodViewHolder.creators, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VodViewHolder {
        // An unknown view type fails at once instead of producing a blank row.
        return VodViewHolder.creators[viewType]?.invoke(parent, clickListener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }

    /**
     * The cast holds because onCreateViewHolder only returns VodViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem(holder as VodViewHolder, position)
}
