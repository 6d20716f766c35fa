/*
 * Drives a poem detail screen: an id pushed by fetchDetails feeds one shared detail stream, and
 * the article, component, error and status LiveData are all derived from it. The article and
 * component outputs are re-combined with the text size setting. A separate request stream pages
 * further components in through the repository, and pageNumber holds the paging position. The
 * player is paused on lifecycle pause and released on each new fetch and when the view model is
 * cleared.
 */
package com.pririfen.ui.main.details.poem

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import article.ui.GraphicalArticle
import com.pririfen.content.model.Article
import com.pririfen.content.model.ArticleDetails
import com.pririfen.content.model.Media
import com.pririfen.content.model.WordPoemComponent
import com.pririfen.content.repository.ArticleRepository
import com.pririfen.content.repository.LandingRepository
import com.pririfen.content.repository.WordPoemRepository
import com.pririfen.model.Event
import com.pririfen.model.Resource
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import player.MediaPlayerHolder
import player.MediaPlayerManager as PlayerManager
import com.pririfen.settings.repository.TextSizeRepository

open class WordPoemViewModel(
    private val wordPoemRepository: WordPoemRepository,
    private val landingRepository: LandingRepository,
    textSizeRepository: TextSizeRepository,
    private val playerManager: PlayerManager,
    private val articleRepository: ArticleRepository
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * A replay of one keeps the latest id, so loadMoreStatus can read it with first() and
     * fetchDetails can compare against it through replayCache.
     */
    private val idFlow = MutableSharedFlow<String>(1)
    /**
     * There is no replay or buffer, so a request emitted while poemDetailLiveData has no active
     * observer is dropped.
     */
    private val componentRequestFlow = MutableSharedFlow<WordPoemComponent>()
    // Id returned once the article has been tracked; null until then
    private var trackingId: String? = null
    var pageNumber = 2
    open val source = "seithi"

    /**
     * Any exception, including one from first(), becomes ERROR. pageNumber advances only after
     * loadMore returns, so the first call loads page 2, the next page 3, and a failed page is
     * retried with the same number.
     */
    private fun loadMoreStatus(lastRequestedMockComponent: WordPoemComponent): Flow<Status> = flow {
        emit(Status.LOADING)
        val id = idFlow.first()
        wordPoemRepository.loadMore(
            id,
            lastRequestedMockComponent,
            pageNumber
        )
        pageNumber = pageNumber.inc()
        emit(Status.SUCCESS)
    }.catch { emit(Status.ERROR) }

    /**
     * flatMapLatest cancels the previous id's detail stream when a new id arrives. Eager sharing
     * with a replay of one keeps the stream running and hands the latest resource to each derived
     * LiveData.
     */
    private val detailState: SharedFlow<Resource<ArticleDetails?>> = idFlow
        .flatMapLatest { wordPoemRepository.getWordPoemDetail(it, "poem") }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * flatMapLatest cancels an in-flight load if another component request arrives.
     */
    val poemDetailLiveData = componentRequestFlow.asSharedFlow().flatMapLatest { loadMoreStatus(it) }.asLiveData()

    val articleLiveData: LiveData<GraphicalArticle> = detailState
        .mapNotNull { it.data }
        .filterIsInstance<Article>()
        .combine(textSizeRepository.getTextSize()) { article, textSize ->
            if (trackingId == null) trackArticle(article)
            GraphicalArticle(article.copy(trackingId = trackingId), textSize)
        }.asLiveData()

    private fun trackArticle(article: Article) {
        viewModelScope.launch {
            trackingId = articleRepository.trackArticle(article, source)
        }
    }

    /**
     * The loaded detail's id starts a second repository stream, and distinctUntilChanged stops
     * identical component lists from re-emitting.
     */
    val componentsLiveData: LiveData<Pair<List<WordPoemComponent>, TextSize>> = detailState
        .mapNotNull { it.data }
        .flatMapLatest { wordPoemRepository.getWordPoemDetails(it.id) }
        .mapNotNull { it.poemComponents }
        .distinctUntilChanged()
        .combine(textSizeRepository.getTextSize()) { story, textSize -> story to textSize }
        .asLiveData()

    val errorLiveData: LiveData<Event<Throwable>> = detailState
        .mapNotNull { it.error }
        .map { Event(it) }
        .shareIn(viewModelScope, SharingStarted.Eagerly)
        .asLiveData()

    /**
     * This reflects only the detail load. Paging status is reported by poemDetailLiveData.
     */
    val statusLiveData: LiveData<Status> = detailState
        .map { resource -> resource.status }
        .asLiveData()

    fun preparePlayback(media: Media): MediaPlayerHolder {
        return playerManager.prepare(media)
    }

    fun fetchDetails(id: String) {
        // Reset before the new id is emitted, so paging for that id starts at 2 and a new id's
        // article is tracked; the same id again (the view made anew) is not tracked twice.
        resetPageNumber()
        if (idFlow.replayCache.lastOrNull() != id) trackingId = null
        viewModelScope.launch {
            idFlow.emit(id)
            // Runs after the emit, so any previous media is released once the new id is in place.
            playerManager.release()
        }
    }

    override fun onCleared() {
        playerManager.release()
    }

    override fun onPause(owner: LifecycleOwner) {
        playerManager.pause()
    }

    fun loadMoreStory(component: WordPoemComponent) {
        viewModelScope.launch {
            // value updates only while poemDetailLiveData is observed, and a request made during
            // LOADING is ignored rather than queued.
            if(poemDetailLiveData.value != Status.LOADING) componentRequestFlow.emit(component)
        }
    }

    fun resetPageNumber() {
        pageNumber = 2
    }
}
