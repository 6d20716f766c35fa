/*
 * Implements the category data-access interface on a Room database, along with SQL that deletes
 * orphaned rows from several related tables. Two adapters are built once in init and kept in
 * fields. They bind a CategoryEntity's six fields, in table-column order, to positional parameters
 * of an INSERT or UPDATE statement. Every public method hands its block to performSuspending on
 * the shared __db. The write methods ask for a writable transaction, and getAll asks for a
 * read-only connection without one. Nothing needs to be called in any particular order once the
 * object is constructed.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.pririfen.content.db.entity.CategoryEntity

import kotlin.reflect.KClass

@Suppress("ktlint")
public class CategoryDao_Impl(
  __db: RoomDatabase,
) : CategoryDao {
  private val __db: RoomDatabase

  /**
   * Each row goes through INSERT OR IGNORE, so an entity that breaks a constraint such as a
   * duplicate id is skipped instead of failing the whole batch.
   */
  private val __insertAdapterOfCategoryEntity: EntityInsertAdapter<CategoryEntity>

  /**
   * UPDATE OR IGNORE likewise skips any row whose new values would break a constraint, and leaves
   * that row as it was.
   */
  private val __updateAdapterOfCategoryEntity: EntityDeleteOrUpdateAdapter<CategoryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCategoryEntity = object : EntityInsertAdapter<CategoryEntity>() {
      override fun createQuery(): String = "INSERT OR IGNORE INTO `category` (`id`,`name`,`link`,`uuid`,`landing_page`,`english_name`) VALUES (?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        // id is a non-null String, so it is bound directly, while the five nullable fields below
        // each choose between bindNull and bindText.
        statement.bindText(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLink)
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUuid)
        }
        val _tmpLandingPage: String? = entity.landingPage
        if (_tmpLandingPage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLandingPage)
        }
        val _tmpEnglishName: String? = entity.englishName
        if (_tmpEnglishName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpEnglishName)
        }
      }
    }
    this.__updateAdapterOfCategoryEntity = object : EntityDeleteOrUpdateAdapter<CategoryEntity>() {
      // The WHERE id parameter and the SET id parameter both come from entity.id, so an update can
      // never move a row to a new key. For example, entity id "a" rewrites only row "a", and its
      // id stays "a".
      override fun createQuery(): String = "UPDATE OR IGNORE `category` SET `id` = ?,`name` = ?,`link` = ?,`uuid` = ?,`landing_page` = ?,`english_name` = ? WHERE `id` = ?"

      override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        statement.bindText(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLink)
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUuid)
        }
        val _tmpLandingPage: String? = entity.landingPage
        if (_tmpLandingPage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLandingPage)
        }
        val _tmpEnglishName: String? = entity.englishName
        if (_tmpEnglishName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpEnglishName)
        }
        // Parameter 7 feeds the WHERE clause, so it must stay last and match the primary key the
        // entity was stored under.
        statement.bindText(7, entity.id)
      }
    }
  }

  /**
   * The returned list follows the argument order. Because the batch runs in one transaction, an
   * exception rolls back rows already inserted in the call.
   */
  public override suspend fun insert(vararg entitys: CategoryEntity): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCategoryEntity.insertAndReturnIdsList(_connection, entitys)
  }

  /**
   * The result is the total number of rows changed across all entities. An entity with no matching
   * id adds 0, so passing three entities where one is unknown gives 2.
   */
  public override suspend fun update(vararg entitys: CategoryEntity): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCategoryEntity.handleMultiple(_connection, entitys)
  }

  /**
   * Behaves like the vararg insert, just taking a List instead.
   */
  public override suspend fun insert(entitys: List<CategoryEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCategoryEntity.insertAndReturnIdsList(_connection, entitys)
  }

  /**
   * Behaves like the vararg update, just taking a List instead.
   */
  public override suspend fun update(entitys: List<CategoryEntity>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCategoryEntity.handleMultiple(_connection, entitys)
  }

  /**
   * Deletes categories that no story_category row points to. Under SQL NOT IN rules, if the
   * subquery yields a NULL category_id, the condition is never true and nothing is deleted.
   */
  public override suspend fun clearObsoleteCategories(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM category\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(category_id)\n            FROM story_category\n        )\n    ")
    try {
      // One step runs the DELETE to completion, and the finally block closes the statement even if
      // the step throws.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * A topic survives only if story_topic or topic_order still mentions it, so a topic used only
   * for ordering is kept.
   */
  public override suspend fun clearObsoleteTopics(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM topic\n        WHERE \n        id NOT IN (\n            SELECT DISTINCT(topic_id)\n            FROM story_topic\n        )\n        AND\n        id NOT IN (\n            SELECT DISTINCT(topic_id)\n            FROM topic_order\n        )\n    ")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun clearObsoleteAuthors(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM author\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(author_id)\n            FROM story_author\n        )\n    ")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Widgets are matched against mobile_widget_id in story_cia_widget, not against a column named
   * id.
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
   * Rows in this table are matched by url rather than by id.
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
   * A related article is kept while either component_related_article or widget_related_article
   * still refers to it.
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
   * Read-only and without a transaction, so it reads a single snapshot through one statement.
   */
  public override suspend fun getAll(): List<CategoryEntity> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT * FROM category\n    ")
    try {
      // Column indexes are looked up by name once, before the loop, so the column order that
      // SELECT * returns does not matter. A missing column throws before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfLandingPage: Int = getColumnIndexOrThrow(_stmt, "landing_page")
      val _columnIndexOfEnglishName: Int = getColumnIndexOrThrow(_stmt, "english_name")
      val _result: MutableList<CategoryEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: CategoryEntity
        val _tmpId: String
        // id is read without a null check, which matches the non-null id field of the entity.
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpLink: String?
        if (_stmt.isNull(_columnIndexOfLink)) {
          _tmpLink = null
        } else {
          _tmpLink = _stmt.getText(_columnIndexOfLink)
        }
        val _tmpUuid: String?
        if (_stmt.isNull(_columnIndexOfUuid)) {
          _tmpUuid = null
        } else {
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        }
        val _tmpLandingPage: String?
        if (_stmt.isNull(_columnIndexOfLandingPage)) {
          _tmpLandingPage = null
        } else {
          _tmpLandingPage = _stmt.getText(_columnIndexOfLandingPage)
        }
        val _tmpEnglishName: String?
        if (_stmt.isNull(_columnIndexOfEnglishName)) {
          _tmpEnglishName = null
        } else {
          _tmpEnglishName = _stmt.getText(_columnIndexOfEnglishName)
        }
        // The arguments are positional, so this order must follow the CategoryEntity constructor.
        _item = CategoryEntity(_tmpId,_tmpName,_tmpLink,_tmpUuid,_tmpLandingPage,_tmpEnglishName)
        _result.add(_item)
      }
      // An empty table gives an empty list, never null.
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because every column is read and written as plain text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
