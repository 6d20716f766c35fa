/*
 * Binds a LastCloseEntity to an INSERT OR REPLACE into last_close for insertLastClose. The id goes
 * to parameter 1, and lastClose, converted to Long by SeithiTypeConverter, goes to parameter 2, or
 * NULL if the conversion gives null. A conflicting earlier row is replaced, so the newest close
 * wins.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.LastCloseEntity

internal class LastCloseInsertAdapter : EntityInsertAdapter<LastCloseEntity>() {
  override fun createQuery(): String = "INSERT OR REPLACE INTO `last_close` (`id`,`last_close`) VALUES (?,?)"

  override fun bind(statement: SQLiteStatement, entity: LastCloseEntity) {
    statement.bindText(1, entity.id)
    val _tmp: Long? = SeithiTypeConverter.instantToLong(entity.lastClose)
    if (_tmp == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmp)
    }
  }
}
