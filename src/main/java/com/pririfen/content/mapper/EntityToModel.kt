/*
 * Converts stored entity objects into the model objects the screens render, and also provides
 * small helpers that turn raw text labels into flags, story types and media types. The main entry
 * point is ComponentWithDetailsEntity.toComponent. It first builds the shared pieces: stories
 * through toStory, seasons, related articles, ads and today's programmes. It then picks one
 * component class from the integer componentEntity.type. toStory in turn relies on getStoryType,
 * getStoryMediaType, getArticleFlag, toKeyPoint and parseStoryHeroVideo, and the spotlight and ad
 * lists are decoded from JSON with the Gson instance the caller passes in. None of these functions
 * share mutable state, but several read the current clock, so the same entity can map to different
 * time labels, live states or filtered lists depending on when it is converted.
 */
package com.pririfen.content.mapper

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.AppConstants
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.StringResources
import app.webview.formatHourLabel
import app.webview.getEventStatus
import app.webview.hasText
import app.webview.parsePageNumber
import app.webview.startBlink
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pririfen.content.db.entity.AuthorWithDetails
import com.pririfen.content.db.entity.BreakingNewsEntity
import com.pririfen.content.db.entity.CategoryEntity
import com.pririfen.content.db.entity.CiaWidgetWithDetails
import com.pririfen.content.db.entity.ComponentEntity
import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.db.entity.LiveEventEntity
import com.pririfen.content.db.entity.LiveStreamEntity
import com.pririfen.content.db.entity.LiveStreamRecurringEventEntity
import com.pririfen.content.db.entity.MenuEntity
import com.pririfen.content.db.entity.MenuWithSubMenusEntity
import com.pririfen.content.db.entity.OutBrainEntity
import com.pririfen.content.db.entity.ProgramEntity
import com.pririfen.content.db.entity.RadioScheduleEntity
import com.pririfen.content.db.entity.RelatedArticleEntity
import com.pririfen.content.db.entity.SeasonEntity
import com.pririfen.content.db.entity.SocialAccountEntity
import com.pririfen.content.db.entity.StoryEntity
import com.pririfen.content.db.entity.StoryWithLiveEventEntity
import com.pririfen.content.db.entity.TopicEntity
import com.pririfen.content.model.AdVideoComponent
import com.pririfen.content.model.AdsComponent
import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.Author
import com.pririfen.content.model.BreakingNews
import com.pririfen.content.model.BriefComponent
import com.pririfen.content.model.CarouselListingComponent
import com.pririfen.content.model.CategoryListItem
import com.pririfen.content.model.CiaWidget
import com.pririfen.content.model.Component
import com.pririfen.content.model.ComponentProgramme
import com.pririfen.content.model.ContentListing2ColumnComponent
import com.pririfen.content.model.CtaInfo
import com.pririfen.content.model.DefaultStoryListingComponent
import com.pririfen.content.model.DefaultTaxonomyListingComponent
import com.pririfen.content.model.DefaultVideoListingComponent
import com.pririfen.content.model.DirectionCarouselComponent
import com.pririfen.content.model.DiscoverNumberedCarouselComponent
import com.pririfen.content.model.DynamicListingFeaturedCarouselComponent
import com.pririfen.content.model.EditorsPickComponent
import com.pririfen.content.model.EmptyAdVideoComponent
import com.pririfen.content.model.EmptyAdsComponent
import com.pririfen.content.model.EpisodeProgramPlaylistComponent
import com.pririfen.content.model.ExternalContentComponent
import com.pririfen.content.model.FeaturedListAdsComponent
import com.pririfen.content.model.FeaturedListComponent
import com.pririfen.content.model.FlagItem
import com.pririfen.content.model.HeroBannerGEComponent
import com.pririfen.content.model.HeroImageComponent
import com.pririfen.content.model.HeroRadioComponent
import com.pririfen.content.model.HeroVideoComponent
import com.pririfen.content.model.InfinityComponent
import com.pririfen.content.model.InteractiveComponent
import com.pririfen.content.model.JournalistCarouselListingComponent
import com.pririfen.content.model.JournalistNonCarouselListingComponent
import com.pririfen.content.model.KeyPoint
import com.pririfen.content.model.LandingVideoCiaWidgetComponent
import com.pririfen.content.model.LargeTilesTwoStoriesTwoPicsComponent
import com.pririfen.content.model.LatestEpisodeComponent
import com.pririfen.content.model.LatestNews
import com.pririfen.content.model.LeftDirectionCarouselComponent
import com.pririfen.content.model.ListingFourStoriesFourPicsComponent
import com.pririfen.content.model.LiteStory
import com.pririfen.content.model.LiveEvent
import com.pririfen.content.model.LiveStreamBannerComponent
import com.pririfen.content.model.LiveStreamBannerDetails
import com.pririfen.content.model.LiveStreamComponent
import com.pririfen.content.model.LiveStreamData
import com.pririfen.content.model.Menu
import com.pririfen.content.model.NumberedCarouselComponent
import com.pririfen.content.model.NumberedCarouselListingComponent
import com.pririfen.content.model.NumberedVideoCarouselListingComponent
import com.pririfen.content.model.OutBrain
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.content.model.PrimaryTopStories
import com.pririfen.content.model.PrimaryTopStoriesSection
import com.pririfen.content.model.Program
import com.pririfen.content.model.ProgramCarouselListingComponent
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.RadioProgramme
import com.pririfen.content.model.RadioSchedule
import com.pririfen.content.model.RecommendForYouDiscoverComponent
import com.pririfen.content.model.RecommendForYouLoadMoreDiscoverComponent
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.RelatedArticleComponent
import com.pririfen.content.model.ScheduleProgramComponent
import com.pririfen.content.model.Season
import com.pririfen.content.model.SecondaryTopStories
import com.pririfen.content.model.SpotlightComponent
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryListComponent
import com.pririfen.content.model.StoryListingComponent
import com.pririfen.content.model.StoryMediaType
import com.pririfen.content.model.StoryType
import com.pririfen.content.model.SurpriseMeComponent
import com.pririfen.content.model.TaxonomyComponent
import com.pririfen.content.model.TaxonomyListingFeaturedCarouselComponent
import com.pririfen.content.model.TitleComponent
import com.pririfen.content.model.Topic
import com.pririfen.content.model.UrlComponent
import com.pririfen.content.model.VideoCarouselListingComponent
import com.pririfen.content.model.VideoCiaWidgetComponent
import com.pririfen.content.model.VideoComponent
import com.pririfen.content.model.VideoNumberedCarouselComponent
import com.pririfen.content.model.WatchRelatedArticleComponent
import com.pririfen.content.model.WebViewComponent
import com.pririfen.content.model.WordOrPoemOfTheDayComponent
import com.pririfen.content.model.WordOrPoemOfTheDayDetailComponent
import com.pririfen.content.model.WordPodcastComponent
import com.pririfen.content.model.WordPodcastDetailComponent
import com.pririfen.content.model.WordPoemComponent
import com.pririfen.content.model.WordPoemInfinityComponent
import com.pririfen.content.model.WordPoemInfinityDetailComponent
import com.pririfen.content.network.response.ComponentResponse
import com.pririfen.settings.model.TextSize
import com.pririfen.util.formatDurationBetween
import com.pririfen.util.formatMinutesLabel
import com.pririfen.util.formatTimeAgoOrNow
import com.pririfen.util.isExpired
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

/**
 * Splits the list into consecutive sublists of chunkSize items, where only the last one may be
 * shorter. For example, 7 items with chunkSize 3 give index ranges [0,3), [3,6) and [6,7). Each
 * chunk comes from subList, so it is a view backed by the input list rather than a separate copy,
 * and changing the input's size afterwards invalidates the chunks. An empty input gives an empty
 * result.
 */
