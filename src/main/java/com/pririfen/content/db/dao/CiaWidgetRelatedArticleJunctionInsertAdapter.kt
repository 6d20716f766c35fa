/*
 * Writes one link row into widget_related_article that pairs a widget id with a related article id
 * and an order value. A row that conflicts with an existing key is replaced.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.entity.CiaWidgetRelatedArticleJunction

internal class CiaWidgetRelatedArticleJunctionInsertAdapter :
    EntityInsertAdapter<CiaWidgetRelatedArticleJunction>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `widget_related_article` (`mobile_widget_id`,`id`,`order`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CiaWidgetRelatedArticleJunction) {
        statement.bindText(1, entity.mobileWidgetId)
        statement.bindText(2, entity.relatedArticleId)
        // The Int order value is widened for bindLong. Its column is backtick-quoted because ORDER
        // is an SQL keyword.
        statement.bindLong(3, entity.order.toLong())
    }
}
