package com.pririfen.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pririfen.content.model.StoryListComponent
import com.pririfen.content.repository.ComponentMapperRepository
import com.pririfen.ui.main.details.model.SwipeStory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import mapper.toJsonModels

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

    /*
     * The swipe lists under the names the landing screens use. A list is kept under its key both
     * for the story lookup and as the list the swipe screen pages through.
     */
    fun clear(keyStr: String) = clearComponentList(keyStr)

    /** The swipe list saved under the key; null when nothing is saved there. */
    fun getStories(keyStr: String): List<SwipeStory>? = sectionStoryList(keyStr).filterNotNull().ifEmpty { null }

    /** A list of any stories: only its swipe stories are saved. */
    @JvmName("setAnyStories")
    fun setStories(keyStr: String, stories: List<Any>) = setStories(keyStr, stories.filterIsInstance<SwipeStory>())

    fun setStories(keyStr: String, stories: List<SwipeStory>) {
        filterDisplayingStoryId(stories, keyStr)
        saveSectionListList(keyStr, stories)
    }

    /**
     * The key of the list that holds the story (the given key when none does) and that list; a
     * story in no saved list is swiped on its own.
     */
    fun filterDisplayingStoryId(story: SwipeStory, defaultKey: String): Pair<String, List<SwipeStory>> {
        val key = getComponentId(story, defaultKey).first ?: defaultKey
        val stories = sectionStoryList(key).filterNotNull()
        return key to stories.ifEmpty { listOf(story) }
    }

    /** The list saved under the key, which the story is swiped through if in it, else on its own. */
    fun buildSwipeData(story: SwipeStory, keyStr: String): Pair<String, List<SwipeStory>> =
        keyStr to (sectionStoryList(keyStr).filterNotNull().takeIf { story in it } ?: listOf(story))

    /**
     * Saves the swipeable stories found in the list under a new session key and returns the key,
     * which the section landing passes when it filters the stories an article can swipe through.
     */
    suspend fun mapAllComponentStory(list: List<Any?>): String {
        val key = System.currentTimeMillis().toString() + "_"
        val stories = list.filterIsInstance<StoryListComponent>().flatMap { it.stories.toJsonModels() }
        componentMapperRepository.saveComponentStoryList(key, stories)
        // The swipe screen pages through the list saved under the key it is handed.
        componentMapperRepository.saveSectionList(key, stories)
        return key
    }
}
