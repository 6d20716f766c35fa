package com.pririfen.content.model

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.outbrain.OBSDK.FetchRecommendations.OBRecommendationImpl
import com.outbrain.OBSDK.Outbrain
import com.pririfen.settings.model.TextSize

/**
 * Only textSize is mutable, so it can be set after the ad is built; url may be null.
 */
data class OutBrain(
    val title: String, // Title of the ad.
    val author: String, // Name of the author of the ad.
    val imageUrl: String, // This is url to an image shown in the ad cell.
    val sourceName: String, // Name of the provider who supplied the ad.
    val url: String?, // Url that will open when clicking the ad.
    val isPaid: Boolean,
    val isVideo: Boolean,

    var textSize: TextSize?
)

/**
 * Any parse failure, including malformed JSON, returns an empty string instead of throwing.
 */
fun String?.toGetOutBrainUrl(): String {
    val oBRecommendationImpl: OBRecommendationImpl? = try {
        GsonInstrumentation.fromJson(Gson(), this, OBRecommendationImpl::class.java)
    } catch (unused: Exception) {
        null
    }
    // An empty string means there is no URL, because parsing failed or produced null.
    return if (oBRecommendationImpl == null) "" else Outbrain.getUrl(oBRecommendationImpl)
}
