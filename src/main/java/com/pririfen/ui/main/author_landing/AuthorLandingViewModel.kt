/*
 * Loads an author's topic landing page and exposes it to the UI as LiveData. The author id, page
 * index and sort filter are held in replay-1 shared flows and combined, so no request starts until
 * each setter has been called at least once. Every new combination cancels the previous repository
 * request and starts a new one. A single eagerly shared result stream feeds the loading status,
 * the error events and the landing data paired with the current text size.
 */
package com.pririfen.ui.main.author_landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pririfen.content.model.Article
import com.pririfen.content.model.TopicLanding
import com.pririfen.content.repository.ArticleRepository
import com.pririfen.content.repository.AuthorLandingRepository
import com.pririfen.model.Event
import com.pririfen.model.Resource
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.sort_filter.SortFilter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import com.pririfen.settings.repository.TextSizeRepository

open class AuthorLandingViewModel(
    private val authorLandingRepository: AuthorLandingRepository,
    textSizeRepository: TextSizeRepository,
    private val articleRepository: ArticleRepository,
) : ViewModel() {
    /**
     * trackArticle reads this property, not the id passed to setAuthorId.
     */
    open val authorId: String = "seithi"
    private val authorIdFlow = MutableSharedFlow<String>(replay = 1)
    private val pageIndexFlow = MutableSharedFlow<Int>(replay = 1)
    private val sortFilterFlow = MutableSharedFlow<SortFilter>(replay = 1)
    /**
     * Set before the emit is launched, so refresh re-sends the latest index even before that
     * coroutine runs.
     */
    private var pageIndex = 0

    private val authorLandingFlow = combine(authorIdFlow, pageIndexFlow, sortFilterFlow) { authorId, pageIndex, sortFilter ->
        Triple(authorId, pageIndex, sortFilter)
    }.flatMapLatest { triple ->
        authorLandingRepository.getAuthorTopicLanding(
            triple.first,
            triple.second,
            triple.third,
        )
    }

    // Errors are forwarded to errorLiveData before the resource is passed on
    private val resourceFlow = authorLandingFlow
        .map { resource ->
            if (Resource.isError(resource)){
                errorLiveData.value = resource.error
            }
            resource
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    val loadingStatus = resourceFlow.flatMapLatest {
        flow {
            // A resource that is neither loading nor success maps to ERROR.
            if (Resource.isLoading(it)) emit(Status.LOADING)
            else if (Resource.isSuccess(it)) emit(Status.SUCCESS)
            else emit(Status.ERROR)
        }.catch {
            emit(Status.ERROR)
        }
    }.asLiveData()

    private val errorLiveData = MutableLiveData<Throwable>()

    val errorEvents: LiveData<Event<Throwable>> = errorLiveData.map(
        ::toEvent,
    )

    val data: LiveData<Pair<TopicLanding, TextSize>> =
        resourceFlow.mapNotNull { it.data }.distinctUntilChanged().combine(
            textSizeRepository.getTextSize(),
        ) { topicData, textSize ->
            Pair(topicData, textSize)
        }.asLiveData()

    private fun toEvent(e: Throwable): Event<Throwable> = Event(e)

    fun refresh() {
        // Shared flows do not drop repeated values. After setPageIndex(2), refresh emits 2 again,
        // and combine yields the same triple, which triggers a fresh fetch.
        setPageIndex(pageIndex)
    }

    fun setAuthorId(id: String) {
        viewModelScope.launch {
            authorIdFlow.emit(id)
        }
    }

    fun setPageIndex(index: Int) {
        pageIndex = index
        viewModelScope.launch {
            pageIndexFlow.emit(index)
        }
    }

    fun setSortFilter(sortFilter: SortFilter) {
        viewModelScope.launch {
            sortFilterFlow.emit(sortFilter)
        }
    }

    suspend fun trackArticle(article: Article) {
        articleRepository.trackArticle(article, authorId)
    }
}
