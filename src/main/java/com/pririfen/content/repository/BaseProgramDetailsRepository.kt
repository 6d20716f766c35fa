package com.pririfen.content.repository

import com.pririfen.content.model.Component
import com.pririfen.content.model.Season
import com.pririfen.content.network.StoryService
import com.pririfen.content.network.response.PodcastEpisodeWrapper

/**
 * What the programme and episode details screens share (BaseProgramDetailsViewModel): the next
 * page of a season's episodes.
 */
abstract class BaseProgramDetailsRepository(
    protected val storyService: StoryService
) {

    /**
     * Fetches the page after the season's loaded one (api/v1/related-episode); a failed request
     * throws to the caller.
     */
    open suspend fun fetchEpisodes(id: String, season: Season, component: Component): PodcastEpisodeWrapper =
        storyService.getEpisodeList(season.programId, season.seasonId, season.nextPage)
}
