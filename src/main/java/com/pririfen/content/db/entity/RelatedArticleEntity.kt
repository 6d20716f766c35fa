/*
 * Room table of related articles keyed by id, with title, site, url, tracking and thumbnail
 * fields, an optional publish instant and duration, and an integer type. CiaWidgetWithDetails
 * reaches these rows from a widget through widget_related_article by matching the junction's id
 * column to this table's id.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

/**
 * A related article, linked to components through component_related_article and to widgets through widget_related_article.
 */
@Entity(tableName = RelatedArticleEntity.TABLE_NAME)
data class RelatedArticleEntity(
    @PrimaryKey @ColumnInfo(COLUMN_ID) val id: String,
    @ColumnInfo(COLUMN_UUID) val uuid: String?,
    @ColumnInfo(COLUMN_TITLE) val title: String?,
    @ColumnInfo(COLUMN_SITE_LABEL) val siteLabel: String?,
    @ColumnInfo(COLUMN_SITE) val site: String?,
    @ColumnInfo(COLUMN_CONTENT_ID) val contentId: String?,
    @ColumnInfo(COLUMN_URL) val url: String?,
    @ColumnInfo(COLUMN_CLICK_TRACKER) val clickTracker: String?,
    @ColumnInfo(COLUMN_THUMBNAIL) val thumbnail: String?,
    @ColumnInfo(COLUMN_PUBLISH_DATE) val publishDate: Instant?,
    @ColumnInfo(COLUMN_MOBILE_WIDGET_ID) val mobileWidgetId: String?,
    @ColumnInfo(COLUMN_DURATION) val duration: Int?,
    @ColumnInfo(COLUMN_CATEGORY) val category: String?,
    @ColumnInfo(COLUMN_TYPE) val type: Int,
) {
    companion object {
        const val TABLE_NAME = "related_article"
        const val COLUMN_ID = "id"
        const val COLUMN_UUID = "uuid"
        const val COLUMN_TITLE = "title"
        const val COLUMN_SITE_LABEL = "site_label"
        const val COLUMN_SITE = "site"
        const val COLUMN_CONTENT_ID = "content_id"
        const val COLUMN_URL = "url"
        const val COLUMN_CLICK_TRACKER = "click_tracker"
        const val COLUMN_THUMBNAIL = "thumbnail"
        /**
         * publish_date holds an Instant, which Room can store only through a type converter.
         */
        const val COLUMN_PUBLISH_DATE = "publish_date"
        /**
         * This row also carries its own mobile_widget_id. CiaWidgetWithDetails does not use it and
         * goes through the junction table instead.
         */
        const val COLUMN_MOBILE_WIDGET_ID = "mobile_widget_id"
        const val COLUMN_DURATION = "duration"
        const val COLUMN_CATEGORY = "category"
        const val COLUMN_TYPE = "type"
    }
}
