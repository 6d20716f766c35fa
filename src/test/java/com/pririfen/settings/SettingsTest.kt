/*
 * Writes settings through one SettingViewModel and reads them through others built afterwards, so
 * the values must outlive the model that set them. Also checks the defaults before any write and
 * the fallback for a stored theme name the code does not know.
 */
package com.pririfen.settings

import androidx.test.core.app.ApplicationProvider
import com.pririfen.await
import com.pririfen.di.AppModule
import com.pririfen.settings.model.TextSize
import com.pririfen.settings.model.Theme
import com.pririfen.ui.SettingViewModel
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings screens' choices, kept in the app's preferences; a second view model stands for a new screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun textSizeAndThemePersistAndAnUnknownStoredValueReadsAsTheDefault() {
        val settings = viewModel<SettingViewModel>()
        assertEquals(TextSize.DEFAULT, settings.getTextSize().await())
        assertEquals(Theme.SYSTEM_DEFAULT, settings.getTheme().await())
        settings.setTextSize(TextSize.LARGE)
        settings.setTheme(Theme.DARK)
        // The predicate skips any value other than LARGE, such as the DEFAULT read before the
        // write.
        assertEquals(TextSize.LARGE, settings.getTextSize().await { it == TextSize.LARGE })

        val reopened = viewModel<SettingViewModel>()
        assertEquals(TextSize.LARGE, reopened.getTextSize().await())
        assertEquals(Theme.DARK, reopened.getTheme().await())

        // Writes an unknown theme name straight into the app's preferences; a model built
        // afterwards must read it as SYSTEM_DEFAULT.
        AppModule.providesSharedPreferences(ApplicationProvider.getApplicationContext()).edit().putString("theme", "SEPIA").commit()
        assertEquals(Theme.SYSTEM_DEFAULT, viewModel<SettingViewModel>().getTheme().await())
    }

    @Test
    fun notificationSwitchesPersist() {
        val settings = viewModel<SettingViewModel>()
        // Before any write, notifications are off and vibrate is on.
        assertFalse(settings.isNotificationEnabled())
        assertEquals(true, settings.getNotificationVibrate().await())
        settings.setNotificationsEnabled(true)
        settings.setVibrateEnabled(false)
        // Waits until the enabled value reads true after the write.
        assertEquals(true, settings.getNotificationEnabled().await { it })

        val reopened = viewModel<SettingViewModel>()
        assertTrue(reopened.isNotificationEnabled())
        assertEquals(false, reopened.getNotificationVibrate().await())
    }
}
