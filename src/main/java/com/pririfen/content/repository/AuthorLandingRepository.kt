/*
 * Loads an author's landing as a single flow. getAuthorTopicLanding fetches the author's details,
 * then one page of the byline's stories, maps the stories through their stored-entity form and
 * wraps both in a TopicLanding. The two requests run one after the other inside one try, so if
 * either fails the whole emission is an error.
 */
package com.pririfen.content.repository

import com.pririfen.content.mapper.toPagingInfo
import com.pririfen.content.mapper.toStory
import com.pririfen.content.mapper.toStoryEntity
import com.pririfen.content.db.dao.AuthorDao
import com.pririfen.content.db.entity.StoryWithLiveEventEntity
import com.pririfen.content.model.Author
import com.pririfen.content.model.PagingInfo
import com.pririfen.content.model.Topic
import com.pririfen.content.model.TopicLanding
import com.pririfen.content.network.TopicLandingService
import com.pririfen.content.network.response.AuthorResponse
import com.pririfen.content.network.response.TopicLandingResponse
import com.pririfen.model.Resource
import com.pririfen.ui.main.sort_filter.SortFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * An author's landing: the author's details and a page of the stories under the author's byline,
 * sorted and filtered as asked (entity-list by byline).
 */
class AuthorLandingRepository @Inject constructor(
    private val topicLandingService: TopicLandingService,
    private val authorDao: AuthorDao,
) {
    fun getAuthorTopicLanding(authorId: String, pageIndex: Int, sortFilter: SortFilter): Flow<Resource<TopicLanding>> = flow {
        emit(Resource.loading(null))
        val landing = try {
            // If no details come back, the author is null, which is not a failure; the landing
            // still succeeds with its stories.
            val author = fetchAuthor(authorId)
            val response = fetchStories(authorId, pageIndex, sortFilter)
            // Responses that toStoryEntity cannot map are dropped, so the list of stories may be
            // shorter than the page that was served.
            val stories = response.result.mapNotNull { it.toStoryEntity() }.map { StoryWithLiveEventEntity(it).toStory() }
            // The topic holds only the author's id. The paging info is built from the pager using
            // the number of kept stories, and a missing pager gives a default PagingInfo.
            TopicLanding(
                topic = Topic(authorId, null, null, null, null),
                author = author,
                stories = stories,
                pagingInfo = response.pager?.toPagingInfo(stories.size) ?: PagingInfo(),
            )
        } catch (e: Throwable) {
            // The error carries no data, and returning stops the flow before any success is
            // emitted.
            emit(Resource.error(e, null))
            return@flow
        }
        emit(Resource.success(landing))
    }

    private suspend fun fetchAuthor(authorId: String): Author? {
        val responses: List<AuthorResponse> = topicLandingService.getAuthorDetails(authorId)
        // Only the first entry is used, and a null socialAccounts list becomes an empty one.
        return responses.firstOrNull()?.let { response ->
            Author(
                id = response.nid,
                avatarUrl = response.imageUrl,
                name = response.name,
                headline = response.designation,
                description = response.description,
                url = response.absoluteUrl,
                socialAccounts = response.socialAccounts.orEmpty().map { Author.SocialAccount(it.name, it.link) },
            )
        }
    }

    /** Newest first unless the sort asks otherwise; content types and categories go as comma lists. */
    private suspend fun fetchStories(authorId: String, pageIndex: Int, sortFilter: SortFilter): TopicLandingResponse =
        topicLandingService.getAuthorTopicLanding(
            pageIndex,
            authorId,
            sortFilter.contentTypeIds?.joinToString(","),
            sortFilter.categoryIds?.joinToString(","),
            if (sortFilter.isMostRecentSort) "DESC" else "ASC",
        )
}
