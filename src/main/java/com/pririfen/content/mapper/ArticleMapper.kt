/*
 * Turns a stored story and its related rows into the Article model that the app shows.
 * ArticleMapper.map reads the StoryEntity, formats its dates and orders related rows by the id
 * lists stored on the story. It then calls helpers that each decode one JSON column with Gson: the
 * hero fields become HeroMedia, the content column becomes a list of Content blocks chosen by
 * bundle name, and the component column is deduped through ComponentMapper before it is mapped.
 * The StoryDao is queried only for referenced cards when no related stories are passed, and by
 * getReadAlsoStories. The top-level extensions turn hero media or image blocks into gallery item
 * lists.
 */
package com.pririfen.content.mapper

import app.resources.AppConstants
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pririfen.content.db.dao.StoryDao
import com.pririfen.content.db.entity.*
import com.pririfen.content.di.Core
import com.pririfen.content.model.*
import com.pririfen.content.network.response.ArticleResponse
import com.pririfen.util.formatSeconds
import com.pririfen.util.formatSecondsFromString
import com.pririfen.content.model.Article
import com.pririfen.content.model.ImageContent
import com.pririfen.content.model.RelatedStoryContent
import org.threeten.bp.format.DateTimeFormatter
import java.util.regex.Pattern

/**
 * An HeroImage can be video or photo gallery
 */
fun Article.HeroMedia.toGalleryList(): List<Article.HeroMedia.GalleryItem> {
    // Copies the hero's own fields into one GalleryItem. The positional arguments fill type, image
    // url, caption, duration and video url in that order; the rest are passed by name.
    val galleryItem = Article.HeroMedia.GalleryItem(
        type,
        heroImageUrl,
        caption,
        videoDuration,
        videoUrl,
        mediaid = mediaid,
        brightcoveId = brightcoveId,
        brightcoveAccount = brightcoveAccount,
        player = player
    )

    // The list always has exactly one item, whatever the hero type, even a type 0 hero with no
    // image.
    return listOf(galleryItem)
}

/**
 * Turns each ImageContent into a type 1 (image) gallery item, using its url and media id and its
 * description as the caption. Order is kept, and an empty list gives an empty list.
 */
fun List<ImageContent>.toGalleryList(): List<Article.HeroMedia.GalleryItem> {
    return this.map { imageContent ->
        Article.HeroMedia.GalleryItem(
            type = 1,
            imageUrl = imageContent.url,
            mediaid = imageContent.mediaId,
            caption = imageContent.description
        )
    }
}

/**
 * Returns the stored stories with the given ids as a single "Read Also" section, in the order of
 * storyIds. It returns null when storyIds is null or when the lookup finds no story.
 */
suspend fun getReadAlsoStories(
    storyDao: StoryDao,
    storyIds: List<String>?
): List<RelatedStoryContent>? {

    if (storyIds == null) {
        return null
    }

    val relatedStoryEntities = storyDao.getStories(storyIds)
    // Sorts each story by its position in storyIds, and a stored id not in the list goes last
    // (Int.MAX_VALUE). For example, storyIds [b, a] with stored [a, b] gives [b, a]. The sort is
    // stable, so ties keep the DAO's order.
    val sortedComponentEntitiesById =  relatedStoryEntities.sortedBy { storyEntity ->
        storyIds.indexOf(storyEntity.id).takeIf { it != -1 } ?: Int.MAX_VALUE
    }

    if (sortedComponentEntitiesById.isEmpty()) {
        return null
    }

    return listOf(
        RelatedStoryContent(
        "Read Also",
        sortedComponentEntitiesById.map { it.toLiteStory() },
    )
    )
}

/**
 * Holds the Gson that decodes a story's JSON columns, the DAO that fetches stories named by
 * referenced cards, and the ComponentMapper that dedupes stories across components.
 */
