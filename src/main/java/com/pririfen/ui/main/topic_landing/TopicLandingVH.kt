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

/**
 * Every bind method defaults to a no-op. The adapter can call any of them on any holder, and each
 * subclass overrides only the ones for its own item type.
 */
abstract class TopicLandingVH(view: View) : BaseViewHolder(view) {

    open fun bindTopicItem(item: AuthorLandingItem) {}
    open fun bindLiveItem(item: SortFilterInfoItem) {}
    open fun bindVideoItem(item: NoResultsItem) {}
    open fun bindArticleItem(item: HeaderFollowItem) {}
    open fun bindPodcastItem(item: PaginationItem) {}
    open fun bindSectionItem(item: TopicLandingStoryItem) {}
    open fun bindPromoItem(item: TrendingTopicsItem) {}
    open fun bindAdvertisement(ad: Advertisement, label: String, shouldUpdateSearchAdsSeen: Boolean) {}

    open fun unbind() {}

    /**
     * Items arrive as Any, so implementations must check the type before using them.
     */
    interface OnTopicLandingItemClickListener {
        fun onItemClick(item: Any)
        fun onItemAction(view: View, item: Any)
        fun onMoreClick()
        fun onRetryClick()
    }

    /**
     * The keys must be unique, because mapOf keeps only the last entry for a repeated key. Two
     * holders sharing a layout id would drop one without any error, and a view type missing from
     * the map gives null.
     */
    companion object {
        // View type (layout id) to view holder factory
        val CREATORS: Map<Int, (ViewGroup, OnTopicLandingItemClickListener) -> TopicLandingVH> = mapOf(
            TopicLandingHeaderViewHolder.Factory.layoutResId to TopicLandingHeaderViewHolder.Factory::create,
            AuthorLandingViewHolder.layoutResId to AuthorLandingViewHolder.Companion::create,
            TrendingTopicsViewHolder.Factory.layoutResId to TrendingTopicsViewHolder.Factory::create,
            StoryThumbnailViewHolder.Factory.layoutResId to StoryThumbnailViewHolder.Factory::create,
            NoSearchResultsViewHolder.layoutResId to NoSearchResultsViewHolder.Companion::create,
            PaginationViewHolder.layoutResId to PaginationViewHolder.Companion::create,
            SortFilterViewHolder.layoutResId to SortFilterViewHolder.Companion::create,
            AdViewHolder.Factory.layoutResId to AdViewHolder.Factory::create
        )
    }
}
