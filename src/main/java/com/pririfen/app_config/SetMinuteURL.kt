/*
 * Stores the URL string as given under MINUTE_LANDING_URL, replacing any earlier value.
 */
package com.pririfen.app_config

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setMinuteURL(url: String) {
    set(AppConfig.PrefKeys.MINUTE_LANDING_URL, url)
}
