/*
 * Holds an episode playlist split into seasons but yields no video details rows.
 */
package com.pririfen.content.model

import android.content.Context
import app.ui.videodetails.VideoDetailsItem

data class EpisodeProgramPlaylistComponent(
    override val id: String,
    val label: String? = "Latest Episodes",
    val labelDisplay: Boolean,
    val seasons: List<Season>,
): VideoComponent {
    override fun toVideoDetailsItems(position: Int, context: Context): List<VideoDetailsItem> {
        return listOf()
    }
}
