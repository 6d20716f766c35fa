/*
 * A photo gallery value, either a media list or a plain string, as chosen by
 * AnalyticsPhotoGalleryDeserializer.
 */
package com.pririfen.content.model.analytics

sealed class AnalyticsPhotoGallery{
    data class PhotoGalleryList(var value: List<AnalyticsMediaResponse>? =null): AnalyticsPhotoGallery()
    data class PhotoGalleryString(var value: String? =null): AnalyticsPhotoGallery()
}
