/*
 * Stores the given id under the LISTEN_LANDING_ID key, overwriting any earlier value.
 */
package com.pririfen.app_config

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setListenLandingId(id: String) {
    set(AppConfig.PrefKeys.LISTEN_LANDING_ID, id)
}
