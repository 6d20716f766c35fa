/*
 * Fills the 39 placeholders of the `story` insert from a StoryLandingInfoEntity, in the exact
 * order of the column list. Only id is bound unconditionally; every other property is checked for
 * null and written as NULL when missing. Structured values (last update time, hero video, season,
 * author detail) pass through SeithiTypeConverter first, and nullable booleans become 1, 0 or
 * NULL.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.partial_entity.StoryLandingInfoEntity
import androidx.sqlite.SQLiteStatement

/**
 * An adapter that inserts a loaded story into the database;
 * rows that already exist are left untouched (INSERT OR IGNORE).
 */
class StoryLandingInfoInsertAdapter : EntityInsertAdapter<StoryLandingInfoEntity>() {
    /**
     * Only these 39 columns are written, so any other column of `story` gets its default on a new
     * row. With OR IGNORE, an existing row keeps all its current values.
     */
    override fun createQuery(): String = "INSERT OR IGNORE INTO `story` (`id`,`category`,`title`,`name`,`audio_url`,`duration_sec`,`embed_url`,`episode`,`image_uri`,`last_updated`,`image_url`,`url`,`poem_verses`,`flag`,`live_blog_source`,`hero_video`,`nid`,`tid`,`uuid`,`description`,`type`,`string_publish_date`,`duration`,`landing_page`,`video_program_title`,`content_origin`,`season`,`content_origin_id`,`media_type`,`schedule_date`,`no_ad`,`prgads`,`author_detail`,`field_hide_timestamp`,`related_story_type`,`english_category`,`field_subhead`,`field_short_title`,`field_brief`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Index n binds the n-th name in createQuery; for example, `last_updated` is the 10th name, so
     * it is bound at 10.
     */
    override fun bind(statement: SQLiteStatement, entity: StoryLandingInfoEntity) {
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

        // durationSeconds fills `duration_sec` as text, while durationInSeconds fills `duration`
        // at 23 as an integer; these are separate columns and must not be swapped.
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

        // lastUpdated is stored as the Long from instantToLong rather than as text, so the column
        // holds a number; a null result leaves it NULL.
        val _tmp: Long? = SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (_tmp == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, _tmp)
        }

        if (entity.imageUrl == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, entity.imageUrl)
        }

        if (entity.url == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, entity.url)
        }

        if (entity.poemVerses == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, entity.poemVerses)
        }

        if (entity.flag == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, entity.flag)
        }

        if (entity.liveBlogSource == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, entity.liveBlogSource)
        }

        // The hero video object is stored as converted text in `hero_video`.
        val _tmpHeroVideo: String? = SeithiTypeConverter.heroVideoEntityToString(entity.heroVideo)
        if (_tmpHeroVideo == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmpHeroVideo)
        }

        if (entity.nid == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, entity.nid)
        }

        if (entity.tid == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, entity.tid)
        }

        if (entity.uuid == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, entity.uuid)
        }

        if (entity.description == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, entity.description)
        }

        if (entity.type == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, entity.type)
        }

        if (entity.stringPublishDate == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22, entity.stringPublishDate)
        }

        // durationInSeconds is an integer property widened to Long; 90 binds as 90L.
        if (entity.durationInSeconds == null) {
            statement.bindNull(23)
        } else {
            statement.bindLong(23, entity.durationInSeconds.toLong())
        }

        if (entity.landingPage == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, entity.landingPage)
        }

        if (entity.videoProgramTitle == null) {
            statement.bindNull(25)
        } else {
            statement.bindText(25, entity.videoProgramTitle)
        }

        if (entity.contentOrigin == null) {
            statement.bindNull(26)
        } else {
            statement.bindText(26, entity.contentOrigin)
        }

        val _tmpSeason: String? = SeithiTypeConverter.seasonToString(entity.season)
        if (_tmpSeason == null) {
            statement.bindNull(27)
        } else {
            statement.bindText(27, _tmpSeason)
        }

        if (entity.contentOriginId == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, entity.contentOriginId)
        }

        if (entity.mediaType == null) {
            statement.bindNull(29)
        } else {
            statement.bindText(29, entity.mediaType)
        }

        if (entity.scheduleDate == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, entity.scheduleDate)
        }

        // noad is a nullable Boolean, so three states are kept in `no_ad`: null becomes NULL, true
        // becomes 1 and false becomes 0. The smart cast after the null check lets the inner if
        // read it as a plain Boolean.
        if (entity.noad == null) {
            statement.bindNull(31)
        } else {
            statement.bindLong(31, if (entity.noad) 1L else 0L)
        }

        // prgads uses the same three-state mapping in the `prgads` column.
        if (entity.prgads == null) {
            statement.bindNull(32)
        } else {
            statement.bindLong(32, if (entity.prgads) 1L else 0L)
        }

        // Author details are kept as a single text value in `author_detail`, or NULL when the
        // converter returns null.
        val _tmpAuthorDetail: String? = SeithiTypeConverter.authorDetailsToString(entity.authorDetail)
        if (_tmpAuthorDetail == null) {
            statement.bindNull(33)
        } else {
            statement.bindText(33, _tmpAuthorDetail)
        }

        if (entity.fieldHideTimestamp == null) {
            statement.bindNull(34)
        } else {
            statement.bindText(34, entity.fieldHideTimestamp)
        }

        // relatedStoryType is numeric and goes into `related_story_type` as an integer widened to
        // Long.
        if (entity.relatedStoryType == null) {
            statement.bindNull(35)
        } else {
            statement.bindLong(35, entity.relatedStoryType.toLong())
        }

        if (entity.englishCategory == null) {
            statement.bindNull(36)
        } else {
            statement.bindText(36, entity.englishCategory)
        }

        if (entity.fieldSubHead == null) {
            statement.bindNull(37)
        } else {
            statement.bindText(37, entity.fieldSubHead)
        }

        if (entity.fieldShortTitle == null) {
            statement.bindNull(38)
        } else {
            statement.bindText(38, entity.fieldShortTitle)
        }

        // field_brief is the 39th and last placeholder. A new column needs a name and a ? appended
        // to createQuery and a matching bind after this one.
        if (entity.fieldBrief == null) {
            statement.bindNull(39)
        } else {
            statement.bindText(39, entity.fieldBrief)
        }
    }
}
