/*
 * Keeps app settings in a Preferences DataStore. Settings pair a typed key in PrefKeys with a Flow
 * that maps each emitted Preferences snapshot to the value, giving a default or null when the key
 * is absent. A suspending setter writes that key inside dataStore.edit. The injected DataStore is
 * the only shared state, so a setter's write reaches collectors of the matching flow on its next
 * emission. Setters must run in a coroutine, and flows read nothing until collected.
 */
package com.pririfen.app_config

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.pririfen.model.AppInfo
import com.pririfen.ui.lifecycles.AppState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AppConfig(private val dataStore: DataStore<Preferences>) {

    /**
     * The string passed to each key factory is the stored name; changing one leaves values saved
     * under the old name unreadable.
     */
    object PrefKeys {
        val FIRST_TIME_SHOWING_MY_FEED = booleanPreferencesKey("first_time_showing_my_feed")
        val SELECTED_BRAND = intPreferencesKey("selected_brand")
        val SELECTED_EDITION = stringPreferencesKey("selected_edition")
        val IS_LOCAL = booleanPreferencesKey("is_local")
        val LIVE_BLOG_TOKEN = stringPreferencesKey("liveblog_token")
        val WATCH_LANDING_ID = stringPreferencesKey("watch_landing_id")
        val DISCOVER_LANDING_ID = stringPreferencesKey("discover_landing_id")
        val LISTEN_LANDING_ID = stringPreferencesKey("listen_landing_id")
        val OLI_LANDING_ID = stringPreferencesKey("oli_landing_id")
        val RIA897_LANDING_ID = stringPreferencesKey("ria897_landing_id")
        val MINUTE_LANDING_URL: Preferences.Key<String> = stringPreferencesKey("minute_url")
        val INBOX_EXPIRED_DELETED_COUNT = longPreferencesKey("inbox_expired_deleted_count")
        val APP_STATE = stringPreferencesKey("app_state")
        val GAMES_LANDING_ID = stringPreferencesKey("games_landing_id")
    }

    /**
     * An absent key maps to true, so a fresh install reports first time until markMyFeedShown
     * stores false.
     */
    val isFirstTimeShowingMyFeedFlow: Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[PrefKeys.FIRST_TIME_SHOWING_MY_FEED] ?: true
    }

    suspend fun markMyFeedShown() {
        dataStore.edit { preferences ->
            preferences[PrefKeys.FIRST_TIME_SHOWING_MY_FEED] = false
        }
    }

    /**
     * With no saved brand this falls back to RepublicBrand.RE.code before fromCode turns the int
     * into a brand.
     */
    val selectedBrand: Flow<RepublicBrand> = dataStore.data
        .map { preferences ->
            RepublicBrand.fromCode(preferences[PrefKeys.SELECTED_BRAND]?: RepublicBrand.RE.code)
        }

    /**
     * Stores the raw int as given; selectedBrand converts it back through RepublicBrand.fromCode
     * on read.
     */
    suspend fun setSelectedBrand(brand: Int) {
        dataStore.edit { preferences ->
            preferences[PrefKeys.SELECTED_BRAND] = brand
        }
    }

    /**
     * distinctUntilChanged drops emissions caused by writes to other keys while the slug stays the
     * same, such as saving a live blog token.
     */
    val selectedEdition: Flow<String?> = dataStore.data
        .map { preferences ->
            preferences[PrefKeys.SELECTED_EDITION]
        }.distinctUntilChanged()

    /**
     * Both keys change in one edit transaction, so no snapshot pairs a new slug with the previous
     * locality flag.
     */
    suspend fun setSelectedEdition(slug: String, isLocal: Boolean) {
        dataStore.edit { preferences ->
            preferences[PrefKeys.SELECTED_EDITION] = slug
            preferences[PrefKeys.IS_LOCAL] = isLocal
        }
    }

    // live blog token
    suspend fun saveLiveBlogToken(token: String) {
        dataStore.edit { preferences ->
            preferences[PrefKeys.LIVE_BLOG_TOKEN] = token
        }
    }

    /**
     * Takes one snapshot with first() instead of observing changes; returns null when no token was
     * ever saved.
     */
    suspend fun getLiveBlogToken(): String? {
        return dataStore.data.first()[PrefKeys.LIVE_BLOG_TOKEN]
    }

    val watchLandingIdFlow: Flow<String?> = dataStore.data.map {
        it[PrefKeys.WATCH_LANDING_ID]
    }

    suspend fun setWatchLandingId(id: String) {
        dataStore.edit { it.setMinuteLandingId(id) }
    }

    val discoverLandingId: Flow<String?> = dataStore.data.map {
        it[PrefKeys.DISCOVER_LANDING_ID]
    }

    suspend fun setDiscoverLandingId(id: String) {
        dataStore.edit { it[PrefKeys.DISCOVER_LANDING_ID] = id }
    }

    val listenLandingIdFlow: Flow<String?> = dataStore.data.map {
        it[PrefKeys.LISTEN_LANDING_ID]
    }

    suspend fun setListenLandingId(id: String) {
        dataStore.edit { it[PrefKeys.LISTEN_LANDING_ID] = id }
    }


    val warna942LandingIdFlow: Flow<String?> = dataStore.data.map {
        it[PrefKeys.OLI_LANDING_ID]
    }

    suspend fun setOliLandingId(id: String) {
        dataStore.edit { it[PrefKeys.OLI_LANDING_ID] = id }
    }

    val ria897LandingIdFlow: Flow<String?> = dataStore.data.map {
        it[PrefKeys.RIA897_LANDING_ID]
    }

    suspend fun setRia897LandingId(id: String) {
        dataStore.edit { it[PrefKeys.RIA897_LANDING_ID] = id }
    }


    /**
     * Builds one AppInfo per DataStore emission, with null for any id never written. With no
     * distinctUntilChanged, a write to any key, even APP_STATE, emits a new AppInfo.
     */
    val appInfoFlow: Flow<AppInfo> = dataStore.data.map { preferences ->
        AppInfo(
            watchLandingId = preferences[PrefKeys.WATCH_LANDING_ID],
            discoverLandingId = preferences[PrefKeys.DISCOVER_LANDING_ID],
            listenLandingId = preferences[PrefKeys.LISTEN_LANDING_ID],
            warna942LandingId = preferences[PrefKeys.OLI_LANDING_ID],
            ria897LandingId = preferences[PrefKeys.RIA897_LANDING_ID],
            inboxAutoDelete = false,
            minuteEstimateUrl = preferences[PrefKeys.MINUTE_LANDING_URL],
            gamesLandingId = preferences[PrefKeys.GAMES_LANDING_ID],
        )
    }

    suspend fun setGamesLandingId(id: String) {
        dataStore.edit { it[PrefKeys.GAMES_LANDING_ID] = id }
    }

    /**
     * Emits null until the first increment or clear; equal consecutive counts are not emitted
     * again.
     */
    val inboxAutoDeletePreference: Flow<Long?> = dataStore.data.map { preferences ->
        preferences[PrefKeys.INBOX_EXPIRED_DELETED_COUNT]
    }.distinctUntilChanged()

    suspend fun setMinuteLandingId(id: String) {
        dataStore.edit { it[PrefKeys.MINUTE_LANDING_URL] = id }
    }

    suspend fun setMinuteURL(url: String) {
        dataStore.edit { it[PrefKeys.MINUTE_LANDING_URL] = url }
    }

    /**
     * The read and the write happen in the same edit block, which DataStore runs one at a time, so
     * concurrent increments are not lost. For example, stored 3 plus deleteCount 2 gives 5, and an
     * absent value starts from 0.
     */
    suspend fun incrementInboxAutoDeleteCount(deleteCount: Long) {
        dataStore.edit { preferences ->
            val current = preferences[PrefKeys.INBOX_EXPIRED_DELETED_COUNT] ?: 0L
            preferences[PrefKeys.INBOX_EXPIRED_DELETED_COUNT] = current + deleteCount
        }
    }

    /**
     * Writes 0 rather than removing the key, so inboxAutoDeletePreference emits 0 afterwards, not
     * null.
     */
    suspend fun clearInboxAutoDeleteCount() {
        dataStore.edit { preferences ->
            preferences[PrefKeys.INBOX_EXPIRED_DELETED_COUNT] = 0L
        }
    }

    /**
     * Stores the enum by its name; appStateFlow maps that string back to a value.
     */
    suspend fun saveAppState(appState: AppState) {
        dataStore.edit { preferences ->
            preferences[PrefKeys.APP_STATE] = appState.name
        }
    }

    val appStateFlow: Flow<AppState?> = dataStore.data.map { prefs ->
        prefs[PrefKeys.APP_STATE]?.let {
            // Only the names ACTIVE and BACKGROUND are recognised; any other stored string gives
            // null, as does an absent key.
            when (it) {
                "ACTIVE" -> AppState.ACTIVE
                "BACKGROUND" -> AppState.BACKGROUND
                else -> null
            }
        }
    }.distinctUntilChanged()

}
