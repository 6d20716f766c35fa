/*
 * Shows a single message row when a search returns nothing. The companion's create inflates the
 * no-results layout into a holder, and bindContent scales the text view and fills it with the
 * item's message.
 */
package com.pririfen.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import app.binding.NoSearchResultsBinding
import app.feed.FeedListener
import app.feed.SearchNoResultsItem
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.setDecodedText

class NoSearchResultsViewHolder(
    view: View
) : HitViewHolder(view) {

    private val binding = NoSearchResultsBinding.bind(view)

    companion object {
        fun create(parent: ViewGroup, itemClickListener: FeedListener): HitViewHolder {
            return NoSearchResultsViewHolder(
                parent.inflateView(getLayoutId())
            )
        }

        private val LAYOUT_NO_RESULTS = LayoutResources.item_no_search_results

        // getLayoutId and layoutRes both return the same layout constant, so callers matching view
        // types can use either.
        fun getLayoutId() = LAYOUT_NO_RESULTS
        val layoutRes get() = getLayoutId()
    }

    override fun bindContent(item: SearchNoResultsItem) {
        // The size comes from the holder's current getTextSize, applied before the text is set.
        super.applyTextSize(getTextSize(), binding.tvContent)

        // Line breaks become HTML line breaks before the text is decoded
        binding.tvContent.setDecodedText(
            item.message.replace("\n", "<br />")
        )
    }
}
