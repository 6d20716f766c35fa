/*
 * Each row type is a data class that passes its holder's VIEW_TYPE constant to the sealed base, so
 * viewType and the holder it selects are paired when the row is built. bind double-dispatches: the
 * row calls the one ArticleDetailsVH method for its own kind, so the adapter needs no type checks.
 * id and textSize are null unless a row overrides them. HeroItem, ContextSnippetItem and
 * OutBrainItem override id, and HeroItem, ParagraphItem and ContextSnippetItem override textSize.
 */
package com.pririfen.ui.main.details.article

import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.Article
import com.pririfen.content.model.AttachmentContent
import com.pririfen.content.model.Author
import com.pririfen.content.model.FlagItem
import com.pririfen.content.model.ImageContent
import com.pririfen.content.model.KeyPoint
import com.pririfen.content.model.LiteStory
import com.pririfen.content.model.LiveEvent
import com.pririfen.content.model.Media
import com.pririfen.content.model.OutBrain
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.SpotlightContent
import com.pririfen.content.model.Topic
import com.pririfen.settings.model.TextSize

/**
 * One row of the article details list. viewType picks the holder in ArticleDetailsVH.CREATORS, and
 * bind hands the row to the holder's bind method for its kind.
 */
sealed class ArticleItem(val viewType: Int) {
    /**
     * Null by default, and HeroItem narrows it to a non-null String.
     */
    open val id: String? get() = null
    /**
     * ContextSnippetItem overrides it with a non-null TextSize. NewsletterItem and OutBrainItem
     * hold their own size field instead, so textSize stays null for them.
     */
    open val textSize: TextSize? get() = null

    /**
     * The holder must be one created for this row's viewType, because bind does not check that.
     */
    abstract fun bind(holder: ArticleDetailsVH)

    /**
     * Keeps the whole Article as well as the fields drawn from it, because the hero holder reads
     * article.categoryString for the category click. The isVideoLoaded field is row data, separate
     * from the holder's own player check.
     */
    data class HeroItem(
        val title: String?,
        val category: String?,
        val brief: String?,
        val heroMedia: Article.HeroMedia,
        val authors: List<Author>,
        val time: String?,
        val sponsorText: String?,
        val sponsors: List<Article.Sponsor>,
        val flag: FlagItem,
        val readingTime: String?,
        val isVideoLoaded: Boolean,
        val cmsKeyWord: String?,
        val heroVideoUrl: String?,
        val article: Article,
        override val id: String,
        override val textSize: TextSize?
    ) : ArticleItem(ArticleHeroViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindHero(this)
    }

    /**
     * isDestroyed is declared in the body, so copy() resets it and equals ignores it. showVideo
     * and showSlider default to false, and the other flags must be given.
     */
    data class AdItem(
        val ad: Advertisement,
        val label: String,
        val highlightUnit: Boolean,
        val showVideo: Boolean = false,
        val showSlider: Boolean = false,
        val isLeaderboard: Boolean,
        val isLoadEnabled: Boolean
    ) : ArticleItem(AdsViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) =
            holder.bindAdvertisement(ad, label, highlightUnit, showVideo, showSlider, isLeaderboard, isLoadEnabled)

        val advertisement get() = ad

