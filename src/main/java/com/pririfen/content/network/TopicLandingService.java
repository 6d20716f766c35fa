/*
 * Suspend Retrofit endpoints for topic, author, programme and category landing pages, plus topic
 * and author details. The four paged methods share one entity-list endpoint. They differ only in
 * the filter query they send, and each decodes a TopicLandingResponse. The two detail calls put an
 * id into the path and decode a list.
 */
package com.pririfen.content.network;

import com.pririfen.content.network.response.AuthorResponse;
import com.pririfen.content.network.response.TopicDetailsResponse;
import com.pririfen.content.network.response.TopicLandingResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TopicLandingService {

    /**
     * Type, category and sort direction are marked encoded, so callers must pass them already
     * URL-encoded. Retrofit encodes the topic value itself.
     */
    @GET("api/v1/entity-list?_format=json")
    Object getTopicLanding(@Query("page") int page,
                           @Query("topic") String topic,
                           @Query(value = "type", encoded = true) String contentType,
                           @Query(value = "category", encoded = true) String category,
                           @Query(value = "sort[publishdate][direction]", encoded = true) String sortDirection,
                           Continuation<? super TopicLandingResponse> continuation);


    /**
     * This is the same request as topic landing, but filtered by byline. The argument named topic
     * carries the byline value.
     */
    @GET("api/v1/entity-list?_format=json")
    Object getAuthorTopicLanding(@Query("page") int page,
                           @Query("byline") String topic,
                           @Query(value = "type", encoded = true) String contentType,
                           @Query(value = "category", encoded = true) String category,
                           @Query(value = "sort[publishdate][direction]", encoded = true) String sortDirection,
                           Continuation<? super TopicLandingResponse> continuation);

    /**
     * Unlike the other calls, this path adds no _format=json query. The id replaces {id}, and
     * Retrofit percent-encodes it.
     */
    @GET("api/v1/term/{id}")
    Object getTopicDetails(@Path("id") String topicId, Continuation<? super List<TopicDetailsResponse>> continuation);


    /**
     * Decodes a list of author records for the id substituted into the path.
     */
    @GET("api/v1/data/{id}?_format=json")
    Object getAuthorDetails(@Path("id") String queryId, Continuation<? super List<AuthorResponse>> continuation);

    /**
     * Filters by programme, and the programme value is passed through the programError argument.
     */
    @GET("api/v1/entity-list?_format=json")
    Object getVideoProgramTopicLanding(@Query("page") int page,
                                     @Query("programme") String programError,
                                     @Query(value = "type", encoded = true) String contentType,
                                     @Query(value = "category", encoded = true) String category,
                                     @Query(value = "sort[publishdate][direction]", encoded = true) String sortDirection,
                                     Continuation<? super TopicLandingResponse> continuation);

    /**
     * Here category and type come before sort, unlike in the topic variants, so callers must keep
     * the arguments in this order.
     */
    @GET("api/v1/entity-list?_format=json")
    Object getCategoryLanding(@Query("page") int page,
                              @Query(value = "category", encoded = true) String category,
                              @Query(value = "type", encoded = true) String type,
                              @Query(value = "sort[publishdate][direction]", encoded = true) String sortDirection,
                              Continuation<? super TopicLandingResponse> continuation);
}
