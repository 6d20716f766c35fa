package com.pririfen.content.network;

import com.pririfen.content.network.response.TopicResponse;
import com.pririfen.content.network.response.TrendingTopicResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TrendingTopicsService {
    @GET("api/v1/trending-topics?_format=json")
    Object getTrendingTopics(Continuation<? super List<TrendingTopicResponse>> continuation );

    /**
     * Shares the endpoint of TopicLandingService.getTopicDetails but reads the reply as
     * TopicResponse.
     */
    @GET("api/v1/term/{id}")
    Object getTopicName(@Path("id") String topicId, Continuation<? super List<TopicResponse>> continuation );
}
