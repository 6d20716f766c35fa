/*
 * Writes a story's additional details into the `story` table through Room, as a partial entity
 * that fills 37 columns. createQuery gives an INSERT OR IGNORE statement, so a row that clashes
 * with a stored row on a uniqueness constraint is skipped and the stored row stays unchanged. bind
 * fills the 37 placeholders in column order from one entity. Plain strings are bound as given,
 * instants, lists and nested objects are first turned into a Long or String by
 * SeithiTypeConverter, and the two Boolean flags become 1 or 0; any null result binds SQL NULL.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter

import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity

import androidx.sqlite.SQLiteStatement

class StoryAdditionalDetailsInsertAdapter : EntityInsertAdapter<StoryAdditionalDetailsEntity>() {
    /**
     * The k-th column takes bind index k, so `reading_time`, the 37th column, is bound at 37.
     * Adding a column needs a new `?` and a bind call at the matching position, or values land in
     * the wrong columns.
     */
    override fun createQuery(): String = "INSERT OR IGNORE INTO `story` (`id`,`type`,`title`,`field_hide_timestamp`,`publish_date`,`last_updated`,`url`,`brief`,`poem_verses`,`tldr`,`source`,`sponsor_text`,`sponsors`,`author_ids`,`category_ids`,`topic_ids`,`content`,`flag`,`live_blog_source`,`hero_video`,`hero_gallery`,`hero_image`,`hero_caption`,`mobile_widget_ids`,`component`,`string_publish_date`,`uuid`,`programme`,`radio_station`,`audio_info`,`program_info`,`season`,`media_type`,`schedule_date`,`no_ad`,`prgads`,`reading_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: StoryAdditionalDetailsEntity) {
        // id is bound at index 1 with no null branch. Every later field binds SQL NULL when its
        // value, or its converted form, is null.
        statement.bindText(1, entity.id)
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
        // publishDate goes through SeithiTypeConverter.instantToLong and is stored as an integer
        // with bindLong; a null result leaves `publish_date` NULL.
        val _tmpPublishDate: Long? =
            SeithiTypeConverter.instantToLong(entity.publishDate)
        if (_tmpPublishDate == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmpPublishDate)
        }
        // lastUpdated uses the same conversion as publishDate and lands in `last_updated` at index
        // 6.
        val _tmpLastUpdated: Long? =
            SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (_tmpLastUpdated == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, _tmpLastUpdated)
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
        // sponsorsJson is bound into the `sponsors` column. The property and column names differ,
        // so only the index ties them together.
        val _tmpSponsorsJson: String? = entity.sponsorsJson
        if (_tmpSponsorsJson == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpSponsorsJson)
        }
        // Each id list is flattened to one string by stringListToString before binding; a null
        // converted value stores NULL in `author_ids`.
        val _tmpAuthorIds: String? =
            SeithiTypeConverter.stringListToString(entity.authorIds)
        if (_tmpAuthorIds == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmpAuthorIds)
        }
        val _tmpCategoryIds: String? =
            SeithiTypeConverter.stringListToString(entity.categoryIds)
        if (_tmpCategoryIds == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmpCategoryIds)
        }
        val _tmpTopicIds: String? =
            SeithiTypeConverter.stringListToString(entity.topicIds)
        if (_tmpTopicIds == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmpTopicIds)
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
        // The three hero objects are each turned into text by their own SeithiTypeConverter method
        // and stored at indices 20 to 22.
        val _tmpHeroVideo: String? =
            SeithiTypeConverter.heroVideoEntityToString(entity.heroVideo)
        if (_tmpHeroVideo == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, _tmpHeroVideo)
        }
        val _tmpHeroGallery: String? =
            SeithiTypeConverter.heroGalleryEntityToString(entity.heroGallery)
        if (_tmpHeroGallery == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, _tmpHeroGallery)
        }
        val _tmpHeroImage: String? =
            SeithiTypeConverter.heroImageEntityToString(entity.heroImage)
        if (_tmpHeroImage == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22, _tmpHeroImage)
        }
        val _tmpHeroCaption: String? = entity.heroCaption
        if (_tmpHeroCaption == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, _tmpHeroCaption)
        }
        // ciaWidgetIds fills the `mobile_widget_ids` column at index 24, again linked to it only
        // by position.
        val _tmpCiaWidgetIds: String? =
            SeithiTypeConverter.stringListToString(entity.ciaWidgetIds)
        if (_tmpCiaWidgetIds == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, _tmpCiaWidgetIds)
        }
        // componentJson maps to `component` and, like contentJson at index 17, is bound as the
        // string it already holds, with no conversion.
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
        // programme, audioInfo, programInfo and season (indices 28 and 30 to 32) each go through
        // their own converter to text. radioStation at index 29 is a string list that uses
        // stringListToString.
        val _tmpProgramme: String? =
            SeithiTypeConverter.programmeEntityToString(entity.programme)
        if (_tmpProgramme == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, _tmpProgramme)
        }
        val _tmpRadioStation: String? =
            SeithiTypeConverter.stringListToString(entity.radioStation)
        if (_tmpRadioStation == null) {
            statement.bindNull(29)
        } else {
            statement.bindText(29, _tmpRadioStation)
        }
        val _tmpAudioInfo: String? =
            SeithiTypeConverter.audioInfoToString(entity.audioInfo)
        if (_tmpAudioInfo == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, _tmpAudioInfo)
        }
        val _tmpProgramInfo: String? =
            SeithiTypeConverter.programInfoToString(entity.programInfo)
        if (_tmpProgramInfo == null) {
            statement.bindNull(31)
        } else {
            statement.bindText(31, _tmpProgramInfo)
        }
        val _tmpSeason: String? = SeithiTypeConverter.seasonToString(entity.season)
        if (_tmpSeason == null) {
            statement.bindNull(32)
        } else {
            statement.bindText(32, _tmpSeason)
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
        // The nullable Boolean noad becomes 1 for true, 0 for false and null for null, then binds
        // as a Long into `no_ad`; for example, noad = false yields bindLong(35, 0).
        val _tmpNoad: Int? =
            if (entity.noad != null) if (entity.noad!!) 1 else 0 else null
        if (_tmpNoad == null) {
            statement.bindNull(35)
        } else {
            statement.bindLong(35, _tmpNoad.toLong())
        }
        // prgads follows the same three-way mapping into `prgads` at index 36, so a stored null
        // stays distinct from false.
        val _tmpPrgads: Int? =
            if (entity.prgads != null) if (entity.prgads!!) 1 else 0 else null
        if (_tmpPrgads == null) {
            statement.bindNull(36)
        } else {
            statement.bindLong(36, _tmpPrgads.toLong())
        }
        // readingTime is text bound last, at index 37, matching the final column and placeholder
        // in createQuery.
        val _tmpReadingTime: String? = entity.readingTime
        if (_tmpReadingTime == null) {
            statement.bindNull(37)
        } else {
            statement.bindText(37, _tmpReadingTime)
        }
    }
}