fun <T> chunkList(list: List<T>, chunkSize: Int): List<List<T>> {
    // Rejects zero and negative sizes with IllegalArgumentException before the step loop runs.
    require(chunkSize > 0) { "Invalid chunk size: $chunkSize" }

    // The initial capacity uses floor division, so 7 items with size 3 reserve 2 slots while 3
    // chunks are added. The ArrayList simply grows when that happens.
    val chunks = ArrayList<List<T>>(list.size / chunkSize)
    for (i in list.indices step chunkSize) {
        // The end index is clamped to list.size, which is what lets the final chunk be partial.
        // With 7 items and size 3, i = 6 gives the end min(9, 7) = 7.
        chunks.add(list.subList(i, if (i + chunkSize >= list.size) list.size else i + chunkSize))
    }
    return chunks
}

// Flag types: 0 live, 1 breaking news, 2 exclusive, 5 sponsored, 6 other text,
// 7 advertisement, 8 on air, 9 developing, -1 none.
fun getArticleFlag(text: String?): FlagItem {
    // The label is lowercased with the device's default locale before matching, so "ON AIR" and
    // "On Air" both reach the on-air branch. The labels in the other script have no case and pass
    // through unchanged. Null text skips every named branch and lands in else.
    val normalizedText = text?.lowercase(Locale.getDefault())
    return when (normalizedText) {
        "on air",
        "ஒளிபரப்பு" -> {
            // The FlagItem arguments are, in order: background drawable, string resource, text
            // colour, type code and display text. Every named branch passes the caller's original
            // text, not the lowercased copy.
            FlagItem(
                DrawableIds.bg_flag_indicator_red,
                StringResources.flag_on_air,
                ColorIds.white,
                8,
                text
            )
        }

        "நேரடியாக" -> {
            // Live (type 0) shares the red background with on air (type 8). TextView.setFlag adds
            // the live icon only for these two type codes.
            FlagItem(
                DrawableIds.bg_flag_indicator_red,
                StringResources.flag_live,
                ColorIds.white,
                0,
                text
            )
        }

        "சுடச்சுட" -> {
            // Breaking news and advertisement are the only flags here that use black text. All the
            // others use white.
            FlagItem(
                DrawableIds.bg_flag_breaking_news,
                StringResources.flag_breaking_news,
                ColorIds.black,
                1,
                text
            )
        }

        "நிகழ்ந்துகொண்டிருக்கிறது" -> {
            FlagItem(
                DrawableIds.bg_flag_indicator_dark_blue,
                StringResources.flag_developing,
                ColorIds.white,
                9,
                text
            )
        }

        "விளம்பரம்" -> {
            // The advertisement flag pairs a light white background with black text so the label
            // stays readable.
            FlagItem(
                DrawableIds.bg_flag_indicator_light_white,
                StringResources.flag_advertisement,
                ColorIds.black,
                7,
                text
            )
        }

        "செய்தியில் மட்டும்" -> {
            FlagItem(
                DrawableIds.bg_flag_indicator_pink,
                StringResources.flag_exclusive,
                ColorIds.white,
                2,
                text
            )
        }

        "ஆதரவு" -> {
            FlagItem(
                DrawableIds.bg_flag_indicator_light_black,
                StringResources.flag_sponsored,
                ColorIds.white,
                5,
                text
            )
        }

        else -> {
            // Any other text for which hasText returns true becomes the generic type 6 flag,
            // uppercased with the default locale. For example, "Opinion" is shown as "OPINION".
            if (text != null && text.hasText()) {
                FlagItem(
                    DrawableIds.bg_flag_indicator_light_black,
                    StringResources.default_indicator,
                    ColorIds.white,
                    6,
                    text.uppercase(Locale.getDefault())
                )
            } else {
                // Null text, or text that fails hasText, gets type -1 and is passed through
                // unchanged, so a null stays null.
                FlagItem(
                    DrawableIds.bg_flag_indicator_light_black,
                    StringResources.default_indicator,
                    ColorIds.white,
                    -1,
                    text
                )
            }
        }
    }
}

/**
 * Kotlin's String?.equals with ignoreCase returns false for a null receiver, so a null type falls
 * through every case to UNSPECIFIED. This comparison does not depend on the device locale, unlike
 * getStoryType.
 */
fun getStoryMediaType(type: String?): StoryMediaType {
    return when {
        type.equals("audio", ignoreCase = true) -> StoryMediaType.AUDIO
        type.equals("video", ignoreCase = true) -> StoryMediaType.VIDEO
        type.equals("article", ignoreCase = true) -> StoryMediaType.ARTICLE
        else -> StoryMediaType.UNSPECIFIED
    }
}

fun getStoryType(type: String?): StoryType {
    // The value is lowercased with the default locale and matched exactly. Both "podcast" and
    // "audio" map to AUDIO. Null or any unlisted value, including "article", gives ARTICLE, so
    // this function never returns an "unknown" value.
    return when (type?.lowercase(Locale.getDefault())) {
        "poem" -> StoryType.POEM
        "word" -> StoryType.WORD
        "minute" -> StoryType.MINUTE
        "omnystudio_programs" -> StoryType.PROGRAM
        "podcast" -> StoryType.AUDIO
        "audio" -> StoryType.AUDIO
        "video" -> StoryType.VIDEO
        "category" -> StoryType.CATEGORY
        "watch_program" -> StoryType.WATCH_PROGRAM
        else -> StoryType.ARTICLE
    }
}

fun isPoem(type: String?): Boolean {
    // Accepts three spellings, ignoring case, and a null type gives false.
    return type.equals("kuralumporulum", ignoreCase = true) ||
            type.equals("kuralum porulum", ignoreCase = true) ||
            type.equals("குரலும் பொருளும்", ignoreCase = true)
}

/**
 * Keeps only streams that have not yet started or are running now, ordered by start time. The
 * start and end fields are epoch seconds held as strings and are multiplied by 1000 to compare
 * with the millisecond clock. For example, with now = 1000 s: a stream starting at 1200 is kept;
 * one from 900 to 1100 is kept because it is live; one from 500 to 800 is dropped. The result is
 * the 900 stream followed by the 1200 stream.
 */
fun orderByStartTime(list: List<LiveStreamEntity>?): List<LiveStreamEntity>? {
    // timeInMillis is an epoch millisecond count taken at call time, so the filtering result
    // depends on when toComponent runs.
    val currentTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Singapore")).timeInMillis

    val filtered = list
        ?.mapNotNull { item ->
            val start = item.startDateTime?.toLongOrNull()?.times(1000)
            // A missing or non-numeric end means a stream that has already started cannot count as
            // live, so it is dropped.
            val end = item.endDateTime?.toLongOrNull()?.times(1000)

            // keep streams that have not started yet or are running right now
            start
                ?.takeIf { it > currentTime || (end != null && it <= currentTime && currentTime <= end) }
                ?.let { item to it }
        }

    // fall back to the original list when nothing is upcoming or live
    if (filtered.isNullOrEmpty()) return list
    // Sorting ascending by start in milliseconds places streams that are already live, which
    // started earlier, ahead of upcoming ones. The Pair is discarded after sorting.
    return filtered.sortedBy { it.second }.map { it.first }
}

/**
 * Returns null when the story has no hero video; otherwise it copies the video fields into
 * Story.Video. startTime and endTime are converted with toEpochMilli, and a null value stays null.
 * The story's page URL becomes absoluteUrl and the story uuid is attached, so the video can be
 * traced back to its story.
 */
