/*
 * Updates one existing row of the story table from a StoryAdditionalDetailsEntity, writing only
 * the 37 columns named in the query and leaving every other column of that row as it was. Room
 * prepares the statement from createQuery and then calls bind for each entity. bind fills the 38
 * placeholders in the order of the SET list, followed by the key. Nullable values become SQL NULL;
 * timestamps, id lists and nested objects go through SeithiTypeConverter first, and booleans are
 * stored as 1 or 0.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity
import androidx.sqlite.SQLiteStatement

/**
 * Holds no state, so one instance can bind any number of entities in sequence; each call to bind
 * sets all 38 parameters, so nothing from a previous entity carries over.
 */
class `ComponentDao_Impl$14` : EntityDeleteOrUpdateAdapter<StoryAdditionalDetailsEntity>() {

    /**
     * The id column is both set and matched, and the same entity.id fills both, so the key never
     * changes; an id that matches no row updates nothing and raises no error.
     */
    override fun createQuery(): String {
        // OR ABORT makes a constraint violation fail this statement and undo only its own changes,
        // so the error reaches the caller instead of being skipped.
        return "UPDATE OR ABORT `story` SET `id` = ?,`type` = ?,`title` = ?,`field_hide_timestamp` = ?,`publish_date` = ?,`last_updated` = ?,`url` = ?,`brief` = ?,`poem_verses` = ?,`tldr` = ?,`source` = ?,`sponsor_text` = ?,`sponsors` = ?,`author_ids` = ?,`category_ids` = ?,`topic_ids` = ?,`content` = ?,`flag` = ?,`live_blog_source` = ?,`hero_video` = ?,`hero_gallery` = ?,`hero_image` = ?,`hero_caption` = ?,`mobile_widget_ids` = ?,`component` = ?,`string_publish_date` = ?,`uuid` = ?,`programme` = ?,`radio_station` = ?,`audio_info` = ?,`program_info` = ?,`season` = ?,`media_type` = ?,`schedule_date` = ?,`no_ad` = ?,`prgads` = ?,`reading_time` = ? WHERE `id` = ?"
    }

