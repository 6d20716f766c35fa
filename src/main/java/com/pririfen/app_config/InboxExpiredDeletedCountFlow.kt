/*
 * Maps each emitted preferences snapshot to the stored INBOX_EXPIRED_DELETED_COUNT value, emitting
 * null while it has never been set.
 */
package com.pririfen.app_config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Preferences>.inboxExpiredDeletedCount(): Flow<Long?> =
    map { preferences -> preferences[AppConfig.PrefKeys.INBOX_EXPIRED_DELETED_COUNT] }
