/*
 * Join rows placing programs under a component at a given position. They are keyed by the
 * component and program ids, so a program appears at most once per component.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = ComponentProgramJunction.TABLE_NAME,
    primaryKeys = [ComponentProgramJunction.COLUMN_COMPONENT_ID, ComponentProgramJunction.COLUMN_PROGRAM_ID]
)
data class ComponentProgramJunction(
    @ColumnInfo(COLUMN_COMPONENT_ID) val componentId: String,
    @ColumnInfo(COLUMN_PROGRAM_ID) val programId: String,
    @ColumnInfo(COLUMN_ORDER) val order: Int,
) {
    companion object {
        const val TABLE_NAME = "component_program"
        const val COLUMN_COMPONENT_ID = "component_id"
        const val COLUMN_PROGRAM_ID = "program_id"
        const val COLUMN_ORDER = "_order"
    }
}
