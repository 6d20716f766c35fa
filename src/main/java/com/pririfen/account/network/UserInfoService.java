package com.pririfen.account.network;

import com.pririfen.account.network.response.UpdateUserInfoResponse;
import com.pririfen.account.network.response.UserInfoResponse;
import com.pririfen.account.network.response.UserMeRewards;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import coroutines.Continuation;

/**
 * Each method takes a Continuation and returns Object, the shape of a Kotlin suspend function. The
 * call's result comes back through the continuation's type: UserInfoResponse,
 * UpdateUserInfoResponse or UserMeRewards.
 */
public interface UserInfoService {

    /**
     * The GET and the POST share this path. Only the HTTP method separates reading the user info
     * from updating it.
     */
    @Headers({
        "Cache-Control: no-cache",
        "content-type: application/json",
        "authorization_required: true"
    })
    @GET("api/api/v3/userinfo/seithi")
    Object getUserInfoRevamp(Continuation<? super UserInfoResponse> continuation);

    @Headers({
        "content-type: application/json",
        "authorization_required: true"
    })
    @POST("api/api/v3/userinfo/seithi")
    Object updateUserInfoRevamp(@Body UserInfoResponse body, Continuation<? super UpdateUserInfoResponse> continuation);

    /**
     * This call has no authorization_required header. The caller passes the Authorization value
     * and both query values itself.
     */
    @Headers("Cache-Control: no-cache")
    @GET("api/api/v2/profile/reward")
    Object getUserMeRewards(
        @Query("client_id") String clientId,
        @Query("secret_key") String secretKey,
        @Header("Authorization") String accessToken,
        Continuation<? super UserMeRewards> continuation
    );
}
