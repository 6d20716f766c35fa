package com.pririfen.content.repository

import com.pririfen.content.mapper.parseDateTime
import com.pririfen.content.mapper.toPagingInfo
import com.pririfen.content.model.ListenPodCast
import com.pririfen.content.model.ListenProgram
import com.pririfen.content.model.PagingInfo
import com.pririfen.content.network.SeithiEntityService
import com.pririfen.model.Resource
import com.pririfen.util.formatTimeAgoOrNow
import com.pririfen.util.getDurationLabel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.Instant

/**
 * The programme listing of the listen menu, a page at a time from the term-list endpoint, and the
 * podcast listing's episodes from the entity list.
 */
class SeithiEntityRepository(private val service: SeithiEntityService) {

    fun getPrograms(
        page: Int,
        type: String?,
        radioStation: String?,
    ): Flow<Resource<Pair<PagingInfo, List<ListenProgram>>>> = flow {
        emit(Resource.loading(null))
        val response = runCatching {
            service.getPrograms(page, type, radioStation)
        }.getOrElse {
            emit(Resource.error(it, null))
            return@flow
        }
        val programs = response.result.map { program ->
            ListenProgram(
                id = program.tid ?: program.id.orEmpty(),
                title = program.name ?: program.title,
                image = program.imageUrl ?: program.imageUri,
                date = program.changedDate,
                url = program.absoluteUrl,
            )
        }
        val pagingInfo = response.pager?.toPagingInfo(programs.size) ?: PagingInfo()
        emit(Resource.success(pagingInfo to programs))
    }

    /**
     * The audio entities (podcast episodes), a page at a time, the most recent first or the
     * oldest first; each with how long ago it was published and its length as shown.
     */
    fun getAllPodCasts(
        page: Int,
        isMostRecent: Boolean,
    ): Flow<Resource<Pair<PagingInfo, List<ListenPodCast>>>> = flow {
        emit(Resource.loading(null))
        val response = runCatching {
            service.getAllPodCasts(page, if (isMostRecent) "desc" else "asc")
        }.getOrElse {
            emit(Resource.error(it, null))
            return@flow
        }
        val podCasts = response.result.map { story ->
            ListenPodCast(
                id = story.nid ?: story.id.orEmpty(),
                title = story.title,
                thumbnailUrl = story.imageUrl ?: story.imageUri,
                timeDistance = parseDateTime(story.releaseDate)?.let { formatTimeAgoOrNow(it, Instant.now()) },
                duration = getDurationLabel(story.durationSeconds?.toIntOrNull()),
            )
        }
        val pagingInfo = response.pager?.toPagingInfo(podCasts.size) ?: PagingInfo()
        emit(Resource.success(pagingInfo to podCasts))
    }
}
