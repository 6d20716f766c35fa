/*
 * Base class for the video details list's row views, plus a lookup table that builds them. Each
 * row type is created through a factory in CREATORS, found by its layout id and given the parent
 * ViewGroup and an OnVideoDetailClick. The caller then invokes the bind hook that matches the item
 * it holds. Every hook defaults to doing nothing, so a subclass overrides only the items it
 * renders. User actions flow back out through the shared callback.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import app.navigation.BaseViewHolder
import app.ui.videodetails.DirectionCarouselWithFeaturedStoryItem
import app.ui.videodetails.EmbedItem
import app.ui.videodetails.EpisodeDetailsAboutItem
import app.ui.videodetails.EpisodeDetailsTitleItem
import app.ui.videodetails.EpisodeSeasonItem
import app.ui.videodetails.EpisodeSeasonMoreButtonItem
import app.ui.videodetails.FeaturedStoryItem
import app.ui.videodetails.VideoDetailsCarouselListingItem
import app.ui.videodetails.VideoDetailsDescriptionItem
import app.ui.videodetails.VideoDetailsLabelItem
import app.ui.videodetails.VideoDetailsPlayerItem
import app.ui.videodetails.VideoDetailsPrimaryTopStoriesItem
import app.ui.videodetails.VideoDetailsTitleItem
import app.ui.videodetails.WatchMoreButtonItem
import app.ui.videodetails.WatchNumberedCarouselItem
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.content.model.Advertisement

/**
 * The class is abstract but declares no abstract members, so a subclass compiles with no
 * overrides, and any hook it leaves alone silently ignores the item it is given.
 */
abstract class VideoDetailsVH(view: View) : BaseViewHolder(view) {

    // Binding hooks; each subclass overrides the ones for the items it shows.
    open fun bindTrackedItem(item: VideoDetailsPlayerItem, analyticsManager: AnalyticsManager) {}
    /**
     * The auto-play flag comes in as its own argument rather than from the item, so the caller
     * decides it on every bind.
     */
    open fun bindToggleItem(isAutoPlayEnabled: Boolean, item: VideoDetailsCarouselListingItem) {}
    open fun bindPromoItem(item: VideoDetailsDescriptionItem) {}
    open fun bindMenuItem(item: VideoDetailsLabelItem) {}
    open fun bindHeaderItem(item: WatchMoreButtonItem) {}
    open fun bindSummaryItem(item: WatchNumberedCarouselItem) {}
    open fun bindListItem(item: FeaturedStoryItem) {}
    open fun bindTileItem(item: EpisodeSeasonMoreButtonItem) {}
    open fun bindSlotItem(item: EpisodeSeasonItem) {}
    open fun bindCardItem(item: EpisodeDetailsAboutItem) {}
    open fun bindFooterItem(item: VideoDetailsPrimaryTopStoriesItem) {}
    open fun bindGridItem(item: EpisodeDetailsTitleItem) {}
    open fun bindNoteItem(item: VideoDetailsTitleItem) {}
    open fun bindBannerItem(item: DirectionCarouselWithFeaturedStoryItem) {}
    /**
     * The ad arrives with four separate display settings. The default body ignores all of them, so
     * only a holder that overrides this hook shows anything.
     */
    open fun bindAd(
        ad: Advertisement,
        label: String,
        expanded: Boolean,
        shouldLoadControlsView: Boolean,
        removeAdView: Boolean
    ) {}
    open fun bindSectionItem(item: EmbedItem) {}

    /**
     * Every factory in CREATORS receives this callback, so the holders it creates can pass clicks
     * and toggles back to whoever built the list.
     */
    interface OnVideoDetailClick {
        /**
         * The node is typed Any, so the receiver must check its runtime type before using it.
         */
        fun onItemClick(node: Any)
        /**
         * The toggle callbacks pass the new checked state, not the old one. The receiver does not
         * need to flip it again.
         */
        fun onSubscribeToggle(checked: Boolean)
        fun onPlayerToggle(checked: Boolean)
        /**
         * Carries no argument, so the receiver cannot tell which row's button was pressed.
         */
        fun onMoreClick()
        fun onFollowToggle(checked: Boolean)
        /**
         * first is the view the share was started from; every holder passes its clicked view.
         */
        fun onShare(first: View, second: Any, b: Boolean)
    }

    /**
     * The map is built once, when the companion object is first accessed. mapOf keeps only the
     * last pair for a repeated key, so if two holders share a layout id, the earlier factory is
     * dropped without error. Looking up a view type that is not listed returns null.
     */
    companion object {
        // Maps each view type to the factory that creates its view holder.
        val CREATORS: Map<Int, (
            (
                parent: ViewGroup,
                onVideoDetailClick: OnVideoDetailClick
            ) -> VideoDetailsVH
        )> = mapOf(
            VideoDetailsTitleViewHolder.layoutId to VideoDetailsTitleViewHolder::create,
            VideoDetailsPlayerVH.layoutResId to VideoDetailsPlayerVH::create,
            VideoPlayerViewHolder.layoutId to VideoPlayerViewHolder::create,
            VideoDetailsDescriptionVH.layoutResId to VideoDetailsDescriptionVH::create,
            TitleViewHolder.layoutRes to TitleViewHolder::create,
            EpisodeAboutViewHolder.layoutRes to EpisodeAboutViewHolder::create,
            LabelViewHolder.layoutId to LabelViewHolder::create,
            PrimaryTopStoryViewHolder.layoutId to PrimaryTopStoryViewHolder::create,
            VideoDetailsCiaWidgetVH.layoutResId to VideoDetailsCiaWidgetVH::create,
            VideoCarouselListingVH.layoutResId to VideoCarouselListingVH::create,
            ProgramPlaylistViewHolder.layoutRes to ProgramPlaylistViewHolder::create,
            MoreButtonViewHolder.layoutRes to MoreButtonViewHolder::create,
            VideoDetailsAdsVH.layoutResId to VideoDetailsAdsVH::create,
            FeaturedStoryVH.layoutResId to FeaturedStoryVH::create,
            NormalStoryVH.layoutResId to NormalStoryVH::create,
            ThumbnailStoryVH.layoutResId to ThumbnailStoryVH::create,
            NumberedCarouselViewHolder.layoutRes to NumberedCarouselViewHolder::create,
            MoreViewHolder.layoutRes to MoreViewHolder::create,
            LoaderVH.layoutResId to LoaderVH::create,
            EmbedViewHolder.layoutRes to EmbedViewHolder::create,
            DirectionCarouselViewHolder.layoutRes to DirectionCarouselViewHolder::create
        )

        // The adapter looks its factories up through this.
        fun getFactories() = CREATORS
    }
}
