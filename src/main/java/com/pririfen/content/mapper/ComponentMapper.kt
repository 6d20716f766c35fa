package com.pririfen.content.mapper

import com.google.gson.Gson
import com.pririfen.content.db.entity.ComponentType
import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.db.entity.StoryWithLiveEventEntity
import com.pririfen.content.model.Component
import kotlin.math.min

/**
 * Given API ComponentWithDetailsEntity has duplicate StoryEntity
 * so we need to dedupe StoryEntity if it's use multiple times Components.
 * Exception:
 * - CIA widgets and some other component types are excluded from deduping.
 *
 */
class ComponentMapper {
    private val gson = Gson()

    /**
     * The landing's stored components as models: deduped, the infinite listing limited, then each
     * mapped by its type. The paragraph dark mode flag goes to paragraph components. The limit is
     * the first page's (the infinite listing's first 12 nids): the stories LandingRepository.loadMore
     * appended after it, deduped as it appended them, are kept after the ones the limit keeps (not
     * in nids, so sortedStories puts them last in their order).
     */
    fun map(components: List<ComponentWithDetailsEntity>, isParagraphDarkModeEnabled: Boolean): List<Component> =
        limitInfinityComponentStories(filterDuplicateStories(components)).map { limited ->
            val appended = components.find { it.componentEntity.id == limited.componentEntity.id && it.componentEntity.type == 10 }
                ?.sortedStories?.drop(12)?.filter { story -> limited.stories.none { it.storyEntity.id == story.storyEntity.id } }.orEmpty()
            limited.copy(stories = limited.stories + appended)
        }.mapNotNull { it.toComponent(gson, isParagraphDarkModeEnabled) }

    /**
     * storyIds holds the ids shown by earlier components and is changed in place. The component
     * order therefore decides which component keeps a shared story.
     */
    private fun dedupe(component: ComponentWithDetailsEntity, storyIds: MutableList<String>): ComponentWithDetailsEntity {
        val type = component.componentEntity.type
        // Ignored types keep all their stories and add no ids to storyIds.
        if (ignoreLimitingStories(type)) {
            return component
        }

        val limit = component.fieldCount
        val offset = component.fieldOffset
        val stories = component.sortedStories

        // This is the total story count, before any filtering.
        val firstSecondaryStoryPosition = stories.size
        val excludeDedupe = component.excludeDedupe
        // excludeDedupe keeps stories that were already shown.
        val filteredStories = when {
            isTopStoriesSecondary(type) -> {
                if (limit == null || offset == null) {
                    emptyList()
                } else if (offset >= firstSecondaryStoryPosition) {
                    emptyList()
                } else if (offset >= limit) {
                    emptyList()
                } else {
                    val dropStories = stories.drop(offset)
                    val filteredStories = dropStories.filter { excludeDedupe || !storyIds.contains(it.storyEntity.id) }
                    val lastPosition = limit - offset
                    if (lastPosition >= filteredStories.size) {
                        filteredStories
                    } else {
                        filteredStories.subList(0, lastPosition)
                    }
                }
            }

            else -> {
                // exclude stories may be shown again
                val filteredStories = stories.filter { excludeDedupe || !storyIds.contains(it.storyEntity.id) }
                when {
                    isTopStoriesPrimary(type) -> {
                        // The offset is passed as the primary's end position. With offset 1 and
                        // limit 5, only the first story is kept and the rest are left for the
                        // secondary component.
                        limitStoriesOfTopStoriesPrimary(limit, offset, filteredStories)
                    }

                    component.componentEntity.viewMode == "journalist_listing" -> {
                        // Journalist listings ignore fieldCount and keep every story that was not
                        // already shown.
                        limitStoriesOfFeaturedListing(null, filteredStories)
                    }

                    else -> {
                        limitStoriesOfFeaturedListing(limit, filteredStories)
                    }
                }
            }
        }

        // Stories of excludeDedupe components are not reserved, so later components may still show
        // them.
        if (!excludeDedupe) {
            storyIds.addAll(filteredStories.map { it.storyEntity.id })
        }

        return component.copy(stories = filteredStories)
    }

