/*
 * Binds a TopicEntity to an INSERT OR IGNORE on topic, so when a row with the same id exists, that
 * row stays as stored and the new values are dropped.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import com.pririfen.content.db.entity.TopicEntity
import androidx.sqlite.SQLiteStatement

internal class TopicEntityInsertAdapter : EntityInsertAdapter<TopicEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `topic` (`id`,`name`,`link`,`uuid`,`landingPage`) VALUES (?,?,?,?,?)"

  /**
   * Each nullable field is bound as SQL NULL when null; positions 1 to 5 follow the column list in
   * createQuery.
   */
  protected override fun bind(statement: SQLiteStatement, entity: TopicEntity) {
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
  }
}
