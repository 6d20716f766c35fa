package com.pririfen.content.db.dao

import androidx.room.h_2
import com.pririfen.content.db.entity.ComponentSeasonJunction
import x2.d_2

class ComponentSeasonJunctionInsertAdapter : h_2<ComponentSeasonJunction>() {
    /**
     * Under INSERT OR REPLACE, a conflicting row is replaced in full, so re-inserting a link
     * overwrites its _order and master_id.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `component_season` (`component_id`,`season_id`,`_order`,`master_id`) VALUES (?,?,?,?)"

    override fun bind(statement: d_2, entity: ComponentSeasonJunction) {
        statement.H(1, entity.componentId)
        statement.H(2, entity.seasonId)
        statement.i(3, entity.order.toLong())
        statement.H(4, entity.masterId)
    }
}
