/*
 * Writes a full StoryEntity over the matching row of the `story` table as a Room update adapter.
 * createQuery returns one UPDATE with 59 SET placeholders and a final WHERE `id` placeholder. bind
 * fills all 60 positions from the entity in the same order and binds SQL NULL for any null field.
 * Dates, string lists and nested objects are converted by SeithiTypeConverter into a Long or TEXT
 * value before binding, and the two ad flags become 1 or 0. Room prepares the query and then calls
 * bind for each entity, so the column order in createQuery and the indexes in bind must stay in
 * step.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter

import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.StoryEntity

import androidx.sqlite.SQLiteStatement

/**
 * Each call overwrites all 59 listed columns. These include podcast, video, origin, author and
 * subtitle columns that StoryAdditionalDetailsUpdateAdapter leaves alone.
 */
class StoryUpdateAdapter : EntityDeleteOrUpdateAdapter<StoryEntity>() {
    /**
     * With OR IGNORE, a row whose update would break a constraint is skipped without an error, so
     * the caller gets no signal. An id that matches no row also changes nothing. The placeholder
     * order fixes the bind indexes: `category` is 2, `type` is 35, `reading_time` is 59 and the
     * WHERE `id` is 60.
     */
    public override fun createQuery(): String {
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
     * Each nullable value is checked before binding because bindText and bindLong take non-null
     * arguments. The null branch binds NULL at the same index, so no placeholder is left unset.
     * Adding a column means changing the SQL string and renumbering every later bind, including
     * the final WHERE index.
     */
    public override fun bind(statement: SQLiteStatement, entity: StoryEntity) {
        // The id is written into SET at index 1 and matched in WHERE at index 60. Binding the same
        // value in both places keeps the primary key unchanged.
        statement.bindText(1, entity.id)
        if (entity.category == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, entity.category)
        }
        if (entity.title == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, entity.title)
        }
        if (entity.name == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, entity.name)
        }
        if (entity.audioUrl == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, entity.audioUrl)
        }
        // durationSeconds goes into `duration_sec` as TEXT. It is separate from durationInSeconds,
        // which fills the integer `duration` column at index 38.
        if (entity.durationSeconds == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, entity.durationSeconds)
        }
        if (entity.embedUrl == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, entity.embedUrl)
        }
        if (entity.episode == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, entity.episode)
        }
        if (entity.imageUri == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, entity.imageUri)
        }
        if (entity.brief == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, entity.brief)
        }
        if (entity.poemVerses == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, entity.poemVerses)
        }
        // Publish and last-updated dates are converted to Long by instantToLong and bound as
        // integers. A null converter result is bound as NULL.
        val publishDateMillis: Long? = SeithiTypeConverter.instantToLong(entity.publishDate)
        if (publishDateMillis == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12, publishDateMillis)
        }
        val lastUpdatedMillis: Long? = SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (lastUpdatedMillis == null) {
            statement.bindNull(13)
        } else {
            statement.bindLong(13, lastUpdatedMillis)
        }
        if (entity.imageUrl == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, entity.imageUrl)
        }
        if (entity.url == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, entity.url)
        }
        if (entity.tldr == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, entity.tldr)
        }
        if (entity.source == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, entity.source)
        }
        if (entity.sponsorText == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, entity.sponsorText)
        }
        if (entity.sponsorsJson == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, entity.sponsorsJson)
        }
        // The author, category, topic, widget and radio station id lists each become one TEXT
        // value through stringListToString.
        val authorIdsString: String? = SeithiTypeConverter.stringListToString(entity.authorIds)
        if (authorIdsString == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, authorIdsString)
        }
        val categoryIdsString: String? = SeithiTypeConverter.stringListToString(entity.categoryIds)
        if (categoryIdsString == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, categoryIdsString)
        }
        val topicIdsString: String? = SeithiTypeConverter.stringListToString(entity.topicIds)
        if (topicIdsString == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22, topicIdsString)
        }
        if (entity.contentJson == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, entity.contentJson)
        }
        if (entity.flag == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, entity.flag)
        }
        if (entity.liveBlogSource == null) {
            statement.bindNull(25)
        } else {
            statement.bindText(25, entity.liveBlogSource)
        }
        // Hero video, gallery and image objects are serialised by separate converters and bound as
        // TEXT.
        val heroVideoString: String? = SeithiTypeConverter.heroVideoEntityToString(entity.heroVideo)
        if (heroVideoString == null) {
            statement.bindNull(26)
        } else {
            statement.bindText(26, heroVideoString)
        }
        val heroGalleryString: String? = SeithiTypeConverter.heroGalleryEntityToString(entity.heroGallery)
        if (heroGalleryString == null) {
            statement.bindNull(27)
        } else {
            statement.bindText(27, heroGalleryString)
        }
        val heroImageString: String? = SeithiTypeConverter.heroImageEntityToString(entity.heroImage)
        if (heroImageString == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, heroImageString)
        }
        if (entity.heroCaption == null) {
            statement.bindNull(29)
        } else {
            statement.bindText(29, entity.heroCaption)
        }
        val mobileWidgetIdsString: String? = SeithiTypeConverter.stringListToString(entity.mobileWidgetIds)
        if (mobileWidgetIdsString == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, mobileWidgetIdsString)
        }
        if (entity.nid == null) {
            statement.bindNull(31)
        } else {
            statement.bindText(31, entity.nid)
        }
        if (entity.tid == null) {
            statement.bindNull(32)
        } else {
            statement.bindText(32, entity.tid)
        }
        if (entity.uuid == null) {
            statement.bindNull(33)
        } else {
            statement.bindText(33, entity.uuid)
        }
        if (entity.description == null) {
            statement.bindNull(34)
        } else {
            statement.bindText(34, entity.description)
        }
        // `type` sits at index 35 here but at index 2 in the partial adapter. Indexes follow each
        // query's own column order, not a shared numbering.
        if (entity.type == null) {
            statement.bindNull(35)
        } else {
            statement.bindText(35, entity.type)
        }
        if (entity.componentJson == null) {
            statement.bindNull(36)
        } else {
            statement.bindText(36, entity.componentJson)
        }
        if (entity.stringPublishDate == null) {
            statement.bindNull(37)
        } else {
            statement.bindText(37, entity.stringPublishDate)
        }
        // durationInSeconds is widened to Long for binding. For example, 125 binds as 125L in
        // `duration`.
        if (entity.durationInSeconds == null) {
            statement.bindNull(38)
        } else {
            statement.bindLong(38, entity.durationInSeconds!!.toLong())
        }
        val programmeString: String? = SeithiTypeConverter.programmeEntityToString(entity.programme)
        if (programmeString == null) {
            statement.bindNull(39)
        } else {
            statement.bindText(39, programmeString)
        }
        if (entity.landingPage == null) {
            statement.bindNull(40)
        } else {
            statement.bindText(40, entity.landingPage)
        }
        if (entity.videoProgramTitle == null) {
            statement.bindNull(41)
        } else {
            statement.bindText(41, entity.videoProgramTitle)
        }

        val radioStationString: String? = SeithiTypeConverter.stringListToString(entity.radioStation)
        if (radioStationString == null) {
            statement.bindNull(42)
        } else {
            statement.bindText(42, radioStationString)
        }

        val audioInfoString: String? = SeithiTypeConverter.audioInfoToString(entity.audioInfo)
        if (audioInfoString == null) {
            statement.bindNull(43)
        } else {
            statement.bindText(43, audioInfoString)
        }

        val programInfoString: String? = SeithiTypeConverter.programInfoToString(entity.programInfo)
        if (programInfoString == null) {
            statement.bindNull(44)
        } else {
            statement.bindText(44, programInfoString)
        }

        if (entity.contentOrigin == null) {
            statement.bindNull(45)
        } else {
            statement.bindText(45, entity.contentOrigin)
        }

        val seasonString: String? = SeithiTypeConverter.seasonToString(entity.season)
        if (seasonString == null) {
            statement.bindNull(46)
        } else {
            statement.bindText(46, seasonString)
        }

        if (entity.contentOriginId == null) {
            statement.bindNull(47)
        } else {
            statement.bindText(47, entity.contentOriginId)
        }

        if (entity.mediaType == null) {
            statement.bindNull(48)
        } else {
            statement.bindText(48, entity.mediaType)
        }

        if (entity.scheduleDate == null) {
            statement.bindNull(49)
        } else {
            statement.bindText(49, entity.scheduleDate)
        }

        // Ad flags become 1 for true and 0 for false, and null stays NULL. The stored column can
        // therefore tell an unset flag from false.
        val noAD = entity.noad?.let { if (it) 1 else 0 }

        if (noAD == null) {
            statement.bindNull(50)
        } else {
            statement.bindLong(50, noAD.toLong())
        }

        val prgADS = entity.prgads?.let { if (it) 1 else 0 }

        if (prgADS == null) {
            statement.bindNull(51)
        } else {
            statement.bindLong(51, prgADS.toLong())
        }

        // The author details are serialised by their own converter into TEXT for `author_detail`.
        // The column gets NULL when the converter returns null.
        val authorDetailString: String? = SeithiTypeConverter.authorDetailsToString(entity.authorDetail)


        if (authorDetailString == null) {
            statement.bindNull(52)
        } else {
            statement.bindText(52, authorDetailString)
        }

        if (entity.fieldHideTimestamp == null) {
            statement.bindNull(53)
        } else {
            statement.bindText(53, entity.fieldHideTimestamp)
        }

        // relatedStoryType is stored as an integer rather than text, widened with toLong.
        if (entity.relatedStoryType == null) {
            statement.bindNull(54)
        } else {
            statement.bindLong(54, entity.relatedStoryType!!.toLong())
        }

        if (entity.englishCategory == null) {
            statement.bindNull(55)
        } else {
            statement.bindText(55, entity.englishCategory)
        }

        if (entity.fieldSubHead == null) {
            statement.bindNull(56)
        } else {
            statement.bindText(56, entity.fieldSubHead)
        }
        if (entity.fieldShortTitle == null) {
            statement.bindNull(57)
        } else {
            statement.bindText(57, entity.fieldShortTitle)
        }
        if (entity.fieldBrief == null) {
            statement.bindNull(58)
        } else {
            statement.bindText(58, entity.fieldBrief)
        }

        if (entity.readingTime == null) {
            statement.bindNull(59)
        } else {
            statement.bindText(59, entity.readingTime)
        }

        // Index 60 fills the WHERE clause and selects the row to overwrite by the entity's id.
        // Nothing is updated when no row has that id.
        statement.bindText(60, entity.id)
    }
}
