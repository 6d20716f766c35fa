package com.pririfen.ui.main.tab.my_feed.following

import android.view.ViewGroup
import app.navigation.BaseListAdapter
import feed.SubscriptionItemClickListener

/**
 * Adapter for displaying a list of hits in a RecyclerView.
 *
 * **Functionality:**
 * - Handles various types of list items.
 * - Integrates click listeners for user interaction.
 *
 * **Structure:**
 * - Extends BaseListAdapter: Provides a base for list management.
 * - Uses HitListItem.diffCallback: Optimizes list updates and diffing.
 */
class HitAdapter(private val itemClickListener: SubscriptionItemClickListener) :
    BaseListAdapter<HitListItem, HitViewHolder>(HitListItem.diffCallback) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HitViewHolder {
        // An unknown view type fails fast with IllegalArgumentException instead of producing an
        // empty row.
        return HitViewHolder.creators[viewType]?.invoke(parent, itemClickListener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }

    /**
     * The adapter's current textSize is handed to the item on every bind, so recycled rows take up
     * a changed setting.
     */
    override fun onBindViewHolder(holder: HitViewHolder, position: Int) {
        getItem(position).bindTo(holder, getTextSize())
    }

    /** A mixed list built by the search results: its rows are all HitListItems. */
    @JvmName("submitItems")
    fun submitList(items: MutableList<Any>) = submitList(items.filterIsInstance<HitListItem>())
}
