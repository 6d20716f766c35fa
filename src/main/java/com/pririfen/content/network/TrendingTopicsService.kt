/*
 * Fetches the trending topics, and the term for a topic id, which comes back as a list.
 */
package com.pririfen.content.network

import com.pririfen.content.network.response.TopicResponse
import com.pririfen.content.network.response.TrendingTopicResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface TrendingTopicsService {
    @GET("api/v1/trending-topics?_format=json")
    suspend fun getTrendingTopics(): List<TrendingTopicResponse>

    @GET("api/v1/term/{id}")
    suspend fun getTopicName(@Path("id") topicId: String): List<TopicResponse>
}
