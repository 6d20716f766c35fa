/*
 * Writes a RelatedArticleEntity into related_article with INSERT OR REPLACE, so saving an article
 * that conflicts with an existing row overwrites that row. bind walks the fourteen columns in the
 * order createQuery lists them and binds each absent nullable field as SQL NULL. It relies on
 * SeithiTypeConverter to turn the publish date into a number. The row also stores a widget id of
 * its own, separate from the widget_related_article link table.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.RelatedArticleEntity

internal class RelatedArticleInsertAdapter : EntityInsertAdapter<RelatedArticleEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `related_article` (`id`,`uuid`,`title`,`site_label`,`site`,`content_id`,`url`,`click_tracker`,`thumbnail`,`publish_date`,`mobile_widget_id`,`duration`,`category`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: RelatedArticleEntity) {
        // Placeholder indices are 1-based and must match the column order in createQuery. id and
        // type are the only fields bound without a null check, so both must always hold a value.
        statement.bindText(1, entity.id)
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpUuid)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpTitle)
        }
        val _tmpSiteLabel: String? = entity.siteLabel
        if (_tmpSiteLabel == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpSiteLabel)
        }
        val _tmpSite: String? = entity.site
        if (_tmpSite == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpSite)
        }
        val _tmpContentId: String? = entity.contentId
        if (_tmpContentId == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpContentId)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpUrl)
        }
        val _tmpClickTracker: String? = entity.clickTracker
        if (_tmpClickTracker == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpClickTracker)
        }
        val _tmpThumbnail: String? = entity.thumbnail
        if (_tmpThumbnail == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpThumbnail)
        }
        // The publish date goes through SeithiTypeConverter.instantToLong, whose result is
        // declared nullable, and is stored as an integer. A null result becomes SQL NULL at index
        // 10.
        val _tmpPublishDate: Long? = SeithiTypeConverter.instantToLong(entity.publishDate)
        if (_tmpPublishDate == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, _tmpPublishDate)
        }
        val _tmpMobileWidgetId: String? = entity.mobileWidgetId
        if (_tmpMobileWidgetId == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpMobileWidgetId)
        }
        // duration is a nullable Int widened to Long for bindLong. For example, 90 is stored as
        // the integer 90 and null as NULL.
        val _tmpDuration: Int? = entity.duration
        if (_tmpDuration == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12, _tmpDuration.toLong())
        }
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpCategory)
        }
        statement.bindLong(14, entity.type.toLong())
    }
}
