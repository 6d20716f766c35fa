/*
 * Stores the given id under the RIA897_LANDING_ID key, replacing any value already there.
 */
package com.pririfen.app_config

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setRia897LandingId(id: String) {
    set(AppConfig.PrefKeys.RIA897_LANDING_ID, id)
}
