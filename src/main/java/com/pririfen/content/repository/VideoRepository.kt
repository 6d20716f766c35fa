/*
 * Builds the video article screen and its components by fetching from the network and saving the
 * results to Room, then serves them back as flows. getVideoDetails is the main path: it loads the
 * video, fetches related CIA articles, resolves each component through fetchComponents, emits the
 * mapped Article, and only then saves the story on the IO dispatcher. fetchComponentDetail picks a
 * strategy per component type: a CIA widget, a program playlist with seasons, a pass-through, or a
 * story listing. loadInfiniteList and loadMore append later pages into what is already stored,
 * inside RoomTransactionExecutor transactions. The VOD flows are separate paged lookups that emit
 * loading, then success or error.
 */
package com.pririfen.content.repository

import app.webview.WebViewConfig
import com.google.gson.Gson
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.analytics.domain.toArticleEvent
import com.pririfen.content.db.RoomTransactionExecutor
import com.pririfen.content.db.dao.ComponentDao
import com.pririfen.content.db.dao.StoryDao
import com.pririfen.content.db.entity.ComponentStoryJunction
import com.pririfen.content.db.entity.ComponentType
import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.db.entity.RelatedArticleEntity
import com.pririfen.content.db.entity.SeasonEntity
import com.pririfen.content.db.entity.StoryEntity
import com.pririfen.content.db.entity.StoryWithLiveEventEntity
import com.pririfen.content.di.Core
import com.pririfen.content.exception.PageNotFoundException
import com.pririfen.content.exception.SeithiNetworkException
import com.pririfen.content.mapper.ArticleMapper
import com.pririfen.content.mapper.toCiaWidgetEntity
import com.pririfen.content.mapper.toRelatedArticleEntity
import com.pririfen.content.mapper.toSeasonEntity
import com.pririfen.content.mapper.toStoryDetailsEntity
import com.pririfen.content.mapper.toStoryEntity
import com.pririfen.content.mapper.toUpdateStoryDetailsEntity
import com.pririfen.content.model.Article
import com.pririfen.content.model.Component
import com.pririfen.content.model.PagingInfo
import com.pririfen.content.model.Season
import com.pririfen.content.model.VideoComponent
import com.pririfen.content.model.VodAllVideo
import com.pririfen.content.model.VodListing
import com.pririfen.content.network.LandingService
import com.pririfen.content.network.RecommendationService
import com.pririfen.content.network.StoryService
import com.pririfen.content.network.VideoService
import com.pririfen.content.network.request.CiaWidgetRequest
import com.pririfen.content.network.response.ComponentResponse
import com.pririfen.model.Resource
import com.pririfen.content.mapper.toVodAllVideo
import com.pririfen.content.mapper.toVodListing
import com.pririfen.content.mapper.toPagingInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import javax.inject.Provider

/**
 * Extends DetailsRepository and hands it storyService, gson and meIdProvider; meIdProvider and
 * gson are used here through the parent, for widget contexts and for serialising story components.
 */
