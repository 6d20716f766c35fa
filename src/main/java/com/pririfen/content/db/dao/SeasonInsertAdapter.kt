package com.pririfen.content.db.dao

import androidx.room.h_2
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.SeasonEntity
import x2.d_2

/**
 * Writes a SeasonEntity into the season table. id, program_id, season_id and master_id have no
 * null branch.
 */
class SeasonInsertAdapter : h_2<SeasonEntity>() {
    /**
     * OR REPLACE replaces a conflicting row in full, so every column takes the new entity's value,
     * including the null ones.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `season` (`id`,`program_id`,`season_id`,`name`,`episode_count`,`results`,`pager`,`master_id`) VALUES (?,?,?,?,?,?,?,?)"

    override fun bind(statement: d_2, entity: SeasonEntity) {
        statement.H(1, entity.id)
        statement.H(2, entity.programId)
        statement.H(3, entity.seasonId)

        if (entity.name == null) {
            statement.j(4)
        } else {
            statement.H(4, entity.name)
        }

        if (entity.episodeCount == null) {
            statement.j(5)
        } else {
            statement.i(5, entity.episodeCount.toLong())
        }

        // episodeList is stored in the results column, so the property and column names differ.
        val _tmpResults: String? = SeithiTypeConverter.resultEntityToString(entity.episodeList)
        if (_tmpResults == null) {
            statement.j(6)
        } else {
            statement.H(6, _tmpResults)
        }

        val _tmpPager: String? = SeithiTypeConverter.pagerEntityToString(entity.pager)
        if (_tmpPager == null) {
            statement.j(7)
        } else {
            statement.H(7, _tmpPager)
        }

        statement.H(8, entity.masterId)
    }
}
