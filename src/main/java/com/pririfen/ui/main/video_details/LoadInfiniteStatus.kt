package com.pririfen.ui.main.video_details

import com.pririfen.content.model.BrandedSectionInfiniteComponent
import com.pririfen.content.repository.LandingRepository
import com.pririfen.model.Status
import kotlinx.coroutines.flow.FlowCollector

// Loads the next page of the infinite list, reporting progress as a status.
internal fun LoadInfiniteStatus(
    viewModel: VideoDetailsViewModel,
    landingRepository: LandingRepository,
    infiniteComponent: BrandedSectionInfiniteComponent
): suspend (FlowCollector<Status>) -> Unit = { it: FlowCollector<Status> ->
    it.emit(Status.LOADING)
    landingRepository.loadInfiniteList(
        infiniteComponent.component, ++viewModel.selectedIndex, infiniteComponent.viewMode
    )
    it.emit(Status.SUCCESS)
}
