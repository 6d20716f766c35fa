/*
 * Inserts one placement of a component on a landing, with its count, offset, position, dedupe flag
 * and background. OR IGNORE turns a conflicting insert into a silent no-op, so an existing row
 * keeps its old values and this entity's values are dropped.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import com.pririfen.content.db.entity.LandingComponentJunction
import androidx.sqlite.SQLiteStatement

class LandingComponentJunctionInsertAdapter : EntityInsertAdapter<LandingComponentJunction>() {

    override fun createQuery(): String {
        return "INSERT OR IGNORE INTO `landing_component` (`landing_id`,`component_id`,`field_count`,`field_offset`,`_order`,`exclude_dedupe`,`background`) VALUES (?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: LandingComponentJunction) {
        statement.bindText(1, entity.landingId)
        statement.bindText(2, entity.componentId)
        // fieldCount and fieldOffset stay NULL when absent rather than defaulting to 0.
        val _tmpFieldCount: Int? = entity.fieldCount
        if (_tmpFieldCount == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, _tmpFieldCount.toLong())
        }
        val _tmpFieldOffset: Int? = entity.fieldOffset
        if (_tmpFieldOffset == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmpFieldOffset.toLong())
        }
        statement.bindLong(5, entity.order.toLong())
        // excludeDedupe is a plain Boolean, so it is bound as 1 or 0 and never as NULL, unlike the
        // nullable count, offset and background.
        val _tmpExcludeDedupeInt: Int = if (entity.excludeDedupe) 1 else 0
        statement.bindLong(6, _tmpExcludeDedupeInt.toLong())
        val _tmpBackground: String? = entity.background
        if (_tmpBackground == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpBackground)
        }
    }
}