private fun parseStoryHeroVideo(
    video: StoryEntity.HeroVideoEntity?,
    pageUrl: String?,
    uuid: String?
): Story.Video? =
    video?.let { v ->
        Story.Video(
            videoId = v.brightcoveId,
            duration = v.duration,
            accountId = v.brightcoveAccount,
            mediaId = v.mediaId,
            caption = v.caption,
            startTime = v.startTime?.toEpochMilli(),
            endTime = v.endTime?.toEpochMilli(),
            uuid = uuid,
            showCountdown = v.showCountdown,
            player = v.player,
            absoluteUrl = pageUrl,
            name = v.name,
            houseId = v.houseId,
            masRefKey = v.masterReferenceKey,
            embededVideoStatus = v.embedVideoStatus,
            embededVideoLink = v.embedVideoLink,
            embededVideoId = v.embedVideoId,
            embedData = v.embedData,
            mediaImage = v.mediaImage
        )
    }

/**
 * Binds a story's flag onto this TextView, or hides the view when the flag text is null or empty.
 * TextUtils.isEmpty covers both cases.
 */
fun TextView.setFlag(story: Story) {
    if (TextUtils.isEmpty(story.flag.flagText)) {
        visibility = View.GONE
        return
    }
    val flag = story.flag
    // Visibility is set back to VISIBLE explicitly. A view hidden by an earlier call with an empty
    // flag would otherwise stay GONE.
    visibility = View.VISIBLE
    text = flag.flagText

    // live and on-air flags show the live icon
    val icon = if (flag.flagType == 0 || flag.flagType == 8)
        // Passing 0 as the start drawable clears any icon left by an earlier live flag on the same
        // view, so the icon never carries over from a previous bind.
        DrawableIds.ic_live_video else 0
    setCompoundDrawablesWithIntrinsicBounds(
        icon, 0, 0, 0
    )

    // The background drawable and text colour are resolved from the resource ids that
    // getArticleFlag chose for this flag type.
    background = ContextCompat.getDrawable(context, flag.flagBgResId)
    setTextColor(context.getColor(flag.textColorResId))
    startBlink()
}

/**
 * Builds an Advertisement from a stored ad. The first argument is null and three empty strings
 * fill positions the entity has no data for, so the argument order must stay in step with the
 * Advertisement constructor.
 */
fun ComponentEntity.AdEntity.toAd() =
    Advertisement(
        null,
        id,
        adUnit1,
        adUnit2,
        "",
        "",
        "",
        device,
        networkCode,
        sizes
    )

/**
 * Performs the same positional mapping as toAd, but for ads decoded from the network response
 * shape. adsComponents uses it for each inner JSON ad list.
 */
private fun List<ComponentResponse.Ad>.toAdvertisementList(): List<Advertisement> = map {
    Advertisement(
        null,
        it.id,
        it.adUnit1,
        it.adUnit2,
        "",
        "",
        "",
        it.device,
        it.networkCode,
        it.sizes
    )
}

/**
 * Copies the story's embedded author detail into the lighter Story.Author used on story cards.
 * toStory calls it only when authorDetail is non-null.
 */
private fun StoryEntity.AuthorDetailEntity.toAuthor() =
    Story.Author(
        id = id,
        name = name,
        imageUrl = imageUrl,
        url = url,
        mediaImage = mediaImage
    )

/**
 * A null label or headline becomes an empty string. hasDetail is true only when storyId is
 * present, so a breaking-news item without a story id cannot open a detail view.
 */
fun BreakingNewsEntity.toBreakingNews() =
    BreakingNews(
        id = id,
        title = label ?: "",
        description = headline ?: "",
        storyId = storyId,
        hasDetail = storyId != null,
        storyType = getStoryType(type),
        thumbnail = thumbnail
    )

fun CategoryEntity.toCategory() =
    CategoryListItem(id = id, name = name, link = link, uuid = uuid, landingPage = landingPage)

/**
 * The widget id comes from mobileWidgetId. Related articles keep the order of the relatedArticles
 * list, with no re-sorting here.
 */
fun CiaWidgetWithDetails.toCiaWidget() =
    CiaWidget(
        id = ciaWidgetEntity.mobileWidgetId,
        title = ciaWidgetEntity.title,
        relatedArticle = relatedArticles.map { it.toRelatedArticle() }
    )

/**
 * Builds one renderable Component from a stored component and its children. Returns null only for
 * type 30 with 30 or fewer related articles; any type with no branch below falls back to
 * StoryListComponent. All shared lists are built before the type is examined, so every type pays
 * for converting stories, seasons and related articles even if it ignores them. popUpEnabled
 * affects only type 73.
 */
