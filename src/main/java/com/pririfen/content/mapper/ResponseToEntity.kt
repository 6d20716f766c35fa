package com.pririfen.content.mapper

import app.webview.hasPageSuffix
import app.webview.isAdContent
import com.google.gson.Gson
import com.outbrain.OBSDK.Entities.OBRecommendation
import com.outbrain.OBSDK.Outbrain
import com.pririfen.content.db.entity.AuthorEntity
import com.pririfen.content.db.entity.AuthorWithDetails
import com.pririfen.content.db.entity.BreakingNewsEntity
import com.pririfen.content.db.entity.CategoryEntity
import com.pririfen.content.db.entity.CiaWidgetEntity
import com.pririfen.content.db.entity.CiaWidgetWithDetails
import com.pririfen.content.db.entity.CmArrayEntity
import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.db.entity.ComponentEntity
import com.pririfen.content.db.entity.LiveStreamEntity
import com.pririfen.content.db.entity.LiveStreamRecurringEventEntity
import com.pririfen.content.db.entity.OutBrainEntity
import com.pririfen.content.db.entity.ProgramEntity
import com.pririfen.content.db.entity.RadioScheduleEntity
import com.pririfen.content.db.entity.RelatedArticleEntity
import com.pririfen.content.db.entity.SeasonEntity
import com.pririfen.content.db.entity.SocialAccountEntity
import com.pririfen.content.db.entity.StoryEntity
import com.pririfen.content.db.entity.StoryWithDetailsEntity
import com.pririfen.content.db.entity.TopicEntity
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity
import com.pririfen.content.network.response.ArticleResponse
import com.pririfen.content.network.response.AuthorResponse
import com.pririfen.content.network.response.BreakingNewsResponse
import com.pririfen.content.network.response.CiaWidgetResponse
import com.pririfen.content.network.response.ComponentResponse
import com.pririfen.content.network.response.LandingResponse
import com.pririfen.content.network.response.LiveStreamItemResponse
import com.pririfen.content.network.response.PagerResponse
import com.pririfen.content.network.response.ProgramPlaylistResponse
import com.pririfen.content.network.response.RadioScheduleResponse
import com.pririfen.content.network.response.ScheduleProgramDetailsResponse
import com.pririfen.content.network.response.SeasonResponse
import com.pririfen.content.network.response.StoryResponse
import app.resources.AppConstants
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Maps network responses to the Room entities the repositories store.
 */

/**
 * A layout section's components in the order the landing gives them.
 */
fun getSortedComponentList(layoutSection: LandingResponse.Layout.LayoutSection): List<ComponentResponse> =
    layoutSection.components

// The landing's view type of a component, by its type and view mode (the rules of
// DetailsRepository.getType, plus the live stream block).
private fun ComponentResponse.landingType(): Int = when {
    type == "livestream_block" -> 71
    type == "radio_schedule" && viewMode == "schedule_by_day" -> 36
    type == "radio_schedule" -> 32
    type == "schedule" -> 23
    type == "cia_widget" && viewMode.hasPageSuffix() -> 24
    type == "cia_widget" && viewMode.isAdContent() -> 24
    type == "cia_widget" && viewMode == "default" -> 24
    type == "cia_widget" && viewMode == "numbered_carousel" -> 22
    type == "dynamic_listing" && viewMode == "numbered_carousel" -> 22
    type == "dynamic_listing" && viewMode == "carousel_listing" -> 25
    type == "dynamic_listing" && viewMode == "hero_video" -> 16
    type == "dynamic_listing" && viewMode == "word_of_the_day_card" -> 64
    type == "dynamic_listing" && viewMode == "poem_of_the_day_card" -> 65
    type == "dynamic_listing" && viewMode == "word_of_the_day" -> 66
    type == "dynamic_listing" && viewMode == "poem_of_the_day" -> 67
    type == "dynamic_listing" && viewMode == "word_infinite_listing" -> 68
    type == "dynamic_listing" && viewMode == "poem_infinite_listing" -> 68
    type == "paragraph_content" && viewMode == "words_podcast_player" -> 69
    // The home's top stories: the lead ones, then the rest of the same list (ComponentMapper
    // leaves the secondary the stories the primary does not show).
    type == "dynamic_listing" && viewMode == "top_stories_primary" -> 1
    type == "dynamic_listing" && viewMode == "top_stories_secondary" -> 3
    // The infinite scroll listings (the view modes LandingRepository and ComponentMapper page and
    // limit) are the landing's infinite list, which loads more stories on scroll.
    type == "dynamic_listing" && viewMode in setOf("infinite_scroll_listing", "infinite_scroll_listing_ss") -> 10
    type == "dynamic_listing" && viewMode.hasPageSuffix() -> 21
    viewMode == "program_playlist" -> 38
    type == "ad_display" -> 35
    type == "dynamic_listing" -> 53
    else -> 0
}

