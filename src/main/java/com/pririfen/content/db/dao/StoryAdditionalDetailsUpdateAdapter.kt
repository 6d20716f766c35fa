package com.pririfen.content.db.dao

import androidx.room.f_2

import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity

import x2.d_2

/**
 * Updates only the 37 story columns carried by StoryAdditionalDetailsEntity. Columns that are not
 * in the SET list, such as category, name, audio_url, description and author_detail, keep their
 * stored values. Null fields on this entity still overwrite their own columns with NULL.
 */
class StoryAdditionalDetailsUpdateAdapter : f_2<StoryAdditionalDetailsEntity>() {
    /**
     * OR ABORT makes a constraint violation fail this statement and undo its changes, unlike the
     * OR IGNORE used by StoryUpdateAdapter. 37 SET columns plus the WHERE id give 38 placeholders,
     * which bind fills in this exact order.
     */
    public override fun createQuery(): String = "UPDATE OR ABORT `story` SET `id` = ?,`type` = ?,`title` = ?,`field_hide_timestamp` = ?,"+
            "`publish_date` = ?,`last_updated` = ?,`url` = ?,`brief` = ?,`poem_verses` = ?,`tldr` = ?,`source` = ?,`sponsor_text` = ?," +
            "`sponsors` = ?,`author_ids` = ?,`category_ids` = ?,`topic_ids` = ?,`content` = ?,`flag` = ?,`live_blog_source` = ?," +
            "`hero_video` = ?,`hero_gallery` = ?,`hero_image` = ?,`hero_caption` = ?,`mobile_widget_ids` = ?,`component` = ?,`string_publish_date` = ?," +
            "`uuid` = ?,`programme` = ?,`radio_station` = ?,`audio_info` = ?,`program_info` = ?,`season` = ?,`media_type` = ?,"+
            "`schedule_date` = ?,`no_ad` = ?,`prgads` = ?,`reading_time` = ? WHERE `id` = ?"

