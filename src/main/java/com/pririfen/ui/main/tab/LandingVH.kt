/*
 * Defines the common base for every row holder on a landing tab, the table that builds those
 * holders, and the callback interface they report through. A caller looks up a view-type id in the
 * companion's lazily built map and calls the stored factory with the parent ViewGroup and one
 * OnLandingItemClickListener to get a LandingVH. Binding then goes through bindItem, which hands
 * the holder to the item so that the bind overload matching the item's concrete type runs. Every
 * overload defaults to doing nothing, so a subclass overrides only the item types it draws and
 * quietly ignores any other item it is given. The listener handed over at creation is the only
 * channel shown here by which holders send clicks, paging and state changes back out.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import app.navigation.BaseViewHolder
import app.landing.item.AdItem
import app.landing.item.BriefItem
import app.landing.item.DirectionCarouselCiaWidgetItem
import app.landing.item.DirectionCarouselItem
import app.landing.item.DirectionCarouselItemWithFeaturedStory
import app.landing.item.DiscoverLabel
import app.landing.item.DiscoverNumberedCarouselItem
import app.landing.item.DoubleFeaturedStory
import app.landing.item.EditorsPickItem
import app.landing.item.EmbedItem
import app.landing.item.ExternalContentItem
import app.landing.item.FeatureListingCiaWidgetItem
import app.landing.item.FeaturedStoryItem
import app.landing.item.FeaturedStoryListenItem
import app.landing.item.Header2
import app.landing.item.HeaderSectionItem
import app.landing.item.HeroBannerGEItem
import app.landing.item.HeroRadioItem
import app.landing.item.HeroRadioScheduleItem
import app.landing.item.HeroVideoDescriptionItem
import app.landing.item.HeroVideoPlayerItem
import app.landing.item.HomeFeaturedStory
import app.landing.item.HomeLabel
import app.landing.item.InteractiveItem
import app.landing.item.JournalistCarouselItem
import app.landing.item.JournalistNonCarousel
import app.landing.item.LandingItem
import app.landing.item.LandingOutBrainItem
import app.landing.item.LandingScheduleFirstItem
import app.landing.item.LandingScheduleSecondItem
import app.landing.item.LatestNewsFeaturedStory
import app.landing.item.ListenCarouselListingItem
import app.landing.item.ListenContentListing2Column
import app.landing.item.ListenDirectionCarouselItem
import app.landing.item.ListenFeaturedStoryItem
import app.landing.item.ListenNumberedCarouselListingItem
import app.landing.item.ListenPopularPodcastsCarouselItem
import app.landing.item.ListenTaxonomyCarousel
import app.landing.item.ListenTaxonomyFeaturedStory
import app.landing.item.ListingFourStoriesFourPics
import app.landing.item.LiveStreamBannerItem
import app.landing.item.LiveStreamItem
import app.landing.item.MoreButton
import app.landing.item.NormalStory
import app.landing.item.NumberedCarouselItem
import app.landing.item.NumberedDirectionCarouselItem
import app.landing.item.ParagraphContentItem
import app.landing.item.PodcastEpisodeItem
import app.landing.item.PodcastEpisodeListingHeaderItem
import app.landing.item.PodcastLoadMoreEpisodeButtonItem
import app.landing.item.PoemOfTheDayCardItem
import app.landing.item.PoemOfTheDayItem
import app.landing.item.PrimaryFeaturedStory
import app.landing.item.PrimaryFeaturedStorySection
import app.landing.item.PrimaryFeaturedStorySectionThumbnails
import app.landing.item.ProgramLandingAboutItem
import app.landing.item.ProgramLandingTitleItem
import app.landing.item.ProgramLandingVideoItem
import app.landing.item.RecommendForYouSpotlightItem
import app.landing.item.RecommendationBigPictureFullWidthItem
import app.landing.item.RecommendationCarouselList
import app.landing.item.RecommendationGridListWithBigImage
import app.landing.item.RecommendationGridListWithBigImageLoadMore
import app.landing.item.RelatedArticleCarousel
import app.landing.item.SecondaryDirectionCarouselItem
import app.landing.item.SecondaryListenDirectionCarouselItem
import app.landing.item.SecondaryNormalStory
import app.landing.item.SpaceItem
import app.landing.item.SpotlightItem
import app.landing.item.TaxonomyItem
import app.landing.item.ThumbnailStory
import app.landing.item.TitleItem
import app.landing.item.WatchDirectionCarouselItem
import app.landing.item.WatchFeatureThumbnailStoryItem
import app.landing.item.WatchNumberedCarouselItem
import app.landing.item.WatchPrimaryFeaturedStory
import app.landing.item.WatchProgramPlaylistItem
import app.landing.item.WatchProgramPlaylistMoreButtonItem
import app.landing.item.WatchRelatedArticleList
import app.landing.item.WatchSecondaryFeaturedStory
import app.landing.item.WatchThumbnailStory
import app.landing.item.WordInfiniteItem
import app.landing.item.WordOfTheDayCardItem
import app.landing.item.WordOfTheDayItem
import app.landing.item.WordPodCastItem
import app.landing.item.WordPoemLabelItem
import landing.item.AboutShowViewHolder
import landing.item.SecondaryFeaturedViewHolder
import landing.item.ThumbnailStoryHolder
import landing.item.WatchProgramCarouselViewHolder
import landing.item.NumberedCarouselViewHolder
import landing.item.CarouselStoryVH
import landing.item.CarouselStoryViewHolder
import landing.item.FirstScheduleVH
import com.pririfen.ui.main.tab.BigPictureTwoItemsViewHolder
import landing.item.BriefViewHolder
import com.pririfen.ui.main.tab.NumberedRelatedCarouselViewHolder
import landing.item.CarouselWithFsViewHolder
import com.pririfen.ui.main.tab.ExternalContentCarouselVH
import com.pririfen.ui.main.tab.FeaturedStoryVH
import com.pririfen.ui.main.tab.PrimaryFeaturedStorySectionViewHolder
import com.pririfen.ui.main.tab.FeaturedThumbnailsViewHolder
import landing.item.FeaturedTopVH
import com.pririfen.ui.main.tab.HeaderSectionViewHolder
import landing.item.HeroVideoDescViewHolder
import landing.item.HeroVideoVH
import com.pririfen.ui.main.tab.HomeFeaturedStoryViewHolder
import com.pririfen.ui.main.tab.NestedListViewHolder
import com.pririfen.ui.main.tab.FeaturedLatestNewsVH
import com.pririfen.ui.main.tab.ListingFourStoriesVH
import landing.item.ThumbnailStoryVH
import landing.item.NumberedDirectionCarouselHolder
import com.pririfen.ui.main.tab.PodcastEpisodeHeaderViewHolder
import com.pririfen.ui.main.tab.PodcastEpisodeListViewHolder
import com.pririfen.ui.main.tab.PodcastVH
import landing.item.ProgramCarouselViewHolder
import landing.item.VideoDetailsPlayerViewHolder
import landing.item.ProgramTitleViewHolder
import landing.item.RelatedArticleHolder
import landing.item.SecondScheduleVH
import landing.item.StoryContainerViewHolder
import com.pririfen.ui.main.tab.StoryPrimaryViewHolder
import landing.item.TaxonomyCarouselVH
import landing.item.VideoPlayerViewHolder
import landing.item.PlaylistMoreButtonViewHolder
import landing.item.ProgramPlaylistHolder
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.ui.main.BookmarkInfo
import com.pririfen.ui.main.tab.watch.LiveStreamItemVH

/**
 * Subclasses are created only through the factory functions listed in CREATORS, each of which
 * receives the parent and the listener. The view passed in goes straight to BaseViewHolder.
 * labelDisplay belongs to each holder and starts as true. A holder that is reused for another item
 * keeps whatever value was last assigned unless its next bind sets it again, so a holder that
 * changes it should set it on every bind.
 */
