/*
 * Common contract for content blocks that expand into video-details rows. The companion extension
 * joins the rows of several components into one list, keeping component order.
 */
package com.pririfen.content.model

import android.content.Context
import app.ui.videodetails.VideoDetailsItem

interface VideoComponent {
    val id: String

    fun toVideoDetailsItems(position: Int, context: Context): List<VideoDetailsItem>

    companion object {
        // Every component receives the same position and context.
        fun List<VideoComponent>.toVideoDetailsItem(
            position: Int,
            context: Context,
        ): List<VideoDetailsItem> = map { component -> component.toVideoDetailsItems(position, context) }.flatten()
    }
}
