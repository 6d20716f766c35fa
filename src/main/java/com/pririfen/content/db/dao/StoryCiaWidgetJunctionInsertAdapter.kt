/*
 * Stores one story-to-widget link in story_cia_widget together with an order value. Re-inserting a
 * conflicting key replaces the existing row.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.entity.StoryCiaWidgetJunction

internal class StoryCiaWidgetJunctionInsertAdapter : EntityInsertAdapter<StoryCiaWidgetJunction>()
    {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `story_cia_widget` (`story_id`,`mobile_widget_id`,`order`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: StoryCiaWidgetJunction) {
        statement.bindText(1, entity.storyId)
        statement.bindText(2, entity.mobileWidgetId)
        // The Int order is widened for bindLong. The column is backtick-quoted because ORDER is an
        // SQL keyword.
        statement.bindLong(3, entity.order.toLong())
    }
}
