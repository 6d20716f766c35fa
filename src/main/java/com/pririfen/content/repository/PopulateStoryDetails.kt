package com.pririfen.content.repository

import com.pririfen.content.db.entity.AuthorEntity
import com.pririfen.content.db.entity.CategoryEntity
import com.pririfen.content.db.entity.CmArrayEntity
import com.pririfen.content.db.entity.TopicEntity
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity
import com.pririfen.content.mapper.toAuthorEntity
import com.pririfen.content.mapper.toCategoryEntity
import com.pririfen.content.mapper.toTopicEntity
import com.pririfen.content.mapper.toUpdateStoryDetailsEntity
import com.pririfen.content.network.response.ArticleResponse
import kotlin.jvm.internal.Ref

/**
 * Fills the lists from the article's response: extras gets the ids of the stories its referenced
 * cards name (those not stored yet are fetched and stored, so the cards can show them), then its
 * authors, categories and topics are added. The response carries no cm
 * entries, so cmArray stays as given. The details entity (with no components) is set in the holder.
 */
suspend fun ArticleResponse.populateStoryDetails(
    extras: MutableList<String>,
    authors: MutableList<AuthorEntity>,
    cmArray: MutableList<CmArrayEntity>,
    categories: MutableList<CategoryEntity>,
    topics: MutableList<TopicEntity>,
    storyAdditionalDetailsEntity: Ref.ObjectRef<StoryAdditionalDetailsEntity>,
    repository: ArticleRepository
) {
    extras.addAll(contents.orEmpty().filter { it?.bundle == "referenced_card" }.flatMap { it?.articles.orEmpty() })
    repository.storeStories(extras)
    authors.addAll(this.authors.orEmpty().mapNotNull { it.toAuthorEntity() })
    categories.addAll(this.categories.orEmpty().mapNotNull { it.toCategoryEntity() })
    topics.addAll(this.topics.orEmpty().mapNotNull { it.toTopicEntity() })
    storyAdditionalDetailsEntity.element = toUpdateStoryDetailsEntity(repository.gson, emptyList())
}
