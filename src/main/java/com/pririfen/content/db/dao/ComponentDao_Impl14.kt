package com.pririfen.content.db.dao

import androidx.room.f_2
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity
import x2.d_2

/**
 * Binds a StoryAdditionalDetailsEntity into a partial UPDATE of `story`. Only the 37 listed
 * columns are written, and every other column of the row keeps its stored value.
 */
class `ComponentDao_Impl$14` : f_2<StoryAdditionalDetailsEntity>() {

    override fun createQuery(): String {
        // OR ABORT: if this update breaks a constraint, SQLite stops the statement, undoes its
        // changes and raises an error. Placeholders 1 to 37 are the SET columns in listed order,
        // and 38 is the WHERE id.
        return "UPDATE OR ABORT `story` SET `id` = ?,`type` = ?,`title` = ?,`field_hide_timestamp` = ?,`publish_date` = ?,`last_updated` = ?,`url` = ?,`brief` = ?,`poem_verses` = ?,`tldr` = ?,`source` = ?,`sponsor_text` = ?,`sponsors` = ?,`author_ids` = ?,`category_ids` = ?,`topic_ids` = ?,`content` = ?,`flag` = ?,`live_blog_source` = ?,`hero_video` = ?,`hero_gallery` = ?,`hero_image` = ?,`hero_caption` = ?,`mobile_widget_ids` = ?,`component` = ?,`string_publish_date` = ?,`uuid` = ?,`programme` = ?,`radio_station` = ?,`audio_info` = ?,`program_info` = ?,`season` = ?,`media_type` = ?,`schedule_date` = ?,`no_ad` = ?,`prgads` = ?,`reading_time` = ? WHERE `id` = ?"
    }

