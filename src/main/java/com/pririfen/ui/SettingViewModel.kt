/*
 * Exposes the settings screens' state to the UI and passes their changes back. Text size, theme,
 * video autoplay and the notification flags are repository flows turned into LiveData, and the
 * setters write straight to those repositories or to the Airship SDK. Channels reach the UI two
 * ways: an observed list republished only when names or enabled states change, and a fetch whose
 * LOADING, SUCCESS or ERROR status is driven by channelTrigger. fetchNotificationChannels, refresh
 * and load all emit into that trigger, so the status stays empty until one of them runs. Several
 * members are aliases of others under the names different screens use.
 */
package com.pririfen.ui

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.analytics.AnalyticsRepository
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import com.pririfen.settings.model.Theme
import com.pririfen.settings.model.VideoAutoPlay
import com.pririfen.settings.repository.NotificationRepository
import com.urbanairship.UAirship
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import notification.NotificationChannel
import com.pririfen.settings.repository.TextSizeRepository
import com.pririfen.settings.repository.ThemeRepository
import com.pririfen.settings.repository.VideoAutoPlayRepository

class SettingViewModel(
    private val textSizeRepository: TextSizeRepository,
    private val videoAutoPlayRepository: VideoAutoPlayRepository,
    private val themeRepository: ThemeRepository,
    private val notificationRepository: NotificationRepository,
    private val airship: UAirship,
    private val analyticsRepository: AnalyticsRepository,
    private val sharedPreferences: SharedPreferences,
    private val authenticationRepository: AuthenticationRepository,
) : ViewModel() {
    private val textSizeLiveData = textSizeRepository.getTextSize().asLiveData()

    private val videoAutoPlayLiveData = videoAutoPlayRepository.observe().asLiveData()

    private val themeLiveData = themeRepository.observe().asLiveData()

    private val notificationEnabled: LiveData<Boolean> =
        notificationRepository.notificationEnabledFlow().asLiveData()

    private val notificationSound = notificationRepository.notificationSoundFlow().asLiveData()

    private val notificationVibrate = notificationRepository.notificationVibrateFlow().asLiveData()

    private val notificationBadge = notificationRepository.notificationBadgeFlow().asLiveData()

    // Each emission restarts the channel fetch in notificationChannelsStatus
    private val channelTrigger = MutableSharedFlow<Unit>(replay = 1)

    // Channel lists are only republished when their (name, enabled) pairs change
    private val notificationChannels: LiveData<List<NotificationChannel>> =
        notificationRepository.notificationChannelsFlow()
            .distinctUntilChangedBy { list -> list.map { Pair(it.name(), it.enabled()) } }
            .asLiveData()

    fun getNotificationSound(): LiveData<Boolean> {
        return notificationSound
    }

    fun getTextSize(): LiveData<TextSize> {
        return textSizeLiveData
    }

    fun getVideoAutoPlay(): LiveData<VideoAutoPlay> {
        return videoAutoPlayLiveData
    }

    fun getTheme(): LiveData<Theme> {
        return themeLiveData
    }

    /**
     * Goes to the Airship push manager rather than to notificationRepository, unlike
     * setNotificationsEnabled.
     */
    fun setPushNotificationsEnabled(enabled: Boolean) {
        airship.pushManager.setPushEnabled(enabled)
    }

    fun setTextSize(textSize: TextSize) {
        textSizeRepository.setTextSize(textSize)
    }

    fun setTheme(theme: Theme) {
        themeRepository.setTheme(theme)
    }

    fun setVideoAutoPlay(videoAutoPlay: VideoAutoPlay) {
        videoAutoPlayRepository.setVideoAutoPlay(videoAutoPlay)
    }

    fun report360MeId() {
        // A missing key or a null stored value is passed on as an empty string, so get360MeId
        // never receives null for lotameId.
        val lotameId = sharedPreferences.getString("LOTAME_ID", "") ?: ""
        analyticsRepository.get360MeId(
            lotameId = lotameId,
            ssoId = authenticationRepository.getUserId()
        )
    }

    /**
     * Returns before the repository write finishes; initNotification and updateItem call this and
     * do not wait for it either.
     */
    fun toggleNotificationChannel(channel: NotificationChannel, enable: Boolean) {
        viewModelScope.launch {
            notificationRepository.setChannelEnabled(channel, enable)
        }
    }

    /**
     * Only Airship's subscription lists change here, keyed by the channel id; the repository's
     * stored enabled state is left as it is.
     */
    fun toggleNotificationChannelSDK(channel: NotificationChannel, enable: Boolean) {
        viewModelScope.launch {
            if (enable) {
                airship.channel.editSubscriptionLists()
                    .subscribe(channel.id())
                    .apply()
            } else {
                airship.channel.editSubscriptionLists()
                    .unsubscribe(channel.id())
                    .apply()
            }
        }
    }

    fun setNotificationsEnabled(enable: Boolean) {
        notificationRepository.setNotificationsEnabled(enable)
    }

    fun getNotificationChannels() = notificationChannels

    /**
     * flatMapLatest cancels a fetch still running when a new trigger arrives, so two quick
     * refreshes show LOADING, LOADING, SUCCESS. catch turns any exception from
     * getNotificationChannels into ERROR after the LOADING already sent. The fetched list itself
     * is discarded; this flow carries status only.
     */
    val notificationChannelsStatus =
        channelTrigger.flatMapLatest {
            flow {
                emit(Status.LOADING)
                notificationRepository.getNotificationChannels()
                emit(Status.SUCCESS)
            }.catch {
                emit(Status.ERROR)
            }
        }.asLiveData()

    /**
     * emit suspends, hence the coroutine. With replay = 1, the last trigger is replayed when the
     * status LiveData starts collecting again after being inactive, which runs the fetch once
     * more.
     */
    fun fetchNotificationChannels() {
        viewModelScope.launch {
            channelTrigger.emit(Unit)
        }
    }

    fun getNotificationEnabled(): LiveData<Boolean> {
        return notificationEnabled
    }

    fun getNotificationStatus(): LiveData<Boolean> = notificationEnabled

    private val notificationPromptVisible = MutableLiveData(false)

    fun getNotificationPromptVisible(): LiveData<Boolean> = notificationPromptVisible

    fun isNotificationActionTracked(): Boolean =
        sharedPreferences.getBoolean("NOTIFICATION_ACTION_TRACKED", false)

    /**
     * apply updates the in-memory value that isNotificationActionTracked reads at once and writes
     * to disk in the background.
     */
    fun setNotificationActionTracked(tracked: Boolean) {
        sharedPreferences.edit().putBoolean("NOTIFICATION_ACTION_TRACKED", tracked).apply()
    }

    fun setVibrateEnabled(enable: Boolean) {
        notificationRepository.setVibrateEnabled(enable)
    }

    fun getNotificationVibrate(): LiveData<Boolean> {
        return notificationVibrate
    }

    fun getNotificationBadge(): LiveData<Boolean> {
        return notificationBadge
    }

    fun enableNotifications() {
        notificationRepository.enableNotifications(true)
    }

    fun isNotificationEnabled(): Boolean = notificationRepository.isNotificationEnabled()

    /**
     * Returns an empty string while Airship has no channel id, otherwise text such as "ID: abc".
     * The id is read twice, once for the check and once for the label.
     */
    fun getIdLabel(): String {
        var pIdLabel = ""
        if (!airship.channel.getId().isNullOrEmpty()) {
            pIdLabel += "ID: ${airship.channel.getId()}"
        }
        return pIdLabel
    }

    /**
     * Acts only when the observed channel list has no value or is empty. That includes the case
     * where nothing observes it, since asLiveData fills value only while active. It then fetches
     * the channels, switches each one per notificationFlag and sets the global flag. Each
     * per-channel toggle is launched separately, so the global flag can be set before they finish.
     */
    fun initNotification(notificationFlag: Boolean) {
        viewModelScope.launch {
            if (notificationChannels.value.isNullOrEmpty()) {
                val channelList = notificationRepository.getNotificationChannels()
                channelList.forEach {
                    toggleNotificationChannel(it, notificationFlag)
                }
                setNotificationsEnabled(notificationFlag)
            }
        }
    }

    fun getTextSizeLiveData(): LiveData<TextSize> = textSizeLiveData

    fun getThemeLiveData(): LiveData<Theme> = themeLiveData

    fun getVideoAutoPlayLiveData(): LiveData<VideoAutoPlay> = videoAutoPlayLiveData

    /** Whether a user is signed in (a stored profile), read when observed. */
    fun getLoginStateLive(): LiveData<Boolean> = liveData {
        // Each call builds a new LiveData that reads the profile once. A later sign-in or sign-out
        // is not reflected in a LiveData already returned.
        emit(authenticationRepository.getProfile() != null)
    }

    /** The notification choice made on the onboarding slide ("has_notification"), read when observed. */
    val notificationPermission: LiveData<Boolean>
        get() = liveData { emit(sharedPreferences.getBoolean("has_notification", false)) }

    fun updateNotificationSetting(enabled: Boolean) = setNotificationsEnabled(enabled)

    /*
     * Under the names the notification settings screen uses: the permission state it shows in its
     * switch, the channel rows and the channel fetch's status.
     */
    private val permissionGranted = MutableLiveData<Boolean>()
    /**
     * Holds no value until setPermissionGranted is first called, so observers receive nothing
     * before then.
     */
    val permissionState: LiveData<Boolean> get() = permissionGranted

    fun setPermissionGranted(granted: Boolean) {
        // Setting value directly must happen on the main thread.
        permissionGranted.value = granted
    }

    fun setPushEnabled(enabled: Boolean) = setPushNotificationsEnabled(enabled)

    val status: LiveData<com.pririfen.model.Status> get() = notificationChannelsStatus

    /**
     * Every access returns a newly mapped LiveData built from the same channel list, with one item
     * per channel.
     */
    val notificationItems: LiveData<List<notification.NotificationItem>>
        get() = notificationChannels.map { list -> list.map { notification.NotificationItem(it.id(), it.name(), it.enabled()) } }

    fun updateItem(item: notification.NotificationItem, checked: Boolean) {
        // Looks the id up in the last list notificationChannels delivered. If there is no list yet
        // or no channel with that id, nothing is toggled.
        notificationChannels.value?.firstOrNull { it.id() == item.id }?.let { toggleNotificationChannel(it, checked) }
    }

    fun refresh() = fetchNotificationChannels()

    fun load() = fetchNotificationChannels()
}
