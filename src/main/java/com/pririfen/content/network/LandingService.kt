/*
 * Declares suspending Retrofit calls for landing pages, app update info, SDK config, component
 * data and radio schedules. Each call resolves against the base URL of whichever Retrofit instance
 * creates the service, and Gson parses the body into the named response type.
 */
package com.pririfen.content.network

import com.pririfen.content.model.AppVersion
import com.pririfen.content.network.response.ComponentDetailsResponse
import com.pririfen.content.network.response.ComponentInfiniteResponse
import com.pririfen.content.network.response.LandingResponse
import com.pririfen.content.network.response.LiveStreamItemResponse
import com.pririfen.content.network.response.ParagraphComponentDetailsResponse
import com.pririfen.content.network.response.RadioScheduleResponse
import com.pririfen.content.network.response.SDKConfigResponse
import com.pririfen.content.network.response.ScheduleProgramDetailsResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LandingService {

    @GET("api/v2/landing/{id}")
    suspend fun getLanding(@Path("id") id: String): LandingResponse

    @GET("api/v1/app_updates?_format=json")
    suspend fun getAppInfo(): AppVersion

    @GET("static/sdk_config.json")
    suspend fun getSDKConfig(): SDKConfigResponse

    /**
     * The same component path also backs getParagraphComponent and getLiveStreamData; the three
     * differ only in the type Gson parses the body into. When page or limit is null, Retrofit
     * leaves that parameter out of the query, so neither is sent.
     */
    @GET("api/v2/component/{uuid}")
    suspend fun getComponentDetails(
        @Path("uuid") componentId: String,
        @Query("viewMode") viewMode: String,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
    ): ComponentDetailsResponse

    @GET("api/v1/infinitelisting/{uuid}")
    suspend fun getInfiniteList(
        @Path("uuid") componentId: String,
        @Query("viewMode") viewMode: String,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
    ): ComponentInfiniteResponse

    @GET("api/v2/component/{uuid}")
    suspend fun getParagraphComponent(
        @Path("uuid") componentId: String,
        @Query("viewMode") viewMode: String,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
    ): ParagraphComponentDetailsResponse

    /**
     * With encoded = true, programFile goes in unescaped, so a value such as schedules/radio.json
     * keeps its slash and resolves as a relative path under the base URL.
     */
    @GET("{programFile}")
    suspend fun getLandingRadioPrograms(
        @Path("programFile", encoded = true) programFile: String
    ): RadioScheduleResponse

    /**
     * Takes a whole relative URL unescaped, the same way getLandingRadioPrograms does.
     */
    @GET("{url}")
    suspend fun getScheduleProgramDetails(
        @Path("url", encoded = true) url: String
    ): ScheduleProgramDetailsResponse

    @GET("api/v2/component/{uuid}")
    suspend fun getLiveStreamData(
        @Path("uuid") componentId: String,
        @Query("viewMode") viewMode: String,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
    ): LiveStreamItemResponse
}
