/*
 * Wraps a thumbnail as one media-response object or a string, each defaulting to null.
 */
package com.pririfen.content.model.analytics

sealed class AnalyticsThumbnailPhoto{
    data class ThumbnailPhotoObject(var value: AnalyticsMediaResponse? =null): AnalyticsThumbnailPhoto()
    data class ThumbnailPhotoString(var value: String? =null): AnalyticsThumbnailPhoto()

}
