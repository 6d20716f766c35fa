package com.pririfen.ui.main.video_details

import com.pririfen.content.model.Season
import com.pririfen.content.model.VideoComponent
import com.pririfen.content.repository.VideoRepository
import com.pririfen.model.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

// Loads more videos of the season for the current request, reporting progress as a status.
internal fun LoadMoreStatus(
    videoRepository: VideoRepository,
    fetchRequests: Flow<String>,
    videoComponent: VideoComponent,
    season: Season
): suspend (FlowCollector<Status>) -> Unit = { it: FlowCollector<Status> ->
    it.emit(Status.LOADING)
    // The shrunk flow call does not tell which terminal operator; first() chosen, as loadMore takes the one current request id.
    videoRepository.loadMore(fetchRequests.first(), videoComponent, season)
    it.emit(Status.SUCCESS)
}
