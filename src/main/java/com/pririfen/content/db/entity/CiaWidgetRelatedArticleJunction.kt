/*
 * Join rows linking a widget's mobile_widget_id to a related article's id, with a position.
 * CiaWidgetWithDetails reads this table to gather a widget's related articles, and because the
 * pair of ids is the key, each article appears at most once per widget.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = CiaWidgetRelatedArticleJunction.TABLE_NAME,
    primaryKeys = [CiaWidgetRelatedArticleJunction.COLUMN_MOBILE_WIDGET_ID, CiaWidgetRelatedArticleJunction.COLUMN_ID]
)
data class CiaWidgetRelatedArticleJunction(
    @ColumnInfo(COLUMN_MOBILE_WIDGET_ID) val mobileWidgetId: String,
    @ColumnInfo(COLUMN_ID) val relatedArticleId: String,
    @ColumnInfo(COLUMN_ORDER) val order: Int,
) {
    companion object {
        const val TABLE_NAME = "widget_related_article"
        const val COLUMN_MOBILE_WIDGET_ID = "mobile_widget_id"
        const val COLUMN_ID = "id"
        const val COLUMN_ORDER = "order"
    }
}
