package com.pririfen.content.repository

import com.pririfen.content.network.TrackService

/**
 * Reports clicks on related-article widgets to their click tracker URLs.
 */
class CiaWidgetRepository(private val trackService: TrackService) {

    suspend fun trackWidgetClicked(clickTracker: String) = trackService.trackWidgetClicked(clickTracker)
}
