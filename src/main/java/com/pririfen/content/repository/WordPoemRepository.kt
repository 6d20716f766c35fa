/*
 * Loads a word or poem article with its components, stores them in the local story and component
 * tables, and pages more stories into a poem listing. getWordPoemDetail emits a loading state
 * first. Offline, it reports the cached article. Online, it fetches the article, runs
 * fetchComponents, writes the story details and reads the stored story back. fetchComponents
 * fetches details for each distinct component at the same time and inserts them through the
 * executor. loadMore reads components from the landing story's JSON, fetches one page, removes
 * repeats and writes the longer list back as JSON.
 */
package com.pririfen.content.repository

import connectivity.NetworkStatus
import com.google.gson.Gson
import com.pririfen.content.db.RoomTransactionExecutor
import com.pririfen.content.db.dao.ComponentDao
import com.pririfen.content.db.dao.StoryDao
import com.pririfen.content.db.entity.ComponentType
import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.db.entity.StoryWithLiveEventEntity
import com.pririfen.content.di.Core
import com.pririfen.content.exception.PageNotFoundException
import com.pririfen.content.exception.SeithiNetworkException
import com.pririfen.content.mapper.ArticleMapper
import com.pririfen.content.mapper.toStoryDetailsEntity
import com.pririfen.content.mapper.toStoryEntity
import com.pririfen.content.mapper.toUpdateStoryDetailsEntity
import com.pririfen.content.model.Article
import com.pririfen.content.model.WordPoemComponent
import com.pririfen.content.network.LandingService
import com.pririfen.content.network.StoryService
import com.pririfen.content.network.response.ComponentResponse
import com.pririfen.model.Resource
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Provider
import java.util.concurrent.CancellationException

/**
 * storyService, gson and meIdProvider are passed to DetailsRepository; storyService and gson are
 * not properties here, so the code below uses them as members inherited from it.
 */
