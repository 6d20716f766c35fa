package com.pririfen.content.db.dao

import androidx.room.f_2

import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.StoryEntity

import x2.d_2

/**
 * Overwrites every column named in the SET list from a StoryEntity, matched by id. A null field
 * clears the stored value rather than keeping the old one.
 */
class StoryUpdateAdapter : f_2<StoryEntity>() {
    /**
     * OR ABORT means a constraint failure stops this statement and undoes its own changes. If no
     * row has the given id, nothing is written and no error is raised. There are 60 placeholders:
     * 59 in SET and one for id in WHERE.
     */
    override fun createQuery(): String = "UPDATE OR ABORT `story` SET `id` = ?,`category` = ?,`title` = ?,`name` = ?,`audio_url` = ?,`duration_sec` = ?,`embed_url` = ?,`episode` = ?,`image_uri` = ?,`brief` = ?,`poem_verses` = ?,`publish_date` = ?,`last_updated` = ?,`image_url` = ?,`url` = ?,`tldr` = ?,`source` = ?,`sponsor_text` = ?,`sponsors` = ?,`author_ids` = ?,`category_ids` = ?,`topic_ids` = ?,`content` = ?,`flag` = ?,`live_blog_source` = ?,`hero_video` = ?,`hero_gallery` = ?,`hero_image` = ?,`hero_caption` = ?,`mobile_widget_ids` = ?,`nid` = ?,`tid` = ?,`uuid` = ?,`description` = ?,`type` = ?,`component` = ?,`string_publish_date` = ?,`duration` = ?,`programme` = ?,`landing_page` = ?,`video_program_title` = ?,`radio_station` = ?,`audio_info` = ?,`program_info` = ?,`content_origin` = ?,`season` = ?,`content_origin_id` = ?,`media_type` = ?,`schedule_date` = ?,`no_ad` = ?,`prgads` = ?,`author_detail` = ?,`field_hide_timestamp` = ?,`related_story_type` = ?,`english_category` = ?,`field_subhead` = ?,`field_short_title` = ?,`field_brief` = ?,`reading_time` = ? WHERE `id` = ?"

