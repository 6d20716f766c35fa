/*
 * Backs the inbox screen: the stored inbox list is paired with the current text size, and edit and
 * select modes are held as boolean state flows. Every flow is exposed as LiveData. processDeepLink
 * turns an inbox item's URL into a SectionSelection, reporting progress through statusFlow and
 * sending the result with the app info through deepLinkFlow. setLink must be called first, because
 * the URL host is compared with the stored link.
 */
package com.pririfen.ui.main.tab.inbox

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.logging.AppLogger
import app.navigation.SectionSelection
import com.pririfen.app_config.AppConfig
import com.pririfen.content.model.Inbox
import com.pririfen.content.repository.InboxRepository
import com.pririfen.model.Event
import com.pririfen.model.Status
import com.pririfen.settings.repository.DeeplinkRepository
import com.pririfen.ui.DeepLinkType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.pririfen.settings.repository.TextSizeRepository

class InboxViewModel(
    appConfig: AppConfig,
    private val inboxRepository: InboxRepository,
    textSizeRepository: TextSizeRepository,
    private val deeplinkRepository: DeeplinkRepository
) : ViewModel() {
    private val textSizeFlow = textSizeRepository.getTextSize()
    /**
     * Compared with each inbox URL's host in processDeepLink; only setLink changes it.
     */
    private var link: String = ""

    /**
     * No replay, so a deep link emitted while nothing collects deepLinkLiveData is dropped.
     */
    private val deepLinkFlow = MutableSharedFlow<Pair<Inbox, SectionSelection>?>()

    /**
     * A StateFlow ignores a value equal to the current one, so a repeated status is not emitted
     * twice in a row.
     */
    private val statusFlow = MutableStateFlow<Status?>(null)

    private val inboxFlow = inboxRepository.getInboxList()
    /**
     * Emits again whenever either the inbox list or the text size changes, after both have
     * produced a first value.
     */
    val inboxLiveData = inboxFlow.combine(textSizeFlow)
    { inboxes, textSize -> inboxes to textSize }.asLiveData()

    private val _editModeFlow = MutableStateFlow(false)
    val editModeLiveData = _editModeFlow.asLiveData()

    private val _selectModeLiveData = MutableStateFlow(false)
    val selectModeLiveData = _selectModeLiveData.asLiveData()

    val statusLiveData = statusFlow
        .map {
            Event(it)
        }.asLiveData().distinctUntilChanged()

    /**
     * Lazy, so collection of appConfig.appInfoFlow starts only at the first await, when the first
     * deep link arrives. stateIn suspends until the flow's first value.
     */
    private val appInfoState = viewModelScope.async(start = CoroutineStart.LAZY) {
        appConfig.appInfoFlow.stateIn(viewModelScope)
    }

    /**
     * Each deep link waits for app info, then carries its latest value alongside the inbox and
     * selection.
     */
    val deepLinkLiveData = deepLinkFlow.map { pair ->
        Triple(pair?.first, pair?.second, appInfoState.await().value)
    }.map {
        Event(it)
    }.asLiveData()

    // Under the names the inbox screen observes
    val inbox get() = inboxLiveData
    val status get() = statusLiveData
    val deepLinkState get() = deepLinkLiveData
    val editMode get() = editModeLiveData
    val selectMode get() = selectModeLiveData

    fun toggleSelectMode() {
        viewModelScope.launch {
            _selectModeLiveData.emit(!_selectModeLiveData.value)
        }
    }

    fun deleteByIds(ids: List<String>) {
        // ErrorLogger logs a failing delete instead of letting the exception reach the scope's
        // default handling.
        viewModelScope.launch(ErrorLogger) {
            inboxRepository.deleteById(ids)
        }
    }

    suspend fun getInboxCount(): Int {
        // Runs the count query on the IO dispatcher, so callers must be in a coroutine.
        return withContext(Dispatchers.IO) {
            inboxRepository.getInboxCount()
        }
    }

    fun processDeepLink(inbox: Inbox) {
        viewModelScope.launch {
            // An item without a URL emits nothing and leaves the status unchanged.
            val inboxUrl = inbox.url ?: return@launch

            try {
                statusFlow.emit(Status.LOADING)

                val uri = Uri.parse(inboxUrl)

                // Links to other hosts are not resolved
                val sectionSelection = if (uri.host != link) {
                    SectionSelection(null, DeepLinkType.UNKNOWN, inboxUrl)
                } else {
                    val (deeplinkType, name) = deeplinkRepository.resolveDeepLink(uri.path)
                    SectionSelection(name, deeplinkType, inboxUrl)
                }

                deepLinkFlow.emit(Pair(inbox, sectionSelection))

                statusFlow.emit(Status.SUCCESS)
            } catch (e: Exception) {
                statusFlow.emit(Status.ERROR)
            }
        }
    }

    fun clearIsFromInbox() {
        inboxRepository.removeIsFromInbox()
    }

    /**
     * Sets the mode to the given value rather than inverting it, unlike toggleEditMode.
     */
    fun resetToggleEditMode(isEditMode: Boolean) {
        viewModelScope.launch {
            _editModeFlow.emit(isEditMode)
        }
    }

    fun resetToggleSelectMode(isSelectMode: Boolean) {
        viewModelScope.launch {
            _selectModeLiveData.emit(isSelectMode)
        }
    }

    fun setLink(link: String) {
        this.link = link
    }

    fun setIsFromInbox(isFromInbox: Boolean) {
        return inboxRepository.setIsFromInbox(isFromInbox)
    }

    fun toggleEditMode() {
        viewModelScope.launch {
            _editModeFlow.emit(!_editModeFlow.value)
        }
    }

    /**
     * Uses the CoroutineExceptionHandler key, so adding it to a launch context installs it as that
     * coroutine's exception handler.
     */
    private object ErrorLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.d(exception)
        }
    }
}
