package com.pririfen.content.network;

import com.pririfen.content.network.response.MenuResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

/**
 * Each call fetches one menu, chosen by the last path segment. getMainMenuBrandItems reads main,
 * while getMainMenuItems reads main-mobile.
 */
public interface MenuService {
    @GET("api/v1/menu_items/main")
    Object getMainMenuBrandItems( Continuation<? super List<MenuResponse>> continuation );

    @GET("api/v1/menu_items/main-mobile")
    Object getMainMenuItems(Continuation<? super List<MenuResponse>> continuation );

    @GET("api/v1/menu_items/secondary-menu")
    Object getSecondaryMenuItems(Continuation<? super List<MenuResponse>> continuation );

    @GET("api/v1/menu_items/edition-menu")
    Object getEditionMenu(Continuation<? super List<MenuResponse>> continuation );

    @GET("api/v1/menu_items/mobile-footer-menu")
    Object getFooterMenu(Continuation<? super List<MenuResponse>> continuation );
}
