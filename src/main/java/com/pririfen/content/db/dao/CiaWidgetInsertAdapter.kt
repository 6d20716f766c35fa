/*
 * Turns a CiaWidgetEntity into one row of the cia_widget table: Room takes the SQL from
 * createQuery, and bind fills its two placeholders for each entity.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.entity.CiaWidgetEntity

internal class CiaWidgetInsertAdapter : EntityInsertAdapter<CiaWidgetEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `cia_widget` (`id`,`title`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CiaWidgetEntity) {
        // The entity's mobileWidgetId, not a field called id, fills the id column.
        statement.bindText(1, entity.mobileWidgetId)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpTitle)
        }
    }
}
