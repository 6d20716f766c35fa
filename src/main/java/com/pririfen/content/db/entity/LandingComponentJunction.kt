/*
 * Links a landing to a component in a many-to-many junction table. Each row also stores that
 * component's position, display options and optional field window on that landing.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows one row per landing and component pair, so a component can appear at
 * most once on a given landing.
 */
@Entity(
    tableName = LandingComponentJunction.TABLE_NAME,
    primaryKeys = [LandingComponentJunction.COLUMN_LANDING_ID, LandingComponentJunction.COLUMN_COMPONENT_ID]
)
data class LandingComponentJunction(
    @ColumnInfo(COLUMN_LANDING_ID)
    val landingId: String,

    @ColumnInfo(COLUMN_COMPONENT_ID)
    val componentId: String,

    @ColumnInfo(COLUMN_FIELD_COUNT)
    val fieldCount: Int? = null,

    @ColumnInfo(COLUMN_FIELD_OFFSET)
    val fieldOffset: Int? = null,

    @ColumnInfo(COLUMN_ORDER)
    val order: Int,

    @ColumnInfo(COLUMN_EXCLUDE_DEDUPE)
    val excludeDedupe: Boolean,

    @ColumnInfo(COLUMN_BACKGROUND)
    val background: String?,
) {
    companion object {
        const val TABLE_NAME = "landing_component"
        const val COLUMN_LANDING_ID = "landing_id"
        const val COLUMN_COMPONENT_ID = "component_id"
        const val COLUMN_FIELD_COUNT = "field_count"
        const val COLUMN_FIELD_OFFSET = "field_offset"
        /**
         * The column gets a leading underscore because ORDER is an SQL keyword.
         */
        const val COLUMN_ORDER = "_order"
        const val COLUMN_EXCLUDE_DEDUPE = "exclude_dedupe"
        const val COLUMN_BACKGROUND = "background"
    }
}
