package com.pririfen.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import app.binding.InterestsBinding
import app.webview.inflateView
import feed.SubscriptionItemClickListener
import app.resources.LayoutResources

/**
 * Spotlight view holder.
 * **Functionality:**
 * - Displays a spotlight section with a button to manage interests.
 * - Handles button clicks and notifies the listener.
 *
 * **Structure:**
 * - Extends HitViewHolder (custom view holder for Hits).
 * - Binds a layout from item_subscription_spotlight.xml.
 * - Uses an InterestsBinding instance to interact with the layout elements.
 *
 * **Methods:**
 * - companion object: Contains the layout resource ID and methods for handling clicks and creating the view holder instance.
 */
class SpotlightViewHolder(view: View, private val itemClickListener: SubscriptionItemClickListener) :
    HitViewHolder(view) {

    companion object {
        val layoutRes = LayoutResources.item_subscription_spotlight

        /**
         * The manage-interests button is routed to onRetry on the listener. The clicked view is
         * passed in but plays no part in the call.
         */
        private fun onItemClick(holder: SpotlightViewHolder, view: View) {
            holder.itemClickListener.onRetry()
        }

        fun create(viewGroup: ViewGroup, itemClickListener: SubscriptionItemClickListener): HitViewHolder =
            viewGroup.inflateView(layoutRes).let { SpotlightViewHolder(it, itemClickListener) }
    }

    // Binding the view for the spotlight section
    private val binding = InterestsBinding.bind(view)

    /**
     * The button listener is attached once at creation. This holder overrides no bind method, so
     * the layout alone decides what the section shows.
     */
    init {
        binding.btnManageInterests.setOnClickListener { onItemClick(this, it) }
    }
}
