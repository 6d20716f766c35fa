/*
 * Binds a TopicOrderEntity to an INSERT OR REPLACE on topic_order, widening the Int order to Long
 * for binding.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import com.pririfen.content.db.entity.TopicOrderEntity
import androidx.sqlite.SQLiteStatement

internal class TopicOrderEntityInsertAdapter : EntityInsertAdapter<TopicOrderEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `topic_order` (`topic_id`,`_order`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: TopicOrderEntity) {
    statement.bindText(1, entity.topicId)
    statement.bindLong(2, entity.order.toLong())
  }
}
