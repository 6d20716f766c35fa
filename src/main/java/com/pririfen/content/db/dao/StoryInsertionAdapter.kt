/*
 * Writes a StoryEntity into the story table as a single 59-column row. Room prepares the INSERT OR
 * REPLACE text from createQuery and calls bind once per entity, so a story that conflicts with a
 * stored row replaces it. bind walks the columns in list order and fills indexes 1 to 59, each
 * exactly once. Plain strings go in as text, and nested objects and string lists are first turned
 * into strings by SeithiTypeConverter. Instants are converted to longs, and nullable booleans
 * become 1 or 0. Any null value, or null converter result, is written as SQL NULL.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.StoryEntity
import androidx.sqlite.SQLiteStatement

class StoryInsertionAdapter : EntityInsertAdapter<StoryEntity>() {
    /**
     * The order of names in this list fixes the index bind must use for each value. For example,
     * `no_ad` is the 50th name, so noad is bound at 50.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `story` (`id`,`category`,`title`,`name`,`audio_url`,`duration_sec`,`embed_url`,`episode`,`image_uri`,`brief`,`poem_verses`,`publish_date`,`last_updated`,`image_url`,`url`,`tldr`,`source`,`sponsor_text`,`sponsors`,`author_ids`,`category_ids`,`topic_ids`,`content`,`flag`,`live_blog_source`,`hero_video`,`hero_gallery`,`hero_image`,`hero_caption`,`mobile_widget_ids`,`nid`,`tid`,`uuid`,`description`,`type`,`component`,`string_publish_date`,`duration`,`programme`,`landing_page`,`video_program_title`,`radio_station`,`audio_info`,`program_info`,`content_origin`,`season`,`content_origin_id`,`media_type`,`schedule_date`,`no_ad`,`prgads`,`author_detail`,`field_hide_timestamp`,`related_story_type`,`english_category`,`field_subhead`,`field_short_title`,`field_brief`,`reading_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Each property is read once into a local, so the null check and the bind see the same value
     * and Kotlin can smart-cast it to non-null.
     */
    override fun bind(
        statement: SQLiteStatement,
        entity: StoryEntity
    ) {
        // id is the only field bound without a null branch, so it must be non-null. From index 2
        // on, each value is checked for null and SQL NULL is bound in its place.
        statement.bindText(1, entity.id)
        val tmpCategory = entity.category
        if (tmpCategory == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, tmpCategory)
        }
        val tmpTitle = entity.title
        if (tmpTitle == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, tmpTitle)
        }
        val tmpName = entity.name
        if (tmpName == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, tmpName)
        }
        val tmpAudioUrl = entity.audioUrl
        if (tmpAudioUrl == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, tmpAudioUrl)
        }
        // durationSeconds is text bound into `duration_sec`. It is distinct from durationInSeconds
        // at index 38, which goes into `duration` as an integer.
        val tmpDurationSeconds = entity.durationSeconds
        if (tmpDurationSeconds == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, tmpDurationSeconds)
        }
        val tmpEmbedUrl = entity.embedUrl
        if (tmpEmbedUrl == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, tmpEmbedUrl)
        }
        val tmpEpisode = entity.episode
        if (tmpEpisode == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, tmpEpisode)
        }
        val tmpImageUri = entity.imageUri
        if (tmpImageUri == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, tmpImageUri)
        }
        val tmpBrief = entity.brief
        if (tmpBrief == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, tmpBrief)
        }
        // poemVerses is stored as a single text value in `poem_verses`, with no list conversion.
        val tmpPoemVerses = entity.poemVerses
        if (tmpPoemVerses == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, tmpPoemVerses)
        }
        // publishDate is converted by SeithiTypeConverter.instantToLong and bound as an integer.
        // The nullable Long it returns, not the original value, picks between NULL and a number.
        val _tmp: Long? = SeithiTypeConverter.instantToLong(entity.publishDate)
        if (_tmp == null) {
            statement.bindNull(12)
        } else {
            // The converter's result is already a Long, so toLong() leaves it unchanged before
            // bindLong.
            statement.bindLong(12, _tmp.toLong())
        }
        // lastUpdated takes the same instantToLong path into `last_updated` at index 13.
        val _tmp_1: Long? = SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (_tmp_1 == null) {
            statement.bindNull(13)
        } else {
            statement.bindLong(13, _tmp_1.toLong())
        }
        val tmpImageUrl = entity.imageUrl
        if (tmpImageUrl == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, tmpImageUrl)
        }
        val tmpUrl = entity.url
        if (tmpUrl == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, tmpUrl)
        }
        val tmpTldr = entity.tldr
        if (tmpTldr == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, tmpTldr)
        }
        val tmpSource = entity.source
        if (tmpSource == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, tmpSource)
        }
        val tmpSponsorText = entity.sponsorText
        if (tmpSponsorText == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, tmpSponsorText)
        }
        // sponsorsJson is already a string on the entity, so, unlike authorIds below, it goes into
        // `sponsors` without a converter.
        val tmpSponsorsJson = entity.sponsorsJson
        if (tmpSponsorsJson == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, tmpSponsorsJson)
        }
        // authorIds, categoryIds, topicIds, mobileWidgetIds and radioStation all go through
        // stringListToString. Changing that converter changes how all five columns are stored.
        val tmpAuthorIdsToJson: String? =
            SeithiTypeConverter.stringListToString(entity.authorIds)
        if (tmpAuthorIdsToJson == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, tmpAuthorIdsToJson)
        }
        val tmpCategoryIdsToJson: String? =
            SeithiTypeConverter.stringListToString(entity.categoryIds)
        if (tmpCategoryIdsToJson == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, tmpCategoryIdsToJson)
        }
        val tmpTopicIdsToJson: String? = SeithiTypeConverter.stringListToString(entity.topicIds)
        if (tmpTopicIdsToJson == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22, tmpTopicIdsToJson)
        }
        // contentJson is bound into the column named `content`; the property and column names
        // differ here, as with componentJson into `component`.
        val tmpContentJson = entity.contentJson
        if (tmpContentJson == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, tmpContentJson)
        }
        // flag is text, unlike the 1/0 values written for noad and prgads further down.
        val tmpFlag = entity.flag
        if (tmpFlag == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, tmpFlag)
        }
        val tmpLiveBlogSource = entity.liveBlogSource
        if (tmpLiveBlogSource == null) {
            statement.bindNull(25)
        } else {
            statement.bindText(25, tmpLiveBlogSource)
        }
        // The three hero values each use their own converter and are stored as its string result,
        // or as NULL when it returns null.
        val tmpHeroVideoToString: String? =
            SeithiTypeConverter.heroVideoEntityToString(entity.heroVideo)
        if (tmpHeroVideoToString == null) {
            statement.bindNull(26)
        } else {
            statement.bindText(26, tmpHeroVideoToString)
        }
        val tmpHeroGalleryToString: String? =
            SeithiTypeConverter.heroGalleryEntityToString(entity.heroGallery)
        if (tmpHeroGalleryToString == null) {
            statement.bindNull(27)
        } else {
            statement.bindText(27, tmpHeroGalleryToString)
        }
        val tmpHeroImageToString: String? =
            SeithiTypeConverter.heroImageEntityToString(entity.heroImage)
        if (tmpHeroImageToString == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, tmpHeroImageToString)
        }
        val tmpHeroCaption = entity.heroCaption
        if (tmpHeroCaption == null) {
            statement.bindNull(29)
        } else {
            statement.bindText(29, tmpHeroCaption)
        }
        val tmpMobileWidgetIdsToJson: String? =
            SeithiTypeConverter.stringListToString(entity.mobileWidgetIds)
        if (tmpMobileWidgetIdsToJson == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, tmpMobileWidgetIdsToJson)
        }
        // nid, tid and uuid are each optional text with no conversion; a story may carry any or
        // none of them.
        val tmpNid = entity.nid
        if (tmpNid == null) {
            statement.bindNull(31)
        } else {
            statement.bindText(31, tmpNid)
        }
        val tmpTid = entity.tid
        if (tmpTid == null) {
            statement.bindNull(32)
        } else {
            statement.bindText(32, tmpTid)
        }
        val tmpUuid = entity.uuid
        if (tmpUuid == null) {
            statement.bindNull(33)
        } else {
            statement.bindText(33, tmpUuid)
        }
        val tmpDescription = entity.description
        if (tmpDescription == null) {
            statement.bindNull(34)
        } else {
            statement.bindText(34, tmpDescription)
        }
        val tmpType = entity.type
        if (tmpType == null) {
            statement.bindNull(35)
        } else {
            statement.bindText(35, tmpType)
        }
        val tmpComponentJson = entity.componentJson
        if (tmpComponentJson == null) {
            statement.bindNull(36)
        } else {
            statement.bindText(36, tmpComponentJson)
        }
        // stringPublishDate is a separate text column from the integer `publish_date` at index 12.
        // Both are written, and neither is derived from the other here.
        val tmpStringPublishDate = entity.stringPublishDate
        if (tmpStringPublishDate == null) {
            statement.bindNull(37)
        } else {
            statement.bindText(37, tmpStringPublishDate)
        }
        // durationInSeconds is numeric on this path and is bound with bindLong after toLong(). For
        // example, 90 is stored as the integer 90 in `duration`.
        val tmpDurationInSeconds = entity.durationInSeconds
        if (tmpDurationInSeconds == null) {
            statement.bindNull(38)
        } else {
            statement.bindLong(38, tmpDurationInSeconds.toLong())
        }
        // programme, audioInfo, programInfo, season and authorDetail are each flattened by a
        // matching SeithiTypeConverter method before binding. The converter's null result, not the
        // property, decides NULL versus text.
        val tmpProgrammeToString: String? =
            SeithiTypeConverter.programmeEntityToString(entity.programme)
        if (tmpProgrammeToString == null) {
            statement.bindNull(39)
        } else {
            statement.bindText(39, tmpProgrammeToString)
        }
        val tmpLandingPage = entity.landingPage
        if (tmpLandingPage == null) {
            statement.bindNull(40)
        } else {
            statement.bindText(40, tmpLandingPage)
        }
        val tmpVideoProgramTitle = entity.videoProgramTitle
        if (tmpVideoProgramTitle == null) {
            statement.bindNull(41)
        } else {
            statement.bindText(41, tmpVideoProgramTitle)
        }
        val tmpRadioStationToString: String? =
            SeithiTypeConverter.stringListToString(entity.radioStation)
        if (tmpRadioStationToString == null) {
            statement.bindNull(42)
        } else {
            statement.bindText(42, tmpRadioStationToString)
        }
        val tmpAudioInfoToString: String? =
            SeithiTypeConverter.audioInfoToString(entity.audioInfo)
        if (tmpAudioInfoToString == null) {
            statement.bindNull(43)
        } else {
            statement.bindText(43, tmpAudioInfoToString)
        }
        val tmpProgramInfoToString: String? =
            SeithiTypeConverter.programInfoToString(entity.programInfo)
        if (tmpProgramInfoToString == null) {
            statement.bindNull(44)
        } else {
            statement.bindText(44, tmpProgramInfoToString)
        }
        val tmpContentOrigin = entity.contentOrigin
        if (tmpContentOrigin == null) {
            statement.bindNull(45)
        } else {
            statement.bindText(45, tmpContentOrigin)
        }
        val tmpSeasonToString: String? = SeithiTypeConverter.seasonToString(entity.season)
        if (tmpSeasonToString == null) {
            statement.bindNull(46)
        } else {
            statement.bindText(46, tmpSeasonToString)
        }
        val tmpContentOriginId = entity.contentOriginId
        if (tmpContentOriginId == null) {
            statement.bindNull(47)
        } else {
            statement.bindText(47, tmpContentOriginId)
        }
        val tmpMediaType = entity.mediaType
        if (tmpMediaType == null) {
            statement.bindNull(48)
        } else {
            statement.bindText(48, tmpMediaType)
        }
        // scheduleDate is stored as plain text, with no instant conversion, unlike publishDate and
        // lastUpdated.
        val tmpScheduleDate = entity.scheduleDate
        if (tmpScheduleDate == null) {
            statement.bindNull(49)
        } else {
            statement.bindText(49, tmpScheduleDate)
        }
        // noad is a nullable Boolean stored in three states: true gives 1, false gives 0 and null
        // gives SQL NULL. A missing flag therefore stays distinct from false.
        val _tmp_2: Int?
        val tmpNoad = entity.noad
        if (tmpNoad == null) {
            _tmp_2 = null
        } else {
            _tmp_2 = if (tmpNoad) 1 else 0
        }
        if (_tmp_2 == null) {
            statement.bindNull(50)
        } else {
            statement.bindLong(50, _tmp_2.toLong())
        }
        // prgads follows the same three-state mapping at index 51; for example, false binds the
        // integer 0.
        val _tmp_3: Int?
        val tmpPrgads = entity.prgads
        if (tmpPrgads == null) {
            _tmp_3 = null
        } else {
            _tmp_3 = if (tmpPrgads) 1 else 0
        }
        if (_tmp_3 == null) {
            statement.bindNull(51)
        } else {
            statement.bindLong(51, _tmp_3.toLong())
        }
        val tmpAuthorDetailToString: String? =
            SeithiTypeConverter.authorDetailsToString(entity.authorDetail)
        if (tmpAuthorDetailToString == null) {
            statement.bindNull(52)
        } else {
            statement.bindText(52, tmpAuthorDetailToString)
        }
        // fieldHideTimestamp is bound as text, so it is not converted the way the values at
        // indexes 12 and 13 are.
        val tmpFieldHideTimestamp = entity.fieldHideTimestamp
        if (tmpFieldHideTimestamp == null) {
            statement.bindNull(53)
        } else {
            statement.bindText(53, tmpFieldHideTimestamp)
        }
        // relatedStoryType is numeric and bound with bindLong. It is one of six integer bindings,
        // at indexes 12, 13, 38, 50, 51 and 54.
        val tmpRelatedStoryType = entity.relatedStoryType
        if (tmpRelatedStoryType == null) {
            statement.bindNull(54)
        } else {
            statement.bindLong(54, tmpRelatedStoryType.toLong())
        }
        // englishCategory is its own text column, written independently of category at index 2.
        val tmpEnglishCategory = entity.englishCategory
        if (tmpEnglishCategory == null) {
            statement.bindNull(55)
        } else {
            statement.bindText(55, tmpEnglishCategory)
        }
        val tmpFieldSubHead = entity.fieldSubHead
        if (tmpFieldSubHead == null) {
            statement.bindNull(56)
        } else {
            statement.bindText(56, tmpFieldSubHead)
        }
        val tmpFieldShortTitle = entity.fieldShortTitle
        if (tmpFieldShortTitle == null) {
            statement.bindNull(57)
        } else {
            statement.bindText(57, tmpFieldShortTitle)
        }
        val tmpFieldBrief = entity.fieldBrief
        if (tmpFieldBrief == null) {
            statement.bindNull(58)
        } else {
            statement.bindText(58, tmpFieldBrief)
        }
        // readingTime, the last column, is text at index 59. A new column must be added to both
        // the column list and the placeholder list in createQuery, and bound at index 60 here.
        val tmpReadingTime = entity.readingTime
        if (tmpReadingTime == null) {
            statement.bindNull(59)
        } else {
            statement.bindText(59, tmpReadingTime)
        }
    }
}
