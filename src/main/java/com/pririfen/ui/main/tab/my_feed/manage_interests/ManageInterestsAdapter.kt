/*
 * Shows subscriptions as tappable rows and lets the user switch each one on or off. Each
 * SubscriptionItem is wrapped in a SubscriptionSelection that holds a mutable selected flag.
 * submitSubscriptions builds these wrappers and hands them to ListAdapter's diffing. The view
 * holder draws each row from its wrapper, and a tap flips the flag on that same wrapper object.
 */
package com.pririfen.ui.main.tab.my_feed.manage_interests

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTopicSelectionBinding
import app.webview.inflateView
import app.webview.setDecodedText
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.subscription.SubscriptionItem

class ManageInterestsAdapter : ListAdapter<ManageInterestsAdapter.SubscriptionSelection, ManageInterestsAdapter.SubscriptionViewHolder>(SubscriptionSelection.DIFF_CALLBACK) {
    /**
     * isSelected is a var so a row click can change it in place, and the data-class equality used
     * below includes it.
     */
    data class SubscriptionSelection(val subscription: SubscriptionItem, var isSelected: Boolean) {
        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SubscriptionSelection>() {
                override fun areItemsTheSame(oldItem: SubscriptionSelection, newItem: SubscriptionSelection): Boolean {
                    // Rows match by subscription id alone, so an item with the same id but a
                    // changed title counts as the same row with changed contents and is rebound.
                    return oldItem.subscription.id == newItem.subscription.id
                }

                override fun areContentsTheSame(oldItem: SubscriptionSelection, newItem: SubscriptionSelection): Boolean {
                    // Data-class equality compares both the subscription and isSelected.
                    return oldItem == newItem
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        val view = parent.inflateView(SubscriptionViewHolder.getLayoutId())
        return SubscriptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun submitSubscriptions(subscriptions: List<SubscriptionItem>) {
        // Every incoming subscription starts selected, and fresh wrappers are built on each call,
        // so earlier toggles are not carried over.
        submitList(subscriptions.map { SubscriptionSelection(it, true) })
    }

    class SubscriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemTopicSelectionBinding.bind(view)

        fun bind(subscriptionSelection: SubscriptionSelection) = with(binding) {
            val item = subscriptionSelection.subscription
            tvContent.setDecodedText(item.title)
            // Rebinding restores the row's selected state from the wrapper, so a recycled view
            // does not keep the previous row's state.
            tvContent.isSelected = subscriptionSelection.isSelected

            // Leading icon depends on the subscription type code
            tvContent.setCompoundDrawablesWithIntrinsicBounds(
                when (item.type) {
                    // Branches on the id, since type reads id; an id of 1 matches no branch,
                    // yields null, skips getDrawable through ?.let and leaves no leading icon.
                    2 -> DrawableIds.ic_subscriptions_author_selector
                    3 -> DrawableIds.ic_subscriptions_video_selector
                    4 -> DrawableIds.ic_subscriptions_audio_selector
                    else -> null
                }?.let { resId -> ContextCompat.getDrawable(tvContent.context, resId) }, null, null, null,
            )

            // The listener is replaced on each bind and captures this row's wrapper, so the toggle
            // updates both the view and the list item itself without calling submitList.
            tvContent.setOnClickListener {
                val selected = !subscriptionSelection.isSelected
                tvContent.isSelected = selected
                subscriptionSelection.isSelected = selected
            }
        }

        companion object {
            private val LAYOUT_RES = LayoutResources.item_topic_selection

            /**
             * onCreateViewHolder inflates rows from this.
             */
            fun getLayoutId(): Int {
                return LAYOUT_RES
            }
        }
    }
}

/** The subscription's name and type code (its id: 1 to 4) under the names the row reads. */
private val SubscriptionItem.title: String? get() = name

/**
 * Because type returns id, the icon choice in bind depends on the subscription id.
 */
private val SubscriptionItem.type: Int get() = id
