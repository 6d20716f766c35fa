/*
 * Shows a plain text header row in the hit list, created through HitViewHolder.creators.
 * bindHeader sizes the text from the holder's current text size and then sets the header string.
 */
package com.pririfen.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import app.binding.TextOnlyBinding
import app.webview.inflateView
import app.feed.HeaderItem
import feed.SubscriptionItemClickListener
import app.resources.LayoutResources

class SubscriptionHeaderViewHolder(view: View) : HitViewHolder(view) {

    companion object {
        val layoutRes = LayoutResources.item_subscription_header

        fun create(viewGroup: ViewGroup, itemClickListener: SubscriptionItemClickListener): HitViewHolder =
            viewGroup.inflateView(layoutRes).let { SubscriptionHeaderViewHolder(it) }
    }

    private val binding = TextOnlyBinding.bind(view)

    override fun bindHeader(item: HeaderItem) {
        // This runs on each bind, so a recycled row takes the text size in force at bind time
        // instead of keeping an older one.
        applyTextSize(getTextSize(), binding.secondText)
        binding.secondText.text = item.header
    }
}

/** The header row's text view, under the name the holder reads. */
private val app.binding.TextOnlyBinding.secondText: android.widget.TextView get() = firstTextView
