package com.pririfen.settings.repository

import android.content.SharedPreferences
import com.pririfen.settings.model.TextSize
import kotlinx.coroutines.flow.Flow

/**
 * The chosen reading text size, DEFAULT until the user picks one in the display settings.
 */
class TextSizeRepository(private val sharedPreferences: SharedPreferences) {

    fun getTextSize(): Flow<TextSize> =
        sharedPreferences.settingFlow(KEY_TEXT_SIZE, TextSize.entries, TextSize.DEFAULT)

    fun setTextSize(textSize: TextSize) {
        sharedPreferences.edit().putString(KEY_TEXT_SIZE, textSize.name).apply()
    }

    companion object {
        private const val KEY_TEXT_SIZE = "text_size"
    }
}
