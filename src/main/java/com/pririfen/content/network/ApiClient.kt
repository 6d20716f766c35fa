/*
 * Hands out two AppConfigService proxies, one per Retrofit client in RetrofitClient, each created
 * once on first access.
 */
package com.pririfen.content.network

object ApiClient {
    val apiService: AppConfigService by lazy {
        RetrofitClient.retrofit.create(AppConfigService::class.java)
    }

    val preBidService: AppConfigService by lazy {
        RetrofitClient.prebidRetrofit.create(AppConfigService::class.java)
    }
}
