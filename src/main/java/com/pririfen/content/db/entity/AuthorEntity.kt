/*
 * Maps one row of the author table, keyed by id, with every other column nullable. lastUpdated is
 * kept as an Instant, which Room can store only through a type converter.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

@Entity(tableName = AuthorEntity.TABLE_NAME)
data class AuthorEntity(
    @PrimaryKey @ColumnInfo(COLUMN_ID) val id: String,
    @ColumnInfo(COLUMN_NAME) val name: String?,
    @ColumnInfo(COLUMN_DESCRIPTION) val description: String?,
    @ColumnInfo(COLUMN_SHORT_DESCRIPTION) val shortDescription: String?,
    @ColumnInfo(COLUMN_POSITION) val position: String?,
    @ColumnInfo(COLUMN_URL) val url: String?,
    @ColumnInfo(COLUMN_AVATAR_URL) val avatarUrl: String?,
    @ColumnInfo(COLUMN_LAST_UPDATED) val lastUpdated: Instant?,
) {
    /**
     * The column names are constants so that relations such as AuthorWithDetails can name
     * COLUMN_ID at compile time.
     */
    companion object {
        const val TABLE_NAME = "author"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_SHORT_DESCRIPTION = "short_description"
        const val COLUMN_POSITION = "position"
        const val COLUMN_URL = "url"
        const val COLUMN_AVATAR_URL = "avatar_url"
        const val COLUMN_LAST_UPDATED = "last_updated"
    }
}