abstract class LandingVH(view: View) : BaseViewHolder(view) {
    /** Whether rows show their label; the carousels hand it to their adapters. */
    var labelDisplay: Boolean = true

    /** Binds the item again through the bind overload of its own type. */
    fun bindItem(item: LandingItem) = item.onBind(this)
    /**
     * There is no bind(LandingItem) overload. Kotlin picks an overload from the argument's static
     * type at compile time, so code that holds only a LandingItem cannot call these directly and
     * must go through bindItem. Each overload in this list is an empty default. For example, a
     * holder that overrides only bind(NormalStory) and is handed a TitleItem does nothing and
     * raises no error.
     */
    open fun bind(heroRadioScheduleItem: HeroRadioScheduleItem) {}
    /**
     * HomeFeaturedStory, HomeLabel and DiscoverLabel each get their own overload. Overriding one
     * of them leaves the others as no-ops in that holder.
     */
    open fun bind(item: HomeFeaturedStory) {}
    open fun bind(item: DiscoverLabel) {}
    open fun bind(item: HeroRadioItem) {}
    open fun bind(item: HeroVideoPlayerItem) {}
    open fun bind(item: HeroVideoDescriptionItem) {}
    open fun bind(item: HeroBannerGEItem) {}
    open fun bind(item: HomeLabel) {}
    open fun bind(item: WordPoemLabelItem) {}
    /**
     * The Watch variants are separate parameter types from their non-Watch counterparts. A holder
     * that draws both must override both overloads.
     */
    open fun bind(item: WatchPrimaryFeaturedStory) {}
    open fun bind(item: WatchSecondaryFeaturedStory) {}
    open fun bind(item: WatchRelatedArticleList) {}
    open fun bind(item: JournalistCarouselItem) {}
    open fun bind(item: JournalistNonCarousel) {}
    open fun bind(item: InteractiveItem) {}
    open fun bind(item: ListenTaxonomyFeaturedStory) {}
    open fun bind(item: ListenTaxonomyCarousel) {}
    open fun bind(item: ListenFeaturedStoryItem) {}
    open fun bind(item: ListenPopularPodcastsCarouselItem) {}
    open fun bind(item: ListenNumberedCarouselListingItem) {}
    /**
     * LiveStreamBannerItem and LiveStreamItem are distinct overloads. A holder drawing only the
     * banner leaves bind(LiveStreamItem) empty.
     */
    open fun bind(item: LiveStreamBannerItem) {}
    open fun bind(item: LiveStreamItem) {}
    open fun bind(item: ListenDirectionCarouselItem) {}
    open fun bind(item: ListenContentListing2Column) {}
    open fun bind(item: ListenCarouselListingItem) {}
    open fun bind(item: MoreButton) {}
    open fun bind(item: NormalStory) {}
    open fun bind(item: NumberedCarouselItem) {}
    open fun bind(item: NumberedDirectionCarouselItem) {}
    open fun bind(item: LandingOutBrainItem) {}
    open fun bind(item: ParagraphContentItem) {}
    open fun bind(item: WordPodCastItem) {}
    open fun bind(item: PodcastEpisodeItem) {}
    open fun bind(item: PodcastLoadMoreEpisodeButtonItem) {}
    open fun bind(item: PodcastEpisodeListingHeaderItem) {}
    /**
     * This is the only overload that takes arguments besides the item. Whoever calls it must
     * supply label, isEven, isLeft and match. The default ignores all five, as every default here
     * ignores its arguments.
     */
    open fun bind(item: AdItem, label: String, isEven: Boolean, isLeft: Boolean, match: Boolean) {}
    open fun bind(item: PoemOfTheDayItem) {}
    open fun bind(item: PoemOfTheDayCardItem) {}
    /**
     * PrimaryFeaturedStory, PrimaryFeaturedStorySection and PrimaryFeaturedStorySectionThumbnails
     * are three separate overloads. Each needs its own override in any holder that draws it.
     */
    open fun bind(item: PrimaryFeaturedStory) {}
    open fun bind(item: PrimaryFeaturedStorySection) {}
    open fun bind(item: BriefItem) {}
    open fun bind(item: PrimaryFeaturedStorySectionThumbnails) {}
    open fun bind(item: DirectionCarouselItem) {}
    open fun bind(item: ProgramLandingAboutItem) {}
    open fun bind(item: DirectionCarouselCiaWidgetItem) {}
    open fun bind(item: ProgramLandingTitleItem) {}
    open fun bind(item: DirectionCarouselItemWithFeaturedStory) {}
    open fun bind(item: ProgramLandingVideoItem) {}
    open fun bind(item: DiscoverNumberedCarouselItem) {}
    open fun bind(item: DoubleFeaturedStory) {}
    /**
     * The playlist row and its more-button row bind through different overloads. They can
     * therefore be drawn by different holders, or by one holder that overrides both.
     */
    open fun bind(item: WatchProgramPlaylistItem) {}
    open fun bind(item: WatchProgramPlaylistMoreButtonItem) {}
    open fun bind(item: EditorsPickItem) {}
    open fun bind(item: RecommendForYouSpotlightItem) {}
    open fun bind(item: EmbedItem) {}
    open fun bind(item: RecommendationBigPictureFullWidthItem) {}
    open fun bind(item: ExternalContentItem) {}
    open fun bind(item: RecommendationCarouselList) {}
    open fun bind(item: FeatureListingCiaWidgetItem) {}
    open fun bind(item: RecommendationGridListWithBigImage) {}
    open fun bind(item: LatestNewsFeaturedStory) {}
    open fun bind(item: RecommendationGridListWithBigImageLoadMore) {}
    open fun bind(item: FeaturedStoryItem) {}
    open fun bind(item: RelatedArticleCarousel) {}
    open fun bind(item: FeaturedStoryListenItem) {}
    /**
     * The parameter is named itemLanding rather than item, like the second schedule overload
     * below. A caller passing it by name must use that name. An override that renames the
     * parameter compiles, but with a warning.
     */
    open fun bind(itemLanding: LandingScheduleFirstItem) {}
    open fun bind(item: ListingFourStoriesFourPics) {}
    open fun bind(itemLanding: LandingScheduleSecondItem) {}
    /**
     * Header2 and HeaderSectionItem are unrelated overloads here. Overriding one has no effect on
     * the other.
     */
    open fun bind(item: Header2) {}
    open fun bind(item: SecondaryDirectionCarouselItem) {}
    open fun bind(item: HeaderSectionItem) {}
    open fun bind(item: SecondaryListenDirectionCarouselItem) {}
    open fun bind(item: SecondaryNormalStory) {}
    open fun bind(item: SpaceItem) {}
    open fun bind(item: SpotlightItem) {}
    open fun bind(item: TaxonomyItem) {}
    open fun bind(item: ThumbnailStory) {}
    open fun bind(item: TitleItem) {}
    open fun bind(item: WatchDirectionCarouselItem) {}
    open fun bind(item: WatchFeatureThumbnailStoryItem) {}
    open fun bind(item: WatchNumberedCarouselItem) {}
    open fun bind(item: WatchThumbnailStory) {}
    open fun bind(item: WordInfiniteItem) {}
    open fun bind(item: WordOfTheDayItem) {}
    /**
     * The last of the empty defaults. A new item type gets a new open overload with an empty body
     * in this list. Because the body is empty, existing subclasses keep compiling without change.
     */
    open fun bind(item: WordOfTheDayCardItem) {}

