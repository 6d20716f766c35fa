/*
 * Builds and refreshes the stored content of a landing screen. fetchComponents loads the landing
 * layout and turns its sections into component entities. It then fetches each component's details
 * in parallel, writes them to the database in one call and loads recommendation widgets in a child
 * coroutine. fetchComponentDetail sends each component to one fetcher by its type code; each
 * detail fetcher catches its own errors and returns a Resource, so a failed component drops out
 * instead of failing the landing. Screens read the stored data back as flows, while loadMore,
 * loadInfiniteList and loadMoreProgramPlaylist append later pages, with every write running on
 * Dispatchers.IO through transactionExecutor.
 */
package com.pririfen.content.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse
import com.outbrain.OBSDK.FetchRecommendations.OBRequest
import com.pririfen.app_config.AppConfig
import com.pririfen.content.db.RoomTransactionExecutor
import com.pririfen.content.db.dao.ComponentDao
import com.pririfen.content.db.dao.ComponentLiveStreamJunctionDao
import com.pririfen.content.db.dao.LiveStreamDao
import com.pririfen.content.db.dao.LiveStreamRecurringEventDao
import com.pririfen.content.db.dao.SeasonDao
import com.pririfen.content.db.entity.ComponentStoryJunction
import com.pririfen.content.db.entity.ComponentType
import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.db.entity.ComponentLiveStreamJunction
import com.pririfen.content.db.entity.LiveStreamEntity
import com.pririfen.content.db.entity.LiveStreamRecurringEventEntity
import com.pririfen.content.db.entity.OutBrainEntity
import com.pririfen.content.db.entity.ProgramEntity
import com.pririfen.content.db.entity.StoryWithLiveEventEntity
import com.pririfen.content.di.Core
import com.pririfen.content.exception.SeithiNetworkException
import com.pririfen.content.mapper.ComponentMapper
import com.pririfen.content.mapper.getSortedComponentList
import com.pririfen.content.mapper.toComponentEntity
import com.pririfen.content.mapper.toComponentSeason
import com.pririfen.content.mapper.toEpisodeEntity
import com.pririfen.content.mapper.toLiveStreamEntity
import com.pririfen.content.mapper.toLiveStreamRecurringEventEntity
import com.pririfen.content.mapper.toOutBrainEntity
import com.pririfen.content.mapper.toPagerEntity
import com.pririfen.content.mapper.toProgramEntity
import com.pririfen.content.mapper.toRadioScheduleEntity
import com.pririfen.content.mapper.toRelatedArticleEntity
import com.pririfen.content.mapper.toSeasonEntity
import com.pririfen.content.mapper.toStoryEntity
import com.pririfen.content.model.AppVersion
import com.pririfen.content.model.Component
import com.pririfen.content.model.Season
import com.pririfen.content.network.LandingService
import com.pririfen.content.network.RecommendationService
import com.pririfen.content.network.StoryService
import com.pririfen.content.network.VideoService
import com.pririfen.content.network.request.CiaWidgetRequest
import com.pririfen.content.network.response.ArticleResponse
import com.pririfen.content.network.response.ComponentResponse
import com.pririfen.content.network.response.LandingResponse
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.di.App
import com.pririfen.model.Resource
import com.pririfen.model.Status
import com.pririfen.util.isSdkConfigEnabled
import connectivity.NetworkStatus
import app.webview.isOne
import com.outbrain.OBSDK.Outbrain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Provider
import java.util.concurrent.CancellationException
import kotlin.coroutines.suspendCoroutine

/**
 * Dependencies are injected through the constructor; componentDao and seasonDao are internal
 * rather than private, so other code in the same module can reach them through this repository.
 */
