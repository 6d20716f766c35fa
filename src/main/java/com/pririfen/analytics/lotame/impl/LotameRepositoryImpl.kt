/*
 * Sends content and media segments to the Lotame SDK, and fetches and caches an audience profile
 * id. Two CrowdControl clients are built with different numeric ids: crowdControl receives every
 * tracking call, and crowdControlAudience is used only by getLotameId. Each track method follows
 * the same order: the device pairs from addDeviceTrackInfo, then its own SEG values, then a single
 * k call on crowdControl. getLotameId reads and writes LOTAME_ID in the shared preferences and
 * passes any fetched response to parse, which also writes LOTAME_ABBR.
 */
package com.pririfen.analytics.lotame.impl

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import app.logging.AppLogger
import app.webview.getDeviceClientName
import com.google.gson.Gson
import com.lotame.android.CrowdControl
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.analytics.domain.AnalyticsEvent
import com.pririfen.content.model.Profile
import com.pririfen.content.model.analytics.MediaCompleteEvent
import com.pririfen.content.model.analytics.MediaEvent
import com.pririfen.content.model.analytics.MediaStopEvent
import com.pririfen.content.model.analytics.MediaViewEvent
import com.pririfen.content.model.analytics.PageAnalyticsResponse
import com.pririfen.content.model.analytics.SessionEndEvent
import com.pririfen.content.model.analytics.SessionStartEvent
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.di.App
import com.pririfen.util.isSdkConfigEnabled
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Implements the AnalyticsManager callbacks; several parameters exist only to match the shared
 * signature, and only the fields read below change what is sent.
 */
