package com.pririfen.content.mapper

import com.pririfen.content.db.entity.CiaWidgetEntity
import com.pririfen.content.db.entity.SeasonEntity
import com.pririfen.content.model.Season
import com.pririfen.content.model.VodAllVideo
import com.pririfen.content.model.VodListing
import com.pririfen.content.network.response.ComponentResponse
import com.pririfen.content.network.response.ProgramPlaylistResponse

// Mappings the video repository uses (videos on demand, program playlists).

/** A further page of a stored season: the new episodes and pager under the season's own ids. */
fun ProgramPlaylistResponse.toSeasonEntity(season: Season): SeasonEntity =
    SeasonEntity(
        id = season.id,
        programId = season.programId,
        seasonId = season.seasonId,
        name = season.name,
        episodeCount = pager.totalItems,
        episodeList = SeasonEntity.EpisodeListEntity(episodes.orEmpty().map { it.toEpisodeEntity() }),
        pager = pager.toPagerEntity(),
        masterId = season.masterId,
    )

/** The all-videos page's rows come parsed as models already. */
fun VodAllVideo.toVodAllVideo(): VodAllVideo? = this

/** The programme listing's rows come parsed as models already. */
fun VodListing.toVodListing(): VodListing? = this

/** A "cia_widget" component of a story as stored: its mobile widget id and label (or title); none without an id. */
fun ComponentResponse.toCiaWidgetEntity(): CiaWidgetEntity? =
    mobileWidgetId?.let { CiaWidgetEntity(it, label ?: title) }
