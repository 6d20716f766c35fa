package com.pririfen.content.db.dao

import androidx.room.f_2

import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.StoryEntity

import x2.d_2

/**
 * Writes every column of a story row from a full StoryEntity, matching the row by id. Any field
 * that is null on the entity overwrites its stored value with NULL, so a partly filled entity
 * clears those columns rather than leaving them as they were.
 */
class StoryUpdateAdapter : f_2<StoryEntity>() {
    public override fun createQuery(): String {
        // OR IGNORE is SQLite's conflict clause: if this update would break a constraint, the row
        // is skipped without an error and the statement carries on. An id with no matching row
        // changes nothing. There are 59 SET columns plus the WHERE id, giving 60 placeholders.
        // bind has to fill all of them in this exact order.
        return "UPDATE OR IGNORE `story` SET `id` = ?,`category` = ?,`title` = ?,`name` = ?,`audio_url` = ?," +
                "`duration_sec` = ?,`embed_url` = ?,`episode` = ?,`image_uri` = ?,`brief` = ?,`poem_verses` = ?," +
                "`publish_date` = ?,`last_updated` = ?,`image_url` = ?,`url` = ?,`tldr` = ?,`source` = ?," +
                "`sponsor_text` = ?,`sponsors` = ?,`author_ids` = ?,`category_ids` = ?,`topic_ids` = ?," +
                "`content` = ?,`flag` = ?,`live_blog_source` = ?,`hero_video` = ?,`hero_gallery` = ?,`hero_image` = ?,`hero_caption` = ?," +
                "`mobile_widget_ids` = ?,`nid` = ?,`tid` = ?,`uuid` = ?,`description` = ?,`type` = ?,`component` = ?," +
                "`string_publish_date` = ?,`duration` = ?,`programme` = ?,`landing_page` = ?,`video_program_title` = ?,`radio_station` = ?," +
                "`audio_info` = ?,`program_info` = ?,`content_origin` = ?,`season` = ?,`content_origin_id` = ?,`media_type` = ?,`schedule_date` = ?," +
                "`no_ad` = ?,`prgads` = ?,`author_detail` = ?,`field_hide_timestamp` = ?,`related_story_type` = ?"+
                ",`english_category` = ?,`field_subhead` = ?,`field_short_title` = ?,`field_brief` = ?,`reading_time` = ? WHERE `id` = ?"
    }

