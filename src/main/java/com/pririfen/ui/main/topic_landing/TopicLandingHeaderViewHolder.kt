package com.pririfen.ui.main.topic_landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TopicLandingHeaderBinding
import app.resources.LayoutResources
import app.resources.StringResources
import app.topic.HeaderFollowItem

class TopicLandingHeaderViewHolder(
    view: View,
    private val clickListener: TopicLandingVH.OnTopicLandingItemClickListener
) : TopicLandingVH(view) {

    companion object {
        val layoutRes: Int = LayoutResources.item_topic_landing_header

        fun getLayoutId() = layoutRes
        fun create(parent: ViewGroup, itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener): TopicLandingVH {
            val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            return TopicLandingHeaderViewHolder(view, itemClickListener)
        }
    }

    val binding = TopicLandingHeaderBinding.bind(view)

    init {
        // Refresh reports through onMoreClick because the listener has no separate refresh
        // callback.
        binding.refreshButton.setOnClickListener(::onRefreshClick)
    }

    private fun onRefreshClick(view : View) {
        clickListener.onMoreClick()
    }

    override fun bindArticleItem(item: HeaderFollowItem) {
        // Text size is applied on every bind, because a recycled holder may still carry a previous
        // size.
        applyTextSize(getTextSize(), binding.titleText, binding.refreshButton)
        binding.titleText.text = item.title
        binding.refreshButton.text = itemView.context.getString(if (item.isFollowing) StringResources.following else StringResources.follow)
    }

}