    /**
     * Parameter indices are 1-based and must follow the column order in createQuery exactly;
     * adding or removing a column there without shifting every later index here writes values into
     * the wrong columns.
     */
    override fun bind(statement: SQLiteStatement, entity: StoryAdditionalDetailsEntity) {
        // id goes straight to bindText with no null branch, unlike the columns that follow.
        statement.bindText(1, entity.id)
        // Each nullable field follows this pattern: a null value binds NULL, which clears the
        // stored column rather than keeping its old value.
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpType)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpTitle)
        }
        val _tmpFieldHideTimestamp: String? = entity.fieldHideTimestamp
        if (_tmpFieldHideTimestamp == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpFieldHideTimestamp)
        }
        // publishDate is turned into a Long by instantToLong before binding; when the converter
        // returns null the column is written as NULL, otherwise as an integer, and last_updated at
        // 6 is handled the same way.
        val _tmpPublishDate = entity.publishDate
        val _tmpPublishDateMillis: Long? = SeithiTypeConverter.instantToLong(_tmpPublishDate)
        if (_tmpPublishDateMillis == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmpPublishDateMillis)
        }
        val _tmpLastUpdated = entity.lastUpdated
        val _tmpLastUpdatedMillis: Long? = SeithiTypeConverter.instantToLong(_tmpLastUpdated)
        if (_tmpLastUpdatedMillis == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, _tmpLastUpdatedMillis)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpUrl)
        }
        val _tmpBrief: String? = entity.brief
        if (_tmpBrief == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpBrief)
        }
        val _tmpPoemVerses: String? = entity.poemVerses
        if (_tmpPoemVerses == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpPoemVerses)
        }
        val _tmpTldr: String? = entity.tldr
        if (_tmpTldr == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpTldr)
        }
        val _tmpSource: String? = entity.source
        if (_tmpSource == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpSource)
        }
        val _tmpSponsorText: String? = entity.sponsorText
        if (_tmpSponsorText == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpSponsorText)
        }
        // sponsorsJson is already a String on the entity and is bound as it is; no converter runs,
        // so the text is stored exactly as held.
        val _tmpSponsorsJson: String? = entity.sponsorsJson
        if (_tmpSponsorsJson == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpSponsorsJson)
        }
        // The author, category and topic id lists, and later the widget ids and radio_station, are
        // each flattened to one text value by stringListToString, so reading these columns back
        // depends on parsing that same format.
        val _tmpAuthorIds: List<String>? = entity.authorIds
        val _tmpAuthorIdsText: String? = SeithiTypeConverter.stringListToString(_tmpAuthorIds)
        if (_tmpAuthorIdsText == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmpAuthorIdsText)
        }
        val _tmpCategoryIds: List<String>? = entity.categoryIds
        val _tmpCategoryIdsText: String? = SeithiTypeConverter.stringListToString(_tmpCategoryIds)
        if (_tmpCategoryIdsText == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmpCategoryIdsText)
        }
        val _tmpTopicIds: List<String>? = entity.topicIds
        val _tmpTopicIdsText: String? = SeithiTypeConverter.stringListToString(_tmpTopicIds)
        if (_tmpTopicIdsText == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmpTopicIdsText)
        }
        val _tmpContentJson: String? = entity.contentJson
        if (_tmpContentJson == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, _tmpContentJson)
        }
        val _tmpFlag: String? = entity.flag
        if (_tmpFlag == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, _tmpFlag)
        }
        val _tmpLiveBlogSource: String? = entity.liveBlogSource
        if (_tmpLiveBlogSource == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, _tmpLiveBlogSource)
        }
        // Hero video, gallery and image objects are each turned into text by their own
        // SeithiTypeConverter method and stored in separate columns at 20 to 22.
        val _tmpHeroVideo = entity.heroVideo
        val _tmpHeroVideoText: String? = SeithiTypeConverter.heroVideoEntityToString(_tmpHeroVideo)
        if (_tmpHeroVideoText == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, _tmpHeroVideoText)
        }
        val _tmpHeroGallery = entity.heroGallery
        val _tmpHeroGalleryText: String? = SeithiTypeConverter.heroGalleryEntityToString(_tmpHeroGallery)
        if (_tmpHeroGalleryText == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, _tmpHeroGalleryText)
        }
        val _tmpHeroImage = entity.heroImage
        val _tmpHeroImageText: String? = SeithiTypeConverter.heroImageEntityToString(_tmpHeroImage)
        if (_tmpHeroImageText == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22, _tmpHeroImageText)
        }
        val _tmpHeroCaption: String? = entity.heroCaption
        if (_tmpHeroCaption == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, _tmpHeroCaption)
        }
        // ciaWidgetIds is the value written to the mobile_widget_ids column at index 24; the
        // property and column names differ, so a search for one will not find the other.
        val _tmpCiaWidgetIds: List<String>? = entity.ciaWidgetIds
        val _tmpCiaWidgetIdsText: String? = SeithiTypeConverter.stringListToString(_tmpCiaWidgetIds)
        if (_tmpCiaWidgetIdsText == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, _tmpCiaWidgetIdsText)
        }
        val _tmpComponentJson: String? = entity.componentJson
        if (_tmpComponentJson == null) {
            statement.bindNull(25)
        } else {
            statement.bindText(25, _tmpComponentJson)
        }
        val _tmpStringPublishDate: String? = entity.stringPublishDate
        if (_tmpStringPublishDate == null) {
            statement.bindNull(26)
        } else {
            statement.bindText(26, _tmpStringPublishDate)
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
            statement.bindNull(27)
        } else {
            statement.bindText(27, _tmpUuid)
        }
        // Programme, audio info, program info and season are each turned into text by their own
        // converter and stored at 28 and 30 to 32, while radio_station at 29 is a string list
        // instead.
        val _tmpProgramme = entity.programme
        val _tmpProgrammeText: String? = SeithiTypeConverter.programmeEntityToString(_tmpProgramme)
        if (_tmpProgrammeText == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, _tmpProgrammeText)
        }
        val _tmpRadioStation: List<String>? = entity.radioStation
        val _tmpRadioStationText: String? = SeithiTypeConverter.stringListToString(_tmpRadioStation)
        if (_tmpRadioStationText == null) {
            statement.bindNull(29)
        } else {
            statement.bindText(29, _tmpRadioStationText)
        }
        val _tmpAudioInfo = entity.audioInfo
        val _tmpAudioInfoText: String? = SeithiTypeConverter.audioInfoToString(_tmpAudioInfo)
        if (_tmpAudioInfoText == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, _tmpAudioInfoText)
        }
        val _tmpProgramInfo = entity.programInfo
        val _tmpProgramInfoText: String? = SeithiTypeConverter.programInfoToString(_tmpProgramInfo)
        if (_tmpProgramInfoText == null) {
            statement.bindNull(31)
        } else {
            statement.bindText(31, _tmpProgramInfoText)
        }
        val _tmpSeason = entity.season
        val _tmpSeasonText: String? = SeithiTypeConverter.seasonToString(_tmpSeason)
        if (_tmpSeasonText == null) {
            statement.bindNull(32)
        } else {
            statement.bindText(32, _tmpSeasonText)
        }
        val _tmpMediaType: String? = entity.mediaType
        if (_tmpMediaType == null) {
            statement.bindNull(33)
        } else {
            statement.bindText(33, _tmpMediaType)
        }
        val _tmpScheduleDate: String? = entity.scheduleDate
        if (_tmpScheduleDate == null) {
            statement.bindNull(34)
        } else {
            statement.bindText(34, _tmpScheduleDate)
        }
        // Nullable Booleans have three states: true binds 1, false binds 0 and null binds NULL.
        // For example noad = false writes 0 to no_ad, while a missing value writes NULL, so
        // readers can tell unset from false.
        val _tmpNoad: Boolean? = entity.noad
        val _tmpNoadInt: Int? = if (_tmpNoad != null) (if (_tmpNoad) 1 else 0) else null
        if (_tmpNoadInt == null) {
            statement.bindNull(35)
        } else {
            statement.bindLong(35, _tmpNoadInt.toLong())
        }
        val _tmpPrgads: Boolean? = entity.prgads
        val _tmpPrgadsInt: Int? = if (_tmpPrgads != null) (if (_tmpPrgads) 1 else 0) else null
        if (_tmpPrgadsInt == null) {
            statement.bindNull(36)
        } else {
            statement.bindLong(36, _tmpPrgadsInt.toLong())
        }
        // reading_time is the last SET column, at index 37; the WHERE key follows at 38, one past
        // the final column.
        val _tmpReadingTime: String? = entity.readingTime
        if (_tmpReadingTime == null) {
            statement.bindNull(37)
        } else {
            statement.bindText(37, _tmpReadingTime)
        }
        // Binds the id of the WHERE clause
        statement.bindText(38, entity.id)
    }
}
