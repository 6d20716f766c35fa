/*
 * Common base for the following tab's hit list rows. HitAdapter uses each item's viewType, which
 * is a layout resource, to look up the factory in creators. HitListItem.bindTo then calls one of
 * the open bind methods on the holder it created.
 */
package com.pririfen.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import app.navigation.BaseViewHolder
import app.feed.AudioItem
import app.feed.HeaderItem
import app.feed.PaginationItem
import app.feed.SearchNoResultsItem
import app.feed.SearchResultAdvertisementItem
import app.feed.SearchResultSortFilterInfoItem
import app.feed.SpotlightItem
import app.feed.SubscriptionHitItem
import feed.SubscriptionItemClickListener

abstract class HitViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * A view type missing from creators makes HitAdapter.onCreateViewHolder throw
     * IllegalArgumentException, so a new row layout must be registered here.
     */
    companion object {
        // Maps each layout resource, used as the view type, to the factory of its view holder
        val creators: Map<Int, (ViewGroup, SubscriptionItemClickListener) -> HitViewHolder> = mapOf(
            SubscriptionHeaderViewHolder.layoutRes to SubscriptionHeaderViewHolder.Companion::create,
            SubscriptionNormalViewHolder.layoutRes to SubscriptionNormalViewHolder.Companion::create,
            SubscriptionAudioViewHolder.layoutRes to SubscriptionAudioViewHolder.Companion::create,
            SpotlightViewHolder.layoutRes to SpotlightViewHolder.Companion::create,
            PaginationViewHolder.layoutRes to PaginationViewHolder.Companion::create,
            SortFilterViewHolder.layoutRes to SortFilterViewHolder.Companion::create,
            NoSearchResultsViewHolder.layoutRes to NoSearchResultsViewHolder.Companion::create,
            HitAdvertisementVH.layoutRes to HitAdvertisementVH.Companion::create
        )
    }

    /**
     * Every bind method does nothing by default. A subclass overrides only the one for its own
     * item type, so a call that reaches a holder of another type leaves the row unchanged.
     */
    open fun bindPagination(item: PaginationItem) = Unit
    open fun bindHeader(item: HeaderItem) = Unit
    open fun bindContent(item: SearchNoResultsItem) = Unit
    open fun bindSeparator(item: SearchResultSortFilterInfoItem) = Unit
    open fun bindSpotlight(item: SubscriptionHitItem) = Unit
    open fun bindTitle(item: AudioItem) = Unit
    open fun bindEmpty(item: SpotlightItem) = Unit
    open fun bindAd(item: SearchResultAdvertisementItem) = Unit

    /**
     * Does nothing by default.
     */
    open fun recycle() = Unit
}
