/*
 * Rewrites one landing_component row, found by its landing_id and component_id pair, with every
 * column of a LandingComponentJunction. The key pair is bound twice: at 1 and 2 in the SET list,
 * and again at 8 and 9 for the WHERE clause. Because the same values fill both places, the row's
 * key stays the same.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import com.pririfen.content.db.entity.LandingComponentJunction
import androidx.sqlite.SQLiteStatement

class LandingComponentJunctionUpdateAdapter : EntityDeleteOrUpdateAdapter<LandingComponentJunction>() {

    override fun createQuery(): String {
        // OR REPLACE means that if the new values collide with another row's unique constraint,
        // that other row is deleted so this update can go through.
        return "UPDATE OR REPLACE `landing_component` SET `landing_id` = ?,`component_id` = ?,`field_count` = ?,`field_offset` = ?,`_order` = ?,`exclude_dedupe` = ?,`background` = ? WHERE `landing_id` = ? AND `component_id` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: LandingComponentJunction) {
        statement.bindText(1, entity.landingId)
        statement.bindText(2, entity.componentId)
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
        // The dedupe flag is stored as in the insert adapter: true becomes 1 and false becomes 0.
        val _tmpExcludeDedupeInt: Int = if (entity.excludeDedupe) 1 else 0
        statement.bindLong(6, _tmpExcludeDedupeInt.toLong())
        val _tmpBackground: String? = entity.background
        if (_tmpBackground == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpBackground)
        }
        // Binds the key of the WHERE clause
        val _tmpLandingId: String = entity.landingId
        statement.bindText(8, _tmpLandingId)
        val _tmpComponentId: String = entity.componentId
        statement.bindText(9, _tmpComponentId)
    }
}
