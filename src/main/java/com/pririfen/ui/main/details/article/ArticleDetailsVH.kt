package com.pririfen.ui.main.details.article

import android.view.View
import android.view.ViewGroup
import app.navigation.BaseViewHolder
import com.pririfen.content.model.Advertisement

/**
 * Each bind method defaults to a no-op, so a subclass overrides only the ones for the items it
 * shows. Passing an item to a holder without that override draws nothing and raises no error.
 */
abstract class ArticleDetailsVH(itemView: View) : BaseViewHolder(itemView) {
    open fun bindContextSnippet(item: ArticleItem.ContextSnippetItem) {}

    open fun bindHero(item: ArticleItem.HeroItem) {}

    open fun bindArticleState(item: ArticleItem.ArticleState) {}

    open fun bindSource(item: ArticleItem.SourceItem) {}

    open fun bindParagraph(item: ArticleItem.ParagraphItem) {}

    open fun bindNewsletter(item: ArticleItem.NewsletterItem) {}

    open fun bindQuote(item: ArticleItem.QuoteItem) {}

    open fun bindRelatedTopics(item: ArticleItem.RelatedTopicsItem) {}

    open fun bindRelatedStories(item: ArticleItem.RelatedStoriesItem) {}

    open fun bindImage(item: ArticleItem.ImageItem) {}

    open fun bindGallery(item: ArticleItem.GalleryItem) {}

    /**
     * Unlike the other binds, this takes the ad itself plus its display options as separate flags,
     * not an ArticleItem.
     */
    open fun bindAdvertisement(
        ad: Advertisement,
        label: String,
        highlightUnit: Boolean,
        showVideo: Boolean,
        showSlider: Boolean,
        sliderFixedHeight: Boolean,
        leaderBoardNSize300250: Boolean
    ) {}

    open fun bindEmbed(item: ArticleItem.EmbedItem) {}

    open fun bindPodcast(item: ArticleItem.PodcastItem) {}

    open fun bindLiveBlog(item: ArticleItem.LiveBlogItem) {}

    open fun bindAttachment(item: ArticleItem.AttachmentItem) {}

    open fun bindWidgets(item: ArticleItem.WidgetsItem) {}

    open fun bindSpotlight(item: ArticleItem.SpotlightItem) {}

    open fun bindOutBrain(item: ArticleItem.OutBrainItem) {}

    /**
     * Every VIEW_TYPE here must be distinct. mapOf keeps only the last pair for a repeated key, so
     * a clash silently drops one holder's factory. A view type missing from the map gives null on
     * lookup.
     */
    companion object {
        // View type of each holder mapped to the factory that creates it
        val CREATORS = mapOf<Int, (ViewGroup, ArticleAdapter.OnItemClickListener) -> ArticleDetailsVH>(
            ArticleHeroViewHolder.VIEW_TYPE to ArticleHeroViewHolder.FACTORY::create,
            AuthorSponsorViewHolder.VIEW_TYPE to AuthorSponsorViewHolder.FACTORY::create,
            ParagraphViewHolder.VIEW_TYPE to ParagraphViewHolder.FACTORY::create,
            QuoteViewHolder.VIEW_TYPE to QuoteViewHolder.FACTORY::create,
            ImageWithDescriptionViewHolder.VIEW_TYPE to ImageWithDescriptionViewHolder.FACTORY::create,
            ImageNoCropViewHolder.VIEW_TYPE to ImageNoCropViewHolder.FACTORY::create,
            GalleryViewHolder.VIEW_TYPE to GalleryViewHolder.FACTORY::create,
            RelatedStoryListViewHolder.VIEW_TYPE to RelatedStoryListViewHolder.FACTORY::create,
            RelatedTopicsViewHolder.VIEW_TYPE to RelatedTopicsViewHolder.FACTORY::create,
            SourceViewHolder.VIEW_TYPE to SourceViewHolder.FACTORY::create,
            ArticleAttachmentViewHolder.VIEW_TYPE to ArticleAttachmentViewHolder::create,
            ArticleWidgetsViewHolder.VIEW_TYPE to ArticleWidgetsViewHolder::create,
            EmbedViewHolder.VIEW_TYPE to EmbedViewHolder::create,
            SpotlightViewHolder.VIEW_TYPE to SpotlightViewHolder.FACTORY::create,
            PodcastViewHolder.VIEW_TYPE to PodcastViewHolder.FACTORY::create,
            VideoViewHolder.VIEW_TYPE to VideoViewHolder::create,
            LiveBlogViewHolder.VIEW_TYPE to LiveBlogViewHolder::create,
            NewsletterViewHolder.VIEW_TYPE to NewsletterViewHolder::create,
            AdsViewHolder.VIEW_TYPE to AdsViewHolder::create,
            OutBrainListVH.VIEW_TYPE to OutBrainListVH::create,
            ArticleTopicTagListViewHolder.VIEW_TYPE to ArticleTopicTagListViewHolder::create,
            ArticleBlockViewHolder.VIEW_TYPE to ArticleBlockViewHolder::create
        )
    }
}
