/*
 * Loads more items for a landing's components. loadMoreStory pushes a component into a shared
 * flow. statusLiveData turns each request into LOADING, then SUCCESS or ERROR, while the
 * repository fetches the current page. A shared page counter and a per-component page map record
 * progress until reset restores them.
 */
package com.pririfen.ui.main.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.content.model.Component
import com.pririfen.content.repository.LandingRepository
import com.pririfen.model.Status
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

abstract class LandingViewModel(landingRepository: LandingRepository) : ViewModel() {
    /**
     * With no replay or buffer, a request emitted while statusLiveData has no active observer is
     * dropped.
     */
    private val loadMoreRequests: MutableSharedFlow<Component> = MutableSharedFlow()

    private val componentPages: MutableMap<String, Int> = mutableMapOf()

    private var loading: Boolean = false

    var page: Int = 2

    abstract suspend fun fetchNextToken(): String?

    /** The id of the landing this model loads; subclasses read it from their own source. */
    abstract suspend fun landingId(): String

    /**
     * flatMapLatest cancels an unfinished load when a newer request arrives. An exception skips
     * page++, so the next request asks for the same page. A success at page 2 leaves page at 3.
     */
    val statusLiveData: LiveData<Status> = loadMoreRequests.flatMapLatest { component ->
        flow {
            emit(Status.LOADING)
            fetchNextToken()?.let {
                landingRepository.loadMore(it, component, page)
            }
            // The page advances even when no token was returned
            page++
            emit(Status.SUCCESS)
        }.catch {
            emit(Status.ERROR)
        }
    }.asLiveData()

    fun loadMoreStory(component: Component) {
        viewModelScope.launch {
            // Requests are ignored while a load is in progress.
            if (statusLiveData.value != Status.LOADING) {
                loadMoreRequests.emit(component)
            }
        }
    }

    fun getComponentPage(componentId: String): Int {
        // A component that was never set reads as page 0.
        return componentPages[componentId] ?: 0
    }

    fun setComponentPage(componentId: String, componentPage: Int) {
        componentPages[componentId] = componentPage
    }

    open fun reset() {
        clearPages()
        // The next shared load starts again from page 2.
        page = 2
    }

    fun clearPages() {
        componentPages.clear()
    }

    fun isLoading(): Boolean = loading
}
