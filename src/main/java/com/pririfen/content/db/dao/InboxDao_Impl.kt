/*
 * Stores, reads and deletes InboxEntity rows in the inbox table. Writes go through
 * performSuspending on a writable connection in a transaction, and the suspending reads use a
 * read-only connection. getAll is a Flow from createFlow that watches the inbox table, and
 * deleteAll uses performBlocking. Each read turns rows into entities through readInboxEntity, so
 * column mapping lives in one place: the Int id is stored as a Long and read back with toInt, and
 * readStatus is stored as 0 or 1.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.pririfen.content.db.entity.InboxEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Room data access for the inbox table. A message is keyed by its id and creation time; saving the
 * same message again replaces the stored row.
 */
@Suppress("ktlint")
public class InboxDao_Impl(
  __db: RoomDatabase,
) : InboxDao {
  /**
   * The database every method opens its connection from; set from the constructor argument in
   * init.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfInboxEntity: EntityInsertAdapter<InboxEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfInboxEntity = object : EntityInsertAdapter<InboxEntity>() {
      // On a conflict, OR REPLACE deletes the old row and inserts the new one, so saveInbox gets
      // the new rowid rather than -1.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `inbox` (`id`,`title`,`tag`,`category`,`url`,`description`,`image_url`,`read_status`,`created_datetime`) VALUES (?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: InboxEntity) {
        // The Int id is widened to Long for binding; readInboxEntity narrows it back with toInt.
        statement.bindLong(1, entity.id.toLong())
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmpTag: String? = entity.tag
        if (_tmpTag == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTag)
        }
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCategory)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpUrl)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDescription)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpImageUrl)
        }
        // SQLite has no boolean type, so the read flag is stored as 1 or 0.
        val _tmp: Int = if (entity.readStatus) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        // Stored as the raw Long, so clearUnreadMessages30days can compare it directly with
        // expiryTime.
        statement.bindLong(9, entity.createdDateTime)
      }
    }
  }

  /**
   * Returns the rowid of the row that was just written.
   */
  public override suspend fun saveInbox(inboxEntity: InboxEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfInboxEntity.insertAndReturnId(_connection, inboxEntity)
  }

  /**
   * Newest first. The flow runs the query again after every change to the inbox table.
   */
  public override fun getAll(): Flow<List<InboxEntity>> = createFlow(__db, false, arrayOf("inbox")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM inbox ORDER BY created_datetime DESC")
    try {
      val _result: MutableList<InboxEntity> = mutableListOf()
      while (_stmt.step()) {
        // Each call maps the row the statement currently points at.
        _result.add(readInboxEntity(_stmt))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns null when no message has this id.
   */
  public override suspend fun getById(inboxId: Int): InboxEntity? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM inbox WHERE id = ?")
    try {
      _stmt.bindLong(1, inboxId.toLong())
      // Only the first matching row is read, so if several messages share this id, the others are
      // not returned.
      if (_stmt.step()) readInboxEntity(_stmt) else null
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes the messages whose read flag equals isRead.
   */
  public override suspend fun delete(isRead: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM inbox WHERE read_status = ?")
    try {
      // Uses the same 1 or 0 encoding that the insert adapter writes for readStatus.
      _stmt.bindLong(1, if (isRead) 1L else 0L)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * One placeholder per id; ids with no row are ignored.
   */
  public override suspend fun deleteByIds(list: List<Int>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM inbox WHERE id IN (")
    // Writes one comma-separated ? per id. For example, list [4, 9] gives "DELETE FROM inbox WHERE
    // id IN (?,?)".
    appendPlaceholders(_stringBuilder, list.size)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    try {
      // SQLite parameters start at 1, so with [4, 9] index 1 is bound to 4 and index 2 to 9.
      var _argIndex: Int = 1
      for (_item: Int in list) {
        _stmt.bindLong(_argIndex, _item.toLong())
        _argIndex++
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getInboxCount(): Int = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM inbox")
    try {
      // COUNT(*) always yields one row; the 0 is returned only if step finds none.
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes the unread messages created before expiryTime (epoch milliseconds) and returns how many
   * rows went.
   */
  public override suspend fun clearUnreadMessages30days(expiryTime: Long): Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM inbox WHERE read_status = 0 AND created_datetime < ?")
    try {
      _stmt.bindLong(1, expiryTime)
      _stmt.step()
      // Reads the change count of the statement just run on this connection, so it must come right
      // after step. For example, three unread rows older than expiryTime give 3.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Blocks the calling thread until the table is emptied.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM inbox")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The caller must already have stepped onto a row. Column indices are looked up by name on each
   * call, and a missing column throws.
   */
  private fun readInboxEntity(_stmt: SQLiteStatement): InboxEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
    val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
    val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
    val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
    val _columnIndexOfReadStatus: Int = getColumnIndexOrThrow(_stmt, "read_status")
    val _columnIndexOfCreatedDateTime: Int = getColumnIndexOrThrow(_stmt, "created_datetime")
    return InboxEntity(
      _stmt.getLong(_columnIndexOfId).toInt(),
      if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle),
      if (_stmt.isNull(_columnIndexOfTag)) null else _stmt.getText(_columnIndexOfTag),
      if (_stmt.isNull(_columnIndexOfCategory)) null else _stmt.getText(_columnIndexOfCategory),
      if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl),
      if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription),
      if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl),
      _stmt.getLong(_columnIndexOfReadStatus).toInt() != 0,
      _stmt.getLong(_columnIndexOfCreatedDateTime),
    )
  }

  public companion object {
    /**
     * Every column is stored as plain text or a number, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
