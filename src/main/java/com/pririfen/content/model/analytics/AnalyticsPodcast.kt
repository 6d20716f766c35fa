/*
 * Wraps podcast analytics as either a media-response list or a string.
 */
package com.pririfen.content.model.analytics

sealed class AnalyticsPodcast{
    data class PodcastList(var value: List<AnalyticsMediaResponse>? =null): AnalyticsPodcast()
    data class PodcastString(var value: String? =null): AnalyticsPodcast()
}
