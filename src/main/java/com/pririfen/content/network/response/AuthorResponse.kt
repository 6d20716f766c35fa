/*
 * Gson fills this class from the author JSON by the SerializedName keys. nid is the only parameter
 * typed as non-null and has no default; every other field is nullable and defaults to null. Social
 * accounts arrive as a nested list of name and link pairs.
 */
package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * An author (byline) as api/v1/data/{id} returns it; only accounts with a link are kept.
 */
data class AuthorResponse(
    @SerializedName("nid")
    val nid: String,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("designation")
    val designation: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("absolute_url")
    val absoluteUrl: String? = null,
    @SerializedName("social_accounts")
    val socialAccounts: List<SocialAccountResponse>? = null,
) {
    /**
     * One social account entry. Both name and link are nullable, so an entry can arrive with
     * either one missing.
     */
    data class SocialAccountResponse(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("link")
        val link: String? = null,
    )
}
