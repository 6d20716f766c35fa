/*
 * Feeds one batch of parsed landing components into the fragment's position map: first its section
 * title, then its top stories, then all components.
 */
package com.pririfen.ui.main.tab.home.section_landing

import com.pririfen.content.model.PrimaryTopStoriesSection
import com.pririfen.content.model.SecondaryTopStories
import com.pririfen.content.model.TitleComponent
import extensions.toStoryItems

private suspend fun SectionLandingFragment.mapAllComponentStory(list: List<Any?>) {
    val component = list.filterIsInstance<TitleComponent>().firstOrNull()
    // Only the first TitleComponent counts; its label is added to the shared list at most once,
    // checked by its string form.
    if (component != null && !SectionLandingFragment._sectionLabels.contains(component.label.toString())) {
        SectionLandingFragment._sectionLabels += component.label
    }

    // Each update gets the whole shared label list, not just this batch's title.
    _positionMap.updateSection(SectionLandingFragment._sectionLabels)

    val mainStoryList = mutableListOf<Any?>()
    // Primary stories come before secondary ones; a missing section adds nothing.
    mainStoryList.addAll(list.filterIsInstance<PrimaryTopStoriesSection>().firstOrNull()?.stories?.toStoryItems() ?: emptyList())
    mainStoryList.addAll(list.filterIsInstance<SecondaryTopStories>().firstOrNull()?.stories?.toStoryItems() ?: emptyList())

    _positionMap.updateStories(SectionLandingFragment._sectionLabels, mainStoryList)

    _positionMap.updateComponents(list, SectionLandingFragment._sectionLabels)
}
