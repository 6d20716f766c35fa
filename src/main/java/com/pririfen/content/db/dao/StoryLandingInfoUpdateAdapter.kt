/*
 * Updates 39 columns of an existing story row, matched by id, from a StoryLandingInfoEntity and
 * leaves every other column of that row untouched. It shares the story table with the
 * ComponentDao_Impl$14 update, and both write title, url, flag, uuid, type, season, no_ad and
 * other columns, so whichever update runs last decides those values. bind fills 40 placeholders in
 * SET-list order and then the id key. Nullable fields bind NULL; timestamps, season, hero video
 * and author details go through SeithiTypeConverter, and booleans become 1 or 0.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.partial_entity.StoryLandingInfoEntity
import androidx.sqlite.SQLiteStatement

/**
 * Holds no state, and each call to bind sets all 40 parameters, so values from a previous entity
 * never carry over.
 */
class StoryLandingInfoUpdateAdapter : EntityDeleteOrUpdateAdapter<StoryLandingInfoEntity>() {

    override fun createQuery(): String {
        // OR IGNORE makes a constraint violation skip this row silently instead of failing, so
        // errors alone cannot tell a skipped update from a successful one; an id with no matching
        // row likewise changes nothing.
        return "UPDATE OR IGNORE `story` SET `id` = ?,`category` = ?,`title` = ?,`name` = ?,`audio_url` = ?,`duration_sec` = ?,`embed_url` = ?,`episode` = ?,`image_uri` = ?,`last_updated` = ?,`image_url` = ?,`url` = ?,`poem_verses` = ?,`flag` = ?,`live_blog_source` = ?,`hero_video` = ?,`nid` = ?,`tid` = ?,`uuid` = ?,`description` = ?,`type` = ?,`string_publish_date` = ?,`duration` = ?,`landing_page` = ?,`video_program_title` = ?,`content_origin` = ?,`season` = ?,`content_origin_id` = ?,`media_type` = ?,`schedule_date` = ?,`no_ad` = ?,`prgads` = ?,`author_detail` = ?,`field_hide_timestamp` = ?,`related_story_type` = ?,`english_category` = ?,`field_subhead` = ?,`field_short_title` = ?,`field_brief` = ? WHERE `id` = ?"
    }

