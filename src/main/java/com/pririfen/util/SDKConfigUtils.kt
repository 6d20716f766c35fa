/*
 * Reads per-SDK settings from a JSON string map stored under "sdk_config" and keyed by
 * SDKConfigType.key. getSdkConfigValue returns the raw value or null, and isSdkConfigEnabled
 * treats missing data as enabled. The Context and top-level wrappers all reach that check using
 * AppModule's preferences and a new Gson.
 */
package com.pririfen.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.di.AppModule

fun SharedPreferences.getSdkConfigValue(sdkConfigType: SDKConfigType, gson: Gson): String? {
    val storedMap = getString("sdk_config", "")
    if(storedMap.isNullOrEmpty())
        // null covers both an empty stored config and the case where nothing was stored.
        return null
    val type = object : TypeToken<HashMap<String, String>>() {}.type
    val map: HashMap<String, String> = gson.fromJson(storedMap, type)
    return map[sdkConfigType.key];
}

fun Context.isSdkEnabled(sdkConfigType: SDKConfigType): Boolean {
    return AppModule.providesSharedPreferences(this).isSdkConfigEnabled(sdkConfigType, Gson())
}

/**
 * Whether the app's SDK config enables [sdkConfigType], as Context.isSdkEnabled reads it.
 */
fun isFeatureEnabled(context: Context, sdkConfigType: SDKConfigType): Boolean = context.isSdkEnabled(sdkConfigType)

fun SharedPreferences.isSdkConfigEnabled(sdkConfigType: SDKConfigType, gson: Gson): Boolean {
    val storedMap = getString("sdk_config", "")
    if(storedMap.isNullOrEmpty())
        // When no config is stored, every SDK counts as enabled.
        return true
    val type = object : TypeToken<HashMap<String, String>>() {}.type
    val map: HashMap<String, String> = gson.fromJson(storedMap, type)
    // A missing key becomes "enable". The comparison ignores case, so "Enable" gives true, while
    // "disable" or any other string gives false.
    return (map[sdkConfigType.key] ?: "enable").equals("enable", ignoreCase = true)
}

/**
 * WatchFragment's name for [isSdkEnabled].
 */
fun Context.isSdkConfigEnabled(sdkConfigType: SDKConfigType): Boolean = isSdkEnabled(sdkConfigType)

/** The same check in the form the section landing calls it. */
@JvmName("isSdkConfigEnabledFor")
fun isSdkConfigEnabled(context: Context, sdkConfigType: SDKConfigType): Boolean = context.isSdkConfigEnabled(sdkConfigType)
