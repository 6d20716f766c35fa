/*
 * Converts a flow of Resource items into a flow of Throwable errors, callable only from this file.
 */
package com.pririfen.ui.main.video_details

import com.pririfen.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Emits only non-null errors, unwrapped from [Resource]. */
private inline fun <reified T> Flow<Resource<T>>.mapNotNull2(): Flow<Throwable> = flow {
    // Upstream order is kept, and items with a null error emit nothing.
    collect { result: Resource<T> ->
        result.error?.let { e ->
            emit(e)
        }
    }
}
