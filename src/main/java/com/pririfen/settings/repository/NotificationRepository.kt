/*
 * Keeps the push, sound, vibrate and badge switches as booleans in SharedPreferences, and keeps
 * the category list in memory in a MutableStateFlow. Each boolean flow re-reads only its own key
 * when a preference changes. getNotificationChannels fills the channel list from the service, and
 * setChannelEnabled writes the preference and then patches the list in place.
 * notificationChannelsFlow therefore emits an empty list until getNotificationChannels has run.
 * Sound, vibrate and badge read true when unset; the master switch and every channel read false.
 */
package com.pririfen.settings.repository

import android.content.SharedPreferences
import com.pririfen.settings.network.NotificationCategoryService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import notification.NotificationChannel

/**
 * The notification settings: push on or off, sound, vibrate and badge, kept in the app's shared
 * preferences, and the notification categories (channels) fetched from the categories service,
 * each switched on or off under its id in the preferences. The flows send the current value first
 * and then every change.
 */
class NotificationRepository(
    private val sharedPreferences: SharedPreferences,
    private val notificationCategoryService: NotificationCategoryService,
) {
    /**
     * Starts empty and changes only through getNotificationChannels and setChannelEnabled, so
     * channel keys written to the preferences from outside this class do not show up here.
     */
    private val channels = MutableStateFlow<List<NotificationChannel>>(emptyList())

    /**
     * Reads false on a fresh install until setNotificationsEnabled writes the key.
     */
    fun notificationEnabledFlow(): Flow<Boolean> = booleanFlow(KEY_ENABLED, false)

    fun notificationSoundFlow(): Flow<Boolean> = booleanFlow(KEY_SOUND, true)

    fun notificationVibrateFlow(): Flow<Boolean> = booleanFlow(KEY_VIBRATE, true)

    fun notificationBadgeFlow(): Flow<Boolean> = booleanFlow(KEY_BADGE, true)

    /**
     * Returned typed as Flow, so collectors get the current list at once and each later
     * replacement.
     */
    fun notificationChannelsFlow(): Flow<List<NotificationChannel>> = channels

    /** Fetches the categories, each with its stored on/off state, and publishes them. */
    suspend fun getNotificationChannels(): List<NotificationChannel> {
        // Each category's state is read from the prefix plus its id; for example, id "42" reads
        // "notification_channel_42", which is false if never set. If the service call throws,
        // nothing is published and the exception reaches the caller.
        val list = notificationCategoryService.getNotificationCategories().map {
            NotificationChannel(it.id, it.name, sharedPreferences.getBoolean(KEY_CHANNEL + it.id, false))
        }
        // Replaces the whole list, so categories the service no longer returns drop out of the
        // flow too.
        channels.value = list
        return list
    }

    suspend fun setChannelEnabled(channel: NotificationChannel, enable: Boolean) {
        // The key is written even when the id is not in the current list, and a later fetch then
        // picks that state up.
        sharedPreferences.edit().putBoolean(KEY_CHANNEL + channel.id(), enable).apply()
        // Swaps in a new NotificationChannel only for the matching id and keeps every other
        // element as it is.
        channels.value = channels.value.map {
            if (it.id() == channel.id()) NotificationChannel(it.id(), it.name(), enable) else it
        }
    }

    fun setNotificationsEnabled(enable: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_ENABLED, enable).apply()
    }

    /**
     * Same effect as setNotificationsEnabled.
     */
    fun enableNotifications(enable: Boolean) {
        setNotificationsEnabled(enable)
    }

    /**
     * Synchronous read with the same false default as notificationEnabledFlow.
     */
    fun isNotificationEnabled(): Boolean = sharedPreferences.getBoolean(KEY_ENABLED, false)

    fun setVibrateEnabled(enable: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_VIBRATE, enable).apply()
    }

    /**
     * The listener is registered before the first read, so a change between the two steps still
     * reaches the collector. distinctUntilChanged drops the repeat when both report the same
     * value.
     */
    private fun booleanFlow(key: String, default: Boolean): Flow<Boolean> = callbackFlow {
        // The preferences call this for every key in the file; any other key is ignored.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changedKey ->
            if (changedKey == key) trySend(prefs.getBoolean(key, default))
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        trySend(sharedPreferences.getBoolean(key, default))
        // Keeps the producer open until the collector cancels, and only then unregisters the
        // listener.
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    companion object {
        private const val KEY_ENABLED = "notification_enabled"
        private const val KEY_SOUND = "notification_sound"
        private const val KEY_VIBRATE = "notification_vibrate"
        private const val KEY_BADGE = "notification_badge"
        // A prefix that is followed by the channel id, so there is one key per channel.
        private const val KEY_CHANNEL = "notification_channel_"
    }
}
