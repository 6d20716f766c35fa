/*
 * Writes one link between a component and a program into component_program, with its sort
 * position. Room prepares the statement from createQuery and calls bind per entity, and a
 * conflicting row is replaced instead of failing the insert.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import com.pririfen.content.db.entity.ComponentProgramJunction
import androidx.sqlite.SQLiteStatement

class ComponentProgramJunctionInsertionAdapter : EntityInsertAdapter<ComponentProgramJunction>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `component_program` (`component_id`,`program_id`,`_order`) VALUES (?,?,?)"

    override fun bind(
        statement: SQLiteStatement,
        entity: ComponentProgramJunction
    ) {
        statement.bindText(1, entity.componentId)
        statement.bindText(2, entity.programId)
        statement.bindLong(3, entity.order.toLong())
    }
}
