/*
 * Stores LiveStreamEntity rows in live_stream and runs a set of cleanup deletes over shared
 * content tables. The init block builds one insert adapter and one update adapter, and the insert
 * and update methods hand whole batches to them. Each adapter's SQL text and its bind method must
 * agree column for column, because placeholders are numbered by their position in the column list.
 * Every public method goes through performSuspending as a write inside a transaction, so a batch
 * is stored whole or not at all. Each clearObsolete method runs a single DELETE that keeps only
 * rows still referenced from a link table.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.pririfen.content.db.entity.LiveStreamEntity

import kotlin.reflect.KClass

/**
 * Room data access for the live_stream table. A stream already stored under the same mid is
 * replaced by an insert.
 */
@Suppress("ktlint")
public class LiveStreamDao_Impl(
  __db: RoomDatabase,
) : LiveStreamDao {
  /**
   * The database every method passes to performSuspending; it supplies the writer connection and
   * the transaction.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by both insert overloads, so its SQL is created once rather than
   * on each call.
   */
  private val __insertAdapterOfLiveStreamEntity: EntityInsertAdapter<LiveStreamEntity>

  /**
   * Built once in init and shared by both update overloads.
   */
  private val __updateAdapterOfLiveStreamEntity: EntityDeleteOrUpdateAdapter<LiveStreamEntity>
  /**
   * Both adapters are anonymous objects, so a column added to live_stream has to be added to the
   * column list and to both bind methods, keeping the same position in each.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfLiveStreamEntity = object : EntityInsertAdapter<LiveStreamEntity>() {
      // With OR REPLACE, a row that clashes on mid is deleted and the new row is written in full,
      // so any field the entity leaves null becomes NULL and is not merged with the old value.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `live_stream` (`mid`,`name`,`description`,`check_recurring`,`brightcove_id`,`brightcove_account`,`thumbnail_url`,`video_url_hls`,`show_background_image`,`show_countdown`,`duration`,`start_date_time`,`end_date_time`,`countries`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders 1 to 14 follow the column list above. Each nullable field binds SQL NULL when
      // it is null, so an absent value is stored as NULL, never as an empty string.
      override fun bind(statement: SQLiteStatement, entity: LiveStreamEntity) {
        statement.bindText(1, entity.mid)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        // checkRecurring is a Boolean? and keeps three states: true is stored as 1, false as 0 and
        // null as NULL.
        val _tmp_checkRecurring: Int? = entity.checkRecurring?.let { if (it) 1 else 0 }
        if (_tmp_checkRecurring == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_checkRecurring.toLong())
        }
        val _tmpBrightcoveId: String? = entity.brightcoveId
        if (_tmpBrightcoveId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBrightcoveId)
        }
        val _tmpBrightcoveAccount: String? = entity.brightcoveAccount
        if (_tmpBrightcoveAccount == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpBrightcoveAccount)
        }
        val _tmpThumbnailUrl: String? = entity.thumbnailUrl
        if (_tmpThumbnailUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpThumbnailUrl)
        }
        val _tmpVideoUrlHls: String? = entity.videoUrlHls
        if (_tmpVideoUrlHls == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpVideoUrlHls)
        }
        // Same three-state mapping as checkRecurring: true is 1, false is 0 and null is NULL.
        val _tmp_showBackgroundImage: Int? = entity.showBackgroundImage?.let { if (it) 1 else 0 }
        if (_tmp_showBackgroundImage == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_showBackgroundImage.toLong())
        }
        // showCountdown is non-null, so this column always gets 1 or 0.
        val _tmp_showCountdown: Int = if (entity.showCountdown) 1 else 0
        statement.bindLong(10, _tmp_showCountdown.toLong())
        val _tmpDuration: String? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpDuration)
        }
        // Start, end and duration go in as the text they hold; nothing here parses or checks them.
        val _tmpStartDateTime: String? = entity.startDateTime
        if (_tmpStartDateTime == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpStartDateTime)
        }
        val _tmpEndDateTime: String? = entity.endDateTime
        if (_tmpEndDateTime == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpEndDateTime)
        }
        val _tmpCountries: String? = entity.countries
        if (_tmpCountries == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpCountries)
        }
      }
    }
    this.__updateAdapterOfLiveStreamEntity = object : EntityDeleteOrUpdateAdapter<LiveStreamEntity>() {
      // OR IGNORE: an entity whose update would break a constraint leaves its row untouched and
      // counts 0. An entity whose mid matches no row also changes nothing.
      override fun createQuery(): String = "UPDATE OR IGNORE `live_stream` SET `mid` = ?,`name` = ?,`description` = ?,`check_recurring` = ?,`brightcove_id` = ?,`brightcove_account` = ?,`thumbnail_url` = ?,`video_url_hls` = ?,`show_background_image` = ?,`show_countdown` = ?,`duration` = ?,`start_date_time` = ?,`end_date_time` = ?,`countries` = ? WHERE `mid` = ?"

      // Binds the same 14 values in the same order as the insert adapter, with the key added at
      // position 15.
      override fun bind(statement: SQLiteStatement, entity: LiveStreamEntity) {
        statement.bindText(1, entity.mid)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        val _tmp_checkRecurring: Int? = entity.checkRecurring?.let { if (it) 1 else 0 }
        if (_tmp_checkRecurring == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_checkRecurring.toLong())
        }
        val _tmpBrightcoveId: String? = entity.brightcoveId
        if (_tmpBrightcoveId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBrightcoveId)
        }
        val _tmpBrightcoveAccount: String? = entity.brightcoveAccount
        if (_tmpBrightcoveAccount == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpBrightcoveAccount)
        }
        val _tmpThumbnailUrl: String? = entity.thumbnailUrl
        if (_tmpThumbnailUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpThumbnailUrl)
        }
        val _tmpVideoUrlHls: String? = entity.videoUrlHls
        if (_tmpVideoUrlHls == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpVideoUrlHls)
        }
        val _tmp_showBackgroundImage: Int? = entity.showBackgroundImage?.let { if (it) 1 else 0 }
        if (_tmp_showBackgroundImage == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_showBackgroundImage.toLong())
        }
        val _tmp_showCountdown: Int = if (entity.showCountdown) 1 else 0
        statement.bindLong(10, _tmp_showCountdown.toLong())
        val _tmpDuration: String? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpDuration)
        }
        val _tmpStartDateTime: String? = entity.startDateTime
        if (_tmpStartDateTime == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpStartDateTime)
        }
        val _tmpEndDateTime: String? = entity.endDateTime
        if (_tmpEndDateTime == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpEndDateTime)
        }
        val _tmpCountries: String? = entity.countries
        if (_tmpCountries == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpCountries)
        }
        // The WHERE key repeats the primary key, so an update never moves a row.
        statement.bindText(15, entity.mid)
      }
    }
  }

  /**
   * Returns one rowid per entity, in input order. For example, two entities give a list of two
   * ids. A replaced row gets a new rowid.
   */
  public override suspend fun insert(entities: Array<LiveStreamEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLiveStreamEntity.insertAndReturnIdsList(_connection, entities)
  }

  /**
   * Same as the array overload. An empty list returns an empty list.
   */
  public override suspend fun insert(entities: List<LiveStreamEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLiveStreamEntity.insertAndReturnIdsList(_connection, entities)
  }

  /**
   * Returns the total number of rows changed. For example, three entities where one mid is not
   * stored return 2.
   */
  public override suspend fun update(entities: Array<LiveStreamEntity>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLiveStreamEntity.handleMultiple(_connection, entities)
  }

  /**
   * Same counting as the array overload.
   */
  public override suspend fun update(entities: List<LiveStreamEntity>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLiveStreamEntity.handleMultiple(_connection, entities)
  }

  /**
   * Deletes every category that no story_category row points to. If story_category is empty, every
   * category goes. If any category_id is NULL, NOT IN matches nothing and no rows are deleted.
   */
  public override suspend fun clearObsoleteCategories(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM category\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(category_id)\n            FROM story_category\n        )\n    ")
    // Closing in finally frees the statement even when step throws.
    try {
      // One step runs the whole DELETE. It produces no result rows, so its return value is not
      // read.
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
   * Deletes every author that no story_author row names. If story_author is empty, all authors are
   * removed.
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
    // The statement is closed in finally so a failed step still releases it.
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
    // A single step deletes every unreferenced out_brain row.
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
    // A row is removed only when both NOT IN tests pass, which means neither link table refers to
    // it.
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Empties the live_stream table in one write transaction.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM live_stream")
    // Because there is no WHERE clause, every row goes. The table is empty afterwards, even if it
    // was already empty.
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Room calls this to learn which converter classes it must supply to this DAO.
   */
  public companion object {
    /**
     * Every column is stored as plain text or a number, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
