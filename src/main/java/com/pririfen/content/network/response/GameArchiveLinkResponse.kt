/*
 * Network model for a game archive link, converted into the UI's GameArchiveLink.
 */
package com.pririfen.content.network.response

import com.pririfen.ui.main.tab.games.GameArchiveLink

data class GameArchiveLinkResponse(
    val url: String?,
    val text: String?
) {
    /**
     * Passes url and text through unchanged, nulls included.
     */
    fun toGameArchiveLink(): GameArchiveLink = GameArchiveLink(url, text)
}
