/*
 * Stores LiveStreamRecurringEventEntity rows in recurring_event and offers the same cleanup
 * deletes over shared content tables. Each row keeps a start and an end time for each weekday, all
 * as nullable text. The init block builds an insert adapter and an update adapter, and the batch
 * insert and update methods hand their input to them. Every method runs through performSuspending
 * as a write inside a transaction, so a failure partway through a batch rolls back the whole
 * batch. Each clearObsolete method runs one DELETE that keeps only rows still referenced from a
 * link table.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.pririfen.content.db.entity.LiveStreamRecurringEventEntity

import kotlin.reflect.KClass

/**
 * Room data access for the recurring_event table. An event already stored under the same mid is
 * replaced by an insert.
 */
@Suppress("ktlint")
public class LiveStreamRecurringEventDao_Impl(
  __db: RoomDatabase,
) : LiveStreamRecurringEventDao {
  /**
   * The database whose writer connection and transaction all methods use.
   */
  private val __db: RoomDatabase

  /**
   * Created in init and shared by both insert overloads.
   */
  private val __insertAdapterOfLiveStreamRecurringEventEntity: EntityInsertAdapter<LiveStreamRecurringEventEntity>

  /**
   * Created in init and shared by both update overloads.
   */
  private val __updateAdapterOfLiveStreamRecurringEventEntity: EntityDeleteOrUpdateAdapter<LiveStreamRecurringEventEntity>
  /**
   * The two adapters are built here and never replaced. Their column lists must stay aligned with
   * their bind methods, because a column's place in the list fixes its placeholder number.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfLiveStreamRecurringEventEntity = object : EntityInsertAdapter<LiveStreamRecurringEventEntity>() {
      // OR REPLACE deletes a row that clashes on mid and writes the new one whole. A day whose
      // time is null in the entity is stored as NULL, even if the old row had a value.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `recurring_event` (`mid`,`monday_start_time`,`monday_end_time`,`tuesday_start_time`,`tuesday_end_time`,`wednesday_start_time`,`wednesday_end_time`,`thursday_start_time`,`thursday_end_time`,`friday_start_time`,`friday_end_time`,`saturday_start_time`,`saturday_end_time`,`sunday_start_time`,`sunday_end_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder 1 is mid. Pairs follow for each weekday from Monday to Sunday, start then end,
      // so Monday uses 2 and 3 and Sunday uses 14 and 15.
      override fun bind(statement: SQLiteStatement, entity: LiveStreamRecurringEventEntity) {
        statement.bindText(1, entity.mid)
        // A null time binds SQL NULL rather than text, so a missing time can be told apart from a
        // stored one.
        val _tmpMondayStartTime: String? = entity.mondayStartTime
        if (_tmpMondayStartTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpMondayStartTime)
        }
        val _tmpMondayEndTime: String? = entity.mondayEndTime
        if (_tmpMondayEndTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMondayEndTime)
        }
        // Tuesday takes positions 4 and 5.
        val _tmpTuesdayStartTime: String? = entity.tuesdayStartTime
        if (_tmpTuesdayStartTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTuesdayStartTime)
        }
        val _tmpTuesdayEndTime: String? = entity.tuesdayEndTime
        if (_tmpTuesdayEndTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTuesdayEndTime)
        }
        val _tmpWednesdayStartTime: String? = entity.wednesdayStartTime
        if (_tmpWednesdayStartTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpWednesdayStartTime)
        }
        val _tmpWednesdayEndTime: String? = entity.wednesdayEndTime
        if (_tmpWednesdayEndTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpWednesdayEndTime)
        }
        // Thursday takes positions 8 and 9.
        val _tmpThursdayStartTime: String? = entity.thursdayStartTime
        if (_tmpThursdayStartTime == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpThursdayStartTime)
        }
        val _tmpThursdayEndTime: String? = entity.thursdayEndTime
        if (_tmpThursdayEndTime == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpThursdayEndTime)
        }
        val _tmpFridayStartTime: String? = entity.fridayStartTime
        if (_tmpFridayStartTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpFridayStartTime)
        }
        val _tmpFridayEndTime: String? = entity.fridayEndTime
        if (_tmpFridayEndTime == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpFridayEndTime)
        }
        // Saturday takes positions 12 and 13.
        val _tmpSaturdayStartTime: String? = entity.saturdayStartTime
        if (_tmpSaturdayStartTime == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSaturdayStartTime)
        }
        val _tmpSaturdayEndTime: String? = entity.saturdayEndTime
        if (_tmpSaturdayEndTime == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpSaturdayEndTime)
        }
        val _tmpSundayStartTime: String? = entity.sundayStartTime
        if (_tmpSundayStartTime == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpSundayStartTime)
        }
        // Sunday's end time fills the last placeholder, 15, which matches the 15 question marks in
        // the query.
        val _tmpSundayEndTime: String? = entity.sundayEndTime
        if (_tmpSundayEndTime == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpSundayEndTime)
        }
      }
    }
    this.__updateAdapterOfLiveStreamRecurringEventEntity = object : EntityDeleteOrUpdateAdapter<LiveStreamRecurringEventEntity>() {
      // OR IGNORE: an entity whose update would break a constraint is skipped and counts 0. An
      // entity whose mid is not stored also changes nothing.
      override fun createQuery(): String = "UPDATE OR IGNORE `recurring_event` SET `mid` = ?,`monday_start_time` = ?,`monday_end_time` = ?,`tuesday_start_time` = ?,`tuesday_end_time` = ?,`wednesday_start_time` = ?,`wednesday_end_time` = ?,`thursday_start_time` = ?,`thursday_end_time` = ?,`friday_start_time` = ?,`friday_end_time` = ?,`saturday_start_time` = ?,`saturday_end_time` = ?,`sunday_start_time` = ?,`sunday_end_time` = ? WHERE `mid` = ?"

      // Binds the same 15 values in the same order as the insert adapter, then adds the key at
      // position 16.
      override fun bind(statement: SQLiteStatement, entity: LiveStreamRecurringEventEntity) {
        statement.bindText(1, entity.mid)
        val _tmpMondayStartTime: String? = entity.mondayStartTime
        if (_tmpMondayStartTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpMondayStartTime)
        }
        val _tmpMondayEndTime: String? = entity.mondayEndTime
        if (_tmpMondayEndTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMondayEndTime)
        }
        val _tmpTuesdayStartTime: String? = entity.tuesdayStartTime
        if (_tmpTuesdayStartTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTuesdayStartTime)
        }
        val _tmpTuesdayEndTime: String? = entity.tuesdayEndTime
        if (_tmpTuesdayEndTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTuesdayEndTime)
        }
        val _tmpWednesdayStartTime: String? = entity.wednesdayStartTime
        if (_tmpWednesdayStartTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpWednesdayStartTime)
        }
        val _tmpWednesdayEndTime: String? = entity.wednesdayEndTime
        if (_tmpWednesdayEndTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpWednesdayEndTime)
        }
        val _tmpThursdayStartTime: String? = entity.thursdayStartTime
        if (_tmpThursdayStartTime == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpThursdayStartTime)
        }
        val _tmpThursdayEndTime: String? = entity.thursdayEndTime
        if (_tmpThursdayEndTime == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpThursdayEndTime)
        }
        val _tmpFridayStartTime: String? = entity.fridayStartTime
        if (_tmpFridayStartTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpFridayStartTime)
        }
        val _tmpFridayEndTime: String? = entity.fridayEndTime
        if (_tmpFridayEndTime == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpFridayEndTime)
        }
        val _tmpSaturdayStartTime: String? = entity.saturdayStartTime
        if (_tmpSaturdayStartTime == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSaturdayStartTime)
        }
        val _tmpSaturdayEndTime: String? = entity.saturdayEndTime
        if (_tmpSaturdayEndTime == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpSaturdayEndTime)
        }
        val _tmpSundayStartTime: String? = entity.sundayStartTime
        if (_tmpSundayStartTime == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpSundayStartTime)
        }
        val _tmpSundayEndTime: String? = entity.sundayEndTime
        if (_tmpSundayEndTime == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpSundayEndTime)
        }
        // The WHERE key repeats the primary key, so an update never moves a row.
        statement.bindText(16, entity.mid)
      }
    }
  }

  /**
   * Returns the rowids in input order, one per entity. For example, three events give three ids. A
   * replaced row gets a new rowid.
   */
  public override suspend fun insert(entities: Array<LiveStreamRecurringEventEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLiveStreamRecurringEventEntity.insertAndReturnIdsList(_connection, entities)
  }

  /**
   * Same as the array overload. An empty list yields an empty list.
   */
  public override suspend fun insert(entities: List<LiveStreamRecurringEventEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLiveStreamRecurringEventEntity.insertAndReturnIdsList(_connection, entities)
  }

  /**
   * Returns the summed count of changed rows. For example, two entities where only one mid exists
   * return 1.
   */
  public override suspend fun update(entities: Array<LiveStreamRecurringEventEntity>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLiveStreamRecurringEventEntity.handleMultiple(_connection, entities)
  }

  /**
   * Same counting as the array overload.
   */
  public override suspend fun update(entities: List<LiveStreamRecurringEventEntity>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLiveStreamRecurringEventEntity.handleMultiple(_connection, entities)
  }

  /**
   * Deletes every category that no story_category row points to. If story_category is empty, every
   * category goes. If any category_id is NULL, NOT IN matches nothing and no rows are deleted.
   */
  public override suspend fun clearObsoleteCategories(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM category\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(category_id)\n            FROM story_category\n        )\n    ")
    // Closing in finally frees the statement even when step throws.
    try {
      // A single step executes the DELETE. It returns no rows, so the result is not read.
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
   * Removes each author that no story_author row refers to. With story_author empty, every author
   * is removed.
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
    // Closing in finally releases the statement when step fails.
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
    // One step deletes all out_brain rows whose url no story links to.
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
    // A row survives if either subquery contains its id. Only when both NOT IN tests are true is
    // it deleted.
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Empties the recurring_event table in one write transaction.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM recurring_event")
    // With no WHERE clause, every row goes. The call succeeds on an empty table as well.
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Room reads this list to know which converter instances this DAO needs.
   */
  public companion object {
    /**
     * Every column is stored as plain text or a number, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
