package com.pririfen.content.db.dao

import androidx.collection.ArrayMap
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.LiveStreamRecurringEventEntity
import com.pririfen.content.db.entity.RadioScheduleEntity
import com.pririfen.content.db.entity.RelatedArticleEntity
import com.pririfen.content.db.entity.SeasonEntity
import org.threeten.bp.Instant

/**
 * Loads related rows for batches of component keys. Each method fills the values of the map it is
 * given in place, so the caller reads results from that same map.
 */
class ComponentDao_Impl : ComponentDao {
    /**
     * Fills each program_file key in the map with its RadioScheduleEntity. Keys with no matching
     * row keep the value they had on entry.
     */
    private fun fetchRelationshipradioScheduleAscomPririfenContentDbEntityRadioScheduleEntity(_connection: SQLiteConnection, _map: ArrayMap<String, RadioScheduleEntity?>) {
        // Returning early on an empty map avoids building `IN ()` with no placeholders.
        if (_map.isEmpty()) {
          return
        }
        // SQLite allows at most 999 bound parameters per statement by default, and each key binds
        // one `?`. Larger maps are therefore handed to recursiveFetchArrayMap, which calls this
        // method again on smaller batches.
        if (_map.size() > 999) {
          // The flag is false because each key here gets a single entity written with put, not a
          // list filled in place. The helper must carry each batch's values back into this map.
          recursiveFetchArrayMap(_map, false) { _tmpMap ->
            fetchRelationshipradioScheduleAscomPririfenContentDbEntityRadioScheduleEntity(_connection, _tmpMap)
          }
          return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `program_file`,`channel`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday` FROM `radio_schedule` WHERE `program_file` IN (")
        val _inputSize = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt = _connection.prepare(_sql)
        var _argIndex = 1
        // SQLite parameters are 1-based. The keys are bound in the map's iteration order, which
        // does not matter for IN.
        for (_item in _map.keys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        try {
          val _itemKeyIndex = getColumnIndex(_stmt, "program_file")
          // If the key column is not in the result, the method returns without touching the map.
          // Every key keeps the value it had on entry, and finally still closes the statement.
          if (_itemKeyIndex == -1) {
            return
          }
          while (_stmt.step()) {
            val _tmpKey: String
            _tmpKey = _stmt.getText(_itemKeyIndex)
            val _tmpRelation: RadioScheduleEntity?
            if (_map.containsKey(_tmpKey)) {
              val _tmpProgramFile: String
              _tmpProgramFile = _stmt.getText(0)
              val _tmpChannel: String?
              if (_stmt.isNull(1)) {
                _tmpChannel = null
              } else {
                _tmpChannel = _stmt.getText(1)
              }
              val _tmpMonday: List<RadioScheduleEntity.RadioProgrammeEntity>
              val _tmp_1: String?
              if (_stmt.isNull(2)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getText(2)
              }
              // A NULL column reaches the converter as null. The declared type is a non-null list,
              // so the converter must turn null into a list.
              _tmpMonday = SeithiTypeConverter.stringToListRadioProgramme(_tmp_1)
              val _tmpTuesday: List<RadioScheduleEntity.RadioProgrammeEntity>
              val _tmp_2: String?
              if (_stmt.isNull(3)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _stmt.getText(3)
              }
              _tmpTuesday = SeithiTypeConverter.stringToListRadioProgramme(_tmp_2)
              val _tmpWednesday: List<RadioScheduleEntity.RadioProgrammeEntity>
              val _tmp_3: String?
              if (_stmt.isNull(4)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _stmt.getText(4)
              }
              _tmpWednesday = SeithiTypeConverter.stringToListRadioProgramme(_tmp_3)
              val _tmpThursday: List<RadioScheduleEntity.RadioProgrammeEntity>
              val _tmp_4: String?
              if (_stmt.isNull(5)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _stmt.getText(5)
              }
              _tmpThursday = SeithiTypeConverter.stringToListRadioProgramme(_tmp_4)
              val _tmpFriday: List<RadioScheduleEntity.RadioProgrammeEntity>
              val _tmp_5: String?
              if (_stmt.isNull(6)) {
                _tmp_5 = null
              } else {
                _tmp_5 = _stmt.getText(6)
              }
              _tmpFriday = SeithiTypeConverter.stringToListRadioProgramme(_tmp_5)
              val _tmpSaturday: List<RadioScheduleEntity.RadioProgrammeEntity>
              val _tmp_6: String?
              if (_stmt.isNull(7)) {
                _tmp_6 = null
              } else {
                _tmp_6 = _stmt.getText(7)
              }
              _tmpSaturday = SeithiTypeConverter.stringToListRadioProgramme(_tmp_6)
              val _tmpSunday: List<RadioScheduleEntity.RadioProgrammeEntity>
              val _tmp_7: String?
              if (_stmt.isNull(8)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _stmt.getText(8)
              }
              _tmpSunday = SeithiTypeConverter.stringToListRadioProgramme(_tmp_7)
              _tmpRelation = RadioScheduleEntity(
                programFile = _tmpProgramFile,
                channel = _tmpChannel,
                monday = _tmpMonday,
                tuesday = _tmpTuesday,
                wednesday = _tmpWednesday,
                thursday = _tmpThursday,
                friday = _tmpFriday,
                saturday = _tmpSaturday,
                sunday = _tmpSunday,
              )
              // put replaces the value for the key, so if several rows share a program_file, the
              // last row stepped is the one kept.
              _map.put(_tmpKey, _tmpRelation)
            }
          }
        } finally {
          // Closing in finally also covers the early return when the key column is missing and any
          // exception thrown while converting a row.
          _stmt.close()
        }
      }
    /**
     * Appends to each component_uuid's list the recurring events linked to it through
     * component_live_stream. Keys with no linked event keep their lists unchanged.
     */
    private fun fetchRelationshiprecurringEventAscomPririfenContentDbEntityLiveStreamRecurringEventEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<LiveStreamRecurringEventEntity>>) {
        if (_map.isEmpty()) {
          return
        }
        if (_map.size() > 999) {
          // The flag is true because each value is a list owned by the caller that rows are
          // appended to, so batch results reach the caller through the same lists.
          recursiveFetchArrayMap(_map, true) { _tmpMap ->
            fetchRelationshiprecurringEventAscomPririfenContentDbEntityLiveStreamRecurringEventEntity(_connection, _tmpMap)
          }
          return
        }
        val _stringBuilder = StringBuilder()
        // Each column is aliased to its own name. Positions 0 to 14 are read from recurring_event,
        // and the junction's component_uuid is appended as position 15.
        _stringBuilder.append("SELECT `recurring_event`.`mid` AS `mid`,`recurring_event`.`monday_start_time` AS `monday_start_time`,`recurring_event`.`monday_end_time` AS `monday_end_time`,`recurring_event`.`tuesday_start_time` AS `tuesday_start_time`,`recurring_event`.`tuesday_end_time` AS `tuesday_end_time`,`recurring_event`.`wednesday_start_time` AS `wednesday_start_time`,`recurring_event`.`wednesday_end_time` AS `wednesday_end_time`,`recurring_event`.`thursday_start_time` AS `thursday_start_time`,`recurring_event`.`thursday_end_time` AS `thursday_end_time`,`recurring_event`.`friday_start_time` AS `friday_start_time`,`recurring_event`.`friday_end_time` AS `friday_end_time`,`recurring_event`.`saturday_start_time` AS `saturday_start_time`,`recurring_event`.`saturday_end_time` AS `saturday_end_time`,`recurring_event`.`sunday_start_time` AS `sunday_start_time`,`recurring_event`.`sunday_end_time` AS `sunday_end_time`,_junction.`component_uuid` FROM `component_live_stream` AS _junction INNER JOIN `recurring_event` ON (_junction.`recurring_event_mid` = `recurring_event`.`mid`) WHERE _junction.`component_uuid` IN (")
        val _inputSize = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt = _connection.prepare(_sql)
        var _argIndex = 1
        for (_item in _map.keys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        try {
          while (_stmt.step()) {
            // _junction.component_uuid;
            val _key: String
            // _junction.component_uuid
            _key = _stmt.getText(15)
            // The key comes from position 15, the last selected column. Adding or removing a
            // column in the SELECT shifts this index and every index read below it. The map's
            // values are non-null, so null here only means the key is not in the map, and that row
            // is skipped.
            val _tmpRelation: MutableList<LiveStreamRecurringEventEntity>? = _map["${_key}"]
            if (_tmpRelation != null) {
              val _item_1: LiveStreamRecurringEventEntity
              // recurring_event.mid;
              val _tmpMid: String
              _tmpMid = _stmt.getText(0)
              // recurring_event.monday_start_time;
              val _tmpMondayStartTime: String?
              if (_stmt.isNull(1)) {
                _tmpMondayStartTime = null
              } else {
                _tmpMondayStartTime = _stmt.getText(1)
              }
              // recurring_event.monday_end_time;
              val _tmpMondayEndTime: String?
              if (_stmt.isNull(2)) {
                _tmpMondayEndTime = null
              } else {
                _tmpMondayEndTime = _stmt.getText(2)
              }
              // recurring_event.tuesday_start_time;
              val _tmpTuesdayStartTime: String?
              if (_stmt.isNull(3)) {
                _tmpTuesdayStartTime = null
              } else {
                _tmpTuesdayStartTime = _stmt.getText(3)
              }
              // recurring_event.tuesday_end_time;
              val _tmpTuesdayEndTime: String?
              if (_stmt.isNull(4)) {
                _tmpTuesdayEndTime = null
              } else {
                _tmpTuesdayEndTime = _stmt.getText(4)
              }
              // recurring_event.wednesday_start_time;
              val _tmpWednesdayStartTime: String?
              if (_stmt.isNull(5)) {
                _tmpWednesdayStartTime = null
              } else {
                _tmpWednesdayStartTime = _stmt.getText(5)
              }
              // recurring_event.wednesday_end_time;
              val _tmpWednesdayEndTime: String?
              if (_stmt.isNull(6)) {
                _tmpWednesdayEndTime = null
              } else {
                _tmpWednesdayEndTime = _stmt.getText(6)
              }
              // recurring_event.thursday_start_time;
              val _tmpThursdayStartTime: String?
              if (_stmt.isNull(7)) {
                _tmpThursdayStartTime = null
              } else {
                _tmpThursdayStartTime = _stmt.getText(7)
              }
              // recurring_event.thursday_end_time;
              val _tmpThursdayEndTime: String?
              if (_stmt.isNull(8)) {
                _tmpThursdayEndTime = null
              } else {
                _tmpThursdayEndTime = _stmt.getText(8)
              }
              // recurring_event.friday_start_time;
              val _tmpFridayStartTime: String?
              if (_stmt.isNull(9)) {
                _tmpFridayStartTime = null
              } else {
                _tmpFridayStartTime = _stmt.getText(9)
              }
              // recurring_event.friday_end_time;
              val _tmpFridayEndTime: String?
              if (_stmt.isNull(10)) {
                _tmpFridayEndTime = null
              } else {
                _tmpFridayEndTime = _stmt.getText(10)
              }
              // recurring_event.saturday_start_time;
              val _tmpSaturdayStartTime: String?
              if (_stmt.isNull(11)) {
                _tmpSaturdayStartTime = null
              } else {
                _tmpSaturdayStartTime = _stmt.getText(11)
              }
              // recurring_event.saturday_end_time;
              val _tmpSaturdayEndTime: String?
              if (_stmt.isNull(12)) {
                _tmpSaturdayEndTime = null
              } else {
                _tmpSaturdayEndTime = _stmt.getText(12)
              }
              // recurring_event.sunday_start_time;
              val _tmpSundayStartTime: String?
              if (_stmt.isNull(13)) {
                _tmpSundayStartTime = null
              } else {
                _tmpSundayStartTime = _stmt.getText(13)
              }
              // recurring_event.sunday_end_time;
              val _tmpSundayEndTime: String?
              if (_stmt.isNull(14)) {
                _tmpSundayEndTime = null
              } else {
                _tmpSundayEndTime = _stmt.getText(14)
              }
              _item_1 = LiveStreamRecurringEventEntity(
                mid = _tmpMid,
                mondayStartTime = _tmpMondayStartTime,
                mondayEndTime = _tmpMondayEndTime,
                tuesdayStartTime = _tmpTuesdayStartTime,
                tuesdayEndTime = _tmpTuesdayEndTime,
                wednesdayStartTime = _tmpWednesdayStartTime,
                wednesdayEndTime = _tmpWednesdayEndTime,
                thursdayStartTime = _tmpThursdayStartTime,
                thursdayEndTime = _tmpThursdayEndTime,
                fridayStartTime = _tmpFridayStartTime,
                fridayEndTime = _tmpFridayEndTime,
                saturdayStartTime = _tmpSaturdayStartTime,
                saturdayEndTime = _tmpSaturdayEndTime,
                sundayStartTime = _tmpSundayStartTime,
                sundayEndTime = _tmpSundayEndTime,
              )
              // A component linked to several events gets one entry per joined row, in the order
              // SQLite returns them. There is no ORDER BY, so that order is not fixed. Duplicate
              // junction rows add the same event twice.
              _tmpRelation.add(_item_1)
            }
          }
        } finally {
          _stmt.close()
        }
      }
    /**
     * Appends to each component_id's list the related articles linked to it through
     * component_related_article. Keys with no link keep their lists unchanged.
     */
    private fun fetchRelationshiprelatedArticleAscomPririfenContentDbEntityRelatedArticleEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<RelatedArticleEntity>>) {
        if (_map.isEmpty()) {
          return
        }
        if (_map.size() > 999) {
          recursiveFetchArrayMap(_map, true) { _tmpMap ->
            fetchRelationshiprelatedArticleAscomPririfenContentDbEntityRelatedArticleEntity(_connection, _tmpMap)
          }
          return
        }
        val _stringBuilder = StringBuilder()
        // Positions 0 to 13 are related_article columns, and the junction's component_id is
        // appended as position 14.
        _stringBuilder.append("SELECT `related_article`.`id` AS `id`,`related_article`.`uuid` AS `uuid`,`related_article`.`title` AS `title`,`related_article`.`site_label` AS `site_label`,`related_article`.`site` AS `site`,`related_article`.`content_id` AS `content_id`,`related_article`.`url` AS `url`,`related_article`.`click_tracker` AS `click_tracker`,`related_article`.`thumbnail` AS `thumbnail`,`related_article`.`publish_date` AS `publish_date`,`related_article`.`mobile_widget_id` AS `mobile_widget_id`,`related_article`.`duration` AS `duration`,`related_article`.`category` AS `category`,`related_article`.`type` AS `type`,_junction.`component_id` FROM `component_related_article` AS _junction INNER JOIN `related_article` ON (_junction.`related_article_id` = `related_article`.`id`) WHERE _junction.`component_id` IN (")
        val _inputSize = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt = _connection.prepare(_sql)
        var _argIndex = 1
        for (_item in _map.keys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        try {
          while (_stmt.step()) {
            // _junction.component_id;
            val _key: String
            // _junction.component_id
            _key = _stmt.getText(14)
            val _tmpRelation: MutableList<RelatedArticleEntity>? = _map["${_key}"]
            if (_tmpRelation != null) {
              val _item_1: RelatedArticleEntity
              // related_article.id;
              val _tmpId: String
              _tmpId = _stmt.getText(0)
              // related_article.uuid;
              val _tmpUuid: String?
              if (_stmt.isNull(1)) {
                _tmpUuid = null
              } else {
                _tmpUuid = _stmt.getText(1)
              }
              // related_article.title;
              val _tmpTitle: String?
              if (_stmt.isNull(2)) {
                _tmpTitle = null
              } else {
                _tmpTitle = _stmt.getText(2)
              }
              // related_article.site_label;
              val _tmpSiteLabel: String?
              if (_stmt.isNull(3)) {
                _tmpSiteLabel = null
              } else {
                _tmpSiteLabel = _stmt.getText(3)
              }
              // related_article.site;
              val _tmpSite: String?
              if (_stmt.isNull(4)) {
                _tmpSite = null
              } else {
                _tmpSite = _stmt.getText(4)
              }
              // related_article.content_id;
              val _tmpContentId: String?
              if (_stmt.isNull(5)) {
                _tmpContentId = null
              } else {
                _tmpContentId = _stmt.getText(5)
              }
              // related_article.url;
              val _tmpUrl: String?
              if (_stmt.isNull(6)) {
                _tmpUrl = null
              } else {
                _tmpUrl = _stmt.getText(6)
              }
              // related_article.click_tracker;
              val _tmpClickTracker: String?
              if (_stmt.isNull(7)) {
                _tmpClickTracker = null
              } else {
                _tmpClickTracker = _stmt.getText(7)
              }
              // related_article.thumbnail;
              val _tmpThumbnail: String?
              if (_stmt.isNull(8)) {
                _tmpThumbnail = null
              } else {
                _tmpThumbnail = _stmt.getText(8)
              }
              // related_article.publish_date;
              val _tmp: Long?
              if (_stmt.isNull(9)) {
                _tmp = null
              } else {
                _tmp = _stmt.getLong(9)
              }
              // A NULL publish_date reaches the converter as null rather than as 0.
              val _tmpPublishDate: Instant?
              _tmpPublishDate = SeithiTypeConverter.longToInstant(_tmp)
              // related_article.mobile_widget_id;
              val _tmpMobileWidgetId: String?
              if (_stmt.isNull(10)) {
                _tmpMobileWidgetId = null
              } else {
                _tmpMobileWidgetId = _stmt.getText(10)
              }
              // related_article.duration;
              val _tmpDuration: Int?
              if (_stmt.isNull(11)) {
                _tmpDuration = null
              } else {
                val _tmp_1: Int
                // related_article.duration
                _tmp_1 = _stmt.getLong(11).toInt()
                _tmpDuration = _tmp_1
              }
              // related_article.category;
              val _tmpCategory: String?
              if (_stmt.isNull(12)) {
                _tmpCategory = null
              } else {
                _tmpCategory = _stmt.getText(12)
              }
              // related_article.type;
              val _tmpType: Int
              // related_article.type
              _tmpType = _stmt.getLong(13).toInt()
              _item_1 = RelatedArticleEntity(
                id = _tmpId,
                uuid = _tmpUuid,
                title = _tmpTitle,
                siteLabel = _tmpSiteLabel,
                site = _tmpSite,
                contentId = _tmpContentId,
                url = _tmpUrl,
                clickTracker = _tmpClickTracker,
                thumbnail = _tmpThumbnail,
                publishDate = _tmpPublishDate,
                mobileWidgetId = _tmpMobileWidgetId,
                duration = _tmpDuration,
                category = _tmpCategory,
                type = _tmpType,
              )
              _tmpRelation.add(_item_1)
            }
          }
        } finally {
          _stmt.close()
        }
      }
    /**
     * Appends to each component_id's list the seasons linked to it through component_season by
     * master_id. One null results or pager value fails the whole call.
     */
    private fun fetchRelationshipseasonAscomPririfenContentDbEntitySeasonEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<SeasonEntity>>) {
        if (_map.isEmpty()) {
          return
        }
        if (_map.size() > 999) {
          recursiveFetchArrayMap(_map, true) { _tmpMap ->
            fetchRelationshipseasonAscomPririfenContentDbEntitySeasonEntity(_connection, _tmpMap)
          }
          return
        }
        val _stringBuilder = StringBuilder()
        // The join matches on master_id, not on the season's id column. The key bound to each
        // placeholder is the junction's component_id.
        _stringBuilder.append("SELECT `season`.`id` AS `id`,`season`.`program_id` AS `program_id`,`season`.`season_id` AS `season_id`,`season`.`name` AS `name`,`season`.`episode_count` AS `episode_count`,`season`.`results` AS `results`,`season`.`pager` AS `pager`,`season`.`master_id` AS `master_id`,_junction.`component_id` FROM `component_season` AS _junction INNER JOIN `season` ON (_junction.`master_id` = `season`.`master_id`) WHERE _junction.`component_id` IN (")
        val _inputSize = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt = _connection.prepare(_sql)
        var _argIndex = 1
        for (_item in _map.keys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        try {
          while (_stmt.step()) {
            // _junction.component_id;
            val _key: String
            // _junction.component_id
            _key = _stmt.getText(8)
            val _tmpRelation: MutableList<SeasonEntity>? = _map["${_key}"]
            if (_tmpRelation != null) {
              val _item_1: SeasonEntity
              // season.id;
              val _tmpId: String
              // id, program_id and season_id are read without NULL checks, since the entity
              // declares them non-null.
              _tmpId = _stmt.getText(0)
              // season.program_id;
              val _tmpProgramId: String
              _tmpProgramId = _stmt.getText(1)
              // season.season_id;
              val _tmpSeasonId: String
              _tmpSeasonId = _stmt.getText(2)
              // season.name;
              val _tmpName: String?
              if (_stmt.isNull(3)) {
                _tmpName = null
              } else {
                _tmpName = _stmt.getText(3)
              }
              // season.episode_count;
              val _tmpEpisodeCount: Int?
              if (_stmt.isNull(4)) {
                _tmpEpisodeCount = null
              } else {
                val _tmp: Int
                // season.episode_count
                _tmp = _stmt.getLong(4).toInt()
                _tmpEpisodeCount = _tmp
              }
              // season.results;
              val _tmp_1: String?
              if (_stmt.isNull(5)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getText(5)
              }
              val _tmpResults: SeasonEntity.EpisodeListEntity?
              _tmpResults = SeithiTypeConverter.stringToResultEntity(_tmp_1)
              // error() throws IllegalStateException, which aborts the whole fetch. Entities
              // already added to lists for other keys stay in them, and the finally block still
              // closes the statement.
              if (_tmpResults == null) {
                error("Expected NON-NULL 'com.pririfen.content.db.entity.SeasonEntity.EpisodeListEntity', but it was NULL.")
              }
              // season.pager;
              val _tmp_2: String?
              if (_stmt.isNull(6)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _stmt.getText(6)
              }
              val _tmpPager: SeasonEntity.PagerEntity?
              _tmpPager = SeithiTypeConverter.stringToPagerEntity(_tmp_2)
              // Same rule as results: a pager that converts to null aborts the fetch rather than
              // producing a SeasonEntity with a missing pager.
              if (_tmpPager == null) {
                error("Expected NON-NULL 'com.pririfen.content.db.entity.SeasonEntity.PagerEntity', but it was NULL.")
              }
              // season.master_id;
              val _tmpMasterId: String
              _tmpMasterId = _stmt.getText(7)
              _item_1 = SeasonEntity(
                id = _tmpId,
                programId = _tmpProgramId,
                seasonId = _tmpSeasonId,
                name = _tmpName,
                episodeCount = _tmpEpisodeCount,
                results = _tmpResults,
                pager = _tmpPager,
                masterId = _tmpMasterId,
              )
              _tmpRelation.add(_item_1)
            }
          }
        } finally {
          _stmt.close()
        }
      }
}
