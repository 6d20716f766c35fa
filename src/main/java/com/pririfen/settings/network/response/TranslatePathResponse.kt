package com.pririfen.settings.network.response

import com.google.gson.annotations.SerializedName

/**
 * The answer of router/translate-path: the entity the path opens (its type, such as node or
 * taxonomy_term, its bundle and its id). Absent keys leave fields null.
 */
data class TranslatePathResponse(
    @SerializedName("entity")
    val entity: Entity?,
) {
    data class Entity(
        @SerializedName("type")
        val type: String?,
        @SerializedName("bundle")
        val bundle: String?,
        @SerializedName("id")
        val id: String?,
    )
}
