package com.pririfen.content.db.dao

import com.pririfen.content.db.entity.AuthorEntity
import com.pririfen.content.db.entity.CategoryEntity
import com.pririfen.content.db.entity.CiaWidgetEntity
import com.pririfen.content.db.entity.CiaWidgetRelatedArticleJunction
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
}