class ArticleMapper(
    @Core private val gson: Gson,
    private val storyDao: StoryDao,
    private val componentMapper: ComponentMapper
) {

    private fun extractBaseUrl(html: String): String? {
        val regex = "<iframe(.+?)</iframe>"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(html)
        if (matcher.find()) {
            val iframeContent = matcher.group()
            val url = iframeContent.substringAfter("https://", "http://")
            return "https://${url.substringBefore("/")}"
        }
        return null
    }

    /**
     * Builds the hero from the story's three optional hero fields. The main hero takes the first
     * one present, in the order video, image, gallery. galleryItems is filled only when both an
     * image and a video are present, or when a gallery is the only one set.
     */
    private fun getHeroMedia(storyEntity: StoryEntity): Article.HeroMedia {
        val heroVideo = storyEntity.heroVideo
        val heroImage = storyEntity.heroImage
        val heroGallery = storyEntity.heroGallery
        // The duration text is computed once and used both for the hero and for the video gallery
        // item. It is null when the duration is missing or not numeric.
        val videoStringDuration = getVideoDurationString(heroVideo?.duration)

        // hero type: 0 = none, 1 = image, 2 = video, 3 = gallery
        val type: Int
        val url: String?
        val title: String?
        val videoId: String?
        when {
            // Video wins even when an image or gallery is also set, so a story with both an image
            // and a video gets type 2 here. Its image then appears only in galleryItems.
            heroVideo != null -> {
                type = 2
                url = heroVideo.mediaImage
                title = heroVideo.description
                videoId = heroVideo.mediaId
            }
            heroImage != null -> {
                type = 1
                url = heroImage.mediaImageUrl
                // For an image, a non-empty heroCaption replaces the image description; null and
                // "" both fall back to the description.
                title = if (storyEntity.heroCaption.isNullOrEmpty()) heroImage.description else storyEntity.heroCaption
                videoId = heroImage.mediaId
            }
            heroGallery != null -> {
                type = 3
                // The gallery's first item gives the cover image, and an empty or null item list
                // gives a null url.
                url = heroGallery.mediaItems?.firstOrNull()?.mediaImage
                // Unlike the image case, only a null heroCaption falls back here, so an empty
                // caption "" is kept as the title.
                title = storyEntity.heroCaption ?: heroGallery.mediaItems?.firstOrNull()?.description
                videoId = null
            }
            else -> {
                type = 0
                url = null
                title = null
                videoId = null
            }
        }


        // With both an image and a video there are two items: the video first (type 2) with its
        // video fields, then the image (type 1) with no video fields.
        val combinedGalleryItems = when {
            heroImage != null && heroVideo != null -> listOf(
                Article.HeroMedia.GalleryItem(
                    2,
                    heroVideo.mediaImage,
                    heroVideo.description,
                    videoStringDuration,
                    heroVideo.videoUrl,
                    heroVideo.mediaId,
                    heroVideo.brightcoveId,
                    heroVideo.brightcoveAccount,
                    heroVideo.player
                ),
                Article.HeroMedia.GalleryItem(1, heroImage.mediaImageUrl, heroImage.description, null, null, heroImage.mediaId, null, null, null)
            )
            // This branch is reached only when the first one failed, so an image alone, a video
            // alone, or no gallery all give no gallery items. Only a gallery with no image and no
            // video reaches the else branch.
            heroImage != null || heroVideo != null || heroGallery == null -> null
            else -> heroGallery.mediaItems?.map {
                Article.HeroMedia.GalleryItem(
                    3,
                    it.mediaImage,
                    it.description,
                    null,
                    null,
                    it.mediaId,
                    it.brightcoveId,
                    it.brightcoveAccount,
                    it.player
                )
            }
        }.let { galleryItems ->
            if (!storyEntity.heroCaption.isNullOrEmpty()) {
                // With a non-empty heroCaption, every item that is not a video takes it as its
                // caption, so in the image-and-video case only the image item changes. copy leaves
                // the item's other fields as they are.
                galleryItems?.map { item ->
                    if (item.type != 2) {
                        item.copy(caption = storyEntity.heroCaption)
                    } else {
                        item
                    }
                }
            } else {
                galleryItems
            }
        }

        // The video fields come from heroVideo whatever type was chosen, so they are null when no
        // video is set. startTime and endTime become epoch milliseconds.
        return Article.HeroMedia(
            type = type,
            heroImageUrl = url,
            brightcoveId = heroVideo?.brightcoveId,
            videoDuration = videoStringDuration,
            videoUrl = heroVideo?.videoUrl,
            galleryItems = combinedGalleryItems,
            caption = title,
            brightcoveAccount = heroVideo?.brightcoveAccount,
            description = heroVideo?.description,
            player = heroVideo?.player,
            mediaid = videoId,
            durationAnalytics = heroVideo?.duration,
            name = heroVideo?.name,
            houseId = heroVideo?.houseId,
            masRefKey = heroVideo?.masterReferenceKey,
            startTime = heroVideo?.startTime?.toEpochMilli(),
            endTime = heroVideo?.endTime?.toEpochMilli(),
            showCountdown = heroVideo?.showCountdown,
            heroEmbedVideo = heroVideo?.embedVideoJson?.takeIf { it.isNotBlank() }?.let {
                // The embed JSON is parsed only when it is not blank, and the story url becomes
                // the embed's baseUrl.
                parseHeroEmbedVideoJson(it,storyEntity.url)
            }
        )
    }

    /**
     * Returns null when the story has no programme; a null programme id becomes "".
     */
    private fun getProgramme(storyEntity: StoryEntity): Article.Programme? {
        val programme = storyEntity.programme ?: return null
        return Article.Programme(
            id = programme.id ?: "",
            name = programme.name,
            aboutShow = programme.aboutShow,
            brief = programme.brief,
            uuid = programme.uuid,
            episodeTitle = programme.episodeTitle,
            episodeNumber = programme.episodeNumber,
            seasonNumber = programme.seasonNumber
        )
    }
    /**
     * Always returns a Season, even when the story has none; in that case all three fields are
     * null.
     */
    private fun getSeason(storyEntity: StoryEntity): Article.Season {
        val programme = storyEntity.season
        return Article.Season(
            name = programme?.name,
            id = programme?.id,
            type = programme?.type,
        )
    }

    /**
     * Decodes the component JSON column into entities. With null input, Gson returns null, which
     * both parseComponentJson overloads treat as an empty list.
     */
    fun getStoryComponents(componentJson: String?): List<ComponentWithDetailsEntity>? {
        return gson.fromJson(componentJson, object : TypeToken<List<ComponentWithDetailsEntity>?>() {}.type)
    }

    /**
     * Formats a seconds string with formatSeconds. A value with a dot, such as "125.7", is parsed
     * as a double and cut to 125 first; any other value is parsed as an int. Null input, or any
     * failure while parsing or formatting, gives null instead of throwing.
     */
    private fun getVideoDurationString(duration: String?): String? {
        return runCatching {
            duration?.let {
                if (duration.contains(".")) formatSeconds(duration.toDouble().toInt())
                else formatSeconds(duration.toInt())
            }
        }.getOrElse {
            null
        }
    }
    /**
     * A newsletter block counts as valid when at least one of its seven text fields is non-empty.
     * Otherwise toContent returns null for it.
     */
    private fun isValidNewsletterBundle(article: ArticleResponse.ContentResponse): Boolean {
        return !article.body.isNullOrEmpty() ||
                !article.label.isNullOrEmpty() ||
                !article.newsletterImage.isNullOrEmpty() ||
                !article.placeHolder.isNullOrEmpty() ||
                !article.subDescription.isNullOrEmpty() ||
                !article.subscriptionType.isNullOrEmpty() ||
                !article.title.isNullOrEmpty()
    }

    /**
     * Maps a stored story and its related rows into an Article. When existingRelatedStories is not
     * null, it is the only source for referenced cards. When it is null, each card queries the
     * DAO.
     */
    suspend fun map(story: StoryWithDetailsEntity, existingRelatedStories:List<StoryEntity>? = null): Article {
        val storyEntity = story.storyEntity
        // dtf gives the date and 12-hour time used in updatedDate. lastUpdateDtf gives the date
        // alone, used for publishDate and updatedOnDate. Both use the app's default zone offset.
        val dtf = DateTimeFormatter.ofPattern("MMMM dd, yyyy hh:mma").withZone(AppConstants.defaultZoneOffset)
        val lastUpdateDtf = DateTimeFormatter.ofPattern("MMMM dd, yyyy").withZone(AppConstants.defaultZoneOffset)
        // A null source date stays null here rather than becoming an empty string.
        val updatedDate = storyEntity.lastUpdated?.let { lastUpdateDtf.format(it) }
        val publishDate = storyEntity.publishDate?.let { lastUpdateDtf.format(it) }

        // updatedDate is the publish date and time, then "|", the last update and a line break.
        // With only a publish date there is no separator, with only lastUpdated the text starts
        // with "|", and with neither it is empty.
        val sb = StringBuilder()
        storyEntity.publishDate?.let {
            sb.append(dtf.format(it))
        }
        storyEntity.lastUpdated?.let {
            sb.append("|${dtf.format(it)}")
            sb.appendLine()
        }

        // Live events are sorted by their order field. The first one after sorting gives the "Last
        // Updated" line, and up to six events with keyPoint == 1 become key points.
        val events = story.liveEvents.sortedBy { it.order }
        // The category is the related category whose id equals the story's first category id. Its
        // English name is used first, then its name, and otherwise an empty string.
        val categoryEntity = story.categories.firstOrNull { it.id == storyEntity.categoryIds?.firstOrNull() }
        val category = categoryEntity?.englishName ?: categoryEntity?.name ?: ""

        // Authors, topics and widgets are sorted by their index in authorIds, topicIds and
        // mobileWidgetIds. A missing id or a null list puts the item last, and the stable sort
        // keeps the order among those. components and poemComponent decode the same component JSON
        // into two different models.
        return Article(
            id = storyEntity.id,
            uuid = storyEntity.uuid,
            title = storyEntity.title,
            brief = storyEntity.brief,
            poemVerses= storyEntity.poemVerses,
            tldr = storyEntity.tldr,
            url = storyEntity.url,
            updatedDate =sb.toString(),
            category =  category,
            authors = story.authors.map { it.toAuthor() }
                .sortedBy { author ->storyEntity.authorIds?.indexOf(author.id)?.takeIf { idx -> idx != -1 } ?: Int.MAX_VALUE },
            sponsorText = storyEntity.sponsorText,
            sponsors = parseSponsorsJson(storyEntity.sponsorsJson),
            source = storyEntity.source,
            topics = story.topics.map { it.toTopic() }
                .sortedBy { topic -> storyEntity.topicIds?.indexOf(topic.id)?.takeIf { idx -> idx != -1 } ?: Int.MAX_VALUE },
            contents = parseContentJson(storyEntity.contentJson,existingRelatedStories, storyEntity.url),
            flag = getArticleFlag(storyEntity.flag),
            heroMedia = getHeroMedia(storyEntity),
            ciaWidgets = story.ciaWidgets.map { it.toCiaWidget() }
                .sortedBy { widget -> storyEntity.mobileWidgetIds?.indexOf(widget.id)?.takeIf { idx -> idx != -1 } ?: Int.MAX_VALUE },
            outBrains = story.outBrains.map { it.toOutBrain(null) },
            liveEventsWithKeyPoints = LiveEventsWithKeyPoints(events.map { it.toLiveEvent("h:mma, MMM d")}, events.filter { it.keyPoint == 1 }.take( 6).map {it.toKeyPoint("h:mma, MMM d")},
                events.firstOrNull()?.let {
                    // The first sorted event's created time, as day/month/year with 12-hour hours
                    // and no am/pm marker, labels the live section. With no events, the label is
                    // null.
                    val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm").withZone(AppConstants.defaultZoneOffset)
                    val formatDate = formatter.format(it.created)
                    "Last Updated: $formatDate"
                }
            ),
            postCategory = storyEntity.category,
            stringPublishDate = storyEntity.stringPublishDate,
            publishDate = publishDate,
            updatedOnDate = updatedDate,
            components = parseComponentJson(storyEntity.componentJson, storyEntity.id, storyEntity.season?.id),
            poemComponent = parseComponentJson(storyEntity.componentJson, storyEntity.id),
            programme = getProgramme(storyEntity),
            season = getSeason(storyEntity),
            noad = storyEntity.noad,
            prgads = storyEntity.prgads,
            scheduleDate = storyEntity.scheduleDate,
            categoryString = story.categories.map { it.toCategory() },
            videoCategories = emptyList(),
            readingTime = storyEntity.readingTime,
            fieldHideTimestamp = storyEntity.fieldHideTimestamp,
            // The stored story has no CMS keywords; "NA" is the app's value for none (as for media),
            // and the details page shows an article only once its keywords are set.
            cmsKeyWord = "NA"
        )
    }
    /**
     * Maps a story whose referenced cards name the stories with the ids in extras; the cards show
     * those of them that are stored. (A mutable list, so an emptyList() argument still picks the
     * overload above.)
     */
    @JvmName("mapWithExtras")
    suspend fun map(story: StoryWithDetailsEntity, extras: MutableList<String>): Article =
        map(story, storyDao.getStories(extras))

    /**
     * Decodes the component JSON and dedupes stories across components with
     * ComponentMapper.filterDuplicateStories. It then maps each component to a VideoComponent
     * tagged with the story id and the season id.
     */
    private fun parseComponentJson(componentJson: String?,storyId:String,seasonId:String?): List<VideoComponent> {
        val list = getStoryComponents(componentJson) ?: emptyList()
        return componentMapper.filterDuplicateStories(list).map {
            it.toVideoComponent(storyId,seasonId)
        }
    }

    /**
     * Decodes the embed JSON into the embed response and copies its id, title, bundle and embed
     * field, with the story url as baseUrl.
     */
    private fun parseHeroEmbedVideoJson(embedVideoJson: String,url:String?): Article.HeroMedia.HeroEmbedVideo {
        val type = object : TypeToken<ArticleResponse.HeroVideoResponse.EmbedVideoResponse?>() {}.type
        val response: ArticleResponse.HeroVideoResponse.EmbedVideoResponse = gson.fromJson(embedVideoJson,type)
        return Article.HeroMedia.HeroEmbedVideo(
            id = response.id,
            title = response.title,
            bundle = response.bundle,
            mediaVideoEmbedField = response.mediaVideoEmbedField,
            baseUrl = url
        )


    }


    /**
     * Does the same decoding and deduping as the overload above, but maps each component to a
     * WordPoemComponent.
     */
    private fun parseComponentJson(componentJson: String?,storyId:String): List<WordPoemComponent> {
        val list = getStoryComponents(componentJson) ?: emptyList()
        return componentMapper.filterDuplicateStories(list).map {
            it.toPoemComponent()
        }
    }

    /**
     * Decodes the content column into blocks and maps each with toContent, dropping the blocks it
     * returns null for. A null column gives an empty list.
     */
    private suspend fun parseContentJson(
        contentJson: String?,
        relatedStories:List<StoryEntity>?,
        url: String?
    ): List<Content> {
        val list: List<ArticleResponse.ContentResponse> = gson.fromJson(
            contentJson,
            object : TypeToken<List<ArticleResponse.ContentResponse?>?>() {}.type
        ) ?: return emptyList()

        return list.mapNotNull { article ->
            article.toContent(relatedStories,url)
        }
    }


    /**
     * Decodes the sponsors column; a null column gives an empty list, and the sponsors that are
     * kept stay in their order.
     */
    private fun parseSponsorsJson(sponsorsJson: String?): List<Article.Sponsor> {
        val list: List<ArticleResponse.SponsorResponse> = gson.fromJson(
            sponsorsJson,
            object : TypeToken<List<ArticleResponse.SponsorResponse?>?>() {}.type
        ) ?: return emptyList()
        // drop sponsors whose logo url, name or link url is blank
        return list.filter { !it.logo?.url.isNullOrBlank() &&
                    !it.name.isNullOrBlank() &&
                    !it.link?.url.isNullOrBlank()
            }.map {
                Article.Sponsor(
                    name = it.name,
                    url = it.link?.url,
                    logo = it.logo?.url
                )
            }
    }

    /**
     * Chooses the Content for a block by its bundle name, checking in a fixed order and returning
     * the first match. Each bundle also needs its own data to be present. A block without that
     * data falls through the later checks and ends as null. This is suspend only because
     * referenced cards may query the DAO.
     */
    private suspend fun ArticleResponse.ContentResponse.toContent(
        relatedStories: List<StoryEntity>?,
        url: String?
    ): Content? {
        val content = this // 'this' refers to the ArticleResponse.ContentResponse instance

        // A text block becomes a paragraph only when its body is non-null, and its textFormat is
        // passed as it is.
        if (content.bundle == "text" && content.body != null) {
            return ParagraphContent(
                body = content.body!!,
                textFormat = content.textFormat
            )
        }

        // Only the first image is used, and a non-empty caption on the block replaces that image's
        // description.
        if (content.bundle == "image" && !content.images.isNullOrEmpty()) {
            val mediaFile = content.images!!.firstOrNull()
            val p = content.caption
            return ImageContent(
                url = mediaFile?.mediaImageUrl,
                description = if (!p.isNullOrEmpty()) p else mediaFile?.description,
                mediaId = mediaFile?.id
            )
        }

        // Every media becomes an image, in order, and keeps its own description; the block caption
        // is not used here.
        if (content.bundle == "gallery" && !content.medias.isNullOrEmpty()) {
            val imageEntityList = content.medias!!.map { media ->
                ImageContent(
                    url = media.mediaImageUrl,
                    description = media.description,
                    mediaId = media.id
                )
            }
            return GalleryContent(
                images = imageEntityList
            )
        }

        // A quote block takes its source from liveBlogSource.
        if (content.bundle == "quote" && content.quote != null) {
            return QuoteContent(
                body = content.quote!!,
                source = content.liveBlogSource
            )
        }

        // When the caller passed related stories, the card is built only from them and the DAO is
        // not queried. Otherwise the card's ids are fetched. Either way, the stories are ordered
        // by their position in the card's id list, and unknown ids go last.
        if (content.bundle == "referenced_card" && !content.articles.isNullOrEmpty()) {
            val stories = if (relatedStories != null) {
                relatedStories.filter { story -> content.articles!!.contains(story.id) }
            } else {
                storyDao.getStories(content.articles)
            }

            val sortedStories = stories.sortedBy { story ->
                content.articles!!.indexOf(story.id).takeIf { it != -1 } ?: Int.MAX_VALUE
            }

            // A card whose stories are all missing gives null, so the block is dropped.
            return if (sortedStories.isNotEmpty()) {
                RelatedStoryContent(
                    sectionName = content.title,
                    stories = sortedStories.map { articleStory ->
                        articleStory.toLiteStory()
                    }
                )
            } else {
                null
            }
        }

        // Embed, social media and interactive blocks all become EmbedContent. The first two use
        // the story url as baseUrl; interactive uses null.
        if (content.bundle == "embed" && content.script != null) {
            return EmbedContent(baseUrl=url,script = content.script!!)
        }

        // A context snippet matches on its bundle name alone and needs no other field.
        if (content.bundle == "context_snippet") {
            return ContextSnippetContent(
                id = content.id,
                title = content.title,
                fullText = content.body,
                textFormat = content.textFormat
            )
        }

        if (content.bundle == "social_media" && content.socialMedia != null) {
            return EmbedContent(baseUrl=url,script=content.socialMedia!!)
        }

        // Only the first attachment's file url counts. Without it, the block falls through the
        // remaining checks and ends as null.
        if (content.bundle == "attachments") {
            val articleAttachment = content.attachments?.firstOrNull()
            val p = articleAttachment?.file?.url
            if (p != null) {
                return AttachmentContent(
                    title = content.title,
                    fileUrl = p,
                    thumbnailUrl = content.media?.mediaImageUrl
                )
            }
        }

        // A spotlight needs an image; every view-more field may be null.
        if (content.bundle == "spotlight" && content.spotlightImage != null) {
            return SpotlightContent(
                thumbnailUrl = content.spotlightImage!!.mediaImageUrl,
                ctaInfo = CtaInfo(
                    viewMoreType = content.viewMore?.type,
                    viewMoreId = content.viewMore?.id,
                    viewMoreUrl = content.viewMore?.url,
                    viewMoreTitle = content.viewMore?.text
                )
            )
        }

        // Only the first podcast is used, and the Media's thumbnailUrl and mediaId both hold the
        // block id.
        if (content.bundle == "podcast") {
            val podCast = content.podcasts?.firstOrNull()
            if (podCast != null) {
                return PodCastContent(
                    name = podCast.name,
                    thumbnailUrl = podCast.image,
                    media = Media(
                        mediaUrl = podCast.audioUrl,
                        description = podCast.name,
                        thumbnailUrl = content.id,
                        mediaId = content.id,
                        category = ""
                    ),
                    title = content.title
                )
            }
        }

        // The duration goes through formatSecondsFromString. The Media holds the video url as both
        // mediaUrl and videoId, and the video id as both thumbnailUrl and mediaId.
        if (content.bundle == "video" && content.video != null) {
            val articleVideo = content.video!!
            val videoDurationInSec = formatSecondsFromString(articleVideo.durationInSec)
            return VideoContent(
                description = articleVideo.description,
                duration = videoDurationInSec,
                thumbnailUrl = articleVideo.image?.mediaImage,
                media = Media(
                    mediaUrl = articleVideo.url,
                    description = content.title,
                    thumbnailUrl = articleVideo.id,
                    videoId = articleVideo.url,
                    mediaId = articleVideo.id,
                    bcVideoId = articleVideo.brightcoveId,
                    accountId = articleVideo.brightcoveAccount,
                    playerId = articleVideo.player,
                    category = ""
                ),
                startTime = articleVideo.startTime,
                endTime = articleVideo.endTime,
                showCountdown = articleVideo.showCountdown
            )
        }

        // A live blog block needs a non-null liveBlogSource. Its title is a fixed string, and no
        // other field is copied.
        if (content.bundle == "liveblog" && content.liveBlogSource != null) {
            return LiveBlogContent(
                title = "ஒரு பார்வையில்…"
            )
        }

        // Both bundle names share one mapping and need at least one non-empty text field.
        if ((content.bundle == "newsletter_subscription" || content.bundle == "subscription")
            && isValidNewsletterBundle(content)
        ) {

            return NewsletterSubscriptionContent(
                body = content.body,
                label = content.label,
                newsletterImage = content.newsletterImage,
                placeHolder = content.placeHolder,
                subDescription = content.subDescription,
                subscriptionType = content.subscriptionType,
                title = content.title
            )
        }

        if (content.bundle == "interactive" && content.fieldEmbedded != null) {
            return EmbedContent(script = content.fieldEmbedded!!, baseUrl = null)
        }

        // Any other bundle, or a known one missing its data, maps to null, and parseContentJson
        // drops it.
        return null
    }

}
