/*
 * Stores the brand as an Int under SELECTED_BRAND, overwriting any earlier brand.
 */
package com.pririfen.app_config

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setSelectedBrand(selectedBrand: Int) {
    set(AppConfig.PrefKeys.SELECTED_BRAND, selectedBrand)
}
