/*
 * Defines the Room table row for an inbox item and converts it to the model type Inbox. The
 * companion constants name the table and every column, so annotations and queries can share one
 * spelling. Nullable columns accept missing text, while readStatus and createdDateTime always hold
 * a value.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pririfen.content.model.Inbox

@Entity(tableName = InboxEntity.TABLE_NAME)
data class InboxEntity(
    @PrimaryKey @ColumnInfo(COLUMN_ID) val id: Int,
    @ColumnInfo(COLUMN_TITLE) val title: String?,
    @ColumnInfo(COLUMN_TAG) val tag: String?,
    @ColumnInfo(COLUMN_CATEGORY) val category: String?,
    @ColumnInfo(COLUMN_URL) val url: String?,
    @ColumnInfo(COLUMN_DESCRIPTION) val description: String?,
    @ColumnInfo(COLUMN_IMAGE_URL) val imageUrl: String?,
    @ColumnInfo(COLUMN_READ_STATUS) val readStatus: Boolean,
    @ColumnInfo(COLUMN_CREATED_DATETIME) val createdDateTime: Long
) {
    /**
     * A renamed constant changes the stored schema, so existing databases would need a migration.
     */
    companion object {
        const val TABLE_NAME = "inbox"
        const val COLUMN_ID = "id"
        const val COLUMN_TITLE = "title"
        const val COLUMN_TAG = "tag"
        const val COLUMN_CATEGORY = "category"
        const val COLUMN_URL = "url"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_IMAGE_URL = "image_url"
        const val COLUMN_READ_STATUS = "read_status"
        const val COLUMN_CREATED_DATETIME = "created_datetime"
    }
}

/**
 * Arguments are passed by position, so they must follow the field order of the Inbox constructor
 * exactly.
 */
fun InboxEntity.toInbox(): Inbox {
    return Inbox(
        id,
        title,
        tag,
        category,
        url,
        description,
        imageUrl,
        readStatus,
        createdDateTime,
    )
}
