/*
 * Stores RadioScheduleEntity rows in radio_schedule and reads one back as a Flow. Each weekday's
 * programme list is turned into text by SeithiTypeConverter when written and turned back into a
 * list when read. The insert and update adapters are built in init and used by the batch methods,
 * which write inside a transaction through performSuspending. get builds an observable query with
 * createFlow, which re-runs the select whenever radio_schedule is changed. The same clearObsolete
 * cleanup deletes over shared content tables are also here, each one a single DELETE.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import com.pririfen.content.db.SeithiTypeConverter
import kotlinx.coroutines.flow.Flow

import com.pririfen.content.db.entity.RadioScheduleEntity

import kotlin.reflect.KClass

/**
 * Room data access for the radio_schedule table. Each day's programmes are stored as JSON text
 * through SeithiTypeConverter.
 */
@Suppress("ktlint")
public class RadioScheduleDao_Impl(
  __db: RoomDatabase,
) : RadioScheduleDao {
  /**
   * The database used for both the write transactions and the flow's table observation.
   */
  private val __db: RoomDatabase

  /**
   * Created in init and shared by both insert overloads.
   */
  private val __insertAdapterOfRadioScheduleEntity: EntityInsertAdapter<RadioScheduleEntity>

  /**
   * Created in init and shared by both update overloads.
   */
  private val __updateAdapterOfRadioScheduleEntity: EntityDeleteOrUpdateAdapter<RadioScheduleEntity>
  /**
   * Both adapters are built once here. A column's place in each query's column list fixes its
   * placeholder number in the matching bind method.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfRadioScheduleEntity = object : EntityInsertAdapter<RadioScheduleEntity>() {
      // OR REPLACE deletes a row that clashes on program_file and writes the new one in full.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `radio_schedule` (`program_file`,`channel`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholder 1 is program_file, 2 is channel, and 3 to 9 are Monday to Sunday in order.
      override fun bind(statement: SQLiteStatement, entity: RadioScheduleEntity) {
        statement.bindText(1, entity.programFile)
        val _tmpChannel: String? = entity.channel
        if (_tmpChannel == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpChannel)
        }
        // The converter returns a String?, so a day can be stored as NULL when it yields null.
        val _tmp_monday: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.monday)
        if (_tmp_monday == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_monday)
        }
        val _tmp_tuesday: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.tuesday)
        if (_tmp_tuesday == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_tuesday)
        }
        val _tmp_wednesday: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.wednesday)
        if (_tmp_wednesday == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_wednesday)
        }
        // Thursday goes to position 6.
        val _tmp_thursday: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.thursday)
        if (_tmp_thursday == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_thursday)
        }
        val _tmp_friday: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.friday)
        if (_tmp_friday == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_friday)
        }
        val _tmp_saturday: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.saturday)
        if (_tmp_saturday == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_saturday)
        }
        // Sunday fills the last placeholder, 9, matching the nine question marks.
        val _tmp_sunday: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.sunday)
        if (_tmp_sunday == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_sunday)
        }
      }
    }
    this.__updateAdapterOfRadioScheduleEntity = object : EntityDeleteOrUpdateAdapter<RadioScheduleEntity>() {
      // OR IGNORE: an entity whose update would break a constraint is skipped and counts 0. A
      // program_file with no stored row changes nothing.
      override fun createQuery(): String = "UPDATE OR IGNORE `radio_schedule` SET `program_file` = ?,`channel` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ? WHERE `program_file` = ?"

      // Binds the same nine values as the insert adapter, then the key at position 10.
      override fun bind(statement: SQLiteStatement, entity: RadioScheduleEntity) {
        statement.bindText(1, entity.programFile)
        val _tmpChannel: String? = entity.channel
        if (_tmpChannel == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpChannel)
        }
        // Each day is converted again here with the same converter the insert adapter uses, so a
        // stored day reads back the same way whichever path wrote it.
        val _tmp_monday: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.monday)
        if (_tmp_monday == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_monday)
        }
        val _tmp_tuesday: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.tuesday)
        if (_tmp_tuesday == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_tuesday)
        }
        val _tmp_wednesday: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.wednesday)
        if (_tmp_wednesday == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_wednesday)
        }
        val _tmp_thursday: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.thursday)
        if (_tmp_thursday == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_thursday)
        }
        val _tmp_friday: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.friday)
        if (_tmp_friday == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_friday)
        }
        val _tmp_saturday: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.saturday)
        if (_tmp_saturday == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_saturday)
        }
        val _tmp_sunday: String? = SeithiTypeConverter.listRadioProgrammeToString(entity.sunday)
        if (_tmp_sunday == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_sunday)
        }
        // The WHERE key repeats the primary key, so an update never moves a row.
        statement.bindText(10, entity.programFile)
      }
    }
  }

  /**
   * Returns one rowid per schedule in input order. A replaced row gets a new rowid.
   */
  public override suspend fun insert(entities: Array<RadioScheduleEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRadioScheduleEntity.insertAndReturnIdsList(_connection, entities)
  }

  /**
   * Same as the array overload. An empty list gives an empty result.
   */
  public override suspend fun insert(entities: List<RadioScheduleEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRadioScheduleEntity.insertAndReturnIdsList(_connection, entities)
  }

  /**
   * Returns the total number of rows changed. For example, four schedules with one unknown
   * program_file return 3.
   */
  public override suspend fun update(entities: Array<RadioScheduleEntity>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRadioScheduleEntity.handleMultiple(_connection, entities)
  }

  /**
   * Same counting as the array overload.
   */
  public override suspend fun update(entities: List<RadioScheduleEntity>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRadioScheduleEntity.handleMultiple(_connection, entities)
  }

  /**
   * Deletes every category that no story_category row points to. If story_category is empty, every
   * category goes. If any category_id is NULL, NOT IN matches nothing and no rows are deleted.
   */
  public override suspend fun clearObsoleteCategories(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM category\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(category_id)\n            FROM story_category\n        )\n    ")
    // Closing in finally frees the statement even when step throws.
    try {
      // A single step runs the DELETE. No rows come back, so the result is ignored.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * A topic stays if either story_topic or topic_order refers to it; both conditions must fail for
   * it to be deleted.
   */
  public override suspend fun clearObsoleteTopics(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM topic\n        WHERE \n        id NOT IN (\n            SELECT DISTINCT(topic_id)\n            FROM story_topic\n        )\n        AND\n        id NOT IN (\n            SELECT DISTINCT(topic_id)\n            FROM topic_order\n        )\n    ")
    // Same prepare, step and close pattern as the category cleanup.
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes each author with no story_author link. An empty story_author removes every author.
   */
  public override suspend fun clearObsoleteAuthors(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM author\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(author_id)\n            FROM story_author\n        )\n    ")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Widgets are matched on mobile_widget_id, not on a widget_id column.
   */
  public override suspend fun clearObsoleteCiaWidgets(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM cia_widget\n        WHERE id NOT IN (\n            SELECT DISTINCT(mobile_widget_id)\n            FROM story_cia_widget\n        )\n        ")
    // The finally block closes the statement whether or not step throws.
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * These rows are keyed by url, not id.
   */
  public override suspend fun clearObsoleteOutBrains(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n            DELETE FROM out_brain\n            WHERE url\n            NOT IN (\n            SELECT DISTINCT(out_brain_url)\n            FROM story_out_brain\n            )\n        ")
    // One step removes every out_brain row whose url no story refers to.
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * An article is kept if a component or a widget links to it.
   */
  public override suspend fun clearObsoleteRelatedArticles(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM related_article\n        WHERE id NOT IN (\n            SELECT DISTINCT(related_article_id)\n            FROM component_related_article\n        ) AND id NOT IN (\n            SELECT DISTINCT(id)\n            FROM widget_related_article\n        )\n        ")
    // A row is deleted only when neither link table lists its id.
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits the schedule stored under this program file each time radio_schedule changes. The
   * schedule must exist when the query runs.
   */
  public override fun get(radioId: String): Flow<RadioScheduleEntity> = createFlow(__db, false, arrayOf("radio_schedule")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM radio_schedule WHERE program_file = ?")
    // Binding and reading happen inside try so the statement is closed even when a column lookup
    // or the empty-result error throws.
    try {
      // radioId is matched against program_file, so the caller passes the program file value.
      _stmt.bindText(1, radioId)
      // Columns are found by name because SELECT * fixes no order in this code. A missing column
      // throws instead of reading the wrong index.
      val _columnIndexOfProgramFile: Int = getColumnIndexOrThrow(_stmt, "program_file")
      val _columnIndexOfChannel: Int = getColumnIndexOrThrow(_stmt, "channel")
      val _columnIndexOfMonday: Int = getColumnIndexOrThrow(_stmt, "monday")
      val _columnIndexOfTuesday: Int = getColumnIndexOrThrow(_stmt, "tuesday")
      val _columnIndexOfWednesday: Int = getColumnIndexOrThrow(_stmt, "wednesday")
      val _columnIndexOfThursday: Int = getColumnIndexOrThrow(_stmt, "thursday")
      val _columnIndexOfFriday: Int = getColumnIndexOrThrow(_stmt, "friday")
      val _columnIndexOfSaturday: Int = getColumnIndexOrThrow(_stmt, "saturday")
      val _columnIndexOfSunday: Int = getColumnIndexOrThrow(_stmt, "sunday")
      val _item: RadioScheduleEntity
      // Only the first row is read. If step finds no row, the else branch throws.
      if (_stmt.step()) {
        val _tmpProgramFile: String = _stmt.getText(_columnIndexOfProgramFile)
        // channel is the only nullable plain field. A NULL column gives null.
        val _tmpChannel: String? = if (_stmt.isNull(_columnIndexOfChannel)) null else _stmt.getText(_columnIndexOfChannel)
        // A NULL day column is passed to the converter as null. The declared type requires a
        // non-null list back, so the entity never holds a null day.
        val _tmpMonday: List<RadioScheduleEntity.RadioProgrammeEntity> = SeithiTypeConverter.stringToListRadioProgramme(if (_stmt.isNull(_columnIndexOfMonday)) null else _stmt.getText(_columnIndexOfMonday))
        val _tmpTuesday: List<RadioScheduleEntity.RadioProgrammeEntity> = SeithiTypeConverter.stringToListRadioProgramme(if (_stmt.isNull(_columnIndexOfTuesday)) null else _stmt.getText(_columnIndexOfTuesday))
        val _tmpWednesday: List<RadioScheduleEntity.RadioProgrammeEntity> = SeithiTypeConverter.stringToListRadioProgramme(if (_stmt.isNull(_columnIndexOfWednesday)) null else _stmt.getText(_columnIndexOfWednesday))
        val _tmpThursday: List<RadioScheduleEntity.RadioProgrammeEntity> = SeithiTypeConverter.stringToListRadioProgramme(if (_stmt.isNull(_columnIndexOfThursday)) null else _stmt.getText(_columnIndexOfThursday))
        val _tmpFriday: List<RadioScheduleEntity.RadioProgrammeEntity> = SeithiTypeConverter.stringToListRadioProgramme(if (_stmt.isNull(_columnIndexOfFriday)) null else _stmt.getText(_columnIndexOfFriday))
        val _tmpSaturday: List<RadioScheduleEntity.RadioProgrammeEntity> = SeithiTypeConverter.stringToListRadioProgramme(if (_stmt.isNull(_columnIndexOfSaturday)) null else _stmt.getText(_columnIndexOfSaturday))
        val _tmpSunday: List<RadioScheduleEntity.RadioProgrammeEntity> = SeithiTypeConverter.stringToListRadioProgramme(if (_stmt.isNull(_columnIndexOfSunday)) null else _stmt.getText(_columnIndexOfSunday))
        // Arguments are positional and must follow the constructor's parameter order: program
        // file, channel, then Monday to Sunday.
        _item = RadioScheduleEntity(_tmpProgramFile,_tmpChannel,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday)
      } else {
        // error throws IllegalStateException. Inside the flow this ends collection with that
        // exception whenever no row matches radioId, including after the row is deleted.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.pririfen.content.db.entity.RadioScheduleEntity>.")
      }
      // The try block's value is the built entity, which the flow emits.
      _item
    } finally {
      _stmt.close()
    }
  }

  /**
   * Room reads this list to decide which converter instances to supply.
   */
  public companion object {
    /**
     * SeithiTypeConverter is called directly, so no converter instance is required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