@SuppressLint("WrongConstant", "SwitchIntDef")
fun ComponentWithDetailsEntity.toComponent(gson: Gson, popUpEnabled: Boolean = true): Component? {
    val id = componentEntity.id
    val originalId = componentEntity.originalId
    val title = componentEntity.label
    val subTitle = componentEntity.subLabel
    val showTitle = componentEntity.labelDisplay
    val programId = componentEntity.programId
    val uuid = componentEntity.uuid
    val englishCategory = componentEntity.englishCategory
    val viewMode = componentEntity.viewMode

    // sortedStories supplies the order, and each story goes through toStory, which reads the clock
    // for its time-ago labels.
    val stories = sortedStories.map { it.toStory() }

    // Seasons are mapped with null article and series ids, so every resulting Season has
    // isSelected false and episodes carry no articleId.
    val episodes = sortedSeasons.map { it.toSeason(null, null) }
    val relatedArticle = sortedRelatedArticle.map { it.toRelatedArticle() }

    // Stays null when the entity has no ads list. Type 35 relies on this to choose between the
    // filled and empty ad components.
    val ads = componentEntity.ads?.map {
        it.toAd()
    }

    // Drops the programmes for which isExpired returns true (another day's, by their schedule
    // date), so the on-air and next rows come from today's listing.
    val programList = sortedProgrammes
        .filterNot { isExpired(it.scheduleDate, it.startTime, it.duration) }
        .map { it.toProgram() }

    // Only type 41 (LatestEpisodeComponent) reads this programme.
    val programme = componentEntity.programme?.toProgramme()

    val season = componentEntity.storySeason

    // Only "white" and "grey" map to a colour; any other value, including null, gives a
    // transparent background. Type 34 reuses this value as its layoutId, and type 35 ignores it
    // and passes 0.
    val backgroundRes = when (backgroundColor) {
        "white" -> ColorIds.component_white_background
        "grey" -> ColorIds.component_grey_background
        else -> ColorIds.transparent
    }

    // 1 = light mode, 2 = dark mode, 0 = default
    val viewStyle = when (componentEntity.classes) {
        "lb_section__light_mode" -> 1
        "lb_section__dark_mode" -> 2
        else -> {
            0
        }
    }

    // Dispatches on the numeric component type. Types without a branch, such as 26, 36, 55 or 70,
    // use the story list fallback at the end.
    return when (componentEntity.type) {
        // Type 1 carries a view-more CtaInfo, while type 2 below builds the same kind of section
        // without one.
        1 -> PrimaryTopStories(
            id = id,
            originalId = originalId,
            label = title,
            labelDisplay = showTitle,
            stories = stories,
            backgroundColor = backgroundRes,
            ctaInfo = CtaInfo(
                viewMoreType = componentEntity.viewMoreUrlFieldType,
                viewMoreId = componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = componentEntity.viewMoreUrl,
                viewMoreTitle = componentEntity.viewMoreTitle
            )
        )

        2 -> PrimaryTopStoriesSection(
            id = id,
            originalId = originalId,
            label = title,
            labelDisplay = showTitle,
            stories = stories,
            backgroundColor = backgroundRes
        )

        // Types 3 and 4 build the same SecondaryTopStories class and differ only in isScrollable:
        // true here, false for type 4.
        3 -> SecondaryTopStories(
            id = id,
            originalId = originalId,
            label = title,
            labelDisplay = showTitle,
            stories = stories,
            backgroundColor = backgroundRes,
            isScrollable = true,
            ctaInfo = CtaInfo(
                viewMoreType = componentEntity.viewMoreUrlFieldType,
                viewMoreId = componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = componentEntity.viewMoreUrl,
                viewMoreTitle = componentEntity.viewMoreTitle
            )
        )

        4 -> SecondaryTopStories(
            id = id,
            originalId = originalId,
            label = title,
            labelDisplay = showTitle,
            stories = stories,
            backgroundColor = backgroundRes,
            isScrollable = false,
            ctaInfo = CtaInfo(
                viewMoreType = componentEntity.viewMoreUrlFieldType,
                viewMoreId = componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = componentEntity.viewMoreUrl,
                viewMoreTitle = componentEntity.viewMoreTitle
            )
        )

        // The component's html is passed as tags and no stories are attached. CtaInfo is built
        // positionally here, in the order type, id, url, title, matching the named form used
        // elsewhere.
        5 -> InteractiveComponent(
            id = id,
            originalId = originalId,
            label = title,
            labelDisplay = showTitle,
            backgroundColor = backgroundRes,
            tags = componentEntity.html,
            ctaInfo = CtaInfo(
                componentEntity.viewMoreUrlFieldType,
                componentEntity.viewMoreUrlFieldId,
                componentEntity.viewMoreUrl,
                componentEntity.viewMoreTitle,
            )
        )

        6 -> LatestNews(
            id = id,
            originalId = originalId,
            label = title,
            labelDisplay = showTitle,
            stories = stories,
            backgroundColor = backgroundRes,
            ctaInfo = CtaInfo(
                viewMoreType = componentEntity.viewMoreUrlFieldType,
                viewMoreId = componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = componentEntity.viewMoreUrl,
                viewMoreTitle = componentEntity.viewMoreTitle
            )
        )

        // Uses the related-article list rather than stories, as types 14, 15, 22, 24, 29, 30 and
        // 31 also do.
        7 -> {
            RelatedArticleComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                articles = relatedArticle,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle,
                ),
            )
        }

        8 -> {
            // Spotlight has no label. It is driven by the image URL, the landing page type and the
            // view-more target.
            SpotlightComponent(
                id = id,
                originalId = originalId,
                backgroundColor = backgroundRes,
                imageUrl = componentEntity.imageUrl,
                landingPageType = componentEntity.landingPageType,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        // numberOfThumbnailStories is one less than the number parsePageNumber reads from
        // viewMode, never below zero. A result of 4 gives 3 thumbnails, while 0 gives max(0, -1) =
        // 0.
        9 -> {
            FeaturedListComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                stories = stories,
                backgroundColor = backgroundRes,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                ),
                numberOfThumbnailStories = max(0, parsePageNumber(componentEntity.viewMode) - 1)
            )
        }

        10 -> {
            InfinityComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                stories = stories,
                backgroundColor = backgroundRes,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        11 -> {
            EditorsPickComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                stories = stories,
                backgroundColor = backgroundRes
            )
        }

        12 -> {
            TaxonomyComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                stories = stories,
                backgroundColor = backgroundRes
            )
        }

        13 -> {
            ExternalContentComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                stories = stories,
                backgroundColor = backgroundRes
            )
        }

        14 -> {
            DiscoverNumberedCarouselComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                articles = relatedArticle
            )
        }

        15 -> {
            WatchRelatedArticleComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                articles = relatedArticle
            )
        }

        // The only branch that passes viewStyle, so the light or dark classes affect hero videos
        // and no other component.
        16 -> {
            HeroVideoComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                stories = stories,
                thememode = viewStyle
            )
        }

        17 -> {
            TitleComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes
            )
        }

        18 -> {
            BriefComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes
            )
        }

        19 -> {
            CarouselListingComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                stories = stories,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        20 -> {
            DirectionCarouselComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                stories = stories,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        21 -> {
            DynamicListingFeaturedCarouselComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                stories = stories,
                backgroundColor = backgroundRes,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        22 -> {
            NumberedCarouselComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                articles = relatedArticle,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                ),
            )
        }

        // Receives programList, which isExpired has already filtered, plus the raw programme file
        // reference.
        23 -> {
            ScheduleProgramComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                programmes = programList,
                programFile = componentEntity.programFile
            )
        }

        24 -> {
            LandingVideoCiaWidgetComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                articles = relatedArticle
            )
        }

        // Passes englishCategory straight from the entity, alongside the stories and view-more
        // target.
        25 -> {
            ProgramCarouselListingComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                stories = stories,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                ),
                englishCategory = componentEntity.englishCategory
            )
        }

        // Gets every related article and, on each call, decodes the spotlight and ad JSON blobs
        // into extra components. A failure inside that decoding propagates out of toComponent.
        29 -> {
            RecommendForYouDiscoverComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                articles = relatedArticle,
                spotlightComponents = spotlightComponents(
                    gson,
                    backgroundRes
                ),
                adsComponent = adsComponents(
                    gson,
                    title,
                    showTitle,
                    backgroundRes
                ),
            )
        }

        30 -> {
            // the first 30 recommendations are shown by the discover component
            if (relatedArticle.size > 30) {
                // subList(30, size) is a view of the remaining items. With 45 recommendations this
                // component gets the 15 articles at indexes 30 to 44, and the same spotlight and
                // ad lists are decoded again for it.
                RecommendForYouLoadMoreDiscoverComponent(
                    id = id,
                    originalId = originalId,
                    label = title,
                    labelDisplay = showTitle,
                    backgroundColor = backgroundRes,
                    articles = relatedArticle.subList(
                        30,
                        relatedArticle.size
                    ),
                    spotlightComponents = spotlightComponents(
                        gson,
                        backgroundRes
                    ),
                    adsComponent = adsComponents(
                        gson,
                        title,
                        showTitle,
                        backgroundRes
                    ),
                )
            } else null
        }

        31 -> {
            SurpriseMeComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                articles = relatedArticle
            )
        }

        32 -> {
            // radioSchedule is null when no schedule entity is attached. Its programmes take the
            // schedule's own channel because no override is passed.
            HeroRadioComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                radioSchedule = radioScheduleEntity?.toRadioSchedule(),
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        33 -> {
            TaxonomyListingFeaturedCarouselComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                stories = stories,
                backgroundColor = backgroundRes,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        34 -> {
            // The background resource is passed as layoutId here, so the same white, grey or
            // transparent choice drives this parameter.
            ContentListing2ColumnComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                stories = stories,
                layoutId = backgroundRes,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        35 -> {
            // A null or empty ads list yields EmptyAdsComponent, which still receives that null or
            // empty list. Both variants use background 0 rather than backgroundRes.
            if (ads != null && ads.isNotEmpty()) {
                AdsComponent(
                    id = id,
                    originalId = originalId,
                    label = title,
                    labelDisplay = showTitle,
                    backgroundColor = 0,
                    ads = ads
                )
            } else {
                EmptyAdsComponent(
                    id = id,
                    originalId = originalId,
                    label = title,
                    labelDisplay = showTitle,
                    backgroundColor = 0,
                    ads = ads
                )
            }
        }

        38 -> {
            // Pairs the season list, converted with no selection, with the component's programId.
            ProgramPlaylistComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                seasons = episodes,
                programId = programId
            )
        }

        39 -> {
            FeaturedListAdsComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                stories = stories,
                backgroundColor = backgroundRes,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        40 -> {
            StoryListingComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                stories = stories,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        41 -> {
            // seasonId comes from storySeason and is null when the component has none.
            LatestEpisodeComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                stories = stories,
                programme = programme,
                seasonId = season?.id
            )
        }

        42 -> {
            // Carries only identifiers, the uuid and the English category name, and no story data.
            UrlComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                uuid = uuid,
                catName = englishCategory,
            )
        }

        52 -> {
            HeroImageComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
            )
        }

        53 -> {
            DefaultStoryListingComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                stories = stories,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        54 -> {
            DefaultTaxonomyListingComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                stories = stories,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        56 -> {
            LeftDirectionCarouselComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                stories = stories,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        57 -> {
            WebViewComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
            )
        }

        59 -> {
            LargeTilesTwoStoriesTwoPicsComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                stories = stories,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        60 -> {
            // Passes the converted story list as the authors argument unchanged.
            JournalistNonCarouselListingComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                authors = stories,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                ),
            )
        }

        61 -> {
            // Builds one Author per story from its embedded author detail. flatMap skips stories
            // whose author is missing or has no id. It walks this.stories rather than
            // sortedStories, and it does not merge repeats, so one journalist on three stories
            // yields three entries. For example, three stories where the second lacks an author
            // yield two authors.
            JournalistCarouselListingComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                authors = this.stories.flatMap {
                    // The story title fills both headline and description for each author entry,
                    // and articleId records which story the author came from.
                    val headline = it.storyEntity.title
                    val author = it.storyEntity.authorDetail

                    if (author == null || author.id == null) {
                        emptyList()
                    } else {
                        listOf(
                            Author(
                                id = author.id,
                                avatarUrl = author.imageUrl,
                                name = author.name,
                                headline = headline,
                                description = headline,
                                url = author.url,
                                socialAccounts = emptyList(),
                                articleId = it.storyEntity.nid
                            )
                        )
                    }
                },
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                ),
            )
        }

        62 -> {
            ListingFourStoriesFourPicsComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                stories = stories,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                ),
            )
        }

        63 -> {
            NumberedCarouselListingComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                stories = stories,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        // Four types share this class; the component's viewMode and subLabel are what let the
        // renderer tell them apart.
        64,
        65,
        66,
        67 -> {
            WordOrPoemOfTheDayComponent(
                id = id,
                originalId = originalId,
                label = title,
                subLabel = subTitle,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                stories = stories,
                viewMode = viewMode,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        68 -> {
            // toPoemComponent maps this same type 68 to its detail variant for the detail screen.
            WordPoemInfinityComponent(
                id = id,
                originalId = originalId,
                label = title,
                subLabel = subTitle,
                labelDisplay = showTitle,
                stories = stories,
                backgroundColor = backgroundRes,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        69 -> {
            WordPodcastComponent(
                id = id,
                originalId = originalId,
                label = title,
                subLabel = subTitle,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                stories = stories,
                viewMode = viewMode,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }

        71 -> {
            // Live streams are reordered and filtered against the current time. The recurring
            // event entity is passed as stored; toLiveStreamItemDetails interprets it.
            LiveStreamComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                liveStream = orderByStartTime(liveStream),
                liveRecurringEvent = liveStreamRecurringEvent
            )
        }

        72 -> {
            // The raw banner entity is passed on; toLiveStreamBannerDetails computes the live
            // state from it.
            LiveStreamBannerComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                liveStreamBanner = componentEntity.liveStreamBanner
            )
        }

        73 -> {
            // A null html becomes an empty embed script. The popUpEnabled argument is passed as
            // darkModeEnabled.
            ParagraphContentComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                embedScript = componentEntity.html ?: "",
                popUpHtml = componentEntity.popUpHtml,
                darkModeEnabled = popUpEnabled
            )
        }

        74 -> {
            // Constructed positionally in the order id, originalId, label, labelDisplay, stories,
            // background, CtaInfo, then a final false flag, so the argument order must match the
            // constructor.
            HeroBannerGEComponent(
                id,
                originalId,
                title,
                showTitle,
                stories,
                backgroundRes,
                CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                ),
                false
            )
        }

        else -> {
            // The fallback for every type not listed above. It carries only the label, background
            // and stories.
            StoryListComponent(
                id = id,
                originalId = originalId,
                label = title,
                labelDisplay = showTitle,
                backgroundColor = backgroundRes,
                stories = stories
            )
        }
    }
}

