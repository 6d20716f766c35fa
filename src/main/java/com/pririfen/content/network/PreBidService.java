/*
 * This is a suspend-style Retrofit endpoint for the prebid configuration JSON; the Continuation
 * parameter is how a Kotlin suspend function appears in Java.
 */
package com.pririfen.content.network;

import com.pririfen.settings.network.response.PrebidDataResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface PreBidService {
    @GET("/prebid/json/prebid_configid_v2.json")
    Object getPrebid(Continuation<? super PrebidDataResponse> continuation);
}
