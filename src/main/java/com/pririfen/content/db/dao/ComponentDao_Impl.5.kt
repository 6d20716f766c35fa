package com.pririfen.content.db.dao

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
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
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "LongMethod")
class ComponentDao_Impl : ComponentDao {

  private companion object {
    // Binds the given ids in order and maps every result row to a StoryAdditionalDetailsEntity.
    private fun currentStoryDetailsQuery(
      _sql: String,
      _argList: List<String>,
      _connection: SQLiteConnection,
    ): List<StoryAdditionalDetailsEntity> {
      // The finally block closes the statement on every path, including a failed column lookup or
      // converter.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are 1-based: ids ["a", "b"] bind to ?1 and ?2. The SQL must hold exactly as
        // many placeholders as the list has items, and an empty list binds nothing.
        var _argIndex: Int = 1
        for (_item: String in _argList) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Each lookup throws if the query does not return a column of that name. It fails before
        // any row is read, and the statement is still closed.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfBrief: Int = getColumnIndexOrThrow(_stmt, "brief")
        val _columnIndexOfPoemVerses: Int = getColumnIndexOrThrow(_stmt, "poem_verses")
        val _columnIndexOfPublishDate: Int = getColumnIndexOrThrow(_stmt, "publish_date")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfTldr: Int = getColumnIndexOrThrow(_stmt, "tldr")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfSponsorText: Int = getColumnIndexOrThrow(_stmt, "sponsor_text")
        val _columnIndexOfSponsor: Int = getColumnIndexOrThrow(_stmt, "sponsors")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author_ids")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category_ids")
        val _columnIndexOfTopic: Int = getColumnIndexOrThrow(_stmt, "topic_ids")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfFlag: Int = getColumnIndexOrThrow(_stmt, "flag")
        val _columnIndexOfLiveBlogSource: Int = getColumnIndexOrThrow(_stmt, "live_blog_source")
        val _columnIndexOfHeroVideo: Int = getColumnIndexOrThrow(_stmt, "hero_video")
        val _columnIndexOfHeroGallery: Int = getColumnIndexOrThrow(_stmt, "hero_gallery")
        val _columnIndexOfHeroImage: Int = getColumnIndexOrThrow(_stmt, "hero_image")
        val _columnIndexOfHeroCaption: Int = getColumnIndexOrThrow(_stmt, "hero_caption")
        val _columnIndexOfMobileWidgetIds: Int = getColumnIndexOrThrow(_stmt, "mobile_widget_ids")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfComponent: Int = getColumnIndexOrThrow(_stmt, "component")
        val _columnIndexOfStringPublishDate: Int = getColumnIndexOrThrow(_stmt, "string_publish_date")
        val _columnIndexOfProgramme: Int = getColumnIndexOrThrow(_stmt, "programme")
        val _columnIndexOfRadioStation: Int = getColumnIndexOrThrow(_stmt, "radio_station")
        val _columnIndexOfAudioInfo: Int = getColumnIndexOrThrow(_stmt, "audio_info")
        val _columnIndexOfProgramInfo: Int = getColumnIndexOrThrow(_stmt, "program_info")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "media_type")
        val _columnIndexOfScheduleDate: Int = getColumnIndexOrThrow(_stmt, "schedule_date")
        val _columnIndexOfNoAd: Int = getColumnIndexOrThrow(_stmt, "no_ad")
        val _columnIndexOfPrgAds: Int = getColumnIndexOrThrow(_stmt, "prgads")
        val _columnIndexOfFieldHideTimestamp: Int = getColumnIndexOrThrow(_stmt, "field_hide_timestamp")
        val _columnIndexOfReadingTime: Int = getColumnIndexOrThrow(_stmt, "reading_time")
        // Rows are added in the order the query yields them, not in argument order. An id repeated
        // in the argument list is not collapsed here.
        val _result: MutableList<StoryAdditionalDetailsEntity> = mutableListOf<StoryAdditionalDetailsEntity>()
        while (_stmt.step()) {
          // id is read without a null check, so that column must be non-null. Some fields take a
          // differently named column: string_publish_date feeds original_publish_date, programme
          // feeds program_path, sponsors feeds sponsor and prgads feeds prgAds. no_ad and prgAds
          // stay null for NULL and are true for any non-zero value.
          val _item_1: StoryAdditionalDetailsEntity = StoryAdditionalDetailsEntity(
            id = _stmt.getText(_columnIndexOfId),
            type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType),
            title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle),
            field_hide_timestamp = if (_stmt.isNull(_columnIndexOfFieldHideTimestamp)) null else _stmt.getText(_columnIndexOfFieldHideTimestamp),
            publish_date = SeithiTypeConverter.longToInstant(if (_stmt.isNull(_columnIndexOfPublishDate)) null else _stmt.getLong(_columnIndexOfPublishDate)),
            last_updated = SeithiTypeConverter.longToInstant(if (_stmt.isNull(_columnIndexOfLastUpdated)) null else _stmt.getLong(_columnIndexOfLastUpdated)),
            url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl),
            brief = if (_stmt.isNull(_columnIndexOfBrief)) null else _stmt.getText(_columnIndexOfBrief),
            poem_verses = if (_stmt.isNull(_columnIndexOfPoemVerses)) null else _stmt.getText(_columnIndexOfPoemVerses),
            tldr = if (_stmt.isNull(_columnIndexOfTldr)) null else _stmt.getText(_columnIndexOfTldr),
            source = if (_stmt.isNull(_columnIndexOfSource)) null else _stmt.getText(_columnIndexOfSource),
            sponsor_text = if (_stmt.isNull(_columnIndexOfSponsorText)) null else _stmt.getText(_columnIndexOfSponsorText),
            sponsor = if (_stmt.isNull(_columnIndexOfSponsor)) null else _stmt.getText(_columnIndexOfSponsor),
            author_ids = SeithiTypeConverter.stringToStringList(if (_stmt.isNull(_columnIndexOfAuthor)) null else _stmt.getText(_columnIndexOfAuthor)),
            category_ids = SeithiTypeConverter.stringToStringList(if (_stmt.isNull(_columnIndexOfCategory)) null else _stmt.getText(_columnIndexOfCategory)),
            topic_ids = SeithiTypeConverter.stringToStringList(if (_stmt.isNull(_columnIndexOfTopic)) null else _stmt.getText(_columnIndexOfTopic)),
            content = if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent),
            flag = if (_stmt.isNull(_columnIndexOfFlag)) null else _stmt.getText(_columnIndexOfFlag),
            live_blog_source = if (_stmt.isNull(_columnIndexOfLiveBlogSource)) null else _stmt.getText(_columnIndexOfLiveBlogSource),
            hero_video = SeithiTypeConverter.stringToHeroVideoEntity(if (_stmt.isNull(_columnIndexOfHeroVideo)) null else _stmt.getText(_columnIndexOfHeroVideo)),
            hero_gallery = SeithiTypeConverter.stringToHeroGalleryEntity(if (_stmt.isNull(_columnIndexOfHeroGallery)) null else _stmt.getText(_columnIndexOfHeroGallery)),
            hero_image = SeithiTypeConverter.stringToHeroImageEntity(if (_stmt.isNull(_columnIndexOfHeroImage)) null else _stmt.getText(_columnIndexOfHeroImage)),
            hero_caption = if (_stmt.isNull(_columnIndexOfHeroCaption)) null else _stmt.getText(_columnIndexOfHeroCaption),
            mobile_widget_ids = SeithiTypeConverter.stringToStringList(if (_stmt.isNull(_columnIndexOfMobileWidgetIds)) null else _stmt.getText(_columnIndexOfMobileWidgetIds)),
            uuid = if (_stmt.isNull(_columnIndexOfUuid)) null else _stmt.getText(_columnIndexOfUuid),
            component = if (_stmt.isNull(_columnIndexOfComponent)) null else _stmt.getText(_columnIndexOfComponent),
            original_publish_date = if (_stmt.isNull(_columnIndexOfStringPublishDate)) null else _stmt.getText(_columnIndexOfStringPublishDate),
            program_path = SeithiTypeConverter.stringToProgrammeEntity(if (_stmt.isNull(_columnIndexOfProgramme)) null else _stmt.getText(_columnIndexOfProgramme)),
            radio_station = SeithiTypeConverter.stringToStringList(if (_stmt.isNull(_columnIndexOfRadioStation)) null else _stmt.getText(_columnIndexOfRadioStation)),
            audioInfo = SeithiTypeConverter.stringToAudioInfo(if (_stmt.isNull(_columnIndexOfAudioInfo)) null else _stmt.getText(_columnIndexOfAudioInfo)),
            program_info = SeithiTypeConverter.stringToProgramInfo(if (_stmt.isNull(_columnIndexOfProgramInfo)) null else _stmt.getText(_columnIndexOfProgramInfo)),
            season = SeithiTypeConverter.stringToSeason(if (_stmt.isNull(_columnIndexOfSeason)) null else _stmt.getText(_columnIndexOfSeason)),
            media_type = if (_stmt.isNull(_columnIndexOfMediaType)) null else _stmt.getText(_columnIndexOfMediaType),
            schedule_date = if (_stmt.isNull(_columnIndexOfScheduleDate)) null else _stmt.getText(_columnIndexOfScheduleDate),
            no_ad = if (_stmt.isNull(_columnIndexOfNoAd)) null else _stmt.getLong(_columnIndexOfNoAd).toInt() != 0,
            prgAds = if (_stmt.isNull(_columnIndexOfPrgAds)) null else _stmt.getLong(_columnIndexOfPrgAds).toInt() != 0,
            reading_time = if (_stmt.isNull(_columnIndexOfReadingTime)) null else _stmt.getText(_columnIndexOfReadingTime)
          )
          _result.add(_item_1)
        }
        // A query that matches no rows returns an empty list.
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Reads the landing components for the bound key, then loads and attaches their related rows.
    private fun landingComponentQuery(
      _sql: String,
      _cancellationSignal: String,
      _connectionParam: ComponentDao_Impl,
      _connection: SQLiteConnection,
    ): List<ComponentWithDetailsEntity> {
      // The finally block closes the statement on every path, including when a lookup, converter
      // or fetch throws.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single value passed as _cancellationSignal fills the first placeholder, so the SQL
        // must contain exactly one.
        _stmt.bindText(_argIndex, _cancellationSignal)
        // Each lookup throws if the result has no column of that name. The SELECT must return
        // every column listed here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOriginalId: Int = getColumnIndexOrThrow(_stmt, "original_id")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfSubLabel: Int = getColumnIndexOrThrow(_stmt, "sub_label")
        val _columnIndexOfLabelDisplay: Int = getColumnIndexOrThrow(_stmt, "label_display")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfActualType: Int = getColumnIndexOrThrow(_stmt, "actual_type")
        val _columnIndexOfNids: Int = getColumnIndexOrThrow(_stmt, "nids")
        val _columnIndexOfHtml: Int = getColumnIndexOrThrow(_stmt, "html")
        val _columnIndexOfPopupHtml: Int = getColumnIndexOrThrow(_stmt, "popup_html")
        val _columnIndexOfViewMoreTitle: Int = getColumnIndexOrThrow(_stmt, "view_more_title")
        val _columnIndexOfViewMoreUrl: Int = getColumnIndexOrThrow(_stmt, "view_more_url")
        val _columnIndexOfViewMoreUrlFieldId: Int =
          getColumnIndexOrThrow(_stmt, "view_more_url_field_id")
        val _columnIndexOfViewMoreUrlFieldType: Int =
          getColumnIndexOrThrow(_stmt, "view_more_url_field_type")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfViewMode: Int = getColumnIndexOrThrow(_stmt, "view_mode")
        val _columnIndexOfProgram: Int = getColumnIndexOrThrow(_stmt, "program")
        val _columnIndexOfProgramFile: Int = getColumnIndexOrThrow(_stmt, "program_file")
        val _columnIndexOfLandingPageType: Int = getColumnIndexOrThrow(_stmt, "landing_page_type")
        val _columnIndexOfSpotlight: Int = getColumnIndexOrThrow(_stmt, "spotlight")
        val _columnIndexOfAdsDiscover: Int = getColumnIndexOrThrow(_stmt, "ads_discover")
        val _columnIndexOfAds: Int = getColumnIndexOrThrow(_stmt, "ads")
        val _columnIndexOfProgramId: Int = getColumnIndexOrThrow(_stmt, "program_id")
        val _columnIndexOfProgramme: Int = getColumnIndexOrThrow(_stmt, "programme")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "background_color")
        val _columnIndexOfBackgroundImage: Int = getColumnIndexOrThrow(_stmt, "background_image")
        val _columnIndexOfClasses: Int = getColumnIndexOrThrow(_stmt, "classes")
        // The story_season column feeds the component's own season field. This is separate from
        // the season relation list fetched by id.
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "story_season")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfEnglishCategory: Int = getColumnIndexOrThrow(_stmt, "english_category")
        val _columnIndexOfLivestreams: Int = getColumnIndexOrThrow(_stmt, "livestreams")
        val _columnIndexOfFieldCount: Int = getColumnIndexOrThrow(_stmt, "field_count")
        val _columnIndexOfFieldOffset: Int = getColumnIndexOrThrow(_stmt, "field_offset")
        val _columnIndexOfExcludeDedupe: Int = getColumnIndexOrThrow(_stmt, "exclude_dedupe")
        val _columnIndexOfBackground: Int = getColumnIndexOrThrow(_stmt, "background")
        // Most relation maps are keyed by component id. The radio schedule is keyed by
        // program_file, and live streams and recurring events are keyed by original_id.
        val _collectionStory: ArrayMap<
            String,
            MutableList<com.pririfen.content.db.entity.StoryWithLiveEventEntity>> =
          ArrayMap<String,
              MutableList<com.pririfen.content.db.entity.StoryWithLiveEventEntity>>()
        val _collectionRelatedArticle: ArrayMap<String, MutableList<RelatedArticleEntity>> =
          ArrayMap<String, MutableList<RelatedArticleEntity>>()
        val _collectionProgram: ArrayMap<String, MutableList<ProgramEntity>> =
          ArrayMap<String, MutableList<ProgramEntity>>()
        val _collectionJunction: ArrayMap<String, MutableList<ComponentProgramJunction>> =
          ArrayMap<String, MutableList<ComponentProgramJunction>>()
        val _collectionJunction_1: ArrayMap<String, MutableList<ComponentRelatedArticleJunction>> =
          ArrayMap<String, MutableList<ComponentRelatedArticleJunction>>()
        val _collectionProgramSchedule: ArrayMap<String, RadioScheduleEntity?> =
          ArrayMap<String, RadioScheduleEntity?>()
        val _collectionSeason: ArrayMap<String, MutableList<SeasonEntity>> =
          ArrayMap<String, MutableList<SeasonEntity>>()
        val _collectionLiveStream: ArrayMap<String, MutableList<LiveStreamEntity>> =
          ArrayMap<String, MutableList<LiveStreamEntity>>()
        val _collectionRecurringEvent: ArrayMap<String, MutableList<LiveStreamRecurringEventEntity>> =
          ArrayMap<String, MutableList<LiveStreamRecurringEventEntity>>()
        // The first pass only gathers keys, so each relation is then loaded once for all rows
        // instead of once per row.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfId)
          // containsKey keeps the first list for a repeated id, so rows that share an id also
          // share the same relation list.
          if (!_collectionStory.containsKey(_tmpKey)) {
            _collectionStory.put(_tmpKey, ArrayList<StoryWithLiveEventEntity>())
          }
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionRelatedArticle.containsKey(_tmpKey_1)) {
            _collectionRelatedArticle.put(_tmpKey_1, ArrayList<RelatedArticleEntity>())
          }
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionProgram.containsKey(_tmpKey_2)) {
            _collectionProgram.put(_tmpKey_2, ArrayList<ProgramEntity>())
          }
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionJunction.containsKey(_tmpKey_3)) {
            _collectionJunction.put(_tmpKey_3, ArrayList<ComponentProgramJunction>())
          }
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionJunction_1.containsKey(_tmpKey_4)) {
            _collectionJunction_1.put(_tmpKey_4, ArrayList<ComponentRelatedArticleJunction>())
          }
          // A null program_file adds no key. A schedule entry starts as null and stays null unless
          // the fetch finds a match, so putting null again for a repeated key changes nothing.
          val _tmpKey_5: String? = if (_stmt.isNull(_columnIndexOfProgramFile)) null else _stmt.getText(_columnIndexOfProgramFile)
          if (_tmpKey_5 != null) {
            _collectionProgramSchedule.put(_tmpKey_5, null)
          }
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionSeason.containsKey(_tmpKey_6)) {
            _collectionSeason.put(_tmpKey_6, ArrayList<SeasonEntity>())
          }
          // Keyed by original_id, so components with different ids but the same original_id share
          // one list instance.
          val _tmpKey_7: String = _stmt.getText(_columnIndexOfOriginalId)
          if (!_collectionLiveStream.containsKey(_tmpKey_7)) {
            _collectionLiveStream.put(_tmpKey_7, ArrayList<LiveStreamEntity>())
          }
          val _tmpKey_8: String = _stmt.getText(_columnIndexOfOriginalId)
          if (!_collectionRecurringEvent.containsKey(_tmpKey_8)) {
            _collectionRecurringEvent.put(_tmpKey_8, ArrayList<LiveStreamRecurringEventEntity>())
          }
        }
        // Rewinds the statement to its first row so the second loop reads the same rows again. A
        // SQLite reset keeps the bound value, so the key is not bound a second time.
        _stmt.reset()
        // These fetch calls fill the seeded lists and schedule entries in place. They must run
        // after every key is gathered and before the second loop reads the maps.
        _connectionParam.__fetchRelationshipstoryAscomPririfenContentDbEntityStoryWithLiveEventEntity(_connection, _collectionStory)
        _connectionParam.__fetchRelationshiprelatedArticleAscomPririfenContentDbEntityRelatedArticleEntity(_connection, _collectionRelatedArticle)
        _connectionParam.__fetchRelationshipprogramAscomPririfenContentDbEntityProgramEntity(_connection, _collectionProgram)
        _connectionParam.__fetchRelationshipcomponentProgramAscomPririfenContentDbEntityComponentProgramJunction(_connection, _collectionJunction)
        _connectionParam.__fetchRelationshipcomponentRelatedArticleAscomPririfenContentDbEntityComponentRelatedArticleJunction(_connection, _collectionJunction_1)
        _connectionParam.__fetchRelationshipradioScheduleAscomPririfenContentDbEntityRadioScheduleEntity(_connection, _collectionProgramSchedule)
        _connectionParam.__fetchRelationshipseasonAscomPririfenContentDbEntitySeasonEntity(_connection, _collectionSeason)
        _connectionParam.__fetchRelationshipliveStreamAscomPririfenContentDbEntityLiveStreamEntity(_connection, _collectionLiveStream)
        _connectionParam.__fetchRelationshiprecurringEventAscomPririfenContentDbEntityLiveStreamRecurringEventEntity(_connection, _collectionRecurringEvent)
        val _result: MutableList<ComponentWithDetailsEntity> = mutableListOf<ComponentWithDetailsEntity>()
        // The second pass builds the results and assumes the same rows come back as in the first
        // pass. getValue throws NoSuchElementException for any key that was not seeded there.
        while (_stmt.step()) {
          val _tmpEntity: ComponentEntity
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpOriginalId: String = _stmt.getText(_columnIndexOfOriginalId)
          val _tmpLabel: String? = if (_stmt.isNull(_columnIndexOfLabel)) null else _stmt.getText(_columnIndexOfLabel)
          val _tmpSubLabel: String? = if (_stmt.isNull(_columnIndexOfSubLabel)) null else _stmt.getText(_columnIndexOfSubLabel)
          // The column is stored as an integer, and any non-zero value reads as true.
          val _tmpLabelDisplay: Boolean = _stmt.getLong(_columnIndexOfLabelDisplay).toInt() != 0
          val _tmpType: Int = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpActualType: String = _stmt.getText(_columnIndexOfActualType)
          // nids must convert to a non-null list. A null result throws IllegalStateException and
          // aborts the whole query, though the finally block still closes the statement.
          val _tmpNids: List<String> = SeithiTypeConverter.stringToStringList(if (_stmt.isNull(_columnIndexOfNids)) null else _stmt.getText(_columnIndexOfNids))
            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          val _tmpHtml: String? = if (_stmt.isNull(_columnIndexOfHtml)) null else _stmt.getText(_columnIndexOfHtml)
          val _tmpPopupHtml: String? = if (_stmt.isNull(_columnIndexOfPopupHtml)) null else _stmt.getText(_columnIndexOfPopupHtml)
          val _tmpViewMoreTitle: String? = if (_stmt.isNull(_columnIndexOfViewMoreTitle)) null else _stmt.getText(_columnIndexOfViewMoreTitle)
          val _tmpViewMoreUrl: String? = if (_stmt.isNull(_columnIndexOfViewMoreUrl)) null else _stmt.getText(_columnIndexOfViewMoreUrl)
          val _tmpViewMoreUrlFieldId: String? = if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldId)) null else _stmt.getText(_columnIndexOfViewMoreUrlFieldId)
          val _tmpViewMoreUrlFieldType: String? = if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldType)) null else _stmt.getText(_columnIndexOfViewMoreUrlFieldType)
          val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
          // id, original_id, actual_type and view_mode are read without null checks, so those
          // columns are expected to be non-null.
          val _tmpViewMode: String = _stmt.getText(_columnIndexOfViewMode)
          val _tmpProgram: String? = if (_stmt.isNull(_columnIndexOfProgram)) null else _stmt.getText(_columnIndexOfProgram)
          val _tmpProgramFile: String? = if (_stmt.isNull(_columnIndexOfProgramFile)) null else _stmt.getText(_columnIndexOfProgramFile)
          val _tmpLandingPageType: Int? = if (_stmt.isNull(_columnIndexOfLandingPageType)) null else _stmt.getLong(_columnIndexOfLandingPageType).toInt()
          val _tmpSpotlight: String? = if (_stmt.isNull(_columnIndexOfSpotlight)) null else _stmt.getText(_columnIndexOfSpotlight)
          val _tmpAdsDiscover: String? = if (_stmt.isNull(_columnIndexOfAdsDiscover)) null else _stmt.getText(_columnIndexOfAdsDiscover)
          val _tmpAds: List<ComponentEntity.AdEntity>? = SeithiTypeConverter.stringToAdsEntity(if (_stmt.isNull(_columnIndexOfAds)) null else _stmt.getText(_columnIndexOfAds))
          val _tmpProgramId: String? = if (_stmt.isNull(_columnIndexOfProgramId)) null else _stmt.getText(_columnIndexOfProgramId)
          val _tmpProgramme: ComponentEntity.ProgrammeEntity? = SeithiTypeConverter.stringToComponentProgramme(if (_stmt.isNull(_columnIndexOfProgramme)) null else _stmt.getText(_columnIndexOfProgramme))
          val _tmpBackgroundColor: String? = if (_stmt.isNull(_columnIndexOfBackgroundColor)) null else _stmt.getText(_columnIndexOfBackgroundColor)
          val _tmpBackgroundImage: String? = if (_stmt.isNull(_columnIndexOfBackgroundImage)) null else _stmt.getText(_columnIndexOfBackgroundImage)
          val _tmpClasses: String? = if (_stmt.isNull(_columnIndexOfClasses)) null else _stmt.getText(_columnIndexOfClasses)
          val _tmpStorySeason: ComponentEntity.SeasonEntity? = SeithiTypeConverter.stringtoComponentSeason(if (_stmt.isNull(_columnIndexOfSeason)) null else _stmt.getText(_columnIndexOfSeason))
          val _tmpUuid: String? = if (_stmt.isNull(_columnIndexOfUuid)) null else _stmt.getText(_columnIndexOfUuid)
          val _tmpEnglishCategory: String? = if (_stmt.isNull(_columnIndexOfEnglishCategory)) null else _stmt.getText(_columnIndexOfEnglishCategory)
          val _tmpLivestreams: List<ComponentEntity.LiveStreamBannerEntity>? = SeithiTypeConverter.stringToLiveStreamBannerEntity(if (_stmt.isNull(_columnIndexOfLivestreams)) null else _stmt.getText(_columnIndexOfLivestreams))
          // The constructor arguments are positional, so their order must match ComponentEntity's
          // parameters exactly. Swapping two adjacent String? arguments would compile and silently
          // mix up the fields.
          _tmpEntity = ComponentEntity(_tmpId,_tmpOriginalId,_tmpLabel,_tmpSubLabel,_tmpLabelDisplay,_tmpType,_tmpActualType,_tmpNids,_tmpHtml,_tmpPopupHtml,_tmpViewMoreTitle,_tmpViewMoreUrl,_tmpViewMoreUrlFieldId,_tmpViewMoreUrlFieldType,_tmpImageUrl,_tmpViewMode,_tmpProgram,_tmpProgramFile,_tmpLandingPageType,_tmpSpotlight,_tmpAdsDiscover,_tmpAds,_tmpProgramId,_tmpProgramme,_tmpBackgroundColor,_tmpBackgroundImage,_tmpClasses,_tmpStorySeason,_tmpUuid,_tmpEnglishCategory,_tmpLivestreams)
          val _tmpStoryRelationCollection: MutableList<com.pririfen.content.db.entity.StoryWithLiveEventEntity> = _collectionStory.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpRelatedArticleCollection: MutableList<RelatedArticleEntity> = _collectionRelatedArticle.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpProgramCollection: MutableList<ProgramEntity> = _collectionProgram.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpJunctionCollection: MutableList<ComponentProgramJunction> = _collectionJunction.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpJunctionCollection_1: MutableList<ComponentRelatedArticleJunction> = _collectionJunction_1.getValue(_stmt.getText(_columnIndexOfId))
          // When program_file is null the lookup is skipped. Otherwise the entry was always
          // seeded, but it may still hold null when no schedule was found, which is why get is
          // used here rather than getValue.
          val _tmpRadioScheduleCollection: RadioScheduleEntity? = if (_stmt.isNull(_columnIndexOfProgramFile)) null else _collectionProgramSchedule.get(_stmt.getText(_columnIndexOfProgramFile))
          val _tmpSeasonCollection: MutableList<SeasonEntity> = _collectionSeason.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpLiveStreamCollection: MutableList<LiveStreamEntity> = _collectionLiveStream.getValue(_stmt.getText(_columnIndexOfOriginalId))
          val _tmpRecurringEventCollection: MutableList<LiveStreamRecurringEventEntity> = _collectionRecurringEvent.getValue(_stmt.getText(_columnIndexOfOriginalId))
          // field_count, field_offset, exclude_dedupe and background go on the wrapper, not on
          // ComponentEntity. A NULL count, offset or background stays null, and exclude_dedupe is
          // true for any non-zero value.
          val _item_1: ComponentWithDetailsEntity = ComponentWithDetailsEntity(_tmpEntity,_tmpStoryRelationCollection,_tmpRelatedArticleCollection,_tmpProgramCollection,_tmpJunctionCollection,_tmpJunctionCollection_1,_tmpRadioScheduleCollection,_tmpSeasonCollection,_tmpLiveStreamCollection,_tmpRecurringEventCollection,if (_stmt.isNull(_columnIndexOfFieldCount)) null else _stmt.getLong(_columnIndexOfFieldCount).toInt(),if (_stmt.isNull(_columnIndexOfFieldOffset)) null else _stmt.getLong(_columnIndexOfFieldOffset).toInt(),_stmt.getLong(_columnIndexOfExcludeDedupe).toInt() != 0,if (_stmt.isNull(_columnIndexOfBackground)) null else _stmt.getText(_columnIndexOfBackground))
          _result.add(_item_1)
        }
        // If the key matches no rows, this returns an empty list, and the fetch helpers are called
        // with empty maps.
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
