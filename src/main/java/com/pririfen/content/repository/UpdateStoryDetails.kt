/*
 * Writes a story's details, related articles and widgets through the story DAO's single
 * insert-or-update call.
 */
package com.pririfen.content.repository

import com.pririfen.content.db.entity.CiaWidgetEntity
import com.pririfen.content.db.entity.RelatedArticleEntity
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity

suspend fun VideoRepository.updateStoryDetails(storyAdditionalDetailsEntity : StoryAdditionalDetailsEntity, relatedArticleEntity: List<RelatedArticleEntity>, ciaWidgetEntity : List<CiaWidgetEntity>?) {
    // Every other list argument is passed empty, and a null widget list is sent as an empty list.
    this.storyDao.insertOrUpdateStoryDetails(
        storyAdditionalDetailsEntity,
        listOf(), listOf(), listOf(),
        listOf(), relatedArticleEntity,
        ciaWidgetEntity ?: listOf(), listOf()
    )
}
