/*
 * Binds a TopicEntity to an UPDATE OR IGNORE that rewrites all five topic columns of the row with
 * the entity's id; an entity with no stored row changes nothing.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import com.pririfen.content.db.entity.TopicEntity
import androidx.sqlite.SQLiteStatement

internal class TopicEntityUpdateAdapter : EntityDeleteOrUpdateAdapter<TopicEntity>() {
  protected override fun createQuery(): String =
      "UPDATE OR IGNORE `topic` SET `id` = ?,`name` = ?,`link` = ?,`uuid` = ?,`landingPage` = ? WHERE `id` = ?"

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
    // The WHERE parameter reuses entity.id, so position 1 sets id to the value it is matched on,
    // and this adapter never changes a row's id.
    statement.bindText(6, entity.id)
  }
}
