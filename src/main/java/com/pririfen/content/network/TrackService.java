package com.pririfen.content.network;

import com.pririfen.content.network.response.CiaWidgetTrackResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface TrackService {
    /**
     * fullUrl is resolved against the base URL, so a complete URL replaces it.
     */
    @GET
    Object trackWidgetClicked(@Url String fullUrl,
                              Continuation<? super CiaWidgetTrackResponse> continuation);
}
