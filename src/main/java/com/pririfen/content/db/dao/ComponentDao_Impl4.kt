/*
 * Inserts or replaces one row of the related_article table from a RelatedArticleEntity. Room
 * prepares the statement from createQuery and calls bind for each entity; bind fills the 14
 * placeholders in column order and binds NULL for each optional value that is absent.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.RelatedArticleEntity
import androidx.sqlite.SQLiteStatement

class `ComponentDao_Impl$4` : EntityInsertAdapter<RelatedArticleEntity>() {

    override fun createQuery(): String {
        // OR REPLACE deletes any existing row that collides on a unique or primary-key constraint
        // and then inserts the new one, so every column takes the new entity's values, including
        // NULL where a field is missing.
        return "INSERT OR REPLACE INTO `related_article` (`id`,`uuid`,`title`,`site_label`,`site`,`content_id`,`url`,`click_tracker`,`thumbnail`,`publish_date`,`mobile_widget_id`,`duration`,`category`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: RelatedArticleEntity) {
        // id and type are the only values bound without a null branch; every index between them
        // may become NULL.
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
        // publishDate goes through instantToLong and is stored as an integer, the same conversion
        // the story updates use for their timestamps.
        val _tmpPublishDate = entity.publishDate
        val _tmpPublishDateMillis: Long? = SeithiTypeConverter.instantToLong(_tmpPublishDate)
        if (_tmpPublishDateMillis == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, _tmpPublishDateMillis)
        }
        val _tmpMobileWidgetId: String? = entity.mobileWidgetId
        if (_tmpMobileWidgetId == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpMobileWidgetId)
        }
        // duration is a nullable Int widened to Long for bindLong, so a value of 90 is stored as
        // the integer 90, not as text.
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
        // type is an integer column here, unlike the text type column of story, and it is bound
        // without a null check.
        statement.bindLong(14, entity.type.toLong())
    }
}