    /** The views a holder animates; none unless a holder lists them. */
    open fun getAnimatedViews(): List<View> = emptyList()

    /** The view a carousel holder sizes to its tallest item; none unless a holder has one. */
    open fun getHeaderView(): View? = null

    /**
     * Holds state shared by every holder class. Nothing in it depends on a holder instance, so the
     * table exists once for the class rather than once per row.
     */
    companion object {
        // Built on first use: built with the class, it read the companion of a holder whose start-up came first, still unset.
        // Maps each view holder's layout id to the factory that creates it.
        val CREATORS: Map<Int, (parent: ViewGroup, listener: OnLandingItemClickListener) -> LandingVH> by lazy {
            // The keys are whatever Int each holder exposes, whether a constant, a property or a
            // function result, and each value is a function reference with the shared signature.
            // When two pairs share a key, mapOf keeps the later one, so any holder listed earlier
            // under the same Int is no longer reachable. For example, StoryContainerViewHolder
            // appears three times with the same key and factory, which still yields a single
            // entry. As a result, the map can hold fewer entries than pairs are listed. The
            // qualified landing.item.TitleItemViewHolder selects that package's class rather than
            // any class of the same name in this package. By default, lazy synchronizes the first
            // build, so concurrent first reads produce one map.
            mapOf(
                RadioScheduleHeroViewHolder.getViewType() to RadioScheduleHeroViewHolder.Companion::create,
                JournalListingViewHolder.getLayoutRes() to JournalListingViewHolder.Companion::create,
                RelatedArticleHolder.LAYOUT_ID to RelatedArticleHolder.Factory::create,
                LabelViewHolder.getLayoutRes() to LabelViewHolder.Companion::create,
                LandingHeaderViewHolder.LAYOUT_ID to LandingHeaderViewHolder.Companion::create,
                LabelVH.LAYOUT_ID to LabelVH.Companion::create,
                WordLabelViewHolder.getLayoutRes() to WordLabelViewHolder.Companion::create,
                ThumbnailStoryViewHolder.LAYOUT_ID to ThumbnailStoryViewHolder.Companion::create,
                FeaturedStoryViewHolder.LAYOUT_ID to FeaturedStoryViewHolder.Companion::create,
                DoubleFeaturedStoryVH.LAYOUT_ID to DoubleFeaturedStoryVH.Factory::create,
                StoryViewHolder.LAYOUT_ID to StoryViewHolder.Companion::create,
                PrimaryThumbnailStoryViewHolder.LAYOUT_ID to PrimaryThumbnailStoryViewHolder.FACTORY::create,
                ThumbnailStoryHolder.layoutId to ThumbnailStoryHolder.Factory::create,
                SecondaryStoryVH.LAYOUT_ID to SecondaryStoryVH.Companion::create,
                MoreViewHolder.LAYOUT_ID to MoreViewHolder.Companion::create,
                LoadingVH.layoutId to LoadingVH.Companion::create,
                RelatedArticlesViewHolder.getLayoutRes() to RelatedArticlesViewHolder.Factory::create,
                InteractiveViewHolder.getLayoutRes() to InteractiveViewHolder.Companion::create,
                TaxonomyListingViewHolder.LAYOUT_ID to TaxonomyListingViewHolder.Companion::create,
                EditorPickCarouselViewHolder.getLayoutRes() to EditorPickCarouselViewHolder.Factory::create,
                LabelViewHolder.getLayoutRes() to LabelViewHolder.Companion::create,
                ParagraphViewHolder.LAYOUT_ID to ParagraphViewHolder.Companion::create,
                NumberedCarouselVH.LAYOUT_ID to NumberedCarouselVH.Factory::create,
                LandingSpotlightVH.LAYOUT_ID to LandingSpotlightVH.Companion::create,
                CarouselViewHolder.getLayoutRes() to CarouselViewHolder.Companion::create,
                WatchProgramCarouselViewHolder.LAYOUT_ID to WatchProgramCarouselViewHolder.factory::create,
                NumberedCarouselViewHolder.getLayoutRes() to NumberedCarouselViewHolder.Companion::createViewHolder,
                CarouselStoryViewHolder.getLayoutId() to CarouselStoryViewHolder.Companion::create,
                CarouselStoryVH.getCarouselLayout() to CarouselStoryVH.factory::create,
                NumberedDirectionCarouselHolder.LAYOUT_ID to NumberedDirectionCarouselHolder.Factory::create,
                CarouselWithFsViewHolder.getLayoutId() to CarouselWithFsViewHolder.Companion::create,
                NumberedRelatedCarouselViewHolder.LAYOUT_ID to NumberedRelatedCarouselViewHolder.Companion::create,
                StoryPrimaryViewHolder.LAYOUT_ID to StoryPrimaryViewHolder.FACTORY::create,
                BigPictureTwoItemsViewHolder.getLayoutRes() to BigPictureTwoItemsViewHolder.Companion::create,
                TaxonomyCarouselVH.getTaxonomyLayout() to TaxonomyCarouselVH.factory::create,
                PrimaryFeaturedStorySectionViewHolder.LAYOUT_ID to PrimaryFeaturedStorySectionViewHolder.Factory::create,
                FeaturedThumbnailsViewHolder.getLayoutRes() to FeaturedThumbnailsViewHolder.Companion::create,
                BriefViewHolder.LAYOUT_ID to BriefViewHolder.factory::create,
                landing.item.TitleItemViewHolder.LAYOUT_ID to landing.item.TitleItemViewHolder.Companion::create,
                PodcastVH.LAYOUT_ID to PodcastVH.Companion::create,
                NestedListViewHolder.LAYOUT_ID to NestedListViewHolder.FACTORY::create,
                HeroVideoVH.getHeroLayout() to HeroVideoVH.factory::create,
                HeroVideoDescViewHolder.getLayoutRes() to HeroVideoDescViewHolder.Companion::createViewHolder,
                PodcastEpisodeListViewHolder.LAYOUT_ID to PodcastEpisodeListViewHolder.Factory::create,
                FeaturedStoryVH.LAYOUT_ID to FeaturedStoryVH.Companion::create,
                PodcastEpisodeHeaderViewHolder.getViewType() to PodcastEpisodeHeaderViewHolder.Companion::create,
                PodcastLoadMoreViewHolder.LAYOUT_ID to PodcastLoadMoreViewHolder.Factory::create,
                FirstScheduleVH.getLayoutRes() to FirstScheduleVH.FirstScheduleFactory::create,
                SecondScheduleVH.getLayoutRes() to SecondScheduleVH.SecondScheduleFactory::create,
                ListenHeroRadioCurrentViewHolder.LAYOUT_ID to ListenHeroRadioCurrentViewHolder.Factory::create,
                ListenHeroRadioViewHolder.LAYOUT_ID to ListenHeroRadioViewHolder.Companion::create,
                ListenFeaturedStoryViewHolder.LAYOUT_ID to ListenFeaturedStoryViewHolder.Companion::create,
                ListenFeaturedStoryVH.LAYOUT_ID to ListenFeaturedStoryVH.Factory::create,
                RecommendBigPictureVH.LAYOUT_ID to RecommendBigPictureVH.Companion::create,
                RecommendSpotlightVH.LAYOUT_ID to RecommendSpotlightVH.Companion::create,
                RecommendLoadMoreBigPictureVH.LAYOUT_ID to RecommendLoadMoreBigPictureVH.Companion::create,
                DiscoverRecommendationGridVH.LAYOUT_ID to DiscoverRecommendationGridVH.Factory::create,
                RelatedGridViewHolder.getLayoutRes() to RelatedGridViewHolder.Factory::create,
                RecommendationGridLoadMoreVH.LAYOUT_ID to RecommendationGridLoadMoreVH.Factory::create,
                ListenCarouselVH.LAYOUT_ID to ListenCarouselVH.Companion::create,
                ListenTaxonomyFeaturedStoryVH.LAYOUT_ID to ListenTaxonomyFeaturedStoryVH.Companion::create,
                ListenTaxonomyCarouselVH.LAYOUT_ID to ListenTaxonomyCarouselVH.Companion::create,
                ListenTwoColumnVH.LAYOUT_ID to ListenTwoColumnVH.Companion::create,
                LeaderAdVH.LAYOUT_ID to LeaderAdVH.Factory::create,
                ProgramPlaylistHolder.LAYOUT_ID to ProgramPlaylistHolder.Factory::create,
                PlaylistMoreButtonViewHolder.LAYOUT_ID to PlaylistMoreButtonViewHolder.factory::create,
                FeaturedTopVH.getFeaturedLayout() to FeaturedTopVH.factory::create,
                RelatedArticleHolder.LAYOUT_ID to RelatedArticleHolder.Factory::create,
                ProgramTitleViewHolder.getLayoutId() to ProgramTitleViewHolder.Companion::create,
                AboutShowViewHolder.getLayoutRes() to AboutShowViewHolder.Companion::create,
                VideoDetailsPlayerViewHolder.getLayoutRes() to VideoDetailsPlayerViewHolder.Companion::createViewHolder,
                VideoPlayerViewHolder.getLayoutRes() to VideoPlayerViewHolder.Companion::create,
                SecondaryFeaturedViewHolder.getLayoutRes() to SecondaryFeaturedViewHolder.Companion::createViewHolder,
                FeatureListingCarouselVH.LAYOUT_ID to FeatureListingCarouselVH.Companion::create,
                WordOfTheDayCardViewHolder.LAYOUT_ID to WordOfTheDayCardViewHolder.Factory::create,
                PoemOfTheDayVH.LAYOUT_ID to PoemOfTheDayVH.Companion::create,
                PoemOfTheDayViewHolder.getLayoutRes() to PoemOfTheDayViewHolder.Companion::create,
                WordOfTheDayViewHolder.LAYOUT_ID to WordOfTheDayViewHolder.Factory::create,
                WordInfiniteViewHolder.getViewType() to WordInfiniteViewHolder.Companion::create,
                ListenDirectionCarouselVH.LAYOUT_ID to ListenDirectionCarouselVH.Companion::create,
                StoryViewHolder.LAYOUT_ID to StoryViewHolder.Companion::create,
                JournalistCarouselVH.getLayoutId() to JournalistCarouselVH.Companion::create,
                NestedListViewHolder.LAYOUT_ID to NestedListViewHolder.FACTORY::create,
                NumberedCarouselVH.LAYOUT_ID to NumberedCarouselVH.Factory::create,
                HeaderSectionViewHolder.LAYOUT_ID to HeaderSectionViewHolder.Companion::create,
                LabelVH.LAYOUT_ID to LabelVH.Companion::create,
                HomeFeaturedStoryViewHolder.layoutId to HomeFeaturedStoryViewHolder.Companion::create,
                ExternalContentCarouselVH.LAYOUT_ID to ExternalContentCarouselVH.Companion::create,
                FeaturedLatestNewsVH.LAYOUT_ID to FeaturedLatestNewsVH.Companion::create,
                ListingFourStoriesVH.LAYOUT_ID to ListingFourStoriesVH.Companion::create,
                StoryContainerViewHolder.LAYOUT_ID to StoryContainerViewHolder.factory::create,
                EmbedViewHolder.getLayoutRes() to EmbedViewHolder.Factory::create,
                DoubleFeaturedStoryVH.LAYOUT_ID to DoubleFeaturedStoryVH.Factory::create,
                StoryContainerViewHolder.LAYOUT_ID to StoryContainerViewHolder.factory::create,
                RelatedArticlesViewHolder.getLayoutRes() to RelatedArticlesViewHolder.Factory::create,
                ThumbnailStoryVH.getThumbnailLayout() to ThumbnailStoryVH.factory::create,
                StoryContainerViewHolder.LAYOUT_ID to StoryContainerViewHolder.factory::create,
                NumberedCarouselViewHolder.getLayoutRes() to NumberedCarouselViewHolder.Companion::createViewHolder,
                ListenDirectionCarouselVH.LAYOUT_ID to ListenDirectionCarouselVH.Companion::create,
                PopularPodcastsCarouselVH.LAYOUT_ID to PopularPodcastsCarouselVH.Factory::create,
                ProgramCarouselViewHolder.getLayoutId() to ProgramCarouselViewHolder.Companion::createViewHolder,
                LiveStreamItemVH.getLayoutId() to LiveStreamItemVH.Companion::createViewHolder,
                LiveStreamBannerVH.LAYOUT_ID to LiveStreamBannerVH.Companion::create,
                HeroBannerViewHolder.getViewType() to HeroBannerViewHolder.Companion::create,
                PodcastVH.LAYOUT_ID to PodcastVH.Companion::create,
            ) }

        /**
         * Every read returns the same map instance and makes no copy. The first read through
         * either name triggers the lazy build. A lookup by get with an id that has no entry
         * returns null, and getValue throws NoSuchElementException in that case, so callers must
         * handle a missing view type.
         */
        val creators: Map<Int, (parent: ViewGroup, listener: OnLandingItemClickListener) -> LandingVH>
            get() {
                // Delegates to CREATORS, so both names always see identical contents.
                return CREATORS
            }
    }

