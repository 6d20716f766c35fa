/*
 * Declares Retrofit calls that fetch SDK and prebid configuration JSON.
 */
package com.pririfen.content.network;

import com.pririfen.content.network.response.SDKConfigResponse;
import com.pririfen.settings.network.response.PrebidDataResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AppConfigService {
    @GET("static/sdk_config.json")
    Call<SDKConfigResponse> getSDKConfig();

    /**
     * The leading slash resolves against the host root and ignores any path in the base URL.
     */
    @GET("/prebid/json/prebid_configid_v2.json")
    Call<PrebidDataResponse> getPrebid();
}
