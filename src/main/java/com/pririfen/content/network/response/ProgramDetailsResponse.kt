package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A programme (term) as api/v1/term/{id} returns it; each season with an id gets its own playlist.
 */
data class ProgramDetailsResponse(
    @SerializedName("seasons")
    val seasons: List<SeasonResponse>? = null,
)
