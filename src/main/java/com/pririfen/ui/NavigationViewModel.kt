package com.pririfen.ui

import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.navigation.SectionSelection
import com.pririfen.app_config.AppConfig
import com.pririfen.model.Event
import com.pririfen.settings.repository.DeeplinkRepository
import com.pririfen.ui.main.Page
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NavigationViewModel(
    appConfig: AppConfig,
    sharePref: SharedPreferences,
    deeplinkRepository: DeeplinkRepository
) : ViewModel() {

    private val sharedPreferences: SharedPreferences = sharePref
    private val deeplinkRepository: DeeplinkRepository = deeplinkRepository

    // UI states
    private val primaryActions = MutableLiveData<PendingAction>()
    val primaryEvents = primaryActions.map { wrapPrimaryAction(it) }

    private val secondaryActions = MutableLiveData<PendingAction>()
    val secondaryEvents = secondaryActions.map { wrapSecondaryAction(it) }

    private val keywordQuery = MutableLiveData<String>("")
    /**
     * Observers receive the initial empty string, and an unchanged query is not re-emitted.
     */
    val keywords: LiveData<String> = keywordQuery.distinctUntilChanged()

    // Holds the last resolved deeplink together with the intent it came from
    private val deeplinkFlow = MutableSharedFlow<Pair<SectionSelection, Intent>>(replay = 1, extraBufferCapacity = 1)
    val webLinkFlow = deeplinkFlow.asSharedFlow()
        .filter { it.second.scheme?.equals("http") == true || it.second.scheme?.equals("https") == true || it.isResolvedAppLink() }
        .map {
            // The suspending first() waits until appInfoFlow produces its first value, so a web
            // link is not emitted before app info exists.
            Pair(it.first, appConfig.appInfoFlow.first())
        }
        .map {
            Event(it)
        }.mapNotNull {
            it.contentIfNotHandled
        }

    /**
     * A seithi:// link whose first segment names no tab (those MainFragment.handleIntent opens), such
     * as seithi://<host>/<site path>, opens what its path resolves to, as the site's links do.
     */
    private fun Pair<SectionSelection, Intent>.isResolvedAppLink() = second.scheme == "seithi" &&
        first.type != DeepLinkType.UNKNOWN && Page.entries.none { it.name.equals(second.data?.pathSegments?.firstOrNull(), true) }

    val appLinkFlow = deeplinkFlow.asSharedFlow()
        .filter { it.second.scheme?.equals("seithi") == true }
        .map {
            Event(it.second)
        }.mapNotNull {
            it.contentIfNotHandled
        }

    private val deeplinkSource = MutableLiveData<SectionSelection?>()
    /** Each screen that observes gets the selections posted from then on (not the one stored before). */
    val deeplinkEvents: LiveData<SectionSelection?>
        get() = postedFromNow(deeplinkSource) { it }

    /** [source]'s values set after this call, through [transform]; the value it holds now is not handed on. */
    private fun <T, R> postedFromNow(source: LiveData<T>, transform: (T) -> R): LiveData<R> {
        var stored = source.isInitialized
        return MediatorLiveData<R>().apply { addSource(source) { if (stored) stored = false else value = transform(it) } }
    }

    private val navigationActions = MutableLiveData<PendingAction>()
    val navigationEvents = navigationActions.map { wrapNavigationAction(it) }

    private val initialSignal = MutableLiveData<Event<Unit>>()
    val initialSignals: LiveData<Event<Unit>> = initialSignal

    private val dismissSignal = MutableLiveData<Event<String>>()
    val dismissSignals: LiveData<Event<String>> = dismissSignal

    private val refreshSignal = MutableLiveData<Event<Unit>>()
    val refreshSignals: LiveData<Event<Unit>> = refreshSignal

    private val flagSource = MutableLiveData<Boolean>()
    val flagEvents = with(flagSource.map { wrapFlag(it) }) {
        asFlow().asLiveData()
    }

    /**
     * Setting value must happen on the main thread; LiveData throws otherwise.
     */
    fun postPrimaryAction(pendingAction: PendingAction){
        primaryActions.value = pendingAction
    }

    fun requestAction13() {
        postNavigationAction(PendingAction(13))
    }

    // Request code 13 opens the inbox (MainFragment.handlePendingAction)
    fun navigateToInbox() = requestAction13()

    fun requestAction5() {
        postNavigationAction(PendingAction(5))
    }

    fun requestAction6() {
        postNavigationAction(PendingAction(6))
    }

    fun postSecondaryAction(pendingAction: PendingAction){
        secondaryActions.value = pendingAction
    }

    fun postNavigationAction(pendingAction: PendingAction){
        navigationActions.value = pendingAction
    }

    /** Actions that need the user signed in (0 sign in, 1 bookmark, 3 follow) wait for sign-in. */
    fun addPendingAction(pendingAction: PendingAction) {
        if (pendingAction.requestCode in listOf(0, 1, 3)) postSecondaryAction(pendingAction) else postNavigationAction(pendingAction)
    }

    fun signalInitial() {
        initialSignal.value = Event(Unit)
    }

    /** The radio mini player tapped: the main shell opens the Listen player screen of the component. */
    fun signalDismiss(componentId: String) {
        dismissSignal.value = Event(componentId)
    }

    fun resetNavigation() {
        signalRefresh()
    }

    fun signalRefresh(){
        // postValue makes this callable from any thread, unlike the setters above.
        refreshSignal.postValue(Event(Unit))
    }

    fun resetDeeplinkCache(){
        viewModelScope.launch {
            // The replay cache is cleared only after 200 ms, so a collector that subscribes within
            // that pause still receives the last deeplink.
            delay(200)
            deeplinkFlow.resetReplayCache()
        }
    }

    fun postDeeplink(deeplink: SectionSelection?){
        // With postValue, several calls made before the main thread runs deliver only the last
        // deeplink.
        deeplinkSource.postValue(deeplink)
    }

    fun postKeywords(keywords: String){
        keywordQuery.value = keywords
    }

    fun handleDeepLink(intent: Intent) {
        viewModelScope.launch {
            // A null URI path is passed on to resolve as is, and the resolved pair goes into
            // SectionSelection in reversed order, second before first.
            val section = deeplinkRepository.resolve(intent.data?.path)
            val deeplink = SectionSelection(
                section.second,
                section.first,
                intent.data?.toString()
            )
            deeplinkFlow.emit(Pair(deeplink, intent))
        }
    }

    companion object {
        private fun wrapPrimaryAction(value: PendingAction): Event<PendingAction> {
            return Event(value)
        }

        fun wrapSecondaryAction(value: PendingAction): Event<PendingAction> {
            return Event(value)
        }

        private fun wrapNavigationAction(value: PendingAction): Event<PendingAction> {
            return Event(value)
        }

        private fun unwrapDeeplink(value: Event<SectionSelection?>): SectionSelection? {
            return value.contentIfNotHandled
        }

        private fun wrapDeeplink(value: SectionSelection?): Event<SectionSelection?> {
            return Event(value)
        }

        private fun wrapFlag(value: Boolean): Event<Boolean> {
            return Event(value)
        }
    }

    /** A request to open the menu, for the shell to observe. */
    val openMenuEvent = MutableLiveData<Event<Unit>>()

    fun openMenu() {
        openMenuEvent.value = Event(Unit)
    }

    /** The header's two tab selectors: the first opens search (5), the second settings (6). */
    fun onPrimaryTabClick() = requestAction5()

    fun onSecondaryTabClick() = requestAction6()

    /** Under the names the onboarding screen uses: the navigation actions, as events. */
    val pendingAction: LiveData<Event<PendingAction>> get() = navigationEvents

    /** A pending action (onboarding's, the video page's follow), which waits for sign-in as [addPendingAction] tells. */
    fun setPendingAction(pendingAction: PendingAction) = addPendingAction(pendingAction)

    /** Under the name the schedule screen uses. */
    fun dispatch(pendingAction: PendingAction) = postNavigationAction(pendingAction)

    /** One event for each primary action posted (the sign-in screen dismisses its pending action on it). */
    val navigatePrimaryAction: LiveData<Event<Unit>> get() = postedFromNow(primaryActions) { Event(Unit) }

    /** The results of the pending actions (the follow once signed in), under the name the video details screen observes. */
    val eventLiveData: LiveData<Event<PendingAction>> get() = primaryEvents

    /** A search submitted while a results screen is current: the keyword goes to [keywords]. */
    fun submitSearch(keyword: String) = postKeywords(keyword)

    /** Under the names the section landing's top bar uses: search is request 5, the side menu openMenu. */
    fun openSearch() = requestAction5()

    fun openSideMenu() = openMenu()

    /** The deep-link selections, under the name the section landing observes. */
    val sectionSelection: LiveData<SectionSelection?> get() = deeplinkEvents

    /** The same selections, under the name the programmes-on-demand listing observes. */
    val sectionSelections: LiveData<SectionSelection?> get() = deeplinkEvents

    /** The same selections, under the name the programme listing observes. */
    val deepLink: LiveData<SectionSelection?> get() = deeplinkEvents

    /** The deep link for the detail screen of its type and id; screens observe it and filter. */
    val deepLinkLiveData = MutableLiveData<deeplink.DeepLinkEvent?>()
}
