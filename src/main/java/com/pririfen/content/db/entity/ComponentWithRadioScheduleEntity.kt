/*
 * Room pairs a component row with the radio schedule whose nid equals its id, or null if none.
 */
package com.pririfen.content.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class ComponentWithRadioScheduleEntity(
    @Embedded val componentEntity: ComponentEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "nid"
    )
    val radioScheduleEntity: RadioScheduleEntity? = null
)
