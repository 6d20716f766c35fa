package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A programme (term) as api/v1/term/{id} returns it; each season with an id gets its own playlist.
 */
data class ProgramDetailsResponse(
    @SerializedName("seasons")
    val seasons: List<SeasonResponse>? = null,
    @SerializedName("tid")
    val tid: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("about_show")
    val aboutShow: String? = null,
    @SerializedName("brief")
    val brief: String? = null,
    @SerializedName("absolute_url")
    val absoluteUrl: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("radio_station")
    val radioStation: String? = null,
)
