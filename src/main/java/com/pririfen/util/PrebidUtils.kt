/*
 * Looks up an ad unit's Prebid config ID in a JSON string map stored under "prebid_config". It
 * returns "" when nothing is stored or when the entry is missing or empty.
 */
package com.pririfen.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pririfen.di.AppModule

object PrebidUtils {

    fun getConfigId(adUnitId: String, context:Context): String {
        val gson = Gson()
        val storedMap = AppModule.providesSharedPreferences(context).getString("prebid_config", "")
        if(storedMap.isNullOrEmpty())
            return ""
        // Gson needs the TypeToken to keep the map's generic types.
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        val map: HashMap<String, String> = gson.fromJson(storedMap, type)
        val configId = map[adUnitId];
        return if(configId.isNullOrEmpty()) "" else configId;
    }
}
