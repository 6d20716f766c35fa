package com.pririfen.settings.network

import com.pririfen.settings.network.response.TranslatePathResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for deep link resolution, built on the core Retrofit by ContentModule.
 */
interface DeepLinkService {

    /** What a site path (or a whole link to the site) opens. */
    @GET("router/translate-path")
    suspend fun translatePath(@Query("path") path: String): TranslatePathResponse
}
