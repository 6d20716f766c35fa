/*
 * Stores the given id under the WATCH_LANDING_ID key, overwriting any earlier value.
 */
package com.pririfen.app_config

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setMinuteLandingId(id: String) {
    set(AppConfig.PrefKeys.WATCH_LANDING_ID, id)
}
