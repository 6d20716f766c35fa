/*
 * Video component that holds an ad and a label but contributes no rows to the video details
 * screen.
 */
package com.pririfen.content.model

import android.content.Context
import app.ui.videodetails.VideoDetailsItem

data class EmptyAdVideoComponent(
    override val id: String,
    val ads: Advertisement,
    val label: String,
    val labelDisplay: Boolean,
) : VideoComponent {
    override fun toVideoDetailsItems(position: Int, context: Context): List<VideoDetailsItem> {
        return listOf()
    }
}
