/*
 * Saves a RadioScheduleEntity as one radio_schedule row holding its program file, channel and
 * seven per-weekday programme lists. Room prepares the INSERT OR REPLACE statement from
 * createQuery and calls bind per entity, so writing a schedule that conflicts with an existing row
 * overwrites that row. Each weekday list passes through
 * SeithiTypeConverter.listRadioProgrammeToString and is stored as the text it returns.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.RadioScheduleEntity
import androidx.sqlite.SQLiteStatement

class RadioScheduleInsertionAdapter : EntityInsertAdapter<RadioScheduleEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `radio_schedule` (`program_file`,`channel`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`) VALUES (?,?,?,?,?,?,?,?,?)"

    override fun bind(
        statement: SQLiteStatement,
        entity: RadioScheduleEntity
    ) {
        // programFile is bound without a null branch, so it has to be present. Every later index
        // turns a null value into SQL NULL.
        statement.bindText(1, entity.programFile)
        val tmpChannel = entity.channel
        if (tmpChannel == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, tmpChannel)
        }
        // The converter's String? result, not the list itself, decides between NULL and text. For
        // example, if it returns null for monday, index 3 gets NULL while the other days still
        // bind their text.
        val tmpMondayToString: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.monday)
        if (tmpMondayToString == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, tmpMondayToString)
        }
        val tmpTuesdayToString: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.tuesday)
        if (tmpTuesdayToString == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, tmpTuesdayToString)
        }
        val tmpWednesdayToString: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.wednesday)
        if (tmpWednesdayToString == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, tmpWednesdayToString)
        }
        val tmpThursdayToString: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.thursday)
        if (tmpThursdayToString == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, tmpThursdayToString)
        }
        val tmpFridayToString: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.friday)
        if (tmpFridayToString == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, tmpFridayToString)
        }
        val tmpSaturdayToString: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.saturday)
        if (tmpSaturdayToString == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, tmpSaturdayToString)
        }
        // Sunday is index 9, the last column, so the weekday indexes run from Monday at 3 through
        // Sunday at 9, in the order named in createQuery.
        val tmpSundayToString: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.sunday)
        if (tmpSundayToString == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, tmpSundayToString)
        }
    }
}
