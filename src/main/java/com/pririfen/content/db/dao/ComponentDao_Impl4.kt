package com.pririfen.content.db.dao

import androidx.room.h_2
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.RelatedArticleEntity
import x2.d_2

/**
 * Inserts or replaces a `related_article` row, with 14 placeholders bound in column order at
 * indexes 1 to 14.
 */
class `ComponentDao_Impl$4` : h_2<RelatedArticleEntity>() {

    override fun createQuery(): String {
        // OR REPLACE deletes any row that clashes on a uniqueness constraint before inserting.
        // Fields bound as null therefore overwrite earlier non-null values instead of keeping
        // them.
        return "INSERT OR REPLACE INTO `related_article` (`id`,`uuid`,`title`,`site_label`,`site`,`content_id`,`url`,`click_tracker`,`thumbnail`,`publish_date`,`mobile_widget_id`,`duration`,`category`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: d_2, entity: RelatedArticleEntity) {
        statement.H(1, entity.id)
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
            statement.j(2)
        } else {
            statement.H(2, _tmpUuid)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
            statement.j(3)
        } else {
            statement.H(3, _tmpTitle)
        }
        val _tmpSiteLabel: String? = entity.siteLabel
        if (_tmpSiteLabel == null) {
            statement.j(4)
        } else {
            statement.H(4, _tmpSiteLabel)
        }
        val _tmpSite: String? = entity.site
        if (_tmpSite == null) {
            statement.j(5)
        } else {
            statement.H(5, _tmpSite)
        }
        val _tmpContentId: String? = entity.contentId
        if (_tmpContentId == null) {
            statement.j(6)
        } else {
            statement.H(6, _tmpContentId)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
            statement.j(7)
        } else {
            statement.H(7, _tmpUrl)
        }
        val _tmpClickTracker: String? = entity.clickTracker
        if (_tmpClickTracker == null) {
            statement.j(8)
        } else {
            statement.H(8, _tmpClickTracker)
        }
        val _tmpThumbnail: String? = entity.thumbnail
        if (_tmpThumbnail == null) {
            statement.j(9)
        } else {
            statement.H(9, _tmpThumbnail)
        }
        val _tmpPublishDate = entity.publishDate
        // publish_date is stored as the Long from instantToLong, and the null check is on that
        // converted value.
        val _tmpPublishDateMillis: Long? = SeithiTypeConverter.instantToLong(_tmpPublishDate)
        if (_tmpPublishDateMillis == null) {
            statement.j(10)
        } else {
            statement.i(10, _tmpPublishDateMillis)
        }
        val _tmpMobileWidgetId: String? = entity.mobileWidgetId
        if (_tmpMobileWidgetId == null) {
            statement.j(11)
        } else {
            statement.H(11, _tmpMobileWidgetId)
        }
        val _tmpDuration: Int? = entity.duration
        if (_tmpDuration == null) {
            statement.j(12)
        } else {
            statement.i(12, _tmpDuration.toLong())
        }
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
            statement.j(13)
        } else {
            statement.H(13, _tmpCategory)
        }
        // type is non-null and always bound as an integer. Only id (index 1) and type have no null
        // branch.
        statement.i(14, entity.type.toLong())
    }
}
