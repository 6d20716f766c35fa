/*
 * Implements LiveEventDao on top of a RoomDatabase. Writes go through three statement adapters
 * built once in init, each binding a LiveEventEntity's fields to numbered placeholders, and every
 * write method runs inside a write transaction through performSuspending. The clearObsolete
 * methods delete rows from the category, author, topic, related_article, out_brain and cia_widget
 * tables that no link table references any more. clearEvents and getLiveEvents work on live_event
 * rows selected by source. The created column is converted between Long and Instant through
 * SeithiTypeConverter in both directions.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.LiveEventEntity
import kotlin.reflect.KClass
import org.threeten.bp.Instant

/**
 * Keeps the database from its constructor for every call; the adapters below are prepared once per
 * instance and reused by each write.
 */
@Suppress("ktlint")
public class LiveEventDao_Impl(
  __db: RoomDatabase,
) : LiveEventDao {
  private val __db: RoomDatabase

  /**
   * Shared by both insert overloads; it binds all eight columns in the order of the INSERT column
   * list.
   */
  private val __insertAdapterOfLiveEventEntity: EntityInsertAdapter<LiveEventEntity>

  /**
   * Used only by delete, which matches rows by id alone, so the other fields of the passed
   * entities do not matter.
   */
  private val __deleteAdapterOfLiveEventEntity: EntityDeleteOrUpdateAdapter<LiveEventEntity>

  /**
   * Shared by both update overloads.
   */
  private val __updateAdapterOfLiveEventEntity: EntityDeleteOrUpdateAdapter<LiveEventEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfLiveEventEntity = object : EntityInsertAdapter<LiveEventEntity>() {
      // INSERT OR IGNORE skips, rather than fails on, any entity whose row would break a
      // constraint, such as one whose id is already stored.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `live_event` (`id`,`title`,`created`,`url`,`content`,`key_point`,`source`,`_order`) VALUES (?,?,?,?,?,?,?,?)"

      // Placeholder indexes 1 to 8 must follow the column list above. Nullable fields bind SQL
      // NULL, while id and source are bound directly because they are non-null.
      protected override fun bind(statement: SQLiteStatement, entity: LiveEventEntity) {
        statement.bindText(1, entity.id)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        // A null result from the converter binds NULL, and getLiveEvents refuses to read such a
        // row back.
        val _tmp: Long? = SeithiTypeConverter.instantToLong(entity.created)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUrl)
        }
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpContent)
        }
        val _tmpKeyPoint: Int? = entity.keyPoint
        if (_tmpKeyPoint == null) {
          statement.bindNull(6)
        } else {
          // keyPoint and order are widened to Long because SQLite binds integers as 64-bit values.
          statement.bindLong(6, _tmpKeyPoint.toLong())
        }
        statement.bindText(7, entity.source)
        statement.bindLong(8, entity.order.toLong())
      }
    }
    this.__deleteAdapterOfLiveEventEntity = object : EntityDeleteOrUpdateAdapter<LiveEventEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `live_event` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LiveEventEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfLiveEventEntity = object : EntityDeleteOrUpdateAdapter<LiveEventEntity>() {
      // UPDATE OR IGNORE leaves a row unchanged instead of failing when the new values break a
      // constraint.
      protected override fun createQuery(): String = "UPDATE OR IGNORE `live_event` SET `id` = ?,`title` = ?,`created` = ?,`url` = ?,`content` = ?,`key_point` = ?,`source` = ?,`_order` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LiveEventEntity) {
        statement.bindText(1, entity.id)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmp: Long? = SeithiTypeConverter.instantToLong(entity.created)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUrl)
        }
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpContent)
        }
        val _tmpKeyPoint: Int? = entity.keyPoint
        if (_tmpKeyPoint == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpKeyPoint.toLong())
        }
        statement.bindText(7, entity.source)
        statement.bindLong(8, entity.order.toLong())
        // Index 9 fills the WHERE clause with the same id bound at index 1, so an update never
        // changes a row's id, and an entity with no matching row updates nothing.
        statement.bindText(9, entity.id)
      }
    }
  }

  /**
   * With isReadOnly false and inTransaction true, the whole batch runs in one write transaction,
   * so an error thrown partway rolls back every row of the call.
   */
  override suspend fun insert(vararg entities: LiveEventEntity): List<Long> = performSuspending(__db, false, true) { _connection -> __insertAdapterOfLiveEventEntity.insertAndReturnIdsList(_connection, entities) }

  override suspend fun insert(entities: List<LiveEventEntity>): List<Long> = performSuspending(__db, false, true) { _connection -> __insertAdapterOfLiveEventEntity.insertAndReturnIdsList(_connection, entities) }

  /**
   * Entities are deleted by id within one transaction; ids with no stored row change nothing.
   */
  override suspend fun delete(entities: List<LiveEventEntity>): Unit = performSuspending(__db, false, true) { _connection -> __deleteAdapterOfLiveEventEntity.handleMultiple(_connection, entities) }

  /**
   * Returns the summed count of changed rows across all entities. For example, three entities of
   * which one has no stored row give 2.
   */
  override suspend fun update(vararg entities: LiveEventEntity): Int = performSuspending(__db, false, true) { _connection -> __updateAdapterOfLiveEventEntity.handleMultiple(_connection, entities) }

  override suspend fun update(entities: List<LiveEventEntity>): Int = performSuspending(__db, false, true) { _connection -> __updateAdapterOfLiveEventEntity.handleMultiple(_connection, entities) }

  /**
   * Removes categories that no story_category row points to. DISTINCT only narrows the subquery
   * and does not change which ids match.
   */
  override suspend fun clearObsoleteCategories(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |        DELETE FROM category
        |        WHERE id
        |        NOT IN (
        |            SELECT DISTINCT(category_id)
        |            FROM story_category
        |        )
        |    
        """.trimMargin()
    // step runs the DELETE once, and use closes the statement even if it throws.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Authors are kept only while some story_author row names them.
   */
  override suspend fun clearObsoleteAuthors(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |        DELETE FROM author
        |        WHERE id
        |        NOT IN (
        |            SELECT DISTINCT(author_id)
        |            FROM story_author
        |        )
        |    
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * A topic survives if either story_topic or topic_order still names it. With id 5 only in
   * topic_order, the second NOT IN is false, so the AND is false and the row stays.
   */
  override suspend fun clearObsoleteTopics(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |        DELETE FROM topic
        |        WHERE 
        |        id NOT IN (
        |            SELECT DISTINCT(topic_id)
        |            FROM story_topic
        |        )
        |        AND
        |        id NOT IN (
        |            SELECT DISTINCT(topic_id)
        |            FROM topic_order
        |        )
        |    
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Related articles are kept while component_related_article references them by
   * related_article_id, or while widget_related_article references them by its id column.
   */
  override suspend fun clearObsoleteRelatedArticles(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |        DELETE FROM related_article
        |        WHERE id NOT IN (
        |            SELECT DISTINCT(related_article_id)
        |            FROM component_related_article
        |        ) AND id NOT IN (
        |            SELECT DISTINCT(id)
        |            FROM widget_related_article
        |        )
        |        
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Out-brain rows are matched by url rather than by id, against out_brain_url in story_out_brain.
   */
  override suspend fun clearObsoleteOutBrains(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |            DELETE FROM out_brain
        |            WHERE url
        |            NOT IN (
        |            SELECT DISTINCT(out_brain_url)
        |            FROM story_out_brain
        |            )
        |        
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Deletes every live_event row with the given source and leaves other sources untouched; an
   * unknown source deletes nothing.
   */
  override suspend fun clearEvents(source: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |        DELETE FROM live_event
        |        WHERE source = ?
        |        
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, source)
      _stmt.step()
    }
  }

  /**
   * cia_widget ids are compared with mobile_widget_id in story_cia_widget.
   */
  override suspend fun clearObsoleteCiaWidgets(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |        DELETE FROM cia_widget
        |        WHERE id NOT IN (
        |            SELECT DISTINCT(mobile_widget_id)
        |            FROM story_cia_widget
        |        )
        |        
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Returns at most limit events for source, in ascending _order. A limit of 0 yields an empty
   * list, and SQLite treats a negative limit as no limit.
   */
  override suspend fun getLiveEvents(source: String, limit: Int): List<LiveEventEntity> {
    val _sql: String = """
        |
        |        SELECT * FROM live_event
        |        WHERE source = ?
        |        ORDER BY _order
        |        LIMIT ?
        |        
        """.trimMargin()
    // Runs read-only and outside a transaction, unlike the write methods.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, source)
        _argIndex = 2
        // limit is bound as the second placeholder, after source.
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column positions are looked up once, before the row loop. A missing column throws here
        // rather than producing partly filled entities.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfKeyPoint: Int = getColumnIndexOrThrow(_stmt, "key_point")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "_order")
        val _result: MutableList<LiveEventEntity> = mutableListOf<LiveEventEntity>()
        // step returns false once the rows run out, so a query that matches nothing returns an
        // empty list.
        while (_stmt.step()) {
          val _item: LiveEventEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpCreated: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreated)
          }
          // A NULL created column converts to null and then throws IllegalStateException through
          // error. That fails the whole query rather than skipping the row.
          val _tmpInstant: Instant? = SeithiTypeConverter.longToInstant(_tmp)
          if (_tmpInstant == null) {
            error("Expected NON-NULL 'org.threeten.bp.Instant', but it was NULL.")
          } else {
            _tmpCreated = _tmpInstant
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpKeyPoint: Int?
          if (_stmt.isNull(_columnIndexOfKeyPoint)) {
            _tmpKeyPoint = null
          } else {
            // key_point and _order are read as Long and narrowed with toInt, which keeps only the
            // low 32 bits of out-of-range values.
            _tmpKeyPoint = _stmt.getLong(_columnIndexOfKeyPoint).toInt()
          }
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          // Arguments follow the constructor order id, title, created, url, content, keyPoint,
          // source, order.
          _item = LiveEventEntity(_tmpId,_tmpTitle,_tmpCreated,_tmpUrl,_tmpContent,_tmpKeyPoint,_tmpSource,_tmpOrder)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * The list is empty because SeithiTypeConverter is called statically, so the database needs no
     * converter instances supplied.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
