package com.pririfen.ui.main.details.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryListComponent
import com.pririfen.content.repository.LandingRepository
import com.pririfen.settings.repository.EditionRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The not-found page offers the stories of the home landing instead: those of its story lists,
 * as stored by the landing repository. The home's landing is the chosen edition's.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PageNotFoundViewModel(
    private val landingRepository: LandingRepository,
    private val editionRepository: EditionRepository,
) : ViewModel() {

    val stories: LiveData<List<Story>> = editionRepository.getEditionFlow()
        .flatMapLatest { landingId -> landingRepository.getComponents(landingId) }
        .map { components -> components.filterIsInstance<StoryListComponent>().flatMap { it.stories } }
        .asLiveData()
}
