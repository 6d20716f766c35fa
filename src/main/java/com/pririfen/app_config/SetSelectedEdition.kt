/*
 * Writes the edition id and its isLocal flag into the same MutablePreferences, so both keys are
 * set by a single call.
 */
package com.pririfen.app_config

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setSelectedEdition(id: String, isLocal: Boolean) {
    set(AppConfig.PrefKeys.SELECTED_EDITION, id)
    set(AppConfig.PrefKeys.IS_LOCAL, isLocal)
}
