package com.pririfen.content.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import com.pririfen.content.network.LandingService
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.util.isSdkConfigEnabled

/**
 * The remote SDK switches as stored under "sdk_config" (AppLifecycleObserver writes them); a
 * missing config or key counts as enabled.
 */
class SDKConfigRepository(
    private val landingService: LandingService,
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences
) {
    fun isSDKConfigEnabled(sdkConfigType: SDKConfigType): Boolean =
        sharedPreferences.isSdkConfigEnabled(sdkConfigType, gson)
}
