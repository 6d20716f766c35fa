/*
 * Binds a TopicEntity to an INSERT OR REPLACE on topic, so an entity whose id is already stored
 * overwrites that row, which insertTopicsAndOrders relies on.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import com.pririfen.content.db.entity.TopicEntity
import androidx.sqlite.SQLiteStatement

internal class TopicEntityReplaceAdapter : EntityInsertAdapter<TopicEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `topic` (`id`,`name`,`link`,`uuid`,`landingPage`) VALUES (?,?,?,?,?)"

  /**
   * Binding matches TopicEntityInsertAdapter field for field; only the conflict clause in
   * createQuery differs.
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
