package com.pririfen.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pririfen.content.repository.ComponentMapperRepository
import com.pririfen.ui.main.details.model.SwipeStory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ComponentMapperViewModel(
    private val componentMapperRepository: ComponentMapperRepository
) : ViewModel() {
    fun filterDisplayingStoryId(
        currentList: List<SwipeStory>?,
        defaultKey: String
    ) {
        // A null list saves nothing. Work in viewModelScope is cancelled when this view model is
        // cleared.
        currentList?.let {
            viewModelScope.launch {
                componentMapperRepository.filterAndSaveComponentStoryId(it, defaultKey)
            }
        }
    }

    fun clearComponentList(keyStr: String) {
        viewModelScope.launch {
            componentMapperRepository.clearComponentList(keyStr)
        }
    }

    /**
     * Blocks the calling thread until the repository lookup on the IO dispatcher returns. The
     * result is then handed back synchronously.
     */
    fun getComponentId(story: SwipeStory, defaultKey: String): Pair<String?, String?> = runBlocking {
        withContext(Dispatchers.IO) {
            componentMapperRepository.getComponentId(story, defaultKey)
        }
    }

    fun saveComponentStoryList(componentId: String?, value: List<SwipeStory>) {
        // A null componentId makes this a no-op.
        componentId?.let {
            viewModelScope.launch {
                componentMapperRepository.saveComponentStoryList(componentId, value)
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, unlike the launching methods here.
     */
    fun sectionStoryList(sectionId: String): List<SwipeStory?> = componentMapperRepository.getSectionStoryList(sectionId)

    fun saveSectionListList(componentId: String?, value: List<SwipeStory>) {
        // A null componentId makes this a no-op.
        componentId?.let {
            viewModelScope.launch {
                componentMapperRepository.saveSectionList(componentId, value)
            }
        }
    }
}
