/*
 * Room table of recommended links, each with a title, source, image, author and paid and video
 * flags. StoryOutBrainJunction shares these rows across stories by referring to them by url, so
 * storing an entry with an existing url meets the same key.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by url.
 */
@Entity(tableName = OutBrainEntity.TABLE_NAME)
data class OutBrainEntity(
    @ColumnInfo(COLUMN_TITLE) val title: String,
    @ColumnInfo(COLUMN_SOURCE_NAME) val sourceName: String,
    @ColumnInfo(COLUMN_IMAGE_URL) val imageUrl: String,
    @ColumnInfo(COLUMN_AUTHOR) val author: String,
    @PrimaryKey @ColumnInfo(COLUMN_URL) val url: String,
    @ColumnInfo(COLUMN_IS_PAID) val isPaid: Boolean,
    @ColumnInfo(COLUMN_IS_VIDEO) val isVideo: Boolean,
) {
    companion object {
        const val TABLE_NAME = "out_brain"
        const val COLUMN_TITLE = "title"
        const val COLUMN_SOURCE_NAME = "source_name"
        const val COLUMN_IMAGE_URL = "image_url"
        const val COLUMN_AUTHOR = "author"
        const val COLUMN_URL = "url"
        const val COLUMN_IS_PAID = "is_paid"
        const val COLUMN_IS_VIDEO = "is_video"
    }
}
