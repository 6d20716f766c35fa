/*
 * Drives a menu screen by turning brand and menu ids into repository fetches and exposing the
 * results to the UI. fetchData sends a brand id into brandFlow, which fetches trending topics and
 * secondary menu items in parallel and updates a loading status and an error event. Each SUCCESS
 * status makes mainMenuFlow find "tv-schedule" menu entries and fetch their landing components.
 * fetchMainMenu feeds a separate stream that is shared, so data, status and error all read one
 * upstream. brandFlow and mainMenuFlow are cold and do nothing until they are collected.
 */
package com.pririfen.ui.main.tab.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.app_config.AppConfig
import com.pririfen.content.repository.LandingRepository
import com.pririfen.content.repository.MenuRepository
import com.pririfen.content.repository.TrendingTopicsRepository
import com.pririfen.model.Event
import com.pririfen.model.Status
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class MenuViewModel(
    menuRepository: MenuRepository,
    trendingTopicsRepository: TrendingTopicsRepository,
    private val appConfig: AppConfig,
    private val landingRepository: LandingRepository
) : ViewModel() {

    val trendingTopics = trendingTopicsRepository.getTrendingTopics().distinctUntilChanged().filterNotNull().asLiveData()
    val secondaryMenu = menuRepository.getSecondaryMenuItems().filterNotNull().asLiveData()

    /**
     * replay = 1 keeps the latest brand id, so an id emitted before brandFlow is collected still
     * reaches the later collector.
     */
    private val dataRequests = MutableSharedFlow<Int>(replay = 1)

    private val loadingStatus = MutableLiveData(Status.SUCCESS)

    private val errorEvent = MutableLiveData<Throwable?>()

    /**
     * mapLatest cancels a fetch that is still running when a newer id arrives, and it emits Unit
     * once each request finishes or fails.
     */
    val brandFlow = dataRequests.mapLatest { id ->
        loadingStatus.value = Status.LOADING
        try {
            // coroutineScope makes a failure in either async cancel the other and rethrow here, so
            // one error marks the whole request as ERROR.
            coroutineScope {
                val trendingTopic = async { trendingTopicsRepository.fetchTrendingTopics() }
                val secondaryMenu = async { menuRepository.fetchSecondaryMenuItems(id) }
                awaitAll(trendingTopic, secondaryMenu)
            }
            loadingStatus.value = Status.SUCCESS
        } catch (e: CancellationException) {
            // Rethrowing keeps the cancellation of a superseded request from being reported as an
            // error.
            throw e
        } catch (e: Throwable) {
            errorEvent.value = e
            loadingStatus.value = Status.ERROR
        }
    }

    /**
     * Each menu item is checked together with its sub menus, and only the first "tv-schedule"
     * match is kept. For example, [A, B(tv), C(tv)] fetches components for B only.
     */
    val mainMenuFlow = loadingStatus.asFlow()
        .filter { it == Status.SUCCESS }
        .flatMapLatest { menuRepository.getSecondaryMenuItems() }
        .flatMapConcat { it.asFlow() }
        .map { listOf(it) + it.subMenus }
        .map { it.filter { m -> m.attributesClass?.contains("tv-schedule") ?: false } }
        .map { it.take(1) }
        .filter {
            it.isNotEmpty()
        }
        .flatMapConcat { it.asFlow() }
        .map {
            try {
                // Emits whatever fetchComponents returns, or Unit on failure, so this flow's
                // element type is effectively Any.
                landingRepository.fetchComponents(it.id)
            } catch (e: Exception) {
                // Failures are swallowed and Unit is emitted instead
                Unit
            }
        }

    val errorFlow = errorEvent.map { Event(it) }.asFlow().mapNotNull { it.getContentIfNotHandled() }

    private val mainMenuRequests = MutableSharedFlow<Int>(replay = 1)

    /**
     * shareIn starts at once and replays one value, so the three LiveData views share one
     * upstream. flatMapLatest drops the stream for the previous menu id.
     */
    private val resourceFlow = mainMenuRequests
        .flatMapLatest { menuRepository.getMainMenuItems(it) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val menuData = resourceFlow.mapNotNull { it.data }.asLiveData()

    val menuStatus = resourceFlow.map { it.status }.asLiveData()

    val menuError = resourceFlow.mapNotNull { it.error }.asLiveData()

    fun fetchData(brandId: Int) {
        viewModelScope.launch { dataRequests.emit(brandId) }
    }

    fun fetchMainMenu(menuId: Int) {
        viewModelScope.launch { mainMenuRequests.emit(menuId) }
    }

    /**
     * Suspends until appInfoFlow emits, then returns only that first value.
     */
    suspend fun getAppInfo() = appConfig.appInfoFlow.first()
}
