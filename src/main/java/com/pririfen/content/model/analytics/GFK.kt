/*
 * Gson-mapped nullable fields; the JSON key cp fills cpMap, a string-to-string map.
 */
package com.pririfen.content.model.analytics

import com.google.gson.annotations.SerializedName

data class GFK(
    @SerializedName("contentId") var contentId: String?,
    @SerializedName("mediaId") var mediaId: String?,
    @SerializedName("cp") var cpMap: HashMap<String,String>?
)
