/*
 * Writes a StoryEntity as one row of the story table using INSERT OR IGNORE. When the new row
 * conflicts with an existing one, the new values are dropped and the stored story stays as it was;
 * the other insert adapters here replace the row instead. bind fills the placeholders in
 * createQuery's column order. Plain strings are bound directly, nested objects and lists are first
 * turned into text by SeithiTypeConverter, dates become integers, and nullable booleans become 1,
 * 0 or NULL. A column added to the SQL needs a bind call at the matching index, and every later
 * index shifts by one.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.StoryEntity

internal class StoryInsertAdapter : EntityInsertAdapter<StoryEntity>() {
    /**
     * The column list is the contract with bind: a column's position in the list is its
     * placeholder index, so id is 1, publish_date is 12 and reading_time is 59. Several columns
     * are named differently from their fields, such as duration_sec from durationSeconds, sponsors
     * from sponsorsJson, content from contentJson and component from componentJson.
     */
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `story` (`id`,`category`,`title`,`name`,`audio_url`,`duration_sec`,`embed_url`,`episode`,`image_uri`,`brief`,`poem_verses`,`publish_date`,`last_updated`,`image_url`,`url`,`tldr`,`source`,`sponsor_text`,`sponsors`,`author_ids`,`category_ids`,`topic_ids`,`content`,`flag`,`live_blog_source`,`hero_video`,`hero_gallery`,`hero_image`,`hero_caption`,`mobile_widget_ids`,`nid`,`tid`,`uuid`,`description`,`type`,`component`,`string_publish_date`,`duration`,`programme`,`landing_page`,`video_program_title`,`radio_station`,`audio_info`,`program_info`,`content_origin`,`season`,`content_origin_id`,`media_type`,`schedule_date`,`no_ad`,`prgads`,`author_detail`,`field_hide_timestamp`,`related_story_type`,`english_category`,`field_subhead`,`field_short_title`,`field_brief`,`reading_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Only id is bound without a null check, so it must always be set. Every other field follows
     * the same pattern: read the value once into a local, then call bindNull or the typed binder
     * at its index.
     */
    protected override fun bind(statement: SQLiteStatement, entity: StoryEntity) {
        statement.bindText(1, entity.id)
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
        // durationSeconds is text stored in duration_sec, while durationInSeconds further down is
        // an Int stored in duration. The two columns are filled independently, and nothing here
        // keeps them consistent.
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
        val _tmpBrief: String? = entity.brief
        if (_tmpBrief == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpBrief)
        }
        val _tmpPoemVerses: String? = entity.poemVerses
        if (_tmpPoemVerses == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpPoemVerses)
        }
        // Both timestamps pass through SeithiTypeConverter.instantToLong and are stored as
        // integers. Because that result is declared nullable, the null check is made on the
        // converted value, not on the entity field.
        val _tmpPublishDate: Long? = SeithiTypeConverter.instantToLong(entity.publishDate)
        if (_tmpPublishDate == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12, _tmpPublishDate)
        }
        val _tmpLastUpdated: Long? = SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (_tmpLastUpdated == null) {
            statement.bindNull(13)
        } else {
            statement.bindLong(13, _tmpLastUpdated)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmpImageUrl)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmpUrl)
        }
        val _tmpTldr: String? = entity.tldr
        if (_tmpTldr == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmpTldr)
        }
        val _tmpSource: String? = entity.source
        if (_tmpSource == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, _tmpSource)
        }
        val _tmpSponsorText: String? = entity.sponsorText
        if (_tmpSponsorText == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, _tmpSponsorText)
        }
        // sponsorsJson is stored as given. It is not parsed or checked here, so the sponsors
        // column holds whatever string the entity carries, and the same holds for contentJson and
        // componentJson.
        val _tmpSponsorsJson: String? = entity.sponsorsJson
        if (_tmpSponsorsJson == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, _tmpSponsorsJson)
        }
        // Each id list is flattened to one text value by SeithiTypeConverter.stringListToString.
        // The same function serves category ids, topic ids, mobile widget ids and radioStation, so
        // all of these columns share one text format.
        val _tmpAuthorIds: String? = SeithiTypeConverter.stringListToString(entity.authorIds)
        if (_tmpAuthorIds == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, _tmpAuthorIds)
        }
        val _tmpCategoryIds: String? = SeithiTypeConverter.stringListToString(entity.categoryIds)
        if (_tmpCategoryIds == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, _tmpCategoryIds)
        }
        val _tmpTopicIds: String? = SeithiTypeConverter.stringListToString(entity.topicIds)
        if (_tmpTopicIds == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22, _tmpTopicIds)
        }
        val _tmpContentJson: String? = entity.contentJson
        if (_tmpContentJson == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, _tmpContentJson)
        }
        val _tmpFlag: String? = entity.flag
        if (_tmpFlag == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, _tmpFlag)
        }
        val _tmpLiveBlogSource: String? = entity.liveBlogSource
        if (_tmpLiveBlogSource == null) {
            statement.bindNull(25)
        } else {
            statement.bindText(25, _tmpLiveBlogSource)
        }
        // Each of the three hero objects has its own converter to text. A null from any converter
        // leaves only that column NULL, so a stored story can hold any mix of hero video, gallery
        // and image.
        val _tmpHeroVideo: String? = SeithiTypeConverter.heroVideoEntityToString(entity.heroVideo)
        if (_tmpHeroVideo == null) {
            statement.bindNull(26)
        } else {
            statement.bindText(26, _tmpHeroVideo)
        }
        val _tmpHeroGallery: String? = SeithiTypeConverter.heroGalleryEntityToString(entity.heroGallery)
        if (_tmpHeroGallery == null) {
            statement.bindNull(27)
        } else {
            statement.bindText(27, _tmpHeroGallery)
        }
        val _tmpHeroImage: String? = SeithiTypeConverter.heroImageEntityToString(entity.heroImage)
        if (_tmpHeroImage == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, _tmpHeroImage)
        }
        val _tmpHeroCaption: String? = entity.heroCaption
        if (_tmpHeroCaption == null) {
            statement.bindNull(29)
        } else {
            statement.bindText(29, _tmpHeroCaption)
        }
        // The widget ids are kept here as one text list on the story row. This is separate from
        // the story_cia_widget rows that StoryCiaWidgetJunctionInsertAdapter writes, and this
        // adapter fills only the list column.
        val _tmpMobileWidgetIds: String? = SeithiTypeConverter.stringListToString(entity.mobileWidgetIds)
        if (_tmpMobileWidgetIds == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, _tmpMobileWidgetIds)
        }
        val _tmpNid: String? = entity.nid
        if (_tmpNid == null) {
            statement.bindNull(31)
        } else {
            statement.bindText(31, _tmpNid)
        }
        val _tmpTid: String? = entity.tid
        if (_tmpTid == null) {
            statement.bindNull(32)
        } else {
            statement.bindText(32, _tmpTid)
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
            statement.bindNull(33)
        } else {
            statement.bindText(33, _tmpUuid)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
            statement.bindNull(34)
        } else {
            statement.bindText(34, _tmpDescription)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
            statement.bindNull(35)
        } else {
            statement.bindText(35, _tmpType)
        }
        val _tmpComponentJson: String? = entity.componentJson
        if (_tmpComponentJson == null) {
            statement.bindNull(36)
        } else {
            statement.bindText(36, _tmpComponentJson)
        }
        // stringPublishDate keeps a text form next to the integer publish_date at index 12. Both
        // are bound as given, and nothing here makes them agree.
        val _tmpStringPublishDate: String? = entity.stringPublishDate
        if (_tmpStringPublishDate == null) {
            statement.bindNull(37)
        } else {
            statement.bindText(37, _tmpStringPublishDate)
        }
        // The nullable Int is widened to Long. For example, 125 is stored as the integer 125 and
        // null as NULL.
        val _tmpDurationInSeconds: Int? = entity.durationInSeconds
        if (_tmpDurationInSeconds == null) {
            statement.bindNull(38)
        } else {
            statement.bindLong(38, _tmpDurationInSeconds.toLong())
        }
        // programme, audioInfo, programInfo, season and authorDetail each go through their own
        // SeithiTypeConverter method to text before binding. A null result from any of them binds
        // NULL at that index.
        val _tmpProgramme: String? = SeithiTypeConverter.programmeEntityToString(entity.programme)
        if (_tmpProgramme == null) {
            statement.bindNull(39)
        } else {
            statement.bindText(39, _tmpProgramme)
        }
        val _tmpLandingPage: String? = entity.landingPage
        if (_tmpLandingPage == null) {
            statement.bindNull(40)
        } else {
            statement.bindText(40, _tmpLandingPage)
        }
        val _tmpVideoProgramTitle: String? = entity.videoProgramTitle
        if (_tmpVideoProgramTitle == null) {
            statement.bindNull(41)
        } else {
            statement.bindText(41, _tmpVideoProgramTitle)
        }
        val _tmpRadioStation: String? = SeithiTypeConverter.stringListToString(entity.radioStation)
        if (_tmpRadioStation == null) {
            statement.bindNull(42)
        } else {
            statement.bindText(42, _tmpRadioStation)
        }
        val _tmpAudioInfo: String? = SeithiTypeConverter.audioInfoToString(entity.audioInfo)
        if (_tmpAudioInfo == null) {
            statement.bindNull(43)
        } else {
            statement.bindText(43, _tmpAudioInfo)
        }
        val _tmpProgramInfo: String? = SeithiTypeConverter.programInfoToString(entity.programInfo)
        if (_tmpProgramInfo == null) {
            statement.bindNull(44)
        } else {
            statement.bindText(44, _tmpProgramInfo)
        }
        val _tmpContentOrigin: String? = entity.contentOrigin
        if (_tmpContentOrigin == null) {
            statement.bindNull(45)
        } else {
            statement.bindText(45, _tmpContentOrigin)
        }
        val _tmpSeason: String? = SeithiTypeConverter.seasonToString(entity.season)
        if (_tmpSeason == null) {
            statement.bindNull(46)
        } else {
            statement.bindText(46, _tmpSeason)
        }
        val _tmpContentOriginId: String? = entity.contentOriginId
        if (_tmpContentOriginId == null) {
            statement.bindNull(47)
        } else {
            statement.bindText(47, _tmpContentOriginId)
        }
        val _tmpMediaType: String? = entity.mediaType
        if (_tmpMediaType == null) {
            statement.bindNull(48)
        } else {
            statement.bindText(48, _tmpMediaType)
        }
        val _tmpScheduleDate: String? = entity.scheduleDate
        if (_tmpScheduleDate == null) {
            statement.bindNull(49)
        } else {
            statement.bindText(49, _tmpScheduleDate)
        }
        // noad is a nullable Boolean mapped to three states: true binds 1, false binds 0 and null
        // binds NULL, so the no_ad column can tell an unset flag from false. prgads at index 51
        // follows the same rule.
        val _tmpNoad: Int? = entity.noad?.let { if (it) 1 else 0 }
        if (_tmpNoad == null) {
            statement.bindNull(50)
        } else {
            statement.bindLong(50, _tmpNoad.toLong())
        }
        val _tmpPrgads: Int? = entity.prgads?.let { if (it) 1 else 0 }
        if (_tmpPrgads == null) {
            statement.bindNull(51)
        } else {
            statement.bindLong(51, _tmpPrgads.toLong())
        }
        // author_detail holds the converted author objects, while author_ids at index 20 holds
        // only the id list. The two are written independently.
        val _tmpAuthorDetail: String? = SeithiTypeConverter.authorDetailsToString(entity.authorDetail)
        if (_tmpAuthorDetail == null) {
            statement.bindNull(52)
        } else {
            statement.bindText(52, _tmpAuthorDetail)
        }
        val _tmpFieldHideTimestamp: String? = entity.fieldHideTimestamp
        if (_tmpFieldHideTimestamp == null) {
            statement.bindNull(53)
        } else {
            statement.bindText(53, _tmpFieldHideTimestamp)
        }
        // relatedStoryType is a nullable Int stored as an integer at index 54, with null kept as
        // NULL.
        val _tmpRelatedStoryType: Int? = entity.relatedStoryType
        if (_tmpRelatedStoryType == null) {
            statement.bindNull(54)
        } else {
            statement.bindLong(54, _tmpRelatedStoryType.toLong())
        }
        val _tmpEnglishCategory: String? = entity.englishCategory
        if (_tmpEnglishCategory == null) {
            statement.bindNull(55)
        } else {
            statement.bindText(55, _tmpEnglishCategory)
        }
        val _tmpFieldSubHead: String? = entity.fieldSubHead
        if (_tmpFieldSubHead == null) {
            statement.bindNull(56)
        } else {
            statement.bindText(56, _tmpFieldSubHead)
        }
        val _tmpFieldShortTitle: String? = entity.fieldShortTitle
        if (_tmpFieldShortTitle == null) {
            statement.bindNull(57)
        } else {
            statement.bindText(57, _tmpFieldShortTitle)
        }
        val _tmpFieldBrief: String? = entity.fieldBrief
        if (_tmpFieldBrief == null) {
            statement.bindNull(58)
        } else {
            statement.bindText(58, _tmpFieldBrief)
        }
        // readingTime is text even though it sounds numeric. It is the last placeholder, so a
        // column added after it must bind at index 60.
        val _tmpReadingTime: String? = entity.readingTime
        if (_tmpReadingTime == null) {
            statement.bindNull(59)
        } else {
            statement.bindText(59, _tmpReadingTime)
        }
    }
}
