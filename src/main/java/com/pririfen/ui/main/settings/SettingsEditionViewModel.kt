/*
 * Offers two LiveData streams to the settings screen. fetchResult reports loading and then the
 * repository result each time fetch() is called. editions pairs the menus, mapped with toMainMenu,
 * with the selected edition id, and re-emits whenever either repository flow changes. Selections
 * are written straight to the repository, which then updates editions.
 */
package com.pririfen.ui.main.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.content.mapper.toMainMenu
import com.pririfen.model.Resource
import com.pririfen.settings.repository.EditionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsEditionViewModel @Inject constructor(
    private val editionRepository: EditionRepository,
) : ViewModel() {

    /**
     * Because replay is 1, a request made before fetchResult is observed is kept, and it still
     * runs once collection starts.
     */
    private val editionRequests = MutableSharedFlow<Unit>(replay = 1)
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchResult = editionRequests.flatMapLatest {
        flow<Resource<Unit>> {
            emit(Resource.loading(null))
            emit(editionRepository.fetchEdition())
        }
    }.asLiveData()
    val editions = combine(
        editionRepository.menus,
        editionRepository.selectedEdition
    ) { menu, id ->
        menu.map { it.toMainMenu() } to id
    }.asLiveData()

    fun fetch() {
        viewModelScope.launch {
            editionRequests.emit(Unit)
        }
    }

    fun selectEdition(id: String, isLocalEdition: Boolean) {
        viewModelScope.launch {
            editionRepository.selectEdition(id, isLocalEdition)
        }
    }
}