/**
 * Decodes adsDiscoverJson as a JSON array of arrays, where each inner array becomes one
 * AdsComponent with empty ids, the parent's label and the parent's background. A null field or a
 * JSON null gives an empty list through orEmpty. Malformed JSON makes Gson throw, and nothing here
 * catches it.
 */
private fun ComponentWithDetailsEntity.adsComponents(
    gson: Gson,
    title: String?,
    showTitle: Boolean,
    backgroundRes: Int
) = componentEntity.adsDiscoverJson?.let { adsDiscoverJson ->
    val pairListType = object : TypeToken<List<List<ComponentResponse.Ad>>>() {}.type
    gson.fromJson<List<List<ComponentResponse.Ad>>>(adsDiscoverJson, pairListType)?.map {

        AdsComponent(
            id = "",
            originalId = "",
            label = title,
            labelDisplay = showTitle,
            backgroundColor = backgroundRes,
            ads = it.toAdvertisementList()
        )
    }
}.orEmpty()

/**
 * Decodes spotlightJson as an array of spotlight entries. A null field or a JSON null gives an
 * empty list. Each entry's uuid, or "" when absent, is used as both id and originalId. The landing
 * page type is taken from the parent component for every entry, not from the JSON.
 */
private fun ComponentWithDetailsEntity.spotlightComponents(
    gson: Gson,
    backgroundRes: Int
) = componentEntity.spotlightJson?.let { spotlightJson ->
    val pairListType = object : TypeToken<List<ComponentResponse.SpotlightResponse>>() {}.type
    // Each entry's own thumbnail and view-more fields fill the image and CtaInfo.
    gson.fromJson<List<ComponentResponse.SpotlightResponse>>(spotlightJson, pairListType)?.map {
        SpotlightComponent(
            id = it.uuid ?: "",
            originalId = it.uuid ?: "",
            backgroundColor = backgroundRes,
            imageUrl = it.thumbnail,
            landingPageType = componentEntity.landingPageType,
            ctaInfo = CtaInfo(
                viewMoreType = it.viewMoreUrlFieldType,
                viewMoreId = it.viewMoreUrlFieldId,
                viewMoreUrl = it.viewMoreUrl,
                viewMoreTitle = it.viewMoreTitle
            )
        )
    }
}.orEmpty()

/**
 * Formats the event's created time with the given pattern in AppConstants.defaultZoneOffset, then
 * lowercases the AM/PM marker. For example, "h:mma" at 14:05 gives "2:05PM" and then "2:05pm". Any
 * exception while building the formatter or formatting leaves the time null, and the key point is
 * still returned.
 */
