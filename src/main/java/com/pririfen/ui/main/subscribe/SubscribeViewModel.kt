package com.pririfen.ui.main.subscribe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.content.model.Newsletter
import com.pririfen.content.repository.SubscribeRepository
import com.pririfen.model.Event
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

class SubscribeViewModel(
    authenticationRepository: AuthenticationRepository,
    subscribeRepository: SubscribeRepository
) : ViewModel() {

    private val repository = subscribeRepository

    /**
     * With replay = 1 the latest request is kept for new collectors, so a request made before the
     * LiveData is observed still runs; the cache is cleared once a request completes, so a fresh
     * collector does not run it again.
     */
    private val newsletterRequests: MutableSharedFlow<Newsletter> = MutableSharedFlow(replay = 1)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val resultFlow = newsletterRequests.mapLatest {
        val authService = authenticationRepository.getAuthStateFlow().first()
        // Null data counts as failure with an empty message; the request's position travels with
        // the result.
        repository.subscribeNewsletter(it, authService).let { result ->
            newsletterRequests.resetReplayCache()
            Triple(result.data?.first == true, result.data?.second.orEmpty(), it.position)
        }
    }

    val resultLiveData = resultFlow.asLiveData().map { Event(it) }

    /** (success, server message, adapter position) of each request, as the article screen reads it. */
    val subscribeResult get() = resultLiveData

    fun subscribe(data: Newsletter) = requestSubscribe(data)

    fun requestSubscribe(data: Newsletter) {
        newsletterRequests.tryEmit(data)
    }
}
