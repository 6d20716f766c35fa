/*
 * Collects device and user identifiers and fetches analytics data for the app's screens.
 * initialise fills the shared mParams map with the platform, token, property, universal ID and the
 * best available device ID: the advertising ID first, then the app set ID, then the Android ID.
 * get360MeId sends a copy of that map to the 360 ID service, saves the returned ID in the
 * companion meId and in preferences, and then requests its segments. The four suspend analytics
 * calls share one pattern: call AnalyticsService, store ad-safety keywords on success, parse the
 * error body otherwise, and return the HTTP code with the body. SharedPreferences keep the cached
 * device ID, app set ID, me-id, segments and keywords between runs.
 */
package com.pririfen.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import app.logging.AppLogger
import app.webview.getDeviceClientName
import app.webview.hasText
import app.webview.isAndroid12OrLater
import app.webview.recordException
import app.webview.recordMessage
import app.webview.toCategorySlug
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pririfen.analytics.api360.Api360UidService
import com.pririfen.content.model.analytics.PageAnalyticsResponse
import com.pririfen.content.network.AnalyticsService
import com.pririfen.di.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.UnknownHostException

/**
 * Creating an instance starts a background advertising ID lookup, which caches the ID in
 * preferences on its first success.
 */
@Instrumented
class AnalyticsRepository(
    private val context: Context,
    private val analyticsService: AnalyticsService,
    private val api360MeIdService: Api360UidService,
    @App
    private val sharedPreferences: SharedPreferences,
) {

    /**
     * Query parameters for the 360 ID service. initialise rebuilds them in place, and all other
     * access happens under a lock on this map: either a single lookup or a full copy.
     */
    private val mParams = HashMap<String, String>()

    companion object {
        private const val URL_TOKEN = "token"
        private const val URL_LOTAME_ID_KEY = "LotameID"
        private const val URL_SSO_ID_KEY = "SSOID"
        private const val URL_PLATFORM_KEY = "platform"
        private const val URL_UID_KEY = "UniversalID"
        private const val URL_DEVICE_ID_KEY = "DeviceID"
        private const val URL_APP_SET_KEY = "AppSetID"
        private const val URL_PROPERTY = "property"
        private const val DEVICE_ID_TYPE_GAID = "GAID"
        private const val DEVICE_ID_TYPE_APPSETID = "APPSETID"
        private const val DEVICE_ID_TYPE_DEVICE = "Device"
        private const val URL_DEVICE_ID_TYPE = "DeviceIDType"

        private const val TOKEN = "API_TOKEN_PLACEHOLDER"
        private const val PROPERTY = "newsportal"
        // Last known 360 ID, shared by every instance. It starts empty and changes only when the
        // service reports success with a non-blank ID. It is also the fallback when "me-id" is
        // missing from preferences.
        var meId = ""
        private const val MEID_KEY = "meid"

        // Path segments passed as the first argument to AnalyticsService. The horoscope call
        // passes none.
        private const val PAGE_ANALYTICS_ENDPOINT = "section"
        private const val ARTICLE_ANALYTICS_ENDPOINT = "detail"
        private const val LIVESTREAM_ANALYTICS_ENDPOINT = "media"
    }

    init {
        // getAdvertisingIdInfo blocks and cannot run on the main thread, hence the IO dispatcher.
        // The result is discarded; the call only fills the preference cache through
        // fetchAdvertisementId.
        CoroutineScope(Dispatchers.IO).launch {
            getAdvertisingId()
        }
    }

    /**
     * The first stored ID wins. Once "DeviceID" holds a non-empty value, later calls return it
     * without reading the fresh info. For example, if "abc" is stored, "abc" comes back even if
     * advertisingIdInfo.id has since changed.
     */
    private fun fetchAdvertisementId(advertisingIdInfo: AdvertisingIdClient.Info): String? {
        val storedDeviceID = sharedPreferences.getString(URL_DEVICE_ID_KEY, "")
        return if (storedDeviceID.isNullOrEmpty()) {
            val successAdvertisingId = advertisingIdInfo.id

            val editor = sharedPreferences.edit()
            editor.putString(URL_DEVICE_ID_KEY, successAdvertisingId)
            // apply writes to disk asynchronously, but the in-memory preferences see the value at
            // once, so the next read returns it.
            editor.apply()
            successAdvertisingId
        } else {
            storedDeviceID
        }
    }

    /**
     * Method will return the stored app set id; a newly fetched one is saved when it becomes available.
     */
    private fun fetchAppSetId(context: Context): String? {
        // Starts from the cached value, or "" when nothing has been saved yet.
        var appSetID = sharedPreferences.getString(URL_APP_SET_KEY, "")
        val client = AppSet.getClient(context)
        val task = client.getAppSetIdInfo()
        // The listener runs after this method has returned. Its reassignment cannot change this
        // call's result; only the saved copy is refreshed for later calls.
        task.addOnSuccessListener { info ->
            appSetID = info.id

            val editor = sharedPreferences.edit()
            editor.putString(URL_APP_SET_KEY, appSetID)
            editor.apply()
        }
        return appSetID
    }

    // Method to get the advertising ID
    @Throws(UnknownHostException::class)
    internal fun getAdvertisingId(): String? {
        return try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            // On Android 12 and later, limited ad tracking yields null, so initialise falls back
            // to the app set or Android ID. Earlier versions use the ID regardless of that flag.
            if (isAndroid12OrLater) {
                val isLimitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled
                if (isLimitAdTrackingEnabled) {
                    null
                } else {
                    fetchAdvertisementId(adInfo)
                }
            } else {
                fetchAdvertisementId(adInfo)
            }
        } catch (e: Exception) {
            // Any failure is logged and turned into null, so callers see the same result as when
            // tracking is limited.
            recordException(e)
            null
        }
    }

    /**
     * Requests the segment list for meId asynchronously. A successful body is joined with commas
     * and saved under "MEID_SEG". For example, ["a","b","c"] is saved as "a,b,c", and an empty
     * array saves "". That preference entry is where the joined value ends up.
     */
    private fun getMeIdSeg(meId : String): String{
        var meIdSegValue = ""

        try {
            val meIdSegService = api360MeIdService
            val queryParams: MutableMap<String, String> = HashMap()
            queryParams[URL_TOKEN] = TOKEN
            queryParams[MEID_KEY] = meId

            meIdSegService.getMeIDSeg(queryParams).enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        try {
                            val jsonResponseString = response.body().toString()
                            val jsonObject = JSONObject(jsonResponseString)
                            // getJSONArray throws if "meid_seg" is missing or not an array. The
                            // catch below records the error and leaves the stored segments
                            // unchanged.
                            val meidSegArray = jsonObject.getJSONArray("meid_seg")

                            val stringBuilder = StringBuilder()
                            if (meidSegArray.length() > 0) {
                                for (i in 0..<meidSegArray.length()) {
                                    stringBuilder.append(meidSegArray.getString(i))
                                    // Adds a separator between entries only, so nothing trails the
                                    // last one.
                                    if (i != meidSegArray.length() - 1) {
                                        stringBuilder.append(",")
                                    }
                                }
                            }

                            meIdSegValue = stringBuilder.toString()
                            val editor = sharedPreferences.edit()
                            editor.putString("MEID_SEG", meIdSegValue).apply()
                            // Unsuccessful HTTP codes fall through without any record; only parse
                            // errors and onFailure are logged.
                            return
                        } catch (e: Exception) {
                            recordException(e)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    recordMessage(t.message)
                }
            })
        } catch (e: Exception) {
            recordException(e)
        }
        return meIdSegValue
    }

    /**
     * Call this only while holding the mParams lock, as get360MeId does. It performs the blocking
     * advertising ID lookup, so it must stay off the main thread. Blank Lotame or SSO IDs remove
     * their keys, so values from an earlier call do not linger.
     */
    @SuppressLint("HardwareIds")
    private fun initialise(lotameId: String?, ssoId: String?) {
        if (lotameId.isNullOrBlank()) {
            mParams.remove(URL_LOTAME_ID_KEY)
        } else {
            mParams[URL_LOTAME_ID_KEY] = lotameId
        }

        if (ssoId.isNullOrBlank()) {
            mParams.remove(URL_SSO_ID_KEY)
        } else {
            mParams[URL_SSO_ID_KEY] = ssoId
        }

        mParams.put(URL_PLATFORM_KEY, "Android")
        mParams[URL_TOKEN] = TOKEN
        mParams[URL_PROPERTY] = PROPERTY
        // Prefers the saved "me-id" and falls back to the in-memory meId.
        val uidParam = sharedPreferences.getString("me-id", meId).toString()
        mParams.put(URL_UID_KEY, uidParam)
        val googleAdvertisementId = getAdvertisingId()
        val appSetId = fetchAppSetId(context)
        // Example: the advertising ID is null because tracking is limited, and "xyz" is cached as
        // the app set ID. The result is DeviceIDType "APPSETID" with DeviceID "xyz".
        val idPair = if (googleAdvertisementId.hasText()) {
            //get google advertisement id
            DEVICE_ID_TYPE_GAID to (googleAdvertisementId ?: "")
        } else if (appSetId.hasText()) {
            DEVICE_ID_TYPE_APPSETID to (appSetId ?: "")
        } else {
            // Last resort, used only when neither Google ID has text.
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            DEVICE_ID_TYPE_DEVICE to androidId
        }
        mParams.put(URL_DEVICE_ID_TYPE, idPair.first)
        mParams.put(URL_DEVICE_ID_KEY, idPair.second)
    }

    /**
     * Reads a non-2xx body into the same model, so callers still get any server-provided fields.
     * It returns null when the body is absent or cannot be parsed, and use closes the reader
     * either way.
     */
    private fun parseAnalyticsErrorResponse(errorBody: ResponseBody?): PageAnalyticsResponse? {
        if (errorBody == null) return null

        return try {
            errorBody.charStream()?.use { reader ->
                Gson().fromJson(reader, PageAnalyticsResponse::class.java)
            }
        } catch (e: Exception) {
            AppLogger.tag("PageAnalytics").error("Error parsing errorBody")
            null
        }
    }

    /**
     * Saves the keywords as a category slug under "adSafetyContext". Null input stores "", which
     * clears any earlier value.
     */
    private fun storedAdSafetyContext(adSafetyKeywords: String?) {
        sharedPreferences.edit()
            .putString(
                "adSafetyContext",
                adSafetyKeywords?.toCategorySlug().orEmpty()
            )
            .apply()
    }

    /*
    A background function to retrieve the 360 ID for users.
     */
    fun get360MeId(lotameId: String?, ssoId: String?): String {
        // async and awaitAll make the advertising ID lookup finish before initialise, which then
        // finds it already cached. The method returns meId as it stands when called: empty, or the
        // ID from an earlier completed run. The coroutine updates it later.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val googleAdvertisementId = async {
                    getAdvertisingId()
                }
                awaitAll(googleAdvertisementId)
                // Copying under the lock keeps the lock out of the suspending network call, and
                // stops a concurrent initialise from changing the map mid-request.
                val params = synchronized(mParams) {
                    initialise(lotameId, ssoId)
                    HashMap(mParams)
                }
                val result = api360MeIdService.get360MeIdWithQueryMap(mParams = params)

                // Only a successful response with a non-blank ID overwrites meId and the
                // preference and triggers the segment request. Otherwise the previous ID stays.
                if (result.success && result.meId.isNotBlank()) {
                    meId = result.meId

                    val editor = sharedPreferences.edit()
                    editor.putString("me-id", meId)
                    editor.apply()

                    getMeIdSeg(meId)
                }
            } catch (e: Exception) {
                recordException(e)
            }
        }

        return meId
    }

    /**
     * Returns the HTTP code with the body. For example, (200, body) also stores ad-safety
     * keywords, and (404, parsed error body or null) does not. An exception gives (-1, null), so
     * -1 marks a call that produced no response.
     */
    suspend fun getPageAnalyticsData(
        contentType: String?,
        contentSlug: String?,
    ): Pair<Int, PageAnalyticsResponse?> {
        return try {
            val response = analyticsService
                .getPageAnalytics(
                    PAGE_ANALYTICS_ENDPOINT,
                    contentType,
                    context.getDeviceClientName(),
                    contentSlug
                )

            if (response.isSuccessful) {
                val responseBody = response.body()
                storedAdSafetyContext(responseBody?.adSafetyContext)
                return Pair(response.code(), responseBody)
            }
            else {
                recordMessage("Error response: ${response.code()} - ${response.errorBody()}")
                Pair(response.code(), parseAnalyticsErrorResponse(response.errorBody()))
            }
        } catch (e: Exception) {
            recordException(e)
            Pair(-1, null)
        }
    }

    /**
     * Same contract as getPageAnalyticsData. On success it also saves the "mcs.sdk4.cmKeywords"
     * page-view entry as a slug under "cms_keywords", storing "" when that entry is absent.
     */
    suspend fun getArticleAnalyticsData(
        contentId: Int,
        contentSubType: String?,
        cmsKeywords: String?,
    ): Pair<Int, PageAnalyticsResponse?> {
        return try {
            val response = analyticsService
                .getArticleAnalytics(
                    ARTICLE_ANALYTICS_ENDPOINT,
                    contentId,
                    contentSubType,
                    context.getDeviceClientName(),
                    cmsKeywords
                )

            if (response.isSuccessful) {
                val articleAnalyticsResponse = response.body()
                sharedPreferences.edit()
                    .putString(
                        "cms_keywords",
                        articleAnalyticsResponse?.adobe?.pageView?.get("mcs.sdk4.cmKeywords")?.toCategorySlug().orEmpty()
                    )
                    .apply()

                // Same effect as storedAdSafetyContext, written inline.
                sharedPreferences.edit()
                    .putString(
                        "adSafetyContext",
                        articleAnalyticsResponse?.adSafetyContext?.toCategorySlug().orEmpty()
                    )
                    .apply()
                return Pair(response.code(), articleAnalyticsResponse)
            }
            else {
                recordMessage("Error response: ${response.code()} - ${response.errorBody()}")
                Pair(response.code(), parseAnalyticsErrorResponse(response.errorBody()))
            }
        } catch (e: Exception) {
            recordException(e)
            Pair(-1, null)
        }
    }

    /**
     * Gives the type chosen by the last initialise. It is null until a get360MeId coroutine has
     * reached initialise.
     */
    fun getDeviceIdType(): String? = synchronized(mParams) { mParams[URL_DEVICE_ID_TYPE] }

    /**
     * Same code/body/-1 contract, using the media endpoint. A null articleId is passed through as
     * is.
     */
    suspend fun getLiveStreamLandingAnalyticsService(
        contentId: Long,
        sectionSlug: String?,
        articleId: Long?,
    ): Pair<Int, PageAnalyticsResponse?> {
        return try {
            val response = analyticsService.getLiveStreamLandingAnalyticsService(
                LIVESTREAM_ANALYTICS_ENDPOINT,
                contentId,
                sectionSlug,
                context.getDeviceClientName(),
                articleId
            )

            if (response.isSuccessful) {
                val responseBody = response.body()
                storedAdSafetyContext(responseBody?.adSafetyContext)
                return Pair(response.code(), responseBody)
            }
            else {
                recordMessage("Error response: ${response.code()} - ${response.errorBody()}")
                Pair(response.code(), parseAnalyticsErrorResponse(response.errorBody()))
            }
        } catch (e: Exception) {
            recordException(e)
            Pair(-1, null)
        }
    }

    /**
     * Same contract, but there is no endpoint constant, and the client name goes last.
     */
    suspend fun getHoroscopeAnalyticsData(
        contentType: Int,
        sectionSlug: String?,
        cmsKeywords: String?
    ): Pair<Int, PageAnalyticsResponse?>  {
        return try {
            val response = analyticsService
                .getHoroscopeAnalyticsService(
                    contentType,
                    sectionSlug,
                    cmsKeywords,
                    context.getDeviceClientName()
                )

            if (response.isSuccessful) {
                val responseBody = response.body()
                storedAdSafetyContext(responseBody?.adSafetyContext)
                return Pair(response.code(), responseBody)
            }
            else {
                recordMessage("Error response: ${response.code()} - ${response.errorBody()}")
                Pair(response.code(), parseAnalyticsErrorResponse(response.errorBody()))
            }
        } catch (e: Exception) {
            recordException(e)
            Pair(-1, null)
        }
    }

    /**
     * If the saved or in-memory ID is non-empty, it is returned without any network call.
     * Otherwise the service is queried with a copy of the current parameters, which stay empty
     * until initialise has run. The service's meId is returned without checking its success flag.
     */
    suspend fun getMeIdAwait()  : String{
        val defaultMeId = sharedPreferences.getString("me-id", meId)

        if (!(defaultMeId.isNullOrEmpty()))
            return defaultMeId

        return try {
            val meIdResponse = api360MeIdService.get360MeIdWithQueryMap(mParams = synchronized(mParams) { HashMap(mParams) })
            meIdResponse.meId
        } catch (e: Exception) {
            recordException(e)
            defaultMeId!!
        }
    }
}
