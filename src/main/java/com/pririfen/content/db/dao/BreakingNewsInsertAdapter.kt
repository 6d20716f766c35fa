/*
 * Binds a BreakingNewsEntity to a ten-parameter INSERT OR IGNORE into breaking_news, for the
 * insert overloads of BreakingNewsDao_Impl. Each nullable field is bound as NULL or as its value.
 * Instants go through SeithiTypeConverter, and the Boolean disable becomes 1, 0 or NULL. Parameter
 * indices 1 to 10 must follow the column list in createQuery.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.BreakingNewsEntity

internal class BreakingNewsInsertAdapter : EntityInsertAdapter<BreakingNewsEntity>() {
  /**
   * With OR IGNORE, a conflicting row, such as one with an existing id, is skipped instead of
   * overwriting the stored row, and the call does not fail.
   */
  override fun createQuery(): String = "INSERT OR IGNORE INTO `breaking_news` (`id`,`block_title`,`headline`,`changed`,`disable`,`start`,`end`,`story_id`,`type`,`thumbnail`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: BreakingNewsEntity) {
    statement.bindText(1, entity.id)
    // The entity's label fills the block_title column.
    val _tmpBlockTitle: String? = entity.label
    if (_tmpBlockTitle == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpBlockTitle)
    }
    val _tmpHeadline: String? = entity.headline
    if (_tmpHeadline == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpHeadline)
    }
    val _tmp: Long? = SeithiTypeConverter.instantToLong(entity.changed)
    if (_tmp == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmp)
    }
    // true becomes 1 and false becomes 0, matching the disable = 0 filter in findAvailable. null
    // stays NULL, which that filter excludes.
    val _tmpDisable: Int? = entity.disable?.let { if (it) 1 else 0 }
    if (_tmpDisable == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpDisable.toLong())
    }
    val _tmp_1: Long? = SeithiTypeConverter.instantToLong(entity.start)
    if (_tmp_1 == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmp_1)
    }
    val _tmp_2: Long? = SeithiTypeConverter.instantToLong(entity.end)
    if (_tmp_2 == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmp_2)
    }
    val _tmpStoryId: String? = entity.storyId
    if (_tmpStoryId == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpStoryId)
    }
    val _tmpType: String? = entity.type
    if (_tmpType == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpType)
    }
    val _tmpThumbnail: String? = entity.thumbnail
    if (_tmpThumbnail == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpThumbnail)
    }
  }
}
