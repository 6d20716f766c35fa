/*
 * Emits a single ERROR status for any throwable passed in, whatever its kind.
 */
package com.pririfen.ui.main.video_details

import com.pririfen.model.Status
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Status>.emitLoadMoreError(e: Throwable) {
    emit(Status.ERROR)
}