    /**
     * These types keep their stories unchanged.
     */
    private fun ignoreLimitingStories(componentType: Int): Boolean {
        return componentType == ComponentType.INTERACTIVE || ComponentType.companion.getCIA_WIDGET_TYPES().contains(componentType)
                || componentType == ComponentType.SPOTLIGHT || componentType == ComponentType.INFINITE_LIST
                || componentType == ComponentType.POEM_INFINITE_LISTING
    }

    private fun limitStoriesOfFeaturedListing(
        fieldCount: Int?,
        stories: List<StoryWithLiveEventEntity>,
    ): List<StoryWithLiveEventEntity> {
        return if (fieldCount == null || stories.size <= fieldCount) {
            stories
        } else {
            stories.subList(0, fieldCount)
        }
    }

    private fun isTopStoriesSecondary(componentType: Int): Boolean {
        return componentType == ComponentType.TOP_STORIES_SECONDARY || componentType == ComponentType.TOP_STORIES_SECONDARY_SECTION
    }

    private fun isTopStoriesPrimary(componentType: Int): Boolean {
        return componentType == ComponentType.TOP_STORIES_PRIMARY || componentType == ComponentType.TOP_STORIES_PRIMARY_SECTION
    }

    /**
     * In top stories primary component has a secondary component that can have the same stories
     * so client filter logic -> will show one from top stories primary picket stories -> remaining will slot to secondary top stories
     */
    private fun limitStoriesOfTopStoriesPrimary(
        fieldCount: Int?,
        firstSecondaryStoryPosition: Int?,
        stories: List<StoryWithLiveEventEntity>,
    ): List<StoryWithLiveEventEntity> {
        if (fieldCount == null || firstSecondaryStoryPosition == null) {
            return stories
        }
        val limit = min(firstSecondaryStoryPosition, min(fieldCount, stories.size))
        return stories.subList(0, limit)
    }

    /**
     * One shared id list runs through the components in list order, so earlier components win
     * duplicates.
     */
    fun filterDuplicateStories(storedComponents: List<ComponentWithDetailsEntity>): List<ComponentWithDetailsEntity> {
        val ids = mutableListOf<String>()
        return storedComponents.map { storedComponent ->
            dedupe(storedComponent, ids)
        }.filter {
            // drop dynamic listings left without stories, except type 38
            !(it.stories.isEmpty() && it.componentEntity.actualType == "dynamic_listing" && it.componentEntity.type != ComponentType.PROGRAM_PLAYLIST)
        }
    }

    /**
     * If a component has an infinite scroll view mode -> limit its stories to 12
     */
    fun limitInfinityComponentStories(components: List<ComponentWithDetailsEntity>): List<ComponentWithDetailsEntity> {
        // Only the first infinite-scroll component is limited. Every infinite-scroll component is
        // then left out of remainComponents.
        val infiniteComponent = components.firstOrNull { componentWithDetail ->
            componentWithDetail.componentEntity.viewMode == "infinite_scroll_listing" ||
                    componentWithDetail.componentEntity.viewMode == "infinite_scroll_listing_ss"
        } ?: return components

        val remainComponents = components.filter {
            it.componentEntity.viewMode != "infinite_scroll_listing" && it.componentEntity.viewMode != "infinite_scroll_listing_ss"
        }

        val stories = when {
            infiniteComponent.excludeDedupe -> {
                infiniteComponent.sortedStories.take(12)
            }

            else -> {
                // The ids the other components show (already deduped), counting only those
                // without excludeDedupe.
                val deDupeStories = remainComponents.filter { !it.excludeDedupe }
                    .flatMap { it.stories.map { storyEntity -> storyEntity.storyEntity.id } }

                // Skips ids already shown elsewhere, then keeps at most 12 stories.
                infiniteComponent.sortedStories.filter { !deDupeStories.contains(it.storyEntity.id) }.take(12)
            }
        }

        // storyIds is rewritten to match the kept stories, so both fields agree.
        val infiniteComponentWithLimitedStories = infiniteComponent.copy(componentEntity = infiniteComponent.componentEntity.copy(nids = stories.map { it.storyEntity.id }), stories = stories)
        // The infinite component is moved to the end of the list.
        return remainComponents + infiniteComponentWithLimitedStories
    }
}
