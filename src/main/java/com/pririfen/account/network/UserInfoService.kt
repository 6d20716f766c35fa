/*
 * Declares the Retrofit endpoints for reading and updating the user's seithi info and for fetching
 * the user's rewards. The first two calls carry a custom authorization_required header, while the
 * rewards call takes its token as an explicit parameter.
 */
package com.pririfen.account.network

import com.pririfen.account.network.response.UpdateUserInfoResponse
import com.pririfen.account.network.response.UserInfoResponse
import com.pririfen.account.network.response.UserMeRewards

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each method is a suspend function. The call's result is UserInfoResponse,
 * UpdateUserInfoResponse or UserMeRewards.
 */
interface UserInfoService {

    /**
     * Sending no-cache makes any HTTP cache revalidate, so a read never gets a stale stored copy.
     */
    @Headers(
        "Cache-Control: no-cache",
        "content-type: application/json",
        "authorization_required: true"
    )
    @GET("api/api/v3/userinfo/seithi")
    suspend fun getUserInfoRevamp(): UserInfoResponse

    @Headers(
        "content-type: application/json",
        "authorization_required: true"
    )
    /**
     * The request body has the same type that getUserInfoRevamp returns.
     */
    @POST("api/api/v3/userinfo/seithi")
    suspend fun updateUserInfoRevamp(@Body body: UserInfoResponse): UpdateUserInfoResponse

    /**
     * domain goes out as client_id and userId as secret_key. token is sent unchanged as the
     * Authorization header, so any scheme prefix must already be in it.
     */
    @Headers("Cache-Control: no-cache")
    @GET("api/api/v2/profile/reward")
    suspend fun getUserMeRewards(
        @Query("client_id") domain: String,
        @Query("secret_key") userId: String,
        @Header("Authorization") token: String
    ): UserMeRewards
}
