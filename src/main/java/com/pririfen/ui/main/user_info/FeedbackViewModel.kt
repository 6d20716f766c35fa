/*
 * Sends article feedback signals through a shared flow to the repository and reports each outcome
 * as a one-shot event. sendFeedback emits into the flow. The mapping pipeline runs only while
 * feedbackStatus is collected as LiveData: it calls the repository and records successful signals
 * in a per-article map, which getStatusForArticle reads and clearStatuses empties.
 */
package com.pririfen.ui.main.user_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.account.repository.UserInfoRepository
import com.pririfen.content.model.RelatedArticle
import com.pririfen.model.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FeedbackViewModel(
    private val userInfoRepository: UserInfoRepository
) : ViewModel() {

    /**
     * No replay or buffer is configured, so a pair emitted while nothing collects the LiveData is
     * dropped rather than queued.
     */
    private val feedbackEvents = MutableSharedFlow<Pair<RelatedArticle, String>>()
    /**
     * Keyed by article id and holding only signals the repository accepted; a later success for
     * the same article overwrites the earlier one.
     */
    private val statusByArticleId = mutableMapOf<String, String>()

    // Each emitted feedback is sent to the repository; a successful signal is remembered per article
    private val feedbackStatusData: LiveData<Event<Pair<String, Boolean>>> =
        feedbackEvents
            .map { (article, signal) ->
                val success = userInfoRepository.sendFeedback(
                    article.contentId.orEmpty(),
                    article.siteLabel.orEmpty(),
                    signal
                )

                if (success) statusByArticleId[article.id] = signal

                // A failed send yields (signal, false) and leaves the map unchanged.
                signal to success
            }
            .map { Event(it) }
            .asLiveData()

    fun clearStatuses() {
        statusByArticleId.clear()
    }

    val feedbackStatus: LiveData<Event<Pair<String, Boolean>>>
        get() = feedbackStatusData

    /**
     * Returns null for any article with no accepted feedback since the last clearStatuses call.
     */
    fun getStatusForArticle(articleId: String): String? {
        return statusByArticleId[articleId]
    }

    fun sendFeedback(article: RelatedArticle, signal: String) {
        viewModelScope.launch {
            // emit is a suspending call, so it runs inside viewModelScope and is cancelled when
            // the ViewModel is cleared.
            feedbackEvents.emit(article to signal)
        }
    }

    companion object
}
