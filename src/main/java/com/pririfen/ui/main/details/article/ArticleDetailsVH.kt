/*
 * Base type for the view holders of an article details list, plus a table that creates each holder
 * from its view type. Each bind method has an empty default, so a subclass overrides only the
 * binds for the items it can show. CREATORS pairs every registered view type with a factory that
 * takes the parent ViewGroup and an optional ArticleListener.
 */
package com.pririfen.ui.main.details.article

import android.view.View
import android.view.ViewGroup
import app.navigation.BaseViewHolder
import com.pririfen.content.model.Advertisement

/**
 * Every holder in CREATORS must extend this class so that one factory signature and one set of
 * bind calls covers all rows.
 */
abstract class ArticleDetailsVH(itemView: View) : BaseViewHolder(itemView) {
    /**
     * An empty default means calling a bind the holder does not override leaves its views
     * unchanged instead of failing.
     */
    open fun bindContextSnippet(item: ArticleItem.ContextSnippetItem) {}

    open fun bindHero(item: ArticleItem.HeroItem) {}

    open fun bindSource(item: ArticleItem.SourceItem) {}

    open fun bindParagraph(item: ArticleItem.ParagraphItem) {}

    open fun bindNewsletter(item: ArticleItem.NewsletterItem) {}

    open fun bindQuote(item: ArticleItem.QuoteItem) {}

    open fun bindRelatedTopics(item: ArticleItem.RelatedTopicsItem) {}

    open fun bindRelatedStories(item: ArticleItem.RelatedStoriesItem) {}

    open fun bindImage(item: ArticleItem.ImageItem) {}

    open fun bindGallery(item: ArticleItem.GalleryItem) {}

    /**
     * Unlike the other binds, this one takes an Advertisement and separate display flags rather
     * than an ArticleItem, so the flag values come from the caller.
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

    open fun bindVideo(item: ArticleItem.VideoItem) {}

    /**
     * The lazy delegate builds the map only once. If two holders share a VIEW_TYPE, mapOf keeps
     * the later pair, so the earlier factory is lost. Looking up a view type that is not listed
     * returns null.
     */
    companion object {
        // View type of each holder mapped to the factory that creates it
        // Built on first use: a holder's companion, read by the items, starts this class first.
        val CREATORS by lazy { mapOf<Int, (ViewGroup, ArticleAdapter.ArticleListener?) -> ArticleDetailsVH>(
            ArticleHeroViewHolder.VIEW_TYPE to ArticleHeroViewHolder::create,
            AuthorSponsorViewHolder.VIEW_TYPE to AuthorSponsorViewHolder::create,
            ParagraphViewHolder.VIEW_TYPE to ParagraphViewHolder::create,
            QuoteViewHolder.VIEW_TYPE to QuoteViewHolder::create,
            ImageWithDescriptionViewHolder.VIEW_TYPE to ImageWithDescriptionViewHolder::create,
            ImageNoCropViewHolder.VIEW_TYPE to ImageNoCropViewHolder::create,
            GalleryViewHolder.VIEW_TYPE to GalleryViewHolder::create,
            RelatedStoryListViewHolder.VIEW_TYPE to RelatedStoryListViewHolder::create,
            RelatedTopicsViewHolder.VIEW_TYPE to RelatedTopicsViewHolder::create,
            SourceViewHolder.VIEW_TYPE to SourceViewHolder::create,
            AttachmentViewHolder.VIEW_TYPE to AttachmentViewHolder::create,
            ArticleWidgetsViewHolder.VIEW_TYPE to ArticleWidgetsViewHolder::create,
            EmbedViewHolder.VIEW_TYPE to EmbedViewHolder::create,
            SpotlightViewHolder.VIEW_TYPE to SpotlightViewHolder::create,
            PodcastViewHolder.VIEW_TYPE to PodcastViewHolder::create,
            VideoViewHolder.VIEW_TYPE to VideoViewHolder::create,
            LiveBlogViewHolder.VIEW_TYPE to LiveBlogViewHolder::create,
            NewsletterViewHolder.VIEW_TYPE to NewsletterViewHolder::create,
            AdsViewHolder.VIEW_TYPE to AdsViewHolder::create,
            OutBrainListViewHolder.VIEW_TYPE to OutBrainListViewHolder::create,
            CategoryViewHolder.VIEW_TYPE to CategoryViewHolder::create,
            ContextSnippetViewHolder.VIEW_TYPE to ContextSnippetViewHolder::create
        ) }
    }
}
