package com.pririfen.content.db.dao

import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.ComponentEntity
import com.pririfen.content.db.entity.ComponentWithRadioScheduleEntity
import com.pririfen.content.db.entity.RadioScheduleEntity
import u2.k_2
import x2.b_2
import y.a_2

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION", "NULLABLE", "USELESS_CAST")
public class ComponentDao_Impl() : ComponentDao {
  /**
   * Reads exactly one ComponentEntity for `value`, bound as the only argument of `sql`. An empty
   * result throws IllegalStateException instead of returning null. The statement is closed on
   * every path, including when a row fails to convert.
   */
  private fun getComponentLambda17(sql: String, value: String, _connection: b_2): ComponentEntity {
    val _stmt = _connection.k1(sql)
    try {
      // _argIndex starts at 1 because SQL parameter positions are numbered from 1.
      var _argIndex: Int = 1
      _stmt.H(_argIndex, value)
      // Every column index is resolved once, before any row is read, and reused for each field
      // below. A column renamed in the table must be renamed in all three methods.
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
      val _result: ComponentEntity
      // Only a single d1() check is made, so at most the first row becomes the entity and later
      // rows are ignored.
      if (_stmt.d1()) {
        val _tmpId: String
        // id, original_id, actual_type and view_mode are read with no isNull check, unlike the
        // nullable fields around them. They are expected to always hold a value.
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
        // label_display is stored as an integer. Any non-zero value reads as true, for example 2
        // gives true and 0 gives false. The Long is cut to Int first, so a stored 4294967296
        // (2^32) becomes 0 and reads as false.
        _tmp = _stmt.getLong(_columnIndexOfLabelDisplay).toInt()
        _tmpLabelDisplay = _tmp != 0
        val _tmpType: Int
        // toInt() keeps only the low 32 bits. A stored 4294967297 (2^32 + 1) gives type 1.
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
        // A NULL nids column is still handed to the converter. The read aborts only if the
        // converter itself returns null, in which case error() throws IllegalStateException and
        // the whole row is lost.
        val _tmpConvertedNids: List<String>? = SeithiTypeConverter.stringToStringList(_tmp_1)
        if (_tmpConvertedNids == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
        } else {
          _tmpNids = _tmpConvertedNids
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
        // landing_page_type keeps NULL as null rather than turning it into 0, so callers can tell
        // a missing value from 0.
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
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfAds)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.P0(_columnIndexOfAds)
        }
        // A NULL ads column is passed through to the converter as null. Unlike nids, the converted
        // result gets no null check here.
        _tmpAds = SeithiTypeConverter.stringToAdsEntity(_tmp_2)
        val _tmpProgramId: String?
        if (_stmt.isNull(_columnIndexOfProgramId)) {
          _tmpProgramId = null
        } else {
          _tmpProgramId = _stmt.P0(_columnIndexOfProgramId)
        }
        val _tmpProgramme: ComponentEntity.ProgrammeEntity?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfProgramme)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.P0(_columnIndexOfProgramme)
        }
        // programme and story_season stay nullable after conversion, so a NULL column may yield a
        // null field.
        _tmpProgramme = SeithiTypeConverter.stringToComponentProgramme(_tmp_3)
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
        val _tmpStorySeason: ComponentEntity.SeasonEntity?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfStorySeason)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.P0(_columnIndexOfStorySeason)
        }
        _tmpStorySeason = SeithiTypeConverter.stringtoComponentSeason(_tmp_4)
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
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfLivestreams)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.P0(_columnIndexOfLivestreams)
        }
        // A NULL livestreams column is passed to the converter as null, the same way as ads.
        _tmpLivestreams = SeithiTypeConverter.stringToLiveStreamBannerEntity(_tmp_5)
        // The arguments are positional and must follow the ComponentEntity constructor's parameter
        // order. Two String? values swapped here would still compile and would silently land in
        // the wrong fields.
        _result =
            ComponentEntity(_tmpId,_tmpOriginalId,_tmpLabel,_tmpSubLabel,_tmpLabelDisplay,_tmpType,_tmpActualType,_tmpNids,_tmpHtml,_tmpPopupHtml,_tmpViewMoreTitle,_tmpViewMoreUrl,_tmpViewMoreUrlFieldId,_tmpViewMoreUrlFieldType,_tmpImageUrl,_tmpViewMode,_tmpProgram,_tmpProgramFile,_tmpLandingPageType,_tmpSpotlight,_tmpAdsDiscover,_tmpAds,_tmpProgramId,_tmpProgramme,_tmpBackgroundColor,_tmpBackgroundImage,_tmpClasses,_tmpStorySeason,_tmpUuid,_tmpEnglishCategory,_tmpLivestreams)
      } else {
        // Reached when the query yields no row. Callers receive an IllegalStateException from
        // error(), never a null entity.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.pririfen.content.db.entity.ComponentEntity>.")
      }
      return _result
    } finally {
      // close() runs after _result has been computed and also when error() throws, so the
      // statement is released on every exit.
      _stmt.close()
    }
  }

  /**
   * Returns the first matching row as a component paired with its radio schedule, or null when the
   * query yields no row. The statement is walked twice: once to gather program_file keys, once to
   * build the result. `value` is bound as the single argument of `sql`.
   */
  private fun getComponentWithRadioScheduleLambda18(
    sql: String,
    value: String,
    impl: ComponentDao_Impl,
    _connection: b_2
  ): ComponentWithRadioScheduleEntity? {
    // The statement is opened from `sql` on the given connection. It is closed in the finally
    // block below, whichever way the method exits.
    val _stmt = _connection.k1(sql)
    try {
      var _argIndex: Int = 1
      _stmt.H(_argIndex, value)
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
      // Collection of schedule keys keyed by program_file, filled with null values during the
      // first pass. The fetch call receives it and the second pass reads from it.
      val _collectionprogramFile: a_2<String, RadioScheduleEntity?> =
          a_2<String, RadioScheduleEntity?>()
      // First pass over every row: each non-null program_file is put into _collectionprogramFile
      // with a null value. A NULL program_file adds nothing. Keys from rows after the first are
      // collected too, even though only the first row becomes the result.
      while (_stmt.d1()) {
        var _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.P0(_columnIndexOfProgramFile)
        }
        // A NULL program_file yields no key, so such a row never takes part in the fetch.
        if (_tmpKey != null) {
          _collectionprogramFile.put(_tmpKey, null)
        }
      }
      // reset() must come before the second d1() check. The while loop above keeps calling d1()
      // until it returns false, so without the reset that check would start where the loop stopped
      // and never see the first row.
      _stmt.reset()
      // The relationship fetch receives the whole key collection before any
      // ComponentWithRadioScheduleEntity is built. The lookups further down read from this same
      // collection, so this call has to stay between the two passes.
      impl.__fetchRelationshipradioScheduleAscomPririfenContentDbEntityRadioScheduleEntity(_connection,
          _collectionprogramFile)
      // Only one d1() check is made here, so at most the first row is turned into a result and any
      // further rows are ignored.
      val _result: ComponentWithRadioScheduleEntity?
      if (_stmt.d1()) {
        val _tmpRelation: RadioScheduleEntity?
        val _tmpComponent: ComponentEntity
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
        val _tmpConvertedNids: List<String>? = SeithiTypeConverter.stringToStringList(_tmp_1)
        if (_tmpConvertedNids == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
        } else {
          _tmpNids = _tmpConvertedNids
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
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfAds)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.P0(_columnIndexOfAds)
        }
        _tmpAds = SeithiTypeConverter.stringToAdsEntity(_tmp_2)
        val _tmpProgramId: String?
        if (_stmt.isNull(_columnIndexOfProgramId)) {
          _tmpProgramId = null
        } else {
          _tmpProgramId = _stmt.P0(_columnIndexOfProgramId)
        }
        val _tmpProgramme: ComponentEntity.ProgrammeEntity?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfProgramme)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.P0(_columnIndexOfProgramme)
        }
        _tmpProgramme = SeithiTypeConverter.stringToComponentProgramme(_tmp_3)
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
        val _tmpStorySeason: ComponentEntity.SeasonEntity?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfStorySeason)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.P0(_columnIndexOfStorySeason)
        }
        _tmpStorySeason = SeithiTypeConverter.stringtoComponentSeason(_tmp_4)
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
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfLivestreams)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.P0(_columnIndexOfLivestreams)
        }
        _tmpLivestreams = SeithiTypeConverter.stringToLiveStreamBannerEntity(_tmp_5)
        // Same positional order as in getComponentLambda17. A field added to ComponentEntity needs
        // the same position in all three constructor calls.
        _tmpComponent =
            ComponentEntity(_tmpId,_tmpOriginalId,_tmpLabel,_tmpSubLabel,_tmpLabelDisplay,_tmpType,_tmpActualType,_tmpNids,_tmpHtml,_tmpPopupHtml,_tmpViewMoreTitle,_tmpViewMoreUrl,_tmpViewMoreUrlFieldId,_tmpViewMoreUrlFieldType,_tmpImageUrl,_tmpViewMode,_tmpProgram,_tmpProgramFile,_tmpLandingPageType,_tmpSpotlight,_tmpAdsDiscover,_tmpAds,_tmpProgramId,_tmpProgramme,_tmpBackgroundColor,_tmpBackgroundImage,_tmpClasses,_tmpStorySeason,_tmpUuid,_tmpEnglishCategory,_tmpLivestreams)
        // program_file is read a second time, here as the lookup key. The first read only fills
        // the ComponentEntity field; both come from the same column of the same row.
        val _tmpProgramFile_1: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpProgramFile_1 = null
        } else {
          _tmpProgramFile_1 = _stmt.P0(_columnIndexOfProgramFile)
        }
        val _tmp_6: RadioScheduleEntity?
        val _tmpKey_1: String
        if (_tmpProgramFile_1 != null) {
          _tmpKey_1 = _tmpProgramFile_1
          // The schedule comes from whatever _collectionprogramFile holds under this row's
          // program_file after the fetch call. When program_file is NULL, no lookup is made and
          // the relation is null.
          _tmp_6 = _collectionprogramFile.get(_tmpKey_1) as RadioScheduleEntity?
        } else {
          _tmp_6 = null
        }
        // _tmpRelation may be null even when program_file is set, since the lookup result is typed
        // nullable.
        _tmpRelation = _tmp_6
        _result = ComponentWithRadioScheduleEntity(_tmpComponent,_tmpRelation)
      } else {
        // An empty result gives null here, whereas getComponentLambda17 throws on an empty result.
        _result = null
      }
      return _result
    } finally {
      // Closed on every exit, including when the relationship fetch or a converter throws.
      _stmt.close()
    }
  }

  /**
   * Same steps as getComponentWithRadioScheduleLambda18, returning the first row with its schedule
   * or null when there is none. A change to one of these two methods needs the same change in the
   * other.
   */
  private fun getComponentWithRadioScheduleSingleValueLambda19(
    sql: String,
    value: String,
    impl: ComponentDao_Impl,
    _connection: b_2
  ): ComponentWithRadioScheduleEntity? {
    val _stmt = _connection.k1(sql)
    try {
      var _argIndex: Int = 1
      _stmt.H(_argIndex, value)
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
      val _collectionprogramFile: a_2<String, RadioScheduleEntity?> =
          a_2<String, RadioScheduleEntity?>()
      while (_stmt.d1()) {
        var _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.P0(_columnIndexOfProgramFile)
        }
        if (_tmpKey != null) {
          _collectionprogramFile.put(_tmpKey, null)
        }
      }
      // As in getComponentWithRadioScheduleLambda18, reset() must precede the second d1() check so
      // that check does not start where the key loop stopped.
      _stmt.reset()
      // Called on `impl` with the full key collection before the result row is read. The lookup
      // below depends on this order.
      impl.__fetchRelationshipradioScheduleAscomPririfenContentDbEntityRadioScheduleEntity(_connection,
          _collectionprogramFile)
      val _result: ComponentWithRadioScheduleEntity?
      if (_stmt.d1()) {
        val _tmpRelation: RadioScheduleEntity?
        val _tmpComponent: ComponentEntity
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
        val _tmpConvertedNids: List<String>? = SeithiTypeConverter.stringToStringList(_tmp_1)
        if (_tmpConvertedNids == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
        } else {
          _tmpNids = _tmpConvertedNids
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
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfAds)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.P0(_columnIndexOfAds)
        }
        _tmpAds = SeithiTypeConverter.stringToAdsEntity(_tmp_2)
        val _tmpProgramId: String?
        if (_stmt.isNull(_columnIndexOfProgramId)) {
          _tmpProgramId = null
        } else {
          _tmpProgramId = _stmt.P0(_columnIndexOfProgramId)
        }
        val _tmpProgramme: ComponentEntity.ProgrammeEntity?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfProgramme)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.P0(_columnIndexOfProgramme)
        }
        _tmpProgramme = SeithiTypeConverter.stringToComponentProgramme(_tmp_3)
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
        val _tmpStorySeason: ComponentEntity.SeasonEntity?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfStorySeason)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.P0(_columnIndexOfStorySeason)
        }
        _tmpStorySeason = SeithiTypeConverter.stringtoComponentSeason(_tmp_4)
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
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfLivestreams)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.P0(_columnIndexOfLivestreams)
        }
        _tmpLivestreams = SeithiTypeConverter.stringToLiveStreamBannerEntity(_tmp_5)
        _tmpComponent =
            ComponentEntity(_tmpId,_tmpOriginalId,_tmpLabel,_tmpSubLabel,_tmpLabelDisplay,_tmpType,_tmpActualType,_tmpNids,_tmpHtml,_tmpPopupHtml,_tmpViewMoreTitle,_tmpViewMoreUrl,_tmpViewMoreUrlFieldId,_tmpViewMoreUrlFieldType,_tmpImageUrl,_tmpViewMode,_tmpProgram,_tmpProgramFile,_tmpLandingPageType,_tmpSpotlight,_tmpAdsDiscover,_tmpAds,_tmpProgramId,_tmpProgramme,_tmpBackgroundColor,_tmpBackgroundImage,_tmpClasses,_tmpStorySeason,_tmpUuid,_tmpEnglishCategory,_tmpLivestreams)
        val _tmpProgramFile_1: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpProgramFile_1 = null
        } else {
          _tmpProgramFile_1 = _stmt.P0(_columnIndexOfProgramFile)
        }
        val _tmp_6: RadioScheduleEntity?
        val _tmpKey_1: String
        if (_tmpProgramFile_1 != null) {
          _tmpKey_1 = _tmpProgramFile_1
          // A NULL program_file skips the lookup and leaves the relation null.
          _tmp_6 = _collectionprogramFile.get(_tmpKey_1) as RadioScheduleEntity?
        } else {
          _tmp_6 = null
        }
        _tmpRelation = _tmp_6
        _result = ComponentWithRadioScheduleEntity(_tmpComponent,_tmpRelation)
      } else {
        // No row gives null rather than an exception.
        _result = null
      }
      return _result
    } finally {
      // Closed whichever way the method exits.
      _stmt.close()
    }
  }
}
