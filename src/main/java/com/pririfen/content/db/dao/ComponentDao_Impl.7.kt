package com.pririfen.content.db.dao

import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.ComponentEntity
import com.pririfen.content.db.entity.ComponentProgramJunction
import com.pririfen.content.db.entity.ComponentRelatedArticleJunction
import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.db.entity.LiveStreamEntity
import com.pririfen.content.db.entity.LiveStreamRecurringEventEntity
import com.pririfen.content.db.entity.ProgramEntity
import com.pririfen.content.db.entity.RadioScheduleEntity
import com.pririfen.content.db.entity.RelatedArticleEntity
import com.pririfen.content.db.entity.SeasonEntity
import com.pririfen.content.db.entity.StoryWithLiveEventEntity
import u2.k_2
import x2.b_2
import x2.d_2
import y.a_2

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ArrayInDataClass", "SimplifyBooleanWithConstants")
public class ComponentDao_Impl : ComponentDao {

  // Runs [_sql] with [nidValue] bound and returns each component row with its related entities.
  private fun loadRadioScheduleComponents(_sql: String, nidValue: String, _connection: b_2): List<ComponentWithDetailsEntity> {
    // For an empty result both loops do nothing and an empty list is returned.
    val _stmt: d_2 = _connection.k1(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.H(_argIndex, nidValue)
      // Every column looked up here is read for each row below. The result set of [_sql] therefore
      // has to supply all of them, including the four that sit outside ComponentEntity.
      val _columnIndexOfId: Int = k_2.d(_stmt, "id")
      val _columnIndexOfOriginalId: Int = k_2.d(_stmt, "original_id")
      val _columnIndexOfLabel: Int = k_2.d(_stmt, "label")
      val _columnIndexOfSubLabel: Int = k_2.d(_stmt, "sub_label")
      val _columnIndexOfLabelDisplay: Int = k_2.d(_stmt, "label_display")
      val _columnIndexOfType: Int = k_2.d(_stmt, "type")
      val _columnIndexOfActualType: Int = k_2.d(_stmt, "actual_type")
      val _columnIndexOfNids: Int = k_2.d(_stmt, "nids")
      val _columnIndexOfHtml: Int = k_2.d(_stmt, "html")
      val _columnIndexOfPopupHtml: Int = k_2.d(_stmt, "popup_html")
      val _columnIndexOfViewMoreTitle: Int = k_2.d(_stmt, "view_more_title")
      val _columnIndexOfViewMoreUrl: Int = k_2.d(_stmt, "view_more_url")
      val _columnIndexOfViewMoreUrlFieldId: Int = k_2.d(_stmt, "view_more_url_field_id")
      val _columnIndexOfViewMoreUrlFieldType: Int = k_2.d(_stmt, "view_more_url_field_type")
      val _columnIndexOfImageUrl: Int = k_2.d(_stmt, "image_url")
      val _columnIndexOfViewMode: Int = k_2.d(_stmt, "view_mode")
      val _columnIndexOfProgram: Int = k_2.d(_stmt, "program")
      val _columnIndexOfProgramFile: Int = k_2.d(_stmt, "program_file")
      val _columnIndexOfLandingPageType: Int = k_2.d(_stmt, "landing_page_type")
      val _columnIndexOfSpotlight: Int = k_2.d(_stmt, "spotlight")
      val _columnIndexOfAdsDiscover: Int = k_2.d(_stmt, "ads_discover")
      val _columnIndexOfAds: Int = k_2.d(_stmt, "ads")
      val _columnIndexOfProgramId: Int = k_2.d(_stmt, "program_id")
      val _columnIndexOfProgramme: Int = k_2.d(_stmt, "programme")
      val _columnIndexOfBackgroundColor: Int = k_2.d(_stmt, "background_color")
      val _columnIndexOfBackgroundImage: Int = k_2.d(_stmt, "background_image")
      val _columnIndexOfClasses: Int = k_2.d(_stmt, "classes")
      val _columnIndexOfStorySeason: Int = k_2.d(_stmt, "story_season")
      val _columnIndexOfUuid: Int = k_2.d(_stmt, "uuid")
      val _columnIndexOfEnglishCategory: Int = k_2.d(_stmt, "english_category")
      val _columnIndexOfLivestreams: Int = k_2.d(_stmt, "livestreams")
      val _columnIndexOfFieldCount: Int = k_2.d(_stmt, "field_count")
      val _columnIndexOfFieldOffset: Int = k_2.d(_stmt, "field_offset")
      val _columnIndexOfExcludeDedupe: Int = k_2.d(_stmt, "exclude_dedupe")
      val _columnIndexOfBackground: Int = k_2.d(_stmt, "background")
      // There is one map per relation, keyed by the column that relation is matched on. Most use
      // id, liveStream and recurringEvent use original_id, and radioSchedule uses program_file.
      val _collectionstory: a_2<String, ArrayList<StoryWithLiveEventEntity>> = a_2<String, ArrayList<StoryWithLiveEventEntity>>()
      val _collectionrelatedArticle: a_2<String, ArrayList<RelatedArticleEntity>> = a_2<String, ArrayList<RelatedArticleEntity>>()
      val _collectionprogram: a_2<String, ArrayList<ProgramEntity>> = a_2<String, ArrayList<ProgramEntity>>()
      val _collectioncomponentProgram: a_2<String, ArrayList<ComponentProgramJunction>> = a_2<String, ArrayList<ComponentProgramJunction>>()
      val _collectioncomponentRelatedArticle: a_2<String, ArrayList<ComponentRelatedArticleJunction>> = a_2<String, ArrayList<ComponentRelatedArticleJunction>>()
      val _collectionradioSchedule: a_2<String, RadioScheduleEntity?> = a_2<String, RadioScheduleEntity?>()
      val _collectionseason: a_2<String, ArrayList<SeasonEntity>> = a_2<String, ArrayList<SeasonEntity>>()
      val _collectionliveStream: a_2<String, ArrayList<LiveStreamEntity>> = a_2<String, ArrayList<LiveStreamEntity>>()
      val _collectionrecurringEvent: a_2<String, ArrayList<LiveStreamRecurringEventEntity>> = a_2<String, ArrayList<LiveStreamRecurringEventEntity>>()
      // First pass: collect the relation keys of every row
      while (_stmt.d1()) {
        // A key is added only when absent, so rows that share an id share one list. The second
        // pass then gets that same list instance for each of those rows.
        val _tmpKey: String = _stmt.P0(_columnIndexOfId)
        if (!_collectionstory.containsKey(_tmpKey)) {
          _collectionstory.put(_tmpKey, ArrayList<StoryWithLiveEventEntity>())
        }
        val _tmpKey_1: String = _stmt.P0(_columnIndexOfId)
        if (!_collectionrelatedArticle.containsKey(_tmpKey_1)) {
          _collectionrelatedArticle.put(_tmpKey_1, ArrayList<RelatedArticleEntity>())
        }
        val _tmpKey_2: String = _stmt.P0(_columnIndexOfId)
        if (!_collectionprogram.containsKey(_tmpKey_2)) {
          _collectionprogram.put(_tmpKey_2, ArrayList<ProgramEntity>())
        }
        val _tmpKey_3: String = _stmt.P0(_columnIndexOfId)
        if (!_collectioncomponentProgram.containsKey(_tmpKey_3)) {
          _collectioncomponentProgram.put(_tmpKey_3, ArrayList<ComponentProgramJunction>())
        }
        val _tmpKey_4: String = _stmt.P0(_columnIndexOfId)
        if (!_collectioncomponentRelatedArticle.containsKey(_tmpKey_4)) {
          _collectioncomponentRelatedArticle.put(_tmpKey_4, ArrayList<ComponentRelatedArticleJunction>())
        }
        val _tmpKey_5: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpKey_5 = null
        } else {
          _tmpKey_5 = _stmt.P0(_columnIndexOfProgramFile)
        }
        if (_tmpKey_5 != null) {
          // This put has no containsKey check because the value is only a null placeholder, so
          // writing null again for a repeated program_file changes nothing. A row whose
          // program_file is NULL adds no key, so no schedule is looked up for it.
          _collectionradioSchedule.put(_tmpKey_5, null)
        }
        val _tmpKey_6: String = _stmt.P0(_columnIndexOfId)
        if (!_collectionseason.containsKey(_tmpKey_6)) {
          _collectionseason.put(_tmpKey_6, ArrayList<SeasonEntity>())
        }
        // The liveStream and recurringEvent maps are keyed by original_id, not id. Two components
        // with different ids but the same original_id end up sharing the same live stream and
        // recurring event lists.
        val _tmpKey_7: String = _stmt.P0(_columnIndexOfOriginalId)
        if (!_collectionliveStream.containsKey(_tmpKey_7)) {
          _collectionliveStream.put(_tmpKey_7, ArrayList<LiveStreamEntity>())
        }
        val _tmpKey_8: String = _stmt.P0(_columnIndexOfOriginalId)
        if (!_collectionrecurringEvent.containsKey(_tmpKey_8)) {
          _collectionrecurringEvent.put(_tmpKey_8, ArrayList<LiveStreamRecurringEventEntity>())
        }
      }
      // Rewinds the statement so the second pass reads the same rows again from the first one. The
      // rows are walked twice because each relation map is complete only after every row's keys
      // have been seen, and the fetches below need the complete maps.
      _stmt.reset()
      // These nine fetches run after the first pass and before the second. By then each map
      // already holds every key that any row will look up, and the second pass reads the related
      // entities back out of these same maps.
      __fetchRelationshipstoryAscomPririfenContentDbEntityStoryWithLiveEventEntity(_connection, _collectionstory)
      __fetchRelationshiprelatedArticleAscomPririfenContentDbEntityRelatedArticleEntity(_connection, _collectionrelatedArticle)
      __fetchRelationshipprogramAscomPririfenContentDbEntityProgramEntity(_connection, _collectionprogram)
      __fetchRelationshipcomponentProgramAscomPririfenContentDbEntityComponentProgramJunction(_connection, _collectioncomponentProgram)
      __fetchRelationshipcomponentRelatedArticleAscomPririfenContentDbEntityComponentRelatedArticleJunction(_connection, _collectioncomponentRelatedArticle)
      __fetchRelationshipradioScheduleAscomPririfenContentDbEntityRadioScheduleEntity(_connection, _collectionradioSchedule)
      __fetchRelationshipseasonAscomPririfenContentDbEntitySeasonEntity(_connection, _collectionseason)
      __fetchRelationshipliveStreamAscomPririfenContentDbEntityLiveStreamEntity(_connection, _collectionliveStream)
      __fetchRelationshiprecurringEventAscomPririfenContentDbEntityLiveStreamRecurringEventEntity(_connection, _collectionrecurringEvent)
      // Second pass: build the entities and attach the fetched relations
      val _result: MutableList<ComponentWithDetailsEntity> = mutableListOf<ComponentWithDetailsEntity>()
      while (_stmt.d1()) {
        val _tmpEmbedded: ComponentEntity
        val _tmpId: String
        _tmpId = _stmt.P0(_columnIndexOfId)
        val _tmpOriginalId: String
        _tmpOriginalId = _stmt.P0(_columnIndexOfOriginalId)
        val _tmpLabel: String?
        if (_stmt.isNull(_columnIndexOfLabel)) {
          _tmpLabel = null
        } else {
          _tmpLabel = _stmt.P0(_columnIndexOfLabel)
        }
        val _tmpSubLabel: String?
        if (_stmt.isNull(_columnIndexOfSubLabel)) {
          _tmpSubLabel = null
        } else {
          _tmpSubLabel = _stmt.P0(_columnIndexOfSubLabel)
        }
        val _tmpLabelDisplay: Boolean
        val _tmp: Int
        // label_display is stored as a number, and any nonzero value counts as true: 2 reads true
        // and 0 reads false. toInt() keeps only the low 32 bits, so a stored 4294967296 becomes 0
        // and also reads false.
        _tmp = _stmt.getLong(_columnIndexOfLabelDisplay).toInt()
        _tmpLabelDisplay = _tmp != 0
        val _tmpType: Int
        // The same truncation applies here: a stored 4294967297 gives type 1.
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpActualType: String
        _tmpActualType = _stmt.P0(_columnIndexOfActualType)
        val _tmpNids: List<String>
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfNids)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.P0(_columnIndexOfNids)
        }
        val _tmp_2: List<String>? = SeithiTypeConverter.stringToStringList(_tmp_1)
        if (_tmp_2 != null) {
          _tmpNids = _tmp_2
        } else {
          // error() throws IllegalStateException. A single row whose nids the converter maps to
          // null aborts the whole call, so no partial list is returned. The finally block still
          // closes the statement.
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
        }
        val _tmpHtml: String?
        if (_stmt.isNull(_columnIndexOfHtml)) {
          _tmpHtml = null
        } else {
          _tmpHtml = _stmt.P0(_columnIndexOfHtml)
        }
        val _tmpPopupHtml: String?
        if (_stmt.isNull(_columnIndexOfPopupHtml)) {
          _tmpPopupHtml = null
        } else {
          _tmpPopupHtml = _stmt.P0(_columnIndexOfPopupHtml)
        }
        val _tmpViewMoreTitle: String?
        if (_stmt.isNull(_columnIndexOfViewMoreTitle)) {
          _tmpViewMoreTitle = null
        } else {
          _tmpViewMoreTitle = _stmt.P0(_columnIndexOfViewMoreTitle)
        }
        val _tmpViewMoreUrl: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrl)) {
          _tmpViewMoreUrl = null
        } else {
          _tmpViewMoreUrl = _stmt.P0(_columnIndexOfViewMoreUrl)
        }
        val _tmpViewMoreUrlFieldId: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldId)) {
          _tmpViewMoreUrlFieldId = null
        } else {
          _tmpViewMoreUrlFieldId = _stmt.P0(_columnIndexOfViewMoreUrlFieldId)
        }
        val _tmpViewMoreUrlFieldType: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldType)) {
          _tmpViewMoreUrlFieldType = null
        } else {
          _tmpViewMoreUrlFieldType = _stmt.P0(_columnIndexOfViewMoreUrlFieldType)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.P0(_columnIndexOfImageUrl)
        }
        val _tmpViewMode: String
        _tmpViewMode = _stmt.P0(_columnIndexOfViewMode)
        val _tmpProgram: String?
        if (_stmt.isNull(_columnIndexOfProgram)) {
          _tmpProgram = null
        } else {
          _tmpProgram = _stmt.P0(_columnIndexOfProgram)
        }
        // program_file is read here for the entity and read again further down as the radio
        // schedule key. Both reads use the same column, so the schedule always belongs to the
        // program_file the entity carries.
        val _tmpProgramFile: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpProgramFile = null
        } else {
          _tmpProgramFile = _stmt.P0(_columnIndexOfProgramFile)
        }
        val _tmpLandingPageType: Int?
        if (_stmt.isNull(_columnIndexOfLandingPageType)) {
          _tmpLandingPageType = null
        } else {
          _tmpLandingPageType = _stmt.getLong(_columnIndexOfLandingPageType).toInt()
        }
        val _tmpSpotlight: String?
        if (_stmt.isNull(_columnIndexOfSpotlight)) {
          _tmpSpotlight = null
        } else {
          _tmpSpotlight = _stmt.P0(_columnIndexOfSpotlight)
        }
        val _tmpAdsDiscover: String?
        if (_stmt.isNull(_columnIndexOfAdsDiscover)) {
          _tmpAdsDiscover = null
        } else {
          _tmpAdsDiscover = _stmt.P0(_columnIndexOfAdsDiscover)
        }
        val _tmpAds: List<ComponentEntity.AdEntity>
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfAds)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.P0(_columnIndexOfAds)
        }
        // The ads column may be NULL, and that null is handed to the converter unchanged. The
        // field itself is non-nullable, so the converter decides what a NULL column turns into.
        // The same holds for programme, story_season and livestreams below.
        _tmpAds = SeithiTypeConverter.stringToAdsEntity(_tmp_3)
        val _tmpProgramId: String?
        if (_stmt.isNull(_columnIndexOfProgramId)) {
          _tmpProgramId = null
        } else {
          _tmpProgramId = _stmt.P0(_columnIndexOfProgramId)
        }
        val _tmpProgramme: ComponentEntity.ProgrammeEntity
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfProgramme)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.P0(_columnIndexOfProgramme)
        }
        _tmpProgramme = SeithiTypeConverter.stringToComponentProgramme(_tmp_4)
        val _tmpBackgroundColor: String?
        if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null
        } else {
          _tmpBackgroundColor = _stmt.P0(_columnIndexOfBackgroundColor)
        }
        val _tmpBackgroundImage: String?
        if (_stmt.isNull(_columnIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null
        } else {
          _tmpBackgroundImage = _stmt.P0(_columnIndexOfBackgroundImage)
        }
        val _tmpClasses: String?
        if (_stmt.isNull(_columnIndexOfClasses)) {
          _tmpClasses = null
        } else {
          _tmpClasses = _stmt.P0(_columnIndexOfClasses)
        }
        val _tmpStorySeason: ComponentEntity.SeasonEntity
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfStorySeason)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.P0(_columnIndexOfStorySeason)
        }
        _tmpStorySeason = SeithiTypeConverter.stringtoComponentSeason(_tmp_5)
        val _tmpUuid: String?
        if (_stmt.isNull(_columnIndexOfUuid)) {
          _tmpUuid = null
        } else {
          _tmpUuid = _stmt.P0(_columnIndexOfUuid)
        }
        val _tmpEnglishCategory: String?
        if (_stmt.isNull(_columnIndexOfEnglishCategory)) {
          _tmpEnglishCategory = null
        } else {
          _tmpEnglishCategory = _stmt.P0(_columnIndexOfEnglishCategory)
        }
        val _tmpLivestreams: List<ComponentEntity.LiveStreamBannerEntity>
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfLivestreams)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.P0(_columnIndexOfLivestreams)
        }
        _tmpLivestreams = SeithiTypeConverter.stringToLiveStreamBannerEntity(_tmp_6)
        // The arguments are positional and must follow the order of ComponentEntity's constructor
        // parameters. A column added to or moved in the entity has to be added or moved here in
        // the same place, and in the matching call in loadScheduleProgramComponents.
        _tmpEmbedded = ComponentEntity(_tmpId,_tmpOriginalId,_tmpLabel,_tmpSubLabel,_tmpLabelDisplay,_tmpType,_tmpActualType,_tmpNids,_tmpHtml,_tmpPopupHtml,_tmpViewMoreTitle,_tmpViewMoreUrl,_tmpViewMoreUrlFieldId,_tmpViewMoreUrlFieldType,_tmpImageUrl,_tmpViewMode,_tmpProgram,_tmpProgramFile,_tmpLandingPageType,_tmpSpotlight,_tmpAdsDiscover,_tmpAds,_tmpProgramId,_tmpProgramme,_tmpBackgroundColor,_tmpBackgroundImage,_tmpClasses,_tmpStorySeason,_tmpUuid,_tmpEnglishCategory,_tmpLivestreams)
        val _tmpStoryEntity: List<StoryWithLiveEventEntity>
        val _tmpKey_9: String = _stmt.P0(_columnIndexOfId)
        // getValue relies on the first pass having put this id into the map. Every row walked here
        // was also walked there, so each lookup finds a key.
        val _item_6: ArrayList<StoryWithLiveEventEntity> = _collectionstory.getValue(_tmpKey_9)
        _tmpStoryEntity = _item_6
        val _tmpRelatedArticleTypeEntity: List<RelatedArticleEntity>
        val _tmpKey_10: String = _stmt.P0(_columnIndexOfId)
        val _item_7: ArrayList<RelatedArticleEntity> = _collectionrelatedArticle.getValue(_tmpKey_10)
        _tmpRelatedArticleTypeEntity = _item_7
        val _tmpProgramEntity: List<ProgramEntity>
        val _tmpKey_11: String = _stmt.P0(_columnIndexOfId)
        val _item_8: ArrayList<ProgramEntity> = _collectionprogram.getValue(_tmpKey_11)
        _tmpProgramEntity = _item_8
        val _tmpComponentProgramJunction: List<ComponentProgramJunction>
        val _tmpKey_12: String = _stmt.P0(_columnIndexOfId)
        val _item_9: ArrayList<ComponentProgramJunction> = _collectioncomponentProgram.getValue(_tmpKey_12)
        _tmpComponentProgramJunction = _item_9
        val _tmpComponentRelatedArticleJunction: List<ComponentRelatedArticleJunction>
        val _tmpKey_13: String = _stmt.P0(_columnIndexOfId)
        val _item_10: ArrayList<ComponentRelatedArticleJunction> = _collectioncomponentRelatedArticle.getValue(_tmpKey_13)
        _tmpComponentRelatedArticleJunction = _item_10
        val _tmpRadioScheduleEntity: RadioScheduleEntity?
        val _tmpKey_14: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpKey_14 = null
        } else {
          _tmpKey_14 = _stmt.P0(_columnIndexOfProgramFile)
        }
        if (_tmpKey_14 != null) {
          // This map holds at most one schedule per program_file, so this relation is a single
          // value rather than a list. A key still holding its null placeholder gives a null
          // schedule, just as a NULL program_file does.
          _tmpRadioScheduleEntity = _collectionradioSchedule.get(_tmpKey_14) as RadioScheduleEntity?
        } else {
          _tmpRadioScheduleEntity = null
        }
        val _tmpSeasonEntity: List<SeasonEntity>
        val _tmpKey_15: String = _stmt.P0(_columnIndexOfId)
        val _item_11: ArrayList<SeasonEntity> = _collectionseason.getValue(_tmpKey_15)
        _tmpSeasonEntity = _item_11
        val _tmpLiveStreamEntity: List<LiveStreamEntity>
        // The lookup uses original_id to match the key used for this map in the first pass. Using
        // id here would miss keys that were only ever added under original_id.
        val _tmpKey_16: String = _stmt.P0(_columnIndexOfOriginalId)
        val _item_12: ArrayList<LiveStreamEntity> = _collectionliveStream.getValue(_tmpKey_16)
        _tmpLiveStreamEntity = _item_12
        val _tmpLiveStreamRecurringEventEntity: List<LiveStreamRecurringEventEntity>
        val _tmpKey_17: String = _stmt.P0(_columnIndexOfOriginalId)
        val _item_13: ArrayList<LiveStreamRecurringEventEntity> = _collectionrecurringEvent.getValue(_tmpKey_17)
        _tmpLiveStreamRecurringEventEntity = _item_13
        // field_count, field_offset, exclude_dedupe and background are not part of
        // ComponentEntity. They are read from the same row and passed positionally after the
        // relations. field_count, field_offset and background stay null when NULL. exclude_dedupe
        // is true for any nonzero value, with the same 32-bit truncation as label_display.
        val _item: ComponentWithDetailsEntity = ComponentWithDetailsEntity(_tmpEmbedded,_tmpStoryEntity,_tmpRelatedArticleTypeEntity,_tmpProgramEntity,_tmpComponentProgramJunction,_tmpComponentRelatedArticleJunction,_tmpRadioScheduleEntity,_tmpSeasonEntity,_tmpLiveStreamEntity,_tmpLiveStreamRecurringEventEntity,if (_stmt.isNull(_columnIndexOfFieldCount)) null else _stmt.getLong(_columnIndexOfFieldCount).toInt(),if (_stmt.isNull(_columnIndexOfFieldOffset)) null else _stmt.getLong(_columnIndexOfFieldOffset).toInt(),_stmt.getLong(_columnIndexOfExcludeDedupe).toInt() != 0,if (_stmt.isNull(_columnIndexOfBackground)) null else _stmt.P0(_columnIndexOfBackground))
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing in finally covers both the normal return and any exception thrown while reading or
      // converting a row, including the error for a null nids list.
      _stmt.close()
    }
  }

  // Runs [_sql] with [nidValue] bound and returns each component row with its related entities.
  private fun loadScheduleProgramComponents(_sql: String, nidValue: String, _connection: b_2): List<ComponentWithDetailsEntity> {
    val _stmt: d_2 = _connection.k1(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.H(_argIndex, nidValue)
      val _columnIndexOfId: Int = k_2.d(_stmt, "id")
      val _columnIndexOfOriginalId: Int = k_2.d(_stmt, "original_id")
      val _columnIndexOfLabel: Int = k_2.d(_stmt, "label")
      val _columnIndexOfSubLabel: Int = k_2.d(_stmt, "sub_label")
      val _columnIndexOfLabelDisplay: Int = k_2.d(_stmt, "label_display")
      val _columnIndexOfType: Int = k_2.d(_stmt, "type")
      val _columnIndexOfActualType: Int = k_2.d(_stmt, "actual_type")
      val _columnIndexOfNids: Int = k_2.d(_stmt, "nids")
      val _columnIndexOfHtml: Int = k_2.d(_stmt, "html")
      val _columnIndexOfPopupHtml: Int = k_2.d(_stmt, "popup_html")
      val _columnIndexOfViewMoreTitle: Int = k_2.d(_stmt, "view_more_title")
      val _columnIndexOfViewMoreUrl: Int = k_2.d(_stmt, "view_more_url")
      val _columnIndexOfViewMoreUrlFieldId: Int = k_2.d(_stmt, "view_more_url_field_id")
      val _columnIndexOfViewMoreUrlFieldType: Int = k_2.d(_stmt, "view_more_url_field_type")
      val _columnIndexOfImageUrl: Int = k_2.d(_stmt, "image_url")
      val _columnIndexOfViewMode: Int = k_2.d(_stmt, "view_mode")
      val _columnIndexOfProgram: Int = k_2.d(_stmt, "program")
      val _columnIndexOfProgramFile: Int = k_2.d(_stmt, "program_file")
      val _columnIndexOfLandingPageType: Int = k_2.d(_stmt, "landing_page_type")
      val _columnIndexOfSpotlight: Int = k_2.d(_stmt, "spotlight")
      val _columnIndexOfAdsDiscover: Int = k_2.d(_stmt, "ads_discover")
      val _columnIndexOfAds: Int = k_2.d(_stmt, "ads")
      val _columnIndexOfProgramId: Int = k_2.d(_stmt, "program_id")
      val _columnIndexOfProgramme: Int = k_2.d(_stmt, "programme")
      val _columnIndexOfBackgroundColor: Int = k_2.d(_stmt, "background_color")
      val _columnIndexOfBackgroundImage: Int = k_2.d(_stmt, "background_image")
      val _columnIndexOfClasses: Int = k_2.d(_stmt, "classes")
      val _columnIndexOfStorySeason: Int = k_2.d(_stmt, "story_season")
      val _columnIndexOfUuid: Int = k_2.d(_stmt, "uuid")
      val _columnIndexOfEnglishCategory: Int = k_2.d(_stmt, "english_category")
      val _columnIndexOfLivestreams: Int = k_2.d(_stmt, "livestreams")
      val _columnIndexOfFieldCount: Int = k_2.d(_stmt, "field_count")
      val _columnIndexOfFieldOffset: Int = k_2.d(_stmt, "field_offset")
      val _columnIndexOfExcludeDedupe: Int = k_2.d(_stmt, "exclude_dedupe")
      val _columnIndexOfBackground: Int = k_2.d(_stmt, "background")
      val _collectionstory: a_2<String, ArrayList<StoryWithLiveEventEntity>> = a_2<String, ArrayList<StoryWithLiveEventEntity>>()
      val _collectionrelatedArticle: a_2<String, ArrayList<RelatedArticleEntity>> = a_2<String, ArrayList<RelatedArticleEntity>>()
      val _collectionprogram: a_2<String, ArrayList<ProgramEntity>> = a_2<String, ArrayList<ProgramEntity>>()
      val _collectioncomponentProgram: a_2<String, ArrayList<ComponentProgramJunction>> = a_2<String, ArrayList<ComponentProgramJunction>>()
      val _collectioncomponentRelatedArticle: a_2<String, ArrayList<ComponentRelatedArticleJunction>> = a_2<String, ArrayList<ComponentRelatedArticleJunction>>()
      val _collectionradioSchedule: a_2<String, RadioScheduleEntity?> = a_2<String, RadioScheduleEntity?>()
      val _collectionseason: a_2<String, ArrayList<SeasonEntity>> = a_2<String, ArrayList<SeasonEntity>>()
      val _collectionliveStream: a_2<String, ArrayList<LiveStreamEntity>> = a_2<String, ArrayList<LiveStreamEntity>>()
      val _collectionrecurringEvent: a_2<String, ArrayList<LiveStreamRecurringEventEntity>> = a_2<String, ArrayList<LiveStreamRecurringEventEntity>>()
      // First pass: collect the relation keys of every row
      while (_stmt.d1()) {
        val _tmpKey: String = _stmt.P0(_columnIndexOfId)
        if (!_collectionstory.containsKey(_tmpKey)) {
          _collectionstory.put(_tmpKey, ArrayList<StoryWithLiveEventEntity>())
        }
        val _tmpKey_1: String = _stmt.P0(_columnIndexOfId)
        if (!_collectionrelatedArticle.containsKey(_tmpKey_1)) {
          _collectionrelatedArticle.put(_tmpKey_1, ArrayList<RelatedArticleEntity>())
        }
        val _tmpKey_2: String = _stmt.P0(_columnIndexOfId)
        if (!_collectionprogram.containsKey(_tmpKey_2)) {
          _collectionprogram.put(_tmpKey_2, ArrayList<ProgramEntity>())
        }
        val _tmpKey_3: String = _stmt.P0(_columnIndexOfId)
        if (!_collectioncomponentProgram.containsKey(_tmpKey_3)) {
          _collectioncomponentProgram.put(_tmpKey_3, ArrayList<ComponentProgramJunction>())
        }
        val _tmpKey_4: String = _stmt.P0(_columnIndexOfId)
        if (!_collectioncomponentRelatedArticle.containsKey(_tmpKey_4)) {
          _collectioncomponentRelatedArticle.put(_tmpKey_4, ArrayList<ComponentRelatedArticleJunction>())
        }
        val _tmpKey_5: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpKey_5 = null
        } else {
          _tmpKey_5 = _stmt.P0(_columnIndexOfProgramFile)
        }
        if (_tmpKey_5 != null) {
          // This is a null placeholder per program_file, rewritten harmlessly for repeated values.
          // Rows with a NULL program_file add no key.
          _collectionradioSchedule.put(_tmpKey_5, null)
        }
        val _tmpKey_6: String = _stmt.P0(_columnIndexOfId)
        if (!_collectionseason.containsKey(_tmpKey_6)) {
          _collectionseason.put(_tmpKey_6, ArrayList<SeasonEntity>())
        }
        val _tmpKey_7: String = _stmt.P0(_columnIndexOfOriginalId)
        // This relation is keyed by original_id, so components sharing an original_id share these
        // lists.
        if (!_collectionliveStream.containsKey(_tmpKey_7)) {
          _collectionliveStream.put(_tmpKey_7, ArrayList<LiveStreamEntity>())
        }
        val _tmpKey_8: String = _stmt.P0(_columnIndexOfOriginalId)
        if (!_collectionrecurringEvent.containsKey(_tmpKey_8)) {
          _collectionrecurringEvent.put(_tmpKey_8, ArrayList<LiveStreamRecurringEventEntity>())
        }
      }
      // This rewind serves the same purpose as in loadRadioScheduleComponents: the relation
      // fetches below need every key before any entity is built.
      _stmt.reset()
      __fetchRelationshipstoryAscomPririfenContentDbEntityStoryWithLiveEventEntity(_connection, _collectionstory)
      __fetchRelationshiprelatedArticleAscomPririfenContentDbEntityRelatedArticleEntity(_connection, _collectionrelatedArticle)
      __fetchRelationshipprogramAscomPririfenContentDbEntityProgramEntity(_connection, _collectionprogram)
      __fetchRelationshipcomponentProgramAscomPririfenContentDbEntityComponentProgramJunction(_connection, _collectioncomponentProgram)
      __fetchRelationshipcomponentRelatedArticleAscomPririfenContentDbEntityComponentRelatedArticleJunction(_connection, _collectioncomponentRelatedArticle)
      __fetchRelationshipradioScheduleAscomPririfenContentDbEntityRadioScheduleEntity(_connection, _collectionradioSchedule)
      __fetchRelationshipseasonAscomPririfenContentDbEntitySeasonEntity(_connection, _collectionseason)
      __fetchRelationshipliveStreamAscomPririfenContentDbEntityLiveStreamEntity(_connection, _collectionliveStream)
      __fetchRelationshiprecurringEventAscomPririfenContentDbEntityLiveStreamRecurringEventEntity(_connection, _collectionrecurringEvent)
      // Second pass: build the entities and attach the fetched relations
      val _result: MutableList<ComponentWithDetailsEntity> = mutableListOf<ComponentWithDetailsEntity>()
      while (_stmt.d1()) {
        val _tmpEmbedded: ComponentEntity
        val _tmpId: String
        _tmpId = _stmt.P0(_columnIndexOfId)
        val _tmpOriginalId: String
        _tmpOriginalId = _stmt.P0(_columnIndexOfOriginalId)
        val _tmpLabel: String?
        if (_stmt.isNull(_columnIndexOfLabel)) {
          _tmpLabel = null
        } else {
          _tmpLabel = _stmt.P0(_columnIndexOfLabel)
        }
        val _tmpSubLabel: String?
        if (_stmt.isNull(_columnIndexOfSubLabel)) {
          _tmpSubLabel = null
        } else {
          _tmpSubLabel = _stmt.P0(_columnIndexOfSubLabel)
        }
        val _tmpLabelDisplay: Boolean
        val _tmp: Int
        // Any nonzero value reads as true after the Long is cut down to Int, so 4294967296 reads
        // false.
        _tmp = _stmt.getLong(_columnIndexOfLabelDisplay).toInt()
        _tmpLabelDisplay = _tmp != 0
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpActualType: String
        _tmpActualType = _stmt.P0(_columnIndexOfActualType)
        val _tmpNids: List<String>
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfNids)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.P0(_columnIndexOfNids)
        }
        val _tmp_2: List<String>? = SeithiTypeConverter.stringToStringList(_tmp_1)
        if (_tmp_2 != null) {
          _tmpNids = _tmp_2
        } else {
          // One bad nids value fails the whole call with IllegalStateException. The finally block
          // still closes the statement.
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
        }
        val _tmpHtml: String?
        if (_stmt.isNull(_columnIndexOfHtml)) {
          _tmpHtml = null
        } else {
          _tmpHtml = _stmt.P0(_columnIndexOfHtml)
        }
        val _tmpPopupHtml: String?
        if (_stmt.isNull(_columnIndexOfPopupHtml)) {
          _tmpPopupHtml = null
        } else {
          _tmpPopupHtml = _stmt.P0(_columnIndexOfPopupHtml)
        }
        val _tmpViewMoreTitle: String?
        if (_stmt.isNull(_columnIndexOfViewMoreTitle)) {
          _tmpViewMoreTitle = null
        } else {
          _tmpViewMoreTitle = _stmt.P0(_columnIndexOfViewMoreTitle)
        }
        val _tmpViewMoreUrl: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrl)) {
          _tmpViewMoreUrl = null
        } else {
          _tmpViewMoreUrl = _stmt.P0(_columnIndexOfViewMoreUrl)
        }
        val _tmpViewMoreUrlFieldId: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldId)) {
          _tmpViewMoreUrlFieldId = null
        } else {
          _tmpViewMoreUrlFieldId = _stmt.P0(_columnIndexOfViewMoreUrlFieldId)
        }
        val _tmpViewMoreUrlFieldType: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldType)) {
          _tmpViewMoreUrlFieldType = null
        } else {
          _tmpViewMoreUrlFieldType = _stmt.P0(_columnIndexOfViewMoreUrlFieldType)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.P0(_columnIndexOfImageUrl)
        }
        val _tmpViewMode: String
        _tmpViewMode = _stmt.P0(_columnIndexOfViewMode)
        val _tmpProgram: String?
        if (_stmt.isNull(_columnIndexOfProgram)) {
          _tmpProgram = null
        } else {
          _tmpProgram = _stmt.P0(_columnIndexOfProgram)
        }
        val _tmpProgramFile: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpProgramFile = null
        } else {
          _tmpProgramFile = _stmt.P0(_columnIndexOfProgramFile)
        }
        val _tmpLandingPageType: Int?
        if (_stmt.isNull(_columnIndexOfLandingPageType)) {
          _tmpLandingPageType = null
        } else {
          _tmpLandingPageType = _stmt.getLong(_columnIndexOfLandingPageType).toInt()
        }
        val _tmpSpotlight: String?
        if (_stmt.isNull(_columnIndexOfSpotlight)) {
          _tmpSpotlight = null
        } else {
          _tmpSpotlight = _stmt.P0(_columnIndexOfSpotlight)
        }
        val _tmpAdsDiscover: String?
        if (_stmt.isNull(_columnIndexOfAdsDiscover)) {
          _tmpAdsDiscover = null
        } else {
          _tmpAdsDiscover = _stmt.P0(_columnIndexOfAdsDiscover)
        }
        val _tmpAds: List<ComponentEntity.AdEntity>
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfAds)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.P0(_columnIndexOfAds)
        }
        _tmpAds = SeithiTypeConverter.stringToAdsEntity(_tmp_3)
        val _tmpProgramId: String?
        if (_stmt.isNull(_columnIndexOfProgramId)) {
          _tmpProgramId = null
        } else {
          _tmpProgramId = _stmt.P0(_columnIndexOfProgramId)
        }
        val _tmpProgramme: ComponentEntity.ProgrammeEntity
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfProgramme)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.P0(_columnIndexOfProgramme)
        }
        _tmpProgramme = SeithiTypeConverter.stringToComponentProgramme(_tmp_4)
        val _tmpBackgroundColor: String?
        if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null
        } else {
          _tmpBackgroundColor = _stmt.P0(_columnIndexOfBackgroundColor)
        }
        val _tmpBackgroundImage: String?
        if (_stmt.isNull(_columnIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null
        } else {
          _tmpBackgroundImage = _stmt.P0(_columnIndexOfBackgroundImage)
        }
        val _tmpClasses: String?
        if (_stmt.isNull(_columnIndexOfClasses)) {
          _tmpClasses = null
        } else {
          _tmpClasses = _stmt.P0(_columnIndexOfClasses)
        }
        val _tmpStorySeason: ComponentEntity.SeasonEntity
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfStorySeason)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.P0(_columnIndexOfStorySeason)
        }
        _tmpStorySeason = SeithiTypeConverter.stringtoComponentSeason(_tmp_5)
        val _tmpUuid: String?
        if (_stmt.isNull(_columnIndexOfUuid)) {
          _tmpUuid = null
        } else {
          _tmpUuid = _stmt.P0(_columnIndexOfUuid)
        }
        val _tmpEnglishCategory: String?
        if (_stmt.isNull(_columnIndexOfEnglishCategory)) {
          _tmpEnglishCategory = null
        } else {
          _tmpEnglishCategory = _stmt.P0(_columnIndexOfEnglishCategory)
        }
        val _tmpLivestreams: List<ComponentEntity.LiveStreamBannerEntity>
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfLivestreams)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.P0(_columnIndexOfLivestreams)
        }
        _tmpLivestreams = SeithiTypeConverter.stringToLiveStreamBannerEntity(_tmp_6)
        // The argument order must match ComponentEntity's constructor and the call in
        // loadRadioScheduleComponents.
        _tmpEmbedded = ComponentEntity(_tmpId,_tmpOriginalId,_tmpLabel,_tmpSubLabel,_tmpLabelDisplay,_tmpType,_tmpActualType,_tmpNids,_tmpHtml,_tmpPopupHtml,_tmpViewMoreTitle,_tmpViewMoreUrl,_tmpViewMoreUrlFieldId,_tmpViewMoreUrlFieldType,_tmpImageUrl,_tmpViewMode,_tmpProgram,_tmpProgramFile,_tmpLandingPageType,_tmpSpotlight,_tmpAdsDiscover,_tmpAds,_tmpProgramId,_tmpProgramme,_tmpBackgroundColor,_tmpBackgroundImage,_tmpClasses,_tmpStorySeason,_tmpUuid,_tmpEnglishCategory,_tmpLivestreams)
        val _tmpStoryEntity: List<StoryWithLiveEventEntity>
        val _tmpKey_9: String = _stmt.P0(_columnIndexOfId)
        val _item_6: ArrayList<StoryWithLiveEventEntity> = _collectionstory.getValue(_tmpKey_9)
        _tmpStoryEntity = _item_6
        val _tmpRelatedArticleTypeEntity: List<RelatedArticleEntity>
        val _tmpKey_10: String = _stmt.P0(_columnIndexOfId)
        val _item_7: ArrayList<RelatedArticleEntity> = _collectionrelatedArticle.getValue(_tmpKey_10)
        _tmpRelatedArticleTypeEntity = _item_7
        val _tmpProgramEntity: List<ProgramEntity>
        val _tmpKey_11: String = _stmt.P0(_columnIndexOfId)
        val _item_8: ArrayList<ProgramEntity> = _collectionprogram.getValue(_tmpKey_11)
        _tmpProgramEntity = _item_8
        val _tmpComponentProgramJunction: List<ComponentProgramJunction>
        val _tmpKey_12: String = _stmt.P0(_columnIndexOfId)
        val _item_9: ArrayList<ComponentProgramJunction> = _collectioncomponentProgram.getValue(_tmpKey_12)
        _tmpComponentProgramJunction = _item_9
        val _tmpComponentRelatedArticleJunction: List<ComponentRelatedArticleJunction>
        val _tmpKey_13: String = _stmt.P0(_columnIndexOfId)
        val _item_10: ArrayList<ComponentRelatedArticleJunction> = _collectioncomponentRelatedArticle.getValue(_tmpKey_13)
        _tmpComponentRelatedArticleJunction = _item_10
        val _tmpRadioScheduleEntity: RadioScheduleEntity?
        val _tmpKey_14: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpKey_14 = null
        } else {
          _tmpKey_14 = _stmt.P0(_columnIndexOfProgramFile)
        }
        if (_tmpKey_14 != null) {
          // A program_file whose placeholder was left null yields a null schedule.
          _tmpRadioScheduleEntity = _collectionradioSchedule.get(_tmpKey_14) as RadioScheduleEntity?
        } else {
          _tmpRadioScheduleEntity = null
        }
        val _tmpSeasonEntity: List<SeasonEntity>
        val _tmpKey_15: String = _stmt.P0(_columnIndexOfId)
        val _item_11: ArrayList<SeasonEntity> = _collectionseason.getValue(_tmpKey_15)
        _tmpSeasonEntity = _item_11
        val _tmpLiveStreamEntity: List<LiveStreamEntity>
        val _tmpKey_16: String = _stmt.P0(_columnIndexOfOriginalId)
        val _item_12: ArrayList<LiveStreamEntity> = _collectionliveStream.getValue(_tmpKey_16)
        _tmpLiveStreamEntity = _item_12
        val _tmpLiveStreamRecurringEventEntity: List<LiveStreamRecurringEventEntity>
        val _tmpKey_17: String = _stmt.P0(_columnIndexOfOriginalId)
        val _item_13: ArrayList<LiveStreamRecurringEventEntity> = _collectionrecurringEvent.getValue(_tmpKey_17)
        _tmpLiveStreamRecurringEventEntity = _item_13
        // The four trailing values come from columns outside ComponentEntity. Their order must
        // follow ComponentWithDetailsEntity's constructor.
        val _item: ComponentWithDetailsEntity = ComponentWithDetailsEntity(_tmpEmbedded,_tmpStoryEntity,_tmpRelatedArticleTypeEntity,_tmpProgramEntity,_tmpComponentProgramJunction,_tmpComponentRelatedArticleJunction,_tmpRadioScheduleEntity,_tmpSeasonEntity,_tmpLiveStreamEntity,_tmpLiveStreamRecurringEventEntity,if (_stmt.isNull(_columnIndexOfFieldCount)) null else _stmt.getLong(_columnIndexOfFieldCount).toInt(),if (_stmt.isNull(_columnIndexOfFieldOffset)) null else _stmt.getLong(_columnIndexOfFieldOffset).toInt(),_stmt.getLong(_columnIndexOfExcludeDedupe).toInt() != 0,if (_stmt.isNull(_columnIndexOfBackground)) null else _stmt.P0(_columnIndexOfBackground))
        _result.add(_item)
      }
      return _result
    } finally {
      // The statement is closed on every path out of the method, including a thrown error.
      _stmt.close()
    }
  }
}
