/*
 * Maps one row of the category table, keyed by id with every other column nullable.
 * StoryDao.insertOrUpdateStoryDetails links stories to these rows through StoryCategoryJunction,
 * clearing and rewriting a story's links on each call.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = CategoryEntity.TABLE_NAME)
data class CategoryEntity(
    @PrimaryKey @ColumnInfo(COLUMN_ID) val id: String,
    @ColumnInfo(COLUMN_NAME) val name: String?,
    @ColumnInfo(COLUMN_LINK) val link: String?,
    @ColumnInfo(COLUMN_UUID) val uuid: String?,
    @ColumnInfo(COLUMN_LANDING_PAGE) val landingPage: String?,
    @ColumnInfo(COLUMN_ENGLISH_NAME) val englishName: String?,
) {
    companion object {
        const val TABLE_NAME = "category"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_LINK = "link"
        const val COLUMN_UUID = "uuid"
        const val COLUMN_LANDING_PAGE = "landing_page"
        const val COLUMN_ENGLISH_NAME = "english_name"
    }
}
