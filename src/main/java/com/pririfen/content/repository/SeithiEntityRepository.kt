package com.pririfen.content.repository

import com.pririfen.content.mapper.toPagingInfo
import com.pririfen.content.model.ListenProgram
import com.pririfen.content.model.PagingInfo
import com.pririfen.content.network.SeithiEntityService
import com.pririfen.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The programme listing of the listen menu, a page at a time from the term-list endpoint.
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
}
