/*
 * Shows a titled group of trending topic chips. bindPromoItem clears the chip group and inflates
 * one chip per topic. Each chip's click sends its topic to the listener's onItemClick, which the
 * adapter routes to onTopicClick.
 */
package com.pririfen.ui.main.topic_landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemTopicLandingTrendingTopicsBinding as ItemDetailsRelatedTopicsBinding
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.topic.TrendingTopicsItem
import com.google.android.material.chip.Chip
import com.pririfen.content.model.Topic

class TrendingTopicsViewHolder(
    itemView: View,
    private val clickListener: TopicLandingVH.OnTopicLandingItemClickListener
) : TopicLandingVH(itemView) {

    companion object {
        val layoutRes: Int = LayoutResources.item_topic_landing_trending_topics

        fun getLayoutId() = layoutRes
        fun create(parent: ViewGroup, itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener): TopicLandingVH {
            val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            return TrendingTopicsViewHolder(view, itemClickListener)
        }
    }

    /**
     * Bound to the content child rather than to the root view.
     */
    val binding = ItemDetailsRelatedTopicsBinding.bind(itemView.findViewById(ResourceIds.content))

    override fun bindPromoItem(item: TrendingTopicsItem) {
        applyTextSize(getTextSize(), binding.title)
        binding.title.text = item.title
        // Clearing first keeps a recycled holder from stacking chips left over from a previous
        // item; an empty topic list leaves the group empty.
        binding.chipGroup.removeAllViews()
        item.topics.forEach { topic ->
            val chip = LayoutInflater.from(itemView.context)
                .inflate(LayoutResources.item_details_related_topic, binding.chipGroup, false) as Chip
            chip.text = topic.name
            chip.setOnClickListener { onTopicClick(topic, it)}
            binding.chipGroup.addView(chip)
        }
    }

    private fun onTopicClick(topic: Topic, view: View) = clickListener.onItemClick(topic)
}