        /** Set once the ad's view is destroyed, so it is not destroyed twice. */
        var isDestroyed = false
    }

    data class ParagraphItem(
        val text: String,
        override val textSize: TextSize?,
        val textFormat: String? = null
    ) : ArticleItem(ParagraphViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindParagraph(this)
    }

    data class ImageItem(val image: ImageContent) : ArticleItem(ImageNoCropViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindImage(this)
    }

    /**
     * A whole image list makes one row, bound together by the gallery holder rather than split
     * into ImageItems.
     */
    data class GalleryItem(val images: List<ImageContent>) : ArticleItem(GalleryViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindGallery(this)
    }

    data class RelatedStoriesItem(
        val sectionName: String?,
        val stories: List<LiteStory>
    ) : ArticleItem(RelatedStoryListViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindRelatedStories(this)
    }

    data class RelatedTopicsItem(val topics: List<Topic>) : ArticleItem(RelatedTopicsViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindRelatedTopics(this)
    }

    data class QuoteItem(val quote: String?, val author: String?) : ArticleItem(QuoteViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindQuote(this)
    }

    data class SourceItem(val source: String) : ArticleItem(SourceViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindSource(this)
    }

    /**
     * baseUrl may be null, and it is passed to the holder with the embed source.
     */
    data class EmbedItem(val source: String, val baseUrl: String?) : ArticleItem(EmbedViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindEmbed(this)
    }

    /**
     * Unlike ParagraphItem, textSize here is non-null. expanded is part of the data, so toggling
     * it means a new copy of the item that compares unequal.
     */
    data class ContextSnippetItem(
        override val id: String?,
        val title: String?,
        val html: String?,
        override val textSize: TextSize,
        val expanded: Boolean,
        val format: String? = null
    ) : ArticleItem(ContextSnippetViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindContextSnippet(this)
    }

    data class AttachmentItem(val content: AttachmentContent) : ArticleItem(AttachmentViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindAttachment(this)
    }

    data class SpotlightItem(val story: SpotlightContent) : ArticleItem(SpotlightViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindSpotlight(this)
    }

    /**
     * audioPlayer is held by reference, so every copy of this item shares the same player. It may
     * be null.
     */
    data class PodcastItem(
        val header: String?,
        val thumbnailUrl: String?,
        val audioPlayer: player.MediaPlayerHolder?,
        val audioTitle: String?
    ) : ArticleItem(PodcastViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindPodcast(this)
    }

    /**
     * videoSource and videoId are required. showCountdown is a nullable Boolean, so null stays
     * distinct from false.
     */
    data class VideoItem(
        val articleId: String,
        val description: String?,
        val thumbnailUrl: String?,
        val duration: String?,
        val videoSource: Media,
        val startTime: String?,
        val endTime: String?,
        val videoUrl: String?,
        val videoId: String,
        val showCountdown: Boolean?,
        val url: String?
    ) : ArticleItem(VideoViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindVideo(this)
    }

    /**
     * isReset is part of the row data, so two live-blog rows with the same content but a different
     * isReset compare unequal.
     */
    data class LiveBlogItem(
        val title: String?,
        val lastUpdated: String?,
        val keyPoints: List<KeyPoint>,
        val liveEvents: List<LiveEvent>,
        val isReset: Boolean
    ) : ArticleItem(LiveBlogViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindLiveBlog(this)
    }

    /**
     * subscribed, updateOnly, errorRes, isSuccess and clearInput change after a subscribe request;
     * the holder resets clearInput once it has cleared the form.
     */
    data class NewsletterItem(
        val body: String?,
        val buttonText: String?,
        val image: String?,
        val hint: String?,
        val subDescription: String?,
        val newsletterId: String?,
        val title: String?,
        var subscribed: Boolean,
        var errorRes: Int?,
        var isSuccess: Boolean = false,
        var clearInput: Boolean? = null,
        var updateOnly: Boolean = false,
        val size: TextSize? = null
    ) : ArticleItem(NewsletterViewHolder.VIEW_TYPE) {
        /**
         * The mutable fields are constructor properties, so they count in equals and hashCode.
         * Changing one in place alters the item's hash, which matters if the item sits in a hashed
         * set or map.
         */
        override fun bind(holder: ArticleDetailsVH) = holder.bindNewsletter(this)
    }

    data class WidgetsItem(
        val title: String?,
        val relatedArticles: List<RelatedArticle>
    ) : ArticleItem(ArticleWidgetsViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindWidgets(this)
    }

    data class OutBrainItem(
        override val id: String?,
        val outBrains: List<OutBrain>,
        val size: TextSize?
    ) : ArticleItem(OutBrainListViewHolder.VIEW_TYPE) {
        override fun bind(holder: ArticleDetailsVH) = holder.bindOutBrain(this)
    }
}