    /**
     * Placeholder positions are fixed by the column order in createQuery. Adding or moving a
     * column means renumbering every later position here, including the final id at 60.
     */
    public override fun bind(statement: d_2, entity: StoryEntity) {
        statement.H(1, entity.id)
        if (entity.category == null) {
            statement.j(2)
        } else {
            statement.H(2, entity.category)
        }
        if (entity.title == null) {
            statement.j(3)
        } else {
            statement.H(3, entity.title)
        }
        if (entity.name == null) {
            statement.j(4)
        } else {
            statement.H(4, entity.name)
        }
        if (entity.audioUrl == null) {
            statement.j(5)
        } else {
            statement.H(5, entity.audioUrl)
        }
        if (entity.durationSeconds == null) {
            statement.j(6)
        } else {
            statement.H(6, entity.durationSeconds)
        }
        if (entity.embedUrl == null) {
            statement.j(7)
        } else {
            statement.H(7, entity.embedUrl)
        }
        if (entity.episode == null) {
            statement.j(8)
        } else {
            statement.H(8, entity.episode)
        }
        if (entity.imageUri == null) {
            statement.j(9)
        } else {
            statement.H(9, entity.imageUri)
        }
        if (entity.brief == null) {
            statement.j(10)
        } else {
            statement.H(10, entity.brief)
        }
        if (entity.poemVerses == null) {
            statement.j(11)
        } else {
            statement.H(11, entity.poemVerses)
        }
        // Dates go through the converter as numbers. Whenever the converter yields null, the
        // column is set to NULL.
        val publishDateMillis: Long? = SeithiTypeConverter.instantToLong(entity.publishDate)
        if (publishDateMillis == null) {
            statement.j(12)
        } else {
            statement.i(12, publishDateMillis)
        }
        val lastUpdatedMillis: Long? = SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (lastUpdatedMillis == null) {
            statement.j(13)
        } else {
            statement.i(13, lastUpdatedMillis)
        }
        if (entity.imageUrl == null) {
            statement.j(14)
        } else {
            statement.H(14, entity.imageUrl)
        }
        if (entity.url == null) {
            statement.j(15)
        } else {
            statement.H(15, entity.url)
        }
        if (entity.tldr == null) {
            statement.j(16)
        } else {
            statement.H(16, entity.tldr)
        }
        if (entity.source == null) {
            statement.j(17)
        } else {
            statement.H(17, entity.source)
        }
        if (entity.sponsorText == null) {
            statement.j(18)
        } else {
            statement.H(18, entity.sponsorText)
        }
        if (entity.sponsorsJson == null) {
            statement.j(19)
        } else {
            statement.H(19, entity.sponsorsJson)
        }
        // Each id list is stored as a single string. The same converter serves the author,
        // category, topic, mobile widget and radio station lists.
        val authorIdsString: String? = SeithiTypeConverter.stringListToString(entity.authorIds)
        if (authorIdsString == null) {
            statement.j(20)
        } else {
            statement.H(20, authorIdsString)
        }
        val categoryIdsString: String? = SeithiTypeConverter.stringListToString(entity.categoryIds)
        if (categoryIdsString == null) {
            statement.j(21)
        } else {
            statement.H(21, categoryIdsString)
        }
        val topicIdsString: String? = SeithiTypeConverter.stringListToString(entity.topicIds)
        if (topicIdsString == null) {
            statement.j(22)
        } else {
            statement.H(22, topicIdsString)
        }
        if (entity.contentJson == null) {
            statement.j(23)
        } else {
            statement.H(23, entity.contentJson)
        }
        if (entity.flag == null) {
            statement.j(24)
        } else {
            statement.H(24, entity.flag)
        }
        if (entity.liveBlogSource == null) {
            statement.j(25)
        } else {
            statement.H(25, entity.liveBlogSource)
        }
        // Each nested hero object is flattened to a string by its own converter, and a null result
        // leaves the column NULL.
        val heroVideoString: String? = SeithiTypeConverter.heroVideoEntityToString(entity.heroVideo)
        if (heroVideoString == null) {
            statement.j(26)
        } else {
            statement.H(26, heroVideoString)
        }
        val heroGalleryString: String? = SeithiTypeConverter.heroGalleryEntityToString(entity.heroGallery)
        if (heroGalleryString == null) {
            statement.j(27)
        } else {
            statement.H(27, heroGalleryString)
        }
        val heroImageString: String? = SeithiTypeConverter.heroImageEntityToString(entity.heroImage)
        if (heroImageString == null) {
            statement.j(28)
        } else {
            statement.H(28, heroImageString)
        }
        if (entity.heroCaption == null) {
            statement.j(29)
        } else {
            statement.H(29, entity.heroCaption)
        }
        val mobileWidgetIdsString: String? = SeithiTypeConverter.stringListToString(entity.mobileWidgetIds)
        if (mobileWidgetIdsString == null) {
            statement.j(30)
        } else {
            statement.H(30, mobileWidgetIdsString)
        }
        if (entity.nid == null) {
            statement.j(31)
        } else {
            statement.H(31, entity.nid)
        }
        if (entity.tid == null) {
            statement.j(32)
        } else {
            statement.H(32, entity.tid)
        }
        if (entity.uuid == null) {
            statement.j(33)
        } else {
            statement.H(33, entity.uuid)
        }
        if (entity.description == null) {
            statement.j(34)
        } else {
            statement.H(34, entity.description)
        }
        if (entity.type == null) {
            statement.j(35)
        } else {
            statement.H(35, entity.type)
        }
        if (entity.componentJson == null) {
            statement.j(36)
        } else {
            statement.H(36, entity.componentJson)
        }
        if (entity.stringPublishDate == null) {
            statement.j(37)
        } else {
            statement.H(37, entity.stringPublishDate)
        }
        // This is position 38, the `duration` column, which is separate from `duration_sec` at
        // position 6 (durationSeconds). The value is converted to Long after the null case has
        // been handled just above.
        if (entity.durationInSeconds == null) {
            statement.j(38)
        } else {
            statement.i(38, entity.durationInSeconds!!.toLong())
        }
        val programmeString: String? = SeithiTypeConverter.programmeEntityToString(entity.programme)
        if (programmeString == null) {
            statement.j(39)
        } else {
            statement.H(39, programmeString)
        }
        if (entity.landingPage == null) {
            statement.j(40)
        } else {
            statement.H(40, entity.landingPage)
        }
        if (entity.videoProgramTitle == null) {
            statement.j(41)
        } else {
            statement.H(41, entity.videoProgramTitle)
        }

        val radioStationString: String? = SeithiTypeConverter.stringListToString(entity.radioStation)
        if (radioStationString == null) {
            statement.j(42)
        } else {
            statement.H(42, radioStationString)
        }

        val audioInfoString: String? = SeithiTypeConverter.audioInfoToString(entity.audioInfo)
        if (audioInfoString == null) {
            statement.j(43)
        } else {
            statement.H(43, audioInfoString)
        }

        val programInfoString: String? = SeithiTypeConverter.programInfoToString(entity.programInfo)
        if (programInfoString == null) {
            statement.j(44)
        } else {
            statement.H(44, programInfoString)
        }

        if (entity.contentOrigin == null) {
            statement.j(45)
        } else {
            statement.H(45, entity.contentOrigin)
        }

        val seasonString: String? = SeithiTypeConverter.seasonToString(entity.season)
        if (seasonString == null) {
            statement.j(46)
        } else {
            statement.H(46, seasonString)
        }

        if (entity.contentOriginId == null) {
            statement.j(47)
        } else {
            statement.H(47, entity.contentOriginId)
        }

        if (entity.mediaType == null) {
            statement.j(48)
        } else {
            statement.H(48, entity.mediaType)
        }

        if (entity.scheduleDate == null) {
            statement.j(49)
        } else {
            statement.H(49, entity.scheduleDate)
        }

        // Booleans are stored as 1 for true and 0 for false. A null flag stays NULL, so an unset
        // flag and false remain distinguishable in the row.
        val noAD = entity.noad?.let { if (it) 1 else 0 }

        if (noAD == null) {
            statement.j(50)
        } else {
            statement.i(50, noAD.toLong())
        }

        val prgADS = entity.prgads?.let { if (it) 1 else 0 }

        if (prgADS == null) {
            statement.j(51)
        } else {
            statement.i(51, prgADS.toLong())
        }

        val authorDetailString: String? = SeithiTypeConverter.authorDetailsToString(entity.authorDetail)


        if (authorDetailString == null) {
            statement.j(52)
        } else {
            statement.H(52, authorDetailString)
        }

        if (entity.fieldHideTimestamp == null) {
            statement.j(53)
        } else {
            statement.H(53, entity.fieldHideTimestamp)
        }

        // related_story_type is converted to Long, like durationInSeconds, rather than written as
        // the field's own value.
        if (entity.relatedStoryType == null) {
            statement.j(54)
        } else {
            statement.i(54, entity.relatedStoryType!!.toLong())
        }

        if (entity.englishCategory == null) {
            statement.j(55)
        } else {
            statement.H(55, entity.englishCategory)
        }

        if (entity.fieldSubHead == null) {
            statement.j(56)
        } else {
            statement.H(56, entity.fieldSubHead)
        }
        if (entity.fieldShortTitle == null) {
            statement.j(57)
        } else {
            statement.H(57, entity.fieldShortTitle)
        }
        if (entity.fieldBrief == null) {
            statement.j(58)
        } else {
            statement.H(58, entity.fieldBrief)
        }

        if (entity.readingTime == null) {
            statement.j(59)
        } else {
            statement.H(59, entity.readingTime)
        }

        // Position 60 is the WHERE clause. The row is found by the same id that position 1 writes
        // back, so the key itself never changes.
        statement.H(60, entity.id)
    }
}
