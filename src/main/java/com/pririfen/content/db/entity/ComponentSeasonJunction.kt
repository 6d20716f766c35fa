/*
 * Join rows placing seasons under a component at a position, each row also carrying a master id.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Keyed by component and master id.
 */
@Entity(
    tableName = ComponentSeasonJunction.TABLE_NAME,
    primaryKeys = [ComponentSeasonJunction.COLUMN_COMPONENT_ID, ComponentSeasonJunction.COLUMN_MASTER_ID]
)
/**
 * season_id is not in the key, so a second season with the same component and master id takes the
 * same key as the first.
 */
data class ComponentSeasonJunction(
    @ColumnInfo(COLUMN_COMPONENT_ID) val componentId: String,
    @ColumnInfo(COLUMN_SEASON_ID) val seasonId: String,
    @ColumnInfo(COLUMN_ORDER) val order: Int,
    @ColumnInfo(COLUMN_MASTER_ID) val masterId: String,
) {
    companion object {
        const val TABLE_NAME = "component_season"
        const val COLUMN_COMPONENT_ID = "component_id"
        const val COLUMN_SEASON_ID = "season_id"
        const val COLUMN_ORDER = "_order"
        const val COLUMN_MASTER_ID = "master_id"
    }
}
