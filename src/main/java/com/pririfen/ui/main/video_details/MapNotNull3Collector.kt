package com.pririfen.ui.main.video_details

import com.pririfen.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Emits only non-null values of type [T], unwrapped from [Resource]. */
private inline fun <reified T : Any> Flow<Resource<T>>.mapNotNull3(): Flow<T> = flow {
    // Resources whose data is null are dropped, so nothing is emitted for them.
    collect { result: Resource<T> ->
        result.data?.let { data ->
            emit(data)
        }
    }
}
