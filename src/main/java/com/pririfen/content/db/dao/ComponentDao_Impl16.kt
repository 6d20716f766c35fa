package com.pririfen.content.db.dao

import androidx.room.f_2
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.partial_entity.StoryLandingInfoEntity
import x2.d_2

/**
 * Binds a StoryLandingInfoEntity into a partial UPDATE of `story`: 39 columns are written and the
 * rest of the row stays as stored. Columns such as title, url and flag are also written by other
 * story updates, so for those the last write wins.
 */
class `ComponentDao_Impl$16` : f_2<StoryLandingInfoEntity>() {

    override fun createQuery(): String {
        // OR IGNORE: if the update would break a constraint, SQLite skips it silently and no error
        // reaches the caller. Placeholders 1 to 39 are the SET columns, and 40 is the WHERE id.
        return "UPDATE OR IGNORE `story` SET `id` = ?,`category` = ?,`title` = ?,`name` = ?,`audio_url` = ?,`duration_sec` = ?,`embed_url` = ?,`episode` = ?,`image_uri` = ?,`last_updated` = ?,`image_url` = ?,`url` = ?,`poem_verses` = ?,`flag` = ?,`live_blog_source` = ?,`hero_video` = ?,`nid` = ?,`tid` = ?,`uuid` = ?,`description` = ?,`type` = ?,`string_publish_date` = ?,`duration` = ?,`landing_page` = ?,`video_program_title` = ?,`content_origin` = ?,`season` = ?,`content_origin_id` = ?,`media_type` = ?,`schedule_date` = ?,`no_ad` = ?,`prgads` = ?,`author_detail` = ?,`field_hide_timestamp` = ?,`related_story_type` = ?,`english_category` = ?,`field_subhead` = ?,`field_short_title` = ?,`field_brief` = ? WHERE `id` = ?"
    }