/**
 * A landing's component; null when it has no uuid. The landing's uuid and english category are
 * kept on the component.
 */
fun ComponentResponse.toComponentEntity(
    landingId: String,
    landingResult: LandingResponse.Result,
    layoutSection: LandingResponse.Layout.LayoutSection,
    gson: Gson,
    componentIndex: Int,
    selectedEnv: String?,
    selectedLanguageEdition: String?,
): ComponentEntity? {
    val componentUuid = uuid ?: return null
    return toComponentEntity(componentUuid, landingType())
        .copy(uuid = landingResult.uuid, englishCategory = landingResult.englishCategory)
}

/**
 * A component made by the app from one of the landing's own texts (title, brief, url, image):
 * the text is its label.
 */
fun String.toComponentEntity(
    componentId: String,
    type: Int,
    outbrainId: String? = null,
    enablePush: String? = null,
): ComponentEntity = ComponentEntity(
    id = componentId,
    originalId = componentId,
    label = this,
    subLabel = null,
    labelDisplay = true,
    type = type,
    actualType = "",
    nids = emptyList(),
    html = null,
    popUpHtml = null,
    viewMoreTitle = null,
    viewMoreUrl = null,
    viewMoreUrlFieldId = null,
    viewMoreUrlFieldType = null,
    imageUrl = null,
    viewMode = "",
    program = null,
    programFile = null,
    landingPageType = null,
    spotlightJson = null,
    adsDiscoverJson = null,
    ads = null,
    programId = null,
    programme = null,
    uuid = outbrainId,
    englishCategory = enablePush,
)

/**
 * A live stream banner component of the given type; its id is the given landingId.
 */
fun ComponentResponse.toComponentEntity(landingId: String, type: Int): ComponentEntity =
    ComponentEntity(
        id = landingId,
        originalId = uuid.orEmpty(),
        label = label ?: title,
        subLabel = fieldSubDescription,
        labelDisplay = labelDisplay == "visible",
        type = type,
        actualType = this.type.orEmpty(),
        nids = emptyList(),
        html = null,
        popUpHtml = null,
        viewMoreTitle = viewMoreTitle,
        viewMoreUrl = viewMoreUrl,
        viewMoreUrlFieldId = viewMoreUrlFieldId,
        viewMoreUrlFieldType = viewMoreUrlFieldType,
        imageUrl = null,
        viewMode = viewMode.orEmpty(),
        program = program,
        programFile = programFile,
        landingPageType = null,
        spotlightJson = null,
        adsDiscoverJson = null,
        ads = ads.parseAdsEntity(),
        programId = programId,
        programme = null,
        liveStreamBanner = liveStreamBanner,
    )

/**
 * The component's ads; null when it has none.
 */
fun List<ComponentResponse.Ad>?.parseAdsEntity(): List<ComponentEntity.AdEntity>? =
    this?.map { ad ->
        ComponentEntity.AdEntity(
            adChannel = null,
            adUnit1 = ad.adUnit1,
            adUnit2 = ad.adUnit2,
            adtag1 = null,
            device = ad.device,
            id = ad.id,
            infinitescroll = null,
            isElevator = null,
            largeads = null,
            networkCode = ad.networkCode,
            noad = null,
            pos = null,
            prgads = null,
            replaceAdSection = null,
            sizes = ad.sizes,
            vidnart = null,
        )
    }

