/*
 * Adds a page of episodes to a stored season's episode list and replaces its pager, returning the
 * Int that seasonDao.update gives back.
 */
package com.pririfen.content.repository

import com.pririfen.content.db.entity.SeasonEntity
import com.pririfen.content.model.Season

internal suspend fun LandingRepository.loadMoreProgramPlaylistEpisodes(
    season: Season,
    episodeList: List<SeasonEntity.EpisodeEntity>,
    newPager: SeasonEntity.PagerEntity
): Int {
    val seasonId = season.masterId

    val seasonEntity = seasonDao.getSeasonById(seasonId)

    val currentList = seasonEntity.episodeList

    // New episodes follow the existing ones, and the list's other fields are kept.
    val newList = currentList.copy(currentList.episodes + episodeList)

    val updated = seasonEntity.copy(
        episodeList = newList,
        pager = newPager
    )
    return seasonDao.update(listOf(updated))
}
