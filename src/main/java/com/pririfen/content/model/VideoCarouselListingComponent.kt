/*
 * Turns a labelled story list into items for the video details screen: a carousel listing, with a
 * label row in front when allowed.
 */
package com.pririfen.content.model

import android.content.Context
import app.ui.videodetails.VideoDetailsCarouselListingItem
import app.ui.videodetails.VideoDetailsItem
import app.ui.videodetails.VideoDetailsLabelItem

data class VideoCarouselListingComponent(
    override val id: String,
    val label: String?,
    val labelDisplay: Boolean,
    val stories: List<Story>
) : VideoComponent {

    override fun toVideoDetailsItems(theme: Int, context: Context): List<VideoDetailsItem> =
        arrayListOf<VideoDetailsItem>().apply {
            // The carousel item is added even when stories is empty, so this list never comes back
            // empty.
            add(VideoDetailsCarouselListingItem(false, stories, theme))
            if (stories.isNotEmpty() && labelDisplay) {
                // The label goes to index 0 so it comes before the carousel. It is shown only if
                // labelDisplay is set and there is at least one story.
                add(0, VideoDetailsLabelItem(label, theme))
            }
        }
}
