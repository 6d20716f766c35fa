/*
 * Parses one game level from JSON through Gson and builds a UI GameLevel, adding the game number,
 * sort order and English text that the payload does not carry.
 */
package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName
import com.pririfen.ui.main.tab.games.GameLevel

data class GameLevelResponse(
    @SerializedName("game_iframe")
    val gameIframe: String?,
    @SerializedName("game_link")
    val gameLink: GameCtaResponse?,
    @SerializedName("game_archive_iframe")
    val gameArchiveIframe: String,
    @SerializedName("game_level_uuid")
    val gameLevelUuid: String,
) {
    fun toGameLevel(gameNumber: Int, sortOrder: Int, englishText: String): GameLevel {
        // The nested link is converted only when present, so a missing game_link gives a null CTA.
        return GameLevel(
            gameIframe,
            gameLink?.toGameCta(),
            gameArchiveIframe,
            gameLevelUuid,
            gameNumber,
            sortOrder,
            englishText
        )
    }
}
