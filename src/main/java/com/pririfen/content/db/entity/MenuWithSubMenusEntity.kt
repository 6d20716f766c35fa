package com.pririfen.content.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A menu with the menus whose parent_id is its entity_id.
 */
data class MenuWithSubMenusEntity(
    @Embedded val menu: MenuEntity,
    @Relation(
        parentColumn = MenuEntity.COLUMN_ENTITY_ID,
        entityColumn = MenuEntity.COLUMN_PARENT_ID
    )
    val subMenus: List<MenuEntity>,
)
