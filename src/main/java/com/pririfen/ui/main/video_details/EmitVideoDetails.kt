/*
 * Re-emits the video repository's details flow for this id, passing "video" and the model's
 * channel name.
 */
package com.pririfen.ui.main.video_details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Any?>.emitVideoDetails(model: VideoDetailsViewModel, id: String) {
    emitAll(model.videoRepository.getVideoDetails(id, "video", model.channelName))
}