    /**
     * Bind indexes follow the `?` order in createQuery. Changing a column means renumbering every
     * later index, including the WHERE at 40.
     */
    override fun bind(statement: d_2, entity: StoryLandingInfoEntity) {
        statement.H(1, entity.id)
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
            statement.j(2)
        } else {
            statement.H(2, _tmpCategory)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
            statement.j(3)
        } else {
            statement.H(3, _tmpTitle)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
            statement.j(4)
        } else {
            statement.H(4, _tmpName)
        }
        val _tmpAudioUrl: String? = entity.audioUrl
        if (_tmpAudioUrl == null) {
            statement.j(5)
        } else {
            statement.H(5, _tmpAudioUrl)
        }
        // There are two duration fields. durationSeconds is text bound to `duration_sec` (index
        // 6), while durationInSeconds is an Int bound to `duration` (index 23). Swapping them
        // would put text and integers into the wrong columns.
        val _tmpDurationSeconds: String? = entity.durationSeconds
        if (_tmpDurationSeconds == null) {
            statement.j(6)
        } else {
            statement.H(6, _tmpDurationSeconds)
        }
        val _tmpEmbedUrl: String? = entity.embedUrl
        if (_tmpEmbedUrl == null) {
            statement.j(7)
        } else {
            statement.H(7, _tmpEmbedUrl)
        }
        val _tmpEpisode: String? = entity.episode
        if (_tmpEpisode == null) {
            statement.j(8)
        } else {
            statement.H(8, _tmpEpisode)
        }
        val _tmpImageUri: String? = entity.imageUri
        if (_tmpImageUri == null) {
            statement.j(9)
        } else {
            statement.H(9, _tmpImageUri)
        }
        val _tmpLastUpdated = entity.lastUpdated
        // Only the converted Long is null-checked; lastUpdated itself is passed straight to
        // instantToLong.
        val _tmpLastUpdatedMillis: Long? = SeithiTypeConverter.instantToLong(_tmpLastUpdated)
        if (_tmpLastUpdatedMillis == null) {
            statement.j(10)
        } else {
            statement.i(10, _tmpLastUpdatedMillis)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
            statement.j(11)
        } else {
            statement.H(11, _tmpImageUrl)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
            statement.j(12)
        } else {
            statement.H(12, _tmpUrl)
        }
        val _tmpPoemVerses: String? = entity.poemVerses
        if (_tmpPoemVerses == null) {
            statement.j(13)
        } else {
            statement.H(13, _tmpPoemVerses)
        }
        val _tmpFlag: String? = entity.flag
        if (_tmpFlag == null) {
            statement.j(14)
        } else {
            statement.H(14, _tmpFlag)
        }
        val _tmpLiveBlogSource: String? = entity.liveBlogSource
        if (_tmpLiveBlogSource == null) {
            statement.j(15)
        } else {
            statement.H(15, _tmpLiveBlogSource)
        }
        val _tmpHeroVideo = entity.heroVideo
        val _tmpHeroVideoText: String? = SeithiTypeConverter.heroVideoEntityToString(_tmpHeroVideo)
        if (_tmpHeroVideoText == null) {
            statement.j(16)
        } else {
            statement.H(16, _tmpHeroVideoText)
        }
        val _tmpNid: String? = entity.nid
        if (_tmpNid == null) {
            statement.j(17)
        } else {
            statement.H(17, _tmpNid)
        }
        val _tmpTid: String? = entity.tid
        if (_tmpTid == null) {
            statement.j(18)
        } else {
            statement.H(18, _tmpTid)
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
            statement.j(19)
        } else {
            statement.H(19, _tmpUuid)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
            statement.j(20)
        } else {
            statement.H(20, _tmpDescription)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
            statement.j(21)
        } else {
            statement.H(21, _tmpType)
        }
        val _tmpStringPublishDate: String? = entity.stringPublishDate
        if (_tmpStringPublishDate == null) {
            statement.j(22)
        } else {
            statement.H(22, _tmpStringPublishDate)
        }
        // The Int widens to Long for i. Every Int fits, so no range check is needed.
        val _tmpDurationInSeconds: Int? = entity.durationInSeconds
        if (_tmpDurationInSeconds == null) {
            statement.j(23)
        } else {
            statement.i(23, _tmpDurationInSeconds.toLong())
        }
        val _tmpLandingPage: String? = entity.landingPage
        if (_tmpLandingPage == null) {
            statement.j(24)
        } else {
            statement.H(24, _tmpLandingPage)
        }
        val _tmpVideoProgramTitle: String? = entity.videoProgramTitle
        if (_tmpVideoProgramTitle == null) {
            statement.j(25)
        } else {
            statement.H(25, _tmpVideoProgramTitle)
        }
        val _tmpContentOrigin: String? = entity.contentOrigin
        if (_tmpContentOrigin == null) {
            statement.j(26)
        } else {
            statement.H(26, _tmpContentOrigin)
        }
        val _tmpSeason = entity.season
        // Season is stored as text from seasonToString, the same converter used by the other story
        // update.
        val _tmpSeasonText: String? = SeithiTypeConverter.seasonToString(_tmpSeason)
        if (_tmpSeasonText == null) {
            statement.j(27)
        } else {
            statement.H(27, _tmpSeasonText)
        }
        val _tmpContentOriginId: String? = entity.contentOriginId
        if (_tmpContentOriginId == null) {
            statement.j(28)
        } else {
            statement.H(28, _tmpContentOriginId)
        }
        val _tmpMediaType: String? = entity.mediaType
        if (_tmpMediaType == null) {
            statement.j(29)
        } else {
            statement.H(29, _tmpMediaType)
        }
        val _tmpScheduleDate: String? = entity.scheduleDate
        if (_tmpScheduleDate == null) {
            statement.j(30)
        } else {
            statement.H(30, _tmpScheduleDate)
        }
        val _tmpNoad: Boolean? = entity.noad
        // true maps to 1, false to 0, and null to the j branch, which keeps an unset flag apart
        // from false.
        val _tmpNoadInt: Int? = if (_tmpNoad != null) (if (_tmpNoad) 1 else 0) else null
        if (_tmpNoadInt == null) {
            statement.j(31)
        } else {
            statement.i(31, _tmpNoadInt.toLong())
        }
        val _tmpPrgads: Boolean? = entity.prgads
        val _tmpPrgadsInt: Int? = if (_tmpPrgads != null) (if (_tmpPrgads) 1 else 0) else null
        if (_tmpPrgadsInt == null) {
            statement.j(32)
        } else {
            statement.i(32, _tmpPrgadsInt.toLong())
        }
        val _tmpAuthorDetail = entity.authorDetail
        // authorDetail is flattened to text by authorDetailsToString, and a null text result takes
        // the j branch.
        val _tmpAuthorDetailText: String? = SeithiTypeConverter.authorDetailsToString(_tmpAuthorDetail)
        if (_tmpAuthorDetailText == null) {
            statement.j(33)
        } else {
            statement.H(33, _tmpAuthorDetailText)
        }
        val _tmpFieldHideTimestamp: String? = entity.fieldHideTimestamp
        if (_tmpFieldHideTimestamp == null) {
            statement.j(34)
        } else {
            statement.H(34, _tmpFieldHideTimestamp)
        }
        // relatedStoryType is the only integer among the trailing fields, so it goes through i
        // rather than H.
        val _tmpRelatedStoryType: Int? = entity.relatedStoryType
        if (_tmpRelatedStoryType == null) {
            statement.j(35)
        } else {
            statement.i(35, _tmpRelatedStoryType.toLong())
        }
        val _tmpEnglishCategory: String? = entity.englishCategory
        if (_tmpEnglishCategory == null) {
            statement.j(36)
        } else {
            statement.H(36, _tmpEnglishCategory)
        }
        val _tmpFieldSubHead: String? = entity.fieldSubHead
        if (_tmpFieldSubHead == null) {
            statement.j(37)
        } else {
            statement.H(37, _tmpFieldSubHead)
        }
        val _tmpFieldShortTitle: String? = entity.fieldShortTitle
        if (_tmpFieldShortTitle == null) {
            statement.j(38)
        } else {
            statement.H(38, _tmpFieldShortTitle)
        }
        val _tmpFieldBrief: String? = entity.fieldBrief
        if (_tmpFieldBrief == null) {
            statement.j(39)
        } else {
            statement.H(39, _tmpFieldBrief)
        }
        // Binds the id of the WHERE clause
        statement.H(40, entity.id)
    }
}
