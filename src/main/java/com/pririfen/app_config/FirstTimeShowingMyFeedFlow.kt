package com.pririfen.app_config

import androidx.datastore.preferences.core.Preferences
import com.pririfen.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Defaults to true when the flag has never been stored.
internal fun Flow<Preferences>.firstTimeShowingMyFeed(): Flow<Resource<Boolean>> =
    map { preferences ->
        Resource.success(preferences[AppConfig.PrefKeys.FIRST_TIME_SHOWING_MY_FEED] ?: true)
    }