    /**
     * Each index is the position of its `?` in the query text, counting from 1. Adding or moving a
     * column means renumbering every later bind, including the final WHERE index.
     */
    override fun bind(statement: d_2, entity: StoryEntity) {
        // Index 1 sets `id` to the same value used in WHERE at index 60, so the key is rewritten
        // unchanged. id is bound with no null check.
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
        // durationSeconds is a String and fills `duration_sec`; the Int durationInSeconds fills
        // `duration` at index 38. The two must not be swapped.
        val _tmpDuration: String? = entity.durationSeconds
        if (_tmpDuration == null) {
            statement.j(6)
        } else {
            statement.H(6, _tmpDuration)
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
        val _tmpBrief: String? = entity.brief
        if (_tmpBrief == null) {
            statement.j(10)
        } else {
            statement.H(10, _tmpBrief)
        }
        val _tmpPoemVerses: String? = entity.poemVerses
        if (_tmpPoemVerses == null) {
            statement.j(11)
        } else {
            statement.H(11, _tmpPoemVerses)
        }
        // Dates go through the type converter as a Long; a null result stores NULL.
        val _tmpPublishDate: Long? =
            SeithiTypeConverter.instantToLong(entity.publishDate)
        if (_tmpPublishDate == null) {
            statement.j(12)
        } else {
            statement.i(12, _tmpPublishDate)
        }
        val _tmpLastUpdated: Long? =
            SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (_tmpLastUpdated == null) {
            statement.j(13)
        } else {
            statement.i(13, _tmpLastUpdated)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
            statement.j(14)
        } else {
            statement.H(14, _tmpImageUrl)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
            statement.j(15)
        } else {
            statement.H(15, _tmpUrl)
        }
        val _tmpTldr: String? = entity.tldr
        if (_tmpTldr == null) {
            statement.j(16)
        } else {
            statement.H(16, _tmpTldr)
        }
        val _tmpSource: String? = entity.source
        if (_tmpSource == null) {
            statement.j(17)
        } else {
            statement.H(17, _tmpSource)
        }
        val _tmpSponsorText: String? = entity.sponsorText
        if (_tmpSponsorText == null) {
            statement.j(18)
        } else {
            statement.H(18, _tmpSponsorText)
        }
        val _tmpSponsorsJson: String? = entity.sponsorsJson
        if (_tmpSponsorsJson == null) {
            statement.j(19)
        } else {
            statement.H(19, _tmpSponsorsJson)
        }
        // Lists are flattened to one string by the converter, so any code reading these columns
        // must expect that converter's format.
        val _tmpAuthorIds: String? =
            SeithiTypeConverter.stringListToString(entity.authorIds)
        if (_tmpAuthorIds == null) {
            statement.j(20)
        } else {
            statement.H(20, _tmpAuthorIds)
        }
        val _tmpCategoryIds: String? =
            SeithiTypeConverter.stringListToString(entity.categoryIds)
        if (_tmpCategoryIds == null) {
            statement.j(21)
        } else {
            statement.H(21, _tmpCategoryIds)
        }
        val _tmpTopicIds: String? =
            SeithiTypeConverter.stringListToString(entity.topicIds)
        if (_tmpTopicIds == null) {
            statement.j(22)
        } else {
            statement.H(22, _tmpTopicIds)
        }
        val _tmpContentJson: String? = entity.contentJson
        if (_tmpContentJson == null) {
            statement.j(23)
        } else {
            statement.H(23, _tmpContentJson)
        }
        val _tmpFlag: String? = entity.flag
        if (_tmpFlag == null) {
            statement.j(24)
        } else {
            statement.H(24, _tmpFlag)
        }
        val _tmpLiveBlogSource: String? = entity.liveBlogSource
        if (_tmpLiveBlogSource == null) {
            statement.j(25)
        } else {
            statement.H(25, _tmpLiveBlogSource)
        }
        // Hero video, gallery and image objects each become one text value; a null result leaves
        // the column NULL.
        val _tmpHeroVideo: String? =
            SeithiTypeConverter.heroVideoEntityToString(entity.heroVideo)
        if (_tmpHeroVideo == null) {
            statement.j(26)
        } else {
            statement.H(26, _tmpHeroVideo)
        }
        val _tmpHeroGallery: String? =
            SeithiTypeConverter.heroGalleryEntityToString(entity.heroGallery)
        if (_tmpHeroGallery == null) {
            statement.j(27)
        } else {
            statement.H(27, _tmpHeroGallery)
        }
        val _tmpHeroImage: String? =
            SeithiTypeConverter.heroImageEntityToString(entity.heroImage)
        if (_tmpHeroImage == null) {
            statement.j(28)
        } else {
            statement.H(28, _tmpHeroImage)
        }
        val _tmpHeroCaption: String? = entity.heroCaption
        if (_tmpHeroCaption == null) {
            statement.j(29)
        } else {
            statement.H(29, _tmpHeroCaption)
        }
        val _tmpMobileWidgetIds: String? =
            SeithiTypeConverter.stringListToString(entity.mobileWidgetIds)
        if (_tmpMobileWidgetIds == null) {
            statement.j(30)
        } else {
            statement.H(30, _tmpMobileWidgetIds)
        }
        val _tmpNid: String? = entity.nid
        if (_tmpNid == null) {
            statement.j(31)
        } else {
            statement.H(31, _tmpNid)
        }
        val _tmpTid: String? = entity.tid
        if (_tmpTid == null) {
            statement.j(32)
        } else {
            statement.H(32, _tmpTid)
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
            statement.j(33)
        } else {
            statement.H(33, _tmpUuid)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
            statement.j(34)
        } else {
            statement.H(34, _tmpDescription)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
            statement.j(35)
        } else {
            statement.H(35, _tmpType)
        }
        val _tmpComponentJson: String? = entity.componentJson
        if (_tmpComponentJson == null) {
            statement.j(36)
        } else {
            statement.H(36, _tmpComponentJson)
        }
        val _tmpStringPublishDate: String? = entity.stringPublishDate
        if (_tmpStringPublishDate == null) {
            statement.j(37)
        } else {
            statement.H(37, _tmpStringPublishDate)
        }
        // Widened to Long for binding; an Int always fits.
        val _tmpDuration_1: Int? = entity.durationInSeconds
        if (_tmpDuration_1 == null) {
            statement.j(38)
        } else {
            statement.i(38, _tmpDuration_1.toLong())
        }
        val _tmpProgramme: String? =
            SeithiTypeConverter.programmeEntityToString(entity.programme)
        if (_tmpProgramme == null) {
            statement.j(39)
        } else {
            statement.H(39, _tmpProgramme)
        }
        val _tmpLandingPage: String? = entity.landingPage
        if (_tmpLandingPage == null) {
            statement.j(40)
        } else {
            statement.H(40, _tmpLandingPage)
        }
        val _tmpVideoProgramTitle: String? = entity.videoProgramTitle
        if (_tmpVideoProgramTitle == null) {
            statement.j(41)
        } else {
            statement.H(41, _tmpVideoProgramTitle)
        }
        val _tmpRadioStation: String? =
            SeithiTypeConverter.stringListToString(entity.radioStation)
        if (_tmpRadioStation == null) {
            statement.j(42)
        } else {
            statement.H(42, _tmpRadioStation)
        }
        val _tmpAudioInfo: String? =
            SeithiTypeConverter.audioInfoToString(entity.audioInfo)
        if (_tmpAudioInfo == null) {
            statement.j(43)
        } else {
            statement.H(43, _tmpAudioInfo)
        }
        val _tmpProgramInfo: String? =
            SeithiTypeConverter.programInfoToString(entity.programInfo)
        if (_tmpProgramInfo == null) {
            statement.j(44)
        } else {
            statement.H(44, _tmpProgramInfo)
        }
        val _tmpContentOrigin: String? = entity.contentOrigin
        if (_tmpContentOrigin == null) {
            statement.j(45)
        } else {
            statement.H(45, _tmpContentOrigin)
        }
        val _tmpSeason: String? = SeithiTypeConverter.seasonToString(entity.season)
        if (_tmpSeason == null) {
            statement.j(46)
        } else {
            statement.H(46, _tmpSeason)
        }
        val _tmpContentOriginId: String? = entity.contentOriginId
        if (_tmpContentOriginId == null) {
            statement.j(47)
        } else {
            statement.H(47, _tmpContentOriginId)
        }
        val _tmpMediaType: String? = entity.mediaType
        if (_tmpMediaType == null) {
            statement.j(48)
        } else {
            statement.H(48, _tmpMediaType)
        }
        val _tmpScheduleDate: String? = entity.scheduleDate
        if (_tmpScheduleDate == null) {
            statement.j(49)
        } else {
            statement.H(49, _tmpScheduleDate)
        }
        // Stored as 1 for true, 0 for false and NULL when unset, so the three states stay
        // distinct.
        val _tmpNoad: Int? =
            if (entity.noad != null) if (entity.noad!!) 1 else 0 else null
        if (_tmpNoad == null) {
            statement.j(50)
        } else {
            statement.i(50, _tmpNoad.toLong())
        }
        val _tmpPrgads: Int? =
            if (entity.prgads != null) if (entity.prgads!!) 1 else 0 else null
        if (_tmpPrgads == null) {
            statement.j(51)
        } else {
            statement.i(51, _tmpPrgads.toLong())
        }
        val _tmpAuthorDetail: String? =
            SeithiTypeConverter.authorDetailsToString(entity.authorDetail)
        if (_tmpAuthorDetail == null) {
            statement.j(52)
        } else {
            statement.H(52, _tmpAuthorDetail)
        }
        val _tmpFieldHideTimestamp: String? = entity.fieldHideTimestamp
        if (_tmpFieldHideTimestamp == null) {
            statement.j(53)
        } else {
            statement.H(53, _tmpFieldHideTimestamp)
        }
        // A null relatedStoryType stays NULL instead of becoming a number.
        val _tmpRelatedStoryType: Long? = entity.relatedStoryType?.toLong()
        if (_tmpRelatedStoryType == null) {
            statement.j(54)
        } else {
            statement.i(54, _tmpRelatedStoryType)
        }
        val _tmpEnglishCategory: String? = entity.englishCategory
        if (_tmpEnglishCategory == null) {
            statement.j(55)
        } else {
            statement.H(55, _tmpEnglishCategory)
        }
        val _tmpFieldSubHead: String? = entity.fieldSubHead
        if (_tmpFieldSubHead == null) {
            statement.j(56)
        } else {
            statement.H(56, _tmpFieldSubHead)
        }
        val _tmpFieldShortTitle: String? = entity.fieldShortTitle
        if (_tmpFieldShortTitle == null) {
            statement.j(57)
        } else {
            statement.H(57, _tmpFieldShortTitle)
        }
        val _tmpFieldBrief: String? = entity.fieldBrief
        if (_tmpFieldBrief == null) {
            statement.j(58)
        } else {
            statement.H(58, _tmpFieldBrief)
        }
        val _tmpReadingTime: String? = entity.readingTime
        if (_tmpReadingTime == null) {
            statement.j(59)
        } else {
            statement.H(59, _tmpReadingTime)
        }
        // Index 60 is the WHERE placeholder and must carry the same id as index 1.
        statement.H(60, entity.id)
    }
}
