/*
 * Writes the fields of a StoryAdditionalDetailsEntity back into an existing row of the `story`
 * table through Room's update-adapter contract. createQuery supplies one UPDATE statement with 37
 * SET placeholders and a final WHERE placeholder. bind fills all 38 placeholders in order from the
 * entity, binds SQL NULL for null fields, and first passes dates, id lists and nested objects
 * through SeithiTypeConverter. Room prepares the statement from createQuery and then calls bind
 * for each entity, so the two methods must list columns in the same order. Columns of `story` not
 * named in the query keep their stored values.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter

import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity

import androidx.sqlite.SQLiteStatement

/**
 * Only the columns this partial entity carries are overwritten. Other `story` columns, such as
 * `category` or `audio_url` written by StoryUpdateAdapter, are left as stored.
 */
class StoryAdditionalDetailsUpdateAdapter : EntityDeleteOrUpdateAdapter<StoryAdditionalDetailsEntity>() {
    /**
     * With OR ABORT, a constraint violation stops this statement, undoes its changes and raises an
     * error rather than skipping the row. The row is matched by `id`. If no row has that id, zero
     * rows change and no error results. The order of placeholders sets the bind indexes: `id` is
     * 1, `reading_time` is 37 and the WHERE `id` is 38.
     */
    public override fun createQuery(): String = "UPDATE OR ABORT `story` SET `id` = ?,`type` = ?,`title` = ?,`field_hide_timestamp` = ?,"+
            "`publish_date` = ?,`last_updated` = ?,`url` = ?,`brief` = ?,`poem_verses` = ?,`tldr` = ?,`source` = ?,`sponsor_text` = ?," +
            "`sponsors` = ?,`author_ids` = ?,`category_ids` = ?,`topic_ids` = ?,`content` = ?,`flag` = ?,`live_blog_source` = ?," +
            "`hero_video` = ?,`hero_gallery` = ?,`hero_image` = ?,`hero_caption` = ?,`mobile_widget_ids` = ?,`component` = ?,`string_publish_date` = ?," +
            "`uuid` = ?,`programme` = ?,`radio_station` = ?,`audio_info` = ?,`program_info` = ?,`season` = ?,`media_type` = ?,"+
            "`schedule_date` = ?,`no_ad` = ?,`prgads` = ?,`reading_time` = ? WHERE `id` = ?"

