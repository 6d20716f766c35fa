/*
 * Reports a widget click by a GET to the full URL the caller builds.
 */
package com.pririfen.content.network

import com.pririfen.content.network.response.CiaWidgetTrackResponse

import retrofit2.http.GET
import retrofit2.http.Url

interface TrackService {
    @GET
    suspend fun trackWidgetClicked(@Url fullUrl: String): CiaWidgetTrackResponse
}
