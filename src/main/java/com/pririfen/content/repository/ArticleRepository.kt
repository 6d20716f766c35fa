/*
 * Loads a story for the detail screen from the network, adds third-party recommendations and
 * related-article widgets to it, and keeps a local copy through the story DAO. getArticle is the
 * main path. It emits a loading state, then one of three results: a cached copy with an error when
 * offline, a microsite, or a full article mapped from entities that populateStoryDetails fills and
 * the fetch helpers extend. The full article's entities are then written in one transaction, and
 * any failure on the path falls back to watching the cached story while reporting the error. Other
 * entry points page a single preview article, store missing stories by id, and record analytics
 * for a viewed article while remembering the last keywords returned.
 */
package com.pririfen.content.repository

import android.content.SharedPreferences
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.google.gson.Gson
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse
import com.outbrain.OBSDK.FetchRecommendations.OBRequest
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.analytics.domain.toArticleEvent
import com.pririfen.app_config.AppConfig
import com.pririfen.content.db.RoomTransactionExecutor
import com.pririfen.content.db.dao.StoryDao
import com.pririfen.content.db.entity.AuthorEntity
import com.pririfen.content.db.entity.CategoryEntity
import com.pririfen.content.db.entity.CiaWidgetEntity
import com.pririfen.content.db.entity.CmArrayEntity
import com.pririfen.content.db.entity.OutBrainEntity
import com.pririfen.content.db.entity.RelatedArticleEntity
import com.pririfen.content.db.entity.StoryEntity
import com.pririfen.content.db.entity.TopicEntity
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity
import com.pririfen.content.di.Core
import com.pririfen.content.exception.PageNotFoundException
import com.pririfen.content.exception.SeithiNetworkException
import com.pririfen.content.mapper.ArticleMapper
import com.pririfen.content.mapper.getStoryWithDetailEntity
import com.pririfen.content.mapper.toCiaWidgetEntity
import com.pririfen.content.mapper.toOutBrainEntity
import com.pririfen.content.mapper.toRelatedArticleEntity
import com.pririfen.content.mapper.toStoryEntity
import com.pririfen.content.model.Article
import com.pririfen.content.model.ArticleDetails
import com.pririfen.content.model.MicroSite
import com.pririfen.content.network.RecommendationService
import com.pririfen.content.network.StoryService
import com.pririfen.content.network.request.CiaWidgetRequest
import com.pririfen.content.network.response.ArticleResponse
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.content.paging.ArticlePagingSource
import com.pririfen.di.App
import com.pririfen.model.Resource
import com.pririfen.util.isSdkConfigEnabled
import connectivity.NetworkStatus
import outbrain.OutBrainFetcher
import javax.inject.Provider
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * storyService, gson and meIdProvider go to DetailsRepository and are used below as its members,
 * while the other dependencies are held here.
 */
