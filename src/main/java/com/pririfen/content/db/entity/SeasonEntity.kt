/*
 * Room table of programme seasons, each with a name, an episode count, a page of episodes, its
 * pager state and a master id. The nested data classes give the shape of the results and pager
 * column values and have no tables of their own.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One season of a programme. The episode list (results) and the pager are stored as JSON text
 * through SeithiTypeConverter.
 */
@Entity(
    tableName = SeasonEntity.TABLE_NAME,
    primaryKeys = [SeasonEntity.COLUMN_ID, SeasonEntity.COLUMN_PROGRAM_ID, SeasonEntity.COLUMN_SEASON_ID]
)
/**
 * The key joins id, program_id and season_id, so the same season id may repeat across programs.
 * master_id sits outside the key.
 */
data class SeasonEntity(
    @ColumnInfo(COLUMN_ID) val id: String,
    @ColumnInfo(COLUMN_PROGRAM_ID) val programId: String,
    @ColumnInfo(COLUMN_SEASON_ID) val seasonId: String,
    @ColumnInfo(COLUMN_NAME) val name: String?,
    @ColumnInfo(COLUMN_EPISODE_COUNT) val episodeCount: Int?,
    @ColumnInfo(COLUMN_RESULTS) val episodeList: EpisodeListEntity,
    @ColumnInfo(COLUMN_PAGER) val pager: PagerEntity,
    @ColumnInfo(COLUMN_MASTER_ID) val masterId: String,
) {
    companion object {
        const val TABLE_NAME = "season"
        const val COLUMN_ID = "id"
        const val COLUMN_PROGRAM_ID = "program_id"
        const val COLUMN_SEASON_ID = "season_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_EPISODE_COUNT = "episode_count"
        /**
         * The results column maps to the episodeList property, so the column name and the Kotlin
         * name differ.
         */
        const val COLUMN_RESULTS = "results"
        const val COLUMN_PAGER = "pager"
        const val COLUMN_MASTER_ID = "master_id"
    }

    data class EpisodeListEntity(
        val episodes: List<EpisodeEntity>,
    )

    data class EpisodeEntity(
        val uuid: String?,
        val id: String?,
        val title: String?,
        val url: String?,
        val name: String?,
        val type: String?,
        val duration: String?,
        val publishDate: String?,
        val description: String?,
        val imageUrl: String?,
        val programme: ProgrammeEntity?,
    ) {
        data class ProgrammeEntity(
            val type: String?,
            val name: String?,
        )
    }

    /**
     * All pager fields are nullable Ints, so missing paging values read back as null rather than
     * zero.
     */
    data class PagerEntity(
        val totalItems: Int?,
        val pagesCount: Int?,
        val itemsPerPage: Int?,
        val page: Int?,
    )
}
