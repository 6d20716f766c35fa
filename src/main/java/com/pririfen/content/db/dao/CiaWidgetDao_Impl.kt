/*
 * Implements the widget DAO on top of Room: it reads, inserts and updates rows of the `cia_widget`
 * table (a text id and a nullable title) and runs cleanup deletes on several lookup tables. Every
 * method runs its SQL through `performSuspending` on the one shared database. Reads pass read-only
 * true and no transaction; writes pass read-only false inside a transaction. The insert and update
 * adapters are built once in `init`, and both the vararg and the list overloads use them, so the
 * SQL and bind order stay the same for both forms.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.pririfen.content.db.entity.CiaWidgetEntity
import kotlin.reflect.KClass
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import androidx.room.util.performSuspending

@Suppress("unchecked_cast", "LocalVariableName")
public class CiaWidgetDao_Impl(
  __db: RoomDatabase,
) : CiaWidgetDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCiaWidgetEntity: EntityInsertAdapter<CiaWidgetEntity>

  private val __updateAdapterOfCiaWidgetEntity: EntityDeleteOrUpdateAdapter<CiaWidgetEntity>
  init {
    this.__db = __db
    // Because of INSERT OR IGNORE, an entity whose id already exists is skipped and the stored row
    // is left as it was, not replaced.
    this.__insertAdapterOfCiaWidgetEntity = object : EntityInsertAdapter<CiaWidgetEntity>() {
      override fun createQuery(): String = "INSERT OR IGNORE INTO `cia_widget` (`id`,`title`) VALUES (?,?)"

      override fun bind(statement: SQLiteStatement, entity: CiaWidgetEntity) {
        // Placeholder 1 always gets `mobileWidgetId` as text, in the `id` column. `getAll` reads
        // this column back without a null check.
        statement.bindText(1, entity.mobileWidgetId)
        val _tmpTitle: String? = entity.title
        // A null title is bound as SQL NULL, so `getAll` returns it as null.
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
      }
    }
    this.__updateAdapterOfCiaWidgetEntity = object : EntityDeleteOrUpdateAdapter<CiaWidgetEntity>() {
      // OR IGNORE means an update that would break a constraint leaves that row unchanged and does
      // not fail the whole call.
      override fun createQuery(): String = "UPDATE OR IGNORE `cia_widget` SET `id` = ?,`title` = ? WHERE `id` = ?"

      override fun bind(statement: SQLiteStatement, entity: CiaWidgetEntity) {
        statement.bindText(1, entity.mobileWidgetId)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        // The WHERE key is the same `mobileWidgetId` bound to placeholder 1, so an update never
        // changes a row's id. An entity whose id is not in the table matches no row.
        statement.bindText(3, entity.mobileWidgetId)
      }
    }
  }

  public override suspend fun clearObsoleteAuthors() {
    // false, true runs the delete as a write inside a transaction. Like the other cleanups, it
    // keeps only rows that a link table still references. If the subquery returns a NULL, NOT IN
    // yields no match and nothing is deleted.
    val _status: Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM author\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(author_id)\n            FROM story_author\n        )\n    ")
      try {
        // One `step` runs the DELETE, which returns no rows. `finally` closes the statement even
        // if the step throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearObsoleteCategories() {
    val _status: Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM category\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(category_id)\n            FROM story_category\n        )\n    ")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearObsoleteCiaWidgets() {
    val _status: Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM cia_widget\n        WHERE id NOT IN (\n            SELECT DISTINCT(mobile_widget_id)\n            FROM story_cia_widget\n        )\n        ")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearObsoleteOutBrains() {
    val _status: Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("\n            DELETE FROM out_brain\n            WHERE url\n            NOT IN (\n            SELECT DISTINCT(out_brain_url)\n            FROM story_out_brain\n            )\n        ")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A row survives if either link table references it. For example, an id found only in
   * `widget_related_article` fails the second NOT IN and is kept.
   */
  public override suspend fun clearObsoleteRelatedArticles() {
    val _status: Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM related_article\n        WHERE id NOT IN (\n            SELECT DISTINCT(related_article_id)\n            FROM component_related_article\n        ) AND id NOT IN (\n            SELECT DISTINCT(id)\n            FROM widget_related_article\n        )\n        ")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * As with related articles, a topic is deleted only when neither `story_topic` nor `topic_order`
   * references it.
   */
  public override suspend fun clearObsoleteTopics() {
    val _status: Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM topic\n        WHERE \n        id NOT IN (\n            SELECT DISTINCT(topic_id)\n            FROM story_topic\n        )\n        AND\n        id NOT IN (\n            SELECT DISTINCT(topic_id)\n            FROM topic_order\n        )\n    ")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<CiaWidgetEntity> {
    // Read-only and outside a transaction. An empty table gives an empty list.
    val _status: List<CiaWidgetEntity> = performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT * FROM cia_widget\n    ")
      try {
        // Column positions are looked up once by name before the loop. A missing column throws
        // here instead of giving wrong reads.
        val _columnIndexOfMobileWidgetId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<CiaWidgetEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CiaWidgetEntity
          val _tmpMobileWidgetId: String
          _tmpMobileWidgetId = _stmt.getText(_columnIndexOfMobileWidgetId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          // The constructor takes its arguments by position: id first, then title.
          _item = CiaWidgetEntity(_tmpMobileWidgetId,_tmpTitle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return _status
  }

  public override suspend fun insert(vararg entities: CiaWidgetEntity?): List<Long> {
    val _status: List<Long> = performSuspending(__db, false, true)
        { _connection ->
      __insertAdapterOfCiaWidgetEntity.insertAndReturnIdsList(_connection, entities)
    }
    return _status
  }

  public override suspend fun update(vararg entity: CiaWidgetEntity?): Int {
    val _status: Int = performSuspending(__db, false,
        true) { _connection ->
      __updateAdapterOfCiaWidgetEntity.handleMultiple(_connection, entity)
    }
    return _status
  }

  public override suspend fun insert(entity: List<CiaWidgetEntity>): List<Long> {
    val _status: List<Long> = performSuspending(__db, false, true)
        { _connection ->
      return@performSuspending __insertAdapterOfCiaWidgetEntity.insertAndReturnIdsList(_connection, entity)
    }
    return _status
  }

  public override suspend fun update(entity: List<CiaWidgetEntity>): Int {
    val _status: Int = performSuspending(__db, false,
        true) { _connection ->
      return@performSuspending __updateAdapterOfCiaWidgetEntity.handleMultiple(_connection, entity)
    }
    return _status
  }

  public companion object {
    /**
     * The entity has no type converters, so this list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