    /**
     * Each index below is the position of its `?` in createQuery. Adding, removing or reordering a
     * column means renumbering every later bind, including the final WHERE index.
     */
    override fun bind(statement: d_2, entity: StoryAdditionalDetailsEntity) {
        // id is set to itself, and the WHERE clause at index 38 picks the row by the same value,
        // so this update never moves a story to another id.
        statement.H(1, entity.id)
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
            statement.j(2)
        } else {
            statement.H(2, _tmpType)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
            statement.j(3)
        } else {
            statement.H(3, _tmpTitle)
        }
        val _tmpFieldHideTimestamp: String? = entity.fieldHideTimestamp
        if (_tmpFieldHideTimestamp == null) {
            statement.j(4)
        } else {
            statement.H(4, _tmpFieldHideTimestamp)
        }
        val _tmpPublishDate = entity.publishDate
        // The Long from instantToLong is bound with i, the integer bind also used for the flags
        // below. The null check is on the converted value, not on publishDate itself.
        val _tmpPublishDateMillis: Long? = SeithiTypeConverter.instantToLong(_tmpPublishDate)
        if (_tmpPublishDateMillis == null) {
            statement.j(5)
        } else {
            statement.i(5, _tmpPublishDateMillis)
        }
        val _tmpLastUpdated = entity.lastUpdated
        val _tmpLastUpdatedMillis: Long? = SeithiTypeConverter.instantToLong(_tmpLastUpdated)
        if (_tmpLastUpdatedMillis == null) {
            statement.j(6)
        } else {
            statement.i(6, _tmpLastUpdatedMillis)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
            statement.j(7)
        } else {
            statement.H(7, _tmpUrl)
        }
        val _tmpBrief: String? = entity.brief
        if (_tmpBrief == null) {
            statement.j(8)
        } else {
            statement.H(8, _tmpBrief)
        }
        val _tmpPoemVerses: String? = entity.poemVerses
        if (_tmpPoemVerses == null) {
            statement.j(9)
        } else {
            statement.H(9, _tmpPoemVerses)
        }
        val _tmpTldr: String? = entity.tldr
        if (_tmpTldr == null) {
            statement.j(10)
        } else {
            statement.H(10, _tmpTldr)
        }
        val _tmpSource: String? = entity.source
        if (_tmpSource == null) {
            statement.j(11)
        } else {
            statement.H(11, _tmpSource)
        }
        val _tmpSponsorText: String? = entity.sponsorText
        if (_tmpSponsorText == null) {
            statement.j(12)
        } else {
            statement.H(12, _tmpSponsorText)
        }
        val _tmpSponsorsJson: String? = entity.sponsorsJson
        if (_tmpSponsorsJson == null) {
            statement.j(13)
        } else {
            statement.H(13, _tmpSponsorsJson)
        }
        val _tmpAuthorIds: List<String>? = entity.authorIds
        // A list is stored as one text value from stringListToString. The null check applies to
        // that text, so the converter's output for a null list decides the branch.
        val _tmpAuthorIdsText: String? = SeithiTypeConverter.stringListToString(_tmpAuthorIds)
        if (_tmpAuthorIdsText == null) {
            statement.j(14)
        } else {
            statement.H(14, _tmpAuthorIdsText)
        }
        val _tmpCategoryIds: List<String>? = entity.categoryIds
        val _tmpCategoryIdsText: String? = SeithiTypeConverter.stringListToString(_tmpCategoryIds)
        if (_tmpCategoryIdsText == null) {
            statement.j(15)
        } else {
            statement.H(15, _tmpCategoryIdsText)
        }
        val _tmpTopicIds: List<String>? = entity.topicIds
        val _tmpTopicIdsText: String? = SeithiTypeConverter.stringListToString(_tmpTopicIds)
        if (_tmpTopicIdsText == null) {
            statement.j(16)
        } else {
            statement.H(16, _tmpTopicIdsText)
        }
        val _tmpContentJson: String? = entity.contentJson
        if (_tmpContentJson == null) {
            statement.j(17)
        } else {
            statement.H(17, _tmpContentJson)
        }
        val _tmpFlag: String? = entity.flag
        if (_tmpFlag == null) {
            statement.j(18)
        } else {
            statement.H(18, _tmpFlag)
        }
        val _tmpLiveBlogSource: String? = entity.liveBlogSource
        if (_tmpLiveBlogSource == null) {
            statement.j(19)
        } else {
            statement.H(19, _tmpLiveBlogSource)
        }
        val _tmpHeroVideo = entity.heroVideo
        // Hero video, gallery and image objects are each flattened to text by their own converter
        // before binding.
        val _tmpHeroVideoText: String? = SeithiTypeConverter.heroVideoEntityToString(_tmpHeroVideo)
        if (_tmpHeroVideoText == null) {
            statement.j(20)
        } else {
            statement.H(20, _tmpHeroVideoText)
        }
        val _tmpHeroGallery = entity.heroGallery
        val _tmpHeroGalleryText: String? = SeithiTypeConverter.heroGalleryEntityToString(_tmpHeroGallery)
        if (_tmpHeroGalleryText == null) {
            statement.j(21)
        } else {
            statement.H(21, _tmpHeroGalleryText)
        }
        val _tmpHeroImage = entity.heroImage
        val _tmpHeroImageText: String? = SeithiTypeConverter.heroImageEntityToString(_tmpHeroImage)
        if (_tmpHeroImageText == null) {
            statement.j(22)
        } else {
            statement.H(22, _tmpHeroImageText)
        }
        val _tmpHeroCaption: String? = entity.heroCaption
        if (_tmpHeroCaption == null) {
            statement.j(23)
        } else {
            statement.H(23, _tmpHeroCaption)
        }
        // ciaWidgetIds feeds the `mobile_widget_ids` column. The field and column names differ, so
        // match them by position when editing.
        val _tmpCiaWidgetIds: List<String>? = entity.ciaWidgetIds
        val _tmpCiaWidgetIdsText: String? = SeithiTypeConverter.stringListToString(_tmpCiaWidgetIds)
        if (_tmpCiaWidgetIdsText == null) {
            statement.j(24)
        } else {
            statement.H(24, _tmpCiaWidgetIdsText)
        }
        val _tmpComponentJson: String? = entity.componentJson
        if (_tmpComponentJson == null) {
            statement.j(25)
        } else {
            statement.H(25, _tmpComponentJson)
        }
        val _tmpStringPublishDate: String? = entity.stringPublishDate
        if (_tmpStringPublishDate == null) {
            statement.j(26)
        } else {
            statement.H(26, _tmpStringPublishDate)
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
            statement.j(27)
        } else {
            statement.H(27, _tmpUuid)
        }
        val _tmpProgramme = entity.programme
        val _tmpProgrammeText: String? = SeithiTypeConverter.programmeEntityToString(_tmpProgramme)
        if (_tmpProgrammeText == null) {
            statement.j(28)
        } else {
            statement.H(28, _tmpProgrammeText)
        }
        val _tmpRadioStation: List<String>? = entity.radioStation
        val _tmpRadioStationText: String? = SeithiTypeConverter.stringListToString(_tmpRadioStation)
        if (_tmpRadioStationText == null) {
            statement.j(29)
        } else {
            statement.H(29, _tmpRadioStationText)
        }
        val _tmpAudioInfo = entity.audioInfo
        val _tmpAudioInfoText: String? = SeithiTypeConverter.audioInfoToString(_tmpAudioInfo)
        if (_tmpAudioInfoText == null) {
            statement.j(30)
        } else {
            statement.H(30, _tmpAudioInfoText)
        }
        val _tmpProgramInfo = entity.programInfo
        val _tmpProgramInfoText: String? = SeithiTypeConverter.programInfoToString(_tmpProgramInfo)
        if (_tmpProgramInfoText == null) {
            statement.j(31)
        } else {
            statement.H(31, _tmpProgramInfoText)
        }
        val _tmpSeason = entity.season
        val _tmpSeasonText: String? = SeithiTypeConverter.seasonToString(_tmpSeason)
        if (_tmpSeasonText == null) {
            statement.j(32)
        } else {
            statement.H(32, _tmpSeasonText)
        }
        val _tmpMediaType: String? = entity.mediaType
        if (_tmpMediaType == null) {
            statement.j(33)
        } else {
            statement.H(33, _tmpMediaType)
        }
        val _tmpScheduleDate: String? = entity.scheduleDate
        if (_tmpScheduleDate == null) {
            statement.j(34)
        } else {
            statement.H(34, _tmpScheduleDate)
        }
        val _tmpNoad: Boolean? = entity.noad
        // A nullable Boolean maps to three states: true to 1, false to 0, and null to the j
        // branch, so an unset flag stays distinct from false.
        val _tmpNoadInt: Int? = if (_tmpNoad != null) (if (_tmpNoad) 1 else 0) else null
        if (_tmpNoadInt == null) {
            statement.j(35)
        } else {
            statement.i(35, _tmpNoadInt.toLong())
        }
        val _tmpPrgads: Boolean? = entity.prgads
        // Same 1/0/null mapping as no_ad.
        val _tmpPrgadsInt: Int? = if (_tmpPrgads != null) (if (_tmpPrgads) 1 else 0) else null
        if (_tmpPrgadsInt == null) {
            statement.j(36)
        } else {
            statement.i(36, _tmpPrgadsInt.toLong())
        }
        val _tmpReadingTime: String? = entity.readingTime
        if (_tmpReadingTime == null) {
            statement.j(37)
        } else {
            statement.H(37, _tmpReadingTime)
        }
        // Binds the id of the WHERE clause
        statement.H(38, entity.id)
    }
}
