package com.pririfen.content.repository

import com.google.gson.Gson
import com.pririfen.content.db.RoomTransactionExecutor
import com.pririfen.content.db.dao.StoryDao
import com.pririfen.content.exception.PageNotFoundException
import com.pririfen.content.mapper.ComponentMapper
import com.pririfen.content.mapper.toSeason
import com.pririfen.content.mapper.toSeasonEntity
import com.pririfen.content.model.ProgramDetails
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.network.LandingService
import com.pririfen.content.network.RecommendationService
import com.pririfen.content.network.StoryService
import com.pririfen.content.network.response.ProgramDetailsResponse
import com.pririfen.content.network.response.ProgramPlaylistResponse
import com.pririfen.model.Resource
import java.util.concurrent.CancellationException
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A programme's details (api/v1/term/{id}) with the first page of each season's episodes
 * (api/v1/related-episode) as its playlist, for the programme details screen; built by
 * ProgramDetailsRepository_Factory.
 */
class ProgramDetailsRepository(
    private val landingService: LandingService,
    private val recommendationService: RecommendationService,
    storyService: StoryService,
    private val storyDao: StoryDao,
    private val gson: Gson,
    private val executor: RoomTransactionExecutor,
    private val meIdProvider: Provider<String>,
    private val componentMapper: ComponentMapper
) : BaseProgramDetailsRepository(storyService) {

    /**
     * Loading, then the programme; an empty answer is a missing page. A failure, of the programme
     * or of a season's episodes, is emitted as an error with no data.
     */
    fun fetchProgramDetails(id: String): Flow<Resource<ProgramDetails>> = flow {
        emit(Resource.loading(null))
        val details = try {
            val programme = storyService.getProgramDetails(id).firstOrNull() ?: throw PageNotFoundException()
            programme.toProgramDetails(id, fetchPlaylist(id, programme))
        } catch (exception: Throwable) {
            if (exception is CancellationException) throw exception
            emit(Resource.error(exception, null))
            return@flow
        }
        emit(Resource.success(details))
    }

    /** One playlist of the programme's seasons (those with an id), each with its first page. */
    private suspend fun fetchPlaylist(id: String, programme: ProgramDetailsResponse): ProgramPlaylistComponent {
        val componentId = "program_playlist_$id"
        val seasons = programme.seasons.orEmpty().filter { it.id != null }.map { season ->
            val page = storyService.getEpisodeList(id, season.id!!)
            ProgramPlaylistResponse(page.episodes, page.pager).toSeasonEntity(componentId, id, season).toSeason(null, null)
        }
        return ProgramPlaylistComponent(componentId, componentId, programme.name, false, 0, seasons, id)
    }

    private fun ProgramDetailsResponse.toProgramDetails(id: String, playlist: ProgramPlaylistComponent) = ProgramDetails(
        id = tid ?: id,
        uuid = uuid,
        title = name,
        brief = aboutShow ?: brief,
        url = absoluteUrl,
        releaseDate = null,
        isOli968 = false,
        thumbnailUrl = imageUrl,
        authors = emptyList(),
        components = listOf(playlist),
        audioInfo = null,
        programName = name,
        radioStation = radioStation?.let { listOf(it) },
        seasonId = playlist.seasons.firstOrNull()?.seasonId,
        noad = null,
        prgads = null,
        scheduleDate = null,
        programid = tid ?: id
    )
}