fun LiveEventEntity.toKeyPoint(pattern: String): KeyPoint {
    var keyPointTime: String? = null
    try {
        // ofPattern uses the default locale, so in locales whose day-period text is not "AM" or
        // "PM" the replace calls leave the marker as formatted.
        val keyPointDateFormat = DateTimeFormatter.ofPattern(pattern)
            .withZone(AppConstants.defaultZoneOffset)
        keyPointTime = keyPointDateFormat.format(created)
            .replace("AM", "am")
            .replace("PM", "pm")
    } catch (e: Exception) {
    }

    return KeyPoint(id, keyPointTime, title)
}

/**
 * A reduced story carrying only identifiers, type, media type, title, thumbnail, landing page and
 * url; none of the time or flag fields.
 */
fun StoryEntity.toLiteStory() =
    LiteStory(
        id = id,
        nid = nid,
        tid = tid,
        uuid = uuid,
        type = getStoryType(type),
        mediaType = getStoryMediaType(mediaType),
        title = title,
        thumbnailUrl = imageUrl,
        landingPage = landingPage,
        url = url
    )

/**
 * Uses the same zone and AM/PM lowercasing as toKeyPoint, but with the caller's pattern. On any
 * formatting exception addedStartTime stays null.
 */
fun LiveEventEntity.toLiveEvent(pattern: String): LiveEvent {
    var sDate: String? = null
    try {
        val timeFormatter = DateTimeFormatter.ofPattern(pattern)
            .withZone(AppConstants.defaultZoneOffset)
        sDate = timeFormatter.format(created)
            .replace("AM", "am")
            .replace("PM", "pm")
    } catch (e: Exception) {
    }

    return LiveEvent(
        id = id,
        title = title,
        url = url,
        content = content,
        addedStartTime = sDate
    )
}

/**
 * Works out whether the banner's event is live now. The start and end are epoch seconds stored as
 * strings and are multiplied by 1000. Despite its name, currentTimeInSeconds holds
 * System.currentTimeMillis, so both sides of the comparison are milliseconds. A non-numeric start
 * or end makes toLong throw, and the exception is not caught here.
 */
fun ComponentEntity.LiveStreamBannerEntity.toLiveStreamBannerDetails(): LiveStreamBannerDetails {
    val currentTimeInSeconds = System.currentTimeMillis()

    val startDateTime = this.startDateTime
    val endDateTime = this.endDateTime

    val isLive: Boolean
    val timeRange: Pair<Long, Long>?

    if (startDateTime != null && endDateTime != null) {
        val startMillis = startDateTime.toLong() * 1000
        val endMillis = endDateTime.toLong() * 1000

        when {
            // The range is inclusive at both ends. With start "100" and end "200", a clock of
            // 150000 ms gives live true with range (100000, 200000).
            currentTimeInSeconds in startMillis..endMillis -> {
                isLive = true
                timeRange = Pair(startMillis, endMillis)
            }

            // Before the start, the event is not live but the range is kept so the banner can show
            // the upcoming time. A clock of 50000 ms in the example gives (false, (100000,
            // 200000)).
            currentTimeInSeconds < startMillis -> {
                isLive = false
                timeRange = Pair(startMillis, endMillis)
            }

            else -> {
                // After the end, or when either bound is missing, the result is (false, null).
                isLive = false
                timeRange = null
            }
        }
    } else {
        isLive = false
        timeRange = null
    }

    // startDateTime is passed on as the original string. A null nid becomes an empty string.
    return LiveStreamBannerDetails(
        name = this.name,
        thumbnailUrl = this.thumbnailUrl,
        startDateTime = this.startDateTime,
        startDate = this.startDate,
        endTime = this.endTime,
        dateTimeRange = Pair(isLive, timeRange),
        nid = this.nid.orEmpty(),
        countries = this.countries
    )
}

/**
 * Builds display data for a live stream. When a recurring schedule entity is present, it derives
 * the listed days, today's open and close hours and the live state from getEventStatus. Without
 * one, dateTimeRange is (true, null) and every schedule text field is null.
 */
fun LiveStreamEntity.toLiveStreamItemDetails(
    liveStreamReEntity: LiveStreamRecurringEventEntity?
): LiveStreamData {
    val source: String?
    val nextDate: String?
    val openHour: String?
    val closeHour: String?
    val eventTimeStatus: Pair<Boolean?, Pair<Long, Long>?>

    if (liveStreamReEntity != null) {
        // mapOf keeps insertion order, so the days are always listed Monday through Sunday in
        // source.
        val eventSchedule = mapOf(
            "Mon" to (liveStreamReEntity.mondayStartTime to liveStreamReEntity.mondayEndTime),
            "Tue" to (liveStreamReEntity.tuesdayStartTime to liveStreamReEntity.tuesdayEndTime),
            "Wed" to (liveStreamReEntity.wednesdayStartTime to liveStreamReEntity.wednesdayEndTime),
            "Thu" to (liveStreamReEntity.thursdayStartTime to liveStreamReEntity.thursdayEndTime),
            "Fri" to (liveStreamReEntity.fridayStartTime to liveStreamReEntity.fridayEndTime),
            "Sat" to (liveStreamReEntity.saturdayStartTime to liveStreamReEntity.saturdayEndTime),
            "Sun" to (liveStreamReEntity.sundayStartTime to liveStreamReEntity.sundayEndTime)
        )

        // Only days with both a start and an end time are named. For example, Monday and Wednesday
        // filled gives "Mon, Wed", and no complete day gives null.
        source = eventSchedule
            .filterValues { it.first != null && it.second != null }
            .let { validEvents ->
                if (validEvents.isNotEmpty()) {
                    validEvents.keys.joinToString(", ")
                } else null
            }

        // The first two parts of the triple getEventStatus returns become the live flag and time
        // range; the third supplies the hour pair formatted below.
        val eventStatus = getEventStatus(System.currentTimeMillis(), eventSchedule)
        eventTimeStatus = eventStatus.first to eventStatus.second

        // lowercase() without an argument uses the invariant locale, so "9AM" becomes "9am"
        // regardless of device settings.
        openHour = formatHourLabel(eventStatus.third?.first).lowercase()
        closeHour = formatHourLabel(eventStatus.third?.second).lowercase()

        // If formatHourLabel gives "9am" and "5pm" and source is "Mon, Wed", nextDate is "Mon, Wed
        // 9am - 5pm". If either hour is empty, nextDate is just source, which may be null.
        nextDate =
            if (source == null || openHour.isEmpty() || closeHour.isEmpty()) source else "$source $openHour - $closeHour"
    } else {
        // A stream with no recurring schedule is reported with true as its status flag and no time
        // range.
        eventTimeStatus = Pair(true, null)
        source = null
        openHour = null
        closeHour = null
        nextDate = null
    }

    return LiveStreamData(
        mid = this.mid,
        name = this.name,
        description = this.description,
        brightcoveId = this.brightcoveId,
        brightcoveAccount = this.brightcoveAccount,
        thumbnailUrl = this.thumbnailUrl,
        openHour = openHour,
        closeHour = closeHour,
        nextDate = nextDate,
        dateTimeRange = eventTimeStatus,
        checkRecurring = this.checkRecurring,
        videoUrlHls = this.videoUrlHls,
        showBackgroundImage = this.showBackgroundImage,
        duration = this.duration,
        startDateTime = this.startDateTime,
        endDateTime = this.endDateTime,
        countries = this.countries
    )
}

/**
 * A flat menu entry with an empty subMenus list, used where submenus are not loaded.
 */
fun MenuEntity.toMainMenu() =
    Menu(
        id = id,
        title = title,
        weight = weight,
        parentId = parentId,
        sameAsParent = sameAsParent,
        subMenus = emptyList(),
        contentType = contentType,
        url = url,
        isLocalEdition = isLocalEdition,
        attributesClass = attributesClass,
        alias = alias
    )

