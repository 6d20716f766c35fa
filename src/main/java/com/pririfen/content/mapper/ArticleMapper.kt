package com.pririfen.content.mapper

import com.pririfen.content.db.dao.StoryDao
import com.pririfen.content.model.Article
import com.pririfen.content.model.ImageContent
import com.pririfen.content.model.RelatedStoryContent

/**
 * An HeroImage can be video or photo gallery
 */
fun Article.HeroMedia.toGalleryList(): List<Article.HeroMedia.GalleryItem> {
    // A hero media item becomes a single-item gallery and keeps its video fields.
    val galleryItem = Article.HeroMedia.GalleryItem(
        type,
        heroImageUrl,
        caption,
        mediaid = mediaid,
        brightcoveId = brightcoveId,
        brightcoveAccount = brightcoveAccount,
        player = player
    )

    return listOf(galleryItem)
}

/**
 * Each image becomes a gallery item of type 1, in input order.
 */
fun List<ImageContent>.toGalleryList(): List<Article.HeroMedia.GalleryItem> {
    return this.map { imageContent ->
        Article.HeroMedia.GalleryItem(
            type = 1,
            imageUrl = imageContent.url,
            mediaid = imageContent.mediaId,
            caption = imageContent.description
        )
    }
}

/**
 * Returns null when storyIds is null or none of the ids is found in the DAO.
 */
suspend fun getReadAlsoStories(
    storyDao: StoryDao,
    storyIds: List<String>?
): List<RelatedStoryContent>? {

    if (storyIds == null) {
        return null
    }

    val relatedStoryEntities = storyDao.getStories(storyIds)
    // Keeps the order given by storyIds. An id missing from that list sorts last.
    val sortedComponentEntitiesById =  relatedStoryEntities.sortedBy { storyEntity ->
        storyIds.indexOf(storyEntity.id).takeIf { it != -1 } ?: Int.MAX_VALUE
    }

    if (sortedComponentEntitiesById.isEmpty()) {
        return null
    }

    // All found stories go into one "Read Also" group.
    return listOf(
        RelatedStoryContent(
        "Read Also",
        sortedComponentEntitiesById.map { it.toLiteStory() },
    )
    )
}
