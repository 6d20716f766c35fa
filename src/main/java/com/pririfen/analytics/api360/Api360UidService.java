package com.pririfen.analytics.api360;

import com.google.gson.JsonObject;
import com.pririfen.content.network.response.UidResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import kotlin.coroutines.Continuation;

public interface Api360UidService {

    /**
     * Every map entry is sent as a query parameter on the request.
     */
    @GET("api/Profiles/GetMobileMeID")
    Object get360MeIdWithQueryMap(
            @QueryMap Map<String, String> params,
            Continuation<? super UidResponse> cont
    );

    /**
     * Returns a Call, so the caller chooses whether to execute it or enqueue it.
     */
    @GET("api/Profiles/GetSegments")
    Call<JsonObject> getMeIDSeg(
            @QueryMap Map<String, String> params
    );

}