    /**
     * Every factory in CREATORS takes one instance of this interface, so a single implementation
     * receives callbacks from all holder types. None of the 18 methods has a default body, so an
     * implementer must define every one, even those its screen never triggers.
     */
    interface OnLandingItemClickListener {
        /**
         * The item is typed Any, so an implementation must check its runtime type before using it.
         */
        fun onItemChanged(item: Any)
        /**
         * Takes no arguments, so the implementation alone decides what to reload.
         */
        fun onRefresh()
        fun onExpandedChanged(isExpanded: Boolean)
        /**
         * The single Boolean is named b and carries only the new selected state. The caller is not
         * identified.
         */
        fun onSelectedChanged(b: Boolean)
        /**
         * nextPageToken is non-null here, unlike in onItemSelected, so a holder must have a token
         * before it can call this.
         */
        fun onTitleClick(nextPageToken: String, isLoadMore: Boolean)
        fun onDismiss()
        /**
         * Passes only the permalink string. Nothing in this interface checks that it is well
         * formed.
         */
        fun onShareClick(permalink: String)
        /**
         * Like onShareClick, this passes a bare String that the implementation has to interpret.
         */
        fun onUrlClick(linkUrl: String)
        fun onFollowChanged(isSelected: Boolean)
        /**
         * Both v and t are non-null. Because t is typed Any, it needs a runtime type check before
         * use, and click is passed through exactly as the holder sets it.
         */
        fun onViewClick(v: View, t: Any, click: Boolean)
        /**
         * Supplies the tapped view together with a BookmarkInfo. This is the only bookmark path in
         * the interface.
         */
        fun onBookmarkClick(v: View, bookmark: BookmarkInfo)
        /**
         * Reports only the new playing state as a Boolean. Which item is playing is not passed.
         */
        fun onPlayingChanged(playing: Boolean)
        /**
         * This is the only callback whose token may be null, so an implementation must handle the
         * null case.
         */
        fun onItemSelected(nextPageToken: String?)
        fun onVisibilityChanged(visible: Boolean)
        /**
         * Pairs a non-null token with an Int position. Nothing here bounds the position, so any
         * check against a list size falls to the implementer.
         */
        fun onPositionClick(nextPageToken: String, position: Int)
        /**
         * Passes the page as a bare Int. Whether it counts from zero is set by the calling holder,
         * not by this interface.
         */
        fun onPageChanged(page: Int)
        /**
         * Like the other token callbacks, this takes a non-null String, so the calling holder must
         * have a value before calling it.
         */
        fun onCategoryClick(token: String)
        /**
         * This is the only callback typed to a content model rather than Any, a primitive or a
         * String.
         */
        fun onParagraphClick(item: ParagraphContentComponent)
    }
}
