/*
 * Writes one link row into `component_season`, tying a component to a season with its position
 * (`_order`) and master id; INSERT OR REPLACE makes a later row with a conflicting key overwrite
 * the earlier one.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import com.pririfen.content.db.entity.ComponentSeasonJunction
import androidx.sqlite.SQLiteStatement

class ComponentSeasonJunctionInsertAdapter : EntityInsertAdapter<ComponentSeasonJunction>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `component_season` (`component_id`,`season_id`,`_order`,`master_id`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ComponentSeasonJunction) {
        statement.bindText(1, entity.componentId)
        statement.bindText(2, entity.seasonId)
        statement.bindLong(3, entity.order.toLong())
        statement.bindText(4, entity.masterId)
    }
}
