package com.pririfen.settings.repository

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The stored value of one display setting, kept under its key in the app's shared preferences as
 * the enum name. A missing or unknown name reads as the default. The flow sends the current value
 * first and then every change.
 */
internal fun <T : Enum<T>> SharedPreferences.settingFlow(
    key: String,
    entries: List<T>,
    default: T,
): Flow<T> = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changedKey ->
        if (changedKey == key) trySend(prefs.readSetting(key, entries, default))
    }
    registerOnSharedPreferenceChangeListener(listener)
    trySend(readSetting(key, entries, default))
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}.distinctUntilChanged()

internal fun <T : Enum<T>> SharedPreferences.readSetting(key: String, entries: List<T>, default: T): T {
    val name = getString(key, null)
    return entries.firstOrNull { it.name == name } ?: default
}