class LotameRepositoryImpl(
    val context: Context,
    val gson: Gson,
    @App
    private val sharedPreferences: SharedPreferences,
) : AnalyticsManager() {

    // Client used for tracking segments
    private var crowdControl = CrowdControl(context, 7479, CrowdControl.Protocol.HTTPS)

    // Client used for fetching the audience profile
    private val crowdControlAudience: CrowdControl = CrowdControl(context, 5225, CrowdControl.Protocol.HTTPS)

    /**
     * B is called once on each client at construction, so it runs before any h, k, u or n call
     * made by the methods below.
     */
    init {
        crowdControl.B()
        crowdControlAudience.B()
    }
    /**
     * Runs at the start of every track method, so each batch carries the manufacturer and the
     * fixed app version string under SEG.
     */
    private fun addDeviceTrackInfo() {
        crowdControl.h(SEG, "$DEVICE_BRAND = ${Build.MANUFACTURER}")
        crowdControl.h(SEG, "$DEVICE_APP_VERSION = 2.3.6")
    }

    /**
     * Returns the stored id unless u() is true on the audience client and the LOTAME SDK config is
     * enabled. In that case it waits up to 1000 ms on n, and for a non-null response it replaces
     * the stored value with parse's result, even when that result is empty. Otherwise the cached
     * value is returned, or an empty string on first use.
     */
    fun getLotameId(): String {
        var lotameId = sharedPreferences.getString("LOTAME_ID", "")
        if (crowdControlAudience.u() && sharedPreferences.isSdkConfigEnabled(SDKConfigType.LOTAME, gson)) {
            crowdControlAudience.n(1000, TimeUnit.MILLISECONDS)?.let {
                lotameId = parse(it)
                sharedPreferences.edit {
                    putString("LOTAME_ID", lotameId)
                }
            }
        }
        // The preferences getString result is typed nullable, so orEmpty keeps the return value
        // non-null.
        return lotameId.orEmpty()
    }

    // Returns the profile id and stores the audience abbreviations
    fun parse(responseString: String): String {
        // lotamePubId holds the raw pid, and lotameProfileBuilder is what gets returned. A
        // response with no Profile or pid, or one that throws JSONException, therefore yields an
        // empty string.
        var lotamePubId = ""
        var lotameProfileBuilder = ""
        try {
            val profileObject = JSONObject(responseString)
            if (profileObject.has("Profile")) {
                val profileNestedObject = profileObject.getJSONObject("Profile")
                if (profileNestedObject.has("pid")) {
                    lotamePubId = profileNestedObject.getString("pid")

                    val audienceList = ArrayList<String>()
                    var audienceBuilder = ""
                    if (profileNestedObject.has("Audiences")) {
                        val props: JSONObject = profileNestedObject.getJSONObject("Audiences")
                        if (props.has("Audience")) {
                            val audienceArray: JSONArray = props.getJSONArray("Audience")
                            for (i in 0 until audienceArray.length()) {
                                val audienceObject: JSONObject = audienceArray.getJSONObject(i)
                                audienceList.add(audienceObject.getString("abbr"))

                                // Each new abbreviation is prepended, so the stored text is in
                                // reverse array order: abbrs a, b, c give "c,b,a". A blank leading
                                // abbreviation is replaced by the next one rather than kept.
                                if (audienceBuilder.isNotBlank()) {
                                    audienceBuilder = "${audienceObject.getString("abbr")},$audienceBuilder"
                                } else {
                                    audienceBuilder = audienceObject.getString("abbr")
                                }
                            }
                            // Written only when an Audience array exists, so otherwise the
                            // previous LOTAME_ABBR value stays in preferences; an empty array
                            // stores an empty string.
                            sharedPreferences.edit {
                                putString("LOTAME_ABBR", audienceBuilder)
                            }
                        }
                    }

                    if (lotamePubId.isNotEmpty()) {
                        lotameProfileBuilder = lotamePubId
                    }
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON or an Audience entry without abbr ends up here. Because
            // lotameProfileBuilder is set only after the audience loop, a failure after pid was
            // read still returns empty, and LOTAME_ABBR is left unwritten.
            AppLogger.i(e)
        }
        return lotameProfileBuilder
    }

    /**
     * The article id is added before the page's own seg values; profile and mutableMap are not
     * read.
     */
    override fun trackArticleEvent(pageAnalyticsResponse: PageAnalyticsResponse?, analyticsEvent: AnalyticsEvent, profile: Profile?, mutableMap: MutableMap<String, Any>) {
        addDeviceTrackInfo()
        crowdControl.h(SEG, "$ARTICLE_ID = ${analyticsEvent.id}")
        pageAnalyticsResponse?.lotame?.seg?.forEach { crowdControl.h(SEG, it) }
        crowdControl.k()
    }

    override fun trackHoroscopeEvent(pageAnalyticsResponse: PageAnalyticsResponse?, profile: Profile?, mutableMap: MutableMap<String, Any>) {
        addDeviceTrackInfo()
        // A missing id key puts the text null into the pair, since the map lookup returns null and
        // the string template prints it.
        crowdControl.h(SEG, "$HOROSCOPE_ID = ${mutableMap["id"]}")
        pageAnalyticsResponse?.lotame?.seg?.forEach { crowdControl.h(SEG, it) }
        crowdControl.k()
    }

    override fun trackMediaEvent(mediaEvent: MediaEvent, pageAnalyticsResponse: PageAnalyticsResponse?, stringAnalyticsResponse: PageAnalyticsResponse?, profile: Profile?, dataMap: MutableMap<String, Any>, previousPageName: String) {
        // A missing language entry becomes an empty string, which gives "ContentLanguage:seithi:".
        val contentLanguage = dataMap["language"]?.toString() ?: ""
        val deviceType = context.getDeviceClientName()

        // Each branch smart-casts mediaEvent so that the matching toSeg extension, chosen at
        // compile time, is called. A MediaEvent of any other type sends nothing.
        when (mediaEvent) {
            is SessionStartEvent -> trackMediaActionEvent(contentLanguage, mediaEvent.toSeg(deviceType))

            is SessionEndEvent -> trackMediaActionEvent(contentLanguage, mediaEvent.toSeg(deviceType))

            is MediaCompleteEvent -> trackMediaActionEvent(contentLanguage, mediaEvent.toSeg(deviceType))

            is MediaStopEvent -> trackMediaActionEvent(contentLanguage, mediaEvent.toSeg(deviceType))

            is MediaViewEvent -> trackMediaActionEvent(contentLanguage, mediaEvent.toSeg(deviceType))
        }
    }

    /**
     * Media events send no page seg values; the language pair goes ahead of the event's own list.
     */
    private fun trackMediaActionEvent(contentLanguage: String, seg: List<String>) {
        addDeviceTrackInfo()
        crowdControl.h(SEG, "ContentLanguage:seithi:$contentLanguage")
        seg.forEach { crowdControl.h(SEG, it) }
        crowdControl.k()
    }

    /**
     * resIdRes, isHeaderInit, profile and mutableMap do not affect what is sent; only the device
     * pairs and the page's lotame seg values do.
     */
    override fun trackPageEvent(pageAnalyticsResponse: PageAnalyticsResponse?, profile: Profile?, mutableMap: MutableMap<String, Any>, resIdRes: Int?, isHeaderInit: Boolean) {
        addDeviceTrackInfo()
        pageAnalyticsResponse?.lotame?.seg?.forEach { crowdControl.h(SEG, it) }
        crowdControl.k()
    }
}