/**
 * An ISO date-time as the service sends it, in the app's time zone ("2026-12-15T09:00:00", the
 * form the screens' date patterns read), or with an offset ("2026-12-15T01:00:00Z", or as the
 * cards' release date pattern reads it, "2026-12-15T00:00:00+0800"); null when absent or unreadable.
 */
fun parseDateTime(date: String?): Instant? =
    date?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull() }
        ?: date?.let { runCatching { OffsetDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")).toInstant() }.getOrNull() }
        ?: date?.let { runCatching { LocalDateTime.parse(it).toInstant(AppConstants.defaultZoneOffset) }.getOrNull() }

private fun String?.toInstantOrNull(): Instant? = parseDateTime(this)

/**
 * A story of a listing; null when it has no nid (or tid, for a term).
 */
fun StoryResponse.toStoryEntity(): StoryEntity? {
    val storyId = nid ?: tid ?: id ?: return null
    return StoryEntity(
        id = storyId,
        category = category,
        title = title,
        name = name,
        audioUrl = audioUrl,
        durationSeconds = durationSeconds,
        embedUrl = embedUrl,
        episode = episode,
        imageUri = imageUri,
        brief = null,
        poemVerses = null,
        publishDate = releaseDate.toInstantOrNull(),
        lastUpdated = changedDate.toInstantOrNull(),
        imageUrl = imageUrl,
        url = absoluteUrl,
        tldr = null,
        source = null,
        sponsorText = null,
        sponsorsJson = null,
        authorIds = null,
        categoryIds = null,
        topicIds = null,
        contentJson = null,
        flag = flag,
        liveBlogSource = liveBlogSource,
        heroVideo = video?.toHeroVideoEntity(),
        heroGallery = null,
        heroImage = null,
        heroCaption = null,
        mobileWidgetIds = null,
        nid = nid,
        tid = tid,
        uuid = uuid,
        description = description,
        type = type,
        componentJson = null,
        stringPublishDate = releaseDate,
        durationInSeconds = duration?.toIntOrNull(),
        programme = programme?.let { StoryEntity.ProgrammeEntity(name = it) },
        landingPage = landingPage,
        videoProgramTitle = videoProgramTitle,
        radioStation = null,
        audioInfo = null,
        programInfo = null,
        contentOrigin = contentOrigin,
        season = season?.let { StoryEntity.SeasonEntity(it.id, it.type, it.name) },
        contentOriginId = contentOriginId,
        mediaType = mediaType,
        scheduleDate = scheduleDate,
        noad = noad,
        prgads = prgads,
        authorDetail = authorDetail?.let {
            StoryEntity.AuthorDetailEntity(it.id, it.name, it.imageUrl, it.url, it.mediaImage)
        },
        fieldHideTimestamp = fieldHideTimestamp,
        relatedStoryType = null,
        englishCategory = englishName,
        fieldSubHead = fieldSubHead,
        fieldShortTitle = fieldShortTitle,
        fieldBrief = fieldBrief,
        readingTime = null,
    )
}

/**
 * The season of a component, from its first story's season.
 */
fun StoryEntity.SeasonEntity.toComponentSeason(): ComponentEntity.SeasonEntity =
    ComponentEntity.SeasonEntity(id = id, type = type, name = name)

/**
 * A recommended article of the CIA widget with the given id.
 */
fun CiaWidgetResponse.Item.toRelatedArticleEntity(widgetId: String): RelatedArticleEntity =
    RelatedArticleEntity(
        id = nid ?: uuid.orEmpty(),
        uuid = uuid,
        title = title,
        siteLabel = null,
        site = site,
        contentId = nid,
        url = url,
        clickTracker = clickUrl,
        thumbnail = imageUrl,
        publishDate = publishDate.toInstantOrNull(),
        mobileWidgetId = widgetId,
        duration = null,
        category = null,
        type = when (type) {
            "audio" -> 2
            "video" -> 3
            else -> 1
        },
    )

fun ScheduleProgramDetailsResponse.ProgrammeResponse.toProgramEntity(): ProgramEntity =
    ProgramEntity(
        guid = guid.orEmpty(),
        scheduleDate = scheduleDate,
        startTime = startTime,
        duration = duration,
        type = type,
        title = title,
        episode = episode,
        description = description,
        artistes = artistes,
        masterRefKey = masterRefKey,
    )

/**
 * A radio schedule, stored under the program file it was asked for.
 */
fun RadioScheduleResponse.RadioListing.toRadioScheduleEntity(programFile: String): RadioScheduleEntity {
    fun List<RadioScheduleResponse.RadioProgrammeResponse>?.toEntities() = orEmpty().map {
        RadioScheduleEntity.RadioProgrammeEntity(it.startTime, it.duration, it.title, it.description, it.image, it.viewMorePath, it.tid)
    }
    return RadioScheduleEntity(
        programFile = programFile,
        channel = channel,
        monday = monday.toEntities(),
        tuesday = tuesday.toEntities(),
        wednesday = wednesday.toEntities(),
        thursday = thursday.toEntities(),
        friday = friday.toEntities(),
        saturday = saturday.toEntities(),
        sunday = sunday.toEntities(),
    )
}

fun StoryResponse.toEpisodeEntity(): SeasonEntity.EpisodeEntity =
    SeasonEntity.EpisodeEntity(
        uuid = uuid,
        id = nid ?: id,
        title = title,
        url = absoluteUrl,
        name = name,
        type = type,
        duration = duration,
        publishDate = releaseDate,
        description = description,
        imageUrl = imageUrl,
        programme = programme?.let { SeasonEntity.EpisodeEntity.ProgrammeEntity(type = null, name = it) },
    )

fun PagerResponse.toPagerEntity(): SeasonEntity.PagerEntity =
    SeasonEntity.PagerEntity(
        totalItems = totalItems,
        pagesCount = totalPages,
        itemsPerPage = itemsPerPage,
        page = currentPage,
    )

/**
 * A season of a program's playlist, held by the component with the given id. Its master id joins
 * the component, program and season ids (Season.masterId).
 */
fun ProgramPlaylistResponse.toSeasonEntity(componentId: String, programId: String, season: SeasonResponse): SeasonEntity =
    SeasonEntity(
        id = componentId,
        programId = programId,
        seasonId = season.id.orEmpty(),
        name = season.name,
        episodeCount = pager.totalItems,
        episodeList = SeasonEntity.EpisodeListEntity(episodes.orEmpty().map { it.toEpisodeEntity() }),
        pager = pager.toPagerEntity(),
        masterId = "${componentId}_${programId}_${season.id.orEmpty()}",
    )

fun LiveStreamItemResponse.LiveStream.toLiveStreamEntity(): LiveStreamEntity =
    LiveStreamEntity(
        mid = mid,
        name = name,
        description = description,
        checkRecurring = checkRecurring,
        brightcoveId = brightcoveId,
        brightcoveAccount = brightcoveAccount,
        thumbnailUrl = thumbnailUrl,
        videoUrlHls = videoUrlHls,
        showBackgroundImage = showBackgroundImage,
        showCountdown = showCountdown ?: false,
        duration = duration,
        startDateTime = startDateTime,
        endDateTime = endDateTime,
        countries = countries,
    )

/**
 * A live stream's weekly times, keyed to the stream's mid.
 */
fun LiveStreamItemResponse.RecurringEvent.toLiveStreamRecurringEventEntity(liveStreamId: String): LiveStreamRecurringEventEntity =
    LiveStreamRecurringEventEntity(
        liveStreamId,
        mondayStartTime, mondayEndTime,
        tuesdayStartTime, tuesdayEndTime,
        wednesdayStartTime, wednesdayEndTime,
        thursdayStartTime, thursdayEndTime,
        fridayStartTime, fridayEndTime,
        saturdayStartTime, saturdayEndTime,
        sundayStartTime, sundayEndTime,
    )

/**
 * An Outbrain recommendation; null when it has no url.
 */
fun OBRecommendation.toOutBrainEntity(gson: Gson): OutBrainEntity? {
    val url = Outbrain.getUrl(this) ?: return null
    return OutBrainEntity(
        title = content.orEmpty(),
        sourceName = sourceName.orEmpty(),
        imageUrl = thumbnail?.url.orEmpty(),
        author = author.orEmpty(),
        url = url,
        isPaid = isPaid,
        isVideo = isVideo,
    )
}

/**
 * A breaking news banner; null when it has no id. A missing changed time counts as the epoch, so a
 * banner the user closed stays closed until the service sends a change time.
 */
fun BreakingNewsResponse.toBreakingNewsEntity(): BreakingNewsEntity? {
    val id = id ?: return null
    return BreakingNewsEntity(
        id = id,
        label = label,
        headline = headline,
        changed = changed.toInstantOrNull() ?: Instant.EPOCH,
        disable = disable,
        start = start.toInstantOrNull(),
        end = end.toInstantOrNull(),
        storyId = storyId,
        type = type,
        thumbnail = thumbnail,
    )
}

/**
 * An author's social account; the link is its key, so the caller keeps only accounts with one.
 */
fun AuthorResponse.SocialAccountResponse.toSocialAccountEntity(authorId: String): SocialAccountEntity =
    SocialAccountEntity(link = link.orEmpty(), name = name, authorId = authorId)

/**
 * A story's details from its api/v1/data response: the body blocks are kept as its content JSON
 * and the given components as its component JSON. The id is the nid (else the tid, else the uuid).
 */
fun ArticleResponse.toUpdateStoryDetailsEntity(
    gson: Gson,
    components: List<ComponentWithDetailsEntity>
): StoryAdditionalDetailsEntity =
    StoryAdditionalDetailsEntity(
        id = nid ?: tid ?: uuid.orEmpty(),
        type = type,
        title = title,
        fieldHideTimestamp = null,
        publishDate = publishDate.toInstantOrNull(),
        lastUpdated = lastUpdated.toInstantOrNull(),
        url = url,
        brief = brief,
        poemVerses = fieldShortTitle,
        tldr = null,
        source = null,
        sponsorText = null,
        sponsorsJson = null,
        authorIds = authors?.mapNotNull { it.nid },
        categoryIds = categories?.mapNotNull { it.tid },
        topicIds = topics?.mapNotNull { it.tid },
        contentJson = gson.toJson(contents),
        flag = flag,
        liveBlogSource = liveBlogSource,
        // The item's description is its video's, which the video page shows under the title.
        heroVideo = video?.toHeroVideoEntity()?.copy(description = brief),
        heroGallery = null,
        heroImage = heroImage?.let {
            StoryEntity.HeroImageEntity(mediaId = it.id, description = it.description, mediaImageUrl = it.mediaImageUrl)
        },
        heroCaption = null,
        ciaWidgetIds = componentResponses?.filter { it.type == "cia_widget" }?.mapNotNull { it.mobileWidgetId },
        componentJson = gson.toJson(components),
        stringPublishDate = publishDate,
        uuid = uuid,
        programme = programme,
        radioStation = null,
        audioInfo = null,
        programInfo = null,
        season = null,
        mediaType = null,
        scheduleDate = null,
        noad = null,
        prgads = null,
        readingTime = null,
    )

@JvmName("toUpdateStoryDetailsEntityOf")
fun toUpdateStoryDetailsEntity(
    response: ArticleResponse,
    gson: Gson,
    components: List<ComponentWithDetailsEntity>
): StoryAdditionalDetailsEntity = response.toUpdateStoryDetailsEntity(gson, components)

/**
 * The story of the details alone, with no categories, topics, authors, widgets or out brain
 * entries.
 */
fun StoryAdditionalDetailsEntity.toStoryDetailsEntity(): StoryWithDetailsEntity =
    getStoryWithDetailEntity(this, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())

@JvmName("toStoryDetailsEntityOf")
fun toStoryDetailsEntity(details: StoryAdditionalDetailsEntity): StoryWithDetailsEntity = details.toStoryDetailsEntity()

/**
 * The story of the details with the rows it links to, as the database would give it back: each
 * widget gets the related articles of its mobile widget id; authors come without social accounts
 * and the cm entries are not part of it.
 */
fun getStoryWithDetailEntity(
    details: StoryAdditionalDetailsEntity,
    categories: List<CategoryEntity>,
    topics: List<TopicEntity>,
    authorEntities: List<AuthorEntity>,
    cmArrayEntities: List<CmArrayEntity>,
    relatedArticleEntities: List<RelatedArticleEntity>,
    ciaWidgetEntities: List<CiaWidgetEntity>,
    outBrainEntities: List<OutBrainEntity>
): StoryWithDetailsEntity =
    StoryWithDetailsEntity(
        storyEntity = details.asStoryEntity(),
        categories = categories,
        topics = topics,
        authors = authorEntities.map { AuthorWithDetails(it, emptyList()) },
        liveEvents = emptyList(),
        ciaWidgets = ciaWidgetEntities.map { widget ->
            CiaWidgetWithDetails(widget, relatedArticleEntities.filter { it.mobileWidgetId == widget.mobileWidgetId })
        },
        outBrains = outBrainEntities,
    )

private fun StoryAdditionalDetailsEntity.asStoryEntity(): StoryEntity =
    StoryEntity(
        id = id,
        category = null,
        title = title,
        name = null,
        audioUrl = null,
        durationSeconds = null,
        embedUrl = null,
        episode = null,
        imageUri = null,
        brief = brief,
        poemVerses = poemVerses,
        publishDate = publishDate,
        lastUpdated = lastUpdated,
        imageUrl = null,
        url = url,
        tldr = tldr,
        source = source,
        sponsorText = sponsorText,
        sponsorsJson = sponsorsJson,
        authorIds = authorIds,
        categoryIds = categoryIds,
        topicIds = topicIds,
        contentJson = contentJson,
        flag = flag,
        liveBlogSource = liveBlogSource,
        heroVideo = heroVideo,
        heroGallery = heroGallery,
        heroImage = heroImage,
        heroCaption = heroCaption,
        mobileWidgetIds = ciaWidgetIds,
        nid = null,
        tid = null,
        uuid = uuid,
        description = null,
        type = type,
        componentJson = componentJson,
        stringPublishDate = stringPublishDate,
        durationInSeconds = null,
        programme = programme,
        landingPage = null,
        videoProgramTitle = null,
        radioStation = radioStation,
        audioInfo = audioInfo,
        programInfo = programInfo,
        season = season,
        contentOriginId = null,
        mediaType = mediaType,
        scheduleDate = scheduleDate,
        noad = noad,
        prgads = prgads,
        authorDetail = null,
        fieldHideTimestamp = fieldHideTimestamp,
        relatedStoryType = null,
        englishCategory = null,
        fieldSubHead = null,
        fieldShortTitle = null,
        fieldBrief = null,
        readingTime = readingTime,
    )

/**
 * An author of the byline; null without a nid. The designation is its headline.
 */
fun ArticleResponse.AuthorItemResponse.toAuthorEntity(): AuthorEntity? {
    val id = nid ?: return null
    return AuthorEntity(
        id = id,
        name = name,
        description = designation,
        shortDescription = description,
        position = null,
        url = url,
        avatarUrl = imageUrl,
        lastUpdated = null,
    )
}

/**
 * A category term; null without a tid.
 */
fun ArticleResponse.TermResponse.toCategoryEntity(): CategoryEntity? {
    val id = tid ?: return null
    return CategoryEntity(id = id, name = name, link = link, uuid = uuid, landingPage = landingPage, englishName = englishName)
}

/**
 * A topic term; null without a tid.
 */
fun ArticleResponse.TermResponse.toTopicEntity(): TopicEntity? {
    val id = tid ?: return null
    return TopicEntity(id = id, name = name, link = link, uuid = uuid, landingPage = landingPage)
}

/** The story's hero video as the story row stores it; the list and details mappings share it. */
private fun StoryResponse.Video.toHeroVideoEntity() =
    StoryEntity.HeroVideoEntity(
        brightcoveId = videoId,
        duration = duration,
        mediaImage = thumbnailUrl,
        brightcoveAccount = accountId,
        mediaId = mediaId,
        caption = caption,
        startTime = startTime.toInstantOrNull(),
        endTime = endTime.toInstantOrNull(),
        showCountdown = showCountdown,
        player = player,
        embedVideoJson = null,
        embedVideoStatus = embedStatus,
        embedVideoLink = embedLink,
        embedVideoId = embedId,
        embedData = embedData,
    )
