/*
 * Writes a SeasonEntity as one row of `season`, replacing any existing row with a conflicting key.
 * id, program_id, season_id and master_id are bound directly, while name and episode_count become
 * NULL when absent.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.SeasonEntity
import androidx.sqlite.SQLiteStatement

class SeasonInsertAdapter : EntityInsertAdapter<SeasonEntity>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `season` (`id`,`program_id`,`season_id`,`name`,`episode_count`,`results`,`pager`,`master_id`) VALUES (?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: SeasonEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.programId)
        statement.bindText(3, entity.seasonId)

        if (entity.name == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, entity.name)
        }

        if (entity.episodeCount == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, entity.episodeCount.toLong())
        }

        // The episode list goes to the `results` column and the pager to `pager`, each as text
        // from SeithiTypeConverter, or NULL when the converter returns null.
        val _tmpResults: String? = SeithiTypeConverter.resultEntityToString(entity.episodeList)
        if (_tmpResults == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpResults)
        }

        val _tmpPager: String? = SeithiTypeConverter.pagerEntityToString(entity.pager)
        if (_tmpPager == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpPager)
        }

        statement.bindText(8, entity.masterId)
    }
}
