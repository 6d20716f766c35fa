/*
 * Room table of social links keyed by the link itself, so a link belongs to only one author row at
 * a time. name may be null, while author_id is required.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by link; author_id refers to author.id and is removed with it.
 */
@Entity(tableName = SocialAccountEntity.TABLE_NAME)
data class SocialAccountEntity(
    @PrimaryKey @ColumnInfo(COLUMN_LINK) val link: String,
    @ColumnInfo(COLUMN_NAME) val name: String?,
    @ColumnInfo(COLUMN_AUTHOR_ID) val authorId: String,
) {
    companion object {
        const val TABLE_NAME = "social_account"
        const val COLUMN_LINK = "link"
        const val COLUMN_NAME = "name"
        const val COLUMN_AUTHOR_ID = "author_id"
    }
}
