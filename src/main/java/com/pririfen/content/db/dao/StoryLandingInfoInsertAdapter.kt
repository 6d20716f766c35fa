package com.pririfen.content.db.dao

import androidx.room.h_2
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.partial_entity.StoryLandingInfoEntity
import x2.d_2

/**
 * An adapter that inserts a loaded story into the database;
 * rows that already exist are left untouched (INSERT OR IGNORE).
 */
class StoryLandingInfoInsertAdapter : h_2<StoryLandingInfoEntity>() {
    /**
     * The query has 39 columns and 39 placeholders, and bind indices follow this column order. A
     * new column must be added at the same position in both. Because of OR IGNORE, a story that is
     * already stored keeps all its old values, including last_updated.
     */
    override fun createQuery(): String = "INSERT OR IGNORE INTO `story` (`id`,`category`,`title`,`name`,`audio_url`,`duration_sec`,`embed_url`,`episode`,`image_uri`,`last_updated`,`image_url`,`url`,`poem_verses`,`flag`,`live_blog_source`,`hero_video`,`nid`,`tid`,`uuid`,`description`,`type`,`string_publish_date`,`duration`,`landing_page`,`video_program_title`,`content_origin`,`season`,`content_origin_id`,`media_type`,`schedule_date`,`no_ad`,`prgads`,`author_detail`,`field_hide_timestamp`,`related_story_type`,`english_category`,`field_subhead`,`field_short_title`,`field_brief`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: d_2, entity: StoryLandingInfoEntity) {
        // id is the only field bound without a null branch. Every other field is checked for null
        // first.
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
            // durationSeconds fills duration_sec. The separate durationInSeconds field fills the
            // duration column at index 23 as an integer. Keep the two apart.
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

        // lastUpdated is turned into a Long by the converter before binding. A null converter
        // result takes the null branch.
        val _tmp: Long? = SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (_tmp == null) {
            statement.j(10)
        } else {
            statement.i(10, _tmp)
        }

        if (entity.imageUrl == null) {
            statement.j(11)
        } else {
            statement.H(11, entity.imageUrl)
        }

        if (entity.url == null) {
            statement.j(12)
        } else {
            statement.H(12, entity.url)
        }

        if (entity.poemVerses == null) {
            statement.j(13)
        } else {
            statement.H(13, entity.poemVerses)
        }

        if (entity.flag == null) {
            statement.j(14)
        } else {
            statement.H(14, entity.flag)
        }

        if (entity.liveBlogSource == null) {
            statement.j(15)
        } else {
            statement.H(15, entity.liveBlogSource)
        }

        // heroVideo, season and authorDetail are stored as converter-produced strings, each
        // checked for null after conversion.
        val _tmpHeroVideo: String? = SeithiTypeConverter.heroVideoEntityToString(entity.heroVideo)
        if (_tmpHeroVideo == null) {
            statement.j(16)
        } else {
            statement.H(16, _tmpHeroVideo)
        }

        if (entity.nid == null) {
            statement.j(17)
        } else {
            statement.H(17, entity.nid)
        }

        if (entity.tid == null) {
            statement.j(18)
        } else {
            statement.H(18, entity.tid)
        }

        if (entity.uuid == null) {
            statement.j(19)
        } else {
            statement.H(19, entity.uuid)
        }

        if (entity.description == null) {
            statement.j(20)
        } else {
            statement.H(20, entity.description)
        }

        if (entity.type == null) {
            statement.j(21)
        } else {
            statement.H(21, entity.type)
        }

        if (entity.stringPublishDate == null) {
            statement.j(22)
        } else {
            statement.H(22, entity.stringPublishDate)
        }

        if (entity.durationInSeconds == null) {
            statement.j(23)
        } else {
            statement.i(23, entity.durationInSeconds.toLong())
        }

        if (entity.landingPage == null) {
            statement.j(24)
        } else {
            statement.H(24, entity.landingPage)
        }

        if (entity.videoProgramTitle == null) {
            statement.j(25)
        } else {
            statement.H(25, entity.videoProgramTitle)
        }

        if (entity.contentOrigin == null) {
            statement.j(26)
        } else {
            statement.H(26, entity.contentOrigin)
        }

        // The story's season is serialized into its own column here, separate from the season
        // table rows.
        val _tmpSeason: String? = SeithiTypeConverter.seasonToString(entity.season)
        if (_tmpSeason == null) {
            statement.j(27)
        } else {
            statement.H(27, _tmpSeason)
        }

        if (entity.contentOriginId == null) {
            statement.j(28)
        } else {
            statement.H(28, entity.contentOriginId)
        }

        if (entity.mediaType == null) {
            statement.j(29)
        } else {
            statement.H(29, entity.mediaType)
        }

        if (entity.scheduleDate == null) {
            statement.j(30)
        } else {
            statement.H(30, entity.scheduleDate)
        }

        if (entity.noad == null) {
            statement.j(31)
        } else {
            // A nullable Boolean is kept as three states: null takes the null branch, true writes
            // 1 and false writes 0.
            statement.i(31, if (entity.noad) 1L else 0L)
        }

        if (entity.prgads == null) {
            statement.j(32)
        } else {
            // prgads uses the same three-state encoding as noad, written into the prgads column.
            statement.i(32, if (entity.prgads) 1L else 0L)
        }

        val _tmpAuthorDetail: String? = SeithiTypeConverter.authorDetailsToString(entity.authorDetail)
        if (_tmpAuthorDetail == null) {
            statement.j(33)
        } else {
            statement.H(33, _tmpAuthorDetail)
        }

        if (entity.fieldHideTimestamp == null) {
            statement.j(34)
        } else {
            statement.H(34, entity.fieldHideTimestamp)
        }

        if (entity.relatedStoryType == null) {
            statement.j(35)
        } else {
            // relatedStoryType is written as an integer via toLong, so its value is unchanged.
            statement.i(35, entity.relatedStoryType.toLong())
        }

        if (entity.englishCategory == null) {
            statement.j(36)
        } else {
            statement.H(36, entity.englishCategory)
        }

        if (entity.fieldSubHead == null) {
            statement.j(37)
        } else {
            statement.H(37, entity.fieldSubHead)
        }

        if (entity.fieldShortTitle == null) {
            statement.j(38)
        } else {
            statement.H(38, entity.fieldShortTitle)
        }

        if (entity.fieldBrief == null) {
            statement.j(39)
        } else {
            statement.H(39, entity.fieldBrief)
        }
    }
}
