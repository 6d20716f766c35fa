/*
 * For each primary or secondary top-stories component in a list, converts its stories to JSON
 * models and saves them on the mapper view model under the component's id; keyStr is not read.
 */
package com.pririfen.ui.main.tab.home

import com.pririfen.content.model.Component
import com.pririfen.content.model.PrimaryTopStories
import com.pririfen.content.model.SecondaryTopStories
import com.pririfen.ui.main.ComponentMapperViewModel
import mapper.toJsonModels

/** Keeps the stories of each top-stories component under the component id. */
@Suppress("UNUSED_PARAMETER")
internal fun ComponentMapperViewModel.setComponents(components: List<Component>, keyStr: String) {
    // Other component types are skipped, and an empty list saves nothing. A repeated id is saved
    // once per occurrence, in list order.
    components.forEach { component ->
        val stories = when (component) {
            is PrimaryTopStories -> component.stories
            is SecondaryTopStories -> component.stories
            else -> return@forEach
        }
        saveComponentStoryList(component.id, stories.toJsonModels())
    }
}
