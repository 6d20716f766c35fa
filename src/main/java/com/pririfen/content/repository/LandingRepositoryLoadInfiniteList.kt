/*
 * Adds a page of stories to a component: their ids join the end of its nids, then the stories and
 * their junctions are stored.
 */
package com.pririfen.content.repository

import com.pririfen.content.db.entity.ComponentStoryJunction
import com.pririfen.content.db.entity.StoryEntity

internal suspend fun LandingRepository.loadInfiniteListStories(
    componentId: String,
    entities: List<StoryEntity>,
    junctions: List<ComponentStoryJunction>,
) {
    // Other component fields are written back unchanged from this read.
    val component = componentDao.getComponent(componentId)
    val updatedComponent = component.copy(
        nids = (component.nids + entities.map { it.id })
    )
    componentDao.update(updatedComponent)
    componentDao.insertStories(junctions, entities)
}
