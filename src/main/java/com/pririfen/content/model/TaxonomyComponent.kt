/*
 * Story list component that draws all of its stories as one TaxonomyItem, with an optional
 * DiscoverLabel in front. Its landing and watch outputs differ only in the count passed to the
 * label: null on landing pages and the given count on watch pages. Equality comes from
 * StoryListComponent.
 */
package com.pririfen.content.model

import app.landing.item.DiscoverLabel
import app.landing.item.LandingItem
import app.landing.item.TaxonomyItem
import com.pririfen.settings.model.TextSize

class TaxonomyComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int
) : StoryListComponent(
    id = id,
    originalId = originalId,
    label = label,
    labelDisplay = labelDisplay,
    stories = stories,
    backgroundColor = backgroundColor
) {

    /**
     * The componentId, landing type and showAll arguments are unused. Unlike the parent, this
     * gives one TaxonomyItem for the whole list instead of one row per story.
     */
    override fun toLandingItems(
        componentId: String,
        index: Int,
        count: Int,
        landingType: LandingType,
        showAll: Boolean
    ) = buildList<LandingItem> {
        if (labelDisplay) {
            add(DiscoverLabel(label, index, null))
        }
        add(TaxonomyItem(stories, index))
    }

    override fun toWatchItems(
        componentId: String,
        index: Int,
        count: Int,
        size: TextSize?,
        landingType: LandingType,
        showAll: Boolean
    ) = buildList<LandingItem> {
        // Here the label gets the count. With labelDisplay set, the result is always two items,
        // label then taxonomy; otherwise it is just the taxonomy item.
        if (labelDisplay) {
            add(DiscoverLabel(label, index, count))
        }
        add(TaxonomyItem(stories, index))
    }
}
