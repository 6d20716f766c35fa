/*
 * Fetches a source's live event news, up to limit items. getKeyPoints adds keypoint_news=1 to ask
 * for the key-point updates. The token goes in a header, and a null token sends no header.
 */
package com.pririfen.content.network

import com.pririfen.content.network.response.LiveEventWrapper

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveEventService {

    @GET("v1/update_server/event/{source}/news/")
    suspend fun getEvents(@Header("token") token: String?,
                          @Path(value = "source") source: String,
                          @Query("limit") limit: Int): LiveEventWrapper

    @GET("v1/update_server/event/{source}/news/?keypoint_news=1")
    suspend fun getKeyPoints(@Header("token") token: String?,
                             @Path(value = "source") source: String,
                             @Query("limit") limit: Int): LiveEventWrapper
}