/**
 * Builds a two-level menu. Submenus are sorted ascending by weight, and sortedBy is stable, so
 * equal weights keep their stored order. Each submenu gets an empty subMenus list, so anything
 * deeper is not represented. The parent's position among its siblings is left to the caller.
 */
fun MenuWithSubMenusEntity.toMenu() =
    Menu(
        id = menu.id,
        title = menu.title,
        weight = menu.weight,
        parentId = menu.parentId,
        sameAsParent = menu.sameAsParent,
        subMenus = subMenus.sortedBy { it.weight }.map { subMenu ->
            Menu(
                id = subMenu.id,
                title = subMenu.title,
                weight = subMenu.weight,
                parentId = subMenu.parentId,
                sameAsParent = subMenu.sameAsParent,
                subMenus = emptyList(),
                contentType = subMenu.contentType,
                url = subMenu.url,
                isLocalEdition = subMenu.isLocalEdition,
                attributesClass = subMenu.attributesClass,
                alias = subMenu.alias
            )
        },
        contentType = menu.contentType,
        url = menu.url,
        isLocalEdition = menu.isLocalEdition,
        attributesClass = menu.attributesClass,
        alias = menu.alias
    )

/**
 * The caller's text size is attached to every item so its views can size the title.
 */
fun OutBrainEntity.toOutBrain(textSize: TextSize?) =
    OutBrain(
        title = title,
        author = author,
        imageUrl = imageUrl,
        sourceName = sourceName,
        url = url,
        isPaid = isPaid,
        isVideo = isVideo,
        textSize = textSize
    )

/**
 * The entity's page field becomes currentPageNumber; the other pager counts are copied unchanged.
 */
private fun SeasonEntity.PagerEntity.toPager() =
    Season.Pager(
        totalItems = totalItems,
        pagesCount = pagesCount,
        itemsPerPage = itemsPerPage,
        currentPageNumber = page
    )

/**
 * Builds the detail-screen version of the word, poem and podcast components. Type 68 becomes the
 * infinity detail without CtaInfo or viewMode, and 69 becomes the podcast detail with CtaInfo.
 * Every other type, including 64 to 67 and any unrelated type, becomes
 * WordOrPoemOfTheDayDetailComponent, so unlike toComponent this never returns null and never falls
 * back to a story list.
 */
fun ComponentWithDetailsEntity.toPoemComponent(): WordPoemComponent {
    val id = componentEntity.id
    val title = componentEntity.label
    val subTitle = componentEntity.subLabel
    val showTitle = componentEntity.labelDisplay
    val originalId = componentEntity.originalId
    val viewMode = componentEntity.viewMode
    val stories = sortedStories.map { it.toStory() }
    val ctaInfo = CtaInfo(
        viewMoreType = componentEntity.viewMoreUrlFieldType,
        viewMoreId = componentEntity.viewMoreUrlFieldId,
        viewMoreUrl = componentEntity.viewMoreUrl,
        viewMoreTitle = componentEntity.viewMoreTitle
    )

    return when (componentEntity.type) {
        68 -> {
            WordPoemInfinityDetailComponent(
                id = id,
                originalId = originalId,
                label = title,
                subLabel = subTitle,
                labelDisplay = showTitle,
                stories = stories
            )
        }

        69 -> {
            WordPodcastDetailComponent(
                id = id,
                originalId = originalId,
                label = title,
                subLabel = subTitle,
                labelDisplay = showTitle,
                stories = stories,
                ctaInfo = ctaInfo
            )
        }

        else -> {
            WordOrPoemOfTheDayDetailComponent(
                id = id,
                originalId = originalId,
                label = title,
                subLabel = subTitle,
                labelDisplay = showTitle,
                stories = stories,
                viewMode = viewMode,
                ctaInfo = ctaInfo
            )
        }
    }
}

/**
 * A field-for-field copy, except that masterRefKey is stored as masterReferencekey. toComponent's
 * programme filter reads scheduleDate, startTime and duration from the ProgramEntity rows before
 * this conversion runs.
 */
fun ProgramEntity.toProgram() =
    Program(
        guid = guid,
        scheduleDate = scheduleDate,
        startTime = startTime,
        duration = duration,
        type = type,
        title = title,
        episode = episode,
        description = description,
        artistes = artistes,
        masterReferencekey = masterRefKey
    )

private fun SeasonEntity.EpisodeEntity.ProgrammeEntity.toProgramme() =
    Season.Programme(type, name)

/**
 * The fields are positional and must follow the RadioProgramme constructor order. The channel
 * comes from the caller, not the programme entity.
 */
fun RadioScheduleEntity.RadioProgrammeEntity.toRadioProgramme(channel: String?) =
    RadioProgramme(
        startTime,
        duration,
        title,
        description,
        image,
        viewMorePath,
        tid,
        channel
    )

/**
 * A non-null channel argument overrides the channel on every programme, while
 * RadioSchedule.channel always keeps the entity's own value. For example, calling with "X" tags
 * each programme with "X" but leaves the schedule's channel unchanged. Null day lists stay null
 * rather than becoming empty.
 */
fun RadioScheduleEntity.toRadioSchedule(channel: String? = null) =
    RadioSchedule(
        programFile = programFile,
        channel = this.channel,
        monday = monday?.map { it.toRadioProgramme(channel ?: this.channel) },
        tuesday = tuesday?.map { it.toRadioProgramme(channel ?: this.channel) },
        wednesday = wednesday?.map { it.toRadioProgramme(channel ?: this.channel) },
        thursday = thursday?.map { it.toRadioProgramme(channel ?: this.channel) },
        friday = friday?.map { it.toRadioProgramme(channel ?: this.channel) },
        saturday = saturday?.map { it.toRadioProgramme(channel ?: this.channel) },
        sunday = sunday?.map { it.toRadioProgramme(channel ?: this.channel) }
    )

/**
 * timeDistance is measured from publishDate to the moment of conversion. duration goes through
 * toInt and then formatMinutesLabel. A null publishDate or duration leaves its label null.
 */
fun RelatedArticleEntity.toRelatedArticle() =
    RelatedArticle(
        id = id,
        uuid = uuid,
        title = title,
        siteLabel = siteLabel,
        site = site,
        contentId = contentId,
        url = url,
        clickTracker = clickTracker,
        thumbnail = thumbnail,
        timeDistance = publishDate?.let { formatTimeAgoOrNow(it, Instant.now()) },
        duration = duration?.toInt()?.let(::formatMinutesLabel),
        category = category,
        type = type
    )

/**
 * isSelected is true only when seriesId is non-null and equals this seasonId. For example, "s2"
 * against "s2" gives true, while a null seriesId always gives false. articleId is passed to every
 * episode.
 */
fun SeasonEntity.toSeason(articleId: String?, seriesId: String?) =
    Season(
        episodeList = episodeList.episodes.map { it.toSeasonDetail(articleId) },
        id = id,
        programId = programId,
        seasonId = seasonId,
        name = name,
        episodeCount = episodeCount,
        isSelected = seriesId?.equals(seasonId) ?: false,
        pager = pager.toPager()
    )

/**
 * Fields are positional and must follow the Season.EpisodeDetail constructor. The duration string
 * is read as a float and truncated, so "12.7" becomes 12 minutes. Any parse or format failure is
 * caught by runCatching and yields null. A publish date that parseDateTime cannot read gives a
 * null time-ago label.
 */
