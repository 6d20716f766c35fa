/*
 * Retrofit calls that fetch a PageAnalyticsResponse for horoscopes, articles, pages and live
 * stream landings. Three of them take the URL path itself as endpoint, inserted with encoded =
 * true so its slashes stay part of the path instead of being escaped. The companion holds the
 * query parameter names they share. Each returns the Retrofit Response, so a non-2xx answer comes
 * back as a Response to inspect rather than as an exception.
 */
package com.pririfen.content.network

import com.pririfen.content.model.analytics.PageAnalyticsResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AnalyticsService {
    companion object {
        const val URL_PATH_ENDPOINT = "endpoint"
        const val QUERY_PARAM_ID = "id"
        const val QUERY_PARAM_SITELANG = "sitelang"
        const val QUERY_PARAM_PATH = "path"
        const val MOBILE_TYPE = "platform"
        const val DOC_TYPE = "doctype"
        const val QUERY_PARAM_NID = "nid"
        const val UUID = "uuid"
    }

    @GET("occnahoroscopestage/analytics")
    suspend fun getHoroscopeAnalyticsService(@Query(QUERY_PARAM_ID) id: Int, @Query(QUERY_PARAM_SITELANG) siteLanguage: String?, @Query(QUERY_PARAM_PATH) path: String?, @Query(MOBILE_TYPE) platform: String?): Response<PageAnalyticsResponse>

    @GET("{" + URL_PATH_ENDPOINT + "}")
    suspend fun getArticleAnalytics(@Path(value = URL_PATH_ENDPOINT, encoded = true) endpoint: String, @Query(QUERY_PARAM_ID) id: Int, @Query(QUERY_PARAM_PATH) path: String?, @Query(MOBILE_TYPE) platform: String?, @Query(DOC_TYPE) docType: String?): Response<PageAnalyticsResponse>

    /**
     * The id goes out as the uuid parameter. A null path, platform or uuid leaves that parameter
     * out of the query.
     */
    @GET("{" + URL_PATH_ENDPOINT + "}")
    suspend fun getPageAnalytics(@Path(value = URL_PATH_ENDPOINT, encoded = true) endpoint: String, @Query(QUERY_PARAM_PATH) path: String?, @Query(MOBILE_TYPE) platform: String?, @Query(UUID) id: String?): Response<PageAnalyticsResponse>

    @GET("{" + URL_PATH_ENDPOINT + "}")
    suspend fun getLiveStreamLandingAnalyticsService(@Path(value = URL_PATH_ENDPOINT, encoded = true) endpoint: String, @Query(QUERY_PARAM_ID) id: Long, @Query(QUERY_PARAM_PATH) path: String?, @Query(MOBILE_TYPE) platform: String?, @Query(QUERY_PARAM_NID) nid: Long?): Response<PageAnalyticsResponse>
}
