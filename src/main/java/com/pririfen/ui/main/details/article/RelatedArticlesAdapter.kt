/*
 * Lists related-article cards, each with a thumbnail and a decoded title at the adapter's text
 * size. A tap reports the bound article to the click listener. The diff callback uses equality
 * both for identity and for contents. As a result, an article whose fields changed counts as a
 * removed item plus a new one, never as an update in place.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.binding.RelatedArticleBinding
import com.pririfen.content.model.RelatedArticle
import com.pririfen.settings.model.TextSize
import app.resources.LayoutResources
import app.webview.loadImage
import app.webview.setDecodedText

class RelatedArticlesAdapter(
    private val itemClickListener: OnRelatedArticleClickListener,
) : BaseListAdapter<RelatedArticle, RelatedArticlesAdapter.RelatedArticleViewHolder>(
        DIFF_CALLBACK,
    ) {
    interface OnRelatedArticleClickListener {
        fun onItemClick(article: RelatedArticle)
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<RelatedArticle>() {
                // Equality is used as identity, so an edited article never matches its old entry.
                override fun areItemsTheSame(
                    oldItem: RelatedArticle,
                    newItem: RelatedArticle,
                ) = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: RelatedArticle,
                    newItem: RelatedArticle,
                ) = oldItem == newItem
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = RelatedArticleViewHolder.create(parent, itemClickListener)

    override fun onBindViewHolder(
        holder: RelatedArticleViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        // The text size comes from the base adapter, so every row follows the value the owner last
        // set.
        holder.bindData(item, getTextSize())
    }

    class RelatedArticleViewHolder(
        view: View,
        private val clickListener: OnRelatedArticleClickListener,
    ) : BaseViewHolder(view) {
        private val binding = RelatedArticleBinding.bind(view)
        /**
         * Stays null until the first bind, and a tap before that is ignored.
         */
        private var article: RelatedArticle? = null

        /**
         * The click handler is set once and reads the article field at tap time, so a recycled
         * holder reports the article it currently shows.
         */
        init {
            itemView.setOnClickListener {
                article?.run {
                    clickListener.onItemClick(this)
                }
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                itemClickListener: OnRelatedArticleClickListener,
            ) = RelatedArticleViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutResources.item_details_cia_widget,
                    parent,
                    false,
                ),
                itemClickListener,
            )
        }

        fun bindData(
            data: RelatedArticle,
            size: TextSize,
        ) {
            applyTextSize(size, binding.tvTitle)
            article = data
            binding.run {
                ivImage.loadImage(data.thumbnail)
                tvTitle.setDecodedText(data.title)
            }
        }
    }
}
