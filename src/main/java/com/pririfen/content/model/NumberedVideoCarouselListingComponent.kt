package com.pririfen.content.model

import android.content.Context
import app.ui.videodetails.VideoDetailsCarouselListingItem
import app.ui.videodetails.VideoDetailsItem
import app.ui.videodetails.VideoDetailsLabelItem

data class NumberedVideoCarouselListingComponent(
    override val id: String,
    val label: String?,
    val labelDisplay: Boolean,
    val stories: List<Story>
) : VideoComponent {

    /**
     * The carousel item is added even for empty stories, so the label depends on stories being
     * non-empty as well as on labelDisplay.
     */
    override fun toVideoDetailsItems(position: Int, context: Context): List<VideoDetailsItem> = buildList {
        add(
            VideoDetailsCarouselListingItem(
                isNumbered = true,
                stories = stories,
                backgroundColor = position
            )
        )

        // Do not add label when lists are empty
        if (stories.isNotEmpty()) {
            // List top row may not be present if there are no stories to display
            if (labelDisplay) add(
                index = 0,
                VideoDetailsLabelItem(
                    title = label,
                    backgroundColor = position
                )
            )
        }
    }
}