    /**
     * Indices 1 to 39 follow the SET list in order and 40 is the WHERE key; adding a column means
     * inserting it in both places and renumbering every later index.
     */
    override fun bind(statement: SQLiteStatement, entity: StoryLandingInfoEntity) {
        // id is bound here at 1 and again at 40, so the update keeps the row's key unchanged.
        statement.bindText(1, entity.id)
        // A null category, like any null field below, writes NULL over the stored value rather
        // than keeping it, so a partly filled entity clears the columns it lacks.
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpCategory)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpTitle)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpName)
        }
        val _tmpAudioUrl: String? = entity.audioUrl
        if (_tmpAudioUrl == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpAudioUrl)
        }
        // durationSeconds is a String bound as text to duration_sec, while durationInSeconds at
        // index 23 is an Int bound as an integer to the separate duration column.
        val _tmpDurationSeconds: String? = entity.durationSeconds
        if (_tmpDurationSeconds == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpDurationSeconds)
        }
        val _tmpEmbedUrl: String? = entity.embedUrl
        if (_tmpEmbedUrl == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpEmbedUrl)
        }
        val _tmpEpisode: String? = entity.episode
        if (_tmpEpisode == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpEpisode)
        }
        val _tmpImageUri: String? = entity.imageUri
        if (_tmpImageUri == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpImageUri)
        }
        // last_updated is converted with instantToLong and stored as an integer; this update has
        // no publish_date column, only the text string_publish_date at 22.
        val _tmpLastUpdated = entity.lastUpdated
        val _tmpLastUpdatedMillis: Long? = SeithiTypeConverter.instantToLong(_tmpLastUpdated)
        if (_tmpLastUpdatedMillis == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, _tmpLastUpdatedMillis)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpImageUrl)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpUrl)
        }
        val _tmpPoemVerses: String? = entity.poemVerses
        if (_tmpPoemVerses == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpPoemVerses)
        }
        val _tmpFlag: String? = entity.flag
        if (_tmpFlag == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmpFlag)
        }
        val _tmpLiveBlogSource: String? = entity.liveBlogSource
        if (_tmpLiveBlogSource == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmpLiveBlogSource)
        }
        // hero_video is the only hero field written here; hero_gallery, hero_image and
        // hero_caption keep whatever the other story update last stored.
        val _tmpHeroVideo = entity.heroVideo
        val _tmpHeroVideoText: String? = SeithiTypeConverter.heroVideoEntityToString(_tmpHeroVideo)
        if (_tmpHeroVideoText == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmpHeroVideoText)
        }
        val _tmpNid: String? = entity.nid
        if (_tmpNid == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, _tmpNid)
        }
        val _tmpTid: String? = entity.tid
        if (_tmpTid == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, _tmpTid)
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, _tmpUuid)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, _tmpDescription)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, _tmpType)
        }
        val _tmpStringPublishDate: String? = entity.stringPublishDate
        if (_tmpStringPublishDate == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22, _tmpStringPublishDate)
        }
        val _tmpDurationInSeconds: Int? = entity.durationInSeconds
        if (_tmpDurationInSeconds == null) {
            statement.bindNull(23)
        } else {
            statement.bindLong(23, _tmpDurationInSeconds.toLong())
        }
        val _tmpLandingPage: String? = entity.landingPage
        if (_tmpLandingPage == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, _tmpLandingPage)
        }
        val _tmpVideoProgramTitle: String? = entity.videoProgramTitle
        if (_tmpVideoProgramTitle == null) {
            statement.bindNull(25)
        } else {
            statement.bindText(25, _tmpVideoProgramTitle)
        }
        val _tmpContentOrigin: String? = entity.contentOrigin
        if (_tmpContentOrigin == null) {
            statement.bindNull(26)
        } else {
            statement.bindText(26, _tmpContentOrigin)
        }
        // season is converted by seasonToString, the same converter the other story update uses,
        // so both write the same format to the season column.
        val _tmpSeason = entity.season
        val _tmpSeasonText: String? = SeithiTypeConverter.seasonToString(_tmpSeason)
        if (_tmpSeasonText == null) {
            statement.bindNull(27)
        } else {
            statement.bindText(27, _tmpSeasonText)
        }
        val _tmpContentOriginId: String? = entity.contentOriginId
        if (_tmpContentOriginId == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, _tmpContentOriginId)
        }
        val _tmpMediaType: String? = entity.mediaType
        if (_tmpMediaType == null) {
            statement.bindNull(29)
        } else {
            statement.bindText(29, _tmpMediaType)
        }
        val _tmpScheduleDate: String? = entity.scheduleDate
        if (_tmpScheduleDate == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, _tmpScheduleDate)
        }
        // noad and prgads have three states: true binds 1, false binds 0 and null binds NULL. For
        // example prgads = true stores 1 in prgads.
        val _tmpNoad: Boolean? = entity.noad
        val _tmpNoadInt: Int? = if (_tmpNoad != null) (if (_tmpNoad) 1 else 0) else null
        if (_tmpNoadInt == null) {
            statement.bindNull(31)
        } else {
            statement.bindLong(31, _tmpNoadInt.toLong())
        }
        val _tmpPrgads: Boolean? = entity.prgads
        val _tmpPrgadsInt: Int? = if (_tmpPrgads != null) (if (_tmpPrgads) 1 else 0) else null
        if (_tmpPrgadsInt == null) {
            statement.bindNull(32)
        } else {
            statement.bindLong(32, _tmpPrgadsInt.toLong())
        }
        // authorDetail is turned into a single text value by authorDetailsToString and stored in
        // author_detail.
        val _tmpAuthorDetail = entity.authorDetail
        val _tmpAuthorDetailText: String? = SeithiTypeConverter.authorDetailsToString(_tmpAuthorDetail)
        if (_tmpAuthorDetailText == null) {
            statement.bindNull(33)
        } else {
            statement.bindText(33, _tmpAuthorDetailText)
        }
        val _tmpFieldHideTimestamp: String? = entity.fieldHideTimestamp
        if (_tmpFieldHideTimestamp == null) {
            statement.bindNull(34)
        } else {
            statement.bindText(34, _tmpFieldHideTimestamp)
        }
        // relatedStoryType is a nullable Int widened to Long, so 2 is stored as the integer 2 and
        // a missing value as NULL.
        val _tmpRelatedStoryType: Int? = entity.relatedStoryType
        if (_tmpRelatedStoryType == null) {
            statement.bindNull(35)
        } else {
            statement.bindLong(35, _tmpRelatedStoryType.toLong())
        }
        // englishCategory is stored apart from category at index 2, so the two columns can hold
        // different text for the same story.
        val _tmpEnglishCategory: String? = entity.englishCategory
        if (_tmpEnglishCategory == null) {
            statement.bindNull(36)
        } else {
            statement.bindText(36, _tmpEnglishCategory)
        }
        val _tmpFieldSubHead: String? = entity.fieldSubHead
        if (_tmpFieldSubHead == null) {
            statement.bindNull(37)
        } else {
            statement.bindText(37, _tmpFieldSubHead)
        }
        val _tmpFieldShortTitle: String? = entity.fieldShortTitle
        if (_tmpFieldShortTitle == null) {
            statement.bindNull(38)
        } else {
            statement.bindText(38, _tmpFieldShortTitle)
        }
        // field_brief is the last SET column, at 39; the WHERE id follows at 40.
        val _tmpFieldBrief: String? = entity.fieldBrief
        if (_tmpFieldBrief == null) {
            statement.bindNull(39)
        } else {
            statement.bindText(39, _tmpFieldBrief)
        }
        // Binds the id of the WHERE clause
        statement.bindText(40, entity.id)
    }
}
