/*
 * Declares suspending Retrofit calls for video-on-demand listings, term details, program playlists
 * and single video data.
 */
package com.pririfen.content.network

import com.pririfen.content.network.response.ArticleResponse
import com.pririfen.content.network.response.ProgramDetailsResponse
import com.pririfen.content.network.response.ProgramPlaylistResponse
import com.pririfen.content.network.response.VodAllVideoResponse
import com.pririfen.content.network.response.VodListingResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoService {
    /**
     * The leading slash resolves this path from the host root, dropping any path segment of the
     * base URL, unlike the other methods here.
     */
    @GET("/api/v1/video-on-demand/all-vod?_format=json")
    suspend fun getVodListing(@Query("page") page: Int): VodListingResponse

    /**
     * encoded = true sends the brackets in the parameter name unescaped.
     */
    @GET("api/v1/video-on-demand/all?_format=json")
    suspend fun getVodAllVideo(
        @Query("page") page: Int,
        @Query("sort[release_date][direction]", encoded = true) direction: String
    ): VodAllVideoResponse

    @GET("api/v1/term/{id}")
    suspend fun getGeneralDetails(@Path("id") id: String): List<ProgramDetailsResponse>

    /**
     * page defaults to 0, so a caller that omits it still sends page=0; only an explicit null
     * leaves it out.
     */
    @GET("api/v1/latest-episode-video")
    suspend fun getProgramPlaylist(
        @Query("program") program: String,
        @Query("season") season: String,
        @Query("page") page: Int? = 0
    ): ProgramPlaylistResponse

    @GET("api/v1/data/{nid}")
    suspend fun getVideoDetails(
        @Path("nid") nid: String,
        @Query("type") type: String
    ): List<ArticleResponse>
}
