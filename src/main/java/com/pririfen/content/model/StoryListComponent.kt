/*
 * Landing component that holds a list of stories and maps each story to its own landing row.
 * Equality and hashing use only the id, label, label flag and stories, so two instances that
 * differ only in originalId or backgroundColor compare equal.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem
import app.landing.item.NormalStory

open class StoryListComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    val stories: List<Story> = emptyList(),
    override val backgroundColor: Int
) : Component {

    /**
     * Only the first story gets false as the third argument. For example, three stories give the
     * flags false, true, true, and an empty list gives no items.
     */
    override fun toLandingItems(componentId: String, index: Int, count: Int, landingType: LandingType, showAll: Boolean): List<LandingItem> =
        stories.mapIndexed { i, story ->
            NormalStory(story, index, i != 0)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance such as TaxonomyComponent never
        // equals a plain StoryListComponent, even with the same fields.
        if (javaClass != other?.javaClass) return false

        other as StoryListComponent

        if (id != other.id) return false
        if (label != other.label) return false
        if (labelDisplay != other.labelDisplay) return false
        if (stories != other.stories) return false

        return true
    }

    /**
     * This hashes the same four fields that equals compares, so equal instances hash alike. A null
     * label adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + labelDisplay.hashCode()
        result = 31 * result + stories.hashCode()
        return result
    }
}
