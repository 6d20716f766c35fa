package com.pririfen.content.network;

import com.pririfen.content.network.response.LiveEventWrapper;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LiveEventService {

    /**
     * source is escaped, so a slash in it cannot add path segments.
     */
    @GET("v1/update_server/event/{source}/news/")
    Object getEvents(@Header("token") String token,
                     @Path(value = "source") String source,
                     @Query("limit") int limit, Continuation<? super LiveEventWrapper> continuation);

    /**
     * Same endpoint as getEvents with keypoint_news=1 fixed in the path, and limit is appended
     * after it.
     */
    @GET("v1/update_server/event/{source}/news/?keypoint_news=1")
    Object getKeyPoints(@Header("token") String token,
                     @Path(value = "source") String source,
                     @Query("limit") int limit, Continuation<? super LiveEventWrapper> continuation);
}
