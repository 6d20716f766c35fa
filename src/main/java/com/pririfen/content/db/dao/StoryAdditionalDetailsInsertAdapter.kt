package com.pririfen.content.db.dao

import androidx.room.h_2

import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity

import x2.d_2

/**
 * Inserts a partial story row holding only the 37 listed columns; other story columns take their
 * defaults on insert.
 */
class StoryAdditionalDetailsInsertAdapter : h_2<StoryAdditionalDetailsEntity>() {
    /**
     * OR IGNORE means a row that conflicts on a uniqueness constraint is skipped whole. The stored
     * row, including columns this entity lacks, stays as it was.
     */
    override fun createQuery(): String = "INSERT OR IGNORE INTO `story` (`id`,`type`,`title`,`field_hide_timestamp`,`publish_date`,`last_updated`,`url`,`brief`,`poem_verses`,`tldr`,`source`,`sponsor_text`,`sponsors`,`author_ids`,`category_ids`,`topic_ids`,`content`,`flag`,`live_blog_source`,`hero_video`,`hero_gallery`,`hero_image`,`hero_caption`,`mobile_widget_ids`,`component`,`string_publish_date`,`uuid`,`programme`,`radio_station`,`audio_info`,`program_info`,`season`,`media_type`,`schedule_date`,`no_ad`,`prgads`,`reading_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Column order differs from StoryUpdateAdapter. Indexes follow this query's own list, from 1 =
     * id to 37 = reading_time, so check this list when renumbering.
     */
    override fun bind(statement: d_2, entity: StoryAdditionalDetailsEntity) {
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
        // Dates go through the type converter as a Long; a null result stores NULL.
        val _tmpPublishDate: Long? =
            SeithiTypeConverter.instantToLong(entity.publishDate)
        if (_tmpPublishDate == null) {
            statement.j(5)
        } else {
            statement.i(5, _tmpPublishDate)
        }
        val _tmpLastUpdated: Long? =
            SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (_tmpLastUpdated == null) {
            statement.j(6)
        } else {
            statement.i(6, _tmpLastUpdated)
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
        val _tmpAuthorIds: String? =
            SeithiTypeConverter.stringListToString(entity.authorIds)
        if (_tmpAuthorIds == null) {
            statement.j(14)
        } else {
            statement.H(14, _tmpAuthorIds)
        }
        val _tmpCategoryIds: String? =
            SeithiTypeConverter.stringListToString(entity.categoryIds)
        if (_tmpCategoryIds == null) {
            statement.j(15)
        } else {
            statement.H(15, _tmpCategoryIds)
        }
        val _tmpTopicIds: String? =
            SeithiTypeConverter.stringListToString(entity.topicIds)
        if (_tmpTopicIds == null) {
            statement.j(16)
        } else {
            statement.H(16, _tmpTopicIds)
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
        val _tmpHeroVideo: String? =
            SeithiTypeConverter.heroVideoEntityToString(entity.heroVideo)
        if (_tmpHeroVideo == null) {
            statement.j(20)
        } else {
            statement.H(20, _tmpHeroVideo)
        }
        val _tmpHeroGallery: String? =
            SeithiTypeConverter.heroGalleryEntityToString(entity.heroGallery)
        if (_tmpHeroGallery == null) {
            statement.j(21)
        } else {
            statement.H(21, _tmpHeroGallery)
        }
        val _tmpHeroImage: String? =
            SeithiTypeConverter.heroImageEntityToString(entity.heroImage)
        if (_tmpHeroImage == null) {
            statement.j(22)
        } else {
            statement.H(22, _tmpHeroImage)
        }
        val _tmpHeroCaption: String? = entity.heroCaption
        if (_tmpHeroCaption == null) {
            statement.j(23)
        } else {
            statement.H(23, _tmpHeroCaption)
        }
        // ciaWidgetIds fills `mobile_widget_ids`, the 24th column in the list.
        val _tmpCiaWidgetIds: String? =
            SeithiTypeConverter.stringListToString(entity.ciaWidgetIds)
        if (_tmpCiaWidgetIds == null) {
            statement.j(24)
        } else {
            statement.H(24, _tmpCiaWidgetIds)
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
        val _tmpProgramme: String? =
            SeithiTypeConverter.programmeEntityToString(entity.programme)
        if (_tmpProgramme == null) {
            statement.j(28)
        } else {
            statement.H(28, _tmpProgramme)
        }
        val _tmpRadioStation: String? =
            SeithiTypeConverter.stringListToString(entity.radioStation)
        if (_tmpRadioStation == null) {
            statement.j(29)
        } else {
            statement.H(29, _tmpRadioStation)
        }
        val _tmpAudioInfo: String? =
            SeithiTypeConverter.audioInfoToString(entity.audioInfo)
        if (_tmpAudioInfo == null) {
            statement.j(30)
        } else {
            statement.H(30, _tmpAudioInfo)
        }
        val _tmpProgramInfo: String? =
            SeithiTypeConverter.programInfoToString(entity.programInfo)
        if (_tmpProgramInfo == null) {
            statement.j(31)
        } else {
            statement.H(31, _tmpProgramInfo)
        }
        val _tmpSeason: String? = SeithiTypeConverter.seasonToString(entity.season)
        if (_tmpSeason == null) {
            statement.j(32)
        } else {
            statement.H(32, _tmpSeason)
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
        // Stored as 1 for true, 0 for false and NULL when unset.
        val _tmpNoad: Int? =
            if (entity.noad != null) if (entity.noad!!) 1 else 0 else null
        if (_tmpNoad == null) {
            statement.j(35)
        } else {
            statement.i(35, _tmpNoad.toLong())
        }
        val _tmpPrgads: Int? =
            if (entity.prgads != null) if (entity.prgads!!) 1 else 0 else null
        if (_tmpPrgads == null) {
            statement.j(36)
        } else {
            statement.i(36, _tmpPrgads.toLong())
        }
        // Last placeholder. VALUES has exactly 37 `?` marks, so binds and columns must stay in
        // step.
        val _tmpReadingTime: String? = entity.readingTime
        if (_tmpReadingTime == null) {
            statement.j(37)
        } else {
            statement.H(37, _tmpReadingTime)
        }
    }
}
