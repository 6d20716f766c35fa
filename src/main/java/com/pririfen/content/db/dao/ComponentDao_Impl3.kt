/*
 * Inserts one link from a component to a related article with its position, and replaces any
 * existing row that conflicts on a unique constraint. All three values are bound without null
 * checks, and order is stored as an integer.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import com.pririfen.content.db.entity.ComponentRelatedArticleJunction
import androidx.sqlite.SQLiteStatement

class `ComponentDao_Impl$3` : EntityInsertAdapter<ComponentRelatedArticleJunction>() {

    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `component_related_article` (`component_id`,`related_article_id`,`_order`) VALUES (?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: ComponentRelatedArticleJunction) {
        statement.bindText(1, entity.componentId)
        statement.bindText(2, entity.relatedArticleId)
        statement.bindLong(3, entity.order.toLong())
    }
}
