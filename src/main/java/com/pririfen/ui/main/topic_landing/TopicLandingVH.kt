/*
 * Base class for the topic landing list's view holders. Each bind hook takes one item type and
 * does nothing by default, so a subclass overrides only the hooks it shows. CREATORS maps each
 * holder's layout id to its factory, and every factory receives the same click listener.
 */
package com.pririfen.ui.main.topic_landing

import android.view.View
import android.view.ViewGroup

import app.navigation.BaseViewHolder
import app.topic.AuthorLandingItem
import app.topic.HeaderFollowItem
import app.topic.NoResultsItem
import app.topic.PaginationItem
import app.topic.SortFilterInfoItem
import app.topic.TopicLandingStoryItem
import app.topic.TrendingTopicsItem

import com.pririfen.content.model.Advertisement

abstract class TopicLandingVH(view: View) : BaseViewHolder(view) {

    open fun bindTopicItem(item: AuthorLandingItem) {}
    open fun bindLiveItem(item: SortFilterInfoItem) {}
    open fun bindVideoItem(item: NoResultsItem) {}
    open fun bindArticleItem(item: HeaderFollowItem) {}
    open fun bindPodcastItem(item: PaginationItem) {}
    open fun bindSectionItem(item: TopicLandingStoryItem) {}
    open fun bindPromoItem(item: TrendingTopicsItem) {}
    /**
     * Besides the ad, this takes a label and a flag saying whether the seen search ads should be
     * updated. What they do is decided by the overriding holder.
     */
    open fun bindAdvertisement(ad: Advertisement, label: String, shouldUpdateSearchAdsSeen: Boolean) {}

    open fun unbind() {}

    /**
     * Items arrive as Any, so the receiver must check their type.
     */
    interface OnTopicLandingItemClickListener {
        fun onItemClick(item: Any)
        fun onItemAction(view: View, item: Any)
        fun onMoreClick()
        fun onRetryClick()
    }

    /**
     * mapOf keeps the last entry for a repeated key, so two holders that share a layout id would
     * lose one factory without any error.
     */
    companion object {
        // View type (layout id) to view holder factory
        val CREATORS: Map<Int, (ViewGroup, OnTopicLandingItemClickListener) -> TopicLandingVH> = mapOf(
            TopicLandingHeaderViewHolder.getLayoutId() to TopicLandingHeaderViewHolder.Companion::create,
            AuthorLandingViewHolder.getLayoutId() to AuthorLandingViewHolder.Companion::create,
            TrendingTopicsViewHolder.getLayoutId() to TrendingTopicsViewHolder.Companion::create,
            StoryThumbnailViewHolder.getLayoutId() to StoryThumbnailViewHolder.Companion::create,
            NoSearchResultsViewHolder.getLayoutId() to NoSearchResultsViewHolder.Companion::create,
            PaginationViewHolder.getLayoutId() to PaginationViewHolder.Companion::create,
            SortFilterViewHolder.getLayoutId() to SortFilterViewHolder.Companion::create,
            AdViewHolder.getLayoutId() to AdViewHolder.Companion::create
        )
    }
}
