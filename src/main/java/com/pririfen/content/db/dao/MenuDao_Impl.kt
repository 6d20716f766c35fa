/*
 * Maps rows of the SQLite menu table to and from MenuEntity objects through Room, and also runs
 * clean-up deletes on several other tables. Writes go through two adapters built once in the
 * constructor: one binds all fourteen columns for an insert that skips conflicting rows, and the
 * other binds the same columns plus the key for an update by entity_id. Reads prepare a statement,
 * find each column, step through the rows and build one MenuEntity per row, turning 0/1 columns
 * into Booleans and the attributes_class text into a list with SeithiTypeConverter. Flow queries
 * are run again by Room whenever the menu table changes, while suspend queries and deletes run
 * once, each in its own transaction. The two queries that return MenuWithSubMenusEntity read their
 * parent rows twice, and fetchRelationshipMenuEntity loads the children between the two passes.
 */
package com.pririfen.content.db.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.MenuEntity
import com.pririfen.content.db.entity.MenuWithSubMenusEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements MenuDao against one RoomDatabase. Between calls it keeps only the database and two
 * adapters, which are created once and reused. Each method borrows a connection for the length of
 * its block and releases it afterwards.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class MenuDao_Impl public constructor(
  __db: RoomDatabase,
) : MenuDao {
  /**
   * The database every method gets its connection and transaction from. None of the methods keeps
   * a connection after it returns.
   */
  private val __db: RoomDatabase

  /**
   * Used by both insert overloads. Its query is INSERT OR IGNORE, so a row that would break a
   * primary-key or unique constraint is skipped and the stored row stays unchanged.
   */
  private val __insertAdapterOfMenuEntity: EntityInsertAdapter<MenuEntity>

  /**
   * Used by both update overloads. It matches rows by entity_id, so an entity whose entity_id is
   * not stored changes nothing.
   */
  private val __updateAdapterOfMenuEntity: EntityDeleteOrUpdateAdapter<MenuEntity>
  init {
    this.__db = __db
    // Bind positions 1 to 14 follow the column order written in the INSERT text. A column added to
    // the query or moved in it needs the same position here, or values go into the wrong columns.
    this.__insertAdapterOfMenuEntity = object : EntityInsertAdapter<MenuEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `menu` (`entity_id`,`id`,`type`,`title`,`uri`,`alias`,`weight`,`parent_id`,`same_as_parent`,`content_type`,`landing_page_type`,`url`,`is_local`,`attributes_class`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MenuEntity) {
        // entity_id, id and title are bound without a null check. This matches the non-null types
        // the queries below read back for them.
        statement.bindText(1, entity.entityId)
        statement.bindText(2, entity.id)
        statement.bindLong(3, entity.type.toLong())
        statement.bindText(4, entity.title)
        // A null property binds SQL NULL, and the readers below turn NULL back into null. The same
        // pattern applies to alias, parent_id and url.
        val _tmpUri: String? = entity.uri
        if (_tmpUri == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpUri)
        }
        val _tmpAlias: String? = entity.alias
        if (_tmpAlias == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpAlias)
        }
        // Int properties are widened to Long because SQLiteStatement binds integers only as 64-bit
        // values.
        statement.bindLong(7, entity.weight.toLong())
        val _tmpParentId: String? = entity.parentId
        if (_tmpParentId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpParentId)
        }
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true.
        val _tmp: Int = if (entity.sameAsParent) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.contentType.toLong())
        statement.bindLong(11, entity.landingPageType.toLong())
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpUrl)
        }
        val _tmp_1: Int = if (entity.isLocalEdition) 1 else 0
        statement.bindLong(13, _tmp_1.toLong())
        // SeithiTypeConverter turns the list of strings into one text value before binding. If the
        // converter returns null, the column is set to NULL.
        val _tmpAttributesClass: String? = SeithiTypeConverter.stringListToString(entity.attributesClass)
        if (_tmpAttributesClass == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpAttributesClass)
        }
      }
    }
    this.__updateAdapterOfMenuEntity = object : EntityDeleteOrUpdateAdapter<MenuEntity>() {
      // Every column is rewritten, including entity_id itself. With OR IGNORE, an update that
      // would break a constraint is skipped for that row without failing the whole call.
      protected override fun createQuery(): String = "UPDATE OR IGNORE `menu` SET `entity_id` = ?,`id` = ?,`type` = ?,`title` = ?,`uri` = ?,`alias` = ?,`weight` = ?,`parent_id` = ?,`same_as_parent` = ?,`content_type` = ?,`landing_page_type` = ?,`url` = ?,`is_local` = ?,`attributes_class` = ? WHERE `entity_id` = ?"

      // Positions 1 to 14 repeat the insert binding. Position 15 fills the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: MenuEntity) {
        statement.bindText(1, entity.entityId)
        statement.bindText(2, entity.id)
        statement.bindLong(3, entity.type.toLong())
        statement.bindText(4, entity.title)
        val _tmpUri: String? = entity.uri
        if (_tmpUri == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpUri)
        }
        val _tmpAlias: String? = entity.alias
        if (_tmpAlias == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpAlias)
        }
        statement.bindLong(7, entity.weight.toLong())
        val _tmpParentId: String? = entity.parentId
        if (_tmpParentId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpParentId)
        }
        val _tmp: Int = if (entity.sameAsParent) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.contentType.toLong())
        statement.bindLong(11, entity.landingPageType.toLong())
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpUrl)
        }
        val _tmp_1: Int = if (entity.isLocalEdition) 1 else 0
        statement.bindLong(13, _tmp_1.toLong())
        val _tmpAttributesClass: String? = SeithiTypeConverter.stringListToString(entity.attributesClass)
        if (_tmpAttributesClass == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpAttributesClass)
        }
        // The WHERE key is the entity's own entity_id, so the SET entity_id at position 1 always
        // writes back the value it already had.
        statement.bindText(15, entity.entityId)
      }
    }
  }

  /**
   * Inserts every entity in one writable transaction: false means not read-only, and true means
   * run in a transaction. It returns one row id per entity, in input order. Room reports -1 for an
   * entity that OR IGNORE skipped. For example, two new rows followed by one that already exists
   * give [id1, id2, -1].
   */
  public override suspend fun insert(entitys: Array<out MenuEntity>): List<Long> = performSuspending(__db,	false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfMenuEntity.insertAndReturnIdsList(_connection, entitys)
  }

  /**
   * Updates every entity in one writable transaction and returns the total number of rows changed
   * across all entities. An entity with no matching entity_id adds 0, so three entities with one
   * of them missing give 2.
   */
  public override suspend fun update(entitys: Array<out MenuEntity>): Int = performSuspending(__db,	false, true) { _connection: SQLiteConnection ->
    __updateAdapterOfMenuEntity.handleMultiple(_connection, entitys)
  }

  /**
   * Same as the array overload, but takes a List. An empty list inserts nothing and returns an
   * empty list.
   */
  public override suspend fun insert(entitys: List<MenuEntity>): List<Long> = performSuspending(__db,	false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfMenuEntity.insertAndReturnIdsList(_connection, entitys)
  }

  /**
   * Same as the array overload, but takes a List. An empty list changes nothing and returns 0.
   */
  public override suspend fun update(entitys: List<MenuEntity>): Int = performSuspending(__db,	false, true) { _connection: SQLiteConnection ->
    __updateAdapterOfMenuEntity.handleMultiple(_connection, entitys)
  }

  /**
   * Emits the menu rows of type 0 for one landing page type, sorted by weight, and emits a new
   * list each time the menu table changes. Rows with equal weight come in no set order relative to
   * each other.
   */
  public override fun getMainMenus(landingPageType: Int): Flow<List<MenuEntity>> {
    val _sql: String = "\n        SELECT * FROM menu\n        WHERE type = 0\n        AND landing_page_type = ?\n        ORDER BY weight\n        "
    // The true argument runs each query in a transaction. Only the menu table is watched, so
    // changes to other tables do not run this query again.
    return createFlow(__db,	true, arrayOf("menu")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The query has one placeholder, so landingPageType is bound at position 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, landingPageType.toLong())
        // Columns are looked up by name because SELECT * returns them in table order. A missing
        // column throws here, before any row is read.
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
        val _columnIndexOfSameAsParent: Int = getColumnIndexOrThrow(_stmt, "same_as_parent")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfLandingPageType: Int = getColumnIndexOrThrow(_stmt, "landing_page_type")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfIsLocalEdition: Int = getColumnIndexOrThrow(_stmt, "is_local")
        val _columnIndexOfAttributesClass: Int = getColumnIndexOrThrow(_stmt, "attributes_class")
        // If nothing matches, the Flow emits an empty list, not null.
        val _result: MutableList<MenuEntity> = ArrayList<MenuEntity>()
        while (_stmt.step()) {
          val _item: MenuEntity
          val _tmpEntityId: String
          // Properties declared non-null are read with getText without first checking isNull.
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: Int
          // getLong returns 64 bits and toInt keeps the low 32. For example, a stored 4294967297
          // becomes 1.
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          // Nullable columns are checked with isNull first, so SQL NULL becomes Kotlin null
          // instead of being read as text.
          val _tmpUri: String?
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri)
          }
          val _tmpAlias: String?
          if (_stmt.isNull(_columnIndexOfAlias)) {
            _tmpAlias = null
          } else {
            _tmpAlias = _stmt.getText(_columnIndexOfAlias)
          }
          val _tmpWeight: Int
          _tmpWeight = _stmt.getLong(_columnIndexOfWeight).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpSameAsParent: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSameAsParent).toInt()
          // Any nonzero stored value, such as 2, reads as true. Only 0 reads as false.
          _tmpSameAsParent = _tmp != 0
          val _tmpContentType: Int
          _tmpContentType = _stmt.getLong(_columnIndexOfContentType).toInt()
          val _tmpLandingPageType: Int
          _tmpLandingPageType = _stmt.getLong(_columnIndexOfLandingPageType).toInt()
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpIsLocalEdition: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsLocalEdition).toInt()
          _tmpIsLocalEdition = _tmp_1 != 0
          val _tmpAttributesClass: List<String>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfAttributesClass)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAttributesClass)
          }
          // The attributes text, or null, is passed to SeithiTypeConverter to rebuild the list.
          // What null or empty text turns into is decided by that converter.
          _tmpAttributesClass = SeithiTypeConverter.stringToStringList(_tmp_2)
          // The constructor arguments are positional, so their order must match the primary
          // constructor of MenuEntity.
          _item = MenuEntity(_tmpEntityId,_tmpId,_tmpType,_tmpTitle,_tmpUri,_tmpAlias,_tmpWeight,_tmpParentId,_tmpSameAsParent,_tmpContentType,_tmpLandingPageType,_tmpUrl,_tmpIsLocalEdition,_tmpAttributesClass)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even if reading a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns, once, the menu rows of type 2 whose parent_id is the empty text '', sorted by weight.
   * Rows whose parent_id is NULL do not match, because comparing NULL with = is never true in SQL.
   */
  public override suspend fun getEditionMenus(): List<MenuEntity> {
    val _sql: String = "\n        SELECT * FROM menu\n        WHERE parent_id = ''\n        AND type = 2\n        ORDER BY weight\n        "
    // Runs in a read-only transaction and suspends instead of blocking. Unlike
    // getEditionMenusFlow, it returns one snapshot and does not follow later changes.
    return performSuspending(__db,	true, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
        val _columnIndexOfSameAsParent: Int = getColumnIndexOrThrow(_stmt, "same_as_parent")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfLandingPageType: Int = getColumnIndexOrThrow(_stmt, "landing_page_type")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfIsLocalEdition: Int = getColumnIndexOrThrow(_stmt, "is_local")
        val _columnIndexOfAttributesClass: Int = getColumnIndexOrThrow(_stmt, "attributes_class")
        // Each row is mapped the same way as in getMainMenus. No matching rows gives an empty
        // list.
        val _result: MutableList<MenuEntity> = ArrayList<MenuEntity>()
        while (_stmt.step()) {
          val _item: MenuEntity
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpUri: String?
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri)
          }
          val _tmpAlias: String?
          if (_stmt.isNull(_columnIndexOfAlias)) {
            _tmpAlias = null
          } else {
            _tmpAlias = _stmt.getText(_columnIndexOfAlias)
          }
          val _tmpWeight: Int
          _tmpWeight = _stmt.getLong(_columnIndexOfWeight).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpSameAsParent: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSameAsParent).toInt()
          _tmpSameAsParent = _tmp != 0
          val _tmpContentType: Int
          _tmpContentType = _stmt.getLong(_columnIndexOfContentType).toInt()
          val _tmpLandingPageType: Int
          _tmpLandingPageType = _stmt.getLong(_columnIndexOfLandingPageType).toInt()
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpIsLocalEdition: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsLocalEdition).toInt()
          _tmpIsLocalEdition = _tmp_1 != 0
          val _tmpAttributesClass: List<String>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfAttributesClass)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAttributesClass)
          }
          _tmpAttributesClass = SeithiTypeConverter.stringToStringList(_tmp_2)
          _item = MenuEntity(_tmpEntityId,_tmpId,_tmpType,_tmpTitle,_tmpUri,_tmpAlias,_tmpWeight,_tmpParentId,_tmpSameAsParent,_tmpContentType,_tmpLandingPageType,_tmpUrl,_tmpIsLocalEdition,_tmpAttributesClass)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the same rows in the same order as getEditionMenus, but as a Flow. The Flow queries
   * again whenever the menu table changes, and a collector gets a first list when it starts
   * collecting.
   */
  public override fun getEditionMenusFlow(): Flow<List<MenuEntity>> {
    val _sql: String = "\n        SELECT * FROM menu\n        WHERE parent_id = ''\n        AND type = 2\n        ORDER BY weight\n        "
    return createFlow(__db,	true, arrayOf("menu")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
        val _columnIndexOfSameAsParent: Int = getColumnIndexOrThrow(_stmt, "same_as_parent")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfLandingPageType: Int = getColumnIndexOrThrow(_stmt, "landing_page_type")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfIsLocalEdition: Int = getColumnIndexOrThrow(_stmt, "is_local")
        val _columnIndexOfAttributesClass: Int = getColumnIndexOrThrow(_stmt, "attributes_class")
        // A new list is built on every run, so each emission is a separate list object.
        val _result: MutableList<MenuEntity> = ArrayList<MenuEntity>()
        while (_stmt.step()) {
          val _item: MenuEntity
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpUri: String?
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri)
          }
          val _tmpAlias: String?
          if (_stmt.isNull(_columnIndexOfAlias)) {
            _tmpAlias = null
          } else {
            _tmpAlias = _stmt.getText(_columnIndexOfAlias)
          }
          val _tmpWeight: Int
          _tmpWeight = _stmt.getLong(_columnIndexOfWeight).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpSameAsParent: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSameAsParent).toInt()
          _tmpSameAsParent = _tmp != 0
          val _tmpContentType: Int
          _tmpContentType = _stmt.getLong(_columnIndexOfContentType).toInt()
          val _tmpLandingPageType: Int
          _tmpLandingPageType = _stmt.getLong(_columnIndexOfLandingPageType).toInt()
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpIsLocalEdition: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsLocalEdition).toInt()
          _tmpIsLocalEdition = _tmp_1 != 0
          val _tmpAttributesClass: List<String>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfAttributesClass)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAttributesClass)
          }
          _tmpAttributesClass = SeithiTypeConverter.stringToStringList(_tmp_2)
          _item = MenuEntity(_tmpEntityId,_tmpId,_tmpType,_tmpTitle,_tmpUri,_tmpAlias,_tmpWeight,_tmpParentId,_tmpSameAsParent,_tmpContentType,_tmpLandingPageType,_tmpUrl,_tmpIsLocalEdition,_tmpAttributesClass)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the type 0 menus for one landing page type, each paired with the menu rows whose
   * parent_id equals its entity_id. Only one level is loaded: sub-menus of sub-menus are not
   * fetched. The children are not filtered by type or by landing page type.
   */
  public override fun getMainMenuWithSubMenus(landingPageType: Int): Flow<List<MenuWithSubMenusEntity>> {
    val _sql: String = "\n        SELECT * FROM menu\n        WHERE type = 0\n        AND landing_page_type = ?\n        ORDER BY weight\n        "
    return createFlow(__db,	true, arrayOf("menu")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The first pass, the reset and the second pass all use this one binding.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, landingPageType.toLong())
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
        val _columnIndexOfSameAsParent: Int = getColumnIndexOrThrow(_stmt, "same_as_parent")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfLandingPageType: Int = getColumnIndexOrThrow(_stmt, "landing_page_type")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfIsLocalEdition: Int = getColumnIndexOrThrow(_stmt, "is_local")
        val _columnIndexOfAttributesClass: Int = getColumnIndexOrThrow(_stmt, "attributes_class")
        val _result: MutableList<MenuWithSubMenusEntity> = ArrayList<MenuWithSubMenusEntity>()
        // Maps each parent's entity_id to the list that fetchRelationshipMenuEntity fills with its
        // sub-menus.
        val _collectionSubMenus: ArrayMap<String, MutableList<MenuEntity>> = ArrayMap<String, MutableList<MenuEntity>>()
        // The first pass only collects keys. Building the parent objects waits until the children
        // are known.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfEntityId)
          // A repeated entity_id keeps its first empty list, so both parent rows would receive the
          // same list of children.
          if (!_collectionSubMenus.containsKey(_tmpKey)) {
            _collectionSubMenus.put(_tmpKey, mutableListOf<MenuEntity>())
          }
        }
        // reset rewinds the statement to before its first row and keeps the bound
        // landing_page_type, so the second loop sees the same rows in the same order.
        _stmt.reset()
        // The children must be loaded before the second pass, because each result takes its list
        // from the map while it is built.
        fetchRelationshipMenuEntity(_connection, _collectionSubMenus)
        while (_stmt.step()) {
          val _item: MenuWithSubMenusEntity
          val _tmpMenu: MenuEntity
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpUri: String?
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri)
          }
          val _tmpAlias: String?
          if (_stmt.isNull(_columnIndexOfAlias)) {
            _tmpAlias = null
          } else {
            _tmpAlias = _stmt.getText(_columnIndexOfAlias)
          }
          val _tmpWeight: Int
          _tmpWeight = _stmt.getLong(_columnIndexOfWeight).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpSameAsParent: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSameAsParent).toInt()
          _tmpSameAsParent = _tmp != 0
          val _tmpContentType: Int
          _tmpContentType = _stmt.getLong(_columnIndexOfContentType).toInt()
          val _tmpLandingPageType: Int
          _tmpLandingPageType = _stmt.getLong(_columnIndexOfLandingPageType).toInt()
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpIsLocalEdition: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsLocalEdition).toInt()
          _tmpIsLocalEdition = _tmp_1 != 0
          val _tmpAttributesClass: List<String>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfAttributesClass)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAttributesClass)
          }
          _tmpAttributesClass = SeithiTypeConverter.stringToStringList(_tmp_2)
          _tmpMenu = MenuEntity(_tmpEntityId,_tmpId,_tmpType,_tmpTitle,_tmpUri,_tmpAlias,_tmpWeight,_tmpParentId,_tmpSameAsParent,_tmpContentType,_tmpLandingPageType,_tmpUrl,_tmpIsLocalEdition,_tmpAttributesClass)
          val _tmpSubMenusKey: String
          _tmpSubMenusKey = _stmt.getText(_columnIndexOfEntityId)
          // getValue throws if the key is absent. Every entity_id read here was added in the first
          // pass over the same rows inside the same transaction.
          val _tmpSubMenusCollection: MutableList<MenuEntity> = _collectionSubMenus.getValue(_tmpSubMenusKey)
          // The list comes from the map as it is, already holding every child that
          // fetchRelationshipMenuEntity found. A parent without children gets an empty list.
          _item = MenuWithSubMenusEntity(_tmpMenu,_tmpSubMenusCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the top-level menu rows of type 1, sorted by weight, each with its sub-menus. Top-level
   * here means parent_id is the empty text. The rows are loaded with the same two passes as
   * getMainMenuWithSubMenus, and the Flow runs again when the menu table changes.
   */
  public override fun getSecondaryMenus(): Flow<List<MenuWithSubMenusEntity>> {
    val _sql: String = "\n        SELECT * FROM menu\n        WHERE parent_id = ''\n        AND type = 1\n        ORDER BY weight\n        "
    return createFlow(__db,	true, arrayOf("menu")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
        val _columnIndexOfSameAsParent: Int = getColumnIndexOrThrow(_stmt, "same_as_parent")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfLandingPageType: Int = getColumnIndexOrThrow(_stmt, "landing_page_type")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfIsLocalEdition: Int = getColumnIndexOrThrow(_stmt, "is_local")
        val _columnIndexOfAttributesClass: Int = getColumnIndexOrThrow(_stmt, "attributes_class")
        val _result: MutableList<MenuWithSubMenusEntity> = ArrayList<MenuWithSubMenusEntity>()
        // Keyed by the parent's entity_id. Sub-menus are matched by their parent_id whatever their
        // own type.
        val _collectionSubMenus: ArrayMap<String, MutableList<MenuEntity>> = ArrayMap<String, MutableList<MenuEntity>>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfEntityId)
          if (!_collectionSubMenus.containsKey(_tmpKey)) {
            _collectionSubMenus.put(_tmpKey, mutableListOf<MenuEntity>())
          }
        }
        // Rewinds the statement. This query has no bound parameters, so nothing needs to be bound
        // again.
        _stmt.reset()
        // Loads the children before the second pass so that each result can take its complete list
        // from the map.
        fetchRelationshipMenuEntity(_connection, _collectionSubMenus)
        while (_stmt.step()) {
          val _item: MenuWithSubMenusEntity
          val _tmpMenu: MenuEntity
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpUri: String?
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri)
          }
          val _tmpAlias: String?
          if (_stmt.isNull(_columnIndexOfAlias)) {
            _tmpAlias = null
          } else {
            _tmpAlias = _stmt.getText(_columnIndexOfAlias)
          }
          val _tmpWeight: Int
          _tmpWeight = _stmt.getLong(_columnIndexOfWeight).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpSameAsParent: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSameAsParent).toInt()
          _tmpSameAsParent = _tmp != 0
          val _tmpContentType: Int
          _tmpContentType = _stmt.getLong(_columnIndexOfContentType).toInt()
          val _tmpLandingPageType: Int
          _tmpLandingPageType = _stmt.getLong(_columnIndexOfLandingPageType).toInt()
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpIsLocalEdition: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsLocalEdition).toInt()
          _tmpIsLocalEdition = _tmp_1 != 0
          val _tmpAttributesClass: List<String>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfAttributesClass)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAttributesClass)
          }
          _tmpAttributesClass = SeithiTypeConverter.stringToStringList(_tmp_2)
          _tmpMenu = MenuEntity(_tmpEntityId,_tmpId,_tmpType,_tmpTitle,_tmpUri,_tmpAlias,_tmpWeight,_tmpParentId,_tmpSameAsParent,_tmpContentType,_tmpLandingPageType,_tmpUrl,_tmpIsLocalEdition,_tmpAttributesClass)
          val _tmpSubMenusKey: String
          _tmpSubMenusKey = _stmt.getText(_columnIndexOfEntityId)
          // Every key read here was added in the first pass, so getValue finds it.
          val _tmpSubMenusCollection: MutableList<MenuEntity> = _collectionSubMenus.getValue(_tmpSubMenusKey)
          _item = MenuWithSubMenusEntity(_tmpMenu,_tmpSubMenusCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every menu row of the given type in a writable transaction. Matching no rows is not an
   * error. The count of deleted rows is not returned.
   */
  public override suspend fun delete(type: Int): Unit = performSuspending(__db,	false, true) { _connection: SQLiteConnection ->
    val _sql: String = "\n        DELETE FROM menu\n        WHERE type = ?\n        "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, type.toLong())
      // One step runs the DELETE to completion. It produces no row to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes only rows that match both type and landing_page_type. For example, type 0 with landing
   * page 3 leaves the type 0 rows of other landing pages in place.
   */
  public override suspend fun delete(type: Int, landingPageType: Int): Unit = performSuspending(__db,	false, true) { _connection: SQLiteConnection ->
    val _sql: String = "\n        DELETE FROM menu\n        WHERE type = ?\n        AND landing_page_type = ?\n        "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, type.toLong())
      // The second placeholder is position 2, in the order the ? marks appear in the text.
      _argIndex = 2
      _stmt.bindLong(_argIndex, landingPageType.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every menu row. Unlike the other writes, this method is not suspend: performBlocking
   * holds the calling thread until the transaction ends. Flows watching menu then emit empty
   * lists.
   */
  public override fun deleteAll(): Unit = performBlocking(__db,	false, true) { _connection: SQLiteConnection ->
    val _sql: String = "\n            DELETE FROM menu\n        "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes authors whose id no story_author row refers to. If author_id in story_author holds a
   * NULL, NOT IN is never true and nothing is deleted. The same rule applies to the other clear
   * methods below.
   */
  public override suspend fun clearObsoleteAuthors(): Unit = performSuspending(__db,	false, true) { _connection: SQLiteConnection ->
    val _sql: String = "\n        DELETE FROM author\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(author_id)\n            FROM story_author\n        )\n    "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // These deletes touch other tables, not menu, so the menu Flows above are not run again
      // because of them.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * A topic is kept if story_topic or topic_order refers to it, and it is deleted only when
   * neither does. For example, a topic listed only in topic_order stays.
   */
  public override suspend fun clearObsoleteTopics(): Unit = performSuspending(__db,	false, true) { _connection: SQLiteConnection ->
    val _sql: String = "\n        DELETE FROM topic\n        WHERE \n        id NOT IN (\n            SELECT DISTINCT(topic_id)\n            FROM story_topic\n        )\n        AND\n        id NOT IN (\n            SELECT DISTINCT(topic_id)\n            FROM topic_order\n        )\n    "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes categories whose id no row of story_category refers to. Categories that are still
   * referenced are left in place.
   */
  public override suspend fun clearObsoleteCategories(): Unit = performSuspending(__db,	false, true) { _connection: SQLiteConnection ->
    val _sql: String = "\n        DELETE FROM category\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(category_id)\n            FROM story_category\n        )\n    "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * cia_widget rows are checked by id against mobile_widget_id in story_cia_widget.
   */
  public override suspend fun clearObsoleteCiaWidgets(): Unit = performSuspending(__db,	false, true) { _connection: SQLiteConnection ->
    val _sql: String = "\n        DELETE FROM cia_widget\n        WHERE id NOT IN (\n            SELECT DISTINCT(mobile_widget_id)\n            FROM story_cia_widget\n        )\n        "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * A related_article row is kept if its id appears as related_article_id in
   * component_related_article or as id in widget_related_article.
   */
  public override suspend fun clearObsoleteRelatedArticles(): Unit = performSuspending(__db,	false, true) { _connection: SQLiteConnection ->
    val _sql: String = "\n        DELETE FROM related_article\n        WHERE id NOT IN (\n            SELECT DISTINCT(related_article_id)\n            FROM component_related_article\n        ) AND id NOT IN (\n            SELECT DISTINCT(id)\n            FROM widget_related_article\n        )\n        "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * out_brain rows are matched by url, not by a numeric id, against out_brain_url in
   * story_out_brain.
   */
  public override suspend fun clearObsoleteOutBrains(): Unit = performSuspending(__db,	false, true) { _connection: SQLiteConnection ->
    val _sql: String = "\n            DELETE FROM out_brain\n            WHERE url\n            NOT IN (\n            SELECT DISTINCT(out_brain_url)\n            FROM story_out_brain\n            )\n        "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // Loads the sub-menus whose parent_id is one of the map's keys; more than 999 keys are fetched in batches.
  private fun fetchRelationshipMenuEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<MenuEntity>>) {
    // With no keys there is nothing to fetch, the lists stay empty, and no empty "IN ()" query is
    // ever built.
    if (_map.isEmpty()) return
    // Stays within SQLite's usual limit of 999 bound parameters. For example, 2,500 keys run in
    // batches of 999, 999 and 502, and each batch comes back into this method and takes the normal
    // path below.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> fetchRelationshipMenuEntity(_connection, _tmpMap) }
      return
    }
    // Builds "... IN (?,?,?)" with one placeholder per key. For three keys, appendPlaceholders
    // adds "?,?,?".
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `entity_id`,`id`,`type`,`title`,`uri`,`alias`,`weight`,`parent_id`,`same_as_parent`,`content_type`,`landing_page_type`,`url`,`is_local`,`attributes_class` FROM `menu` WHERE `parent_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    var _argIndex: Int = 1
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Keys are bound in the map's iteration order, starting at position 1. The order does not
    // change the result of IN.
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Finds parent_id in the result. -1 means the column is absent, and then no child is added.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions are 0-based and follow the explicit column list in the SELECT above.
      // Reordering that list requires changing these numbers.
      val _columnIndexOfEntityId: Int = 0
      val _columnIndexOfId: Int = 1
      val _columnIndexOfType: Int = 2
      val _columnIndexOfTitle: Int = 3
      val _columnIndexOfUri: Int = 4
      val _columnIndexOfAlias: Int = 5
      val _columnIndexOfWeight: Int = 6
      val _columnIndexOfParentId: Int = 7
      val _columnIndexOfSameAsParent: Int = 8
      val _columnIndexOfContentType: Int = 9
      val _columnIndexOfLandingPageType: Int = 10
      val _columnIndexOfUrl: Int = 11
      val _columnIndexOfIsLocalEdition: Int = 12
      val _columnIndexOfAttributesClass: Int = 13
      while (_stmt.step()) {
        // Rows with a NULL parent_id cannot match any key and are skipped.
        val _tmpKey: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex)
        }
        if (_tmpKey != null) {
          // Only rows whose parent_id is one of the keys have a list. Any other row is ignored.
          val _tmpRelation: MutableList<MenuEntity>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: MenuEntity
            val _tmpEntityId: String
            _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpType: Int
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpUri: String?
            if (_stmt.isNull(_columnIndexOfUri)) {
              _tmpUri = null
            } else {
              _tmpUri = _stmt.getText(_columnIndexOfUri)
            }
            val _tmpAlias: String?
            if (_stmt.isNull(_columnIndexOfAlias)) {
              _tmpAlias = null
            } else {
              _tmpAlias = _stmt.getText(_columnIndexOfAlias)
            }
            val _tmpWeight: Int
            _tmpWeight = _stmt.getLong(_columnIndexOfWeight).toInt()
            val _tmpParentId: String?
            if (_stmt.isNull(_columnIndexOfParentId)) {
              _tmpParentId = null
            } else {
              _tmpParentId = _stmt.getText(_columnIndexOfParentId)
            }
            val _tmpSameAsParent: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfSameAsParent).toInt()
            _tmpSameAsParent = _tmp != 0
            val _tmpContentType: Int
            _tmpContentType = _stmt.getLong(_columnIndexOfContentType).toInt()
            val _tmpLandingPageType: Int
            _tmpLandingPageType = _stmt.getLong(_columnIndexOfLandingPageType).toInt()
            val _tmpUrl: String?
            if (_stmt.isNull(_columnIndexOfUrl)) {
              _tmpUrl = null
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfUrl)
            }
            val _tmpIsLocalEdition: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsLocalEdition).toInt()
            _tmpIsLocalEdition = _tmp_1 != 0
            val _tmpAttributesClass: List<String>?
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfAttributesClass)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfAttributesClass)
            }
            _tmpAttributesClass = SeithiTypeConverter.stringToStringList(_tmp_2)
            _item_1 = MenuEntity(_tmpEntityId,_tmpId,_tmpType,_tmpTitle,_tmpUri,_tmpAlias,_tmpWeight,_tmpParentId,_tmpSameAsParent,_tmpContentType,_tmpLandingPageType,_tmpUrl,_tmpIsLocalEdition,_tmpAttributesClass)
            // Children are appended in the order SQLite returns them. The query has no ORDER BY,
            // so weight does not decide the order of sub-menus.
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      // Closed in finally, so the statement is released on the early return above and on any error
      // while reading.
      _stmt.close()
    }
  }

  /**
   * No converter instance has to be supplied to the database builder for this DAO.
   * SeithiTypeConverter is called through its type name, not as a provided instance.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
