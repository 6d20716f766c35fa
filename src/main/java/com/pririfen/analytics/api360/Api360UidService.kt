/*
 * Declares the Retrofit calls of the profile service: a suspending lookup of the mobile ID, and a
 * segments request that the caller must enqueue or execute.
 */
package com.pririfen.analytics.api360

import com.google.gson.JsonObject
import com.pririfen.content.network.response.UidResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface Api360UidService {

    /**
     * Each map entry becomes one query parameter.
     */
    @GET("api/Profiles/GetMobileMeID")
    suspend fun get360MeIdWithQueryMap(
            @QueryMap mParams: Map<String, String>
    ): UidResponse

    @GET("api/Profiles/GetSegments")
    fun getMeIDSeg(
            @QueryMap params: Map<String, String>
    ): Call<JsonObject>

}
