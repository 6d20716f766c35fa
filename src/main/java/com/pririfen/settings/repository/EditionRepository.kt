package com.pririfen.settings.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.pririfen.app_config.AppConfig
import com.pririfen.content.db.dao.MenuDao
import com.pririfen.content.db.dao.insertOrUpdate
import com.pririfen.content.db.entity.MenuEntity
import com.pririfen.content.db.entity.MenuType
import com.pririfen.content.mapper.editionToMenuEntities
import com.pririfen.content.network.MenuService
import com.pririfen.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The editions the user can read (the edition menu, stored as menu rows of type EDITION) and the
 * one chosen, whose id is also the landing id the home screen loads. Every flow of the chosen
 * edition reads the same stored id, null until one is selected.
 */
class EditionRepository(
    private val menuService: MenuService,
    private val menuDao: MenuDao,
    private val appConfig: AppConfig,
    private val dataStore: DataStore<Preferences>,
) {

    val menus: Flow<List<MenuEntity>> = menuDao.getEditionMenusFlow()

    val selectedEdition: Flow<String?> = appConfig.selectedEdition

    fun observeEdition(): Flow<String?> = selectedEdition

    fun getEditionId(): Flow<String?> = selectedEdition

    fun getEditions(): Flow<String?> = selectedEdition

    fun editionFlow(): Flow<String?> = selectedEdition

    fun getEditionFlow(): Flow<String> = selectedEdition.filterNotNull()

    suspend fun getLandingId(): String? = selectedEdition.first()

    suspend fun getLocalEditionFlag(): Boolean =
        dataStore.data.first()[AppConfig.PrefKeys.IS_LOCAL] ?: false

    suspend fun selectEdition(id: String, isLocalEdition: Boolean) {
        appConfig.setSelectedEdition(id, isLocalEdition)
    }

    /**
     * Replaces the stored edition menu with the server's; a failed request leaves it as it was.
     */
    suspend fun fetchEdition(): Resource<Unit> = runCatching {
        val editions = menuService.getEditionMenu()
        menuDao.delete(MenuType.EDITION)
        menuDao.insertOrUpdate(editions.editionToMenuEntities())
    }.fold({ Resource.success(Unit) }, { Resource.error(it, null) })

    /**
     * Nothing in the app shows the footer menu yet; the request only reports whether it worked.
     */
    suspend fun fetchFooterMenu(): Resource<Unit> = runCatching {
        menuService.getFooterMenu()
        Unit
    }.fold({ Resource.success(Unit) }, { Resource.error(it, null) })
}
