/*
 * Keeps menu data in a local database in step with the network and exposes it as flows. The fetch
 * methods download main or secondary menus, record landing ids in appConfig, then delete old rows
 * and insert mapped entities inside a dbExecutor block. The read methods map DAO flows into Menu
 * models. getMainMenuItems ties these together: it emits loading, then either streams cached rows
 * marked as an error when offline, or fetches first and streams cached rows as success.
 */
package com.pririfen.content.repository

import com.pririfen.app_config.AppConfig
import com.pririfen.content.db.RoomTransactionExecutor
import com.pririfen.content.db.dao.MenuDao
import com.pririfen.content.db.dao.insertOrUpdate
import com.pririfen.content.db.entity.MenuEntity
import com.pririfen.content.di.Core
import com.pririfen.content.exception.SeithiNetworkException
import com.pririfen.content.mapper.mainToMenuEntities
import com.pririfen.content.mapper.secondaryToMenuEntities
import com.pririfen.content.mapper.toMainMenu
import com.pririfen.content.mapper.toMenu
import com.pririfen.content.network.MenuService
import com.pririfen.content.network.response.MenuResponse
import com.pririfen.content.model.Menu
import com.pririfen.model.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import connectivity.NetworkStatus

class MenuRepository(
    private val menuApiService: MenuService,
    private val menuDao: MenuDao,
    private val appConfig: AppConfig,
    @Core private val dbExecutor: RoomTransactionExecutor
) {

    /**
     * Re-emits the mapped list each time the DAO flow emits.
     */
    private fun getMainMenuWithSubMenus(landingPageType: Int): Flow<List<Menu>> {
        return menuDao.getMainMenuWithSubMenus(landingPageType)
            .map { mainMenuWithSubMenusList -> mainMenuWithSubMenusList.map { it.toMenu() } }
    }

    suspend fun fetchMainMenuItems(landingPageType: Int) {
        // If this call throws, nothing is stored or deleted, so cached rows stay as they were.
        val mainMenuNetworkModelList = menuApiService.getMainMenuItems()
        storeLandingIds(mainMenuNetworkModelList)
        // Removing the old rows and inserting the new ones happen in the same block passed to
        // dbExecutor.
        dbExecutor.execute {
            // Clears rows selected by both arguments, whereas the secondary fetch passes only 1
            // and so ignores landingPageType when deleting.
            menuDao.delete(0, landingPageType)
            menuDao.insertOrUpdate(
                mainMenuNetworkModelList.mainToMenuEntities(
                    landingPageType,
                    appConfig.appInfoFlow.first()
                )
            )
        }
    }

    suspend fun fetchSecondaryMenuItems(landingPageType: Int) {
        val secondaryMenuNetworkModelList = menuApiService.getSecondaryMenuItems()
        storeLandingIds(secondaryMenuNetworkModelList)
        dbExecutor.execute {
            menuDao.delete(1)
            menuDao.insertOrUpdate(
                secondaryMenuNetworkModelList.secondaryToMenuEntities(
                    landingPageType,
                    appConfig.appInfoFlow.first()
                )
            )
        }
    }

    /**
     * Stores the ids of the items that name the watch, listen, discover, games and radio landings
     * (by their path or attributes_class, as the menu's routing tells them apart).
     */
    private suspend fun storeLandingIds(menus: List<MenuResponse>) {
        for (menu in menus) {
            // Items without an id are skipped.
            val id = menu.id ?: continue
            // Joining both fields with a space lets a match in either count; a null field is
            // rendered as "null".
            val names = "${menu.url} ${menu.attributesClass}"
            // Only the first matching branch runs per item, and a later item of the same kind
            // overwrites an earlier id.
            when {
                "watch-landing-page" in names -> appConfig.setWatchLandingId(id)
                "listen-landing-page" in names -> appConfig.setListenLandingId(id)
                "discover-landing-page" in names -> appConfig.setDiscoverLandingId(id)
                "game-landing-page" in names -> appConfig.setGamesLandingId(id)
                "oli-landing-page" in names -> appConfig.setOliLandingId(id)
                "ria-landing-page" in names -> appConfig.setRia897LandingId(id)
            }
        }
    }

    suspend fun getEditionMenuEntities(): List<MenuEntity> {
        return menuDao.getEditionMenus()
    }

    fun getMainMenuItems(landingPageType: Int): Flow<Resource<List<Menu>>> {
        return flow {
            // Wraps every emit, so a failure anywhere becomes one error emission.
            runCatching {
                emit(Resource.loading(null))
                // When offline, cached rows are still delivered, but each list is wrapped as an
                // error carrying them.
                if (NetworkStatus.isOffline()) {
                    emitAll(getMainMenuWithSubMenus(landingPageType).distinctUntilChanged().map { mainMenuEntityList ->
                        Resource.error(
                            SeithiNetworkException("Internet connection is not available!"),
                            mainMenuEntityList
                        )
                    })
                } else {
                    // The fetch finishes before the DAO flow is collected; if it throws, onFailure
                    // emits an error with null data and no cached rows.
                    fetchMainMenuItems(landingPageType)
                    // distinctUntilChanged drops consecutive identical lists, so unrelated table
                    // writes don't re-emit the same menu.
                    emitAll(getMainMenuWithSubMenus(landingPageType).distinctUntilChanged().map { mainMenuEntityList ->
                        Resource.success(mainMenuEntityList)
                    })
                }
            }.onFailure {
                // Cancellation is rethrown rather than turned into an error emission.
                if (it is CancellationException) throw it
                emit(Resource.error(it, null))
            }
        }
    }

    /**
     * Yields top-level entries only, mapped with toMainMenu instead of toMenu.
     */
    fun getMainMenus(landingPageType: Int): Flow<List<Menu>> {
        return menuDao.getMainMenus(landingPageType)
            .map { mainMenuEntityList -> mainMenuEntityList.map { it.toMainMenu() } }
    }

    fun getSecondaryMenuItems(): Flow<List<Menu>> {
        return menuDao.getSecondaryMenus()
            .map { secondaryMenuEntityList -> secondaryMenuEntityList.map { it.toMenu() } }
    }
}
