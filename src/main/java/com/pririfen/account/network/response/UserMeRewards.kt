package com.pririfen.account.network.response

import com.google.gson.annotations.SerializedName

/**
 * The user's rewards (api/api/v2/profile/reward); code 200 means reward is the current state,
 * otherwise message says why not.
 */
data class UserMeRewards(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("reward")
    val reward: UserReward? = null,
)
