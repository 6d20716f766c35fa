package com.pririfen.settings.model

import app.resources.StringResources

/**
 * The app theme chosen in the display settings; SYSTEM_DEFAULT follows the device's night mode.
 */
enum class Theme(val labelResId: Int) {
    LIGHT(StringResources.light),
    DARK(StringResources.dark),
    SYSTEM_DEFAULT(StringResources.system_default);

    companion object {
        fun options(): List<Theme> = entries
    }
}
