/*
 * Declares suspending Retrofit calls for articles, authors, audio, programs and podcast episodes.
 * Several methods hit the same api/v1/data/{nid} path and differ only in the type Gson parses into
 * or in an added query parameter.
 */
package com.pririfen.content.network

import com.pririfen.content.network.response.ArticleResponse
import com.pririfen.content.network.response.ArticleWithOffsetWrapper
import com.pririfen.content.network.response.AudioDetailsResponse
import com.pririfen.content.network.response.AuthorResponse
import com.pririfen.content.network.response.PodcastEpisodeWrapper
import com.pririfen.content.network.response.ProgramDetailsResponse
import com.pririfen.content.network.response.StoryResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface StoryService {
    /**
     * Retrofit sends the nid[] parameter once per list element, so a list of two ids produces two
     * nid[] entries in the query.
     */
    @GET("api/v1/ref-card-articles")
    suspend fun getStories(@Query("nid[]") nids: List<String>): List<StoryResponse>

    /**
     * These three headers, each with the value 3000, are attached to every getArticle(nid)
     * request. The same set is repeated on getWordPoemDetail and getAuthor.
     */
    @Headers(
        "CONNECT_TIMEOUT:3000",
        "READ_TIMEOUT:3000",
        "WRITE_TIMEOUT:3000"
    )
    @GET("api/v1/data/{nid}?_format=json")
    suspend fun getArticle(@Path("nid") nid: String): List<ArticleResponse>

    /**
     * This is an overload of getArticle on a different endpoint; Kotlin picks it when offset and
     * fallback are passed.
     */
    @GET("api/v1/related-article/{nid}")
    suspend fun getArticle(
        @Path("nid") nid: String,
        @Query("offset") offset: Int,
        @Query("fallback") fallback: Int
    ): ArticleWithOffsetWrapper

    @Headers(
        "CONNECT_TIMEOUT:3000",
        "READ_TIMEOUT:3000",
        "WRITE_TIMEOUT:3000"
    )
    /**
     * Retrofit appends type after the fixed query, giving api/v1/data/{nid}?_format=json&type=… .
     */
    @GET("api/v1/data/{nid}?_format=json")
    suspend fun getWordPoemDetail(
        @Path("nid") nid: String,
        @Query("type") type: String,
    ): List<ArticleResponse>

    @Headers(
        "CONNECT_TIMEOUT:3000",
        "READ_TIMEOUT:3000",
        "WRITE_TIMEOUT:3000"
    )
    @GET("api/v1/data/{nid}?_format=json")
    suspend fun getAuthor(@Path("nid") authorId: String): List<AuthorResponse>

    @GET("api/v1/data/{nid}?_format=json")
    suspend fun getAudioDetails(@Path("nid") audioId: String): List<AudioDetailsResponse>

    @GET("api/v1/data-source/{nid}?_format=json")
    suspend fun getArticleDataSource(@Path("nid") nid: String): List<ArticleResponse>

    @GET("api/v1/term/{id}")
    suspend fun getProgramDetails(@Path("id") id: String): List<ProgramDetailsResponse>

    /**
     * When page is null, Retrofit omits it from the query.
     */
    @GET("api/v1/related-episode")
    suspend fun getEpisodeList(
        @Query("program") program: String,
        @Query("season") season: String,
        @Query("page") page: Int? = null
    ): PodcastEpisodeWrapper
}
