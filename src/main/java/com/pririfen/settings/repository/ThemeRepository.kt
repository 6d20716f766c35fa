package com.pririfen.settings.repository

import android.content.SharedPreferences
import com.pririfen.settings.model.Theme
import kotlinx.coroutines.flow.Flow

/**
 * The app theme; SYSTEM_DEFAULT until the user picks another. getTheme is the value stored now.
 */
class ThemeRepository(private val sharedPreferences: SharedPreferences) {

    val getTheme: Theme
        get() = sharedPreferences.readSetting(KEY_THEME, Theme.entries, Theme.SYSTEM_DEFAULT)

    fun observe(): Flow<Theme> =
        sharedPreferences.settingFlow(KEY_THEME, Theme.entries, Theme.SYSTEM_DEFAULT)

    fun setTheme(theme: Theme) {
        sharedPreferences.edit().putString(KEY_THEME, theme.name).apply()
    }

    companion object {
        private const val KEY_THEME = "theme"
    }
}