class WordPoemRepository(
    storyService: StoryService,
    private val landingService: LandingService,
    @Core gson: Gson,
    meIdProvider: Provider<String>,
    @Core private val executor: RoomTransactionExecutor,
    private val storyDao: StoryDao,
    private val componentDao: ComponentDao,
    private val articleMapper: ArticleMapper
): DetailsRepository(storyService, gson, meIdProvider) {

    /**
     * ADS components are returned as a success without any network call; every other type goes to
     * fetchStories, which throws when offline.
     */
    private suspend fun fetchComponentDetail(
        component: ComponentWithDetailsEntity,
        id: String
    ): Resource<ComponentWithDetailsEntity> {
        // Type 35 components need no remote details
        return if (component.componentEntity.type == ComponentType.ADS) {
            Resource.success(component)
        } else {
            fetchStories(component, id)
        }
    }

    private suspend fun fetchStories(
        component: ComponentWithDetailsEntity,
        id: String
    ): Resource<ComponentWithDetailsEntity> {
        // The offline check sits before the try, so this exception reaches the caller rather than
        // an error resource; in fetchComponents it comes out of await.
        if (NetworkStatus.isOffline()) {
            throw SeithiNetworkException("Internet connection is not available!")
        }
        return try {
            val componentEntity = component.componentEntity
            // Types 10 and 68 are paged, starting at page 1 with 12 items
            val (pageNumber, pageSize) = if (componentEntity.type == ComponentType.INFINITE_LIST || componentEntity.type == ComponentType.POEM_INFINITE_LISTING) {
                1 to LandingRepository.DEFAULT_INFINITE_PAGE_SIZE
            } else {
                null to null
            }
            val response = landingService.getComponentDetails(
                componentEntity.originalId,
                componentEntity.viewMode,
                pageNumber,
                pageSize
            )
            // Stories that toStoryEntity maps to null are dropped, and the story whose nid equals
            // id is removed so the article does not list itself; nids follow the order of the
            // stories that remain.
            val stories = response.result.data
                .mapNotNull { it.toStoryEntity() }
                .filter { it.nid != id }
            val updatedComponent = componentEntity.copy(
                subLabel = response.result.fieldSubDescription,
                nids = stories.map { it.id },
                viewMoreTitle = response.result.viewMoreTitle,
                viewMoreUrl = response.result.viewMoreUrl,
                viewMoreUrlFieldId = response.result.viewMoreUrlFieldId,
                viewMoreUrlFieldType = response.result.viewMoreUrlFieldType
            )
            // excludeDedupe is true only when the response value is exactly 1; 0 or 2 both give
            // false.
            Resource.success(
                ComponentWithDetailsEntity(
                    componentEntity = updatedComponent,
                    stories = stories.map { StoryWithLiveEventEntity(storyEntity = it) },
                    fieldCount = response.result.fieldCount,
                    fieldOffset = response.result.fieldOffset,
                    excludeDedupe = response.result.excludeDedupe == 1,
                    backgroundColor = component.backgroundColor
                )
            )
        } catch (t: Throwable) {
            // Any failure, cancellation included, becomes an error resource with null data.
            Resource.error(t, null)
        }
    }

    /**
     * Builds entities before their details are fetched: a response mapped to null is dropped,
     * fieldCount, fieldOffset and backgroundColor start null and excludeDedupe starts true; a
     * throw anywhere makes the whole list an error.
     */
    private fun getComponentWithDetails(
        componentResponses: List<ComponentResponse>,
        id: String
    ): Resource<List<ComponentWithDetailsEntity>> {
        return try {
            val components = componentResponses
                .mapNotNull { it.toComponentEntity(id) }
                .map {
                    ComponentWithDetailsEntity(
                        componentEntity = it,
                        fieldCount = null,
                        fieldOffset = null,
                        excludeDedupe = true,
                        backgroundColor = null
                    )
                }
            Resource.success(components)
        } catch (t: Throwable) {
            Resource.error(t, null)
        }
    }

    suspend fun fetchComponents(
        componentResponses: List<ComponentResponse>,
        id: String
    ): List<ComponentWithDetailsEntity> = coroutineScope {
        // An error result has null data here, so the method goes on with an empty list, fetches
        // nothing and inserts an empty list.
        val components = getComponentWithDetails(componentResponses, id).data ?: emptyList()

        // Avoid fetching the same component details multiple times
        val distinctComponents = components.distinctBy {
            // Each infinite-listing view mode is one key, so only the first component of each such
            // mode is kept; any other component is keyed by the index of its first equal element,
            // so only equal components merge.
            when (it.componentEntity.viewMode) {
                "infinite_scroll_listing",
                "word_infinite_listing",
                "poem_infinite_listing" -> it.componentEntity.viewMode

                else -> components.indexOf(it)
            }
        }

        // Awaiting in list order keeps results aligned with distinctComponents; if one fetch
        // throws, coroutineScope cancels the others and fetchComponents rethrows it.
        val resources: List<Resource<ComponentWithDetailsEntity>> = distinctComponents.map {
            async { fetchComponentDetail(it, id) }
        }.map { it.await() }

        // Error resources from fetchStories carry null data, so only successful components are
        // inserted under this id.
        executor.execute {
            componentDao.insert(id, resources.mapNotNull { it.data })
        }

        resources.filter { it.error == null }.mapNotNull { it.data }
    }

    fun getWordPoemDetail(
        id: String,
        type: String
    ): Flow<Resource<Article?>> = flow {
        // Loading carries null data, so collectors see it before any cached or fetched article.
        emit(Resource.loading(null))
        val article = try {
            // Offline, the cached story is mapped if present, or null otherwise, and the error is
            // returned as a value that is emitted at the end rather than thrown.
            if (NetworkStatus.isOffline()) {
                val story = storyDao.getFullStory(id)
                Resource.error(
                    SeithiNetworkException("Internet connection is not available!"),
                    story?.let { articleMapper.map(it) }
                )
            } else {
                // Only the first element of the response is used; an empty list throws
                // PageNotFoundException, which the catch below handles.
                val articleResponse = storyService.getWordPoemDetail(id, type).firstOrNull()
                    ?: throw PageNotFoundException()

                val components = fetchComponents(articleResponse.componentResponses ?: emptyList(), id)
                val story = toUpdateStoryDetailsEntity(articleResponse, gson, components)
                // Related content, tags, list elements, rich text, collage, gallery and uuid
                // config are all written as empty lists.
                storyDao.insertOrUpdateStoryDetails(
                    story = story,
                    relatedContentEntity = emptyList(),
                    tagsJoin = emptyList(),
                    listElements = emptyList(),
                    richText = emptyList(),
                    storyCollage = emptyList(),
                    photoGallery = emptyList(),
                    uuidConfig = emptyList()
                )
                // Reading the story back makes the article show what was stored; if that read
                // gives null, it is built from the entity held in memory.
                Resource.success(articleMapper.map(storyDao.getFullStory(id) ?: toStoryDetailsEntity(story)))
            }
        } catch (t: Throwable) {
            // Cancellation ends the flow with nothing more emitted. Any other error switches to
            // watching the stored story and emits an error resource with each cached version, or
            // null when none exists. That stream keeps going until the collector stops, so a
            // failure never reaches the final emit.
            if (t is CancellationException) return@flow
            emitAll(
                storyDao.getFullStoryFlow(id)
                    .map { entity -> entity?.let { articleMapper.map(it) } }
                    .map { Resource.error(t, it) }
            )
            return@flow
        }
        emit(article)
    }

    /**
     * Emits a new article each time the stored story changes and skips emissions while the story
     * is absent.
     */
    fun getWordPoemDetails(id: String): Flow<Article> {
        return storyDao.getFullStoryFlow(id).mapNotNull { entity ->
            entity?.let { articleMapper.map(it) }
        }
    }

    suspend fun loadMore(
        landingStoryId: String,
        component: WordPoemComponent,
        pageNumber: Int,
        pageSize: Int = LandingRepository.DEFAULT_INFINITE_PAGE_SIZE
    ) {
        val landingStory = storyDao.getStory(landingStoryId)
        // Components come from the landing story's stored componentJson, not from the component
        // table; when that mapping gives null the method returns before any network call.
        val componentEntities = articleMapper.getStoryComponents(landingStory.componentJson) ?: return
        // Only a POEM_INFINITE_LISTING component with a matching id is paged; with no match the
        // method returns without fetching.
        val componentWithDetailsEntity = componentEntities.find {
            it.componentEntity.type == ComponentType.POEM_INFINITE_LISTING && it.componentEntity.id == component.id
        } ?: return

        val landingResult = landingService.getComponentDetails(
            componentId = component.originalId,
            viewMode = componentWithDetailsEntity.componentEntity.viewMode,
            page = pageNumber,
            limit = pageSize
        )

        executor.execute {
            // With excludeDedupe equal to 1 the first pageSize stories are taken as they are.
            // Otherwise stories whose nid already appears in a stored component not marked
            // excludeDedupe are dropped, then the list is cut to pageSize. With 12 returned and 3
            // already shown, 9 are appended.
            val responses = if (landingResult.result.excludeDedupe == 1) {
                landingResult.result.data.take(pageSize)
            } else {
                val existingComponents = componentDao.getLandingComponentAwait(component.id)
                val nids = existingComponents
                    .filter { !it.excludeDedupe }
                    .flatMap { components -> components.stories.map { it.storyEntity.id } }

                landingResult.result.data
                    .filter { story ->
                        nids.indexOfFirst { it == story.nid } == -1
                    }.take(pageSize)
            }

            val loadMoreStoryEntities = responses.mapNotNull { story ->
                story.toStoryEntity()?.let {
                    StoryWithLiveEventEntity(storyEntity = it)
                }
            }

            // New stories go after the existing ones, and nids grow in the same order.
            val stories = componentWithDetailsEntity.stories + loadMoreStoryEntities
            val componentList = componentEntities.map {
                if (it.componentEntity.type == ComponentType.POEM_INFINITE_LISTING && it.componentEntity.id == component.id) {
                    // The updated component gets fieldCount and fieldOffset set to null and
                    // excludeDedupe set to false; all other components pass through unchanged.
                    ComponentWithDetailsEntity(
                        componentEntity = it.componentEntity.copy(nids = it.componentEntity.nids + loadMoreStoryEntities.map { story -> story.storyEntity.id }),
                        stories = stories,
                        fieldCount = null,
                        fieldOffset = null,
                        excludeDedupe = false,
                        backgroundColor = it.backgroundColor
                    )
                } else {
                    it
                }
            }

            // The whole component list is written back to componentJson inside the same execute
            // block that read the existing components.
            storyDao.update(landingStory.copy(componentJson = gson.toJson(componentList)))
        }
    }
}
