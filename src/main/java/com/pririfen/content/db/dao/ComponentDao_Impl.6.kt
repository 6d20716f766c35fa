package com.pririfen.content.db.dao

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.ComponentEntity
import com.pririfen.content.db.entity.ComponentProgramJunction
import com.pririfen.content.db.entity.ComponentRelatedArticleJunction
import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.db.entity.LandingComponentJunction
import com.pririfen.content.db.entity.LiveStreamEntity
import com.pririfen.content.db.entity.LiveStreamRecurringEventEntity
import com.pririfen.content.db.entity.ProgramEntity
import com.pririfen.content.db.entity.RadioScheduleEntity
import com.pririfen.content.db.entity.RelatedArticleEntity
import com.pririfen.content.db.entity.SeasonEntity
import com.pririfen.content.db.entity.StoryWithLiveEventEntity

/**
 * Each query prepares its own statement on the connection it is given and closes it before
 * returning. No statement is kept between calls.
 */
public class ComponentDao_Impl : ComponentDao {
    /**
     * The query reads landing_components rows for one landing, ordered by _order ascending, and
     * builds each component together with its related lists. The two flags passed to
     * performSuspending are read-only and no transaction.
     */
    override suspend fun getLandingComponentAwait(landingId: kotlin.String): List<ComponentWithDetailsEntity> = performSuspending(__db, true, false) { _connection ->
        val _sql: kotlin.String = "select * from landing_components where landing_id = ? order by _order asc"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: kotlin.Int = 1
            _stmt.bindText(_argIndex, landingId)
            // getColumnIndexOrThrow fails the call if a column is absent from the result. All
            // indexes are resolved once, before any row is stepped.
            val _cursorIndexOfId: kotlin.Int = getColumnIndexOrThrow(_stmt, "id")
            val _cursorIndexOfOriginalId: kotlin.Int = getColumnIndexOrThrow(_stmt, "original_id")
            val _cursorIndexOfLabel: kotlin.Int = getColumnIndexOrThrow(_stmt, "label")
            val _cursorIndexOfSubLabel: kotlin.Int = getColumnIndexOrThrow(_stmt, "sub_label")
            val _cursorIndexOfLabelDisplay: kotlin.Int = getColumnIndexOrThrow(_stmt, "label_display")
            val _cursorIndexOfType: kotlin.Int = getColumnIndexOrThrow(_stmt, "type")
            val _cursorIndexOfActualType: kotlin.Int = getColumnIndexOrThrow(_stmt, "actual_type")
            val _cursorIndexOfNids: kotlin.Int = getColumnIndexOrThrow(_stmt, "nids")
            val _cursorIndexOfHtml: kotlin.Int = getColumnIndexOrThrow(_stmt, "html")
            val _cursorIndexOfPopupHtml: kotlin.Int = getColumnIndexOrThrow(_stmt, "popup_html")
            val _cursorIndexOfViewMoreTitle: kotlin.Int = getColumnIndexOrThrow(_stmt, "view_more_title")
            val _cursorIndexOfViewMoreUrl: kotlin.Int = getColumnIndexOrThrow(_stmt, "view_more_url")
            val _cursorIndexOfViewMoreUrlFieldId: kotlin.Int = getColumnIndexOrThrow(_stmt,
                    "view_more_url_field_id")
            val _cursorIndexOfViewMoreUrlFieldType: kotlin.Int = getColumnIndexOrThrow(_stmt,
                    "view_more_url_field_type")
            val _cursorIndexOfImageUrl: kotlin.Int = getColumnIndexOrThrow(_stmt, "image_url")
            val _cursorIndexOfViewMode: kotlin.Int = getColumnIndexOrThrow(_stmt, "view_mode")
            val _cursorIndexOfProgram: kotlin.Int = getColumnIndexOrThrow(_stmt, "program")
            val _cursorIndexOfProgramFile: kotlin.Int = getColumnIndexOrThrow(_stmt, "program_file")
            val _cursorIndexOfLandingPageType: kotlin.Int = getColumnIndexOrThrow(_stmt,
                    "landing_page_type")
            val _cursorIndexOfSpotlight: kotlin.Int = getColumnIndexOrThrow(_stmt, "spotlight")
            val _cursorIndexOfAdsDiscover: kotlin.Int = getColumnIndexOrThrow(_stmt, "ads_discover")
            val _cursorIndexOfAds: kotlin.Int = getColumnIndexOrThrow(_stmt, "ads")
            val _cursorIndexOfProgramId: kotlin.Int = getColumnIndexOrThrow(_stmt, "program_id")
            val _cursorIndexOfProgramme: kotlin.Int = getColumnIndexOrThrow(_stmt, "programme")
            val _cursorIndexOfBackgroundColor: kotlin.Int = getColumnIndexOrThrow(_stmt,
                    "background_color")
            val _cursorIndexOfBackgroundImage: kotlin.Int = getColumnIndexOrThrow(_stmt,
                    "background_image")
            val _cursorIndexOfClasses: kotlin.Int = getColumnIndexOrThrow(_stmt, "classes")
            val _cursorIndexOfStorySeason: kotlin.Int = getColumnIndexOrThrow(_stmt, "story_season")
            val _cursorIndexOfUuid: kotlin.Int = getColumnIndexOrThrow(_stmt, "uuid")
            val _cursorIndexOfEnglishCategory: kotlin.Int = getColumnIndexOrThrow(_stmt,
                    "english_category")
            val _cursorIndexOfLivestreams: kotlin.Int = getColumnIndexOrThrow(_stmt, "livestreams")
            val _cursorIndexOfFieldCount: kotlin.Int = getColumnIndexOrThrow(_stmt, "field_count")
            val _cursorIndexOfFieldOffset: kotlin.Int = getColumnIndexOrThrow(_stmt, "field_offset")
            val _cursorIndexOfExcludeDedupe: kotlin.Int = getColumnIndexOrThrow(_stmt,
                    "exclude_dedupe")
            val _cursorIndexOfBackground: kotlin.Int = getColumnIndexOrThrow(_stmt, "background")
            // ArrayMap keeps these per-key collections compact. Each map is filled during the
            // first pass and only read after the fetches complete.
            val _collectionStory: ArrayMap<kotlin.String, MutableList<StoryWithLiveEventEntity>> =
                    ArrayMap<kotlin.String, MutableList<StoryWithLiveEventEntity>>()
            val _collectionRelatedArticle:
                    ArrayMap<kotlin.String, MutableList<RelatedArticleEntity>> =
                    ArrayMap<kotlin.String, MutableList<RelatedArticleEntity>>()
            val _collectionProgram: ArrayMap<kotlin.String, MutableList<ProgramEntity>> =
                    ArrayMap<kotlin.String, MutableList<ProgramEntity>>()
            val _collectionComponentProgram:
                    ArrayMap<kotlin.String, MutableList<ComponentProgramJunction>> =
                    ArrayMap<kotlin.String, MutableList<ComponentProgramJunction>>()
            val _collectionComponentRelatedArticle:
                    ArrayMap<kotlin.String, MutableList<ComponentRelatedArticleJunction>> =
                    ArrayMap<kotlin.String, MutableList<ComponentRelatedArticleJunction>>()
            val _collectionRadioSchedule: ArrayMap<kotlin.String, RadioScheduleEntity?> =
                    ArrayMap<kotlin.String, RadioScheduleEntity?>()
            val _collectionSeason: ArrayMap<kotlin.String, MutableList<SeasonEntity>> =
                    ArrayMap<kotlin.String, MutableList<SeasonEntity>>()
            val _collectionLiveStream: ArrayMap<kotlin.String, MutableList<LiveStreamEntity>> =
                    ArrayMap<kotlin.String, MutableList<LiveStreamEntity>>()
            val _collectionRecurringEvent:
                    ArrayMap<kotlin.String, MutableList<LiveStreamRecurringEventEntity>> =
                    ArrayMap<kotlin.String, MutableList<LiveStreamRecurringEventEntity>>()
            // First pass: collect the keys of every relation so they can be loaded in bulk.
            while (_stmt.step()) {
                val _item: kotlin.String = _stmt.getText(_cursorIndexOfId)
                // The containsKey check keeps the first list for a repeated id, so duplicates
                // never replace a list with a fresh empty one. For example, three rows with id "a"
                // still produce one entry.
                if (!_collectionStory.containsKey(_item)) {
                    _collectionStory.put(_item, ArrayList())
                }
                val _item_1: kotlin.String = _stmt.getText(_cursorIndexOfId)
                if (!_collectionRelatedArticle.containsKey(_item_1)) {
                    _collectionRelatedArticle.put(_item_1, ArrayList())
                }
                val _item_2: kotlin.String = _stmt.getText(_cursorIndexOfId)
                if (!_collectionProgram.containsKey(_item_2)) {
                    _collectionProgram.put(_item_2, ArrayList())
                }
                val _item_3: kotlin.String = _stmt.getText(_cursorIndexOfId)
                if (!_collectionComponentProgram.containsKey(_item_3)) {
                    _collectionComponentProgram.put(_item_3, ArrayList())
                }
                val _item_4: kotlin.String = _stmt.getText(_cursorIndexOfId)
                if (!_collectionComponentRelatedArticle.containsKey(_item_4)) {
                    _collectionComponentRelatedArticle.put(_item_4, ArrayList())
                }
                // The radio schedule is a single optional value keyed by program_file, not a list
                // keyed by id. A null program_file registers nothing, so that row never gets a
                // schedule. A repeated program_file only overwrites the placeholder null with
                // null.
                val _tmpKey: kotlin.String? = if (_stmt.isNull(_cursorIndexOfProgramFile)) null else _stmt.getText(_cursorIndexOfProgramFile)
                if (_tmpKey != null) {
                    _collectionRadioSchedule.put(_tmpKey, null)
                }
                val _item_5: kotlin.String = _stmt.getText(_cursorIndexOfId)
                if (!_collectionSeason.containsKey(_item_5)) {
                    _collectionSeason.put(_item_5, ArrayList())
                }
                // Live streams and recurring events are keyed by original_id, not id, unlike the
                // other list relations. Two components with different ids but the same original_id
                // therefore share one list.
                val _item_6: kotlin.String = _stmt.getText(_cursorIndexOfOriginalId)
                if (!_collectionLiveStream.containsKey(_item_6)) {
                    _collectionLiveStream.put(_item_6, ArrayList())
                }
                val _item_7: kotlin.String = _stmt.getText(_cursorIndexOfOriginalId)
                if (!_collectionRecurringEvent.containsKey(_item_7)) {
                    _collectionRecurringEvent.put(_item_7, ArrayList())
                }
            }
            // Rewinding the statement keeps the bound landing_id, so the second loop reads the
            // same rows again. Without this reset the next step() would return false and the
            // result would always be empty, even though the relations were loaded.
            _stmt.reset()
            // These fetches must run after the first pass has collected every key and before the
            // second pass reads the lists. Each call receives a map whose lists start empty (or
            // whose schedule entries start null), and the lists the rows hand out are the same
            // ones these calls fill. If no rows matched, every map is empty.
            __fetchRelationshipstoryAscomPririfenContentDbEntityStoryWithLiveEventEntity(_connection, _collectionStory)
            __fetchRelationshiprelatedArticleAscomPririfenContentDbEntityRelatedArticleEntity(_connection, _collectionRelatedArticle)
            __fetchRelationshipprogramAscomPririfenContentDbEntityProgramEntity(_connection, _collectionProgram)
            __fetchRelationshipcomponentProgramAscomPririfenContentDbEntityComponentProgramJunction(_connection, _collectionComponentProgram)
            __fetchRelationshipcomponentRelatedArticleAscomPririfenContentDbEntityComponentRelatedArticleJunction(_connection, _collectionComponentRelatedArticle)
            __fetchRelationshipradioScheduleAscomPririfenContentDbEntityRadioScheduleEntity(_connection, _collectionRadioSchedule)
            __fetchRelationshipseasonAscomPririfenContentDbEntitySeasonEntity(_connection, _collectionSeason)
            __fetchRelationshipliveStreamAscomPririfenContentDbEntityLiveStreamEntity(_connection, _collectionLiveStream)
            __fetchRelationshiprecurringEventAscomPririfenContentDbEntityLiveStreamRecurringEventEntity(_connection, _collectionRecurringEvent)
            val _result: MutableList<ComponentWithDetailsEntity> =
                    mutableListOf<ComponentWithDetailsEntity>()
            // The second pass builds one result per row in _order order. Relation lists are only
            // looked up here, never created.
            while (_stmt.step()) {
                val _tmpComponent: ComponentEntity
                val _tmpId: kotlin.String
                _tmpId = _stmt.getText(_cursorIndexOfId)
                val _tmpOriginalId: kotlin.String
                _tmpOriginalId = _stmt.getText(_cursorIndexOfOriginalId)
                val _tmpLabel: kotlin.String?
                _tmpLabel = if (_stmt.isNull(_cursorIndexOfLabel)) null else _stmt.getText(_cursorIndexOfLabel)
                val _tmpSubLabel: kotlin.String?
                _tmpSubLabel = if (_stmt.isNull(_cursorIndexOfSubLabel)) null else _stmt.getText(_cursorIndexOfSubLabel)
                val _tmpLabelDisplay: kotlin.Boolean
                val _tmp: kotlin.Int
                _tmp = _stmt.getLong(_cursorIndexOfLabelDisplay).toInt()
                // An integer column is read as a boolean: any non-zero value is true. For example,
                // 1 gives true and 0 gives false. Because the value passes through toInt(),
                // 4294967296 (2^32) truncates to 0 and reads as false.
                _tmpLabelDisplay = _tmp != 0
                val _tmpType: kotlin.Int
                _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
                val _tmpActualType: kotlin.String
                _tmpActualType = _stmt.getText(_cursorIndexOfActualType)
                val _tmpNids: kotlin.collections.List<kotlin.String>
                val _tmp_1: kotlin.String?
                _tmp_1 = if (_stmt.isNull(_cursorIndexOfNids)) null else _stmt.getText(_cursorIndexOfNids)
                val _tmpNidsOrNull: kotlin.collections.List<kotlin.String>? = SeithiTypeConverter.stringToStringList(_tmp_1)
                if (_tmpNidsOrNull == null) {
                    // If the converter yields null for the nids column, the whole call fails with
                    // IllegalStateException. No partial list is returned.
                    error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                } else {
                    _tmpNids = _tmpNidsOrNull
                }
                val _tmpHtml: kotlin.String?
                _tmpHtml = if (_stmt.isNull(_cursorIndexOfHtml)) null else _stmt.getText(_cursorIndexOfHtml)
                val _tmpPopupHtml: kotlin.String?
                _tmpPopupHtml = if (_stmt.isNull(_cursorIndexOfPopupHtml)) null else _stmt.getText(_cursorIndexOfPopupHtml)
                val _tmpViewMoreTitle: kotlin.String?
                _tmpViewMoreTitle = if (_stmt.isNull(_cursorIndexOfViewMoreTitle)) null else _stmt.getText(_cursorIndexOfViewMoreTitle)
                val _tmpViewMoreUrl: kotlin.String?
                _tmpViewMoreUrl = if (_stmt.isNull(_cursorIndexOfViewMoreUrl)) null else _stmt.getText(_cursorIndexOfViewMoreUrl)
                val _tmpViewMoreUrlFieldId: kotlin.String?
                _tmpViewMoreUrlFieldId = if (_stmt.isNull(_cursorIndexOfViewMoreUrlFieldId)) null else _stmt.getText(_cursorIndexOfViewMoreUrlFieldId)
                val _tmpViewMoreUrlFieldType: kotlin.String?
                _tmpViewMoreUrlFieldType = if (_stmt.isNull(_cursorIndexOfViewMoreUrlFieldType)) null else _stmt.getText(_cursorIndexOfViewMoreUrlFieldType)
                val _tmpImageUrl: kotlin.String?
                _tmpImageUrl = if (_stmt.isNull(_cursorIndexOfImageUrl)) null else _stmt.getText(_cursorIndexOfImageUrl)
                val _tmpViewMode: kotlin.String
                _tmpViewMode = _stmt.getText(_cursorIndexOfViewMode)
                val _tmpProgram: kotlin.String?
                _tmpProgram = if (_stmt.isNull(_cursorIndexOfProgram)) null else _stmt.getText(_cursorIndexOfProgram)
                val _tmpProgramFile: kotlin.String?
                _tmpProgramFile = if (_stmt.isNull(_cursorIndexOfProgramFile)) null else _stmt.getText(_cursorIndexOfProgramFile)
                val _tmpLandingPageType: kotlin.Int?
                if (_stmt.isNull(_cursorIndexOfLandingPageType)) {
                    _tmpLandingPageType = null
                } else {
                    _tmpLandingPageType = _stmt.getLong(_cursorIndexOfLandingPageType).toInt()
                }
                val _tmpSpotlight: kotlin.String?
                _tmpSpotlight = if (_stmt.isNull(_cursorIndexOfSpotlight)) null else _stmt.getText(_cursorIndexOfSpotlight)
                val _tmpAdsDiscover: kotlin.String?
                _tmpAdsDiscover = if (_stmt.isNull(_cursorIndexOfAdsDiscover)) null else _stmt.getText(_cursorIndexOfAdsDiscover)
                val _tmpAds: kotlin.collections.List<ComponentEntity.AdEntity>
                val _tmp_2: kotlin.String?
                _tmp_2 = if (_stmt.isNull(_cursorIndexOfAds)) null else _stmt.getText(_cursorIndexOfAds)
                // The ads list is non-null in the entity, so the converter's result is used
                // without any null check, even when the column is NULL.
                _tmpAds = SeithiTypeConverter.stringToAdsEntity(_tmp_2)
                val _tmpProgramId: kotlin.String?
                _tmpProgramId = if (_stmt.isNull(_cursorIndexOfProgramId)) null else _stmt.getText(_cursorIndexOfProgramId)
                val _tmpProgramme: ComponentEntity.ProgrammeEntity?
                val _tmp_3: kotlin.String?
                _tmp_3 = if (_stmt.isNull(_cursorIndexOfProgramme)) null else _stmt.getText(_cursorIndexOfProgramme)
                _tmpProgramme = SeithiTypeConverter.stringToComponentProgramme(_tmp_3)
                val _tmpBackgroundColor: kotlin.String?
                _tmpBackgroundColor = if (_stmt.isNull(_cursorIndexOfBackgroundColor)) null else _stmt.getText(_cursorIndexOfBackgroundColor)
                val _tmpBackgroundImage: kotlin.String?
                _tmpBackgroundImage = if (_stmt.isNull(_cursorIndexOfBackgroundImage)) null else _stmt.getText(_cursorIndexOfBackgroundImage)
                val _tmpClasses: kotlin.String?
                _tmpClasses = if (_stmt.isNull(_cursorIndexOfClasses)) null else _stmt.getText(_cursorIndexOfClasses)
                val _tmpStorySeason: ComponentEntity.SeasonEntity?
                val _tmp_4: kotlin.String?
                _tmp_4 = if (_stmt.isNull(_cursorIndexOfStorySeason)) null else _stmt.getText(_cursorIndexOfStorySeason)
                _tmpStorySeason = SeithiTypeConverter.stringtoComponentSeason(_tmp_4)
                val _tmpUuid: kotlin.String?
                _tmpUuid = if (_stmt.isNull(_cursorIndexOfUuid)) null else _stmt.getText(_cursorIndexOfUuid)
                val _tmpEnglishCategory: kotlin.String?
                _tmpEnglishCategory = if (_stmt.isNull(_cursorIndexOfEnglishCategory)) null else _stmt.getText(_cursorIndexOfEnglishCategory)
                val _tmpLivestreams: kotlin.collections.List<ComponentEntity.LiveStreamBannerEntity>?
                val _tmp_5: kotlin.String?
                _tmp_5 = if (_stmt.isNull(_cursorIndexOfLivestreams)) null else _stmt.getText(_cursorIndexOfLivestreams)
                _tmpLivestreams = SeithiTypeConverter.stringToLiveStreamBannerEntity(_tmp_5)
                // The constructor arguments are positional, so this order must match
                // ComponentEntity's parameter order exactly. A swap between two String? fields
                // would still compile.
                _tmpComponent = ComponentEntity(_tmpId,_tmpOriginalId,_tmpLabel,_tmpSubLabel,_tmpLabelDisplay,_tmpType,_tmpActualType,_tmpNids,_tmpHtml,_tmpPopupHtml,_tmpViewMoreTitle,_tmpViewMoreUrl,_tmpViewMoreUrlFieldId,_tmpViewMoreUrlFieldType,_tmpImageUrl,_tmpViewMode,_tmpProgram,_tmpProgramFile,_tmpLandingPageType,_tmpSpotlight,_tmpAdsDiscover,_tmpAds,_tmpProgramId,_tmpProgramme,_tmpBackgroundColor,_tmpBackgroundImage,_tmpClasses,_tmpStorySeason,_tmpUuid,_tmpEnglishCategory,_tmpLivestreams)
                val _tmpStoryCollection: MutableList<StoryWithLiveEventEntity>
                val _item_8: kotlin.String
                _item_8 = _stmt.getText(_cursorIndexOfId)
                // getValue throws NoSuchElementException for a missing key. The first pass
                // registered every id, so the lookup only depends on the id column reading the
                // same way in both passes. Rows that share an id get the same list instance.
                _tmpStoryCollection = _collectionStory.getValue(_item_8)
                val _tmpRelatedArticleCollection: MutableList<RelatedArticleEntity>
                val _item_9: kotlin.String
                _item_9 = _stmt.getText(_cursorIndexOfId)
                _tmpRelatedArticleCollection = _collectionRelatedArticle.getValue(_item_9)
                val _tmpProgramCollection: MutableList<ProgramEntity>
                val _item_10: kotlin.String
                _item_10 = _stmt.getText(_cursorIndexOfId)
                _tmpProgramCollection = _collectionProgram.getValue(_item_10)
                val _tmpComponentProgramCollection: MutableList<ComponentProgramJunction>
                val _item_11: kotlin.String
                _item_11 = _stmt.getText(_cursorIndexOfId)
                _tmpComponentProgramCollection = _collectionComponentProgram.getValue(_item_11)
                val _tmpComponentRelatedArticleCollection:
                        MutableList<ComponentRelatedArticleJunction>
                val _item_12: kotlin.String
                _item_12 = _stmt.getText(_cursorIndexOfId)
                _tmpComponentRelatedArticleCollection = _collectionComponentRelatedArticle.getValue(_item_12)
                val _tmpRadiosSchedule: RadioScheduleEntity?
                val _tmpKey_1: kotlin.String?
                _tmpKey_1 = if (_stmt.isNull(_cursorIndexOfProgramFile)) null else _stmt.getText(_cursorIndexOfProgramFile)
                // This is null when program_file is null or when the fetch left the placeholder
                // null. Rows with equal program_file receive the same schedule object.
                _tmpRadiosSchedule = if (_tmpKey_1 != null) _collectionRadioSchedule.get(_tmpKey_1) else null
                val _tmpSeasonCollection: MutableList<SeasonEntity>
                val _item_13: kotlin.String
                _item_13 = _stmt.getText(_cursorIndexOfId)
                _tmpSeasonCollection = _collectionSeason.getValue(_item_13)
                val _tmpLiveStreamCollection: MutableList<LiveStreamEntity>
                val _item_14: kotlin.String
                _item_14 = _stmt.getText(_cursorIndexOfOriginalId)
                _tmpLiveStreamCollection = _collectionLiveStream.getValue(_item_14)
                val _tmpRecurringEventCollection: MutableList<LiveStreamRecurringEventEntity>
                val _item_15: kotlin.String
                _item_15 = _stmt.getText(_cursorIndexOfOriginalId)
                _tmpRecurringEventCollection = _collectionRecurringEvent.getValue(_item_15)
                // field_count and field_offset stay null when the column is NULL. Otherwise the
                // stored long is narrowed with toInt().
                val _tmpFieldCount: kotlin.Int?
                if (_stmt.isNull(_cursorIndexOfFieldCount)) {
                    _tmpFieldCount = null
                } else {
                    _tmpFieldCount = _stmt.getLong(_cursorIndexOfFieldCount).toInt()
                }
                val _tmpFieldOffset: kotlin.Int?
                if (_stmt.isNull(_cursorIndexOfFieldOffset)) {
                    _tmpFieldOffset = null
                } else {
                    _tmpFieldOffset = _stmt.getLong(_cursorIndexOfFieldOffset).toInt()
                }
                val _tmpExcludeDedupe: kotlin.Boolean
                val _tmp_6: kotlin.Int
                _tmp_6 = _stmt.getLong(_cursorIndexOfExcludeDedupe).toInt()
                // Same integer-to-boolean rule as label_display: non-zero after toInt() means
                // true.
                _tmpExcludeDedupe = _tmp_6 != 0
                val _tmpBackground: kotlin.String?
                if (_stmt.isNull(_cursorIndexOfBackground)) {
                    _tmpBackground = null
                } else {
                    _tmpBackground = _stmt.getText(_cursorIndexOfBackground)
                }
                // Like the ComponentEntity call, these arguments are positional and must follow
                // ComponentWithDetailsEntity's parameter order. field_count, field_offset,
                // exclude_dedupe and background come from the landing row, not from the component.
                val _item_16: ComponentWithDetailsEntity = ComponentWithDetailsEntity(_tmpComponent,_tmpStoryCollection,_tmpRelatedArticleCollection,_tmpProgramCollection,_tmpComponentProgramCollection,_tmpComponentRelatedArticleCollection,_tmpRadiosSchedule,_tmpSeasonCollection,_tmpLiveStreamCollection,_tmpRecurringEventCollection,_tmpFieldCount,_tmpFieldOffset,_tmpExcludeDedupe,_tmpBackground)
                _result.add(_item_16)
            }
            _result
        } finally {
            // Closing in finally releases the statement on every path, including a thrown
            // converter error or a failed getValue.
            _stmt.close()
        }
    }

    /**
     * This returns at most one junction row for the landing and component pair. If several rows
     * match, only the one with the lowest _order is returned. It returns null when none match.
     */
    public override suspend fun getLandingComponentJunction(landingId: kotlin.String,
            componentId: kotlin.String): LandingComponentJunction? = performSuspending(__db, true,
            false) { _connection ->
        val _sql: kotlin.String = "select * from landing_components where landing_id = ? and component_id = ? order by _order asc"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: kotlin.Int = 1
            _stmt.bindText(_argIndex, landingId)
            // Bind indexes are 1-based and follow the order of the placeholders: landing_id first,
            // then component_id.
            _argIndex = 2
            _stmt.bindText(_argIndex, componentId)
            val _cursorIndexOfLandingId: kotlin.Int = getColumnIndexOrThrow(_stmt, "landing_id")
            val _cursorIndexOfComponentId: kotlin.Int = getColumnIndexOrThrow(_stmt, "component_id")
            val _cursorIndexOfFieldCount: kotlin.Int = getColumnIndexOrThrow(_stmt, "field_count")
            val _cursorIndexOfFieldOffset: kotlin.Int = getColumnIndexOrThrow(_stmt, "field_offset")
            val _cursorIndexOfOrder: kotlin.Int = getColumnIndexOrThrow(_stmt, "_order")
            val _cursorIndexOfExcludeDedupe: kotlin.Int = getColumnIndexOrThrow(_stmt,
                    "exclude_dedupe")
            val _cursorIndexOfBackground: kotlin.Int = getColumnIndexOrThrow(_stmt, "background")
            val _result: LandingComponentJunction?
            if (_stmt.step()) {
                val _tmpLandingId: kotlin.String
                _tmpLandingId = _stmt.getText(_cursorIndexOfLandingId)
                val _tmpComponentId: kotlin.String
                _tmpComponentId = _stmt.getText(_cursorIndexOfComponentId)
                val _tmpFieldCount: kotlin.Int?
                if (_stmt.isNull(_cursorIndexOfFieldCount)) {
                    _tmpFieldCount = null
                } else {
                    _tmpFieldCount = _stmt.getLong(_cursorIndexOfFieldCount).toInt()
                }
                val _tmpFieldOffset: kotlin.Int?
                if (_stmt.isNull(_cursorIndexOfFieldOffset)) {
                    _tmpFieldOffset = null
                } else {
                    _tmpFieldOffset = _stmt.getLong(_cursorIndexOfFieldOffset).toInt()
                }
                val _tmpOrder: kotlin.Int
                // _order is non-null here and is narrowed from long with toInt(), the same as the
                // other integer columns.
                _tmpOrder = _stmt.getLong(_cursorIndexOfOrder).toInt()
                val _tmpExcludeDedupe: kotlin.Boolean
                val _tmp: kotlin.Int
                _tmp = _stmt.getLong(_cursorIndexOfExcludeDedupe).toInt()
                _tmpExcludeDedupe = _tmp != 0
                val _tmpBackground: kotlin.String?
                if (_stmt.isNull(_cursorIndexOfBackground)) {
                    _tmpBackground = null
                } else {
                    _tmpBackground = _stmt.getText(_cursorIndexOfBackground)
                }
                _result = LandingComponentJunction(_tmpLandingId,_tmpComponentId,_tmpFieldCount,_tmpFieldOffset,_tmpOrder,_tmpExcludeDedupe,_tmpBackground)
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }
}
