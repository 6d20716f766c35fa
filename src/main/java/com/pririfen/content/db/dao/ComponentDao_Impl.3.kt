package com.pririfen.content.db.dao

import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.LiveEventEntity
import com.pririfen.content.db.entity.RadioScheduleEntity
import com.pririfen.content.db.entity.StoryEntity
import com.pririfen.content.db.entity.StoryWithLiveEventEntity

import org.threeten.bp.Instant
import u2.appendPlaceholders
import u2.recursiveFetchMap

import x2.SqliteConnection

import y.RelationMap

/**
 * Implements ComponentDao against a SqliteConnection. Every statement is closed in a finally
 * block, so it is released even when binding, stepping or row mapping throws.
 */
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
class ComponentDao_Impl : ComponentDao {
    // Loads the stories of the given component ids together with their live events.
    private fun __fetchRelationshipstoryAscomPririfenContentDbEntityStoryWithLiveEventEntity(
        _connection: SqliteConnection,
        _map: RelationMap<String, MutableList<StoryWithLiveEventEntity>>,
    ) {
        // The keys are component ids. Results are appended to the list already stored under each
        // key, so the caller must put a list in the map for every id it wants filled.
        val __mapKeySet: Set<String> = _map.keys
        // An empty map returns before any statement is prepared, and the map is left untouched.
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one query: fetch recursively
        if (_map.size > 999) {
            // Each smaller map goes to lambdaMade20. Its rows land in the same list objects, so
            // the caller sees them through the original map.
            recursiveFetchMap(_map, true) { _tmpMap ->
                lambdaMade20(this, _connection, _tmpMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `story`.`id` AS `id`,`story`.`category` AS `category`,`story`.`title` AS `title`,`story`.`name` AS `name`,`story`.`audio_url` AS `audio_url`,`story`.`duration_sec` AS `duration_sec`,`story`.`embed_url` AS `embed_url`,`story`.`episode` AS `episode`,`story`.`image_uri` AS `image_uri`,`story`.`brief` AS `brief`,`story`.`poem_verses` AS `poem_verses`,`story`.`publish_date` AS `publish_date`,`story`.`last_updated` AS `last_updated`,`story`.`image_url` AS `image_url`,`story`.`url` AS `url`,`story`.`tldr` AS `tldr`,`story`.`source` AS `source`,`story`.`sponsor_text` AS `sponsor_text`,`story`.`sponsors` AS `sponsors`,`story`.`author_ids` AS `author_ids`,`story`.`category_ids` AS `category_ids`,`story`.`topic_ids` AS `topic_ids`,`story`.`content` AS `content`,`story`.`flag` AS `flag`,`story`.`live_blog_source` AS `live_blog_source`,`story`.`hero_video` AS `hero_video`,`story`.`hero_gallery` AS `hero_gallery`,`story`.`hero_image` AS `hero_image`,`story`.`hero_caption` AS `hero_caption`,`story`.`mobile_widget_ids` AS `mobile_widget_ids`,`story`.`nid` AS `nid`,`story`.`tid` AS `tid`,`story`.`uuid` AS `uuid`,`story`.`description` AS `description`,`story`.`type` AS `type`,`story`.`component` AS `component`,`story`.`string_publish_date` AS `string_publish_date`,`story`.`duration` AS `duration`,`story`.`programme` AS `programme`,`story`.`landing_page` AS `landing_page`,`story`.`video_program_title` AS `video_program_title`,`story`.`radio_station` AS `radio_station`,`story`.`audio_info` AS `audio_info`,`story`.`program_info` AS `program_info`,`story`.`content_origin` AS `content_origin`,`story`.`season` AS `season`,`story`.`content_origin_id` AS `content_origin_id`,`story`.`media_type` AS `media_type`,`story`.`schedule_date` AS `schedule_date`,`story`.`no_ad` AS `no_ad`,`story`.`prgads` AS `prgads`,`story`.`author_detail` AS `author_detail`,`story`.`field_hide_timestamp` AS `field_hide_timestamp`,`story`.`related_story_type` AS `related_story_type`,`story`.`english_category` AS `english_category`,`story`.`field_subhead` AS `field_subhead`,`story`.`field_short_title` AS `field_short_title`,`story`.`field_brief` AS `field_brief`,`story`.`reading_time` AS `reading_time`,_junction.`component_id` FROM `component_story` AS _junction INNER JOIN `story` ON (_junction.`story_id` = `story`.`id`) WHERE _junction.`component_id` IN (")
        // This adds one placeholder per key, so a single query binds at most 999 values. The size
        // check above sends larger maps down the other path.
        appendPlaceholders(_stringBuilder, __mapKeySet.size)
        val _sql = _stringBuilder.append(")").toString()
        val _stmt = _connection.prepare(_sql)
        // SQLite parameter indexes start at 1, not 0. Three keys bind to 1, 2 and 3, matching the
        // three placeholders.
        var _argIndex = 1
        // This iterates the same set whose size sized the placeholder list, so every placeholder
        // gets a value. Order does not matter inside IN.
        for (_item in __mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Collect the live_blog_source keys so the live events can be loaded first
            val _collectionLiveEvent = RelationMap<String, MutableList<LiveEventEntity>>()
            // The first pass reads only column 24 (live_blog_source) to gather the distinct keys.
            // No story is built yet.
            while (_stmt.step()) {
                val _tmpKey: String? = if (_stmt.isNull(24)) null else _stmt.getText(24)
                // Stories that share a live_blog_source produce one entry. Null sources are
                // skipped and never reach the live event fetch.
                if (_tmpKey != null && !_collectionLiveEvent.containsKey(_tmpKey)) {
                    _collectionLiveEvent.put(_tmpKey, ArrayList())
                }
            }
            // reset rewinds the statement to before its first row and keeps the bound ids, so the
            // second loop sees the same rows again.
            _stmt.reset()
            // This must run between the two passes. The second pass looks up these lists and
            // expects them already filled.
            __fetchRelationshipliveEventAscomPririfenContentDbEntityLiveEventEntity(_connection, _collectionLiveEvent)
            while (_stmt.step()) {
                // Column 59 is the trailing _junction.component_id, the only selected column after
                // the 59 story columns at indexes 0 to 58.
                val _tmpRelation = _map.get(_stmt.getText(59))
                // A row whose component id is not a key in the map is skipped rather than failing.
                if (_tmpRelation != null) {
                    // The id is read without a null check. The INNER JOIN matches on `story`.`id`
                    // = story_id, and an equality with NULL is never true, so joined rows have a
                    // non-null id.
                    val _tmpId: String = _stmt.getText(0)
                    val _tmpCategory: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
                    val _tmpTitle: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
                    val _tmpName: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
                    val _tmpAudioUrl: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
                    val _tmpDurationSec: String? = if (_stmt.isNull(5)) null else _stmt.getText(5)
                    val _tmpEmbedUrl: String? = if (_stmt.isNull(6)) null else _stmt.getText(6)
                    val _tmpEpisode: String? = if (_stmt.isNull(7)) null else _stmt.getText(7)
                    val _tmpImageUri: String? = if (_stmt.isNull(8)) null else _stmt.getText(8)
                    val _tmpBrief: String? = if (_stmt.isNull(9)) null else _stmt.getText(9)
                    val _tmpPoemVerses: String? = if (_stmt.isNull(10)) null else _stmt.getText(10)
                    // The INTEGER column is read as a Long and handed to longToInstant. A NULL
                    // column is passed on as a null argument.
                    val _tmpPublishDate: Instant? =
                        SeithiTypeConverter.longToInstant(if (_stmt.isNull(11)) null else _stmt.getLong(11))
                    val _tmpLastUpdated: Instant? =
                        SeithiTypeConverter.longToInstant(if (_stmt.isNull(12)) null else _stmt.getLong(12))
                    val _tmpImageUrl: String? = if (_stmt.isNull(13)) null else _stmt.getText(13)
                    val _tmpUrl: String? = if (_stmt.isNull(14)) null else _stmt.getText(14)
                    val _tmpTldr: String? = if (_stmt.isNull(15)) null else _stmt.getText(15)
                    val _tmpSource: String? = if (_stmt.isNull(16)) null else _stmt.getText(16)
                    val _tmpSponsorText: String? = if (_stmt.isNull(17)) null else _stmt.getText(17)
                    val _tmpSponsors: String? = if (_stmt.isNull(18)) null else _stmt.getText(18)
                    val _tmpAuthorIds: List<String>? =
                        SeithiTypeConverter.stringToStringList(if (_stmt.isNull(19)) null else _stmt.getText(19))
                    val _tmpCategoryIds: List<String>? =
                        SeithiTypeConverter.stringToStringList(if (_stmt.isNull(20)) null else _stmt.getText(20))
                    val _tmpTopicIds: List<String>? =
                        SeithiTypeConverter.stringToStringList(if (_stmt.isNull(21)) null else _stmt.getText(21))
                    val _tmpContent: String? = if (_stmt.isNull(22)) null else _stmt.getText(22)
                    val _tmpFlag: String? = if (_stmt.isNull(23)) null else _stmt.getText(23)
                    val _tmpLiveBlogSource: String? = if (_stmt.isNull(24)) null else _stmt.getText(24)
                    val _tmpHeroVideo: StoryEntity.HeroVideoEntity? =
                        SeithiTypeConverter.stringToHeroVideoEntity(if (_stmt.isNull(25)) null else _stmt.getText(25))
                    val _tmpHeroGallery: StoryEntity.HeroGalleryEntity? =
                        SeithiTypeConverter.stringToHeroGalleryEntity(if (_stmt.isNull(26)) null else _stmt.getText(26))
                    val _tmpHeroImage: StoryEntity.HeroImageEntity? =
                        SeithiTypeConverter.stringToHeroImageEntity(if (_stmt.isNull(27)) null else _stmt.getText(27))
                    val _tmpHeroCaption: String? = if (_stmt.isNull(28)) null else _stmt.getText(28)
                    val _tmpMobileWidgetIds: List<String>? =
                        SeithiTypeConverter.stringToStringList(if (_stmt.isNull(29)) null else _stmt.getText(29))
                    val _tmpNid: String? = if (_stmt.isNull(30)) null else _stmt.getText(30)
                    val _tmpTid: String? = if (_stmt.isNull(31)) null else _stmt.getText(31)
                    val _tmpUuid: String? = if (_stmt.isNull(32)) null else _stmt.getText(32)
                    val _tmpDescription: String? = if (_stmt.isNull(33)) null else _stmt.getText(33)
                    val _tmpType: String? = if (_stmt.isNull(34)) null else _stmt.getText(34)
                    val _tmpComponent: String? = if (_stmt.isNull(35)) null else _stmt.getText(35)
                    val _tmpStringPublishDate: String? = if (_stmt.isNull(36)) null else _stmt.getText(36)
                    // The Long is narrowed with toInt, which keeps the low 32 bits. A value above
                    // Int.MAX_VALUE wraps rather than failing.
                    val _tmpDuration: Int? = if (_stmt.isNull(37)) null else _stmt.getLong(37).toInt()
                    val _tmpProgramme: StoryEntity.ProgrammeEntity? =
                        SeithiTypeConverter.stringToProgrammeEntity(if (_stmt.isNull(38)) null else _stmt.getText(38))
                    val _tmpLandingPage: String? = if (_stmt.isNull(39)) null else _stmt.getText(39)
                    val _tmpVideoProgramTitle: String? = if (_stmt.isNull(40)) null else _stmt.getText(40)
                    val _tmpRadioStation: List<String>? =
                        SeithiTypeConverter.stringToStringList(if (_stmt.isNull(41)) null else _stmt.getText(41))
                    val _tmpAudioInfo: StoryEntity.AudioInfoEntity? =
                        SeithiTypeConverter.stringToAudioInfo(if (_stmt.isNull(42)) null else _stmt.getText(42))
                    val _tmpProgramInfo: StoryEntity.ProgramInfoEntity? =
                        SeithiTypeConverter.stringToProgramInfo(if (_stmt.isNull(43)) null else _stmt.getText(43))
                    val _tmpContentOrigin: String? = if (_stmt.isNull(44)) null else _stmt.getText(44)
                    val _tmpSeason: StoryEntity.SeasonEntity? =
                        SeithiTypeConverter.stringToSeason(if (_stmt.isNull(45)) null else _stmt.getText(45))
                    val _tmpContentOriginId: String? = if (_stmt.isNull(46)) null else _stmt.getText(46)
                    val _tmpMediaType: String? = if (_stmt.isNull(47)) null else _stmt.getText(47)
                    val _tmpScheduleDate: String? = if (_stmt.isNull(48)) null else _stmt.getText(48)
                    val _tmpNoAdInt: Int? = if (_stmt.isNull(49)) null else _stmt.getLong(49).toInt()
                    // The stored integer becomes a Boolean: 0 gives false, any other value (1, 2,
                    // -1) gives true, and NULL stays null.
                    val _tmpNoAd: Boolean? = if (_tmpNoAdInt != null) _tmpNoAdInt != 0 else null
                    val _tmpPrgadsInt: Int? = if (_stmt.isNull(50)) null else _stmt.getLong(50).toInt()
                    val _tmpPrgads: Boolean? = if (_tmpPrgadsInt != null) _tmpPrgadsInt != 0 else null
                    val _tmpAuthorDetail: StoryEntity.AuthorDetailEntity? =
                        SeithiTypeConverter.stringToAuthorDetails(if (_stmt.isNull(51)) null else _stmt.getText(51))
                    val _tmpFieldHideTimestamp: String? = if (_stmt.isNull(52)) null else _stmt.getText(52)
                    // Like duration, related_story_type is narrowed from Long to Int and wraps
                    // outside the Int range.
                    val _tmpRelatedStoryType: Int? = if (_stmt.isNull(53)) null else _stmt.getLong(53).toInt()
                    val _tmpEnglishCategory: String? = if (_stmt.isNull(54)) null else _stmt.getText(54)
                    val _tmpFieldSubhead: String? = if (_stmt.isNull(55)) null else _stmt.getText(55)
                    val _tmpFieldShortTitle: String? = if (_stmt.isNull(56)) null else _stmt.getText(56)
                    val _tmpFieldBrief: String? = if (_stmt.isNull(57)) null else _stmt.getText(57)
                    val _tmpReadingTime: String? = if (_stmt.isNull(58)) null else _stmt.getText(58)
                    // The arguments are positional and follow StoryEntity's constructor order. Any
                    // change to that parameter list has to be mirrored here, or values shift into
                    // the wrong fields without a compile error wherever the types still line up.
                    val _tmpStory = StoryEntity(
                        _tmpId, _tmpCategory, _tmpTitle, _tmpName, _tmpAudioUrl, _tmpDurationSec, _tmpEmbedUrl,
                        _tmpEpisode, _tmpImageUri, _tmpBrief, _tmpPoemVerses, _tmpPublishDate, _tmpLastUpdated,
                        _tmpImageUrl, _tmpUrl, _tmpTldr, _tmpSource, _tmpSponsorText, _tmpSponsors, _tmpAuthorIds,
                        _tmpCategoryIds, _tmpTopicIds, _tmpContent, _tmpFlag, _tmpLiveBlogSource, _tmpHeroVideo,
                        _tmpHeroGallery, _tmpHeroImage, _tmpHeroCaption, _tmpMobileWidgetIds, _tmpNid, _tmpTid,
                        _tmpUuid, _tmpDescription, _tmpType, _tmpComponent, _tmpStringPublishDate, _tmpDuration,
                        _tmpProgramme, _tmpLandingPage, _tmpVideoProgramTitle, _tmpRadioStation, _tmpAudioInfo,
                        _tmpProgramInfo, _tmpContentOrigin, _tmpSeason, _tmpContentOriginId, _tmpMediaType,
                        _tmpScheduleDate, _tmpNoAd, _tmpPrgads, _tmpAuthorDetail, _tmpFieldHideTimestamp,
                        _tmpRelatedStoryType, _tmpEnglishCategory, _tmpFieldSubhead, _tmpFieldShortTitle,
                        _tmpFieldBrief, _tmpReadingTime,
                    )
                    // This re-reads column 24, the same value as _tmpLiveBlogSource, to choose the
                    // live event list.
                    val _tmpLiveEventKey: String? = if (_stmt.isNull(24)) null else _stmt.getText(24)
                    // Stories with the same live_blog_source receive the same list instance from
                    // _collectionLiveEvent, not a copy. A change made through one story's list is
                    // seen by the others.
                    val _tmpLiveEventCollection: MutableList<LiveEventEntity> = if (_tmpLiveEventKey != null) {
                        // getValue throws on a missing key. Every non-null key in these rows was
                        // put in during the first pass, so the lookup finds an entry.
                        _collectionLiveEvent.getValue(_tmpLiveEventKey)
                    } else {
                        // A story without a live_blog_source gets its own fresh, empty list.
                        ArrayList()
                    }
                    _tmpRelation.add(StoryWithLiveEventEntity(_tmpStory, _tmpLiveEventCollection))
                }
            }
            // The finally block still runs on this return, so the statement is closed on both the
            // normal path and any exception from mapping.
            return
        } finally {
            _stmt.close()
        }
    }

    /**
     * Holds static bodies for the transaction lambdas. The DAO instance is passed in explicitly as
     * impl or `$this`.
     */
    companion object {
        /**
         * Entry point for the chunked path: it re-enters the relationship fetch with one smaller
         * map.
         */
        private fun __fetchRelationshipstoryAscomPririfenContentDbEntityStoryWithLiveEventEntityLambda52(
            impl: ComponentDao_Impl,
            _connection: SqliteConnection,
            _tmpMap: RelationMap<String, MutableList<StoryWithLiveEventEntity>>,
        ) {
            impl.__fetchRelationshipstoryAscomPririfenContentDbEntityStoryWithLiveEventEntity(_connection, _tmpMap)
            return Unit
        }

        /**
         * The clearObsolete* bodies run a fixed query with no parameters. A single step executes
         * it, and any result rows are ignored.
         */
        private fun clearObsoleteStoriesLambda38(
            __query: String,
            __connection: SqliteConnection,
        ) {
            val _stmt = __connection.prepare(__query)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        /**
         * composerId binds to parameter 1 and storyId to parameter 2. _sql must list its
         * placeholders in that order, or the two ids trade places in the match.
         */
        private fun clearComponentJunctionLambda50(
            _sql: String,
            composerId: String,
            storyId: String,
            _connection: SqliteConnection,
        ) {
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, composerId)
                _argIndex = 2
                _stmt.bindText(_argIndex, storyId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        /**
         * Runs _sql with componentId as its only parameter. _sql must contain exactly one
         * placeholder.
         */
        private fun clearSeasonsByComponentIdLambda48(
            _sql: String,
            componentId: String,
            _connection: SqliteConnection,
        ) {
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, componentId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        private fun clearProgrammesByComponentIdLambda45(
            _sql: String,
            componentId: String,
            _connection: SqliteConnection,
        ) {
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, componentId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        /**
         * The lambdaMade* functions only forward their arguments, unchanged and in the same order,
         * to the matching body.
         */
        fun lambdaMade26(
            `$this`: ComponentDao_Impl,
            storiesList: List<*>,
            componentJunctionList: List<*>,
            _connection: SqliteConnection,
        ) {
            return insertStoriesLambda4(`$this`, storiesList, componentJunctionList, _connection)
        }

        fun lambdaMade28(
            __query: String,
            __connection: SqliteConnection,
        ) {
            return clearObsoleteStoriesLambda38(__query, __connection)
        }

        /**
         * Same shape as the other clearObsolete* bodies: one parameterless statement, stepped
         * once, then closed.
         */
        private fun clearObsoleteCiaWidgetsLambda30(
            __query: String,
            __connection: SqliteConnection,
        ) {
            val _stmt = __connection.prepare(__query)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        /**
         * landingId fills the single placeholder in _sql. The statement is stepped once and closed
         * in the finally block.
         */
        private fun clearComponentByLandingIdLambda34(
            _sql: String,
            landingId: String,
            _connection: SqliteConnection,
        ) {
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, landingId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        private fun clearLiveEventsLambda42(
            __query: String,
            __connection: SqliteConnection,
        ) {
            val _stmt = __connection.prepare(__query)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        private fun clearComponentStoryJunctionByComponentIdLambda36(
            _sql: String,
            componentId: String,
            _connection: SqliteConnection,
        ) {
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, componentId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        /**
         * Binds every id in list order to parameters 1..n. _sql must contain exactly eventIds.size
         * placeholders: five ids need five.
         */
        private fun deleteLambda33(
            _sql: String,
            eventIds: MutableList<String>,
            _connection: SqliteConnection,
        ) {
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item in eventIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // A single step is enough here because the statement returns no rows to walk.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        fun lambdaMade27(
            `$this`: ComponentDao_Impl,
            _connection: SqliteConnection,
            __map: RelationMap<String, *>,
        ) {
            return __fetchRelationshipcomponentRelatedArticleAscomPririfenContentDbEntityComponentRelatedArticleJunctionLambda58(`$this`, _connection, __map)
        }

        private fun clearObsoleteSeasonsLambda49(
            __query: String,
            __connection: SqliteConnection,
        ) {
            val _stmt = __connection.prepare(__query)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        private fun clearObsoleteRelatedArticlesLambda31(
            __query: String,
            __connection: SqliteConnection,
        ) {
            val _stmt = __connection.prepare(__query)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        fun lambdaMade29(
            __query: String,
            __connection: SqliteConnection,
        ) {
            return clearObsoleteCiaWidgetsLambda30(__query, __connection)
        }

        private fun clearObsoleteComponentsLambda37(
            __query: String,
            __connection: SqliteConnection,
        ) {
            val _stmt = __connection.prepare(__query)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        private fun clearObsoleteCategoriesLambda28(
            __query: String,
            __connection: SqliteConnection,
        ) {
            val _stmt = __connection.prepare(__query)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        /**
         * The clearStory*Junction bodies take a ready _sql with nothing to bind. Any filter has to
         * be written into the SQL text itself.
         */
        private fun clearStoryCiaWidgetJunctionsLambda43(
            _sql: String,
            _connection: SqliteConnection,
        ) {
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        fun lambdaMade30(
            `$this`: ComponentDao_Impl,
            articlesList: List<*>,
            componentJunctionList: List<*>,
            _connection: SqliteConnection,
        ) {
            return insertRelatedArticlesLambda3(`$this`, articlesList, componentJunctionList, _connection)
        }

        private fun clearObsoleteRadioScheduleLambda47(
            __query: String,
            __connection: SqliteConnection,
        ) {
            val _stmt = __connection.prepare(__query)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        private fun clearStoryOutBrainJunctionLambda44(
            _sql: String,
            _connection: SqliteConnection,
        ) {
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        /**
         * componentId is the only bound value, at index 1.
         */
        private fun clearRelatedArticleByComponentIdLambda35(
            _sql: String,
            componentId: String,
            _connection: SqliteConnection,
        ) {
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, componentId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        /**
         * Forwards one RadioScheduleEntity and the connection to insertRadioScheduleLambda7.
         */
        fun lambdaMade31(
            `$this`: ComponentDao_Impl,
            schedule: RadioScheduleEntity,
            _connection: SqliteConnection,
        ) {
            return insertRadioScheduleLambda7(`$this`, schedule, _connection)
        }

        private fun clearObsoleteTopicsLambda29(
            __query: String,
            __connection: SqliteConnection,
        ) {
            val _stmt = __connection.prepare(__query)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        private fun clearObsoleteProgrammesLambda46(
            __query: String,
            __connection: SqliteConnection,
        ) {
            val _stmt = __connection.prepare(__query)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        private fun clearStoryTopicsJunctionLambda40(
            _sql: String,
            _connection: SqliteConnection,
        ) {
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        private fun clearStoryAuthorJunctionLambda41(
            _sql: String,
            _connection: SqliteConnection,
        ) {
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        private fun clearObsoleteOutBrainsLambda32(
            __query: String,
            __connection: SqliteConnection,
        ) {
            val _stmt = __connection.prepare(__query)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        private fun clearObsoleteAuthorsLambda27(
            __query: String,
            __connection: SqliteConnection,
        ) {
            val _stmt = __connection.prepare(__query)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        private fun clearStoryCategoriesJunctionLambda39(
            _sql: String,
            _connection: SqliteConnection,
        ) {
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        fun lambdaMade32(
            _sql: String,
            componentId: String,
            _connection: SqliteConnection,
        ) {
            return clearSeasonsByComponentIdLambda48(_sql, componentId, _connection)
        }

        fun lambdaMade33(
            `$this`: ComponentDao_Impl,
            _connection: SqliteConnection,
            __map: RelationMap<String, *>,
        ) {
            return __fetchRelationshiprecurringEventAscomPririfenContentDbEntityLiveStreamRecurringEventEntityLambda64(`$this`, _connection, __map)
        }

        /**
         * Unlike the other forwarders, this one returns the List produced by
         * insertLandingStoriesLambda9.
         */
        fun lambdaMade34(
            `$this`: ComponentDao_Impl,
            landingStories: List<*>,
            _connection: SqliteConnection,
        ): List<*> {
            return insertLandingStoriesLambda9(`$this`, landingStories, _connection)
        }

        fun lambdaMade35(
            _sql: String,
            composerId: String,
            storyId: String,
            _connection: SqliteConnection,
        ) {
            return clearComponentJunctionLambda50(_sql, composerId, storyId, _connection)
        }

        /**
         * Passes eventIds straight to deleteLambda33, so the placeholder count in _sql must match
         * the list size.
         */
        fun lambdaMade36(
            _sql: String,
            eventIds: MutableList<String>,
            _connection: SqliteConnection,
        ) {
            return deleteLambda33(_sql, eventIds, _connection)
        }
    }
}