    /**
     * Positions follow this query's column order, not StoryUpdateAdapter's, so the same column can
     * have different numbers in the two adapters. For example, title is 3 in both, but brief is 8
     * here and 10 there.
     */
    public override fun bind(statement: d_2, entity: StoryAdditionalDetailsEntity) {
        statement.H(1, entity.id)
        if (entity.type == null) {
            statement.j(2)
        } else {
            statement.H(2, entity.type)
        }
        if (entity.title == null) {
            statement.j(3)
        } else {
            statement.H(3, entity.title)
        }

        if (entity.fieldHideTimestamp == null) {
            statement.j(4)
        } else {
            statement.H(4, entity.fieldHideTimestamp)
        }
        val publishDateMillis: Long? = SeithiTypeConverter.instantToLong(entity.publishDate)
        if (publishDateMillis == null) {
            statement.j(5)
        } else {
            statement.i(5, publishDateMillis)
        }
        val lastUpdatedMillis: Long? = SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (lastUpdatedMillis == null) {
            statement.j(6)
        } else {
            statement.i(6, lastUpdatedMillis)
        }
        if (entity.url == null) {
            statement.j(7)
        } else {
            statement.H(7, entity.url)
        }
        if (entity.brief == null) {
            statement.j(8)
        } else {
            statement.H(8, entity.brief)
        }
        if (entity.poemVerses == null) {
            statement.j(9)
        } else {
            statement.H(9, entity.poemVerses)
        }
        if (entity.tldr == null) {
            statement.j(10)
        } else {
            statement.H(10, entity.tldr)
        }
        if (entity.source == null) {
            statement.j(11)
        } else {
            statement.H(11, entity.source)
        }
        if (entity.sponsorText == null) {
            statement.j(12)
        } else {
            statement.H(12, entity.sponsorText)
        }
        if (entity.sponsorsJson == null) {
            statement.j(13)
        } else {
            statement.H(13, entity.sponsorsJson)
        }
        val authorIdsString: String? = SeithiTypeConverter.stringListToString(entity.authorIds)
        if (authorIdsString == null) {
            statement.j(14)
        } else {
            statement.H(14, authorIdsString)
        }
        val categoryIdsString: String? = SeithiTypeConverter.stringListToString(entity.categoryIds)
        if (categoryIdsString == null) {
            statement.j(15)
        } else {
            statement.H(15, categoryIdsString)
        }
        val topicIdsString: String? = SeithiTypeConverter.stringListToString(entity.topicIds)
        if (topicIdsString == null) {
            statement.j(16)
        } else {
            statement.H(16, topicIdsString)
        }
        if (entity.contentJson == null) {
            statement.j(17)
        } else {
            statement.H(17, entity.contentJson)
        }
        if (entity.flag == null) {
            statement.j(18)
        } else {
            statement.H(18, entity.flag)
        }
        if (entity.liveBlogSource == null) {
            statement.j(19)
        } else {
            statement.H(19, entity.liveBlogSource)
        }

        val heroVideoString: String? = SeithiTypeConverter.heroVideoEntityToString(entity.heroVideo)
        if (heroVideoString == null) {
            statement.j(20)
        } else {
            statement.H(20, heroVideoString)
        }
        val heroGalleryString: String? = SeithiTypeConverter.heroGalleryEntityToString(entity.heroGallery)
        if (heroGalleryString == null) {
            statement.j(21)
        } else {
            statement.H(21, heroGalleryString)
        }
        val heroImageString: String? = SeithiTypeConverter.heroImageEntityToString(entity.heroImage)
        if (heroImageString == null) {
            statement.j(22)
        } else {
            statement.H(22, heroImageString)
        }
        if (entity.heroCaption == null) {
            statement.j(23)
        } else {
            statement.H(23, entity.heroCaption)
        }
        // ciaWidgetIds fills the mobile_widget_ids column at position 24, so the field name and
        // the column name differ.
        val ciaWidgetIdsString: String? = SeithiTypeConverter.stringListToString(entity.ciaWidgetIds)
        if (ciaWidgetIdsString == null) {
            statement.j(24)
        } else {
            statement.H(24, ciaWidgetIdsString)
        }

        if (entity.componentJson == null) {
            statement.j(25)
        } else {
            statement.H(25, entity.componentJson)
        }

        if (entity.stringPublishDate == null) {
            statement.j(26)
        } else {
            statement.H(26, entity.stringPublishDate)
        }

        if (entity.uuid == null) {
            statement.j(27)
        } else {
            statement.H(27, entity.uuid)
        }

        val programmeString: String? = SeithiTypeConverter.programmeEntityToString(entity.programme)
        if (programmeString == null) {
            statement.j(28)
        } else {
            statement.H(28, programmeString)
        }

        val radioStationString: String? = SeithiTypeConverter.stringListToString(entity.radioStation)
        if (radioStationString == null) {
            statement.j(29)
        } else {
            statement.H(29, radioStationString)
        }

        val audioInfoString: String? = SeithiTypeConverter.audioInfoToString(entity.audioInfo)
        if (audioInfoString == null) {
            statement.j(30)
        } else {
            statement.H(30, audioInfoString)
        }

        val programInfoString: String? = SeithiTypeConverter.programInfoToString(entity.programInfo)
        if (programInfoString == null) {
            statement.j(31)
        } else {
            statement.H(31, programInfoString)
        }

        val seasonString: String? = SeithiTypeConverter.seasonToString(entity.season)
        if (seasonString == null) {
            statement.j(32)
        } else {
            statement.H(32, seasonString)
        }

        if (entity.mediaType == null) {
            statement.j(33)
        } else {
            statement.H(33, entity.mediaType)
        }

        if (entity.scheduleDate == null) {
            statement.j(34)
        } else {
            statement.H(34, entity.scheduleDate)
        }

        // Encoded as true to 1, false to 0 and null to NULL, the same encoding StoryUpdateAdapter
        // uses.
        val noAD = entity.noad?.let { if (it) 1 else 0 }

        if (noAD == null) {
            statement.j(35)
        } else {
            statement.i(35, noAD.toLong())
        }

        val prgADS = entity.prgads?.let { if (it) 1 else 0 }

        if (prgADS == null) {
            statement.j(36)
        } else {
            statement.i(36, prgADS.toLong())
        }

        if (entity.readingTime == null) {
            statement.j(37)
        } else {
            statement.H(37, entity.readingTime)
        }


        // Position 38 is the WHERE id. It repeats the value at position 1, so the row is matched
        // by its own key and that key is written back as it is.
        statement.H(38, entity.id)
    }

}
