/*
 * A live blog value, either a media list or a string, as chosen by AnalyticsLiveBlogDeserializer.
 */
package com.pririfen.content.model.analytics

sealed class AnalyticsLiveBlog{
    data class LiveBlogList(var value: List<AnalyticsMediaResponse>? =null): AnalyticsLiveBlog()
    data class LiveBlogString(var value: String? =null): AnalyticsLiveBlog()
}
