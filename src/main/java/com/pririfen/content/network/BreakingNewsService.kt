/*
 * Fetches the list of breaking news items from the API as JSON.
 */
package com.pririfen.content.network

import com.pririfen.content.network.response.BreakingNewsResponse

import retrofit2.http.GET

interface BreakingNewsService {
    @GET("api/v2/breaking-news?_format=json")
    suspend fun getBreakingNews(): List<BreakingNewsResponse>
}
