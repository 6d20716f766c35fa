package com.pririfen.content.mapper

import com.pririfen.content.db.entity.MenuEntity
import com.pririfen.content.db.entity.MenuType
import com.pririfen.content.network.response.MenuResponse
import com.pririfen.model.AppInfo

/**
 * Maps the menu service's items to menu rows of the given menu type and landing page type. The
 * row key joins the three, so the same item can stand in several menus.
 */
private fun List<MenuResponse>.toMenuEntities(menuType: Int, landingPageType: Int): List<MenuEntity> =
    filter { it.id != null }.map { menu ->
        val id = menu.id.orEmpty()
        MenuEntity(
            entityId = "${menuType}_${landingPageType}_$id",
            id = id,
            type = menuType,
            title = menu.title.orEmpty(),
            uri = menu.uri,
            alias = menu.alias,
            weight = menu.weight?.toIntOrNull() ?: 0,
            parentId = menu.parentId,
            sameAsParent = id == menu.parentId,
            contentType = menu.contentType?.toIntOrNull() ?: 0,
            landingPageType = landingPageType,
            url = menu.url,
            isLocalEdition = menu.isLocal == "true" || menu.isLocal == "1",
            attributesClass = menu.attributesClass,
        )
    }

fun List<MenuResponse>.mainToMenuEntities(landingPageType: Int, appInfo: AppInfo): List<MenuEntity> =
    toMenuEntities(MenuType.MAIN, landingPageType)

fun List<MenuResponse>.secondaryToMenuEntities(landingPageType: Int, appInfo: AppInfo): List<MenuEntity> =
    toMenuEntities(MenuType.SECONDARY, landingPageType)

fun List<MenuResponse>.editionToMenuEntities(): List<MenuEntity> =
    toMenuEntities(MenuType.EDITION, 0)
