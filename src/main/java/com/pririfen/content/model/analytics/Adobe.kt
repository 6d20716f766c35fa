package com.pririfen.content.model.analytics

import com.google.gson.annotations.SerializedName

/**
 * The Adobe values of a page: pageView the context data of its page view, mediaPlay that of its
 * media play, photos one map a photo (matched by "mcs.sdk4.mediaid"). Keys are the context data
 * keys ("mcs.sdk4.…"); a null value is left out.
 */
data class Adobe(
    @SerializedName("pageView")
    val pageView: Map<String, String?>? = null,
    @SerializedName("mediaPlay")
    val mediaPlay: Map<String, String?>? = null,
    @SerializedName("photos")
    val photos: List<Map<String, String?>>? = null,
)
