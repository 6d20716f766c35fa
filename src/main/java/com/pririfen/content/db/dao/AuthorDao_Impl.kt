/*
 * Maps AuthorEntity objects to and from the author table, and runs DELETE statements that remove
 * rows in other tables which no junction table refers to any more. Two adapters are built once in
 * init and hold the insert and update SQL with their binding order. Each write runs through
 * performSuspending on a writable connection inside a transaction, while getAll uses a read-only
 * connection. Inserts skip an id that is already stored and report -1 for it, and insertOrUpdate
 * picks those rows and passes them to the update adapter. lastUpdated is converted to a Long
 * through SeithiTypeConverter when written and back when read.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import com.pririfen.content.db.SeithiTypeConverter
import org.threeten.bp.Instant

import com.pririfen.content.db.entity.AuthorEntity

import kotlin.reflect.KClass

/**
 * Room data access for the author table, plus the bulk deletes every DAO inherits.
 */
@Suppress("ktlint")
public class AuthorDao_Impl(
  __db: RoomDatabase,
) : AuthorDao {
  /**
   * Every method opens its connection from this database through performSuspending; init stores
   * the constructor argument here.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused for every insert. Its column list, its placeholders and the order of
   * bind calls must all stay in step with the update adapter and getAll.
   */
  private val __insertAdapterOfAuthorEntity: EntityInsertAdapter<AuthorEntity>

  /**
   * Drives update(); each entity is bound and run separately, and the changed-row counts are
   * summed.
   */
  private val __updateAdapterOfAuthorEntity: EntityDeleteOrUpdateAdapter<AuthorEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAuthorEntity = object : EntityInsertAdapter<AuthorEntity>() {
      // Eight placeholders, bound 1 to 8 in column-list order. OR IGNORE leaves an existing row
      // with the same id untouched, and the insert call then reports -1 for that entity.
      override fun createQuery(): String = "INSERT OR IGNORE INTO `author` (`id`,`name`,`description`,`short_description`,`position`,`url`,`avatar_url`,`last_updated`) VALUES (?,?,?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: AuthorEntity) {
        // id is non-null and is bound directly. Every nullable String field below is bound as SQL
        // NULL when it is null.
        statement.bindText(1, entity.id)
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
        val _tmpShortDescription: String? = entity.shortDescription
        if (_tmpShortDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpShortDescription)
        }
        val _tmpPosition: String? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPosition)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpUrl)
        }
        val _tmpAvatarUrl: String? = entity.avatarUrl
        if (_tmpAvatarUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpAvatarUrl)
        }
        // The column gets whatever Long the converter returns; when it returns null the column is
        // set to NULL.
        val _tmp_lastUpdated: Long? = SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (_tmp_lastUpdated == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_lastUpdated)
        }
      }
    }
    this.__updateAdapterOfAuthorEntity = object : EntityDeleteOrUpdateAdapter<AuthorEntity>() {
      // Nine placeholders: 1 to 8 are the SET values in the same order as the insert, and 9 is the
      // WHERE id. OR IGNORE skips a row whose update would break a constraint instead of failing
      // the call.
      override fun createQuery(): String = "UPDATE OR IGNORE `author` SET `id` = ?,`name` = ?,`description` = ?,`short_description` = ?,`position` = ?,`url` = ?,`avatar_url` = ?,`last_updated` = ? WHERE `id` = ?"

      override fun bind(statement: SQLiteStatement, entity: AuthorEntity) {
        // Indices 1 to 8 mirror the insert adapter exactly, so a column added to one adapter must
        // be added to both and to getAll.
        statement.bindText(1, entity.id)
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
        val _tmpShortDescription: String? = entity.shortDescription
        if (_tmpShortDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpShortDescription)
        }
        val _tmpPosition: String? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPosition)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpUrl)
        }
        val _tmpAvatarUrl: String? = entity.avatarUrl
        if (_tmpAvatarUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpAvatarUrl)
        }
        val _tmp_lastUpdated: Long? = SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (_tmp_lastUpdated == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_lastUpdated)
        }
        // The WHERE key repeats the primary key, so an update never moves a row.
        statement.bindText(9, entity.id)
      }
    }
  }

  /**
   * Returns one Long per entity in input order: the new rowid, or -1 when the row was ignored. For
   * example, ids [a, b] where b is already stored give [rowid, -1]. An empty array gives an empty
   * list.
   */
  public override suspend fun insert(entities: Array<AuthorEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAuthorEntity.insertAndReturnIdsList(_connection, entities)
  }

  /**
   * Same as the array overload. This is the form insertOrUpdate calls, and it matches the result
   * to the list by index.
   */
  public override suspend fun insert(entities: List<AuthorEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAuthorEntity.insertAndReturnIdsList(_connection, entities)
  }

  /**
   * Returns the sum of rows changed over all entities. An entity whose id has no row adds 0, so
   * the result can be smaller than the array size.
   */
  public override suspend fun update(entities: Array<AuthorEntity>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAuthorEntity.handleMultiple(_connection, entities)
  }

  /**
   * List form of the same update; insertOrUpdate passes only the entities whose insert reported
   * -1.
   */
  public override suspend fun update(entities: List<AuthorEntity>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAuthorEntity.handleMultiple(_connection, entities)
  }

  /**
   * Deletes every category that no story_category row points to. If story_category is empty, every
   * category goes. If any category_id is NULL, NOT IN matches nothing and no rows are deleted.
   */
  public override suspend fun clearObsoleteCategories(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM category\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(category_id)\n            FROM story_category\n        )\n    ")
    // Closing in finally frees the statement even when step throws.
    try {
      // A single step runs the whole DELETE; it yields no rows, so its return value is ignored.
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
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Drops each author whose id appears in no story_author row. As with categories, a NULL
   * author_id in story_author makes NOT IN match nothing.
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
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads in read-only mode and opens no transaction.
   */
  public override suspend fun getAll(): List<AuthorEntity> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM author")
    try {
      // Indices are resolved by name once, before the loop, so the column order of SELECT * does
      // not matter. A missing column throws before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "short_description")
      val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_url")
      val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
      val _result: MutableList<AuthorEntity> = mutableListOf()
      // step returns false after the last row, so an empty table gives an empty list.
      while (_stmt.step()) {
        val _item: AuthorEntity
        // Read without a null check because the entity's id is non-null.
        val _tmpId: String = _stmt.getText(_columnIndexOfId)
        val _tmpName: String? = if (_stmt.isNull(_columnIndexOfName)) null else _stmt.getText(_columnIndexOfName)
        val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
        val _tmpShortDescription: String? = if (_stmt.isNull(_columnIndexOfShortDescription)) null else _stmt.getText(_columnIndexOfShortDescription)
        val _tmpPosition: String? = if (_stmt.isNull(_columnIndexOfPosition)) null else _stmt.getText(_columnIndexOfPosition)
        val _tmpUrl: String? = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
        val _tmpAvatarUrl: String? = if (_stmt.isNull(_columnIndexOfAvatarUrl)) null else _stmt.getText(_columnIndexOfAvatarUrl)
        // The NULL check comes first, so a NULL column passes null to the converter instead of
        // reading 0 from getLong.
        val _tmpLastUpdated: Instant? = SeithiTypeConverter.longToInstant(if (_stmt.isNull(_columnIndexOfLastUpdated)) null else _stmt.getLong(_columnIndexOfLastUpdated))
        // Arguments are positional and must follow the order of the AuthorEntity constructor
        // parameters.
        _item = AuthorEntity(_tmpId,_tmpName,_tmpDescription,_tmpShortDescription,_tmpPosition,_tmpUrl,_tmpAvatarUrl,_tmpLastUpdated)
        _result.add(_item)
      }
      // The list becomes the value returned by performSuspending; the finally block still closes
      // the statement first.
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * SeithiTypeConverter is called directly, so no converter instance is required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
