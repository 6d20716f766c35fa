package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import com.pririfen.content.db.entity.TopicEntity
import x2.d_2

/**
 * Updates the row whose id matches the entity. SET also rewrites id, to the same value.
 */
internal class TopicEntityUpdateAdapter : EntityDeleteOrUpdateAdapter<TopicEntity>() {
  protected override fun createQuery(): String =
      "UPDATE OR IGNORE `topic` SET `id` = ?,`name` = ?,`link` = ?,`uuid` = ?,`landingPage` = ? WHERE `id` = ?"

  protected override fun bind(statement: d_2, entity: TopicEntity) {
    statement.H(1, entity.id)
    val _tmpName: String? = entity.name
    if (_tmpName == null) {
      statement.j(2)
    } else {
      statement.H(2, _tmpName)
    }
    val _tmpLink: String? = entity.link
    if (_tmpLink == null) {
      statement.j(3)
    } else {
      statement.H(3, _tmpLink)
    }
    val _tmpUuid: String? = entity.uuid
    if (_tmpUuid == null) {
      statement.j(4)
    } else {
      statement.H(4, _tmpUuid)
    }
    val _tmpLandingPage: String? = entity.landingPage
    if (_tmpLandingPage == null) {
      statement.j(5)
    } else {
      statement.H(5, _tmpLandingPage)
    }
    // Position 6 is the WHERE id. It must carry the same id as position 1, or a different row is
    // matched.
    statement.H(6, entity.id)
  }
}
