/*
 * Turns one episode's response into ProgramDetails for the audio details screen. fetchAudioDetails
 * asks storyService for the id, keeps the first entry and maps it with toProgramDetails, emitting
 * loading and then success or an error. Season paging comes from the inherited fetchEpisodes.
 */
package com.pririfen.content.repository

import app.webview.reformatDate
import com.google.gson.Gson
import com.pririfen.content.db.RoomTransactionExecutor
import com.pririfen.content.db.dao.StoryDao
import com.pririfen.content.exception.PageNotFoundException
import com.pririfen.content.mapper.ComponentMapper
import com.pririfen.content.model.ProgramDetails
import com.pririfen.content.network.LandingService
import com.pririfen.content.network.RecommendationService
import com.pririfen.content.network.StoryService
import com.pririfen.content.network.response.AudioDetailsResponse
import com.pririfen.model.Resource
import java.util.concurrent.CancellationException
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * An episode's details (api/v1/data/{nid}) for the audio details screen, built by
 * AudioDetailsRepository_Factory.
 */
class AudioDetailsRepository(
    storyService: StoryService,
    private val landingService: LandingService,
    private val recommendationService: RecommendationService,
    private val storyDao: StoryDao,
    private val executor: RoomTransactionExecutor,
    private val gson: Gson,
    private val meIdProvider: Provider<String>,
    private val componentMapper: ComponentMapper
) : BaseProgramDetailsRepository(storyService) {

    /**
     * Loading, then the episode; an empty answer is a missing page. A failure is emitted as an
     * error with no data.
     */
    fun fetchAudioDetails(id: String): Flow<Resource<ProgramDetails>> = flow {
        emit(Resource.loading(null))
        val details = try {
            // An empty list and a null first entry both end in PageNotFoundException, which the
            // catch below reports like any network failure.
            storyService.getAudioDetails(id).firstOrNull()?.toProgramDetails(id)
                ?: throw PageNotFoundException()
        } catch (exception: Throwable) {
            // Cancellation is rethrown so the collecting scope stops, instead of getting it as an
            // error resource.
            if (exception is CancellationException) throw exception
            emit(Resource.error(exception, null))
            return@flow
        }
        // This is emitted outside the try, so an exception thrown downstream while handling
        // success is not caught and re-emitted as an error.
        emit(Resource.success(details))
    }

    /**
     * The response's nid takes precedence over the requested id. durationSeconds is parsed
     * leniently, so "125" gives 125 and "abc" gives null. The publish date is rewritten from the
     * ISO-style pattern to a month-name pattern.
     */
    private fun AudioDetailsResponse.toProgramDetails(id: String) = ProgramDetails(
        id = nid ?: id,
        uuid = uuid,
        title = title,
        brief = description,
        url = absoluteUrl,
        releaseDate = reformatDate(publishDate, "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy"),
        isOli968 = false,
        thumbnailUrl = imageUrl,
        authors = emptyList(),
        components = emptyList(),
        audioInfo = ProgramDetails.AudioInfo(nid ?: id, audioUrl, durationSeconds?.toIntOrNull(), applePodcastUrl),
        programName = programme,
        radioStation = null,
        seasonId = null,
        noad = null,
        prgads = null,
        scheduleDate = null,
        programid = null
    )
}
