/*
 * Provides two extensions that save story details, related articles and optional widgets through
 * updateStoryDetails. saveStoryComponents simply calls saveStoryDetails with the same arguments.
 */
package com.pririfen.content.repository

import com.pririfen.content.db.entity.CiaWidgetEntity
import com.pririfen.content.db.entity.RelatedArticleEntity
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity

suspend fun VideoRepository.saveStoryDetails(storyAdditionalDetailsEntity : StoryAdditionalDetailsEntity, relatedArticleEntity: List<RelatedArticleEntity>, ciaWidgetEntity : List<CiaWidgetEntity>?) {
    // The update is handed to the repository's executor as a block rather than run directly in the
    // calling code.
    this.executor.execute {
        this.updateStoryDetails(storyAdditionalDetailsEntity, relatedArticleEntity, ciaWidgetEntity)
    }
}

/**
 * Saves a video's details the way saveStoryDetails does; its components are stored with the
 * details' component JSON.
 */
suspend fun VideoRepository.saveStoryComponents(storyAdditionalDetailsEntity : StoryAdditionalDetailsEntity, relatedArticleEntity: List<RelatedArticleEntity>, ciaWidgetEntity : List<CiaWidgetEntity>?) =
    saveStoryDetails(storyAdditionalDetailsEntity, relatedArticleEntity, ciaWidgetEntity)
