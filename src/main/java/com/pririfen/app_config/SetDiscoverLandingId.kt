/*
 * Stores the given id under the DISCOVER_LANDING_ID key, overwriting any earlier value.
 */
package com.pririfen.app_config

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setDiscoverLandingId(id: String) {
    set(AppConfig.PrefKeys.DISCOVER_LANDING_ID, id)
}