open class VideoRepository(
    internal val articleMapper: ArticleMapper,
    private val videoService: VideoService,
    private val landingService: LandingService,
    private val recommendationService: RecommendationService,
    storyService: StoryService,
    internal val storyDao: StoryDao,
    @Core internal val executor: RoomTransactionExecutor,
    @Core gson: Gson,
    internal val componentDao: ComponentDao,
    meIdProvider: Provider<String>,
    private val analyticsManagerImpl: AnalyticsManager
) : DetailsRepository(
    storyService,
    gson,
    meIdProvider
) {

    /**
     * Holds the keywords from the last successful trackArticle call, so a failed call can still
     * return them; it stays null until a call succeeds.
     */
    private var cmKeywords: String? = null

    /**
     * Reads the stored components of one landing as a flow, so the list is emitted again whenever
     * the table changes, and passes each emission through filterDuplicateStories.
     */
    fun getComponents(landingId: String): Flow<List<ComponentWithDetailsEntity>> {
        return componentDao.getLandingComponent(landingId)
            .map { filterDuplicateStories(it) }
    }

    /**
     * Resolves component responses into fully detailed entities and stores them under id; only the
     * successful results are returned, in the order of entitiesToFetch.
     */
    suspend fun fetchComponents(componentResponses: List<ComponentResponse>, id: String?) =
        coroutineScope {
            // A failed conversion yields null data, so an empty list is used and nothing is
            // fetched or saved.
            val allItems =
                getComponentWithDetails(componentResponses, id).data ?: emptyList()

            // Infinite scroll listings are fetched only once; every other component by its position
            val entitiesToFetch = allItems.distinctBy { entity ->
                if (entity.componentEntity.viewMode == "infinite_scroll_listing")
                    // The key is the view-mode string for infinite lists and the list index for
                    // all others, so only the first infinite list survives. For example, [A,
                    // infinite B, infinite C, D] gives the keys 0, the view mode, the view mode
                    // and 3, which keeps A, B and D. indexOf returns the first equal element, so
                    // two equal entities share an index and collapse to one.
                    entity.componentEntity.viewMode else allItems.indexOf(entity)
            }

            // Each detail fetch runs in its own async child of this coroutineScope, so they run
            // concurrently. Awaiting in list order keeps the results aligned with entitiesToFetch.
            val items = entitiesToFetch.map { async { fetchComponentDetail(it, id) } }
                .map { it.await() }

            // Error results carry null data, and so does a CIA fetch that found no items, so both
            // are left out of what gets saved.
            val fetchedEntities = items.mapNotNull { it.data }
            // The save runs in a Room transaction and finishes before the list is returned, so a
            // caller that reads the database afterwards sees these components.
            executor.execute {
                saveComponents(id, fetchedEntities, null)
            }

            items.filter { it.error == null }.mapNotNull { it.data }
        }

    /**
     * Chooses a fetch strategy from the component type. CIA widget types use the widget service,
     * unless their actualType is dynamic_listing, which is fetched as a story listing. Type 38
     * loads a program playlist, type 35 is returned as it is, and every other type is fetched as a
     * story listing.
     */
    internal suspend fun fetchComponentDetail(
        componentWithDetailsEntity: ComponentWithDetailsEntity,
        landingId: String?
    ): Resource<ComponentWithDetailsEntity> =
        when (componentWithDetailsEntity.componentEntity.type) {
            in ComponentType.companion.getCIA_WIDGET_TYPES() -> {
                if (componentWithDetailsEntity.componentEntity.actualType == "dynamic_listing") {
                    fetchStories(componentWithDetailsEntity, landingId)
                } else {
                    fetchCiaComponentDetail(componentWithDetailsEntity)
                }
            }

            38 -> {
                fetchProgramPlaylist(componentWithDetailsEntity)
            }

            35 -> {
                Resource.success(componentWithDetailsEntity)
            }

            else -> {
                fetchStories(componentWithDetailsEntity, landingId)
            }
        }

    /**
     * Resolves a CIA component in two calls. The component details supply the widget id and the
     * labels, then the recommendation service loads the widget items. Any thrown error becomes an
     * error Resource with no data.
     */
    private suspend fun fetchCiaComponentDetail(componentWithDetailEntity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity> =
        try {

            val componentResponse =
                landingService.getComponentDetails(
                    componentWithDetailEntity.componentEntity.originalId,
                    componentWithDetailEntity.componentEntity.viewMode
                )

            // The widgetId field wins; widgetIdNew is used only when widgetId is null.
            val widgetId = componentResponse.result.widgetId ?: componentResponse.result.widgetIdNew
            if (widgetId.isNullOrBlank()) {
                // A missing or blank id is reported as an error and the recommendation call is
                // skipped.
                Resource.error(IllegalArgumentException("Invalid widget id: $widgetId"), null)
            } else {

                // Only the me id is taken from the provider at call time; the other context values
                // are fixed.
                val contextPlaceholders = CiaWidgetRequest.WidgetContext(
                    meIdProvider.get(),
                    "seithi",
                    "undefined",
                    ""
                )

                val ciaWidgetResponse = recommendationService.loadWidget(
                    "YOUR_CIA_WIDGET_KEY",
                    CiaWidgetRequest(
                        widgetId,
                        contextPlaceholders
                    )
                )

                val mappedItems = ciaWidgetResponse.data.items.map {
                    it.toRelatedArticleEntity(widgetId)
                }

                // The ids become the component's nids, so the stored order of related articles
                // follows the widget's item order.
                val ids = mappedItems.map(RelatedArticleEntity::id)

                val newComponentWithDetailsEntity = if (mappedItems.isNotEmpty()) {
                    val newComponentEntity =
                        componentWithDetailEntity.componentEntity.copy(
                            nids = ids,
                            subLabel = componentResponse.result.fieldSubDescription,
                            viewMoreTitle = componentResponse.result.viewMoreTitle,
                            viewMoreUrl = componentResponse.result.viewMoreUrl,
                            viewMoreUrlFieldId = componentResponse.result.viewMoreUrlFieldId,
                            viewMoreUrlFieldType = componentResponse.result.viewMoreUrlFieldType
                        )
                    ComponentWithDetailsEntity(
                        componentEntity = newComponentEntity,
                        relatedArticles = mappedItems,
                        fieldCount = componentResponse.result.fieldCount,
                        fieldOffset = componentResponse.result.fieldOffset,
                        excludeDedupe = componentResponse.result.excludeDedupe?.let { it == 1 } == true,
                        backgroundColor = componentWithDetailEntity.backgroundColor
                    )
                } else {
                    // With no items the result is a success with null data. fetchComponents then
                    // drops the component from both the save and the returned list.
                    null
                }

                Resource.success(newComponentWithDetailsEntity)
            }
        } catch (e: Throwable) {
            Resource.error(e, null)
        }

    /**
     * Loads the program's seasons and then the playlist of each season. A component without a
     * programId is returned unchanged as a success.
     */
    private suspend fun fetchProgramPlaylist(componentWithDetailsEntity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity> =
        try {

            val componentEntity = componentWithDetailsEntity.componentEntity
            val programId = componentEntity.programId

            if (programId.isNullOrEmpty()) {
                Resource.success(componentWithDetailsEntity)
            } else {

                val programDetailsResponses = videoService.getGeneralDetails(programId)

                // Only the first details response is read. An empty response list makes the index
                // throw, and the catch below turns that into an error Resource.
                val seasons = programDetailsResponses[0].seasons ?: emptyList()

                val seasonIds = seasons.mapNotNull { it.id }

                // Seasons without an id are skipped here and in seasonIds alike, so nids and the
                // season entities stay matched one to one.
                val entitiesToFetch = seasons.filter { it.id != null }

                // The season playlists are fetched one after another, not concurrently. One
                // failing season fails the whole component.
                val videoLists = entitiesToFetch.map { season ->
                    val videos = videoService.getProgramPlaylist(
                        programId,
                        season.id!!
                    )
                    videos.toSeasonEntity(componentEntity.id, programId, season)
                }

                val programPlaylistEntity =
                    componentEntity.copy(nids = seasonIds)
                val newComponentWithDetailsEntity = ComponentWithDetailsEntity(
                    componentEntity = programPlaylistEntity,
                    seasons = videoLists,
                    fieldCount = null,
                    fieldOffset = null,
                    excludeDedupe = false,
                    backgroundColor = componentWithDetailsEntity.backgroundColor
                )

                Resource.success(newComponentWithDetailsEntity)
            }

        } catch (e: Throwable) {
            Resource.error(e, null)
        }

    /**
     * Loads each CIA widget in turn and collects its items, tagged with the widget id. A failure
     * on any widget discards everything, including the widgets that had already loaded, and
     * returns an empty list.
     */
    private suspend fun fetchRelatedArticles(
        widgetIds: List<String>?,
        link: String?,
        brandString: String
    ): List<RelatedArticleEntity> {
        // A null or empty widget list makes no network call.
        if (widgetIds.isNullOrEmpty()) return emptyList()

        val articles = arrayListOf<RelatedArticleEntity>()

        widgetIds.forEach { widgetId ->
            try {
                val contextPlaceholders = CiaWidgetRequest.WidgetContext(
                    meIdProvider.get(),
                    "seithi",
                    link ?: "",
                    brandString
                )

                val ciaWidgetResponse = recommendationService.loadWidget(
                    "YOUR_CIA_WIDGET_KEY",
                    CiaWidgetRequest(
                        widgetId,
                        contextPlaceholders
                    )
                )

                articles.addAll(ciaWidgetResponse.data.items.map { it.toRelatedArticleEntity(widgetId) })
            } catch (exception: Throwable) {
                return emptyList()
            }
        }
        return articles
    }

    /**
     * Fetches a component's story listing and rebuilds the entity with the stories and the labels
     * from the response.
     */
    private suspend fun fetchStories(
        componentWithDetailsEntity: ComponentWithDetailsEntity,
        landingId: String?
    ): Resource<ComponentWithDetailsEntity> = try {
        val componentEntity = componentWithDetailsEntity.componentEntity

        val (page, pageSize) = if (componentEntity.type == ComponentType.INFINITE_LIST || componentEntity.type == ComponentType.POEM_INFINITE_LISTING) {
            // Infinite list types ask for page 1 at the default infinite page size. Other types
            // send null paging, leaving the page choice to the service.
            1 to LandingRepository.DEFAULT_INFINITE_PAGE_SIZE
        } else {
            null to null
        }
        val storyResponse =
            landingService.getComponentDetails(
                componentEntity.originalId,
                componentEntity.viewMode,
                page,
                pageSize
            )

        // Stories that fail to map are dropped. A story whose nid equals landingId is removed, so
        // a page does not list itself.
        val storyEntities = storyResponse.result.data.mapNotNull { it.toStoryEntity() }.filter {
            it.nid != landingId
        }

        val storyWithLiveEvents = storyEntities.map { StoryWithLiveEventEntity(it) }

        val newComponentWithDetailsEntity = ComponentWithDetailsEntity(
            componentEntity = componentEntity.copy(
                subLabel = storyResponse.result.fieldSubDescription,
                nids = storyEntities.map(StoryEntity::id),
                viewMoreTitle = storyResponse.result.viewMoreTitle,
                viewMoreUrl = storyResponse.result.viewMoreUrl,
                viewMoreUrlFieldId = storyResponse.result.viewMoreUrlFieldId,
                viewMoreUrlFieldType = storyResponse.result.viewMoreUrlFieldType
            ),
            stories = storyWithLiveEvents,
            fieldCount = storyResponse.result.fieldCount,
            fieldOffset = storyResponse.result.fieldOffset,
            excludeDedupe = storyResponse.result.excludeDedupe?.let { it == 1 } == true,
            backgroundColor = componentWithDetailsEntity.backgroundColor
        )

        Resource.success(newComponentWithDetailsEntity)
    } catch (e: Throwable) {
        Resource.error(e, null)
    }

    /**
     * Turns raw responses into bare entities with no details; fetchComponentDetail fills them in
     * later. Responses that map to null are skipped.
     */
    private fun getComponentWithDetails(
        componentResponses: List<ComponentResponse>,
        landingId: String?
    ): Resource<List<ComponentWithDetailsEntity>> {
        return try {
            val itemComponentEntities =
                componentResponses.mapNotNull { it.toComponentEntity(landingId) }

            val items = itemComponentEntities.map {
                ComponentWithDetailsEntity(
                    componentEntity = it,
                    fieldCount = null,
                    fieldOffset = null,
                    excludeDedupe = true,
                    backgroundColor = null
                )
            }

            Resource.success(items)
        } catch (exception: Throwable) {
            Resource.error(exception, null)
        }
    }

    /**
     * Fetches one more page of an infinite list and appends it to the stored component.
     */
    suspend fun loadInfiniteList(
        component: Component,
        currentPage: Int,
        viewMode: String = "infinite_scroll_listing",
        pageSize: Int = LandingRepository.DEFAULT_INFINITE_PAGE_SIZE
    ) {
        val componentId = component.id
        val originalId = component.originalId

        val response = landingService.getInfiniteList(originalId, viewMode, currentPage, pageSize)

        val storyEntities =
            response.result.mapNotNull { it.toStoryEntity() }

        val junctions = storyEntities.map { story ->
            ComponentStoryJunction(
                componentId,
                story.id
            )
        }

        // The component is read inside the same transaction that updates it, so the appended ids
        // build on the current nids and not on the caller's copy. The new ids go after the
        // existing ones, keeping page order. Junction rows and stories are inserted in the same
        // transaction.
        executor.execute {
            val componentEntity = componentDao.getComponent(componentId)
            componentDao.update(
                listOf(componentEntity.copy(nids = componentEntity.nids + storyEntities.map(StoryEntity::id)))
            )
            componentDao.insertStories(junctions, storyEntities)
        }
    }

    /**
     * Loads the next page of episodes for one season and merges it into the story's serialised
     * component JSON.
     */
    suspend fun loadMore(articleId: String, component: VideoComponent, season: Season) {
        // A blank program id fails with IllegalArgumentException before any request is made.
        require(season.programId.isNotEmpty()) { "Invalid program id: ${season.programId}" }

        val pageNo = season.nextPage
        val response =
            videoService.getProgramPlaylist(season.programId, season.seasonId, pageNo)

        val programEntity = response.toSeasonEntity(season)

        val pager = programEntity.pager
        val episodes = programEntity.episodeList.episodes

        // The merge is a read-modify-write inside one transaction. Each return of null leaves the
        // stored story as it was: when its components cannot be parsed, when no playlist with this
        // component id exists, or when the season is missing.
        executor.execute {
            val story = storyDao.getStory(articleId)
            val storyComponents =
                articleMapper.getStoryComponents(story.componentJson) ?: return@execute null

            val videoComponent = storyComponents.firstOrNull {
                it.componentEntity.type == ComponentType.PROGRAM_PLAYLIST && it.componentEntity.id == component.id
            } ?: return@execute null

            val oldSeason = videoComponent.seasons.firstOrNull {
                it.seasonId == programEntity.seasonId
            } ?: return@execute null

            // Append the newly loaded episodes to the stored season and take over the new pager
            val updatedSeason = oldSeason.copy(
                episodeList = SeasonEntity.EpisodeListEntity(oldSeason.episodeList.episodes + episodes),
                pager = pager
            )

            // Only the matching season is replaced; the other seasons keep their stored episodes
            // and pagers.
            val updatedSeasons = videoComponent.seasons.map {
                if (it.seasonId == oldSeason.seasonId) updatedSeason else it
            }

            val updatedComponents = storyComponents.map {
                if (it.componentEntity.type == ComponentType.PROGRAM_PLAYLIST && it.componentEntity.id == component.id) {
                    // The playlist entity is rebuilt with its count and offset fields cleared and
                    // excludeDedupe set to false, matching how fetchProgramPlaylist builds it.
                    ComponentWithDetailsEntity(
                        componentEntity = it.componentEntity,
                        seasons = updatedSeasons,
                        fieldCount = null,
                        fieldOffset = null,
                        excludeDedupe = false,
                        backgroundColor = it.backgroundColor
                    )
                } else {
                    it
                }
            }

            // The whole component list is serialised back to JSON, so the other components in the
            // story are written again unchanged.
            storyDao.update(story.copy(componentJson = gson.toJson(updatedComponents)))
        }
    }

    /**
     * Emits loading, then either the freshly mapped article or an error that carries whatever
     * article is cached.
     */
    fun getVideoDetails(
        id: String,
        type: String,
        brandString: String
    ): Flow<Resource<Article?>> = flow {
        try {
            emit(Resource.loading(null))

            // When WebViewConfig is enabled, no request is made. The cached story, or null, is
            // emitted inside an error, and the flow ends.
            if (WebViewConfig.enabled()) {
                val storyWithComponents = storyDao.getFullStory(id)
                val article = if (storyWithComponents == null) {
                    null
                } else {
                    articleMapper.map(storyWithComponents, emptyList())
                }
                emit(
                    Resource.error(
                        SeithiNetworkException("Internet connection is not available!"),
                        article
                    )
                )
                return@flow
            }

            // An empty result list is treated as a missing page and goes to the catch below.
            val response =
                videoService.getVideoDetails(id, type).firstOrNull()
                    ?: throw PageNotFoundException()

            //related articles
            val widgetIds =
                response.componentResponses?.filter { it.type == "cia_widget" }
                    ?.mapNotNull { it.mobileWidgetId }
            // The id is passed as the brand string of the widget context.
            val relatedArticles = fetchRelatedArticles(widgetIds, response.url, id)

            val componentWidgets =
                response.componentResponses?.filter { it.type == "cia_widget" }
                    ?.mapNotNull { componentResponse -> componentResponse.toCiaWidgetEntity() }

            // This also saves the components under the video id, before the story itself is saved.
            val componentItems =
                fetchComponents(response.componentResponses.orEmpty(), id)

            val updatedStoryDetailsEntity = response.toUpdateStoryDetailsEntity(
                gson,
                componentItems
            )

            val mappedDomainModel = articleMapper.map(updatedStoryDetailsEntity.toStoryDetailsEntity())

            // Success is emitted before the save, so the collector gets the article without
            // waiting for the database write.
            emit(Resource.success(mappedDomainModel))

            // If the save fails, the catch below still emits the cached story as an error, after
            // the success has already been sent.
            withContext(Dispatchers.IO) {
                saveStoryComponents(updatedStoryDetailsEntity, relatedArticles, componentWidgets)
            }

        } catch (exception: Throwable) {
            // A CancellationException is swallowed without any fallback emission, and the flow
            // then completes.
            if (exception !is CancellationException) {
                // Fall back to the cached story, reported together with the failure
                emitAll(
                    storyDao.getFullStoryFlow(id)
                        .map { story -> story?.let { articleMapper.map(it) } }
                        .map { article -> Resource.error(exception, article) }
                )
            }
        }
    }

    internal fun filterDuplicateStories(entities: List<ComponentWithDetailsEntity>): List<ComponentWithDetailsEntity> =
        entities

    /**
     * Sends the article screen event and remembers the keywords it returns. On an Exception it
     * returns the last remembered keywords, which is null before the first success.
     */
    suspend fun trackArticle(article: Article, source: String?): String? = try {
        val articleEvent = article.toArticleEvent()
        cmKeywords = analyticsManagerImpl.trackArticleScreen(articleEvent)
        cmKeywords
    } catch (e: Exception){
        cmKeywords
    }

    /**
     * Loads one page of all VOD videos sorted by recency and emits loading, then the paging info
     * with the videos, or an error with no data.
     */
    fun getVodAllVideos(
        page: Int,
        isMostRecent: Boolean
    ): Flow<Resource<Pair<PagingInfo, List<VodAllVideo>>>> = flow {
        // The loading emission is inside runCatching, so a failure while emitting it is reported
        // through onFailure as well.
        runCatching {
            emit(Resource.loading(null))

            val sort = if (isMostRecent) "desc" else "asc"
            videoService.getVodAllVideo(page, sort)
        }.onSuccess { response ->
            val videos: List<VodAllVideo> = response.results
                ?.mapNotNull { it.toVodAllVideo() }
                ?: emptyList()

            // The pager mapper is given the count of mapped videos. A response without a pager
            // falls back to a default PagingInfo.
            val pagingInfo: PagingInfo = response.pager?.toPagingInfo(videos.size) ?: PagingInfo()

            emit(Resource.success(pagingInfo to videos))
        }.onFailure { exception ->
            emit(Resource.error(exception, null))
        }
    }

    /**
     * Same shape as getVodAllVideos, for the VOD listing, with no sort order.
     */
    fun getVodListing(
        page: Int
    ): Flow<Resource<Pair<PagingInfo, List<VodListing>>>> = flow {
        runCatching {
            emit(Resource.loading(null))

            videoService.getVodListing(page)
        }.onSuccess { response ->
            val videos: List<VodListing> = response.results
                ?.mapNotNull { it.toVodListing() }
                ?: emptyList()

            val pagingInfo: PagingInfo = response.pager?.toPagingInfo(videos.size) ?: PagingInfo()

            emit(Resource.success(pagingInfo to videos))
        }.onFailure { exception ->
            emit(Resource.error(exception, null))
        }
    }

    /**
     * Stores a video's components under its id, the way a landing's components are stored;
     * parentComponentUuid is null for a video's own components.
     */
    private suspend fun saveComponents(
        id: String?,
        components: List<ComponentWithDetailsEntity>,
        parentComponentUuid: String?
    ) {
        // With a null id nothing is stored, so components fetched without an id are returned but
        // not saved.
        if (id != null) componentDao.insertFullComponentTransaction(id, components)
    }
}
