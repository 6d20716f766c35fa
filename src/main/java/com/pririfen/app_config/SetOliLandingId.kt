/*
 * Stores the given id under the OLI_LANDING_ID key, overwriting any earlier value.
 */
package com.pririfen.app_config

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setOliLandingId(id: String) {
    set(AppConfig.PrefKeys.OLI_LANDING_ID, id)
}
