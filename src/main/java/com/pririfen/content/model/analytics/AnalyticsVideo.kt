/*
 * Wraps video analytics as either a media-response list or a string.
 */
package com.pririfen.content.model.analytics

sealed class AnalyticsVideo{
    data class VideoList(var value: List<AnalyticsMediaResponse>? =null): AnalyticsVideo()
    data class VideoString(var value: String? =null): AnalyticsVideo()
}
