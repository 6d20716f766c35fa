/*
 * Loads the site's menus as lists of MenuResponse: main, main-mobile, secondary, edition and
 * mobile footer. The calls differ only in the menu name at the end of the path.
 */
package com.pririfen.content.network

import com.pririfen.content.network.response.MenuResponse

import retrofit2.http.GET

interface MenuService {
    @GET("api/v1/menu_items/main")
    suspend fun getMainMenuBrandItems(): List<MenuResponse>

    @GET("api/v1/menu_items/main-mobile")
    suspend fun getMainMenuItems(): List<MenuResponse>

    @GET("api/v1/menu_items/secondary-menu")
    suspend fun getSecondaryMenuItems(): List<MenuResponse>

    @GET("api/v1/menu_items/edition-menu")
    suspend fun getEditionMenu(): List<MenuResponse>

    @GET("api/v1/menu_items/mobile-footer-menu")
    suspend fun getFooterMenu(): List<MenuResponse>
}