class LandingRepository(
    private val landingService: LandingService,
    private val recommendationService: RecommendationService,
    private val videoService: VideoService,
    internal val componentDao: ComponentDao,
    private val liveStreamDao: LiveStreamDao,
    private val liveStreamRecurringEventDao: LiveStreamRecurringEventDao,
    private val componentLiveStreamJunctionDao: ComponentLiveStreamJunctionDao,
    internal val seasonDao: SeasonDao,
    @Core private val transactionExecutor: RoomTransactionExecutor,
    @Core private val gson: Gson,
    private val storyService: StoryService,
    private val appConfig: AppConfig,
    private val componentMapper: ComponentMapper,
    private val meIdProvider: Provider<String>,
    @App private val sharedPreferences: SharedPreferences,
) {
    /**
     * Maps a component type code to the SDK config flag that gates it. fetchComponents drops a
     * component whose type is listed here when sharedPreferences reports that flag as disabled,
     * and keeps every unlisted type. lazy builds the map on first use.
     */
    private val componentTypeConfig by lazy {
        mapOf(
            73 to SDKConfigType.PARAGRAPH_CONTENT,
        )
    }

    /**
     * Fetches one carousel's stories and returns a copy of the component filled with them.
     * Infinite list types ask for page 1 with DEFAULT_INFINITE_PAGE_SIZE items; every other type
     * passes null page and limit. Any failure, including one in mapping, becomes Resource.error
     * with null data, so fetchComponents leaves the component out of its insert.
     */
    private suspend fun fetchCarousel(componentEntity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity> {
        return try {
            val component = componentEntity.componentEntity

            val (page, pageSize) = when (component.type) {
                ComponentType.INFINITE_LIST, ComponentType.POEM_INFINITE_LISTING -> {
                    1 to DEFAULT_INFINITE_PAGE_SIZE
                }

                else -> {
                    null to null
                }
            }

            // One details call returns the stories together with the sub label, view-more and
            // field values copied below.
            val carouselComponentDetailsRequest = landingService.getComponentDetails(
                componentId = component.originalId,
                viewMode = component.viewMode,
                page = page,
                limit = pageSize
            )

            // mapNotNull skips responses that toStoryEntity maps to null, so nids and stories keep
            // the same length and order.
            val stories = carouselComponentDetailsRequest.result.data.mapNotNull { storyResp ->
                storyResp.toStoryEntity()
            }

            // The copy keeps the component's other fields and its incoming background colour.
            // excludeDedupe is true only when the service returns 1, so 0 or a missing value gives
            // false; loadMore later reads this flag to decide whose stories count as already
            // shown.
            val componentEntity = ComponentWithDetailsEntity(
                componentEntity = component.copy(
                    subLabel = carouselComponentDetailsRequest.result.fieldSubDescription,
                    nids = stories.map { it.id },
                    viewMoreTitle = carouselComponentDetailsRequest.result.viewMoreTitle,
                    viewMoreUrl = carouselComponentDetailsRequest.result.viewMoreUrl,
                    viewMoreUrlFieldId = carouselComponentDetailsRequest.result.viewMoreUrlFieldId,
                    viewMoreUrlFieldType = carouselComponentDetailsRequest.result.viewMoreUrlFieldType,
                ),
                stories = stories.map { StoryWithLiveEventEntity(it) },
                fieldCount = carouselComponentDetailsRequest.result.fieldCount,
                fieldOffset = carouselComponentDetailsRequest.result.fieldOffset,
                excludeDedupe = carouselComponentDetailsRequest.result.excludeDedupe == 1,
                backgroundColor = componentEntity.backgroundColor
            )

            Resource.success(data = componentEntity)
        } catch (t: Throwable) {
            Resource.error(throwable = t, data = null)
        }
    }

    /**
     * Resolves a recommendation widget component in two calls: the component details give the
     * widget id, then recommendationService loads the widget's items as related articles. It
     * returns success with null data when the widget has no items, and an error when no usable
     * widget id comes back.
     */
    private suspend fun fetchCiaComponentDetail(componentEntity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity?> {
        return try {
            val component = componentEntity.componentEntity
            val ciaWidgetComponentDetails = landingService.getComponentDetails(
                componentId = component.originalId,
                viewMode = component.viewMode
            )

            // widgetIdNew is used only when widgetId is null, not when it is blank, so a blank
            // widgetId ends in the error branch below.
            val widgetId = ciaWidgetComponentDetails.result.widgetId
                ?: ciaWidgetComponentDetails.result.widgetIdNew

            if (!widgetId.isNullOrBlank()) {
                // The widget context takes its current URL from meIdProvider, which is read anew
                // on each call.
                val ciaWidgetRequest = CiaWidgetRequest(
                    widgetId = widgetId,
                    widgetContext = CiaWidgetRequest.WidgetContext(
                        currentUrl = meIdProvider.get(),
                        origin = "seithi",
                        referrer = "undefined",
                        ""
                    )
                )

                val ciaWidgetResponse = recommendationService.loadWidget(
                    ciaWidgetEndpointSuffix = "YOUR_CIA_WIDGET_KEY",
                    ciaWidgetRequest = ciaWidgetRequest
                )

                // Each related article is tagged with the widget id it came from.
                val relatedArticles = ciaWidgetResponse.data.items.map { item ->
                    item.toRelatedArticleEntity(widgetId)
                }

                // An empty widget yields null rather than an empty component, so
                // fetchCiaWidgetComponentsDetails leaves the stored row as it was.
                val ciaWidgetComponent = if (relatedArticles.isNotEmpty()) {
                    ComponentWithDetailsEntity(
                        componentEntity = component.copy(
                            subLabel = ciaWidgetComponentDetails.result.fieldSubDescription,
                            nids = relatedArticles.map { it.id },
                            viewMoreTitle = ciaWidgetComponentDetails.result.viewMoreTitle,
                            viewMoreUrl = ciaWidgetComponentDetails.result.viewMoreUrl,
                            viewMoreUrlFieldId = ciaWidgetComponentDetails.result.viewMoreUrlFieldId,
                            viewMoreUrlFieldType = ciaWidgetComponentDetails.result.viewMoreUrlFieldType
                        ),
                        relatedArticles = relatedArticles,
                        fieldCount = ciaWidgetComponentDetails.result.fieldCount,
                        fieldOffset = ciaWidgetComponentDetails.result.fieldOffset,
                        excludeDedupe = ciaWidgetComponentDetails.result.excludeDedupe == 1,
                        backgroundColor = componentEntity.backgroundColor
                    )
                } else {
                    null
                }

                Resource.success(data = ciaWidgetComponent)
            } else {
                // The message shows the id as received, for example "Invalid widget id: null" when
                // both fields were null.
                Resource.error(throwable = IllegalArgumentException("Invalid widget id: $widgetId"), data = null)
            }
        } catch (t: Throwable) {
            Resource.error(throwable = t, data = null)
        }
    }

    /**
     * Fetches details for the recommendation widget components one after another and updates each
     * stored row whose fetch produced data; failed or empty widgets leave their row untouched.
     * fetchComponents calls it in a child coroutine after its main insert has run.
     */
    private suspend fun fetchCiaWidgetComponentsDetails(
        landingId: String,
        componentEntities: List<ComponentWithDetailsEntity>
    ) {
        coroutineScope {
            componentEntities.mapNotNull { componentWithDetails ->
                val ciaWidjetComponentWithDetailsEntity = fetchComponentDetail(componentWithDetails).data

                if (ciaWidjetComponentWithDetailsEntity != null) {
                    // The update is keyed by the landing id and the result's component id, which
                    // the fetchers keep from the stored component because they build the result
                    // with copy.
                    componentDao.updateComponentTransaction(
                        landingId = landingId,
                        componentId = ciaWidjetComponentWithDetailsEntity.componentEntity.id,
                        componentWithDetailsEntity = ciaWidjetComponentWithDetailsEntity
                    )
                }
            }
        }
    }

    /**
     * Chooses the fetcher for a component by its type code. Branches are checked top to bottom, so
     * a code found both in a set and as a literal goes to whichever comes first. Codes 32 and 36
     * share the radio fetcher, while 35, 72 and the general info set are returned unchanged.
     */
    private suspend fun fetchComponentDetail(componentEntity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity?> {
        return when (componentEntity.componentEntity.type) {
            5 -> {
                fetchInteractiveDetail(componentEntity)
            }
            in ComponentType.companion.getCIA_WIDGET_TYPES() -> {
                fetchCiaComponentDetail(componentEntity)
            }
            8 -> {
                fetchSpotlightDetail(componentEntity)
            }
            16 -> {
                fetchHeroVideoDetail(componentEntity)
            }
            in ComponentType.companion.getGENERAL_INFO() -> {
                Resource.success(componentEntity)
            }
            19 -> {
                fetchCarousel(componentEntity)
            }
            23 -> {
                fetchScheduleProgram(componentEntity)
            }
            32 -> {
                fetchRadioSchedule(componentEntity)
            }
            36 -> {
                fetchRadioSchedule(componentEntity)
            }
            35 -> {
                Resource.success(componentEntity)
            }
            38 -> {
                fetchProgramPlaylist(componentEntity)
            }
            71 -> {
                fetchLiveStreamData(componentEntity)
            }
            72 -> {
                Resource.success(componentEntity)
            }
            73 -> {
                fetchParagraphContentComponent(componentEntity)
            }
            else -> {
                // Any code not listed above is treated as a plain story list.
                fetchStories(componentEntity)
            }
        }
    }

    /**
     * Works like fetchCarousel without paging arguments, and also keeps the html returned with the
     * details.
     */
    private suspend fun fetchHeroVideoDetail(componentEntity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity> {
        return try {
            val component = componentEntity.componentEntity
            val heroVideoComponentDetailsRequest = landingService.getComponentDetails(
                componentId = component.originalId,
                viewMode = component.viewMode
            )

            val stories = heroVideoComponentDetailsRequest.result.data.mapNotNull { storyResp ->
                storyResp.toStoryEntity()
            }

            val componentEntity = ComponentWithDetailsEntity(
                componentEntity = component.copy(
                    nids = stories.map { it.id },
                    viewMoreTitle = heroVideoComponentDetailsRequest.result.viewMoreTitle,
                    viewMoreUrl = heroVideoComponentDetailsRequest.result.viewMoreUrl,
                    viewMoreUrlFieldId = heroVideoComponentDetailsRequest.result.viewMoreUrlFieldId,
                    viewMoreUrlFieldType = heroVideoComponentDetailsRequest.result.viewMoreUrlFieldType,
                    html = heroVideoComponentDetailsRequest.result.html,
                    subLabel = heroVideoComponentDetailsRequest.result.fieldSubDescription
                ),
                stories = stories.map { StoryWithLiveEventEntity(it) },
                fieldCount = heroVideoComponentDetailsRequest.result.fieldCount,
                fieldOffset = heroVideoComponentDetailsRequest.result.fieldOffset,
                excludeDedupe = heroVideoComponentDetailsRequest.result.excludeDedupe == 1,
                backgroundColor = componentEntity.backgroundColor
            )

            Resource.success(data = componentEntity)
        } catch (t: Throwable) {
            Resource.error(throwable = t, data = null)
        }
    }

    /**
     * Fills an interactive component with the html, sub label and view-more fields from its
     * details; no stories are attached.
     */
    private suspend fun fetchInteractiveDetail(componentEntity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity> {
        return try {
            val component = componentEntity.componentEntity

            val interactiveComponentDetailsRequest = landingService.getComponentDetails(
                componentId = component.originalId,
                viewMode = component.viewMode
            )

            val componentEntity = ComponentWithDetailsEntity(
                componentEntity = component.copy(
                    html = interactiveComponentDetailsRequest.result.html,
                    subLabel = interactiveComponentDetailsRequest.result.fieldSubDescription,
                    viewMoreTitle = interactiveComponentDetailsRequest.result.viewMoreTitle,
                    viewMoreUrl = interactiveComponentDetailsRequest.result.viewMoreUrl,
                    viewMoreUrlFieldId = interactiveComponentDetailsRequest.result.viewMoreUrlFieldId,
                    viewMoreUrlFieldType = interactiveComponentDetailsRequest.result.viewMoreUrlFieldType,
                ),
                fieldCount = interactiveComponentDetailsRequest.result.fieldCount,
                fieldOffset = interactiveComponentDetailsRequest.result.fieldOffset,
                excludeDedupe = interactiveComponentDetailsRequest.result.excludeDedupe == 1,
                backgroundColor = componentEntity.backgroundColor
            )

            Resource.success(data = componentEntity)
        } catch (t: Throwable) {
            Resource.error(throwable = t, data = null)
        }
    }

    /**
     * Fills a spotlight component with its image URL, sub label and view-more fields; no stories
     * are attached.
     */
    private suspend fun fetchSpotlightDetail(componentEntity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity> {
        return try {
            val component = componentEntity.componentEntity

            val spotlightComponentDetailsRequest = landingService.getComponentDetails(
                componentId = component.originalId,
                viewMode = component.viewMode
            )

            val componentEntity = ComponentWithDetailsEntity(
                componentEntity = component.copy(
                    subLabel = spotlightComponentDetailsRequest.result.fieldSubDescription,
                    imageUrl = spotlightComponentDetailsRequest.result.imageUrl,
                    viewMoreTitle = spotlightComponentDetailsRequest.result.viewMoreTitle,
                    viewMoreUrl = spotlightComponentDetailsRequest.result.viewMoreUrl,
                    viewMoreUrlFieldId = spotlightComponentDetailsRequest.result.viewMoreUrlFieldId,
                    viewMoreUrlFieldType = spotlightComponentDetailsRequest.result.viewMoreUrlFieldType,
                ),
                fieldCount = spotlightComponentDetailsRequest.result.fieldCount,
                fieldOffset = spotlightComponentDetailsRequest.result.fieldOffset,
                excludeDedupe = spotlightComponentDetailsRequest.result.excludeDedupe == 1,
                backgroundColor = componentEntity.backgroundColor
            )

            Resource.success(data = componentEntity)
        } catch (t: Throwable) {
            Resource.error(throwable = t, data = null)
        }
    }

    /**
     * Default fetcher for story lists. It pages infinite list types the same way as fetchCarousel,
     * tags the component with the season of its first story, and stores any live blog token
     * through appConfig before building the result.
     */
    private suspend fun fetchStories(componentEntity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity> {
        return try {
            val component = componentEntity.componentEntity

            val (page, pageSize) = when (component.type) {
                ComponentType.INFINITE_LIST, ComponentType.POEM_INFINITE_LISTING -> {
                    1 to DEFAULT_INFINITE_PAGE_SIZE
                }

                else -> {
                    null to null
                }
            }

            val stories = landingService.getComponentDetails(
                componentId = component.originalId,
                viewMode = component.viewMode,
                page = page,
                limit = pageSize
            )

            val storyEntities = stories.result.data.mapNotNull { storyResp ->
                storyResp.toStoryEntity()
            }

            // Only the first story's season is used; an empty list or a first story without a
            // season leaves storySeason null.
            val season = storyEntities.firstOrNull()
                ?.season?.toComponentSeason()

            // Saved as a side effect whenever the response carries a token; a null token means
            // saveLiveBlogToken is not called.
            stories.result.liveBlogToken?.let { token ->
                appConfig.saveLiveBlogToken(token = token)
            }

            val componentEntity = ComponentWithDetailsEntity(
                componentEntity = component.copy(
                    subLabel = stories.result.fieldSubDescription,
                    nids = storyEntities.map { it.id },
                    viewMoreTitle = stories.result.viewMoreTitle,
                    viewMoreUrl = stories.result.viewMoreUrl,
                    viewMoreUrlFieldId = stories.result.viewMoreUrlFieldId,
                    viewMoreUrlFieldType = stories.result.viewMoreUrlFieldType,
                    storySeason = season,
                ),
                stories = storyEntities.map { StoryWithLiveEventEntity(it) },
                fieldCount = stories.result.fieldCount,
                fieldOffset = stories.result.fieldOffset,
                excludeDedupe = stories.result.excludeDedupe == 1,
                backgroundColor = componentEntity.backgroundColor
            )

            Resource.success(data = componentEntity)
        } catch (t: Throwable) {
            Resource.error(throwable = t, data = null)
        }
    }

    /**
     * Turns the SDK callback into a suspend call: the coroutine stays suspended until the
     * continuation handed to OutBrainCallback is resumed.
     */
    private suspend fun fetchOutBrainContent(
        outbrainId: String,
        sdk: Boolean
    ): OBRecommendationsResponse? =
        suspendCoroutine { continuation ->
            val request = OBRequest(outbrainId, "SDK_5")
            Outbrain.fetchRecommendations(request, OutBrainCallback(continuation))
        }

    /**
     * Loads a TV schedule from the component's program file and flattens the programmes of every
     * listing, in listing order, into one list whose guids become the component's nids. A null or
     * empty file returns an error, so the component is left out of the landing insert.
     */
    private suspend fun fetchScheduleProgram(componentEntity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity> {
        return try {
            val component = componentEntity.componentEntity

            val file = component.programFile
            if (file.isNullOrEmpty()) {
                return Resource.error(
                    throwable = IllegalArgumentException("Invalid program file"),
                    data = null
                )
            }

            val scheduleProgramDetailsRequest = landingService.getScheduleProgramDetails(
                url = file,
            )

            val scheduleProgramDetailsListings = scheduleProgramDetailsRequest.tvListings
            val scheduleProgrammes = mutableListOf<ProgramEntity>()

            scheduleProgramDetailsListings.forEach {
                val mappedListing = it.programmes.map { scheduleProgrammeListing ->
                    scheduleProgrammeListing.toProgramEntity()
                }
                scheduleProgrammes.addAll(mappedListing)
            }

            val componentEntity = ComponentWithDetailsEntity(
                componentEntity = component.copy(
                    nids = scheduleProgrammes.map { it.guid }
                ),
                programmes = scheduleProgrammes,
                fieldCount = null,
                fieldOffset = null,
                excludeDedupe = false,
                backgroundColor = componentEntity.backgroundColor
            )

            Resource.success(data = componentEntity)
        } catch (t: Throwable) {
            Resource.error(throwable = t, data = null)
        }
    }

    /**
     * Loads the radio schedule for the component's program file. Unlike fetchScheduleProgram, a
     * null or empty file returns the component unchanged as a success, and only the first listing
     * in the response is kept.
     */
    private suspend fun fetchRadioSchedule(componentEntity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity> {
        try {
            val component = componentEntity.componentEntity

            val file = component.programFile
            if (file.isNullOrEmpty()) {
                return Resource.success(componentEntity)
            }

            // The request uses the path without its leading slash, so "/x/y" is sent as "x/y",
            // while toRadioScheduleEntity below still receives the original "/x/y".
            val file2 = standardizeProgramFile(file)

            val radioProgramDetailsRequest = landingService.getLandingRadioPrograms(
                programFile = file2
            )

            // A null or empty radioListings gives a null entity, and the component is still
            // returned as a success.
            val radioListingEntity =
                radioProgramDetailsRequest.radioListings?.firstOrNull()?.let { programsResponse ->
                    programsResponse.toRadioScheduleEntity(file)
                }

            val radioScheduleComponent = componentEntity.copy(
                radioScheduleEntity = radioListingEntity,
            )

            return Resource.success(data = radioScheduleComponent)
        } catch (t: Throwable) {
            return Resource.error(throwable = t, data = null)
        }
    }

    /**
     * Builds a program component with one season entity per season of the program. A null or empty
     * program id returns the component unchanged; an empty details list makes the index below
     * throw, which the catch turns into an error.
     */
    private suspend fun fetchProgramPlaylist(componentEntity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity> {
        try {
            val component = componentEntity.componentEntity

            val programId = component.programId
            if (programId.isNullOrEmpty()) {
                return Resource.success(
                    data = componentEntity
                )
            }

            val generalDetails = videoService.getGeneralDetails(id = programId)
            val seasonResponses = generalDetails[0].seasons ?: emptyList()

            val seasonIds = seasonResponses.mapNotNull { it.id }
            // Seasons without an id are skipped, which is what makes the !! below hold. Playlists
            // are fetched one season at a time, so three seasons cost three sequential requests
            // after the details call.
            val seasons = seasonResponses.filter { it.id != null }
                .map { season ->
                    val programPlaylist = videoService.getProgramPlaylist(
                        program = programId,
                        season = season.id!!
                    )
                    // Each season entity is keyed to this component's id and the program id.
                    programPlaylist.toSeasonEntity(componentEntity.componentEntity.id, programId, season)
                }

            val componentEntity = ComponentWithDetailsEntity(
                componentEntity = component.copy(
                    nids = seasonIds
                ),
                seasons = seasons,
                fieldCount = null,
                fieldOffset = null,
                excludeDedupe = false,
                backgroundColor = componentEntity.backgroundColor
            )

            return Resource.success(data = componentEntity)
        } catch (t: Throwable) {
            return Resource.error(throwable = t, data = null)
        }
    }

    /**
     * Loads the component's live streams and, unlike the other fetchers, writes them to the
     * database itself before returning. The returned component carries the same streams and
     * recurring events as lists for the later full insert.
     */
    private suspend fun fetchLiveStreamData(componentEntity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity> {
        try {
            val component = componentEntity.componentEntity

            val landingLiveStreamData = landingService.getLiveStreamData(
                componentId = component.originalId,
                viewMode = component.viewMode
            )
            // As in fetchStories, any live blog token in the response is saved first.
            landingLiveStreamData.result.liveBlogToken?.let { token ->
                appConfig.saveLiveBlogToken(token = token)
            }

            val liveStreamEntities = mutableListOf<LiveStreamEntity>()
            val liveStreamRecurringEventEntities = mutableListOf<LiveStreamRecurringEventEntity>()

            // Each stream is mapped once and recorded twice: in the flat lists used for the
            // returned component, and as a pair used for the database rows. A null data or
            // liveStreams leaves livestreamData null and both lists empty.
            val livestreamData = landingLiveStreamData.result.data?.liveStreams?.map { livestreams ->
                val liveStreamEntity = livestreams.toLiveStreamEntity()
                val liveStreamRecurringEventEntity =
                    if (livestreams.recurringEvent != null) livestreams.recurringEvent.toLiveStreamRecurringEventEntity(
                        liveStreamId = livestreams.mid
                    ) else null

                liveStreamEntities.add(liveStreamEntity)
                if (liveStreamRecurringEventEntity != null) liveStreamRecurringEventEntities.add(
                    liveStreamRecurringEventEntity
                )

                liveStreamEntity to liveStreamRecurringEventEntity
            }

            withContext(Dispatchers.IO) {
                transactionExecutor.execute {
                    // Each stream is inserted on its own, followed by its recurring event when it
                    // has one; all rows, including the junctions, are written inside one
                    // transactionExecutor.execute block on the IO dispatcher.
                    livestreamData?.forEachIndexed { index, pair ->
                        liveStreamDao.insert(listOf(pair.first))

                        if (pair.second != null)
                            liveStreamRecurringEventDao.insert(listOf(pair.second!!))
                    }

                    // A stream without a recurring event gets an empty recurringEventId rather
                    // than null; when livestreamData is null, orEmpty below inserts an empty list.
                    val componentEntities = livestreamData?.map { it ->
                        ComponentLiveStreamJunction(
                            componentUuid = component.id,
                            liveStreamId = it.first.mid,
                            recurringEventId = it.second?.mid.orEmpty()
                        )
                    }

                    componentLiveStreamJunctionDao.insert(componentEntities.orEmpty())
                }
            }


            val componentEntity = ComponentWithDetailsEntity(
                componentEntity = component,
                liveStream = liveStreamEntities,
                liveStreamRecurringEvent = liveStreamRecurringEventEntities,
                fieldCount = null,
                fieldOffset = null,
                excludeDedupe = false,
                backgroundColor = componentEntity.backgroundColor
            )

            return Resource.success(data = componentEntity)
        } catch (t: Throwable) {
            return Resource.error(throwable = t, data = null)
        }
    }

    /**
     * Reads a paragraph component's embeds: the first data item's embed becomes html and the
     * second, when present, becomes popUpHtml. With one item popUpHtml is null, and with no result
     * both are null. View-more fields and the background colour are cleared.
     */
    private suspend fun fetchParagraphContentComponent(componentEntity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity> {
        return try {
            val component = componentEntity.componentEntity
            val paragraphComponentDetailsRequest = landingService.getParagraphComponent(
                componentId = component.originalId,
                viewMode = component.viewMode
            )

            val embedLight = paragraphComponentDetailsRequest.result?.data?.firstOrNull()?.embed
            // embedCount guards the index below, so get(1) is reached only with two or more items.
            val embedCount = paragraphComponentDetailsRequest.result?.data?.size ?: 0
            val embedDark = if (embedCount > 1) {
                paragraphComponentDetailsRequest.result?.data?.get(1)?.embed
            } else {
                null
            }

            val componentEntity = ComponentWithDetailsEntity(
                componentEntity = component.copy(
                    html = embedLight,
                    popUpHtml = embedDark,
                    viewMoreTitle = null,
                    viewMoreUrl = null,
                    viewMoreUrlFieldId = null,
                    viewMoreUrlFieldType = null
                ),
                fieldCount = null,
                fieldOffset = null,
                excludeDedupe = false,
                backgroundColor = null
            )

            Resource.success(data = componentEntity)
        } catch (t: Throwable) {
            Resource.error(throwable = t, data = null)
        }
    }

    /**
     * Turns the landing response into the ordered component list before any details are fetched:
     * live stream banners first, then entries built from the landing's own fields, then the layout
     * components. Any Exception gives an error with an empty list, which fetchComponents turns
     * into SeithiNetworkException.
     */
    private suspend fun fetchLandingComponents(landingId: String): Resource<List<ComponentWithDetailsEntity>> {
        return try {
            val response = landingService.getLanding(id = landingId)

            val watchDescription = landingId.getWatchDescription(response)
            val liveStream = landingId.getLiveStreamComponent(response)

            // first() reads the current edition once, so the mapping below does not follow later
            // edition changes.
            val selectedEnv = appConfig.selectedEdition.first()
            val selectedLanguageEdition = appConfig.selectedEdition.first()

            // componentIndex is the position across all sections, counted in layout order. For
            // example, with two components in the first section, the first component of the
            // second section gets 2.
            var runningIndex = 0
            // Each section's components are sorted by getSortedComponentList before indexing, so
            // componentIndex follows the sorted order. runningIndex advances even when
            // toComponentEntity returns null, so the indices can have gaps: a null second
            // component leaves indices 0 and 2.
            val layoutResults = response.result.layout.map { layout ->
                getSortedComponentList(layout.layoutSection).mapIndexedNotNull { _, component ->
                    component.toComponentEntity(
                        landingId = landingId,
                        landingResult = response.result,
                        layoutSection = layout.layoutSection,
                        gson = gson,
                        componentIndex = runningIndex++,
                        selectedEnv = selectedLanguageEdition,
                        selectedLanguageEdition = selectedEnv
                    )
                }
            }.flatten().filter {
                // Unspecified components and livestream blocks are dropped here; banners for
                // responses typed "livestream_block" are added in front by getLiveStreamComponent.
                it.type != ComponentType.UNSPECIFIED && it.type != ComponentType.LIVESTREAM_BLOCK
            }

            // Only TOP_STORIES_PRIMARY components get a grey background and every other layout
            // component gets white, while the entries built from the landing's own fields get
            // black.
            val landingComponents = layoutResults.map { landingComponent ->
                ComponentWithDetailsEntity(
                    componentEntity = landingComponent,
                    fieldCount = null,
                    fieldOffset = null,
                    excludeDedupe = false,
                    backgroundColor = if (landingComponent.type == ComponentType.TOP_STORIES_PRIMARY) "grey" else "white"
                )
            }

            Resource.success(data = liveStream + watchDescription + landingComponents)
        } catch (e: Exception) {
            Resource.error(throwable = e, data = emptyList())
        }
    }

    /**
     * Builds up to five components from fields of the landing itself rather than its layout. Each
     * id is landingId plus its type code, each background black, and the order follows the if
     * blocks below. For example, landing "home" with a title and a url but no webview flag gives
     * "home_17" then "home_42"; the url appears twice, as 57 and 42, when isOne(watch) holds.
     */
    private fun String.getWatchDescription(landingResponse: LandingResponse): List<ComponentWithDetailsEntity> {
        val landingId = this
        val componentEntities = mutableListOf<ComponentWithDetailsEntity>()

        val title = landingResponse.result.title
        val watch = landingResponse.result.webview
        val brief = landingResponse.result.brief
        val url = landingResponse.result.url
        val imageMobile = landingResponse.result.imageMobile
        val englishCategory = landingResponse.result.englishCategory
        val supportArticleId = landingResponse.result.uuid

        if (!title.isNullOrEmpty()) {
            componentEntities.add(
                ComponentWithDetailsEntity(
                    componentEntity = title.toComponentEntity(
                        componentId = "${landingId}_17",
                        type = 17,
                    ),
                    fieldCount = null,
                    fieldOffset = null,
                    excludeDedupe = false,
                    backgroundColor = "black"
                )
            )
        }

        if (isOne(watch) && !url.isNullOrEmpty()) {
            componentEntities.add(
                ComponentWithDetailsEntity(
                    componentEntity = url.toComponentEntity(
                        componentId = "${landingId}_57",
                        type = 57,
                    ),
                    fieldCount = null,
                    fieldOffset = null,
                    excludeDedupe = false,
                    backgroundColor = "black"
                )
            )
        }

        if (!brief.isNullOrEmpty()) {
            componentEntities.add(
                ComponentWithDetailsEntity(
                    componentEntity = brief.toComponentEntity(
                        componentId = "${landingId}_18",
                        type = 18,
                    ),
                    fieldCount = null,
                    fieldOffset = null,
                    excludeDedupe = false,
                    backgroundColor = "black"
                )
            )
        }

        if (!url.isNullOrEmpty()) {
            // The url component also carries the landing uuid as outbrainId and englishCategory as
            // enablePush.
            componentEntities.add(
                ComponentWithDetailsEntity(
                    componentEntity = url.toComponentEntity(
                        componentId = "${landingId}_42",
                        type = 42,
                        outbrainId = supportArticleId,
                        enablePush = englishCategory
                    ),
                    fieldCount = null,
                    fieldOffset = null,
                    excludeDedupe = false,
                    backgroundColor = "black"
                )
            )
        }

        if (!imageMobile.isNullOrEmpty()) {
            componentEntities.add(
                ComponentWithDetailsEntity(
                    componentEntity = imageMobile.toComponentEntity(
                        componentId = "${landingId}_52",
                        type = 52,
                    ),
                    fieldCount = null,
                    fieldOffset = null,
                    excludeDedupe = false,
                    backgroundColor = "black"
                )
            )
        }

        return componentEntities
    }

    /**
     * Collects the components of every layout section and turns each response typed
     * "livestream_block" that has a liveStreamBanner into a type 72 entity with a black
     * background; responses without a banner add nothing.
     */
    private fun String.getLiveStreamComponent(landingResponse: LandingResponse): List<ComponentWithDetailsEntity> {
        val landingId = this
        val componentEntities = mutableListOf<ComponentWithDetailsEntity>()

        val allComponentResponses = mutableListOf<ComponentResponse>()

        landingResponse.result.layout.forEach {
            allComponentResponses.addAll(it.layoutSection.components)
        }

        val liveStreamComponents =
            allComponentResponses.filter { it.type == "livestream_block" }
        liveStreamComponents.forEach { component ->
            component.liveStreamBanner?.let {
                componentEntities.add(
                    ComponentWithDetailsEntity(
                        componentEntity = component.toComponentEntity(
                            landingId = "${landingId}_72",
                            type = 72,
                        ),
                        fieldCount = null,
                        fieldOffset = null,
                        excludeDedupe = false,
                        backgroundColor = "black"
                    )
                )
            }
        }

        return componentEntities
    }

    /**
     * True for any type in the recommendation widget set; fetchComponents uses it to store these
     * components first and fetch their details later.
     */
    private fun isCiaWidgetComponent(componentEntity: ComponentWithDetailsEntity): Boolean =
        ComponentType.companion.getCIA_WIDGET_TYPES().contains(componentEntity.componentEntity.type)

    /**
     * Returns null without a request for a null or blank id; otherwise it returns the first
     * returned article whose nid equals the id, or null when none matches.
     */
    private suspend fun retrieveArticle(articleId: String?): ArticleResponse? {
        if (articleId.isNullOrBlank()) {
            return null
        }
        return storyService.getArticle(articleId).firstOrNull { articleId == it.nid }
    }

    // Drops a leading slash from the program file path
    private fun standardizeProgramFile(programFile: String): String =
        if (programFile.startsWith("/")) programFile.removeRange(0, 1) else programFile

    /**
     * Wraps the app info call so callers receive a Resource instead of an exception.
     */
    suspend fun fetchAppInfo(): Resource<AppVersion> {
        return try {
            val appInfo = landingService.getAppInfo()
            Resource.success(appInfo)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    /**
     * Entry point for refreshing a landing. It throws SeithiNetworkException at once when offline
     * or when the layout fetch fails. Otherwise it fetches the remaining components' details in
     * parallel, stores each one that produced data in one insert, then launches the widget
     * fetches. Because that launch is a child of this coroutineScope, the call returns only after
     * the widget updates finish too.
     */
    suspend fun fetchComponents(landingId: String) = coroutineScope {
        if (NetworkStatus.isOffline()) {
            throw SeithiNetworkException("Internet connection is not available!")
        }
        try {
            val landingResource = fetchLandingComponents(landingId = landingId)
            if (landingResource.status == Status.ERROR) {
                // The layout error's message, or an empty string, is carried into the thrown
                // exception.
                throw SeithiNetworkException(landingResource.error?.message.orEmpty())
            }
            val componentEntities = landingResource.data.orEmpty()

            val fetchComponentResource = componentEntities.asSequence()
                .withIndex()
                // Infinite scroll listings are fetched only once per view mode
                .distinctBy {
                    // For the two infinite scroll view modes the key is the view mode, so only the
                    // first such component survives; any other component's key is the component
                    // itself, so only components equal by its equals are merged.
                    val componentWithDetails = it.value
                    if (componentWithDetails.componentEntity.viewMode in setOf("infinite_scroll_listing", "infinite_scroll_listing_ss")) {
                        componentWithDetails.componentEntity.viewMode
                    } else {
                        componentWithDetails
                    }
                }
                .map { it.value }
                // CIA widgets are loaded separately once the other components are stored
                .filter {
                    // Types without an entry in componentTypeConfig pass. Listed types pass only
                    // when their SDK config is enabled; for example, a type 73 component is
                    // dropped when PARAGRAPH_CONTENT is disabled.
                    val sdkType = componentTypeConfig[it.componentEntity.type] ?: return@filter true

                    sharedPreferences.isSdkConfigEnabled(sdkType, gson)
                }
                .toList()
                .map {
                    // Widget components are passed through as they are, so their base row is
                    // inserted now and filled in later; every other component has its details
                    // fetched concurrently.
                    async {
                        if (isCiaWidgetComponent(it)) Resource.success(it) else fetchComponentDetail(it)
                    }
                }
            val awaitedResources = fetchComponentResource.awaitAll()

            // Failed fetches carry null data and are dropped here, so one failing component does
            // not stop the rest of the landing from being stored.
            val componentEntitiesResult = awaitedResources.mapNotNull { it.data }

            // Every component that produced data is written by one insertFullComponentTransaction
            // call inside transactionExecutor on the IO dispatcher.
            withContext(Dispatchers.IO) {
                transactionExecutor.execute {
                    componentDao.insertFullComponentTransaction(landingId, componentEntitiesResult)
                }
            }

            // Taken from the list as it was before the distinctBy and SDK config filters.
            val ciaWidgetComponents = componentEntities.filter { isCiaWidgetComponent(it) }
            launch {
                fetchCiaWidgetComponentsDetails(landingId = landingId, componentEntities = ciaWidgetComponents)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown as SeithiNetworkException rather than passed on as
            // cancellation, so callers see it as a network error.
            if (e is CancellationException) {
                throw SeithiNetworkException(e.message.orEmpty())
            }
            // Any other exception whose message contains this text is swallowed and the call
            // returns normally; every remaining one becomes SeithiNetworkException carrying its
            // localized message.
            if (e.message?.contains("UndispatchedCoroutine was cancelled") == true) {
                // Ignore this exception
            } else {
                throw SeithiNetworkException(e.localizedMessage.orEmpty())
            }
        }
    }

    /**
     * Loads the complete schedule for a program file and stores all of its programmes against the
     * landing through insertFullScheduleProgramToLandingComponent. Errors of any kind are caught
     * and printed, not rethrown.
     */
    suspend fun fetchFullScheduleProgram(landingId: String, programFile: String) {
        coroutineScope {
            try {
                val scheduleProgramEntities = mutableListOf<ProgramEntity>()

                val scheduleProgramDetailsRequest = landingService.getScheduleProgramDetails(programFile)
                val scheduleProgramDetailsListings = scheduleProgramDetailsRequest.tvListings
                scheduleProgramDetailsListings.forEach {
                    val mappedListing = it.programmes.map { scheduleProgrammeListing ->
                        scheduleProgrammeListing.toProgramEntity()
                    }
                    scheduleProgramEntities.addAll(mappedListing)
                }

                withContext(Dispatchers.IO) {
                    transactionExecutor.execute {
                        componentDao.insertFullScheduleProgramToLandingComponent(
                            landingId,
                            scheduleProgramEntities
                        )
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Suspends until the recommendation SDK answers, then maps each recommendation, skipping any
     * that toOutBrainEntity maps to null. A null response gives success with null data, and an
     * exception gives an error.
     */
    suspend fun fetchOutBrains(
        outbrainId: String,
        sdk: Boolean
    ): Resource<List<OutBrainEntity>?> {
        return try {
            val response = fetchOutBrainContent(outbrainId, sdk)
            val outBrainEntity = response?.all?.mapNotNull { outBrainRecommendation ->
                outBrainRecommendation.toOutBrainEntity(gson)
            }
            Resource.success(outBrainEntity)
        } catch (t: Throwable) {
            Resource.error(t, null)
        }
    }

    /**
     * Streams the landing's stored components mapped to UI models. The dark mode flag is read once
     * when this is called, so a later change to that config reaches the mapper only on a new call.
     * distinctUntilChanged skips database emissions equal to the previous one, and the mapping
     * runs on the IO dispatcher.
     */
    fun getComponents(landingId: String): Flow<List<Component>> {
        val isParagraphDarkModeEnabled = sharedPreferences.isSdkConfigEnabled(
            SDKConfigType.PARAGRAPH_CONTENT_DARK_MODE, gson)
        return componentDao.getLandingComponent(landingId)
            .distinctUntilChanged()
            .map { componentWithDetailsList ->
                componentMapper.map(componentWithDetailsList, isParagraphDarkModeEnabled)
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Emits the stored schedule component whenever it changes and skips null emissions;
     * transformLatest cancels an unfinished emit when a newer value arrives.
     */
    fun getFullScheduleProgram(landingId: String) =
        componentDao.getScheduleProgramComponent(landingId).transformLatest { componentWithDetails ->
            if (componentWithDetails != null) {
                emit(componentWithDetails)
            }
        }

    /**
     * Emits the radio schedule of the first stored radio component, or null when there is none or
     * it has no schedule.
     */
    fun getRadioSchedule(landingId: String) =
        componentDao.getRadioScheduleComponent(landingId)
            .map { componentWithDetails -> componentWithDetails.firstOrNull()?.radioScheduleEntity }

    /**
     * Fetches one page of an infinite list and appends its stories to the stored component. Unlike
     * loadMore, stories already shown elsewhere on the landing are not filtered out and the page
     * is not trimmed to pageSize.
     */
    suspend fun loadInfiniteList(
        component: Component,
        page: Int,
        viewMode: String = "infinite_scroll_listing",
        pageSize: Int = DEFAULT_INFINITE_PAGE_SIZE
    ) {
        val originalId = component.originalId
        val componentId = component.id

        val infiniteList = landingService.getInfiniteList(originalId, viewMode, page, pageSize)

        val entities = infiniteList.result.mapNotNull { storyResp ->
            storyResp.toStoryEntity()
        }
        // Junction rows link each new story to the component's stored id, not to the originalId
        // used for the request.
        val junctions = entities.map { ComponentStoryJunction(componentId, it.id) }

        withContext(Dispatchers.IO) {
            transactionExecutor.execute {
                componentDao.appendStoriesToComponent(componentId, entities, junctions)
            }
        }
    }

    /**
     * Fetches a later page of a listing and appends it to the stored component, first removing
     * stories already shown by components that take part in dedupe unless the response sets
     * excludeDedupe to 1.
     */
    suspend fun loadMore(
        landingId: String,
        component: Component,
        page: Int,
        pageSize: Int = DEFAULT_INFINITE_PAGE_SIZE
    ) {
        val originalId = component.originalId
        val componentId = component.id

        // The view mode is fixed to infinite_scroll_listing whatever the component's own view mode
        // is.
        val response = landingService.getComponentDetails(
            componentId = originalId,
            viewMode = "infinite_scroll_listing",
            page = page,
            limit = pageSize
        )

        // Example with pageSize 12: if the response holds 14 stories and 3 are already shown,
        // filtering leaves 11 and all are kept; with excludeDedupe 1 the first 12 of the 14 are
        // kept.
        val storyResponses = if (response.result.excludeDedupe == 1) {
            response.result.data.take(pageSize)
        } else {
            // Skip stories already shown by components that take part in dedupe
            val shownStoryIds = componentDao.getLandingComponentAwait(landingId)
                .filter { !it.excludeDedupe }
                .flatMap { componentWithDetails -> componentWithDetails.stories.map { it.storyEntity.id } }
            // Matching compares each response nid with the ids of stories already stored for the
            // landing.
            response.result.data.filter { !shownStoryIds.contains(it.nid) }.take(pageSize)
        }

        val storyEntities = storyResponses.mapNotNull { storyResp ->
            storyResp.toStoryEntity()
        }
        val junctions = storyEntities.map { ComponentStoryJunction(componentId, it.id) }

        withContext(Dispatchers.IO) {
            transactionExecutor.execute {
                componentDao.appendStoriesToComponent(componentId, storyEntities, junctions)
            }
        }
    }

    /**
     * Fetches the season's next playlist page and passes the episodes and the new pager to
     * loadMoreProgramPlaylistEpisodes inside transactionExecutor on the IO dispatcher. A null
     * episodes list is treated as empty, so the new pager is still passed on.
     */
    suspend fun loadMoreProgramPlaylist(season: Season) {
        val nextPage = season.nextPage
        val response = videoService.getProgramPlaylist(
            program = season.programId,
            season = season.seasonId,
            page = nextPage
        )

        val episodeList = response.episodes?.map { it.toEpisodeEntity() } ?: emptyList()
        val newPager = response.pager.toPagerEntity()

        withContext(Dispatchers.IO) {
            transactionExecutor.execute {
                loadMoreProgramPlaylistEpisodes(season, episodeList, newPager)
            }
        }
    }

    companion object {
        /**
         * Page size of the first infinite list request in fetchCarousel and fetchStories, and the
         * default for loadInfiniteList and loadMore.
         */
        const val DEFAULT_INFINITE_PAGE_SIZE = 12
    }
}
