/*
 * Stores the given id under the GAMES_LANDING_ID key, replacing any value already there.
 */
package com.pririfen.app_config

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setGamesLandingId(id: String) {
    set(AppConfig.PrefKeys.GAMES_LANDING_ID, id)
}
