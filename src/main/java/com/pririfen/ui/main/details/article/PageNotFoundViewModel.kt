package com.pririfen.ui.main.details.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.pririfen.app_config.AppConfig
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryListComponent
import com.pririfen.content.repository.LandingRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The not-found page offers the stories of the home landing instead: those of its story lists,
 * as stored by the landing repository.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PageNotFoundViewModel(
    private val landingRepository: LandingRepository,
    private val appConfig: AppConfig,
) : ViewModel() {

    val stories: LiveData<List<Story>> = appConfig.appInfoFlow
        .flatMapLatest { info -> landingRepository.getComponents(info.homeLandingId.orEmpty()) }
        .map { components -> components.filterIsInstance<StoryListComponent>().flatMap { it.stories } }
        .asLiveData()
}
