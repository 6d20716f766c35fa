package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.entity.ComponentEntity
import com.pririfen.content.db.entity.ComponentProgramJunction
import com.pririfen.content.db.entity.ComponentRelatedArticleJunction
import com.pririfen.content.db.entity.ComponentSeasonJunction
import com.pririfen.content.db.entity.ComponentStoryJunction
import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.db.entity.ComponentWithRadioScheduleEntity
import com.pririfen.content.db.entity.LandingComponentJunction
import com.pririfen.content.db.entity.ProgramEntity
import com.pririfen.content.db.entity.RadioScheduleEntity
import com.pririfen.content.db.entity.RelatedArticleEntity
import com.pririfen.content.db.entity.SeasonEntity
import com.pririfen.content.db.entity.StoryEntity
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity
import com.pririfen.content.db.partial_entity.StoryLandingInfoEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "ktlint:standard:class-naming")
public class ComponentDao_Impl(private val __db: RoomDatabase) : ComponentDao {
  /**
   * Insert adapter for component rows. OR IGNORE skips a row that clashes with an existing one on
   * a unique constraint and leaves the stored row as it was, so insert never refreshes a
   * component; update does that.
   */
  private val __insertAdapterOfComponentEntity: EntityInsertAdapter<ComponentEntity> = object :
      EntityInsertAdapter<ComponentEntity>() {
    // The column order here fixes the parameter numbers in bind. The n-th column takes index n,
    // counting from 1, for 43 columns in all. A new column needs a name here, one more ? in
    // VALUES, and a bind at the same position in both adapters.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `component` (`id`,`type`,`source`,`visible`,`heading`,`featured_story_id`,`updated_at`,`layout`,`featured_video`,`rectangle_image_json`,`square_image_json`,`call_to_action`,`station`,`listen_live_formatted`,`second_line_icon_uri`,`second_line_icon_file`,`call_to_action_uri`,`call_to_action_external`,`format_name`,`img`,`spr_status`,`secondary_live_text`,`radio_secondary_live_text`,`program_file`,`program_guide`,`radio_site_live_schedule_text`,`two_line_heading_one`,`two_line_heading_two`,`heading_icon_external`,`last_content_update`,`component_day`,`website_cta_external`,`most_read_comment`,`most_read_heart`,`most_read_see`,`header_subheading`,`header_text_position`,`header_description`,`header_background_image_json`,`vod_station_id`,`vod_date`,`vod_start_time`,`background_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ComponentEntity) {
      // id and type are bound with no null branch. Every nullable column below binds NULL
      // explicitly, so a null field is stored as SQL NULL and not as a default value.
      statement.bindText(1, entity.id)
      statement.bindLong(2, entity.type.toLong())
      val _tmpSource: String? = entity.source
      if (_tmpSource == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpSource)
      }
      // Booleans are stored as 1 or 0. readComponentEntity maps any nonzero value back to true.
      statement.bindLong(4, if (entity.visible) 1L else 0L)
      val _tmpHeading: String? = entity.heading
      if (_tmpHeading == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpHeading)
      }
      val _tmpFeaturedStoryId: String? = entity.featuredStoryId
      if (_tmpFeaturedStoryId == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpFeaturedStoryId)
      }
      // Dates are stored as Long timestamps through the converter. A null from the converter
      // stores NULL.
      val _tmp: Long? = __converters.dateToTimestamp(entity.updateAt)
      if (_tmp == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmp)
      }
      val _tmpLayout: String? = entity.layout
      if (_tmpLayout == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpLayout)
      }
      val _tmpFeaturedVideo: String? = entity.featuredVideo
      if (_tmpFeaturedVideo == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpFeaturedVideo)
      }
      val _tmpRectangleImageJson: String? = entity.rectangleImageJson
      if (_tmpRectangleImageJson == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpRectangleImageJson)
      }
      val _tmpSquareImageJson: String? = entity.squareImageJson
      if (_tmpSquareImageJson == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpSquareImageJson)
      }
      val _tmpCallToAction: String? = entity.callToAction
      if (_tmpCallToAction == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpCallToAction)
      }
      val _tmpStation: String? = entity.station
      if (_tmpStation == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpStation)
      }
      val _tmpListenLiveFormatted: String? = entity.listenLiveFormatted
      if (_tmpListenLiveFormatted == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpListenLiveFormatted)
      }
      val _tmpSecondLineIconUri: String? = entity.secondLineIconUri
      if (_tmpSecondLineIconUri == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmpSecondLineIconUri)
      }
      val _tmpSecondLineIconFile: String? = entity.secondLineIconFile
      if (_tmpSecondLineIconFile == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpSecondLineIconFile)
      }
      val _tmpCallToActionUri: String? = entity.callToActionUri
      if (_tmpCallToActionUri == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpCallToActionUri)
      }
      val _tmpCallToActionExternal: String? = entity.callToActionExternal
      if (_tmpCallToActionExternal == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpCallToActionExternal)
      }
      val _tmpFormatName: String? = entity.formatName
      if (_tmpFormatName == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmpFormatName)
      }
      val _tmpImg: String? = entity.img
      if (_tmpImg == null) {
        statement.bindNull(20)
      } else {
        statement.bindText(20, _tmpImg)
      }
      val _tmpSprStatus: String? = entity.sprStatus
      if (_tmpSprStatus == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpSprStatus)
      }
      val _tmpSecondaryLiveText: String? = entity.secondaryLiveText
      if (_tmpSecondaryLiveText == null) {
        statement.bindNull(22)
      } else {
        statement.bindText(22, _tmpSecondaryLiveText)
      }
      val _tmpRadioSecondaryLiveText: String? = entity.radioSecondaryLiveText
      if (_tmpRadioSecondaryLiveText == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpRadioSecondaryLiveText)
      }
      val _tmpProgramFile: String? = entity.programFile
      if (_tmpProgramFile == null) {
        statement.bindNull(24)
      } else {
        statement.bindText(24, _tmpProgramFile)
      }
      val _tmpProgramGuide: String? = entity.programGuide
      if (_tmpProgramGuide == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpProgramGuide)
      }
      val _tmpRadioSiteLiveScheduleText: String? = entity.radioSiteLiveScheduleText
      if (_tmpRadioSiteLiveScheduleText == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpRadioSiteLiveScheduleText)
      }
      val _tmpTwoLineHeadingOne: String? = entity.twoLineHeadingOne
      if (_tmpTwoLineHeadingOne == null) {
        statement.bindNull(27)
      } else {
        statement.bindText(27, _tmpTwoLineHeadingOne)
      }
      val _tmpTwoLineHeadingTwo: String? = entity.twoLineHeadingTwo
      if (_tmpTwoLineHeadingTwo == null) {
        statement.bindNull(28)
      } else {
        statement.bindText(28, _tmpTwoLineHeadingTwo)
      }
      val _tmpHeadingIconExternal: String? = entity.headingIconExternal
      if (_tmpHeadingIconExternal == null) {
        statement.bindNull(29)
      } else {
        statement.bindText(29, _tmpHeadingIconExternal)
      }
      val _tmp_1: Long? = __converters.dateToTimestamp(entity.lastContentUpdate)
      if (_tmp_1 == null) {
        statement.bindNull(30)
      } else {
        statement.bindLong(30, _tmp_1)
      }
      val _tmpComponentDay: String? = entity.componentDay
      if (_tmpComponentDay == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, _tmpComponentDay)
      }
      val _tmpWebsiteCtaExternal: String? = entity.websiteCtaExternal
      if (_tmpWebsiteCtaExternal == null) {
        statement.bindNull(32)
      } else {
        statement.bindText(32, _tmpWebsiteCtaExternal)
      }
      // The three most-read counters are non-null Ints widened to Long. They are narrowed back
      // with toInt when read.
      statement.bindLong(33, entity.mostReadComment.toLong())
      statement.bindLong(34, entity.mostReadHeart.toLong())
      statement.bindLong(35, entity.mostReadSee.toLong())
      val _tmpHeaderSubheading: String? = entity.headerSubheading
      if (_tmpHeaderSubheading == null) {
        statement.bindNull(36)
      } else {
        statement.bindText(36, _tmpHeaderSubheading)
      }
      val _tmpHeaderTextPosition: String? = entity.headerTextPosition
      if (_tmpHeaderTextPosition == null) {
        statement.bindNull(37)
      } else {
        statement.bindText(37, _tmpHeaderTextPosition)
      }
      val _tmpHeaderDescription: String? = entity.headerDescription
      if (_tmpHeaderDescription == null) {
        statement.bindNull(38)
      } else {
        statement.bindText(38, _tmpHeaderDescription)
      }
      val _tmpHeaderBackgroundImageJson: String? = entity.headerBackgroundImageJson
      if (_tmpHeaderBackgroundImageJson == null) {
        statement.bindNull(39)
      } else {
        statement.bindText(39, _tmpHeaderBackgroundImageJson)
      }
      val _tmpVodStationId: String? = entity.vodStationId
      if (_tmpVodStationId == null) {
        statement.bindNull(40)
      } else {
        statement.bindText(40, _tmpVodStationId)
      }
      val _tmpVodDate: String? = entity.vodDate
      if (_tmpVodDate == null) {
        statement.bindNull(41)
      } else {
        statement.bindText(41, _tmpVodDate)
      }
      val _tmpVodStartTime: String? = entity.vodStartTime
      if (_tmpVodStartTime == null) {
        statement.bindNull(42)
      } else {
        statement.bindText(42, _tmpVodStartTime)
      }
      val _tmpBackgroundImageUrl: String? = entity.backgroundImageUrl
      if (_tmpBackgroundImageUrl == null) {
        statement.bindNull(43)
      } else {
        statement.bindText(43, _tmpBackgroundImageUrl)
      }
    }
  }

  /**
   * Update adapter that rewrites every column of the row matched by id. OR ABORT makes a
   * constraint clash abort the statement and raise an error instead of skipping the row. An entity
   * whose id is not in the table matches nothing and counts as 0 changed rows.
   */
  private val __updateAdapterOfComponentEntity: EntityDeleteOrUpdateAdapter<ComponentEntity> = object
      : EntityDeleteOrUpdateAdapter<ComponentEntity>() {
    // Parameters 1 to 43 follow the same column order as the insert, and parameter 44 is the WHERE
    // id. id is also written in SET with the same value, so the key does not change.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `component` SET `id` = ?,`type` = ?,`source` = ?,`visible` = ?,`heading` = ?,`featured_story_id` = ?,`updated_at` = ?,`layout` = ?,`featured_video` = ?,`rectangle_image_json` = ?,`square_image_json` = ?,`call_to_action` = ?,`station` = ?,`listen_live_formatted` = ?,`second_line_icon_uri` = ?,`second_line_icon_file` = ?,`call_to_action_uri` = ?,`call_to_action_external` = ?,`format_name` = ?,`img` = ?,`spr_status` = ?,`secondary_live_text` = ?,`radio_secondary_live_text` = ?,`program_file` = ?,`program_guide` = ?,`radio_site_live_schedule_text` = ?,`two_line_heading_one` = ?,`two_line_heading_two` = ?,`heading_icon_external` = ?,`last_content_update` = ?,`component_day` = ?,`website_cta_external` = ?,`most_read_comment` = ?,`most_read_heart` = ?,`most_read_see` = ?,`header_subheading` = ?,`header_text_position` = ?,`header_description` = ?,`header_background_image_json` = ?,`vod_station_id` = ?,`vod_date` = ?,`vod_start_time` = ?,`background_image_url` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ComponentEntity) {
      statement.bindText(1, entity.id)
      statement.bindLong(2, entity.type.toLong())
      val _tmpSource: String? = entity.source
      if (_tmpSource == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpSource)
      }
      statement.bindLong(4, if (entity.visible) 1L else 0L)
      val _tmpHeading: String? = entity.heading
      if (_tmpHeading == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpHeading)
      }
      val _tmpFeaturedStoryId: String? = entity.featuredStoryId
      if (_tmpFeaturedStoryId == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpFeaturedStoryId)
      }
      val _tmp: Long? = __converters.dateToTimestamp(entity.updateAt)
      if (_tmp == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmp)
      }
      val _tmpLayout: String? = entity.layout
      if (_tmpLayout == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpLayout)
      }
      val _tmpFeaturedVideo: String? = entity.featuredVideo
      if (_tmpFeaturedVideo == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpFeaturedVideo)
      }
      val _tmpRectangleImageJson: String? = entity.rectangleImageJson
      if (_tmpRectangleImageJson == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpRectangleImageJson)
      }
      val _tmpSquareImageJson: String? = entity.squareImageJson
      if (_tmpSquareImageJson == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpSquareImageJson)
      }
      val _tmpCallToAction: String? = entity.callToAction
      if (_tmpCallToAction == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpCallToAction)
      }
      val _tmpStation: String? = entity.station
      if (_tmpStation == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpStation)
      }
      val _tmpListenLiveFormatted: String? = entity.listenLiveFormatted
      if (_tmpListenLiveFormatted == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpListenLiveFormatted)
      }
      val _tmpSecondLineIconUri: String? = entity.secondLineIconUri
      if (_tmpSecondLineIconUri == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmpSecondLineIconUri)
      }
      val _tmpSecondLineIconFile: String? = entity.secondLineIconFile
      if (_tmpSecondLineIconFile == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpSecondLineIconFile)
      }
      val _tmpCallToActionUri: String? = entity.callToActionUri
      if (_tmpCallToActionUri == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpCallToActionUri)
      }
      val _tmpCallToActionExternal: String? = entity.callToActionExternal
      if (_tmpCallToActionExternal == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpCallToActionExternal)
      }
      val _tmpFormatName: String? = entity.formatName
      if (_tmpFormatName == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmpFormatName)
      }
      val _tmpImg: String? = entity.img
      if (_tmpImg == null) {
        statement.bindNull(20)
      } else {
        statement.bindText(20, _tmpImg)
      }
      val _tmpSprStatus: String? = entity.sprStatus
      if (_tmpSprStatus == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpSprStatus)
      }
      val _tmpSecondaryLiveText: String? = entity.secondaryLiveText
      if (_tmpSecondaryLiveText == null) {
        statement.bindNull(22)
      } else {
        statement.bindText(22, _tmpSecondaryLiveText)
      }
      val _tmpRadioSecondaryLiveText: String? = entity.radioSecondaryLiveText
      if (_tmpRadioSecondaryLiveText == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpRadioSecondaryLiveText)
      }
      val _tmpProgramFile: String? = entity.programFile
      if (_tmpProgramFile == null) {
        statement.bindNull(24)
      } else {
        statement.bindText(24, _tmpProgramFile)
      }
      val _tmpProgramGuide: String? = entity.programGuide
      if (_tmpProgramGuide == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpProgramGuide)
      }
      val _tmpRadioSiteLiveScheduleText: String? = entity.radioSiteLiveScheduleText
      if (_tmpRadioSiteLiveScheduleText == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpRadioSiteLiveScheduleText)
      }
      val _tmpTwoLineHeadingOne: String? = entity.twoLineHeadingOne
      if (_tmpTwoLineHeadingOne == null) {
        statement.bindNull(27)
      } else {
        statement.bindText(27, _tmpTwoLineHeadingOne)
      }
      val _tmpTwoLineHeadingTwo: String? = entity.twoLineHeadingTwo
      if (_tmpTwoLineHeadingTwo == null) {
        statement.bindNull(28)
      } else {
        statement.bindText(28, _tmpTwoLineHeadingTwo)
      }
      val _tmpHeadingIconExternal: String? = entity.headingIconExternal
      if (_tmpHeadingIconExternal == null) {
        statement.bindNull(29)
      } else {
        statement.bindText(29, _tmpHeadingIconExternal)
      }
      val _tmp_1: Long? = __converters.dateToTimestamp(entity.lastContentUpdate)
      if (_tmp_1 == null) {
        statement.bindNull(30)
      } else {
        statement.bindLong(30, _tmp_1)
      }
      val _tmpComponentDay: String? = entity.componentDay
      if (_tmpComponentDay == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, _tmpComponentDay)
      }
      val _tmpWebsiteCtaExternal: String? = entity.websiteCtaExternal
      if (_tmpWebsiteCtaExternal == null) {
        statement.bindNull(32)
      } else {
        statement.bindText(32, _tmpWebsiteCtaExternal)
      }
      statement.bindLong(33, entity.mostReadComment.toLong())
      statement.bindLong(34, entity.mostReadHeart.toLong())
      statement.bindLong(35, entity.mostReadSee.toLong())
      val _tmpHeaderSubheading: String? = entity.headerSubheading
      if (_tmpHeaderSubheading == null) {
        statement.bindNull(36)
      } else {
        statement.bindText(36, _tmpHeaderSubheading)
      }
      val _tmpHeaderTextPosition: String? = entity.headerTextPosition
      if (_tmpHeaderTextPosition == null) {
        statement.bindNull(37)
      } else {
        statement.bindText(37, _tmpHeaderTextPosition)
      }
      val _tmpHeaderDescription: String? = entity.headerDescription
      if (_tmpHeaderDescription == null) {
        statement.bindNull(38)
      } else {
        statement.bindText(38, _tmpHeaderDescription)
      }
      val _tmpHeaderBackgroundImageJson: String? = entity.headerBackgroundImageJson
      if (_tmpHeaderBackgroundImageJson == null) {
        statement.bindNull(39)
      } else {
        statement.bindText(39, _tmpHeaderBackgroundImageJson)
      }
      val _tmpVodStationId: String? = entity.vodStationId
      if (_tmpVodStationId == null) {
        statement.bindNull(40)
      } else {
        statement.bindText(40, _tmpVodStationId)
      }
      val _tmpVodDate: String? = entity.vodDate
      if (_tmpVodDate == null) {
        statement.bindNull(41)
      } else {
        statement.bindText(41, _tmpVodDate)
      }
      val _tmpVodStartTime: String? = entity.vodStartTime
      if (_tmpVodStartTime == null) {
        statement.bindNull(42)
      } else {
        statement.bindText(42, _tmpVodStartTime)
      }
      val _tmpBackgroundImageUrl: String? = entity.backgroundImageUrl
      if (_tmpBackgroundImageUrl == null) {
        statement.bindNull(43)
      } else {
        statement.bindText(43, _tmpBackgroundImageUrl)
      }
      // Binds the WHERE id. It must be the entity's own id so that each entity updates only its
      // own row.
      statement.bindText(44, entity.id)
    }
  }

  /**
   * Removes only this component's links to stories. The stories themselves stay until
   * clearObsoleteStories finds them unlinked.
   */
  public override suspend fun clearComponentStoryJunctionByComponentId(componentId: String) {
    val _sql: String = "\n        DELETE FROM component_story\n        WHERE component_id = ?\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, componentId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Drops live events whose source no story names as live_blog_source.
   */
  public override suspend fun clearLiveEvents() {
    val _sql: String = "\n        DELETE FROM live_event\n        WHERE source\n        NOT IN (\n            SELECT DISTINCT(live_blog_source)\n            FROM story\n        )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps an author only while some story_author row points to it. Running
   * clearStoryAuthorJunction first lets this also drop authors whose only stories were deleted.
   */
  public override suspend fun clearObsoleteAuthors() {
    val _sql: String = "\n        DELETE FROM author\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(author_id)\n            FROM story_author\n        )\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps a category only while story_category refers to it. Run clearStoryCategoriesJunction
   * first so that links from deleted stories no longer keep categories alive.
   */
  public override suspend fun clearObsoleteCategories() {
    val _sql: String = "\n        DELETE FROM category\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(category_id)\n            FROM story_category\n        )\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps a widget only while story_cia_widget refers to it by mobile_widget_id. Run
   * clearStoryCiaWidgetJunctions first.
   */
  public override suspend fun clearObsoleteCiaWidgets() {
    val _sql: String = "\n        DELETE FROM cia_widget\n        WHERE id NOT IN (\n            SELECT DISTINCT(mobile_widget_id)\n            FROM story_cia_widget\n        )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A component survives only while some landing links to it. Removing landing_component rows
   * first is what lets this delete anything. The per-component link tables are not touched here.
   */
  public override suspend fun clearObsoleteComponents() {
    val _sql: String = "\n        DELETE FROM component\n        WHERE id NOT IN (\n            SELECT DISTINCT(component_id)\n            FROM landing_component\n        )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * out_brain rows are keyed by url, not id. They are kept while story_out_brain refers to that
   * url. Run clearStoryOutBrainJunction first.
   */
  public override suspend fun clearObsoleteOutBrains() {
    val _sql: String = "\n            DELETE FROM out_brain\n            WHERE url\n            NOT IN (\n            SELECT DISTINCT(out_brain_url)\n            FROM story_out_brain\n            )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Programmes are matched by guid against component_program.program_id.
   * clearProgrammesByComponentId removes links, and this call then removes the programmes left
   * with none.
   */
  public override suspend fun clearObsoleteProgrammes() {
    val _sql: String = "\n        DELETE FROM program\n        WHERE guid NOT IN (\n            SELECT DISTINCT(program_id)\n            FROM component_program\n        )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A radio schedule row is kept while some component names its program_file.
   */
  public override suspend fun clearObsoleteRadioSchedule() {
    val _sql: String = "\n            DELETE FROM radio_schedule\n            WHERE program_file NOT IN (\n                SELECT DISTINCT (program_file)\n                FROM component\n            )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A related article is deleted only when both NOT IN conditions hold. A reference from either
   * the component link table or widget_related_article keeps it.
   */
  public override suspend fun clearObsoleteRelatedArticles() {
    val _sql: String = "\n        DELETE FROM related_article\n        WHERE id NOT IN (\n            SELECT DISTINCT(related_article_id)\n            FROM component_related_article\n        ) AND id NOT IN (\n            SELECT DISTINCT(id)\n            FROM widget_related_article\n        )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearObsoleteSeasons() {
    val _sql: String = "\n        DELETE FROM season\n        WHERE id NOT IN (\n            SELECT DISTINCT(component_id)\n            FROM component_season\n        )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stories are kept only while a component links to them. The story_* link cleanups below remove
   * links whose story is gone, so this has to run before them.
   */
  public override suspend fun clearObsoleteStories() {
    val _sql: String = "\n        DELETE FROM story\n        WHERE id NOT IN (\n            SELECT DISTINCT(story_id)\n            FROM component_story\n        )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A topic is kept if any story uses it or it appears in topic_order. It is deleted only when
   * neither holds.
   */
  public override suspend fun clearObsoleteTopics() {
    val _sql: String = "\n        DELETE FROM topic\n        WHERE \n        id NOT IN (\n            SELECT DISTINCT(topic_id)\n            FROM story_topic\n        )\n        AND\n        id NOT IN (\n            SELECT DISTINCT(topic_id)\n            FROM topic_order\n        )\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes only this component's programme links. The programmes stay until
   * clearObsoleteProgrammes.
   */
  public override suspend fun clearProgrammesByComponentId(componentId: String) {
    val _sql: String = "\n        DELETE FROM component_program\n        WHERE component_id = ?\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, componentId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes only this component's related-article links. The articles stay until
   * clearObsoleteRelatedArticles.
   */
  public override suspend fun clearRelatedArticleByComponentId(componentId: String) {
    val _sql: String = "\n        DELETE FROM component_related_article\n        WHERE component_id = ?\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, componentId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes only this component's season links. The season rows are not deleted here.
   */
  public override suspend fun clearSeasonsByComponentId(componentId: String) {
    val _sql: String = "\n        DELETE FROM component_season\n        WHERE component_id = ?\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, componentId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes author links whose story no longer exists. It takes effect after clearObsoleteStories
   * and must precede clearObsoleteAuthors, which reads this table.
   */
  public override suspend fun clearStoryAuthorJunction() {
    val _sql: String = "\n        DELETE FROM story_author\n        WHERE story_id\n        NOT IN (\n            SELECT DISTINCT(id)\n            FROM story\n        )\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes category links of deleted stories. It belongs between clearObsoleteStories and
   * clearObsoleteCategories.
   */
  public override suspend fun clearStoryCategoriesJunction() {
    val _sql: String = "\n        DELETE FROM story_category\n        WHERE story_id\n        NOT IN (\n            SELECT DISTINCT(id)\n            FROM story\n        )\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes widget links of deleted stories. It belongs between clearObsoleteStories and
   * clearObsoleteCiaWidgets.
   */
  public override suspend fun clearStoryCiaWidgetJunctions() {
    val _sql: String = "\n            DELETE FROM story_cia_widget\n            WHERE story_id\n            NOT IN (\n                SELECT DISTINCT(id)\n                FROM story\n            )\n            \n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes out_brain links of deleted stories. It belongs between clearObsoleteStories and
   * clearObsoleteOutBrains.
   */
  public override suspend fun clearStoryOutBrainJunction() {
    val _sql: String = "\n        DELETE FROM story_out_brain\n        WHERE story_id\n        NOT IN (\n            SELECT DISTINCT(id)\n            FROM story\n        )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes topic links of deleted stories. It belongs before clearObsoleteTopics.
   */
  public override suspend fun clearStoryTopicsJunction() {
    val _sql: String = "\n        DELETE FROM story_topic\n        WHERE story_id\n        NOT IN (\n            SELECT DISTINCT(id)\n            FROM story\n        )\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds one ? per id. For example, three ids give WHERE id IN (?,?,?), bound at indexes 1, 2
   * and 3. Ids with no row are ignored. Rows in the link tables are not removed here.
   */
  public override suspend fun delete(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        DELETE FROM component")
    _stringBuilder.append("\n")
    _stringBuilder.append("        WHERE id IN (")
    // The number of placeholders must equal the number of values bound in the loop below.
    appendPlaceholders(_stringBuilder, ids.size)
    val _sql: String = _stringBuilder.append(")").append("\n").append("        ").toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indexes start at 1.
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null when no component has this id. Only the first row is read.
   */
  public override suspend fun getComponent(componentId: String): ComponentEntity? {
    val _sql: String = "\n        SELECT * \n        FROM component\n        WHERE id = ?\n        "
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, componentId)
        val _result: ComponentEntity?
        if (_stmt.step()) {
          _result = readComponentEntity(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits again after any change to component or radio_schedule, running the whole read anew each
   * time. It emits null while the component is missing.
   */
  public override fun getComponentWithRadioSchedule(componentId: String): Flow<ComponentWithRadioScheduleEntity?> {
    val _sql: String = "\n        SELECT * \n        FROM component\n        WHERE id = ?\n        "
    return createFlow(__db, true, arrayOf("radio_schedule", "component")) { _connection ->
      readComponentWithRadioSchedule(_connection, _sql, componentId)
    }
  }

  /**
   * One-shot form of getComponentWithRadioSchedule, with the same query and mapping.
   */
  public override suspend fun getComponentWithRadioScheduleSingleValue(componentId: String): ComponentWithRadioScheduleEntity? {
    val _sql: String = "\n        SELECT * \n        FROM component\n        WHERE id = ?\n        "
    return performSuspending(__db, true, true) { _connection ->
      readComponentWithRadioSchedule(_connection, _sql, componentId)
    }
  }

  /**
   * Only the id column is read, so each result carries just the id. Ids with no story are absent
   * from the result. A duplicate id in the input still yields one row. The result follows the
   * query's row order, not the input order.
   */
  public override suspend fun getCurrentStoryDetails(storyIds: List<String>): List<StoryAdditionalDetailsEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("            SELECT * FROM story")
    _stringBuilder.append("\n")
    _stringBuilder.append("            WHERE id IN (")
    appendPlaceholders(_stringBuilder, storyIds.size)
    val _sql: String = _stringBuilder.append(")").append("\n").append("        ").toString()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in storyIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // The column is looked up by name once, before stepping. This throws if the query lacks
        // it.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<StoryAdditionalDetailsEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(StoryAdditionalDetailsEntity(id = _stmt.getText(_columnIndexOfId)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the components of one landing, in landing_component._order order, each with its
   * stories, related articles, programmes, seasons and radio schedule. The Flow runs the query
   * again when any listed table changes.
   */
  public override fun getLandingComponent(landingId: String): Flow<List<ComponentWithDetailsEntity>> {
    val _sql: String = "\n        SELECT * \n        FROM component \n        JOIN landing_component\n        ON component.id = landing_component.component_id\n        WHERE landing_id = ?\n        ORDER BY _order\n        "
    return createFlow(__db, true, arrayOf("live_event", "component_story", "story", "component_related_article",
        "related_article", "component_program", "program", "radio_schedule", "component_season", "season",
        "component_live_stream", "live_stream", "recurring_event", "component", "landing_component")) { _connection ->
      readComponentsWithDetails(_connection, _sql, landingId)
    }
  }

  /**
   * One-shot form of getLandingComponent, with the same query and mapping.
   */
  public override suspend fun getLandingComponentAwait(landingId: String): List<ComponentWithDetailsEntity> {
    val _sql: String = "\n        SELECT * \n        FROM component \n        JOIN landing_component\n        ON component.id = landing_component.component_id\n        WHERE landing_id = ?\n        ORDER BY _order\n        "
    return performSuspending(__db, true, true) { _connection ->
      readComponentsWithDetails(_connection, _sql, landingId)
    }
  }

  /**
   * Returns the link row for this landing and component, or null when the component is not on that
   * landing.
   */
  public override suspend fun getLandingComponentJunction(landingId: String, componentId: String): LandingComponentJunction? {
    val _sql: String = "\n        SELECT * FROM landing_component\n        WHERE landing_id = ?\n        AND component_id = ?\n        "
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, landingId)
        _stmt.bindText(2, componentId)
        val _columnIndexOfLandingId: Int = getColumnIndexOrThrow(_stmt, "landing_id")
        val _columnIndexOfComponentId: Int = getColumnIndexOrThrow(_stmt, "component_id")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "_order")
        val _result: LandingComponentJunction?
        if (_stmt.step()) {
          // _order is stored as a Long and narrowed to Int here.
          _result = LandingComponentJunction(
            landingId = _stmt.getText(_columnIndexOfLandingId),
            componentId = _stmt.getText(_columnIndexOfComponentId),
            order = _stmt.getLong(_columnIndexOfOrder).toInt(),
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same mapping as getLandingComponent, limited to components whose type is 36. There is
   * no ORDER BY, so the query does not fix the row order.
   */
  public override fun getRadioScheduleComponent(landingId: String): Flow<List<ComponentWithDetailsEntity>> {
    val _sql: String = "\n            SELECT *\n            FROM component JOIN landing_component\n            ON component.id = landing_component.component_id\n            WHERE landing_id = ? AND component.type = 36\n        "
    return createFlow(__db, true, arrayOf("live_event", "component_story", "story", "component_related_article",
        "related_article", "component_program", "program", "radio_schedule", "component_season", "season",
        "component_live_stream", "live_stream", "recurring_event", "component", "landing_component")) { _connection ->
      readComponentsWithDetails(_connection, _sql, landingId)
    }
  }

  /**
   * Uses the same mapping as getLandingComponent, limited to components whose type is 23. There is
   * no ORDER BY, so the query does not fix the row order.
   */
  public override fun getScheduleProgramComponent(landingId: String): Flow<List<ComponentWithDetailsEntity>> {
    val _sql: String = "\n            SELECT *\n            FROM component JOIN landing_component\n            ON component.id = landing_component.component_id\n            WHERE landing_id = ? AND component.type = 23\n        "
    return createFlow(__db, true, arrayOf("live_event", "component_story", "story", "component_related_article",
        "related_article", "component_program", "program", "radio_schedule", "component_season", "season",
        "component_live_stream", "live_stream", "recurring_event", "component", "landing_component")) { _connection ->
      readComponentsWithDetails(_connection, _sql, landingId)
    }
  }

  /**
   * Uses the same mapping as getLandingComponent, limited to components whose type is 1. There is
   * no ORDER BY, so the query does not fix the row order.
   */
  public override fun getTopStoriesPrimaryComponent(landingId: String): Flow<List<ComponentWithDetailsEntity>> {
    val _sql: String = "\n            SELECT *\n            FROM component JOIN landing_component\n            ON component.id = landing_component.component_id\n            WHERE landing_id = ? AND component.type = 1\n        "
    return createFlow(__db, true, arrayOf("live_event", "component_story", "story", "component_related_article",
        "related_article", "component_program", "program", "radio_schedule", "component_season", "season",
        "component_live_stream", "live_stream", "recurring_event", "component", "landing_component")) { _connection ->
      readComponentsWithDetails(_connection, _sql, landingId)
    }
  }

  /**
   * Adds links only. The stories they point to are written by insertStories.
   */
  public override suspend fun insertComponentStoryJunctions(junctions: List<ComponentStoryJunction>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentStoryJunction.insert(_connection, junctions)
  }

  public override suspend fun insertJunction(junctions: List<LandingComponentJunction>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLandingComponentJunction.insert(_connection, junctions)
  }

  /**
   * Returns one row id per input, in input order.
   */
  public override suspend fun insertLandingStories(stories: List<StoryLandingInfoEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoryLandingInfoEntityAsStoryEntity.insertAndReturnIdsList(_connection, stories)
  }

  /**
   * Links and programmes are written in one transaction. A failure in either rolls back both, and
   * observers see the change only after commit.
   */
  public override suspend fun insertProgrammes(junctions: List<ComponentProgramJunction>, programmes: List<ProgramEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentProgramJunction.insert(_connection, junctions)
    __insertAdapterOfProgramEntity.insert(_connection, programmes)
  }

  /**
   * Writes a single schedule row in its own write transaction.
   */
  public override suspend fun insertRadioSchedule(radioSchedule: RadioScheduleEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRadioScheduleEntity.insert(_connection, radioSchedule)
  }

  /**
   * Links and related articles are written in one transaction. A failure in either rolls back
   * both.
   */
  public override suspend fun insertRelatedArticles(junctions: List<ComponentRelatedArticleJunction>, relatedArticles: List<RelatedArticleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentRelatedArticleJunction.insert(_connection, junctions)
    __insertAdapterOfRelatedArticleEntity.insert(_connection, relatedArticles)
  }

  /**
   * Links and seasons are written in one transaction. A failure in either rolls back both.
   */
  public override suspend fun insertSeasons(junctions: List<ComponentSeasonJunction>, seasons: List<SeasonEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentSeasonJunction.insert(_connection, junctions)
    __insertAdapterOfSeasonEntity.insert(_connection, seasons)
  }

  /**
   * Links and stories are written in one transaction. A failure in either rolls back both.
   */
  public override suspend fun insertStories(junctions: List<ComponentStoryJunction>, stories: List<StoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentStoryJunction.insert(_connection, junctions)
    __insertAdapterOfStoryEntity.insert(_connection, stories)
  }

  /**
   * Rewrites an existing landing link, for example to change its order. It never adds a row when
   * the link is missing.
   */
  public override suspend fun updateLandingComponentJunction(junction: LandingComponentJunction): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLandingComponentJunction.handle(_connection, junction)
  }

  /**
   * Returns the total number of story rows changed. Stories that are not in the table count as 0.
   */
  public override suspend fun updateLandingStories(stories: List<StoryLandingInfoEntity>): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfStoryLandingInfoEntityAsStoryEntity.handleMultiple(_connection, stories)
    _result
  }

  /**
   * Returns the number of rows changed, which is 0 when no stored story matches.
   */
  public override suspend fun updateStoryDetails(details: StoryAdditionalDetailsEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfStoryAdditionalDetailsEntityAsStoryEntity.handle(_connection, details)
    _result
  }

  /**
   * Returns one row id per entity, in order. An entity skipped by OR IGNORE gets -1, which lets a
   * caller tell new rows from ones already stored.
   */
  public override suspend fun insert(entities: Array<ComponentEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentEntity.insertAndReturnIdsList(_connection, entities)
  }

  public override suspend fun insert(list: List<ComponentEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentEntity.insertAndReturnIdsList(_connection, list)
  }

  /**
   * Entities are updated one by one inside a single transaction, and the sum counts only rows
   * actually changed. An exception from any update rolls back all of them.
   */
  public override suspend fun update(entities: Array<ComponentEntity>): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    for (_item: ComponentEntity in entities) {
      _result += __updateAdapterOfComponentEntity.handle(_connection, _item)
    }
    _result
  }

  /**
   * Same as the array overload: one transaction, one update per entity, and a sum of changed rows.
   */
  public override suspend fun update(list: List<ComponentEntity>): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    for (_item: ComponentEntity in list) {
      _result += __updateAdapterOfComponentEntity.handle(_connection, _item)
    }
    _result
  }

  // Maps the current row of a statement over the component table to an entity.
  private fun readComponentEntity(statement: SQLiteStatement): ComponentEntity {
    // Nullable columns map SQL NULL to null.
    fun textOrNull(column: String): String? {
      val _index: Int = getColumnIndexOrThrow(statement, column)
      return if (statement.isNull(_index)) null else statement.getText(_index)
    }
    fun longOrNull(column: String): Long? {
      val _index: Int = getColumnIndexOrThrow(statement, column)
      return if (statement.isNull(_index)) null else statement.getLong(_index)
    }
    // Columns are found by name. This lets the same mapping read SELECT * over component alone or
    // joined with landing_component, and a missing column throws. id, type, visible and the
    // counters are read with no null check.
    return ComponentEntity(
      id = statement.getText(getColumnIndexOrThrow(statement, "id")),
      type = statement.getLong(getColumnIndexOrThrow(statement, "type")).toInt(),
      source = textOrNull("source"),
      visible = statement.getLong(getColumnIndexOrThrow(statement, "visible")) != 0L,
      heading = textOrNull("heading"),
      featuredStoryId = textOrNull("featured_story_id"),
      updateAt = __converters.fromTimestamp(longOrNull("updated_at")),
      layout = textOrNull("layout"),
      featuredVideo = textOrNull("featured_video"),
      rectangleImageJson = textOrNull("rectangle_image_json"),
      squareImageJson = textOrNull("square_image_json"),
      callToAction = textOrNull("call_to_action"),
      station = textOrNull("station"),
      listenLiveFormatted = textOrNull("listen_live_formatted"),
      secondLineIconUri = textOrNull("second_line_icon_uri"),
      secondLineIconFile = textOrNull("second_line_icon_file"),
      callToActionUri = textOrNull("call_to_action_uri"),
      callToActionExternal = textOrNull("call_to_action_external"),
      formatName = textOrNull("format_name"),
      img = textOrNull("img"),
      sprStatus = textOrNull("spr_status"),
      secondaryLiveText = textOrNull("secondary_live_text"),
      radioSecondaryLiveText = textOrNull("radio_secondary_live_text"),
      programFile = textOrNull("program_file"),
      programGuide = textOrNull("program_guide"),
      radioSiteLiveScheduleText = textOrNull("radio_site_live_schedule_text"),
      twoLineHeadingOne = textOrNull("two_line_heading_one"),
      twoLineHeadingTwo = textOrNull("two_line_heading_two"),
      headingIconExternal = textOrNull("heading_icon_external"),
      lastContentUpdate = __converters.fromTimestamp(longOrNull("last_content_update")),
      componentDay = textOrNull("component_day"),
      websiteCtaExternal = textOrNull("website_cta_external"),
      mostReadComment = statement.getLong(getColumnIndexOrThrow(statement, "most_read_comment")).toInt(),
      mostReadHeart = statement.getLong(getColumnIndexOrThrow(statement, "most_read_heart")).toInt(),
      mostReadSee = statement.getLong(getColumnIndexOrThrow(statement, "most_read_see")).toInt(),
      headerSubheading = textOrNull("header_subheading"),
      headerTextPosition = textOrNull("header_text_position"),
      headerDescription = textOrNull("header_description"),
      headerBackgroundImageJson = textOrNull("header_background_image_json"),
      vodStationId = textOrNull("vod_station_id"),
      vodDate = textOrNull("vod_date"),
      vodStartTime = textOrNull("vod_start_time"),
      backgroundImageUrl = textOrNull("background_image_url"),
    )
  }

  // Reads one component by id together with the radio schedule linked through its program file.
  private fun readComponentWithRadioSchedule(connection: SQLiteConnection, sql: String, componentId: String): ComponentWithRadioScheduleEntity? {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      _stmt.bindText(1, componentId)
      // program_file, not the component id, is the key into radio_schedule.
      val _columnIndexOfProgramFile: Int = getColumnIndexOrThrow(_stmt, "program_file")
      val _collectionRadioSchedule: MutableMap<String, RadioScheduleEntity?> = mutableMapOf()
      // The first pass only collects program files, so all schedules can be fetched at once before
      // any entity is built.
      while (_stmt.step()) {
        if (!_stmt.isNull(_columnIndexOfProgramFile)) {
          _collectionRadioSchedule.put(_stmt.getText(_columnIndexOfProgramFile), null)
        }
      }
      // Rewinds the statement so the second pass reads the same rows, with the bound id kept.
      _stmt.reset()
      // The second pass reads schedules from this map, so the fetch must run between the two
      // passes.
      __fetchRelationshipRadioSchedule(connection, _collectionRadioSchedule)
      val _result: ComponentWithRadioScheduleEntity?
      if (_stmt.step()) {
        val _tmpComponent: ComponentEntity = readComponentEntity(_stmt)
        // A component without a program_file gets no schedule. get also returns null for a file
        // the fetch left without a value.
        val _tmpRadioSchedule: RadioScheduleEntity? = if (_stmt.isNull(_columnIndexOfProgramFile)) {
          null
        } else {
          _collectionRadioSchedule.get(_stmt.getText(_columnIndexOfProgramFile))
        }
        _result = ComponentWithRadioScheduleEntity(_tmpComponent, _tmpRadioSchedule)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Reads the components of a landing page with their related rows; relations are loaded
  // in a first pass over the keys, then the rows are read again to build the results.
  private fun readComponentsWithDetails(connection: SQLiteConnection, sql: String, landingId: String): List<ComponentWithDetailsEntity> {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      _stmt.bindText(1, landingId)
      // id keys the list relations, and program_file keys the radio schedule. Components that
      // share a program file therefore share one schedule entry.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfProgramFile: Int = getColumnIndexOrThrow(_stmt, "program_file")
      val _collectionStories: MutableMap<String, MutableList<StoryEntity>> = mutableMapOf()
      val _collectionRelatedArticles: MutableMap<String, MutableList<RelatedArticleEntity>> = mutableMapOf()
      val _collectionProgrammes: MutableMap<String, MutableList<ProgramEntity>> = mutableMapOf()
      val _collectionRadioSchedule: MutableMap<String, RadioScheduleEntity?> = mutableMapOf()
      val _collectionSeasons: MutableMap<String, MutableList<SeasonEntity>> = mutableMapOf()
      // The first pass seeds an empty list for every component id. Because of this, getValue below
      // never throws, and a component with no links gets an empty list, not null.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfId)
        _collectionStories.getOrPut(_tmpKey) { mutableListOf() }
        _collectionRelatedArticles.getOrPut(_tmpKey) { mutableListOf() }
        _collectionProgrammes.getOrPut(_tmpKey) { mutableListOf() }
        _collectionSeasons.getOrPut(_tmpKey) { mutableListOf() }
        if (!_stmt.isNull(_columnIndexOfProgramFile)) {
          _collectionRadioSchedule.put(_stmt.getText(_columnIndexOfProgramFile), null)
        }
      }
      // Rewinds the statement so the second pass reads the same rows, with the bound landing id
      // kept.
      _stmt.reset()
      // Every relation is fetched once, after all keys are known and before any result is built.
      // The second pass reads only from these maps.
      __fetchRelationshipStory(connection, _collectionStories)
      __fetchRelationshipRelatedArticle(connection, _collectionRelatedArticles)
      __fetchRelationshipProgram(connection, _collectionProgrammes)
      __fetchRelationshipRadioSchedule(connection, _collectionRadioSchedule)
      __fetchRelationshipSeason(connection, _collectionSeasons)
      val _result: MutableList<ComponentWithDetailsEntity> = mutableListOf()
      // The second pass builds the results in the query's row order, so the ORDER BY of the
      // caller's SQL carries through.
      while (_stmt.step()) {
        val _tmpComponent: ComponentEntity = readComponentEntity(_stmt)
        val _tmpKey: String = _stmt.getText(_columnIndexOfId)
        val _tmpRadioSchedule: RadioScheduleEntity? = if (_stmt.isNull(_columnIndexOfProgramFile)) {
          null
        } else {
          _collectionRadioSchedule.get(_stmt.getText(_columnIndexOfProgramFile))
        }
        // If the same component id appears on two rows, both results share the same list objects.
        _result.add(
          ComponentWithDetailsEntity(
            component = _tmpComponent,
            stories = _collectionStories.getValue(_tmpKey),
            relatedArticles = _collectionRelatedArticles.getValue(_tmpKey),
            programmes = _collectionProgrammes.getValue(_tmpKey),
            radioSchedule = _tmpRadioSchedule,
            seasons = _collectionSeasons.getValue(_tmpKey),
          ),
        )
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