private fun SeasonEntity.EpisodeEntity.toSeasonDetail(articleId: String?) =
    Season.EpisodeDetail(
        uuid,
        id,
        title,
        url,
        name,
        type,
        runCatching { formatMinutesLabel(duration?.toFloat()?.toInt()) }.getOrNull(),
        parseDateTime(publishDate)?.let { formatTimeAgoOrNow(it, Instant.now()) },
        description,
        imageUrl,
        articleId,
        null,
        programme?.toProgramme()
    )

fun SocialAccountEntity.toSocialAccount() =
    Author.SocialAccount(
        name = name,
        link = link
    )

/**
 * Converts a stored story and its live events into the card model. Only live events with keyPoint
 * == 1 become key points, ordered by their order field. timeDistance and lastUpdateDate are both
 * measured from lastUpdated against a fresh Instant.now, read separately for each. releaseDate is
 * copied as the stored string without formatting.
 */
fun StoryWithLiveEventEntity.toStory(): Story =
    Story(
        id = storyEntity.id,
        nid = storyEntity.nid,
        tid = storyEntity.tid,
        uuid = storyEntity.uuid,
        type = getStoryType(storyEntity.type),
        mediaType = getStoryMediaType(storyEntity.mediaType),
        title = storyEntity.title,
        timeDistance = storyEntity.lastUpdated?.let { formatTimeAgoOrNow(it, Instant.now()) },
        imageUrl = storyEntity.imageUrl,
        category = storyEntity.category,
        url = storyEntity.url,
        flag = getArticleFlag(storyEntity.flag),
        keyPoints = liveEvents
            .filter { it.keyPoint == 1 }
            .sortedBy { it.order }
            .map {
                // The fixed "h:mma" pattern, after toKeyPoint's lowercasing, yields labels such as
                // "9:05am".
                it.toKeyPoint("h:mma")
            },

        video = parseStoryHeroVideo(storyEntity.heroVideo, storyEntity.url, storyEntity.uuid),
        description = storyEntity.description,
        durationInSeconds = storyEntity.durationInSeconds,
        landingPage = storyEntity.landingPage,
        releaseDate = storyEntity.stringPublishDate,
        lastUpdateDate = storyEntity.lastUpdated?.let {
            // formatDurationBetween and formatTimeAgoOrNow are both given lastUpdated and the
            // current instant, so this and timeDistance are two renderings of the same age.
            formatDurationBetween(
                it,
                Instant.now()
            )
        },
        videoProgramTitle = storyEntity.videoProgramTitle,
        contentOrigin = storyEntity.contentOrigin,
        season = storyEntity.season?.toSeason(),
        contentOriginId = storyEntity.contentOriginId,
        author = storyEntity.authorDetail?.toAuthor(),
        engCatName = storyEntity.englishCategory,
        fieldSubHead = storyEntity.fieldSubHead,
        fieldShortTitle = storyEntity.fieldShortTitle,
        fieldBrief = storyEntity.fieldBrief,
        name = storyEntity.name,
        audioUrl = storyEntity.audioUrl,
        durationSeconds = storyEntity.durationSeconds,
        embedUrl = storyEntity.embedUrl,
        episode = storyEntity.episode,
        imageUri = storyEntity.imageUri,
        fieldHideTimestamp = storyEntity.fieldHideTimestamp,
        liveblogSource = storyEntity.liveBlogSource
    )

fun TopicEntity.toTopic() = Topic(id = id, name = name, link = link, uuid = uuid, landingPage = landingPage)

/**
 * Builds components for the video article screen. Unlike toComponent, it uses relatedArticles and
 * seasons in stored order instead of the sorted lists. Seasons are built with the article and
 * season ids so the matching season is marked selected. No originalId is set, and an unknown type
 * falls back to DefaultVideoListingComponent rather than returning null.
 */
fun ComponentWithDetailsEntity.toVideoComponent(articleId: String, seasonId: String?): VideoComponent {
    val id = componentEntity.id
    val title = componentEntity.label
    val showTitle = componentEntity.labelDisplay
    val stories = sortedStories.map { it.toStory() }
    val relatedArticle = relatedArticles.map { it.toRelatedArticle() }
    val seasons = this.seasons.map { it.toSeason(articleId, seasonId) }
    val advertisements = componentEntity.ads?.map { it.toAd() }
    val ctaInfo = CtaInfo(
        viewMoreType = componentEntity.viewMoreUrlFieldType,
        viewMoreId = componentEntity.viewMoreUrlFieldId,
        viewMoreUrl = componentEntity.viewMoreUrl,
        viewMoreTitle = componentEntity.viewMoreTitle
    )

    return when (componentEntity.type) {
        22 -> {
            // The same numeric type 22 yields a story-based carousel when actualType is
            // "dynamic_listing", and a related-article carousel otherwise.
            if (componentEntity.actualType == "dynamic_listing") {
                NumberedVideoCarouselListingComponent(
                    id = id,
                    label = title,
                    labelDisplay = showTitle,
                    stories = stories
                )
            } else {
                VideoNumberedCarouselComponent(
                    id = id,
                    label = title,
                    labelDisplay = showTitle,
                    articles = relatedArticle
                )
            }
        }

        38 -> {
            // Receives the seasons converted with this article's id and the requested season id,
            // so the playlist can mark the current season.
            EpisodeProgramPlaylistComponent(
                id = id,
                label = title,
                labelDisplay = showTitle,
                seasons = seasons
            )
        }

        24 -> {
            // Receives the related articles in their stored order together with the view-more
            // target.
            VideoCiaWidgetComponent(
                id = id,
                label = title,
                labelDisplay = showTitle,
                articles = relatedArticle,
                ctaInfo = ctaInfo
            )
        }

        25 -> {
            VideoCarouselListingComponent(
                id = id,
                label = title,
                labelDisplay = showTitle,
                stories = stories
            )
        }

        35 -> {
            // This branch is taken when at least one ad's device is "mobile_android", and it
            // requires a non-null title. Otherwise title!! throws NullPointerException.
            if (advertisements != null && advertisements.any { it.device == "mobile_android" }) {
                // Only the first ad whose device is "mobile_android" is used; any later matching
                // ads are ignored.
                AdVideoComponent(
                    id = id,
                    ads = advertisements.first { it.device == "mobile_android" },
                    label = title!!,
                    labelDisplay = showTitle
                )
            } else {
                // An ad list with no Android ad gets Advertisement.empty and a null title becomes "".
                EmptyAdVideoComponent(
                    id = id,
                    ads = Advertisement.getEmpty(),
                    label = title ?: "",
                    labelDisplay = showTitle,
                )
            }
        }

        else -> {
            // The fallback for any type not matched above, built from the stories and the
            // view-more target.
            DefaultVideoListingComponent(
                id = id,
                label = title,
                labelDisplay = showTitle,
                stories = stories,
                ctaInfo = ctaInfo
            )
        }
    }
}

/**
 * headline takes the author's description and description takes the shortDescription, so these two
 * fields are shifted relative to the entity's names. Social accounts keep their stored order.
 */
fun AuthorWithDetails.toAuthor() =
    Author(
        id = author.id,
        avatarUrl = author.avatarUrl,
        name = author.name,
        headline = author.description,
        description = author.shortDescription,
        url = author.url,
        socialAccounts = socialAccounts.map { it.toSocialAccount() },
    )

fun ComponentEntity.ProgrammeEntity.toProgramme() =
    ComponentProgramme(
        uuid = uuid,
        name = name,
        url = url,
        aboutShow = aboutShow,
    )

/**
 * Copies only id, type and name from the story's embedded season; toStory attaches it when the
 * story has one.
 */
private fun StoryEntity.SeasonEntity.toSeason() =
    Story.Season(
        id = id, type = type, name = name
    )
