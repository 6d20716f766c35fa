/*
 * Gson-parsed game image that converts field for field into the UI GameImage, nulls included.
 */
package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName
import com.pririfen.ui.main.tab.games.GameImage

data class GameImageResponse(
    val id: String?,
    @SerializedName("media_image")
    val mediaImage: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?
) {

    fun toGameImage(): GameImage {
        return GameImage(id, mediaImage, thumbnail)
    }
}