    /**
     * Binds each placeholder by its 1-based position. Each nullable value is checked first because
     * bindText and bindLong take non-null values, so a null field becomes bindNull at the same
     * index. Inserting or removing a column in createQuery shifts every later index, including the
     * final WHERE index.
     */
    public override fun bind(statement: SQLiteStatement, entity: StoryAdditionalDetailsEntity) {
        // The id goes into the SET list as well as the WHERE clause at index 38, so the key is
        // rewritten with its own value and stays unchanged.
        statement.bindText(1, entity.id)
        if (entity.type == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, entity.type)
        }
        if (entity.title == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, entity.title)
        }

        if (entity.fieldHideTimestamp == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, entity.fieldHideTimestamp)
        }
        // Dates are stored as integers: instantToLong turns the Instant into a Long. A null result
        // is written as NULL.
        val publishDateMillis: Long? = SeithiTypeConverter.instantToLong(entity.publishDate)
        if (publishDateMillis == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, publishDateMillis)
        }
        val lastUpdatedMillis: Long? = SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (lastUpdatedMillis == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, lastUpdatedMillis)
        }
        if (entity.url == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, entity.url)
        }
        if (entity.brief == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, entity.brief)
        }
        if (entity.poemVerses == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, entity.poemVerses)
        }
        if (entity.tldr == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, entity.tldr)
        }
        if (entity.source == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, entity.source)
        }
        if (entity.sponsorText == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, entity.sponsorText)
        }
        if (entity.sponsorsJson == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, entity.sponsorsJson)
        }
        // stringListToString flattens each id list into one TEXT value. The category, topic,
        // widget and radio station lists below use the same converter.
        val authorIdsString: String? = SeithiTypeConverter.stringListToString(entity.authorIds)
        if (authorIdsString == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, authorIdsString)
        }
        val categoryIdsString: String? = SeithiTypeConverter.stringListToString(entity.categoryIds)
        if (categoryIdsString == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, categoryIdsString)
        }
        val topicIdsString: String? = SeithiTypeConverter.stringListToString(entity.topicIds)
        if (topicIdsString == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, topicIdsString)
        }
        if (entity.contentJson == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, entity.contentJson)
        }
        if (entity.flag == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, entity.flag)
        }
        if (entity.liveBlogSource == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, entity.liveBlogSource)
        }

        // Hero video, gallery and image objects are each serialised to a string by their own
        // converter and bound as TEXT.
        val heroVideoString: String? = SeithiTypeConverter.heroVideoEntityToString(entity.heroVideo)
        if (heroVideoString == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, heroVideoString)
        }
        val heroGalleryString: String? = SeithiTypeConverter.heroGalleryEntityToString(entity.heroGallery)
        if (heroGalleryString == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, heroGalleryString)
        }
        val heroImageString: String? = SeithiTypeConverter.heroImageEntityToString(entity.heroImage)
        if (heroImageString == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22, heroImageString)
        }
        if (entity.heroCaption == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, entity.heroCaption)
        }
        // The `mobile_widget_ids` column is filled from ciaWidgetIds.
        val ciaWidgetIdsString: String? = SeithiTypeConverter.stringListToString(entity.ciaWidgetIds)
        if (ciaWidgetIdsString == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, ciaWidgetIdsString)
        }

        if (entity.componentJson == null) {
            statement.bindNull(25)
        } else {
            statement.bindText(25, entity.componentJson)
        }

        if (entity.stringPublishDate == null) {
            statement.bindNull(26)
        } else {
            statement.bindText(26, entity.stringPublishDate)
        }

        if (entity.uuid == null) {
            statement.bindNull(27)
        } else {
            statement.bindText(27, entity.uuid)
        }

        val programmeString: String? = SeithiTypeConverter.programmeEntityToString(entity.programme)
        if (programmeString == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, programmeString)
        }

        val radioStationString: String? = SeithiTypeConverter.stringListToString(entity.radioStation)
        if (radioStationString == null) {
            statement.bindNull(29)
        } else {
            statement.bindText(29, radioStationString)
        }

        val audioInfoString: String? = SeithiTypeConverter.audioInfoToString(entity.audioInfo)
        if (audioInfoString == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, audioInfoString)
        }

        val programInfoString: String? = SeithiTypeConverter.programInfoToString(entity.programInfo)
        if (programInfoString == null) {
            statement.bindNull(31)
        } else {
            statement.bindText(31, programInfoString)
        }

        val seasonString: String? = SeithiTypeConverter.seasonToString(entity.season)
        if (seasonString == null) {
            statement.bindNull(32)
        } else {
            statement.bindText(32, seasonString)
        }

        if (entity.mediaType == null) {
            statement.bindNull(33)
        } else {
            statement.bindText(33, entity.mediaType)
        }

        if (entity.scheduleDate == null) {
            statement.bindNull(34)
        } else {
            statement.bindText(34, entity.scheduleDate)
        }

        // Booleans map to SQLite integers: true binds 1, false binds 0 and null stays NULL. A
        // reader can therefore tell an unset flag from false.
        val noAD = entity.noad?.let { if (it) 1 else 0 }

        if (noAD == null) {
            statement.bindNull(35)
        } else {
            statement.bindLong(35, noAD.toLong())
        }

        val prgADS = entity.prgads?.let { if (it) 1 else 0 }

        if (prgADS == null) {
            statement.bindNull(36)
        } else {
            statement.bindLong(36, prgADS.toLong())
        }

        if (entity.readingTime == null) {
            statement.bindNull(37)
        } else {
            statement.bindText(37, entity.readingTime)
        }


        // Index 38 fills the WHERE clause, so the entity's id selects the row to overwrite.
        statement.bindText(38, entity.id)
    }

}
