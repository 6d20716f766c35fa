/*
 * Shows an article's related topics as a group of chips under a section header, with one chip per
 * topic, each inflated fresh on every bind. Tapping a chip reports that topic to the article
 * listener, with false as the second argument.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener
import app.binding.ItemDetailsRelatedTopicsBinding
import app.webview.setDecodedText
import app.resources.LayoutResources

class RelatedTopicsViewHolder(itemView: View, private val listener: ArticleListener?
) : ArticleDetailsVH(itemView) {
    private val binding: ItemDetailsRelatedTopicsBinding = ItemDetailsRelatedTopicsBinding.bind(itemView)

    override fun bindRelatedTopics(item: ArticleItem.RelatedTopicsItem) {
        applyTextSize(getTextSize(), binding.sectionName)
        // Clearing first keeps chips from an earlier bind of a recycled holder from piling up with
        // the new ones; an empty topic list leaves the group empty.
        binding.chipGroup.removeAllViews()
        item.topics.forEach { topic ->
            val chip = LayoutInflater
                .from(itemView.context)
                .inflate(LayoutResources.item_details_related_topic, binding.chipGroup, false) as Chip
            chip.setDecodedText(topic.name)
            applyTextSize(getTextSize(), chip)
            chip.setOnClickListener { listener?.onTopicToggled(topic, false) }
            binding.chipGroup.addView(chip)
        }
    }

    companion object {
        private val layoutId = LayoutResources.item_details_related_topics
        val VIEW_TYPE = layoutId

        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val itemView = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            return RelatedTopicsViewHolder(itemView, listener)
        }

        fun getLayoutId() = layoutId
    }
}
