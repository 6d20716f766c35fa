/*
 * Shows a quote article item in a single text view, sized to the screen's text size and filled
 * with the decoded quote; create inflates the quote layout for the adapter.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener
import app.binding.QuoteItemBinding
import app.webview.setDecodedText
import app.resources.LayoutResources

class QuoteViewHolder(itemView: View) : ArticleDetailsVH(itemView) {
    private val binding = QuoteItemBinding.bind(itemView)

    override fun bindQuote(item: ArticleItem.QuoteItem) {
        applyTextSize(getTextSize(), binding.tvQuote)
        item.author
        binding.tvQuote.setDecodedText(item.quote)
    }

    companion object {
        private val layoutId = LayoutResources.item_details_quote
        /**
         * The view type equals the layout id, so the adapter can map a view type straight back to
         * this holder's layout.
         */
        val VIEW_TYPE = layoutId

        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val itemView = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            return QuoteViewHolder(itemView)
        }

        fun getLayoutId() = layoutId
    }
}
