/*
 * Shows an article's source line. bindSource applies the adapter's text size, then sets the
 * decoded source text. The companion inflates the layout and creates the holder.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SourceBinding
import app.resources.LayoutResources
import app.webview.setDecodedText
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener

class SourceViewHolder(itemView: View) : ArticleDetailsVH(itemView) {
    private val binding = SourceBinding.bind(itemView)

    /**
     * The text size is applied before the decoded source text is set.
     */
    override fun bindSource(item: ArticleItem.SourceItem) {
        applyTextSize(getTextSize(), binding.tvSource)
        binding.tvSource.setDecodedText(item.source)
    }

    companion object {
        private val LAYOUT_ID = LayoutResources.item_details_article_source
        val VIEW_TYPE = LAYOUT_ID

        fun layoutId(): Int = LAYOUT_ID

        /**
         * The listener parameter keeps the same signature as the other factories but is not passed
         * on.
         */
        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId(), parent, false)
            return SourceViewHolder(view)
        }
    }
}
