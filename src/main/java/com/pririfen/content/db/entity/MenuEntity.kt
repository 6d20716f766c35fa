/*
 * Room table of menu entries keyed by entity_id, each with a title, link fields, a weight, flags
 * and integer type codes. Entries form a tree through parent_id: MenuWithSubMenusEntity gathers as
 * sub menus the rows whose parent_id equals a menu's entity_id.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * entity_id is the key; id is indexed but not unique.
 */
@Entity(tableName = MenuEntity.TABLE_NAME)
data class MenuEntity(
    @PrimaryKey @ColumnInfo(COLUMN_ENTITY_ID) val entityId: String,
    @ColumnInfo(COLUMN_ID) val id: String,
    @ColumnInfo(COLUMN_TYPE) val type: Int,
    @ColumnInfo(COLUMN_TITLE) val title: String,
    @ColumnInfo(COLUMN_URI) val uri: String?,
    @ColumnInfo(COLUMN_ALIAS) val alias: String?,
    @ColumnInfo(COLUMN_WEIGHT) val weight: Int,
    @ColumnInfo(COLUMN_PARENT_ID) val parentId: String?,
    @ColumnInfo(COLUMN_SAME_AS_PARENT) val sameAsParent: Boolean,
    @ColumnInfo(COLUMN_CONTENT_TYPE) val contentType: Int,
    @ColumnInfo(COLUMN_LANDING_PAGE_TYPE) val landingPageType: Int,
    @ColumnInfo(COLUMN_URL) val url: String?,
    @ColumnInfo(COLUMN_IS_LOCAL) val isLocalEdition: Boolean,
    @ColumnInfo(COLUMN_ATTRIBUTES_CLASS) val attributesClass: List<String>?,
) {
    companion object {
        const val TABLE_NAME = "menu"
        /**
         * This is the key column. id is a separate column, so two rows may share an id but never
         * an entity_id.
         */
        const val COLUMN_ENTITY_ID = "entity_id"
        const val COLUMN_ID = "id"
        const val COLUMN_TYPE = "type"
        const val COLUMN_TITLE = "title"
        const val COLUMN_URI = "uri"
        const val COLUMN_ALIAS = "alias"
        const val COLUMN_WEIGHT = "weight"
        /**
         * A null parent_id matches no entity_id, so a row with a null parent_id appears as no
         * menu's sub menu.
         */
        const val COLUMN_PARENT_ID = "parent_id"
        const val COLUMN_SAME_AS_PARENT = "same_as_parent"
        const val COLUMN_CONTENT_TYPE = "content_type"
        const val COLUMN_LANDING_PAGE_TYPE = "landing_page_type"
        const val COLUMN_URL = "url"
        const val COLUMN_IS_LOCAL = "is_local"
        const val COLUMN_ATTRIBUTES_CLASS = "attributes_class"
    }
}
