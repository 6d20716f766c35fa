/*
 * Holds a user's reward figures and a set of per-platform text values, filled from JSON by Gson.
 * Each property is bound to a snake_case key through @SerializedName, and @Expose keeps it
 * included when Gson is set to serialize only exposed fields. Every property defaults to null, so
 * a key missing from the response leaves its property null rather than failing the parse.
 */
package com.pririfen.account.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only rewardPoints is a var, so it is the one value that can be reassigned after parsing. The
 * web_, ios_ and android_ groups each repeat the same five keys as Strings, while the four totals
 * above them are numeric.
 */
data class UserReward(
    @Expose
    @SerializedName("reward_points") var rewardPoints: Double? = null,
    @Expose
    @SerializedName("cashback_earned") val cashbackEarned: Double? = null,
    @Expose
    @SerializedName("coupon_count") val couponCount: Int? = null,
    @Expose
    @SerializedName("survey_count") val surveyCount: Int? = null,
    @Expose
    @SerializedName("web_profile_points") val webProfilePoints: String? = null,
    @Expose
    @SerializedName("web_profile_cashback") val webProfileCashback: String? = null,
    @Expose
    @SerializedName("web_profile_transactions") val webProfileTransactions: String? = null,
    @Expose
    @SerializedName("web_survey") val webSurvey: String? = null,
    @Expose
    @SerializedName("web_coupons") val webCoupons: String? = null,
    @Expose
    @SerializedName("ios_profile_points") val iosProfilePoints: String? = null,
    @Expose
    @SerializedName("ios_profile_cashback") val iosProfileCashback: String? = null,
    @Expose
    @SerializedName("ios_profile_transactions") val iosProfileTransactions: String? = null,
    @Expose
    @SerializedName("ios_survey") val iosSurvey: String? = null,
    @Expose
    @SerializedName("ios_coupons") val iosCoupons: String? = null,
    @Expose
    @SerializedName("android_profile_points") val androidProfilePoints: String? = null,
    @Expose
    @SerializedName("android_profile_cashback") val androidProfileCashback: String? = null,
    @Expose
    @SerializedName("android_profile_transactions") val androidProfileTransactions: String? = null,
    @Expose
    @SerializedName("android_survey") val androidSurvey: String? = null,
    @Expose
    @SerializedName("android_coupons") val androidCoupons: String? = null
)
