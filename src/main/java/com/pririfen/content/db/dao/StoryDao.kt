package com.pririfen.content.db.dao

import com.pririfen.content.db.entity.AuthorEntity
import com.pririfen.content.db.entity.CategoryEntity
import com.pririfen.content.db.entity.CiaWidgetEntity
import com.pririfen.content.db.entity.CiaWidgetRelatedArticleJunction
import com.pririfen.content.db.entity.CmArrayEntity
import com.pririfen.content.db.entity.OutBrainEntity
import com.pririfen.content.db.entity.RelatedArticleEntity
import com.pririfen.content.db.entity.SocialAccountEntity
import com.pririfen.content.db.entity.StoryAuthorJunction
import com.pririfen.content.db.entity.StoryCategoryJunction
import com.pririfen.content.db.entity.StoryCiaWidgetJunction
import com.pririfen.content.db.entity.StoryEntity
import com.pririfen.content.db.entity.StoryOutBrainJunction
import com.pririfen.content.db.entity.StoryTopicJunction
import com.pririfen.content.db.entity.StoryWithDetailsEntity
import com.pririfen.content.db.entity.TopicEntity
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity
import kotlinx.coroutines.flow.Flow

/**
 * Stories and the rows an article links to: categories, topics, authors with social accounts, cia
 * widgets with related articles, and out brain entries.
 */
interface StoryDao : BaseDao<StoryEntity> {

    suspend fun insert(entity: StoryAdditionalDetailsEntity)

    suspend fun update(entity: StoryAdditionalDetailsEntity): Int

    suspend fun update(entity: StoryEntity): Int

    fun getFullStoryFlow(id: String): Flow<StoryWithDetailsEntity?>

    suspend fun getFullStory(id: String): StoryWithDetailsEntity?

    suspend fun getStories(ids: List<String>): List<StoryEntity>

    /**
     * Throws when no story has this id.
     */
    suspend fun getStory(id: String): StoryEntity

    suspend fun getOutBrains(): List<OutBrainEntity>

    suspend fun insertOutBrains(outBrains: List<OutBrainEntity>, junctions: List<StoryOutBrainJunction>)

    suspend fun insertRelatedArticles(relatedArticles: List<RelatedArticleEntity>, junctions: List<CiaWidgetRelatedArticleJunction>)

    suspend fun insertCiaWidgets(ciaWidgets: List<CiaWidgetEntity>, junctions: List<StoryCiaWidgetJunction>)

    suspend fun insertAuthors(
        authors: List<AuthorEntity>,
        junctions: List<StoryAuthorJunction>,
        socialAccounts: List<SocialAccountEntity>,
    )

    suspend fun insertCategories(categories: List<CategoryEntity>, junctions: List<StoryCategoryJunction>)

    suspend fun insertTopics(topics: List<TopicEntity>, junctions: List<StoryTopicJunction>)

    suspend fun clearCiaWidgetByStoryId(storyId: String)

    suspend fun clearAuthorsByStoryId(storyId: String)

    suspend fun clearCategoriesByStoryId(storyId: String)

    suspend fun clearTopicsByStoryId(storyId: String)

    suspend fun clearRelatedArticleByMobileWidgetId(storyId: String)

    suspend fun clearOutBrainsByStoryId(storyId: String)

    suspend fun getComponentInStory(storyId: String): String

    /**
     * Stores an article's details: the story row is updated (or inserted when not stored yet), and
     * its categories, topics, authors, cia widgets with their related articles and out brain
     * entries replace the ones linked before; rows no longer linked from anywhere are removed.
     * By position the lists are the categories, topics, authors, cm entries (which no table
     * stores), related articles, cia widgets and out brain entries. Callers run it inside
     * RoomTransactionExecutor.execute when its writes must commit together.
     */
    suspend fun insertOrUpdateStoryDetails(
        story: StoryAdditionalDetailsEntity,
        relatedContentEntity: List<CategoryEntity>,
        tagsJoin: List<TopicEntity>,
        listElements: List<AuthorEntity>,
        richText: List<CmArrayEntity>,
        storyCollage: List<RelatedArticleEntity>,
        photoGallery: List<CiaWidgetEntity>,
        uuidConfig: List<OutBrainEntity>,
    ) {
        if (update(story) == 0) insert(story)
        clearCategoriesByStoryId(story.id)
        insertCategories(relatedContentEntity, relatedContentEntity.map { StoryCategoryJunction(story.id, it.id) })
        clearTopicsByStoryId(story.id)
        insertTopics(tagsJoin, tagsJoin.map { StoryTopicJunction(story.id, it.id) })
        clearAuthorsByStoryId(story.id)
        insertAuthors(listElements, listElements.map { StoryAuthorJunction(story.id, it.id) }, emptyList())
        clearCiaWidgetByStoryId(story.id)
        photoGallery.forEach { clearRelatedArticleByMobileWidgetId(it.mobileWidgetId) }
        insertCiaWidgets(
            photoGallery,
            photoGallery.mapIndexed { index, widget -> StoryCiaWidgetJunction(story.id, widget.mobileWidgetId, index) }
        )
        insertRelatedArticles(
            storyCollage,
            photoGallery.flatMap { widget ->
                storyCollage.filter { it.mobileWidgetId == widget.mobileWidgetId }
                    .mapIndexed { index, article -> CiaWidgetRelatedArticleJunction(widget.mobileWidgetId, article.id, index) }
            }
        )
        clearOutBrainsByStoryId(story.id)
        insertOutBrains(uuidConfig, uuidConfig.map { StoryOutBrainJunction(story.id, it.url) })
        clearObsoleteCategories()
        clearObsoleteTopics()
        clearObsoleteAuthors()
        clearObsoleteCiaWidgets()
        clearObsoleteRelatedArticles()
        clearObsoleteOutBrains()
    }
}
