package com.pririfen.content.network;

import com.pririfen.content.model.analytics.PageAnalyticsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Query and path keys shared by the methods. Every method wraps its body in Response, so a non-2xx
 * status comes back to be checked rather than thrown.
 */
public interface AnalyticsService {
    String URL_PATH_ENDPOINT = "endpoint";
    String QUERY_PARAM_ID = "id";
    String QUERY_PARAM_SITELANG = "sitelang";
    String QUERY_PARAM_PATH = "path";
    String MOBILE_TYPE = "platform";
    String DOC_TYPE = "doctype";
    String QUERY_PARAM_NID = "nid";
    String UUID = "uuid";

    @GET("occnahoroscopestage/analytics")
    Object getHoroscopeAnalyticsService(@Query(QUERY_PARAM_ID) int id, @Query(QUERY_PARAM_SITELANG) String siteLanguage, @Query(QUERY_PARAM_PATH) String path, @Query(MOBILE_TYPE) String platform, Continuation<? super Response<PageAnalyticsResponse>> continuation);

    /**
     * encoded = true keeps slashes in endpoint as real path segments instead of escaping them.
     */
    @GET("{" + URL_PATH_ENDPOINT + "}")
    Object getArticleAnalytics(@Path(value = URL_PATH_ENDPOINT, encoded = true) String endpoint, @Query(QUERY_PARAM_ID) int id, @Query(QUERY_PARAM_PATH) String path, @Query(MOBILE_TYPE) String platform, @Query(DOC_TYPE) String docType, Continuation<? super Response<PageAnalyticsResponse>> continuation);

    @GET("{" + URL_PATH_ENDPOINT + "}")
    Object getPageAnalytics(@Path(value = URL_PATH_ENDPOINT, encoded = true) String endpoint, @Query(QUERY_PARAM_PATH) String path, @Query(MOBILE_TYPE) String platform, @Query(UUID) String id, Continuation<? super Response<PageAnalyticsResponse>> continuation);

    /**
     * A null nid leaves the nid parameter out of the query, while id is always sent.
     */
    @GET("{" + URL_PATH_ENDPOINT + "}")
    Object getLiveStreamLandingAnalyticsService(@Path(value = URL_PATH_ENDPOINT, encoded = true) String endpoint, @Query(QUERY_PARAM_ID) long id, @Query(QUERY_PARAM_PATH) String path, @Query(MOBILE_TYPE) String platform, @Query(QUERY_PARAM_NID) Long nid, Continuation<? super Response<PageAnalyticsResponse>> continuation);
}
