package com.pririfen.content.repository

import com.pririfen.ui.main.details.model.SwipeStory

/**
 * The swipe stories of the components and sections shown, kept in memory under their keys, so a
 * story opened from a list can be swiped through the rest of that list.
 */
class ComponentMapperRepository {

    private val componentStories = mutableMapOf<String, List<SwipeStory>>()
    private val sectionStories = mutableMapOf<String, List<SwipeStory>>()

    /** Keeps each story of the list once (by id) under the key. */
    suspend fun filterAndSaveComponentStoryId(stories: List<SwipeStory>, key: String) {
        componentStories[key] = stories.distinctBy { it.id }
    }

    suspend fun clearComponentList(key: String) {
        componentStories.remove(key)
    }

    /**
     * The key of the list that holds the story among the screen's own (the keys that begin with the
     * default key, its session prefix; null when none does), and the default key.
     */
    suspend fun getComponentId(story: SwipeStory, defaultKey: String): Pair<String?, String?> {
        val componentId = componentStories.entries
            .firstOrNull { entry -> entry.key.startsWith(defaultKey) && entry.value.any { it.id == story.id } }?.key
        return Pair(componentId, defaultKey)
    }

    suspend fun saveComponentStoryList(componentId: String, stories: List<SwipeStory>) {
        componentStories[componentId] = stories
    }

    fun getSectionStoryList(sectionId: String): List<SwipeStory?> = sectionStories[sectionId] ?: emptyList()

    suspend fun saveSectionList(sectionId: String, stories: List<SwipeStory>) {
        sectionStories[sectionId] = stories
    }
}