class ArticleRepository(
    private val articleMapper: ArticleMapper,
    storyService: StoryService,
    private val recommendationService: RecommendationService,
    private val storyDao: StoryDao,
    @Core private val executor: RoomTransactionExecutor,
    @Core gson: Gson,
    private val appConfig: AppConfig,
    meIdProvider: Provider<String>,
    private val analyticsManagerImpl: AnalyticsManager,
    @App private val sharedPreferences: SharedPreferences

) : DetailsRepository(storyService, gson, meIdProvider) {

    /**
     * Holds the keywords from the last successful trackArticleScreen call; it stays null until one
     * succeeds and keeps its old value when a later call fails.
     */
    private var cmKeywords: String? = null

    /**
     * Matches a paragraph holding a self-closing img tag whose quoted src begins with
     * image/jpeg;base64, and captures the rest of that src up to the closing quote as group 1.
     */
    private val imgRegex = "<p><img[^>]+src\\s*=\\s*['\"]image/jpeg;base64([^'\"]+)['\"][^>]*/></p>"
    val pattern: Pattern = Pattern.compile(imgRegex)


    /**
     * Turns the callback-based recommendations fetch into a suspending call that resumes once,
     * with the response on success or with null on failure, so a failed fetch is not thrown to the
     * caller.
     */
    private suspend fun fetchOutBrainContent(uri: String, isTablet: Boolean): OBRecommendationsResponse? {
        return suspendCoroutine { continuation ->
            val callback = object : RecommendationsListener {
                override fun onOutbrainRecommendationsSuccess(recommendations: OBRecommendationsResponse?) {
                    continuation.resume(recommendations)
                }

                override fun onOutbrainRecommendationsFailure(ex: Exception?) {
                    continuation.resume(null)
                }
            }
            val request = OBRequest(uri, "SDK_5")
            OutBrainFetcher.fetchRecommendations(request, callback)
        }
    }

    private suspend fun fetchOutBrains(uri: String?, isTablet: Boolean): List<OutBrainEntity>? {
        // A null or empty url, or an OUTBRAIN entry that is disabled in the stored SDK config,
        // skips the fetch and yields an empty list.
        if (uri.isNullOrEmpty() || !sharedPreferences.isSdkConfigEnabled(SDKConfigType.OUTBRAIN, gson)) return emptyList()

        // Any exception becomes an empty list, but a null response gives null, which getArticle
        // turns into an empty list with orEmpty; recommendations whose mapping yields null are
        // dropped.
        return runCatching {
            fetchOutBrainContent(uri, isTablet)?.all?.mapNotNull { rec ->
                rec.toOutBrainEntity(gson)
            }
        }.getOrElse {
            emptyList()
        }
    }

    private suspend fun fetchRelatedArticles(
        ciaWidgetIds: List<String>?,
        url: String?,
        articleId: String?
    ): List<RelatedArticleEntity> {
        if (ciaWidgetIds.isNullOrEmpty()) return emptyList()

        val relatedArticles = mutableListOf<RelatedArticleEntity>()
        // Widgets are requested one after another, and if any request throws, the items already
        // gathered from earlier widgets are discarded too; for ids [w1, w2] where w2 fails, the
        // result is empty rather than w1's items.
        return runCatching {
            for (widgetId in ciaWidgetIds) {
                val ciaWidgetRequest = CiaWidgetRequest(
                    widgetId,
                    CiaWidgetRequest.WidgetContext(
                        meIdProvider.get(),
                        "seithi",
                        url ?: "",
                        articleId
                    )
                )
                // Each returned item is tagged with the id of the widget it came from, and a
                // missing url is sent in the request context as an empty string.
                relatedArticles.addAll(
                    recommendationService.loadWidget(
                        "YOUR_CIA_WIDGET_API_KEY",
                        ciaWidgetRequest
                    ).data.items.map { rec ->
                        rec.toRelatedArticleEntity(widgetId)
                    }
                )
            }
            relatedArticles
        }.getOrElse {
            emptyList()
        }
    }

    /**
     * Fetches all given ids in one call and drops entries that map to null; any failure gives an
     * empty list, so callers cannot tell a failed fetch from an empty answer.
     */
    private suspend fun fetchRelatedStories(ciaWidgetIds: List<String>?): List<StoryEntity> =
        if (ciaWidgetIds.isNullOrEmpty()) {
            emptyList()
        } else {
            runCatching {
                storyService.getStories(ciaWidgetIds).mapNotNull { it.toStoryEntity() }
            }.getOrElse {
                emptyList()
            }
        }

    /**
     * Only a present token is saved, so an article without one leaves the previously saved token
     * in place.
     */
    private suspend fun saveLiveEventToken(articleResponse: ArticleResponse) {
        val liveBlogToken = articleResponse.liveBlogToken
        if (liveBlogToken != null) {
            appConfig.saveLiveBlogToken(liveBlogToken)
        }
    }

    /**
     * Pages exactly one article, and the factory builds a fresh ArticlePagingSource for every
     * generation because Paging needs a new source after each invalidation.
     */
    fun fetchPreviewArticle(storyId: String) =
        Pager(
            config = PagingConfig(
                pageSize = 1, // we load one article
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                ArticlePagingSource(
                    storyId,
                    gson,
                    articleMapper, storyService,storyDao
                )
            }
        ).flow

    fun getArticle(
        id: String, contentOrigin: String?, brandString: String,isTablet: Boolean
    ): Flow<Resource<ArticleDetails>> = flow {
        // Everything inside, the emits included, runs under runCatching, so an exception anywhere,
        // such as a missing uuid or a failed write after success was emitted, ends up in onFailure
        // and switches to the cached fallback.
        runCatching {
            emit(Resource.loading(null))
            // Offline: serve the cached story together with a network error
            if (NetworkStatus.isOffline()) {
                // The cached story is mapped with no extras, and when nothing is cached the error
                // carries null data.
                val fullStoryEntity = storyDao.getFullStory(id)
                emit(
                    Resource.error(
                        SeithiNetworkException("Internet connection is not available!"),
                        fullStoryEntity?.let {
                            articleMapper.map(it, emptyList())
                        }
                    )
                )
                return@flow
            }

            // A non-null contentOrigin selects the data-source endpoint; in both cases only the
            // first returned article is used, and an empty answer becomes PageNotFoundException.
            val article: ArticleResponse? = if (contentOrigin != null) {
                storyService.getArticleDataSource(
                    id,
                ).firstOrNull()
            } else {
                storyService.getArticle(
                    id,
                ).firstOrNull()
            }

            article ?: throw PageNotFoundException()

            saveLiveEventToken(article)

            // With a content origin, the article's own id is taken in the order nid, tid, uuid, so
            // nid null and tid "42" gives "42"; if all three are null the !! throws and the cached
            // fallback runs, while without a content origin the requested id is kept.
            val articleId = if (contentOrigin != null) {
                article.nid ?: article.tid ?: (article.uuid!!)
            } else {
                id
            }

            // A microsite is emitted as it is and is not persisted; its script is the body of the
            // first content whose bundle is "text", or an empty string.
            if (article.microSite == true) {
                val microSite = MicroSite(
                    id = articleId,
                    uuid = article.uuid,
                    script = article.contents?.firstOrNull { it?.bundle == "text" }?.body ?: "",
                    url = article.url
                )
                emit(Resource.success(microSite))

            } else {
                val categories = mutableListOf<CategoryEntity>()
                val authors = mutableListOf<AuthorEntity>()
                val topics = mutableListOf<TopicEntity>()
                val cmArray = mutableListOf<CmArrayEntity>()
                val extrasList = mutableListOf<String>()
                val outBrainsList = mutableListOf<OutBrainEntity>()
                val relatedArticlesList = mutableListOf<RelatedArticleEntity>()
                val ciaWidgetEntities = mutableListOf<CiaWidgetEntity>()
                // Works as an out parameter that populateStoryDetails must set, because the mapper
                // and persistStory read element with !!, and an unset value ends in the cached
                // fallback.
                var storyAdditionalDetailsEntity = Ref.ObjectRef<StoryAdditionalDetailsEntity>()

                // populateStoryDetails receives the lists and the holder declared above plus this
                // repository, and fills them on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    article.populateStoryDetails(
                        extrasList,
                        authors,
                        cmArray,
                        categories,
                        topics,
                        storyAdditionalDetailsEntity,
                        this@ArticleRepository
                    )
                }

                // Widget ids come from cia_widget components, and components without a
                // mobileWidgetId are skipped.
                val ciaWidgetIds =
                    article.componentResponses?.filter { it.type == "cia_widget" }?.mapNotNullTo(
                        mutableListOf()
                    ) { it.mobileWidgetId }

                // Outbrain and related articles are fetched one after the other, and a failure in
                // either does not stop the article, since both fall back to empty lists.
                val outBrains = fetchOutBrains(article.url, isTablet)

                val relatedArticles = fetchRelatedArticles(
                    ciaWidgetIds,
                    article.url,
                    articleId
                )

                relatedArticlesList.addAll(relatedArticles)
                outBrainsList.addAll(outBrains.orEmpty())
                // Widget entities are built from the same cia_widget filter, whether or not their
                // related articles loaded.
                ciaWidgetEntities.addAll(
                    article.componentResponses?.filter { it.type == "cia_widget" }
                        ?.mapNotNull { it.toCiaWidgetEntity() }.orEmpty()
                )

                val storyWithDetailEntity = getStoryWithDetailEntity(
                    storyAdditionalDetailsEntity.element!!,
                    categories = categories,
                    topics = topics,
                    authorEntities = authors,
                    cmArrayEntities = cmArray,
                    relatedArticleEntities = relatedArticlesList,
                    ciaWidgetEntities = ciaWidgetEntities,
                    outBrainEntities = outBrainsList
                )

                // The article is emitted before it is written, so collectors see it without
                // waiting for the database; if the write then throws, an error with the cached
                // copy follows the success.
                emit(
                    Resource.success(
                        articleMapper.map(
                            storyWithDetailEntity,
                            extrasList
                        )
                    )
                )

                withContext(Dispatchers.IO) {
                    this@ArticleRepository.persistStory(
                        storyAdditionalDetailsEntity,
                        categories = categories,
                        topics = topics,
                        authorEntities = authors,
                        cmArrayEntities = cmArray,
                        relatedArticleEntities = relatedArticlesList,
                        ciaWidgetEntities = ciaWidgetEntities,
                        outBrainEntities = outBrainsList,
                    )
                }
            }
        }.onFailure { exception ->
            // Fall back to the cached story, reporting the failure
            if (exception !is CancellationException) {
                // Except on cancellation, every value of the cached story flow is forwarded as an
                // error carrying the failure and the mapped cached article, or null when nothing
                // is cached.
                emitAll(
                    storyDao.getFullStoryFlow(id).map {
                        it?.let { fullStoryEntity ->
                            articleMapper.map(fullStoryEntity, emptyList())
                        }
                    }.map { cachedArticle ->
                        Resource.error(exception, cachedArticle)
                    }
                )
            }
        }
    }

    /**
     * Returns the keywords from the latest successful tracking call; a null article or a tracking
     * exception leaves cmKeywords unchanged and returns its previous value.
     */
    suspend fun trackArticle(data: Article?,animateKeyword: String?): String? {
        try {
            val articleEvent = data.toArticleEvent()
            cmKeywords = analyticsManagerImpl.trackArticleScreen(articleEvent)
        } catch (e: Exception) {
            // Tracking failures are ignored; the last known keywords are returned
        }

        return cmKeywords;
    }

    /** Fetches and stores those of the stories with these ids that are not stored yet. */
    internal suspend fun storeStories(ids: List<String>) {
        // For ids [a, b, c] with b already stored, only [a, c] are requested; when all are stored
        // the filtered list is empty, so no request is made and nothing is inserted.
        val storedIds = storyDao.getStories(ids).map { it.id }
        val stories = fetchRelatedStories(ids.filter { it !in storedIds })
        if (stories.isNotEmpty()) storyDao.insert(stories)
    }

    /**
     * Stores the article's details with its categories, topics, authors, related articles, cia
     * widgets and out brain entries in one transaction. The stories its referenced cards name
     * were stored before the article was mapped (populateStoryDetails).
     */
    private suspend fun persistStory(
        storyAdditionalDetailsEntity: Ref.ObjectRef<StoryAdditionalDetailsEntity>,
        categories: List<CategoryEntity>,
        topics: List<TopicEntity>,
        authorEntities: List<AuthorEntity>,
        cmArrayEntities: List<CmArrayEntity>,
        relatedArticleEntities: List<RelatedArticleEntity>,
        ciaWidgetEntities: List<CiaWidgetEntity>,
        outBrainEntities: List<OutBrainEntity>
    ) {
        // The executor runs the single DAO call that writes the details and every related list
        // together.
        executor.execute {
            storyDao.insertOrUpdateStoryDetails(
                storyAdditionalDetailsEntity.element!!,
                categories,
                topics,
                authorEntities,
                cmArrayEntities,
                relatedArticleEntities,
                ciaWidgetEntities,
                outBrainEntities
            )
        }
    }
}

// Tracking needs an article: a null one fails here, and trackArticle ignores the failure.
private fun Article?.toArticleEvent() = requireNotNull(this) { "No article to track" }.toArticleEvent()
