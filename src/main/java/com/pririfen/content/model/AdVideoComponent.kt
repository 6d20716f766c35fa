package com.pririfen.content.model

import android.content.Context
import app.ui.videodetails.VideoAdItem
import app.ui.videodetails.VideoDetailsItem

/**
 * The ad of a video details page, for the Android app's device.
 */
data class AdVideoComponent(
    override val id: String,
    val ads: Advertisement,
    val label: String,
    val labelDisplay: Boolean,
) : VideoComponent {
    override fun toVideoDetailsItems(position: Int, context: Context): List<VideoDetailsItem> {
        return listOf(VideoAdItem(ads, label, labelDisplay, position, showTopDivider = true, showBottomDivider = true))
    }
}
