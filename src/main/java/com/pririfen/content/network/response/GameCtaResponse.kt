/*
 * Converts a nullable url and text network payload into the UI GameCta unchanged.
 */
package com.pririfen.content.network.response

import com.pririfen.ui.main.tab.games.GameCta

data class GameCtaResponse(
    val url: String?,
    val text: String?
) {

    fun toGameCta(): GameCta {
        return GameCta(url, text)
    }
}
