package com.pririfen.content.network;

import com.pririfen.content.network.response.BreakingNewsResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface BreakingNewsService {
    /**
     * Suspends until the list arrives. A non-2xx status throws instead of returning.
     */
    @GET("api/v2/breaking-news?_format=json")
    Object getBreakingNews(Continuation<? super List<BreakingNewsResponse>> continuation );
}
