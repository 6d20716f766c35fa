/*
 * Returns an error handler that emits Status.ERROR for any failure, ignoring the throwable itself.
 */
package com.pririfen.ui.main.video_details

import com.pririfen.model.Status
import kotlinx.coroutines.flow.FlowCollector

internal fun LoadInfiniteStatusError(): suspend (FlowCollector<Status>, Throwable) -> Unit =
    { it: FlowCollector<Status>, e: Throwable ->
        it.emit(Status.ERROR)
    }
