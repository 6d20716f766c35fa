package com.pririfen.content.db.dao

import androidx.room.h_2
import com.pririfen.content.db.entity.LandingComponentJunction
import x2.d_2

/**
 * Inserts a new `landing_component` row. The seven placeholders are all set columns, with no WHERE
 * clause.
 */
class `ComponentDao_Impl$2` : h_2<LandingComponentJunction>() {

    override fun createQuery(): String {
        // OR IGNORE: a row that breaks a constraint is skipped, and the stored row keeps its
        // values.
        return "INSERT OR IGNORE INTO `landing_component` (`landing_id`,`component_id`,`field_count`,`field_offset`,`_order`,`exclude_dedupe`,`background`) VALUES (?,?,?,?,?,?,?)"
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
        // order and excludeDedupe are non-null, so they are always bound; excludeDedupe is stored
        // as 1 or 0.
        statement.i(5, entity.order.toLong())
        val _tmpExcludeDedupeInt: Int = if (entity.excludeDedupe) 1 else 0
        statement.i(6, _tmpExcludeDedupeInt.toLong())
        val _tmpBackground: String? = entity.background
        if (_tmpBackground == null) {
            statement.j(7)
        } else {
            statement.H(7, _tmpBackground)
        }
    }
}
