package com.pririfen.content.network.request

import com.google.gson.annotations.SerializedName

/**
 * Body of api/v1/loadWidget: which recommendation widget to fill and the page it is shown on.
 */
data class CiaWidgetRequest(
    @SerializedName("widget_id")
    val widgetId: String,
    @SerializedName("context")
    val widgetContext: WidgetContext,
) {
    data class WidgetContext(
        @SerializedName("current_url")
        val currentUrl: String?,
        @SerializedName("origin")
        val origin: String,
        @SerializedName("referrer")
        val referrer: String,
        @SerializedName("content_id")
        val contentId: String?,
    )
}
