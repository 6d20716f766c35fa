package com.pririfen.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pririfen.app_config.AppConfig
import com.pririfen.content.repository.GamesRepository
import com.pririfen.content.repository.InboxRepository
import com.pririfen.model.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MainUiViewModel(
    private val appConfig: AppConfig,
    inboxRepository: InboxRepository,
    private val gamesRepository: GamesRepository
) : ViewModel() {
    private val screenShared = MutableStateFlow(false)

    private val _appBarOffset = MutableLiveData<Float>()
    val appBarOffset: LiveData<Float> = _appBarOffset.distinctUntilChanged()

    fun setAppBarOffset(offset: Float) {
        // setValue requires the main thread.
        _appBarOffset.value = offset
    }

    private val _brandIndex = MutableLiveData<Int>()
    val brandIndex: LiveData<Int> = _brandIndex.distinctUntilChanged()

    fun setBrandIndex(index: Int) {
        // postValue may be called off the main thread; several posts before it runs deliver only
        // the last.
        _brandIndex.postValue(index)
    }

    private val _showPopUp = MutableLiveData<Boolean>()
    val showPopUpLiveData: MutableLiveData<Boolean> = _showPopUp

    fun setShowPopUp(show: Boolean) {
        _showPopUp.postValue(show)
    }

    private val currentPageIndex = MutableLiveData<Int>()

    val currentPageChangedPageIdx: LiveData<Int> = currentPageIndex

    fun setCurrentPage(index: Int, isTransitioning: Boolean) {
        // Set synchronously before the index is posted, so observers of the index already see this
        // flag.
        this.isTransitioning = isTransitioning
        currentPageIndex.postValue(index)
    }

    private val openDrawer = MutableLiveData<Boolean>()
    val openDrawerLiveData: MutableLiveData<Boolean> = openDrawer

    fun setOpenDrawer(open: Boolean) {
        openDrawer.postValue(open)
    }

    private val _updateBottomBar = MutableLiveData<Boolean>()
    val updateBottomBarLiveData: LiveData<Boolean> = _updateBottomBar.distinctUntilChanged()

    fun updateBottomBar(show: Boolean) {
        _updateBottomBar.value = show
    }

    var isTransitioning = false
    var currentIndex: Int = 0
    var previousIndex: Int = 0

    fun updateCurrentIndex(index: Int) {
        // E.g. from 0, update(2) gives previous 0 and current 2; update(3) then gives previous 2.
        previousIndex = currentIndex
        currentIndex = index
    }

    /**
     * asLiveData collects only while observed, so with no active observer there is no subscriber
     * and the emitted signal is dropped; the buffer slot keeps emit from suspending.
     */
    private val showAgeSignalPopUpFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )
    val showAgeSignalPopUp: LiveData<Unit> = showAgeSignalPopUpFlow.asLiveData()

    fun checkAgeSignalPopUp() {
        viewModelScope.launch {
            showAgeSignalPopUpFlow.emit(Unit)
        }
    }

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    val bannerInactiveState = MutableLiveData(false)
    fun updateBannerInactiveState(isInactive: Boolean) {
        bannerInactiveState.value = isInactive
    }

    val dialogActiveState = MutableLiveData(false)
    fun updateDialogState(isInactive: Boolean) {
        dialogActiveState.value = isInactive
    }

    // first: toolbar shown, second: bottom bar shown
    private val _toolbarEvent = MutableLiveData<Pair<Boolean, Boolean>>()

    val toolbarEvent: LiveData<Pair<Boolean, Boolean>> = _toolbarEvent

    private val _bottomBarEvent = MutableLiveData<Pair<Boolean, Boolean>>()

    val bottomBarEvent: LiveData<Pair<Boolean, Boolean>> = _bottomBarEvent

    fun setTabBarVisible(isVisible: Boolean) {
        // Keeps the current toolbar flag, treating a missing one as hidden.
        _bottomBarEvent.value = Pair(_toolbarEvent.value?.first ?: false, isVisible)
    }

    // Re-emits the toolbar flag together with the last bottom bar visibility
    fun updateToolbarState() {
        _toolbarEvent.value = Pair(
            _toolbarEvent.value?.first ?: false,
            _bottomBarEvent.value?.second ?: false
        )
    }

    fun postToolbarEvent(show: Boolean) {
        // Every toolbar post resets the bottom-bar part to false; updateToolbarState restores it
        // from bottomBarEvent.
        _toolbarEvent.value = Pair(show, false)
    }

    val appState = appConfig.appStateFlow.asLiveData()
    val appStateLive get() = appState

    val isLocked = MutableLiveData(false)

    fun setIsLocked(isLock: Boolean) {
        isLocked.value = isLock
    }

    private val _isSecuredScreenEvent = MutableStateFlow(false)
    /**
     * StateFlow drops a value equal to the current one, so setting the same flag twice yields one
     * Event.
     */
    val isSecuredScreenEvent = _isSecuredScreenEvent.map { Event(it) }.asLiveData()

    fun setIsSecuredScreen(show: Boolean) {
        viewModelScope.launch {
            _isSecuredScreenEvent.value = show
        }
    }

    private val navigationSharedFlow = MutableSharedFlow<Page>(
        replay = 1,
        extraBufferCapacity = 0
    )

    /**
     * Sharing starts eagerly with replay 1, so a page sent before any observer attaches is still
     * delivered as the latest event.
     */
    val navigationEvents: LiveData<Event<Page>> = navigationSharedFlow
        .map { Event(it) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)
        .asLiveData()

    private val _tabChange = MutableSharedFlow<Page>(
        replay = 1,
        extraBufferCapacity = 0
    )

    val tabChange: LiveData<Event<Page>> = _tabChange
        .map { Event(it) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)
        .asLiveData()

    private val _scrollToTopTrigger = MutableSharedFlow<Page>(
        replay = 0,
        extraBufferCapacity = 0
    )

    /**
     * The eager shareIn collector subscribes at construction, so emit waits until it takes the
     * page; replay 1 then hands the last trigger to a later observer.
     */
    val scrollToTopTrigger: LiveData<Event<Page>> = _scrollToTopTrigger
        .map { Event(it) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)
        .asLiveData()

    fun navigate(page: Page) {
        viewModelScope.launch {
            navigationSharedFlow.emit(page)
        }
    }

    fun setScrollToTop(page: Page) {
        viewModelScope.launch {
            _scrollToTopTrigger.emit(page)
        }
    }

    var isInitialised: Boolean = true

    private var tabIndex: Int = 0
    fun updateTabIndex(index: Int) {
        tabIndex = index
    }

    fun getTabIndex(): Int = tabIndex

    // Under the names the menu tab reads: the brand in use (the tab index), the page index stream,
    // and the brand and tab bar setters
    @get:JvmName("brandOfTab") val brandSingle: Int get() = tabIndex

    val pageIndexLive: LiveData<Int> get() = currentPageIndex

    fun setSelectedBrand(brand: Int) = setBrand(brand)

    fun setTabBarVisibility(visible: Boolean) = setBottomNavVisible(visible)

    private val inboxList = inboxRepository.getInboxList()

    val inboxListLiveData = inboxList.asLiveData()

    // Only counts above zero are reported
    val inboxAutoDeleteMessageCountLiveData: LiveData<Event<Long>> =
        appConfig.inboxAutoDeletePreference
            .filterNotNull()
            .filter { it > 0 }
            .map { Event(it) }
            .asLiveData()

    fun clearInboxAutoDeleteMessageCount() {
        viewModelScope.launch {
            appConfig.clearInboxAutoDeleteCount()
        }
    }

    var pendingUserAuthReloadDashboard: Boolean = false

    private val _brandSelectionEvent = MutableLiveData<Event<Unit>>()
    val brandSelectionEvent: MutableLiveData<Event<Unit>> = _brandSelectionEvent

    fun triggerBrandReselection() {
        _brandSelectionEvent.postValue(Event(Unit))
    }

    private val toastMessage = MutableLiveData<String>()
    /**
     * Each post is wrapped in a new Event, so the same text posted twice is delivered twice.
     */
    val toastMessageLiveData: LiveData<Event<String>> = toastMessage.map { Event(it) }

    fun postToastMessage(message: String) {
        this.toastMessage.value = message
    }

    /**
     * Re-selecting the same brand emits nothing; with no replay, a change made while nothing
     * observes is not re-delivered.
     */
    val brandSelector: LiveData<Event<Int>> =
        appConfig.selectedBrand
            .distinctUntilChanged()
            .map { Event(it.code) }
            .shareIn(viewModelScope, SharingStarted.Eagerly)
            .asLiveData()

    fun setBrand(brand: Int) {
        viewModelScope.launch {
            appConfig.setSelectedBrand(brand)
        }
    }

    /**
     * Blocks the calling thread until the selected-brand flow yields its first value.
     */
    fun getBrandSingle(): Int = runBlocking { appConfig.selectedBrand.first().code }

    private val _bottomNavVisible = MutableLiveData<Boolean>()
    val bottomNavVisible: LiveData<Boolean> = _bottomNavVisible

    val showBottomBar = MutableLiveData(true)

    fun setBottomNavVisible(isVisible: Boolean) {
        _bottomNavVisible.value = isVisible
        // Hiding the nav also clears showBottomBar, but showing it again leaves showBottomBar
        // unchanged.
        if (!isVisible) {
            showBottomBar.value = false
        }
    }

    /**
     * Reports visible until a value has been set.
     */
    fun isBottomNavVisible(): Boolean = bottomNavVisible.value ?: true

    val fetchTrigger = MutableLiveData<Boolean>()
    val fetchTriggerLiveData = fetchTrigger.map { Event(it) }
    // The retry trigger as an event, under the name the player screen observes
    val reloadEvent get() = fetchTriggerLiveData

    var isTransitioningInitial: Boolean = false

    /**
     * Repeated start or stop calls produce no new Event because the state flow skips equal values.
     */
    val isScreenShared = screenShared
        .map { Event(it) }
        .asLiveData()

    fun startScreenShare() {
        screenShared.update { true }
    }

    fun stopScreenShare() {
        screenShared.update { false }
    }

    fun shouldShowGameToolTip(): Boolean {
        return gamesRepository.hasShowGameToolTip()
    }

    fun setShowGameToolTip() {
        gamesRepository.setHasShowGameToolTip()
    }

    private var isNetworkAvailable = false

    fun setNetworkAvailable(available: Boolean) {
        isNetworkAvailable = available
    }

    // Null until a login is started; read by the fragments as "not in progress"
    private val authInProgress = MutableLiveData<Boolean>()

    fun getAuthInProgress(): LiveData<Boolean> = authInProgress

    fun setLoginInProgress(inProgress: Boolean) {
        authInProgress.value = inProgress
    }

    // Kept here so a recreated activity sees the state it was recreated for
    private var isFoldedLayout = false

    fun getIsFoldedLayout(): Boolean = isFoldedLayout

    fun setFoldedLayout(folded: Boolean) {
        isFoldedLayout = folded
    }

    private var isWatchSelected = false

    fun setWatchSelected(selected: Boolean) {
        isWatchSelected = selected
    }

    private var topInset = 0
    private var bottomInset = 0

    fun setTopInset(inset: Int) {
        topInset = inset
    }

    fun setBottomInset(inset: Int) {
        bottomInset = inset
    }

    // Back to the first tab with no transition, as at a fresh start
    fun resetState() {
        currentIndex = 0
        previousIndex = 0
        isTransitioning = false
        tabIndex = 0
    }

    private val dataLoaded = MutableStateFlow(false)

    fun getDataLoadedFlow(): Flow<Boolean> = dataLoaded

    fun setDataLoaded(loaded: Boolean) {
        dataLoaded.value = loaded
    }

    // A retry asks for the data again through the fetch trigger
    fun retry() {
        fetchTrigger.value = true
    }

    private var isBackButtonVisible = false

    fun setBackButtonVisible(visible: Boolean) {
        isBackButtonVisible = visible
    }

    private var isBottomBarHidden = false

    fun setBottomBarHidden(hidden: Boolean) {
        isBottomBarHidden = hidden
    }
    fun navigateTo(page: Page) = navigate(page)

    fun getInboxListLive() = inboxListLiveData

    fun setToolbarVisible(isVisible: Boolean) = postToolbarEvent(isVisible)

    // The fetch trigger that retry sets; refresh clears it once the screen has reloaded
    fun refreshEvent(): LiveData<Boolean> = fetchTrigger

    fun refresh() {
        fetchTrigger.value = false
    }

    // The home tab's state: the selected bottom tab, the app bar offset, the header and tab bar
    // visibility, and the requests to go back to its first page or scroll its list
    val selectedTab: LiveData<Int> = currentPageIndex

    val headerOffset: LiveData<Int> = appBarOffset.map { it.toInt() }

    /** The offset the bottom bar is moved by; it follows the app bar's. */
    val bottomBarOffset: LiveData<Int> get() = headerOffset

    val headerVisible: LiveData<Boolean> = toolbarEvent.map { it.first }

    val tabsCollapsed: LiveData<Boolean> = bottomNavVisible.map { !it }

    private val firstPageRequested = MutableLiveData<Boolean>()
    val scrollToFirstPage: LiveData<Boolean> = firstPageRequested

    fun setFirstPageRequested(requested: Boolean) {
        firstPageRequested.value = requested
    }

    private var selectFirstPage = false

    fun shouldSelectFirstPage(): Boolean = selectFirstPage

    fun setSelectFirstPage(select: Boolean) {
        selectFirstPage = select
    }

    private var tabScrollPending = false

    fun isTabScrollPending(): Boolean = tabScrollPending

    fun setTabScrollPending(pending: Boolean) {
        tabScrollPending = pending
    }

    /** Selects the page's bottom tab; observers of tabChange switch to it. */
    fun selectPage(page: Page) {
        viewModelScope.launch {
            _tabChange.emit(page)
        }
    }

    /** Whether a video is shown full screen; the video screens set it. */
    val isFullScreen = MutableLiveData(false)

    fun setFullScreen(isFullScreen: Boolean) {
        this.isFullScreen.value = isFullScreen
    }

    /** Under the names the my feed page uses: open a page, and the index of the page shown. */
    fun setPage(page: Page) = navigate(page)

    fun currentPage(): Int? = currentPageIndex.value

    /** Whether the full-screen loading view is up; the sign-in screen raises and reads it. */
    var isShowingLoadingFullScreen: Boolean = false
        private set

    fun setIsShowingLoading() {
        isShowingLoadingFullScreen = true
    }

    fun hideLoadingFullScreen() {
        isShowingLoadingFullScreen = false
    }

    /** The deep link for the screen of its type and id to handle; screens observe and filter it. */
    val deepLinkEvent = MutableLiveData<deeplink.DeepLinkEvent?>()

    /** Whether a listing screen is in front: set when it resumes, cleared when it pauses. */
    var listingInForeground: Boolean = false
        private set

    fun setInForeground(inForeground: Boolean) {
        listingInForeground = inForeground
    }

    /** Whether a video screen lets its video autoplay: on while the video details screen is resumed. */
    private val _videoAutoPlay = MutableLiveData<Boolean>()
    val videoAutoPlay: LiveData<Boolean> = _videoAutoPlay

    fun setVideoAutoPlay(enabled: Boolean) {
        _videoAutoPlay.value = enabled
    }
}
