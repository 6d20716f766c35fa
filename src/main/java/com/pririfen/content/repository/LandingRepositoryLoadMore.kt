/*
 * Records a further page of stories on a component by adding their ids after its nids, then stores
 * the stories with their junctions.
 */
package com.pririfen.content.repository

import com.pririfen.content.db.entity.ComponentStoryJunction
import com.pririfen.content.db.entity.StoryEntity

internal suspend fun LandingRepository.loadMoreStories(
    componentId: String,
    storyEntities: List<StoryEntity>,
    junctions: List<ComponentStoryJunction>,
) {
    // Other component fields are kept exactly as read here.
    val component = componentDao.getComponent(componentId)
    val updatedComponent = component.copy(
        nids = (component.nids + storyEntities.map { it.id })
    )
    componentDao.update(updatedComponent)
    componentDao.insertStories(junctions, storyEntities)
}
