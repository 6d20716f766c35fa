/*
 * Binds a BreakingNewsEntity to an UPDATE that rewrites all ten breaking_news columns of the row
 * with the entity's id, for the update overloads of BreakingNewsDao_Impl. Bindings 1 to 10 match
 * the SET list and use the same conversions as the insert adapter. Binding 11 fills the WHERE
 * clause.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.BreakingNewsEntity

internal class BreakingNewsUpdateAdapter : EntityDeleteOrUpdateAdapter<BreakingNewsEntity>() {
  /**
   * OR IGNORE skips a row whose change would break a constraint. An id with no matching row
   * changes nothing and counts as 0. id is set to the same value the WHERE clause matches, so the
   * key stays put.
   */
  override fun createQuery(): String = "UPDATE OR IGNORE `breaking_news` SET `id` = ?,`block_title` = ?,`headline` = ?,`changed` = ?,`disable` = ?,`start` = ?,`end` = ?,`story_id` = ?,`type` = ?,`thumbnail` = ? WHERE `id` = ?"

  override fun bind(statement: SQLiteStatement, entity: BreakingNewsEntity) {
    statement.bindText(1, entity.id)
    // label fills block_title, as in the insert adapter.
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
    // Maps true to 1, false to 0 and null to NULL, as on insert.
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
    // WHERE clause: match the row by its id
    statement.bindText(11, entity.id)
  }
}
