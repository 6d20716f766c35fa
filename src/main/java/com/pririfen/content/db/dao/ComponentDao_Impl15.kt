package com.pririfen.content.db.dao

import androidx.room.f_2
import com.pririfen.content.db.entity.LandingComponentJunction
import x2.d_2

/**
 * Updates one `landing_component` row chosen by its (landing_id, component_id) pair, and also
 * rewrites both key columns with those same values.
 */
class `ComponentDao_Impl$15` : f_2<LandingComponentJunction>() {

    override fun createQuery(): String {
        // OR REPLACE: if the new values clash with another row on a uniqueness constraint, SQLite
        // deletes that row and completes this update.
        return "UPDATE OR REPLACE `landing_component` SET `landing_id` = ?,`component_id` = ?,`field_count` = ?,`field_offset` = ?,`_order` = ?,`exclude_dedupe` = ?,`background` = ? WHERE `landing_id` = ? AND `component_id` = ?"
    }

    override fun bind(statement: d_2, entity: LandingComponentJunction) {
        statement.H(1, entity.landingId)
        statement.H(2, entity.componentId)
        val _tmpFieldCount: Int? = entity.fieldCount
        if (_tmpFieldCount == null) {
            statement.j(3)
        } else {
            statement.i(3, _tmpFieldCount.toLong())
        }
        val _tmpFieldOffset: Int? = entity.fieldOffset
        if (_tmpFieldOffset == null) {
            statement.j(4)
        } else {
            statement.i(4, _tmpFieldOffset.toLong())
        }
        statement.i(5, entity.order.toLong())
        // excludeDedupe is non-null and always stored as 1 or 0.
        val _tmpExcludeDedupeInt: Int = if (entity.excludeDedupe) 1 else 0
        statement.i(6, _tmpExcludeDedupeInt.toLong())
        val _tmpBackground: String? = entity.background
        if (_tmpBackground == null) {
            statement.j(7)
        } else {
            statement.H(7, _tmpBackground)
        }
        // Binds the key of the WHERE clause
        val _tmpLandingId: String = entity.landingId
        statement.H(8, _tmpLandingId)
        val _tmpComponentId: String = entity.componentId
        statement.H(9, _tmpComponentId)
    }
}
