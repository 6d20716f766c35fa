/*
 * Turns a ProgramEntity into one row of the program table. Room prepares the INSERT OR REPLACE
 * text from createQuery and calls bind for each entity, so a row that conflicts with a stored key
 * or unique value is deleted and written anew instead of failing. bind fills the ten placeholders
 * by position: guid first, then nine optional text fields.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import com.pririfen.content.db.entity.ProgramEntity
import androidx.sqlite.SQLiteStatement

class ProgramInsertionAdapter : EntityInsertAdapter<ProgramEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `program` (`guid`,`schedule_date`,`startTime`,`duration`,`type`,`title`,`episode`,`description`,`artistes`,`masterRefKey`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    override fun bind(
        statement: SQLiteStatement,
        entity: ProgramEntity
    ) {
        // guid is bound without a null branch, so it must be non-null. Every later field maps null
        // to SQL NULL, so a program with only a guid and a title writes NULL at indexes 2 to 5 and
        // 7 to 10.
        statement.bindText(1, entity.guid)
        val tmpScheduleDate = entity.scheduleDate
        if (tmpScheduleDate == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, tmpScheduleDate)
        }
        val tmpStartTime = entity.startTime
        if (tmpStartTime == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, tmpStartTime)
        }
        // Index 4 matches `duration`, the fourth name in the column list. Moving a column in
        // createQuery means renumbering every later bind.
        val tmpDuration = entity.duration
        if (tmpDuration == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, tmpDuration)
        }
        val tmpType = entity.type
        if (tmpType == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, tmpType)
        }
        val tmpTitle = entity.title
        if (tmpTitle == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, tmpTitle)
        }
        val tmpEpisode = entity.episode
        if (tmpEpisode == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, tmpEpisode)
        }
        val tmpDescription = entity.description
        if (tmpDescription == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, tmpDescription)
        }
        val tmpArtistes = entity.artistes
        if (tmpArtistes == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, tmpArtistes)
        }
        val tmpMasterRefKey = entity.masterRefKey
        if (tmpMasterRefKey == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, tmpMasterRefKey)
        }
    }
}
