/*
 * Implements StoryDao on a RoomDatabase, storing stories together with the categories, topics,
 * authors, social accounts, widgets, related articles, live events and out_brain entries linked to
 * them. Writes go through adapter objects built once in init. Each adapter pairs a constant INSERT
 * or UPDATE statement with a bind method that fills its parameters by position. Reads prepare a
 * statement per call, map columns by name or by constant index, and convert stored text and
 * integers back through SeithiTypeConverter. Full-story reads collect keys from the story row, run
 * one batched IN query per relation through the private fetch helpers, then attach the collected
 * lists to a StoryWithDetailsEntity.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow

import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.AuthorEntity
import com.pririfen.content.db.entity.AuthorWithDetails
import com.pririfen.content.db.entity.CategoryEntity
import com.pririfen.content.db.entity.CiaWidgetEntity
import com.pririfen.content.db.entity.CiaWidgetRelatedArticleJunction
import com.pririfen.content.db.entity.CiaWidgetWithDetails
import com.pririfen.content.db.entity.LiveEventEntity
import com.pririfen.content.db.entity.OutBrainEntity
import com.pririfen.content.db.entity.RelatedArticleEntity
import com.pririfen.content.db.entity.SocialAccountEntity
import com.pririfen.content.db.entity.StoryAuthorJunction
import com.pririfen.content.db.entity.StoryCategoryJunction
import com.pririfen.content.db.entity.StoryCiaWidgetJunction
import com.pririfen.content.db.entity.StoryEntity
import com.pririfen.content.db.entity.StoryEntity.AudioInfoEntity
import com.pririfen.content.db.entity.StoryEntity.AuthorDetailEntity
import com.pririfen.content.db.entity.StoryEntity.HeroGalleryEntity
import com.pririfen.content.db.entity.StoryEntity.HeroImageEntity
import com.pririfen.content.db.entity.StoryEntity.HeroVideoEntity
import com.pririfen.content.db.entity.StoryEntity.ProgramInfoEntity
import com.pririfen.content.db.entity.StoryEntity.ProgrammeEntity
import com.pririfen.content.db.entity.StoryEntity.SeasonEntity
import com.pririfen.content.db.entity.StoryOutBrainJunction
import com.pririfen.content.db.entity.StoryTopicJunction
import com.pririfen.content.db.entity.StoryWithDetailsEntity
import com.pririfen.content.db.entity.TopicEntity
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity

import org.threeten.bp.Instant

import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import androidx.collection.ArrayMap
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Each StoryDao method does its work through performSuspending or createFlow on __db. Every
 * statement a method prepares is closed in a finally block, so no statement outlives the call that
 * prepared it. The only state kept between calls is the database handle and the adapters, and none
 * of these change after init.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class StoryDao_Impl(
  __db: RoomDatabase,
) : StoryDao {
  /**
   * Handle passed to performSuspending and createFlow on every call. Those helpers obtain a
   * connection from it and hand that connection to the lambdas below, which use it only while they
   * run and keep no reference to it afterwards.
   */
  private val __db: RoomDatabase

  /**
   * Writes a full StoryEntity into all 59 story columns. With INSERT OR REPLACE, a new row that
   * collides with an existing one on a unique key replaces that row entirely. A property left null
   * on the new entity is therefore stored as NULL; the old value is not kept.
   */
  private val __insertAdapterOfStoryEntity: EntityInsertAdapter<StoryEntity>

  /**
   * Typed for StoryAdditionalDetailsEntity although it writes into the story table. Within this
   * class, only insert(entity: StoryAdditionalDetailsEntity) uses it.
   */
  private val __insertAdapterOfStoryAdditionalDetailsEntityAsStoryEntity:
      EntityInsertAdapter<StoryAdditionalDetailsEntity>

  /**
   * Used only by insertCategories, which runs it before __insertAdapterOfStoryCategoryJunction
   * inside the same transaction.
   */
  private val __insertAdapterOfCategoryEntity: EntityInsertAdapter<CategoryEntity>

  /**
   * Writes story-to-category links. The category fetch helper reads them back by joining
   * category_id to category.id and grouping by story_id.
   */
  private val __insertAdapterOfStoryCategoryJunction: EntityInsertAdapter<StoryCategoryJunction>

  /**
   * Used only by insertTopics, which writes the topics before their story_topic links.
   */
  private val __insertAdapterOfTopicEntity: EntityInsertAdapter<TopicEntity>

  /**
   * Story-to-topic links. clearObsoleteTopics and the topic fetch both read the topic_id column
   * this adapter fills.
   */
  private val __insertAdapterOfStoryTopicJunction: EntityInsertAdapter<StoryTopicJunction>

  /**
   * Used by insertAuthors as the first of its three writes in one transaction.
   */
  private val __insertAdapterOfAuthorEntity: EntityInsertAdapter<AuthorEntity>

  /**
   * Story-to-author links. clearAuthorsByStoryId deletes them per story, and clearObsoleteAuthors
   * then removes authors that no link still references.
   */
  private val __insertAdapterOfStoryAuthorJunction: EntityInsertAdapter<StoryAuthorJunction>

  /**
   * Writes social accounts that belong to an author through author_id. insertAuthors runs it after
   * the author rows and their links.
   */
  private val __insertAdapterOfSocialAccountEntity: EntityInsertAdapter<SocialAccountEntity>

  /**
   * Writes widget rows. Each row's id comes from the entity's mobileWidgetId.
   */
  private val __insertAdapterOfCiaWidgetEntity: EntityInsertAdapter<CiaWidgetEntity>

  /**
   * Links widgets to stories with an order value. Only insertCiaWidgets uses it.
   */
  private val __insertAdapterOfStoryCiaWidgetJunction: EntityInsertAdapter<StoryCiaWidgetJunction>

  /**
   * Writes related article rows. Only insertRelatedArticles uses it.
   */
  private val __insertAdapterOfRelatedArticleEntity: EntityInsertAdapter<RelatedArticleEntity>

  /**
   * Links related articles to widgets. Its id column carries the related article's id.
   */
  private val __insertAdapterOfCiaWidgetRelatedArticleJunction: EntityInsertAdapter<CiaWidgetRelatedArticleJunction>

  /**
   * Writes out_brain rows. Story links point at a row through its url.
   */
  private val __insertAdapterOfOutBrainEntity: EntityInsertAdapter<OutBrainEntity>

  /**
   * Links stories to out_brain rows by url. clearOutBrainsByStoryId and clearObsoleteOutBrains
   * both work from the table it fills.
   */
  private val __insertAdapterOfStoryOutBrainJunction: EntityInsertAdapter<StoryOutBrainJunction>

  /**
   * Full-row update used by both batch update methods. Because the statement is UPDATE OR REPLACE,
   * new values that collide with another row on a unique key cause SQLite to delete that other row
   * and complete the update, instead of failing.
   */
  private val __updateAdapterOfStoryEntity: EntityDeleteOrUpdateAdapter<StoryEntity>

  /**
   * Used only by update(entity: StoryAdditionalDetailsEntity). Its Int result is the number of
   * story rows it changed.
   */
  private val __updateAdapterOfStoryAdditionalDetailsEntityAsStoryEntity:
      EntityDeleteOrUpdateAdapter<StoryAdditionalDetailsEntity>

  /**
   * Same columns and bind order as __updateAdapterOfStoryEntity, but with UPDATE OR ABORT. A
   * unique-key collision makes the statement fail and the call throw. Only update(entity:
   * StoryEntity) uses it, so a single-story update and a batch update handle such a collision
   * differently.
   */
  private val __updateAdapterOfStoryEntity_1: EntityDeleteOrUpdateAdapter<StoryEntity>

  /**
   * Assigns every adapter field before any DAO method can run. No adapter refers to another, so
   * the order of these assignments has no effect. Each adapter only defines its SQL text and a
   * bind routine; nothing touches the database here.
   */
  init {
    // The left side is the field; the right side is the constructor parameter of the same name.
    this.__db = __db
    // Adapter behind both insert(Array) and insert(List) for stories.
    this.__insertAdapterOfStoryEntity = object : EntityInsertAdapter<StoryEntity>() {
      // The column list sets the parameter numbers used in bind: id is parameter 1, category is 2,
      // and so on up to reading_time at 59. A new story column has to be added to this list, given
      // one more ?, and bound at the matching index here and in both full-row update adapters.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `story` (`id`,`category`,`title`,`name`,`audio_url`,`duration_sec`,`embed_url`,`episode`,`image_uri`,`brief`,`poem_verses`,`publish_date`,`last_updated`,`image_url`,`url`,`tldr`,`source`,`sponsor_text`,`sponsors`,`author_ids`,`category_ids`,`topic_ids`,`content`,`flag`,`live_blog_source`,`hero_video`,`hero_gallery`,`hero_image`,`hero_caption`,`mobile_widget_ids`,`nid`,`tid`,`uuid`,`description`,`type`,`component`,`string_publish_date`,`duration`,`programme`,`landing_page`,`video_program_title`,`radio_station`,`audio_info`,`program_info`,`content_origin`,`season`,`content_origin_id`,`media_type`,`schedule_date`,`no_ad`,`prgads`,`author_detail`,`field_hide_timestamp`,`related_story_type`,`english_category`,`field_subhead`,`field_short_title`,`field_brief`,`reading_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      // Every nullable property follows one rule: a null value binds SQL NULL, and any other value
      // is bound as text or as a long. Strings and converter output go in as text. Instants, Ints
      // and Booleans go in as longs.
      protected override fun bind(statement: SQLiteStatement, entity: StoryEntity) {
        // id is a non-null String, so it is the one story column bound without a null check.
        statement.bindText(1, entity.id)
        // Every column from here on is optional. A story with only its id set still inserts, with
        // NULL in the other 58 columns.
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCategory)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTitle)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpName)
        }
        val _tmpAudioUrl: String? = entity.audioUrl
        if (_tmpAudioUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAudioUrl)
        }
        // durationSeconds goes into the text column duration_sec. This column is separate from the
        // integer duration column, which is bound at parameter 38 from durationInSeconds.
        val _tmpDurationSec: String? = entity.durationSeconds
        if (_tmpDurationSec == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDurationSec)
        }
        val _tmpEmbedUrl: String? = entity.embedUrl
        if (_tmpEmbedUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpEmbedUrl)
        }
        val _tmpEpisode: String? = entity.episode
        if (_tmpEpisode == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpEpisode)
        }
        val _tmpImageUri: String? = entity.imageUri
        if (_tmpImageUri == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpImageUri)
        }
        val _tmpBrief: String? = entity.brief
        if (_tmpBrief == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpBrief)
        }
        val _tmpPoemVerses: String? = entity.poemVerses
        if (_tmpPoemVerses == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPoemVerses)
        }
        // publish_date is stored as an integer. The Instant goes through
        // SeithiTypeConverter.instantToLong and the Long it returns is bound; a null result from
        // the converter leaves the column NULL.
        val _tmp: Long? =
            SeithiTypeConverter.instantToLong(entity.publishDate)
        if (_tmp == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp)
        }
        // last_updated uses the same conversion as publish_date. Both columns therefore hold the
        // same kind of integer, and reads turn both back into Instants with longToInstant.
        val _tmp_1: Long? =
            SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (_tmp_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_1)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpImageUrl)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpUrl)
        }
        val _tmpTldr: String? = entity.tldr
        if (_tmpTldr == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpTldr)
        }
        val _tmpSource: String? = entity.source
        if (_tmpSource == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpSource)
        }
        val _tmpSponsorText: String? = entity.sponsorText
        if (_tmpSponsorText == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpSponsorText)
        }
        // The property is sponsorsJson but the column is sponsors. The text is stored exactly as
        // given, with no converter.
        val _tmpSponsors: String? = entity.sponsorsJson
        if (_tmpSponsors == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpSponsors)
        }
        // authorIds is flattened into one text value by stringListToString, and reads rebuild the
        // list with stringToStringList. The two functions must agree on the text format: changing
        // one without the other breaks decoding for every stored story.
        val _tmp_2: String? =
            SeithiTypeConverter.stringListToString(entity.authorIds)
        if (_tmp_2 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_2)
        }
        // categoryIds and topicIds use the same list encoding as authorIds. These columns only
        // copy ids onto the story row; the fetch helpers join on the story_category and
        // story_topic tables, not on these columns.
        val _tmp_3: String? =
            SeithiTypeConverter.stringListToString(entity.categoryIds)
        if (_tmp_3 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_3)
        }
        val _tmp_4: String? =
            SeithiTypeConverter.stringListToString(entity.topicIds)
        if (_tmp_4 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_4)
        }
        // contentJson goes into the content column as plain text. This class applies no conversion
        // to it.
        val _tmpContent: String? = entity.contentJson
        if (_tmpContent == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpContent)
        }
        val _tmpFlag: String? = entity.flag
        if (_tmpFlag == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpFlag)
        }
        // live_blog_source is the key the live event fetch later looks up in live_event.source.
        // When this column is NULL, the story gets an empty live event list on read.
        val _tmpLiveBlogSource: String? = entity.liveBlogSource
        if (_tmpLiveBlogSource == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpLiveBlogSource)
        }
        // hero_video, hero_gallery and hero_image each hold an object serialized to text by its
        // own SeithiTypeConverter function. The matching stringTo function rebuilds the object on
        // every read.
        val _tmp_5: String? =
            SeithiTypeConverter.heroVideoEntityToString(entity.heroVideo)
        if (_tmp_5 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmp_5)
        }
        val _tmp_6: String? =
            SeithiTypeConverter.heroGalleryEntityToString(entity.heroGallery)
        if (_tmp_6 == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmp_6)
        }
        val _tmp_7: String? =
            SeithiTypeConverter.heroImageEntityToString(entity.heroImage)
        if (_tmp_7 == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmp_7)
        }
        val _tmpHeroCaption: String? = entity.heroCaption
        if (_tmpHeroCaption == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpHeroCaption)
        }
        // mobile_widget_ids uses the same list encoding as authorIds. The widgets returned by the
        // full-story reads come from story_cia_widget, not from this column.
        val _tmp_8: String? =
            SeithiTypeConverter.stringListToString(entity.mobileWidgetIds)
        if (_tmp_8 == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmp_8)
        }
        val _tmpNid: String? = entity.nid
        if (_tmpNid == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpNid)
        }
        val _tmpTid: String? = entity.tid
        if (_tmpTid == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpTid)
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpUuid)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, _tmpDescription)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmpType)
        }
        // componentJson is stored in the component column. getComponentInStory later reads that
        // column back on its own, without loading the rest of the story.
        val _tmpComponent: String? = entity.componentJson
        if (_tmpComponent == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmpComponent)
        }
        // string_publish_date holds a text form of a date alongside the integer publish_date. The
        // two come from separate properties and are written independently.
        val _tmpStringPublishDate: String? = entity.stringPublishDate
        if (_tmpStringPublishDate == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmpStringPublishDate)
        }
        // durationInSeconds is an Int, widened to Long for the duration column. Reads narrow it
        // back with toInt, so any value that fits in an Int comes back unchanged.
        val _tmpDuration: Int? = entity.durationInSeconds
        if (_tmpDuration == null) {
          statement.bindNull(38)
        } else {
          statement.bindLong(38, _tmpDuration.toLong())
        }
        // programme is, like the hero fields, an object serialized to text.
        // programmeEntityToString and stringToProgrammeEntity are its converter pair.
        val _tmp_9: String? =
            SeithiTypeConverter.programmeEntityToString(entity.programme)
        if (_tmp_9 == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmp_9)
        }
        val _tmpLandingPage: String? = entity.landingPage
        if (_tmpLandingPage == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpLandingPage)
        }
        val _tmpVideoProgramTitle: String? = entity.videoProgramTitle
        if (_tmpVideoProgramTitle == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpVideoProgramTitle)
        }
        // radioStation is a list stored with the same encoder as the id lists, although its column
        // name gives no hint of that.
        val _tmp_10: String? =
            SeithiTypeConverter.stringListToString(entity.radioStation)
        if (_tmp_10 == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmp_10)
        }
        // audio_info and program_info each have their own converter pair: audioInfoToString with
        // stringToAudioInfo, and programInfoToString with stringToProgramInfo.
        val _tmp_11: String? =
            SeithiTypeConverter.audioInfoToString(entity.audioInfo)
        if (_tmp_11 == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmp_11)
        }
        val _tmp_12: String? =
            SeithiTypeConverter.programInfoToString(entity.programInfo)
        if (_tmp_12 == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmp_12)
        }
        val _tmpContentOrigin: String? = entity.contentOrigin
        if (_tmpContentOrigin == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpContentOrigin)
        }
        // season is serialized with seasonToString and read back with stringToSeason.
        val _tmp_13: String? =
            SeithiTypeConverter.seasonToString(entity.season)
        if (_tmp_13 == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmp_13)
        }
        val _tmpContentOriginId: String? = entity.contentOriginId
        if (_tmpContentOriginId == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpContentOriginId)
        }
        val _tmpMediaType: String? = entity.mediaType
        if (_tmpMediaType == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, _tmpMediaType)
        }
        val _tmpScheduleDate: String? = entity.scheduleDate
        if (_tmpScheduleDate == null) {
          statement.bindNull(49)
        } else {
          statement.bindText(49, _tmpScheduleDate)
        }
        // A nullable Boolean becomes 1, 0 or NULL. Reads map any non-zero value to true, 0 to
        // false and NULL to null, so all three states survive a round trip. Example: noad = false
        // binds 0 and reads back as false, not as null.
        val _tmp_14: Int? = entity.noad?.let { if (it) 1 else 0 }
        if (_tmp_14 == null) {
          statement.bindNull(50)
        } else {
          statement.bindLong(50, _tmp_14.toLong())
        }
        // prgads uses the same three-state encoding as noad.
        val _tmp_15: Int? = entity.prgads?.let { if (it) 1 else 0 }
        if (_tmp_15 == null) {
          statement.bindNull(51)
        } else {
          statement.bindLong(51, _tmp_15.toLong())
        }
        // authorDetail is a single object stored on the story row, separate from the author table
        // that the author fetch reads. authorDetailsToString and stringToAuthorDetails are its
        // converter pair.
        val _tmp_16: String? =
            SeithiTypeConverter.authorDetailsToString(entity.authorDetail)
        if (_tmp_16 == null) {
          statement.bindNull(52)
        } else {
          statement.bindText(52, _tmp_16)
        }
        // field_hide_timestamp is stored as text, not as an integer, so no Instant conversion
        // applies to it.
        val _tmpFieldHideTimestamp: String? = entity.fieldHideTimestamp
        if (_tmpFieldHideTimestamp == null) {
          statement.bindNull(53)
        } else {
          statement.bindText(53, _tmpFieldHideTimestamp)
        }
        // relatedStoryType is a nullable Int widened to Long; NULL stands for a missing value.
        val _tmpRelatedStoryType: Int? = entity.relatedStoryType
        if (_tmpRelatedStoryType == null) {
          statement.bindNull(54)
        } else {
          statement.bindLong(54, _tmpRelatedStoryType.toLong())
        }
        // english_category is plain text and independent of the category column bound at parameter
        // 2.
        val _tmpEnglishCategory: String? = entity.englishCategory
        if (_tmpEnglishCategory == null) {
          statement.bindNull(55)
        } else {
          statement.bindText(55, _tmpEnglishCategory)
        }
        val _tmpFieldSubhead: String? = entity.fieldSubHead
        if (_tmpFieldSubhead == null) {
          statement.bindNull(56)
        } else {
          statement.bindText(56, _tmpFieldSubhead)
        }
        val _tmpFieldShortTitle: String? = entity.fieldShortTitle
        if (_tmpFieldShortTitle == null) {
          statement.bindNull(57)
        } else {
          statement.bindText(57, _tmpFieldShortTitle)
        }
        val _tmpFieldBrief: String? = entity.fieldBrief
        if (_tmpFieldBrief == null) {
          statement.bindNull(58)
        } else {
          statement.bindText(58, _tmpFieldBrief)
        }
        // reading_time is the last column, parameter 59, matching the 59th ? in createQuery.
        val _tmpReadingTime: String? = entity.readingTime
        if (_tmpReadingTime == null) {
          statement.bindNull(59)
        } else {
          statement.bindText(59, _tmpReadingTime)
        }
      }
    }

    // This adapter writes a StoryAdditionalDetailsEntity into the story table over the columns
    // that entity carries. To change them on a story that already exists, use the update adapter
    // for the same type, which leaves the other columns alone.
    __insertAdapterOfStoryAdditionalDetailsEntityAsStoryEntity = StoryAdditionalDetailsInsertAdapter()

    // Category rows follow the same replace-on-conflict rule as stories. A repeated category id
    // overwrites all six columns of the earlier row.
    this.__insertAdapterOfCategoryEntity = object : EntityInsertAdapter<CategoryEntity>() {
      // Parameter order is id, name, link, uuid, landing_page, english_name, which bind below
      // follows as 1 to 6.
      protected override fun createQuery(): String {
        val _sql: String =
            "INSERT OR REPLACE INTO `category` (`id`,`name`,`link`,`uuid`,`landing_page`,`english_name`) VALUES (?,?,?,?,?,?)"
        return _sql
      }

      // The category fetch helper reads these six columns back at constant positions 0 to 5, so
      // this order and that SELECT list describe the same row layout.
      protected override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        // id is required. name, link, uuid, landing_page and english_name may each be null, which
        // stores NULL.
        statement.bindText(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLink)
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUuid)
        }
        val _tmpLandingPage: String? = entity.landingPage
        if (_tmpLandingPage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLandingPage)
        }
        val _tmpEnglishName: String? = entity.englishName
        if (_tmpEnglishName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpEnglishName)
        }
      }
    }

    // Each link is one pair of story_id and category_id. Re-inserting a pair resolves through OR
    // REPLACE on any unique key the table defines, rather than failing.
    this.__insertAdapterOfStoryCategoryJunction = object : EntityInsertAdapter<StoryCategoryJunction>() {
      protected override fun createQuery(): String {
        val _sql: String =
            "INSERT OR REPLACE INTO `story_category` (`story_id`,`category_id`) VALUES (?,?)"
        return _sql
      }

      // Both values are non-null Strings and are bound without checks.
      protected override fun bind(statement: SQLiteStatement, entity: StoryCategoryJunction) {
        statement.bindText(1, entity.storyId)
        statement.bindText(2, entity.categoryId)
      }
    }

    // The topic table's landing page column is spelled landingPage, unlike category's
    // landing_page. The topic fetch helper selects the same spelling, so a rename must change both
    // places.
    this.__insertAdapterOfTopicEntity = object : EntityInsertAdapter<TopicEntity>() {
      protected override fun createQuery(): String {
        val _sql: String =
            "INSERT OR REPLACE INTO `topic` (`id`,`name`,`link`,`uuid`,`landingPage`) VALUES (?,?,?,?,?)"
        return _sql
      }

      // id is the only required topic column; the other four may be NULL.
      protected override fun bind(statement: SQLiteStatement, entity: TopicEntity) {
        statement.bindText(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLink)
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUuid)
        }
        val _tmpLandingPage: String? = entity.landingPage
        if (_tmpLandingPage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLandingPage)
        }
      }
    }

    // Story-to-topic pairs. insertTopics writes them after the topics themselves.
    this.__insertAdapterOfStoryTopicJunction = object : EntityInsertAdapter<StoryTopicJunction>() {
      protected override fun createQuery(): String {
        val _sql: String =
            "INSERT OR REPLACE INTO `story_topic` (`story_id`,`topic_id`) VALUES (?,?)"
        return _sql
      }

      protected override fun bind(statement: SQLiteStatement, entity: StoryTopicJunction) {
        statement.bindText(1, entity.storyId)
        statement.bindText(2, entity.topicId)
      }
    }

    // Author rows replace on conflict. A later insert for the same author overwrites name,
    // description and the other columns with the new values, including NULLs.
    this.__insertAdapterOfAuthorEntity = object : EntityInsertAdapter<AuthorEntity>() {
      protected override fun createQuery(): String {
        val _sql: String =
            "INSERT OR REPLACE INTO `author` (`id`,`name`,`description`,`short_description`,`position`,`url`,`avatar_url`,`last_updated`) VALUES (?,?,?,?,?,?,?,?)"
        return _sql
      }

      // The eight parameters follow the column list: id, name, description, short_description,
      // position, url, avatar_url, last_updated.
      protected override fun bind(statement: SQLiteStatement, entity: AuthorEntity) {
        statement.bindText(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        val _tmpShortDescription: String? = entity.shortDescription
        if (_tmpShortDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpShortDescription)
        }
        val _tmpPosition: String? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPosition)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpUrl)
        }
        val _tmpAvatarUrl: String? = entity.avatarUrl
        if (_tmpAvatarUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpAvatarUrl)
        }
        // An author's last_updated uses the same Instant-to-Long conversion as the story
        // timestamps. The author fetch reads it back with longToInstant.
        val _tmp: Long? =
            SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp)
        }
      }
    }

    // Story-to-author pairs. The author fetch joins author_id to author.id and groups the results
    // by story_id.
    this.__insertAdapterOfStoryAuthorJunction = object : EntityInsertAdapter<StoryAuthorJunction>() {
      protected override fun createQuery(): String {
        val _sql: String =
            "INSERT OR REPLACE INTO `story_author` (`story_id`,`author_id`) VALUES (?,?)"
        return _sql
      }

      protected override fun bind(statement: SQLiteStatement, entity: StoryAuthorJunction) {
        statement.bindText(1, entity.storyId)
        statement.bindText(2, entity.authorId)
      }
    }

    // A social account belongs to its author through author_id. The social account fetch queries
    // this table directly by author_id, with no junction table in between.
    this.__insertAdapterOfSocialAccountEntity = object : EntityInsertAdapter<SocialAccountEntity>() {
      protected override fun createQuery(): String {
        val _sql: String =
            "INSERT OR REPLACE INTO `social_account` (`link`,`name`,`author_id`) VALUES (?,?,?)"
        return _sql
      }

      // link comes first and is non-null; name is the only optional column.
      protected override fun bind(statement: SQLiteStatement, entity: SocialAccountEntity) {
        statement.bindText(1, entity.link)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        // author_id is non-null, so this adapter cannot write an account that has no author.
        statement.bindText(3, entity.authorId)
      }
    }

    // The entity's mobileWidgetId fills the id column. Both story_cia_widget.mobile_widget_id and
    // the widget fetch's join refer to this value.
    this.__insertAdapterOfCiaWidgetEntity = object : EntityInsertAdapter<CiaWidgetEntity>() {
      protected override fun createQuery(): String {
        val _sql: String =
            "INSERT OR REPLACE INTO `cia_widget` (`id`,`title`) VALUES (?,?)"
        return _sql
      }

      // title may be NULL; the widget fetch reads it back with a NULL check.
      protected override fun bind(statement: SQLiteStatement, entity: CiaWidgetEntity) {
        statement.bindText(1, entity.mobileWidgetId)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
      }
    }

    // Links a widget to a story with an order value. The widget fetch helper neither selects nor
    // sorts by order, so widgets come back in whatever order SQLite returns the joined rows.
    this.__insertAdapterOfStoryCiaWidgetJunction = object : EntityInsertAdapter<StoryCiaWidgetJunction>() {
      protected override fun createQuery(): String {
        val _sql: String =
            "INSERT OR REPLACE INTO `story_cia_widget` (`mobile_widget_id`,`story_id`,`order`) VALUES (?,?,?)"
        return _sql
      }

      // mobile_widget_id and story_id are both non-null Strings.
      protected override fun bind(statement: SQLiteStatement, entity: StoryCiaWidgetJunction) {
        statement.bindText(1, entity.mobileWidgetId)
        statement.bindText(2, entity.storyId)
        // order is an Int widened to Long. It has no null branch, because every link carries
        // one.
        statement.bindLong(3, entity.order.toLong())
      }
    }

    // Related article rows have fourteen columns. Every property except id and type is nullable.
    this.__insertAdapterOfRelatedArticleEntity = object : EntityInsertAdapter<RelatedArticleEntity>() {
      protected override fun createQuery(): String {
        val _sql: String =
            "INSERT OR REPLACE INTO `related_article` (`id`,`uuid`,`title`,`site_label`,`site`,`content_id`,`url`,`click_tracker`,`thumbnail`,`publish_date`,`mobile_widget_id`,`duration`,`category`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        return _sql
      }

      // Parameter order is id, uuid, title, site_label, site, content_id, url, click_tracker,
      // thumbnail, publish_date, mobile_widget_id, duration, category, type. The related article
      // fetch reads the same order at positions 0 to 13.
      protected override fun bind(statement: SQLiteStatement, entity: RelatedArticleEntity) {
        statement.bindText(1, entity.id)
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUuid)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTitle)
        }
        val _tmpSiteLabel: String? = entity.siteLabel
        if (_tmpSiteLabel == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSiteLabel)
        }
        val _tmpSite: String? = entity.site
        if (_tmpSite == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSite)
        }
        val _tmpContentId: String? = entity.contentId
        if (_tmpContentId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpContentId)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUrl)
        }
        val _tmpClickTracker: String? = entity.clickTracker
        if (_tmpClickTracker == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpClickTracker)
        }
        val _tmpThumbnail: String? = entity.thumbnail
        if (_tmpThumbnail == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpThumbnail)
        }
        // A related article's publish_date uses the same Instant-to-Long conversion as a story's.
        val _tmp: Long? =
            SeithiTypeConverter.instantToLong(entity.publishDate)
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp)
        }
        // This mobile_widget_id is a column of the article row itself. When articles are grouped
        // under widgets on read, the junction's mobile_widget_id is used instead, so the two
        // values can differ without changing which widget lists the article.
        val _tmpMobileWidgetId: String? = entity.mobileWidgetId
        if (_tmpMobileWidgetId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpMobileWidgetId)
        }
        // duration is a nullable Int widened to Long.
        val _tmpDuration: Int? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpDuration.toLong())
        }
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCategory)
        }
        // type is a non-null Int, so it is bound as a long with no NULL branch.
        statement.bindLong(14, entity.type.toLong())
      }
    }

    // Links a related article to a widget. The junction's id column holds the related article's
    // id, which is why clearObsoleteRelatedArticles selects DISTINCT(id) from this table.
    this.__insertAdapterOfCiaWidgetRelatedArticleJunction =
        object : EntityInsertAdapter<CiaWidgetRelatedArticleJunction>() {
      protected override fun createQuery(): String {
        val _sql: String =
            "INSERT OR REPLACE INTO `widget_related_article` (`id`,`mobile_widget_id`,`order`) VALUES (?,?,?)"
        return _sql
      }

      // relatedArticleId goes to id, mobileWidgetId goes to mobile_widget_id, and order goes to
      // order.
      protected override fun bind(statement: SQLiteStatement,
          entity: CiaWidgetRelatedArticleJunction) {
        statement.bindText(1, entity.relatedArticleId)
        statement.bindText(2, entity.mobileWidgetId)
        statement.bindLong(3, entity.order.toLong())
      }
    }

    // out_brain rows carry five non-null text columns and two Booleans stored as 1 or 0.
    // story_out_brain.out_brain_url points at the url column.
    this.__insertAdapterOfOutBrainEntity = object : EntityInsertAdapter<OutBrainEntity>() {
      protected override fun createQuery(): String {
        val _sql: String =
            "INSERT OR REPLACE INTO `out_brain` (`title`,`source_name`,`image_url`,`author`,`url`,`is_paid`,`is_video`) VALUES (?,?,?,?,?,?,?)"
        return _sql
      }

      // None of the text values is checked for null, because all five are non-null Strings on the
      // entity.
      protected override fun bind(statement: SQLiteStatement, entity: OutBrainEntity) {
        statement.bindText(1, entity.title)
        statement.bindText(2, entity.sourceName)
        statement.bindText(3, entity.imageUrl)
        statement.bindText(4, entity.author)
        statement.bindText(5, entity.url)
        // isPaid and isVideo are plain Booleans, so they always store 1 or 0 and never NULL. Reads
        // treat any non-zero value as true.
        val _tmp: Int = if (entity.isPaid) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isVideo) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
      }
    }

    // Links a story to an out_brain row by that row's url rather than by a numeric id.
    this.__insertAdapterOfStoryOutBrainJunction = object : EntityInsertAdapter<StoryOutBrainJunction>() {
      protected override fun createQuery(): String {
        val _sql: String =
            "INSERT OR REPLACE INTO `story_out_brain` (`story_id`,`out_brain_url`) VALUES (?,?)"
        return _sql
      }

      // Both values are non-null Strings.
      protected override fun bind(statement: SQLiteStatement, entity: StoryOutBrainJunction) {
        statement.bindText(1, entity.storyId)
        statement.bindText(2, entity.outBrainUrl)
      }
    }

    // Full-row update used by update(Array) and update(List).
    this.__updateAdapterOfStoryEntity = object : EntityDeleteOrUpdateAdapter<StoryEntity>() {
      // All 59 columns are set, id included, and a 60th parameter fills WHERE id = ?. bind writes
      // entity.id to both parameter 1 and parameter 60, so the matched row keeps its id while
      // every other column is overwritten.
      protected override fun createQuery(): String {
        val _sql: String =
            "UPDATE OR REPLACE `story` SET `id` = ?,`category` = ?,`title` = ?,`name` = ?,`audio_url` = ?,`duration_sec` = ?,`embed_url` = ?,`episode` = ?,`image_uri` = ?,`brief` = ?,`poem_verses` = ?,`publish_date` = ?,`last_updated` = ?,`image_url` = ?,`url` = ?,`tldr` = ?,`source` = ?,`sponsor_text` = ?,`sponsors` = ?,`author_ids` = ?,`category_ids` = ?,`topic_ids` = ?,`content` = ?,`flag` = ?,`live_blog_source` = ?,`hero_video` = ?,`hero_gallery` = ?,`hero_image` = ?,`hero_caption` = ?,`mobile_widget_ids` = ?,`nid` = ?,`tid` = ?,`uuid` = ?,`description` = ?,`type` = ?,`component` = ?,`string_publish_date` = ?,`duration` = ?,`programme` = ?,`landing_page` = ?,`video_program_title` = ?,`radio_station` = ?,`audio_info` = ?,`program_info` = ?,`content_origin` = ?,`season` = ?,`content_origin_id` = ?,`media_type` = ?,`schedule_date` = ?,`no_ad` = ?,`prgads` = ?,`author_detail` = ?,`field_hide_timestamp` = ?,`related_story_type` = ?,`english_category` = ?,`field_subhead` = ?,`field_short_title` = ?,`field_brief` = ?,`reading_time` = ? WHERE `id` = ?"
        return _sql
      }

      // Parameters 1 to 59 are bound exactly as in the story insert adapter. A column added to one
      // story adapter must be added to all three at the same position.
      protected override fun bind(statement: SQLiteStatement, entity: StoryEntity) {
        // Parameter 1 sets id to the same value that parameter 60 uses for matching.
        statement.bindText(1, entity.id)
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCategory)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTitle)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpName)
        }
        val _tmpAudioUrl: String? = entity.audioUrl
        if (_tmpAudioUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAudioUrl)
        }
        val _tmpDurationSec: String? = entity.durationSeconds
        if (_tmpDurationSec == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDurationSec)
        }
        val _tmpEmbedUrl: String? = entity.embedUrl
        if (_tmpEmbedUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpEmbedUrl)
        }
        val _tmpEpisode: String? = entity.episode
        if (_tmpEpisode == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpEpisode)
        }
        val _tmpImageUri: String? = entity.imageUri
        if (_tmpImageUri == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpImageUri)
        }
        val _tmpBrief: String? = entity.brief
        if (_tmpBrief == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpBrief)
        }
        val _tmpPoemVerses: String? = entity.poemVerses
        if (_tmpPoemVerses == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPoemVerses)
        }
        // A full-row update never keeps a stored value. If the entity's publishDate is null, NULL
        // is written over any date the row held before.
        val _tmp: Long? =
            SeithiTypeConverter.instantToLong(entity.publishDate)
        if (_tmp == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp)
        }
        val _tmp_1: Long? =
            SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (_tmp_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_1)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpImageUrl)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpUrl)
        }
        val _tmpTldr: String? = entity.tldr
        if (_tmpTldr == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpTldr)
        }
        val _tmpSource: String? = entity.source
        if (_tmpSource == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpSource)
        }
        val _tmpSponsorText: String? = entity.sponsorText
        if (_tmpSponsorText == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpSponsorText)
        }
        val _tmpSponsors: String? = entity.sponsorsJson
        if (_tmpSponsors == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpSponsors)
        }
        // Lists are re-encoded on every update, so an updated story always stores the current
        // output of stringListToString.
        val _tmp_2: String? =
            SeithiTypeConverter.stringListToString(entity.authorIds)
        if (_tmp_2 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_2)
        }
        val _tmp_3: String? =
            SeithiTypeConverter.stringListToString(entity.categoryIds)
        if (_tmp_3 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_3)
        }
        val _tmp_4: String? =
            SeithiTypeConverter.stringListToString(entity.topicIds)
        if (_tmp_4 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_4)
        }
        val _tmpContent: String? = entity.contentJson
        if (_tmpContent == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpContent)
        }
        val _tmpFlag: String? = entity.flag
        if (_tmpFlag == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpFlag)
        }
        val _tmpLiveBlogSource: String? = entity.liveBlogSource
        if (_tmpLiveBlogSource == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpLiveBlogSource)
        }
        // Hero objects are serialized again on each update, so the stored text always reflects the
        // entity passed in, not what the row held before.
        val _tmp_5: String? =
            SeithiTypeConverter.heroVideoEntityToString(entity.heroVideo)
        if (_tmp_5 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmp_5)
        }
        val _tmp_6: String? =
            SeithiTypeConverter.heroGalleryEntityToString(entity.heroGallery)
        if (_tmp_6 == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmp_6)
        }
        val _tmp_7: String? =
            SeithiTypeConverter.heroImageEntityToString(entity.heroImage)
        if (_tmp_7 == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmp_7)
        }
        val _tmpHeroCaption: String? = entity.heroCaption
        if (_tmpHeroCaption == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpHeroCaption)
        }
        val _tmp_8: String? =
            SeithiTypeConverter.stringListToString(entity.mobileWidgetIds)
        if (_tmp_8 == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmp_8)
        }
        val _tmpNid: String? = entity.nid
        if (_tmpNid == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpNid)
        }
        val _tmpTid: String? = entity.tid
        if (_tmpTid == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpTid)
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpUuid)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, _tmpDescription)
        }
        // type is a text column on story, unlike the integer type column on related_article.
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmpType)
        }
        val _tmpComponent: String? = entity.componentJson
        if (_tmpComponent == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmpComponent)
        }
        val _tmpStringPublishDate: String? = entity.stringPublishDate
        if (_tmpStringPublishDate == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmpStringPublishDate)
        }
        // durationInSeconds is widened to Long exactly as in the insert adapter, so the duration
        // column holds the same values whichever write path produced them.
        val _tmpDuration: Int? = entity.durationInSeconds
        if (_tmpDuration == null) {
          statement.bindNull(38)
        } else {
          statement.bindLong(38, _tmpDuration.toLong())
        }
        val _tmp_9: String? =
            SeithiTypeConverter.programmeEntityToString(entity.programme)
        if (_tmp_9 == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmp_9)
        }
        val _tmpLandingPage: String? = entity.landingPage
        if (_tmpLandingPage == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpLandingPage)
        }
        val _tmpVideoProgramTitle: String? = entity.videoProgramTitle
        if (_tmpVideoProgramTitle == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpVideoProgramTitle)
        }
        val _tmp_10: String? =
            SeithiTypeConverter.stringListToString(entity.radioStation)
        if (_tmp_10 == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmp_10)
        }
        val _tmp_11: String? =
            SeithiTypeConverter.audioInfoToString(entity.audioInfo)
        if (_tmp_11 == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmp_11)
        }
        val _tmp_12: String? =
            SeithiTypeConverter.programInfoToString(entity.programInfo)
        if (_tmp_12 == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmp_12)
        }
        val _tmpContentOrigin: String? = entity.contentOrigin
        if (_tmpContentOrigin == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpContentOrigin)
        }
        val _tmp_13: String? =
            SeithiTypeConverter.seasonToString(entity.season)
        if (_tmp_13 == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmp_13)
        }
        val _tmpContentOriginId: String? = entity.contentOriginId
        if (_tmpContentOriginId == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpContentOriginId)
        }
        val _tmpMediaType: String? = entity.mediaType
        if (_tmpMediaType == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, _tmpMediaType)
        }
        val _tmpScheduleDate: String? = entity.scheduleDate
        if (_tmpScheduleDate == null) {
          statement.bindNull(49)
        } else {
          statement.bindText(49, _tmpScheduleDate)
        }
        // noad and prgads keep the 1, 0 or NULL encoding here as well. A story written by insert
        // and later by update stores them the same way.
        val _tmp_14: Int? = entity.noad?.let { if (it) 1 else 0 }
        if (_tmp_14 == null) {
          statement.bindNull(50)
        } else {
          statement.bindLong(50, _tmp_14.toLong())
        }
        val _tmp_15: Int? = entity.prgads?.let { if (it) 1 else 0 }
        if (_tmp_15 == null) {
          statement.bindNull(51)
        } else {
          statement.bindLong(51, _tmp_15.toLong())
        }
        // authorDetail is replaced by the entity's value; it is not merged with the stored
        // author_detail text.
        val _tmp_16: String? =
            SeithiTypeConverter.authorDetailsToString(entity.authorDetail)
        if (_tmp_16 == null) {
          statement.bindNull(52)
        } else {
          statement.bindText(52, _tmp_16)
        }
        val _tmpFieldHideTimestamp: String? = entity.fieldHideTimestamp
        if (_tmpFieldHideTimestamp == null) {
          statement.bindNull(53)
        } else {
          statement.bindText(53, _tmpFieldHideTimestamp)
        }
        val _tmpRelatedStoryType: Int? = entity.relatedStoryType
        if (_tmpRelatedStoryType == null) {
          statement.bindNull(54)
        } else {
          statement.bindLong(54, _tmpRelatedStoryType.toLong())
        }
        val _tmpEnglishCategory: String? = entity.englishCategory
        if (_tmpEnglishCategory == null) {
          statement.bindNull(55)
        } else {
          statement.bindText(55, _tmpEnglishCategory)
        }
        val _tmpFieldSubhead: String? = entity.fieldSubHead
        if (_tmpFieldSubhead == null) {
          statement.bindNull(56)
        } else {
          statement.bindText(56, _tmpFieldSubhead)
        }
        val _tmpFieldShortTitle: String? = entity.fieldShortTitle
        if (_tmpFieldShortTitle == null) {
          statement.bindNull(57)
        } else {
          statement.bindText(57, _tmpFieldShortTitle)
        }
        val _tmpFieldBrief: String? = entity.fieldBrief
        if (_tmpFieldBrief == null) {
          statement.bindNull(58)
        } else {
          statement.bindText(58, _tmpFieldBrief)
        }
        // reading_time is still parameter 59; the WHERE parameter follows at 60.
        val _tmpReadingTime: String? = entity.readingTime
        if (_tmpReadingTime == null) {
          statement.bindNull(59)
        } else {
          statement.bindText(59, _tmpReadingTime)
        }
        // Parameter 60 selects the row. If no story has this id, nothing changes and this entity
        // adds 0 to the count that handleMultiple returns.
        statement.bindText(60, entity.id)
      }
    }

    // This is the UPDATE counterpart of the partial insert. It sets only the partial entity's columns
    // on the row found by id, so the other story columns keep their stored values. If no story has
    // that id, nothing is written and the count is 0, so this never creates the row.
    this.__updateAdapterOfStoryAdditionalDetailsEntityAsStoryEntity = StoryAdditionalDetailsUpdateAdapter()

    // Same statement shape as __updateAdapterOfStoryEntity; only the conflict clause differs.
    this.__updateAdapterOfStoryEntity_1 = object : EntityDeleteOrUpdateAdapter<StoryEntity>() {
      // OR ABORT stops this statement on a unique-key collision and leaves the other row in place.
      // The error propagates out of update(entity: StoryEntity).
      protected override fun createQuery(): String {
        val _sql: String =
            "UPDATE OR ABORT `story` SET `id` = ?,`category` = ?,`title` = ?,`name` = ?,`audio_url` = ?,`duration_sec` = ?,`embed_url` = ?,`episode` = ?,`image_uri` = ?,`brief` = ?,`poem_verses` = ?,`publish_date` = ?,`last_updated` = ?,`image_url` = ?,`url` = ?,`tldr` = ?,`source` = ?,`sponsor_text` = ?,`sponsors` = ?,`author_ids` = ?,`category_ids` = ?,`topic_ids` = ?,`content` = ?,`flag` = ?,`live_blog_source` = ?,`hero_video` = ?,`hero_gallery` = ?,`hero_image` = ?,`hero_caption` = ?,`mobile_widget_ids` = ?,`nid` = ?,`tid` = ?,`uuid` = ?,`description` = ?,`type` = ?,`component` = ?,`string_publish_date` = ?,`duration` = ?,`programme` = ?,`landing_page` = ?,`video_program_title` = ?,`radio_station` = ?,`audio_info` = ?,`program_info` = ?,`content_origin` = ?,`season` = ?,`content_origin_id` = ?,`media_type` = ?,`schedule_date` = ?,`no_ad` = ?,`prgads` = ?,`author_detail` = ?,`field_hide_timestamp` = ?,`related_story_type` = ?,`english_category` = ?,`field_subhead` = ?,`field_short_title` = ?,`field_brief` = ?,`reading_time` = ? WHERE `id` = ?"
        return _sql
      }

      // Binds parameters 1 to 60 in the same order as the other full-row update adapter.
      protected override fun bind(statement: SQLiteStatement, entity: StoryEntity) {
        // Parameter 1 rewrites id with its own value, the same id that parameter 60 matches on.
        statement.bindText(1, entity.id)
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCategory)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTitle)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpName)
        }
        val _tmpAudioUrl: String? = entity.audioUrl
        if (_tmpAudioUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAudioUrl)
        }
        val _tmpDurationSec: String? = entity.durationSeconds
        if (_tmpDurationSec == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDurationSec)
        }
        val _tmpEmbedUrl: String? = entity.embedUrl
        if (_tmpEmbedUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpEmbedUrl)
        }
        val _tmpEpisode: String? = entity.episode
        if (_tmpEpisode == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpEpisode)
        }
        val _tmpImageUri: String? = entity.imageUri
        if (_tmpImageUri == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpImageUri)
        }
        val _tmpBrief: String? = entity.brief
        if (_tmpBrief == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpBrief)
        }
        val _tmpPoemVerses: String? = entity.poemVerses
        if (_tmpPoemVerses == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPoemVerses)
        }
        // publish_date and last_updated go through instantToLong on this path too, so it stores
        // the same integers that insert does.
        val _tmp: Long? =
            SeithiTypeConverter.instantToLong(entity.publishDate)
        if (_tmp == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp)
        }
        val _tmp_1: Long? =
            SeithiTypeConverter.instantToLong(entity.lastUpdated)
        if (_tmp_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_1)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpImageUrl)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpUrl)
        }
        val _tmpTldr: String? = entity.tldr
        if (_tmpTldr == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpTldr)
        }
        val _tmpSource: String? = entity.source
        if (_tmpSource == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpSource)
        }
        val _tmpSponsorText: String? = entity.sponsorText
        if (_tmpSponsorText == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpSponsorText)
        }
        val _tmpSponsors: String? = entity.sponsorsJson
        if (_tmpSponsors == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpSponsors)
        }
        val _tmp_2: String? =
            SeithiTypeConverter.stringListToString(entity.authorIds)
        if (_tmp_2 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_2)
        }
        val _tmp_3: String? =
            SeithiTypeConverter.stringListToString(entity.categoryIds)
        if (_tmp_3 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_3)
        }
        val _tmp_4: String? =
            SeithiTypeConverter.stringListToString(entity.topicIds)
        if (_tmp_4 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_4)
        }
        // contentJson is written as given, so a null on the entity clears the stored content.
        val _tmpContent: String? = entity.contentJson
        if (_tmpContent == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpContent)
        }
        val _tmpFlag: String? = entity.flag
        if (_tmpFlag == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpFlag)
        }
        val _tmpLiveBlogSource: String? = entity.liveBlogSource
        if (_tmpLiveBlogSource == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpLiveBlogSource)
        }
        val _tmp_5: String? =
            SeithiTypeConverter.heroVideoEntityToString(entity.heroVideo)
        if (_tmp_5 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmp_5)
        }
        val _tmp_6: String? =
            SeithiTypeConverter.heroGalleryEntityToString(entity.heroGallery)
        if (_tmp_6 == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmp_6)
        }
        val _tmp_7: String? =
            SeithiTypeConverter.heroImageEntityToString(entity.heroImage)
        if (_tmp_7 == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmp_7)
        }
        val _tmpHeroCaption: String? = entity.heroCaption
        if (_tmpHeroCaption == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpHeroCaption)
        }
        val _tmp_8: String? =
            SeithiTypeConverter.stringListToString(entity.mobileWidgetIds)
        if (_tmp_8 == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmp_8)
        }
        val _tmpNid: String? = entity.nid
        if (_tmpNid == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpNid)
        }
        val _tmpTid: String? = entity.tid
        if (_tmpTid == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpTid)
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpUuid)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, _tmpDescription)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmpType)
        }
        val _tmpComponent: String? = entity.componentJson
        if (_tmpComponent == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmpComponent)
        }
        val _tmpStringPublishDate: String? = entity.stringPublishDate
        if (_tmpStringPublishDate == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmpStringPublishDate)
        }
        val _tmpDuration: Int? = entity.durationInSeconds
        if (_tmpDuration == null) {
          statement.bindNull(38)
        } else {
          statement.bindLong(38, _tmpDuration.toLong())
        }
        val _tmp_9: String? =
            SeithiTypeConverter.programmeEntityToString(entity.programme)
        if (_tmp_9 == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmp_9)
        }
        val _tmpLandingPage: String? = entity.landingPage
        if (_tmpLandingPage == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpLandingPage)
        }
        val _tmpVideoProgramTitle: String? = entity.videoProgramTitle
        if (_tmpVideoProgramTitle == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpVideoProgramTitle)
        }
        val _tmp_10: String? =
            SeithiTypeConverter.stringListToString(entity.radioStation)
        if (_tmp_10 == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmp_10)
        }
        val _tmp_11: String? =
            SeithiTypeConverter.audioInfoToString(entity.audioInfo)
        if (_tmp_11 == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmp_11)
        }
        val _tmp_12: String? =
            SeithiTypeConverter.programInfoToString(entity.programInfo)
        if (_tmp_12 == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmp_12)
        }
        val _tmpContentOrigin: String? = entity.contentOrigin
        if (_tmpContentOrigin == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpContentOrigin)
        }
        val _tmp_13: String? =
            SeithiTypeConverter.seasonToString(entity.season)
        if (_tmp_13 == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmp_13)
        }
        val _tmpContentOriginId: String? = entity.contentOriginId
        if (_tmpContentOriginId == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpContentOriginId)
        }
        val _tmpMediaType: String? = entity.mediaType
        if (_tmpMediaType == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, _tmpMediaType)
        }
        val _tmpScheduleDate: String? = entity.scheduleDate
        if (_tmpScheduleDate == null) {
          statement.bindNull(49)
        } else {
          statement.bindText(49, _tmpScheduleDate)
        }
        // Same three-state Boolean encoding as the other two story adapters.
        val _tmp_14: Int? = entity.noad?.let { if (it) 1 else 0 }
        if (_tmp_14 == null) {
          statement.bindNull(50)
        } else {
          statement.bindLong(50, _tmp_14.toLong())
        }
        val _tmp_15: Int? = entity.prgads?.let { if (it) 1 else 0 }
        if (_tmp_15 == null) {
          statement.bindNull(51)
        } else {
          statement.bindLong(51, _tmp_15.toLong())
        }
        val _tmp_16: String? =
            SeithiTypeConverter.authorDetailsToString(entity.authorDetail)
        if (_tmp_16 == null) {
          statement.bindNull(52)
        } else {
          statement.bindText(52, _tmp_16)
        }
        val _tmpFieldHideTimestamp: String? = entity.fieldHideTimestamp
        if (_tmpFieldHideTimestamp == null) {
          statement.bindNull(53)
        } else {
          statement.bindText(53, _tmpFieldHideTimestamp)
        }
        val _tmpRelatedStoryType: Int? = entity.relatedStoryType
        if (_tmpRelatedStoryType == null) {
          statement.bindNull(54)
        } else {
          statement.bindLong(54, _tmpRelatedStoryType.toLong())
        }
        val _tmpEnglishCategory: String? = entity.englishCategory
        if (_tmpEnglishCategory == null) {
          statement.bindNull(55)
        } else {
          statement.bindText(55, _tmpEnglishCategory)
        }
        val _tmpFieldSubhead: String? = entity.fieldSubHead
        if (_tmpFieldSubhead == null) {
          statement.bindNull(56)
        } else {
          statement.bindText(56, _tmpFieldSubhead)
        }
        val _tmpFieldShortTitle: String? = entity.fieldShortTitle
        if (_tmpFieldShortTitle == null) {
          statement.bindNull(57)
        } else {
          statement.bindText(57, _tmpFieldShortTitle)
        }
        val _tmpFieldBrief: String? = entity.fieldBrief
        if (_tmpFieldBrief == null) {
          statement.bindNull(58)
        } else {
          statement.bindText(58, _tmpFieldBrief)
        }
        val _tmpReadingTime: String? = entity.readingTime
        if (_tmpReadingTime == null) {
          statement.bindNull(59)
        } else {
          statement.bindText(59, _tmpReadingTime)
        }
        // Parameter 60 is the WHERE id. When no row matches, handle returns 0 rather than
        // throwing.
        statement.bindText(60, entity.id)
      }
    }
  }

  /**
   * Runs in a write transaction (not read-only, inside a transaction). Returns one row id per
   * entity, in the order given, as insertAndReturnIdsList reports them. An entity that replaced an
   * existing story gets the row id of its new row.
   */
  public override suspend fun insert(entities: Array<StoryEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoryEntity.insertAndReturnIdsList(_connection, entities)
  }

  /**
   * Updates each story by id inside one transaction and returns the total number of rows changed.
   * Stories whose id matches no row add 0, so a result below entities.size means some ids matched
   * nothing. Example: three entities, two of them with existing ids, return 2.
   */
  public override suspend fun update(entities: Array<StoryEntity>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfStoryEntity.handleMultiple(_connection, entities)
  }

  /**
   * List form of the array insert, with the same transaction and the same return rule.
   */
  public override suspend fun insert(entities: List<StoryEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoryEntity.insertAndReturnIdsList(_connection, entities)
  }

  /**
   * List form of the array update, with the same OR REPLACE conflict rule and the same summed
   * count.
   */
  public override suspend fun update(entities: List<StoryEntity>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfStoryEntity.handleMultiple(_connection, entities)
  }

  /**
   * Writes the partial entity through its own insert adapter. No row id is returned; the method
   * returns Unit.
   */
  public override suspend fun insert(entity: StoryAdditionalDetailsEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoryAdditionalDetailsEntityAsStoryEntity.insert(_connection, entity)
  }

  /**
   * Returns the number of story rows the partial update changed.
   */
  public override suspend fun update(entity: StoryAdditionalDetailsEntity): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfStoryAdditionalDetailsEntityAsStoryEntity.handle(_connection, entity)
  }

  /**
   * Returns the number of rows changed, which is 0 when no story has entity.id. A unique-key
   * collision throws, because this path uses the OR ABORT adapter.
   */
  public override suspend fun update(entity: StoryEntity): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfStoryEntity_1.handle(_connection, entity)
  }

  /**
   * Emits the story with all its related lists, or null when no story has the id. createFlow
   * re-runs the whole block whenever one of the listed tables changes, so adding an author link or
   * a live event also triggers a new emission. The block runs in a transaction, so the story row
   * and all relation queries see the same data.
   */
  public override fun getFullStoryFlow(id: String): Flow<StoryWithDetailsEntity?> {
    // Takes one parameter, the story id. The surrounding whitespace in the SQL text has no effect.
    val _sql: String = "\n        SELECT * FROM story\n        WHERE id = ?\n        "
    // This table list decides which changes trigger a new emission. It must name every table the
    // fetch helpers read; a change to a table left out would go unnoticed by the flow.
    return createFlow(__db, true, arrayOf("story_category", "category", "story_topic", "topic",
        "social_account", "story_author", "author", "live_event", "widget_related_article",
        "related_article", "story_cia_widget", "cia_widget", "story_out_brain", "out_brain",
        "story")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally below closes the statement even when a column lookup, a converter or a fetch
      // helper throws.
      try {
        // Only one value is bound, so the index stays at 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Positions are looked up by name because the query uses SELECT *. A column absent from
        // the result throws here, before any row is read.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audio_url")
        val _cursorIndexOfDurationSec: Int = getColumnIndexOrThrow(_stmt, "duration_sec")
        val _cursorIndexOfEmbedUrl: Int = getColumnIndexOrThrow(_stmt, "embed_url")
        val _cursorIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _cursorIndexOfImageUri: Int = getColumnIndexOrThrow(_stmt, "image_uri")
        val _cursorIndexOfBrief: Int = getColumnIndexOrThrow(_stmt, "brief")
        val _cursorIndexOfPoemVerses: Int = getColumnIndexOrThrow(_stmt, "poem_verses")
        val _cursorIndexOfPublishDate: Int = getColumnIndexOrThrow(_stmt, "publish_date")
        val _cursorIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _cursorIndexOfTldr: Int = getColumnIndexOrThrow(_stmt, "tldr")
        val _cursorIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _cursorIndexOfSponsorText: Int = getColumnIndexOrThrow(_stmt, "sponsor_text")
        val _cursorIndexOfSponsors: Int = getColumnIndexOrThrow(_stmt, "sponsors")
        val _cursorIndexOfAuthorIds: Int = getColumnIndexOrThrow(_stmt, "author_ids")
        val _cursorIndexOfCategoryIds: Int = getColumnIndexOrThrow(_stmt, "category_ids")
        val _cursorIndexOfTopicIds: Int = getColumnIndexOrThrow(_stmt, "topic_ids")
        val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _cursorIndexOfFlag: Int = getColumnIndexOrThrow(_stmt, "flag")
        val _cursorIndexOfLiveBlogSource: Int = getColumnIndexOrThrow(_stmt, "live_blog_source")
        val _cursorIndexOfHeroVideo: Int = getColumnIndexOrThrow(_stmt, "hero_video")
        val _cursorIndexOfHeroGallery: Int = getColumnIndexOrThrow(_stmt, "hero_gallery")
        val _cursorIndexOfHeroImage: Int = getColumnIndexOrThrow(_stmt, "hero_image")
        val _cursorIndexOfHeroCaption: Int = getColumnIndexOrThrow(_stmt, "hero_caption")
        val _cursorIndexOfMobileWidgetIds: Int = getColumnIndexOrThrow(_stmt, "mobile_widget_ids")
        val _cursorIndexOfNid: Int = getColumnIndexOrThrow(_stmt, "nid")
        val _cursorIndexOfTid: Int = getColumnIndexOrThrow(_stmt, "tid")
        val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _cursorIndexOfComponent: Int = getColumnIndexOrThrow(_stmt, "component")
        val _cursorIndexOfStringPublishDate: Int = getColumnIndexOrThrow(_stmt, "string_publish_date")
        val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _cursorIndexOfProgramme: Int = getColumnIndexOrThrow(_stmt, "programme")
        val _cursorIndexOfLandingPage: Int = getColumnIndexOrThrow(_stmt, "landing_page")
        val _cursorIndexOfVideoProgramTitle: Int = getColumnIndexOrThrow(_stmt, "video_program_title")
        val _cursorIndexOfRadioStation: Int = getColumnIndexOrThrow(_stmt, "radio_station")
        val _cursorIndexOfAudioInfo: Int = getColumnIndexOrThrow(_stmt, "audio_info")
        val _cursorIndexOfProgramInfo: Int = getColumnIndexOrThrow(_stmt, "program_info")
        val _cursorIndexOfContentOrigin: Int = getColumnIndexOrThrow(_stmt, "content_origin")
        val _cursorIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _cursorIndexOfContentOriginId: Int = getColumnIndexOrThrow(_stmt, "content_origin_id")
        val _cursorIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "media_type")
        val _cursorIndexOfScheduleDate: Int = getColumnIndexOrThrow(_stmt, "schedule_date")
        val _cursorIndexOfNoAd: Int = getColumnIndexOrThrow(_stmt, "no_ad")
        val _cursorIndexOfPrgads: Int = getColumnIndexOrThrow(_stmt, "prgads")
        val _cursorIndexOfAuthorDetail: Int = getColumnIndexOrThrow(_stmt, "author_detail")
        val _cursorIndexOfFieldHideTimestamp: Int = getColumnIndexOrThrow(_stmt, "field_hide_timestamp")
        val _cursorIndexOfRelatedStoryType: Int = getColumnIndexOrThrow(_stmt, "related_story_type")
        val _cursorIndexOfEnglishCategory: Int = getColumnIndexOrThrow(_stmt, "english_category")
        val _cursorIndexOfFieldSubhead: Int = getColumnIndexOrThrow(_stmt, "field_subhead")
        val _cursorIndexOfFieldShortTitle: Int = getColumnIndexOrThrow(_stmt, "field_short_title")
        val _cursorIndexOfFieldBrief: Int = getColumnIndexOrThrow(_stmt, "field_brief")
        val _cursorIndexOfReadingTime: Int = getColumnIndexOrThrow(_stmt, "reading_time")
        // One bucket map per relation. Five are keyed by story id. The live event map is keyed by
        // the story's live_blog_source, because live events are matched on that value.
        val _collectionCategories: ArrayMap<String, ArrayList<CategoryEntity>> =
            ArrayMap()
        // Each map goes only to its own helper, so the maps never share lists.
        val _collectionTopics: ArrayMap<String, ArrayList<TopicEntity>> = ArrayMap()
        val _collectionAuthors: ArrayMap<String, ArrayList<AuthorWithDetails>> =
            ArrayMap()
        // The live event map stays empty, even when the story exists, if the story's
        // live_blog_source is NULL.
        val _collectionLiveEvents: ArrayMap<String, ArrayList<LiveEventEntity>> =
            ArrayMap()
        val _collectionCiaWidgets: ArrayMap<String, ArrayList<CiaWidgetWithDetails>> =
            ArrayMap()
        val _collectionOutBrains: ArrayMap<String, ArrayList<OutBrainEntity>> =
            ArrayMap()
        // First pass: only registers keys with empty lists and builds nothing. The fetch helpers
        // need the full key set before they can run their IN queries.
        while (_stmt.step()) {
          // id is read without a NULL check because it is the story's required column.
          val _key: String = _stmt.getText(_cursorIndexOfId)
          if (!_collectionCategories.containsKey(_key)) {
            _collectionCategories[_key] = ArrayList<CategoryEntity>()
          }
          if (!_collectionTopics.containsKey(_key)) {
            _collectionTopics[_key] = ArrayList<TopicEntity>()
          }
          if (!_collectionAuthors.containsKey(_key)) {
            _collectionAuthors[_key] = ArrayList<AuthorWithDetails>()
          }
          // The live event key is taken only when live_blog_source is not NULL. A NULL source
          // registers no key, and the second pass handles that case on its own.
          val _tmpKey: String?
          if (_stmt.isNull(_cursorIndexOfLiveBlogSource)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfLiveBlogSource)
          }
          if (_tmpKey != null) {
            if (!_collectionLiveEvents.containsKey(_tmpKey)) {
              _collectionLiveEvents[_tmpKey] = ArrayList<LiveEventEntity>()
            }
          }
          if (!_collectionCiaWidgets.containsKey(_key)) {
            _collectionCiaWidgets[_key] = ArrayList<CiaWidgetWithDetails>()
          }
          if (!_collectionOutBrains.containsKey(_key)) {
            _collectionOutBrains[_key] = ArrayList<OutBrainEntity>()
          }
        }
        // reset rewinds the statement so the step after the fetch calls starts again at the first
        // row. The id bound earlier stays in place.
        _stmt.reset()
        // Each helper runs its own query on the same connection and appends into the lists already
        // stored in its map. After these six calls every bucket holds its related rows, and no map
        // entry has been replaced.
        __fetchRelationshipcategoryAscomPririfenContentDbEntityCategoryEntity(_connection, _collectionCategories)
        __fetchRelationshiptopicAscomPririfenContentDbEntityTopicEntity(_connection, _collectionTopics)
        __fetchRelationshipauthorAscomPririfenContentDbEntityAuthorWithDetails(_connection, _collectionAuthors)
        // Live events are fetched by source text, not by story id, using the keys gathered from
        // live_blog_source.
        __fetchRelationshipliveEventAscomPririfenContentDbEntityLiveEventEntity(_connection, _collectionLiveEvents)
        // The widget fetch runs a nested fetch for the widgets' related articles before it builds
        // its results.
        __fetchRelationshipciaWidgetAscomPririfenContentDbEntityCiaWidgetWithDetails(_connection, _collectionCiaWidgets)
        __fetchRelationshipoutBrainAscomPririfenContentDbEntityOutBrainEntity(_connection, _collectionOutBrains)
        // Only the first row after the reset becomes the result; any further rows are never read.
        val _result: StoryWithDetailsEntity?
        if (_stmt.step()) {
          // Up to the StoryEntity construction, each nullable column is read with a NULL check and
          // passed through the same converter pair the write adapters used.
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpCategory: String?
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          }
          val _tmpName: String?
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName)
          }
          val _tmpAudioUrl: String?
          if (_stmt.isNull(_cursorIndexOfAudioUrl)) {
            _tmpAudioUrl = null
          } else {
            _tmpAudioUrl = _stmt.getText(_cursorIndexOfAudioUrl)
          }
          val _tmpDurationSec: String?
          if (_stmt.isNull(_cursorIndexOfDurationSec)) {
            _tmpDurationSec = null
          } else {
            _tmpDurationSec = _stmt.getText(_cursorIndexOfDurationSec)
          }
          val _tmpEmbedUrl: String?
          if (_stmt.isNull(_cursorIndexOfEmbedUrl)) {
            _tmpEmbedUrl = null
          } else {
            _tmpEmbedUrl = _stmt.getText(_cursorIndexOfEmbedUrl)
          }
          val _tmpEpisode: String?
          if (_stmt.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null
          } else {
            _tmpEpisode = _stmt.getText(_cursorIndexOfEpisode)
          }
          val _tmpImageUri: String?
          if (_stmt.isNull(_cursorIndexOfImageUri)) {
            _tmpImageUri = null
          } else {
            _tmpImageUri = _stmt.getText(_cursorIndexOfImageUri)
          }
          val _tmpBrief: String?
          if (_stmt.isNull(_cursorIndexOfBrief)) {
            _tmpBrief = null
          } else {
            _tmpBrief = _stmt.getText(_cursorIndexOfBrief)
          }
          val _tmpPoemVerses: String?
          if (_stmt.isNull(_cursorIndexOfPoemVerses)) {
            _tmpPoemVerses = null
          } else {
            _tmpPoemVerses = _stmt.getText(_cursorIndexOfPoemVerses)
          }
          // Integer columns are read as a Long only when they are not NULL. The converter then
          // receives either that Long or null and decides which Instant to return.
          val _tmp: Long?
          if (_stmt.isNull(_cursorIndexOfPublishDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfPublishDate)
          }
          // longToInstant is the read-side pair of instantToLong; a stored integer becomes
          // whatever Instant that function builds from it.
          val _tmpPublishDate: Instant?
          _tmpPublishDate =
              SeithiTypeConverter.longToInstant(_tmp)
          val _tmp_1: Long?
          if (_stmt.isNull(_cursorIndexOfLastUpdated)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfLastUpdated)
          }
          val _tmpLastUpdated: Instant?
          _tmpLastUpdated =
              SeithiTypeConverter.longToInstant(_tmp_1)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          }
          val _tmpTldr: String?
          if (_stmt.isNull(_cursorIndexOfTldr)) {
            _tmpTldr = null
          } else {
            _tmpTldr = _stmt.getText(_cursorIndexOfTldr)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_cursorIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_cursorIndexOfSource)
          }
          val _tmpSponsorText: String?
          if (_stmt.isNull(_cursorIndexOfSponsorText)) {
            _tmpSponsorText = null
          } else {
            _tmpSponsorText = _stmt.getText(_cursorIndexOfSponsorText)
          }
          val _tmpSponsors: String?
          if (_stmt.isNull(_cursorIndexOfSponsors)) {
            _tmpSponsors = null
          } else {
            _tmpSponsors = _stmt.getText(_cursorIndexOfSponsors)
          }
          val _tmp_2: String?
          if (_stmt.isNull(_cursorIndexOfAuthorIds)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfAuthorIds)
          }
          // stringToStringList rebuilds the list that stringListToString flattened on write. A
          // NULL column passes null to the converter.
          val _tmpAuthorIds: List<String>?
          _tmpAuthorIds = SeithiTypeConverter.stringToStringList(_tmp_2)
          val _tmp_3: String?
          if (_stmt.isNull(_cursorIndexOfCategoryIds)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfCategoryIds)
          }
          val _tmpCategoryIds: List<String>?
          _tmpCategoryIds = SeithiTypeConverter.stringToStringList(_tmp_3)
          val _tmp_4: String?
          if (_stmt.isNull(_cursorIndexOfTopicIds)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfTopicIds)
          }
          val _tmpTopicIds: List<String>?
          _tmpTopicIds = SeithiTypeConverter.stringToStringList(_tmp_4)
          val _tmpContent: String?
          if (_stmt.isNull(_cursorIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_cursorIndexOfContent)
          }
          val _tmpFlag: String?
          if (_stmt.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null
          } else {
            _tmpFlag = _stmt.getText(_cursorIndexOfFlag)
          }
          // live_blog_source is read twice in this branch: once here for the StoryEntity, and once
          // below as the live event key.
          val _tmpLiveBlogSource: String?
          if (_stmt.isNull(_cursorIndexOfLiveBlogSource)) {
            _tmpLiveBlogSource = null
          } else {
            _tmpLiveBlogSource = _stmt.getText(_cursorIndexOfLiveBlogSource)
          }
          val _tmp_5: String?
          if (_stmt.isNull(_cursorIndexOfHeroVideo)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfHeroVideo)
          }
          // Every serialized object column follows the same two steps: read the text or null, then
          // hand it to its stringTo function.
          val _tmpHeroVideo: HeroVideoEntity?
          _tmpHeroVideo = SeithiTypeConverter.stringToHeroVideoEntity(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_cursorIndexOfHeroGallery)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfHeroGallery)
          }
          val _tmpHeroGallery: HeroGalleryEntity?
          _tmpHeroGallery = SeithiTypeConverter.stringToHeroGalleryEntity(_tmp_6)
          val _tmp_7: String?
          if (_stmt.isNull(_cursorIndexOfHeroImage)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfHeroImage)
          }
          val _tmpHeroImage: HeroImageEntity?
          _tmpHeroImage = SeithiTypeConverter.stringToHeroImageEntity(_tmp_7)
          val _tmpHeroCaption: String?
          if (_stmt.isNull(_cursorIndexOfHeroCaption)) {
            _tmpHeroCaption = null
          } else {
            _tmpHeroCaption = _stmt.getText(_cursorIndexOfHeroCaption)
          }
          val _tmp_8: String?
          if (_stmt.isNull(_cursorIndexOfMobileWidgetIds)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfMobileWidgetIds)
          }
          val _tmpMobileWidgetIds: List<String>?
          _tmpMobileWidgetIds = SeithiTypeConverter.stringToStringList(_tmp_8)
          val _tmpNid: String?
          if (_stmt.isNull(_cursorIndexOfNid)) {
            _tmpNid = null
          } else {
            _tmpNid = _stmt.getText(_cursorIndexOfNid)
          }
          val _tmpTid: String?
          if (_stmt.isNull(_cursorIndexOfTid)) {
            _tmpTid = null
          } else {
            _tmpTid = _stmt.getText(_cursorIndexOfTid)
          }
          val _tmpUuid: String?
          if (_stmt.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null
          } else {
            _tmpUuid = _stmt.getText(_cursorIndexOfUuid)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
          }
          val _tmpType: String?
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType)
          }
          val _tmpComponent: String?
          if (_stmt.isNull(_cursorIndexOfComponent)) {
            _tmpComponent = null
          } else {
            _tmpComponent = _stmt.getText(_cursorIndexOfComponent)
          }
          val _tmpStringPublishDate: String?
          if (_stmt.isNull(_cursorIndexOfStringPublishDate)) {
            _tmpStringPublishDate = null
          } else {
            _tmpStringPublishDate = _stmt.getText(_cursorIndexOfStringPublishDate)
          }
          // duration is read as a Long and narrowed with toInt. A stored value outside the Int
          // range would keep only its low 32 bits.
          val _tmpDuration: Int?
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_cursorIndexOfDuration).toInt()
          }
          val _tmp_9: String?
          if (_stmt.isNull(_cursorIndexOfProgramme)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfProgramme)
          }
          val _tmpProgramme: ProgrammeEntity?
          _tmpProgramme = SeithiTypeConverter.stringToProgrammeEntity(_tmp_9)
          val _tmpLandingPage: String?
          if (_stmt.isNull(_cursorIndexOfLandingPage)) {
            _tmpLandingPage = null
          } else {
            _tmpLandingPage = _stmt.getText(_cursorIndexOfLandingPage)
          }
          val _tmpVideoProgramTitle: String?
          if (_stmt.isNull(_cursorIndexOfVideoProgramTitle)) {
            _tmpVideoProgramTitle = null
          } else {
            _tmpVideoProgramTitle = _stmt.getText(_cursorIndexOfVideoProgramTitle)
          }
          val _tmp_10: String?
          if (_stmt.isNull(_cursorIndexOfRadioStation)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_cursorIndexOfRadioStation)
          }
          val _tmpRadioStation: List<String>?
          _tmpRadioStation = SeithiTypeConverter.stringToStringList(_tmp_10)
          val _tmp_11: String?
          if (_stmt.isNull(_cursorIndexOfAudioInfo)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_cursorIndexOfAudioInfo)
          }
          val _tmpAudioInfo: AudioInfoEntity?
          _tmpAudioInfo = SeithiTypeConverter.stringToAudioInfo(_tmp_11)
          val _tmp_12: String?
          if (_stmt.isNull(_cursorIndexOfProgramInfo)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getText(_cursorIndexOfProgramInfo)
          }
          val _tmpProgramInfo: ProgramInfoEntity?
          _tmpProgramInfo = SeithiTypeConverter.stringToProgramInfo(_tmp_12)
          val _tmpContentOrigin: String?
          if (_stmt.isNull(_cursorIndexOfContentOrigin)) {
            _tmpContentOrigin = null
          } else {
            _tmpContentOrigin = _stmt.getText(_cursorIndexOfContentOrigin)
          }
          val _tmp_13: String?
          if (_stmt.isNull(_cursorIndexOfSeason)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_cursorIndexOfSeason)
          }
          val _tmpSeason: SeasonEntity?
          _tmpSeason = SeithiTypeConverter.stringToSeason(_tmp_13)
          val _tmpContentOriginId: String?
          if (_stmt.isNull(_cursorIndexOfContentOriginId)) {
            _tmpContentOriginId = null
          } else {
            _tmpContentOriginId = _stmt.getText(_cursorIndexOfContentOriginId)
          }
          val _tmpMediaType: String?
          if (_stmt.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null
          } else {
            _tmpMediaType = _stmt.getText(_cursorIndexOfMediaType)
          }
          val _tmpScheduleDate: String?
          if (_stmt.isNull(_cursorIndexOfScheduleDate)) {
            _tmpScheduleDate = null
          } else {
            _tmpScheduleDate = _stmt.getText(_cursorIndexOfScheduleDate)
          }
          val _tmp_14: Int?
          if (_stmt.isNull(_cursorIndexOfNoAd)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(_cursorIndexOfNoAd).toInt()
          }
          // Any non-zero stored value reads as true, 0 reads as false and NULL reads as null.
          val _tmpNoAd: Boolean?
          _tmpNoAd = _tmp_14?.let { it != 0 }
          val _tmp_15: Int?
          if (_stmt.isNull(_cursorIndexOfPrgads)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_cursorIndexOfPrgads).toInt()
          }
          val _tmpPrgads: Boolean?
          _tmpPrgads = _tmp_15?.let { it != 0 }
          val _tmp_16: String?
          if (_stmt.isNull(_cursorIndexOfAuthorDetail)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getText(_cursorIndexOfAuthorDetail)
          }
          val _tmpAuthorDetail: AuthorDetailEntity?
          _tmpAuthorDetail = SeithiTypeConverter.stringToAuthorDetails(_tmp_16)
          val _tmpFieldHideTimestamp: String?
          if (_stmt.isNull(_cursorIndexOfFieldHideTimestamp)) {
            _tmpFieldHideTimestamp = null
          } else {
            _tmpFieldHideTimestamp = _stmt.getText(_cursorIndexOfFieldHideTimestamp)
          }
          val _tmpRelatedStoryType: Int?
          if (_stmt.isNull(_cursorIndexOfRelatedStoryType)) {
            _tmpRelatedStoryType = null
          } else {
            _tmpRelatedStoryType = _stmt.getLong(_cursorIndexOfRelatedStoryType).toInt()
          }
          val _tmpEnglishCategory: String?
          if (_stmt.isNull(_cursorIndexOfEnglishCategory)) {
            _tmpEnglishCategory = null
          } else {
            _tmpEnglishCategory = _stmt.getText(_cursorIndexOfEnglishCategory)
          }
          val _tmpFieldSubhead: String?
          if (_stmt.isNull(_cursorIndexOfFieldSubhead)) {
            _tmpFieldSubhead = null
          } else {
            _tmpFieldSubhead = _stmt.getText(_cursorIndexOfFieldSubhead)
          }
          val _tmpFieldShortTitle: String?
          if (_stmt.isNull(_cursorIndexOfFieldShortTitle)) {
            _tmpFieldShortTitle = null
          } else {
            _tmpFieldShortTitle = _stmt.getText(_cursorIndexOfFieldShortTitle)
          }
          val _tmpFieldBrief: String?
          if (_stmt.isNull(_cursorIndexOfFieldBrief)) {
            _tmpFieldBrief = null
          } else {
            _tmpFieldBrief = _stmt.getText(_cursorIndexOfFieldBrief)
          }
          val _tmpReadingTime: String?
          if (_stmt.isNull(_cursorIndexOfReadingTime)) {
            _tmpReadingTime = null
          } else {
            _tmpReadingTime = _stmt.getText(_cursorIndexOfReadingTime)
          }
          // The constructor arguments are passed by position, so this list must follow the order
          // of StoryEntity's constructor parameters exactly.
          val _tmpStory: StoryEntity
          _tmpStory =
              StoryEntity(_tmpId, _tmpCategory, _tmpTitle, _tmpName, _tmpAudioUrl, _tmpDurationSec,
              _tmpEmbedUrl, _tmpEpisode, _tmpImageUri, _tmpBrief, _tmpPoemVerses, _tmpPublishDate,
              _tmpLastUpdated, _tmpImageUrl, _tmpUrl, _tmpTldr, _tmpSource, _tmpSponsorText,
              _tmpSponsors, _tmpAuthorIds, _tmpCategoryIds, _tmpTopicIds, _tmpContent, _tmpFlag,
              _tmpLiveBlogSource, _tmpHeroVideo, _tmpHeroGallery, _tmpHeroImage, _tmpHeroCaption,
              _tmpMobileWidgetIds, _tmpNid, _tmpTid, _tmpUuid, _tmpDescription, _tmpType,
              _tmpComponent, _tmpStringPublishDate, _tmpDuration, _tmpProgramme, _tmpLandingPage,
              _tmpVideoProgramTitle, _tmpRadioStation, _tmpAudioInfo, _tmpProgramInfo,
              _tmpContentOrigin, _tmpSeason, _tmpContentOriginId, _tmpMediaType, _tmpScheduleDate,
              _tmpNoAd, _tmpPrgads, _tmpAuthorDetail, _tmpFieldHideTimestamp, _tmpRelatedStoryType,
              _tmpEnglishCategory, _tmpFieldSubhead, _tmpFieldShortTitle, _tmpFieldBrief,
              _tmpReadingTime)
          // Each relation list is found by reading the id again. getValue throws when a key is
          // absent, but the first pass put this row's id into every story-keyed map, so these
          // lookups succeed.
          val _tmpCategoriesCollection: ArrayList<CategoryEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_cursorIndexOfId)
          // The list taken here is the same object the category helper filled.
          _tmpCategoriesCollection = _collectionCategories.getValue(_tmpKey_1)
          val _tmpTopicsCollection: ArrayList<TopicEntity>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_cursorIndexOfId)
          _tmpTopicsCollection = _collectionTopics.getValue(_tmpKey_2)
          val _tmpAuthorsCollection: ArrayList<AuthorWithDetails>
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_cursorIndexOfId)
          _tmpAuthorsCollection = _collectionAuthors.getValue(_tmpKey_3)
          // When live_blog_source is NULL, no key was registered. An empty list is therefore
          // created here instead of calling getValue, which would throw.
          val _tmpLiveEventsCollection: ArrayList<LiveEventEntity>
          val _tmpKey_4: String?
          if (_stmt.isNull(_cursorIndexOfLiveBlogSource)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getText(_cursorIndexOfLiveBlogSource)
          }
          // When the source is present, the first pass registered it, so getValue finds the list
          // even if no live event matched it.
          _tmpLiveEventsCollection = if (_tmpKey_4 != null) _collectionLiveEvents.getValue(_tmpKey_4) else
              ArrayList<LiveEventEntity>()
          val _tmpCiaWidgetsCollection: ArrayList<CiaWidgetWithDetails>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_cursorIndexOfId)
          _tmpCiaWidgetsCollection = _collectionCiaWidgets.getValue(_tmpKey_5)
          val _tmpOutBrainsCollection: ArrayList<OutBrainEntity>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_cursorIndexOfId)
          _tmpOutBrainsCollection = _collectionOutBrains.getValue(_tmpKey_6)
          // The assembled result holds the same ArrayList objects the fetch helpers filled, not
          // copies of them.
          _result =
              StoryWithDetailsEntity(_tmpStory, _tmpCategoriesCollection, _tmpTopicsCollection,
              _tmpAuthorsCollection, _tmpLiveEventsCollection, _tmpCiaWidgetsCollection,
              _tmpOutBrainsCollection)
        } else {
          // When no row matches the id, the result is null, and the flow emits null as is.
          _result = null
        }
        // The value returned here is what createFlow emits for this run of the query.
        return@createFlow _result
      } finally {
        // Closing in finally releases the statement on every run, including runs that end in an
        // exception.
        _stmt.close()
      }
    }
  }

  /**
   * One-shot version of getFullStoryFlow. It follows the same reading steps, runs once in a
   * read-only transaction, and returns the story or null, with no change tracking.
   */
  public override suspend fun getFullStory(id: String): StoryWithDetailsEntity? {
    // Same SQL text as the flow version, bound with a single id.
    val _sql: String = "\n        SELECT * FROM story\n        WHERE id = ?\n        "
    // The flags mean read-only and inside a transaction, so the story query and every relation
    // query, the nested ones included, see one consistent state of the database.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally closes the statement even if a fetch helper throws partway through.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audio_url")
        val _cursorIndexOfDurationSec: Int = getColumnIndexOrThrow(_stmt, "duration_sec")
        val _cursorIndexOfEmbedUrl: Int = getColumnIndexOrThrow(_stmt, "embed_url")
        val _cursorIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _cursorIndexOfImageUri: Int = getColumnIndexOrThrow(_stmt, "image_uri")
        val _cursorIndexOfBrief: Int = getColumnIndexOrThrow(_stmt, "brief")
        val _cursorIndexOfPoemVerses: Int = getColumnIndexOrThrow(_stmt, "poem_verses")
        val _cursorIndexOfPublishDate: Int = getColumnIndexOrThrow(_stmt, "publish_date")
        val _cursorIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _cursorIndexOfTldr: Int = getColumnIndexOrThrow(_stmt, "tldr")
        val _cursorIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _cursorIndexOfSponsorText: Int = getColumnIndexOrThrow(_stmt, "sponsor_text")
        val _cursorIndexOfSponsors: Int = getColumnIndexOrThrow(_stmt, "sponsors")
        val _cursorIndexOfAuthorIds: Int = getColumnIndexOrThrow(_stmt, "author_ids")
        val _cursorIndexOfCategoryIds: Int = getColumnIndexOrThrow(_stmt, "category_ids")
        val _cursorIndexOfTopicIds: Int = getColumnIndexOrThrow(_stmt, "topic_ids")
        val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _cursorIndexOfFlag: Int = getColumnIndexOrThrow(_stmt, "flag")
        val _cursorIndexOfLiveBlogSource: Int = getColumnIndexOrThrow(_stmt, "live_blog_source")
        val _cursorIndexOfHeroVideo: Int = getColumnIndexOrThrow(_stmt, "hero_video")
        val _cursorIndexOfHeroGallery: Int = getColumnIndexOrThrow(_stmt, "hero_gallery")
        val _cursorIndexOfHeroImage: Int = getColumnIndexOrThrow(_stmt, "hero_image")
        val _cursorIndexOfHeroCaption: Int = getColumnIndexOrThrow(_stmt, "hero_caption")
        val _cursorIndexOfMobileWidgetIds: Int = getColumnIndexOrThrow(_stmt, "mobile_widget_ids")
        val _cursorIndexOfNid: Int = getColumnIndexOrThrow(_stmt, "nid")
        val _cursorIndexOfTid: Int = getColumnIndexOrThrow(_stmt, "tid")
        val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _cursorIndexOfComponent: Int = getColumnIndexOrThrow(_stmt, "component")
        val _cursorIndexOfStringPublishDate: Int = getColumnIndexOrThrow(_stmt, "string_publish_date")
        val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _cursorIndexOfProgramme: Int = getColumnIndexOrThrow(_stmt, "programme")
        val _cursorIndexOfLandingPage: Int = getColumnIndexOrThrow(_stmt, "landing_page")
        val _cursorIndexOfVideoProgramTitle: Int = getColumnIndexOrThrow(_stmt, "video_program_title")
        val _cursorIndexOfRadioStation: Int = getColumnIndexOrThrow(_stmt, "radio_station")
        val _cursorIndexOfAudioInfo: Int = getColumnIndexOrThrow(_stmt, "audio_info")
        val _cursorIndexOfProgramInfo: Int = getColumnIndexOrThrow(_stmt, "program_info")
        val _cursorIndexOfContentOrigin: Int = getColumnIndexOrThrow(_stmt, "content_origin")
        val _cursorIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _cursorIndexOfContentOriginId: Int = getColumnIndexOrThrow(_stmt, "content_origin_id")
        val _cursorIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "media_type")
        val _cursorIndexOfScheduleDate: Int = getColumnIndexOrThrow(_stmt, "schedule_date")
        val _cursorIndexOfNoAd: Int = getColumnIndexOrThrow(_stmt, "no_ad")
        val _cursorIndexOfPrgads: Int = getColumnIndexOrThrow(_stmt, "prgads")
        val _cursorIndexOfAuthorDetail: Int = getColumnIndexOrThrow(_stmt, "author_detail")
        val _cursorIndexOfFieldHideTimestamp: Int = getColumnIndexOrThrow(_stmt, "field_hide_timestamp")
        val _cursorIndexOfRelatedStoryType: Int = getColumnIndexOrThrow(_stmt, "related_story_type")
        val _cursorIndexOfEnglishCategory: Int = getColumnIndexOrThrow(_stmt, "english_category")
        val _cursorIndexOfFieldSubhead: Int = getColumnIndexOrThrow(_stmt, "field_subhead")
        val _cursorIndexOfFieldShortTitle: Int = getColumnIndexOrThrow(_stmt, "field_short_title")
        val _cursorIndexOfFieldBrief: Int = getColumnIndexOrThrow(_stmt, "field_brief")
        val _cursorIndexOfReadingTime: Int = getColumnIndexOrThrow(_stmt, "reading_time")
        // These maps are local to one call. Nothing is cached between calls, so every call queries
        // every relation again.
        val _collectionCategories: ArrayMap<String, ArrayList<CategoryEntity>> =
            ArrayMap()
        val _collectionTopics: ArrayMap<String, ArrayList<TopicEntity>> = ArrayMap()
        val _collectionAuthors: ArrayMap<String, ArrayList<AuthorWithDetails>> =
            ArrayMap()
        val _collectionLiveEvents: ArrayMap<String, ArrayList<LiveEventEntity>> =
            ArrayMap()
        val _collectionCiaWidgets: ArrayMap<String, ArrayList<CiaWidgetWithDetails>> =
            ArrayMap()
        val _collectionOutBrains: ArrayMap<String, ArrayList<OutBrainEntity>> =
            ArrayMap()
        // Key collection works as in the flow version: empty lists are registered for every
        // story-keyed relation, and for live events only when live_blog_source is not NULL.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_cursorIndexOfId)
          if (!_collectionCategories.containsKey(_key)) {
            _collectionCategories[_key] = ArrayList<CategoryEntity>()
          }
          if (!_collectionTopics.containsKey(_key)) {
            _collectionTopics[_key] = ArrayList<TopicEntity>()
          }
          if (!_collectionAuthors.containsKey(_key)) {
            _collectionAuthors[_key] = ArrayList<AuthorWithDetails>()
          }
          // A NULL live_blog_source adds no key, so the live event helper may receive an empty map
          // and return without a query.
          val _tmpKey: String?
          if (_stmt.isNull(_cursorIndexOfLiveBlogSource)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfLiveBlogSource)
          }
          if (_tmpKey != null) {
            if (!_collectionLiveEvents.containsKey(_tmpKey)) {
              _collectionLiveEvents[_tmpKey] = ArrayList<LiveEventEntity>()
            }
          }
          if (!_collectionCiaWidgets.containsKey(_key)) {
            _collectionCiaWidgets[_key] = ArrayList<CiaWidgetWithDetails>()
          }
          if (!_collectionOutBrains.containsKey(_key)) {
            _collectionOutBrains[_key] = ArrayList<OutBrainEntity>()
          }
        }
        // The rewind lets the same prepared statement be read a second time after the relation
        // queries have run on the connection.
        _stmt.reset()
        // The order of these six calls does not affect the result, because each call fills only
        // its own map.
        __fetchRelationshipcategoryAscomPririfenContentDbEntityCategoryEntity(_connection, _collectionCategories)
        __fetchRelationshiptopicAscomPririfenContentDbEntityTopicEntity(_connection, _collectionTopics)
        __fetchRelationshipauthorAscomPririfenContentDbEntityAuthorWithDetails(_connection, _collectionAuthors)
        __fetchRelationshipliveEventAscomPririfenContentDbEntityLiveEventEntity(_connection, _collectionLiveEvents)
        __fetchRelationshipciaWidgetAscomPririfenContentDbEntityCiaWidgetWithDetails(_connection, _collectionCiaWidgets)
        __fetchRelationshipoutBrainAscomPririfenContentDbEntityOutBrainEntity(_connection, _collectionOutBrains)
        // As in the flow version, the result comes from the first row only.
        val _result: StoryWithDetailsEntity?
        if (_stmt.step()) {
          // The story columns are read exactly as in getFullStoryFlow, each with its NULL check
          // and converter.
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpCategory: String?
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          }
          val _tmpName: String?
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName)
          }
          val _tmpAudioUrl: String?
          if (_stmt.isNull(_cursorIndexOfAudioUrl)) {
            _tmpAudioUrl = null
          } else {
            _tmpAudioUrl = _stmt.getText(_cursorIndexOfAudioUrl)
          }
          val _tmpDurationSec: String?
          if (_stmt.isNull(_cursorIndexOfDurationSec)) {
            _tmpDurationSec = null
          } else {
            _tmpDurationSec = _stmt.getText(_cursorIndexOfDurationSec)
          }
          val _tmpEmbedUrl: String?
          if (_stmt.isNull(_cursorIndexOfEmbedUrl)) {
            _tmpEmbedUrl = null
          } else {
            _tmpEmbedUrl = _stmt.getText(_cursorIndexOfEmbedUrl)
          }
          val _tmpEpisode: String?
          if (_stmt.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null
          } else {
            _tmpEpisode = _stmt.getText(_cursorIndexOfEpisode)
          }
          val _tmpImageUri: String?
          if (_stmt.isNull(_cursorIndexOfImageUri)) {
            _tmpImageUri = null
          } else {
            _tmpImageUri = _stmt.getText(_cursorIndexOfImageUri)
          }
          val _tmpBrief: String?
          if (_stmt.isNull(_cursorIndexOfBrief)) {
            _tmpBrief = null
          } else {
            _tmpBrief = _stmt.getText(_cursorIndexOfBrief)
          }
          val _tmpPoemVerses: String?
          if (_stmt.isNull(_cursorIndexOfPoemVerses)) {
            _tmpPoemVerses = null
          } else {
            _tmpPoemVerses = _stmt.getText(_cursorIndexOfPoemVerses)
          }
          val _tmp: Long?
          if (_stmt.isNull(_cursorIndexOfPublishDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfPublishDate)
          }
          val _tmpPublishDate: Instant?
          _tmpPublishDate =
              SeithiTypeConverter.longToInstant(_tmp)
          val _tmp_1: Long?
          if (_stmt.isNull(_cursorIndexOfLastUpdated)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfLastUpdated)
          }
          val _tmpLastUpdated: Instant?
          _tmpLastUpdated =
              SeithiTypeConverter.longToInstant(_tmp_1)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          }
          val _tmpTldr: String?
          if (_stmt.isNull(_cursorIndexOfTldr)) {
            _tmpTldr = null
          } else {
            _tmpTldr = _stmt.getText(_cursorIndexOfTldr)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_cursorIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_cursorIndexOfSource)
          }
          val _tmpSponsorText: String?
          if (_stmt.isNull(_cursorIndexOfSponsorText)) {
            _tmpSponsorText = null
          } else {
            _tmpSponsorText = _stmt.getText(_cursorIndexOfSponsorText)
          }
          val _tmpSponsors: String?
          if (_stmt.isNull(_cursorIndexOfSponsors)) {
            _tmpSponsors = null
          } else {
            _tmpSponsors = _stmt.getText(_cursorIndexOfSponsors)
          }
          val _tmp_2: String?
          if (_stmt.isNull(_cursorIndexOfAuthorIds)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfAuthorIds)
          }
          val _tmpAuthorIds: List<String>?
          _tmpAuthorIds = SeithiTypeConverter.stringToStringList(_tmp_2)
          val _tmp_3: String?
          if (_stmt.isNull(_cursorIndexOfCategoryIds)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfCategoryIds)
          }
          val _tmpCategoryIds: List<String>?
          _tmpCategoryIds = SeithiTypeConverter.stringToStringList(_tmp_3)
          val _tmp_4: String?
          if (_stmt.isNull(_cursorIndexOfTopicIds)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfTopicIds)
          }
          val _tmpTopicIds: List<String>?
          _tmpTopicIds = SeithiTypeConverter.stringToStringList(_tmp_4)
          val _tmpContent: String?
          if (_stmt.isNull(_cursorIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_cursorIndexOfContent)
          }
          val _tmpFlag: String?
          if (_stmt.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null
          } else {
            _tmpFlag = _stmt.getText(_cursorIndexOfFlag)
          }
          val _tmpLiveBlogSource: String?
          if (_stmt.isNull(_cursorIndexOfLiveBlogSource)) {
            _tmpLiveBlogSource = null
          } else {
            _tmpLiveBlogSource = _stmt.getText(_cursorIndexOfLiveBlogSource)
          }
          val _tmp_5: String?
          if (_stmt.isNull(_cursorIndexOfHeroVideo)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfHeroVideo)
          }
          val _tmpHeroVideo: HeroVideoEntity?
          _tmpHeroVideo = SeithiTypeConverter.stringToHeroVideoEntity(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_cursorIndexOfHeroGallery)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfHeroGallery)
          }
          val _tmpHeroGallery: HeroGalleryEntity?
          _tmpHeroGallery = SeithiTypeConverter.stringToHeroGalleryEntity(_tmp_6)
          val _tmp_7: String?
          if (_stmt.isNull(_cursorIndexOfHeroImage)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfHeroImage)
          }
          val _tmpHeroImage: HeroImageEntity?
          _tmpHeroImage = SeithiTypeConverter.stringToHeroImageEntity(_tmp_7)
          val _tmpHeroCaption: String?
          if (_stmt.isNull(_cursorIndexOfHeroCaption)) {
            _tmpHeroCaption = null
          } else {
            _tmpHeroCaption = _stmt.getText(_cursorIndexOfHeroCaption)
          }
          val _tmp_8: String?
          if (_stmt.isNull(_cursorIndexOfMobileWidgetIds)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfMobileWidgetIds)
          }
          val _tmpMobileWidgetIds: List<String>?
          _tmpMobileWidgetIds = SeithiTypeConverter.stringToStringList(_tmp_8)
          val _tmpNid: String?
          if (_stmt.isNull(_cursorIndexOfNid)) {
            _tmpNid = null
          } else {
            _tmpNid = _stmt.getText(_cursorIndexOfNid)
          }
          val _tmpTid: String?
          if (_stmt.isNull(_cursorIndexOfTid)) {
            _tmpTid = null
          } else {
            _tmpTid = _stmt.getText(_cursorIndexOfTid)
          }
          val _tmpUuid: String?
          if (_stmt.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null
          } else {
            _tmpUuid = _stmt.getText(_cursorIndexOfUuid)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
          }
          val _tmpType: String?
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType)
          }
          val _tmpComponent: String?
          if (_stmt.isNull(_cursorIndexOfComponent)) {
            _tmpComponent = null
          } else {
            _tmpComponent = _stmt.getText(_cursorIndexOfComponent)
          }
          val _tmpStringPublishDate: String?
          if (_stmt.isNull(_cursorIndexOfStringPublishDate)) {
            _tmpStringPublishDate = null
          } else {
            _tmpStringPublishDate = _stmt.getText(_cursorIndexOfStringPublishDate)
          }
          // The same Long-to-Int narrowing as elsewhere applies to duration here.
          val _tmpDuration: Int?
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_cursorIndexOfDuration).toInt()
          }
          val _tmp_9: String?
          if (_stmt.isNull(_cursorIndexOfProgramme)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfProgramme)
          }
          val _tmpProgramme: ProgrammeEntity?
          _tmpProgramme = SeithiTypeConverter.stringToProgrammeEntity(_tmp_9)
          val _tmpLandingPage: String?
          if (_stmt.isNull(_cursorIndexOfLandingPage)) {
            _tmpLandingPage = null
          } else {
            _tmpLandingPage = _stmt.getText(_cursorIndexOfLandingPage)
          }
          val _tmpVideoProgramTitle: String?
          if (_stmt.isNull(_cursorIndexOfVideoProgramTitle)) {
            _tmpVideoProgramTitle = null
          } else {
            _tmpVideoProgramTitle = _stmt.getText(_cursorIndexOfVideoProgramTitle)
          }
          val _tmp_10: String?
          if (_stmt.isNull(_cursorIndexOfRadioStation)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_cursorIndexOfRadioStation)
          }
          val _tmpRadioStation: List<String>?
          _tmpRadioStation = SeithiTypeConverter.stringToStringList(_tmp_10)
          val _tmp_11: String?
          if (_stmt.isNull(_cursorIndexOfAudioInfo)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_cursorIndexOfAudioInfo)
          }
          val _tmpAudioInfo: AudioInfoEntity?
          _tmpAudioInfo = SeithiTypeConverter.stringToAudioInfo(_tmp_11)
          val _tmp_12: String?
          if (_stmt.isNull(_cursorIndexOfProgramInfo)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getText(_cursorIndexOfProgramInfo)
          }
          val _tmpProgramInfo: ProgramInfoEntity?
          _tmpProgramInfo = SeithiTypeConverter.stringToProgramInfo(_tmp_12)
          val _tmpContentOrigin: String?
          if (_stmt.isNull(_cursorIndexOfContentOrigin)) {
            _tmpContentOrigin = null
          } else {
            _tmpContentOrigin = _stmt.getText(_cursorIndexOfContentOrigin)
          }
          val _tmp_13: String?
          if (_stmt.isNull(_cursorIndexOfSeason)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_cursorIndexOfSeason)
          }
          val _tmpSeason: SeasonEntity?
          _tmpSeason = SeithiTypeConverter.stringToSeason(_tmp_13)
          val _tmpContentOriginId: String?
          if (_stmt.isNull(_cursorIndexOfContentOriginId)) {
            _tmpContentOriginId = null
          } else {
            _tmpContentOriginId = _stmt.getText(_cursorIndexOfContentOriginId)
          }
          val _tmpMediaType: String?
          if (_stmt.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null
          } else {
            _tmpMediaType = _stmt.getText(_cursorIndexOfMediaType)
          }
          val _tmpScheduleDate: String?
          if (_stmt.isNull(_cursorIndexOfScheduleDate)) {
            _tmpScheduleDate = null
          } else {
            _tmpScheduleDate = _stmt.getText(_cursorIndexOfScheduleDate)
          }
          // no_ad is read as an integer and becomes a nullable Boolean through an Int step.
          val _tmp_14: Int?
          if (_stmt.isNull(_cursorIndexOfNoAd)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(_cursorIndexOfNoAd).toInt()
          }
          val _tmpNoAd: Boolean?
          _tmpNoAd = _tmp_14?.let { it != 0 }
          val _tmp_15: Int?
          if (_stmt.isNull(_cursorIndexOfPrgads)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_cursorIndexOfPrgads).toInt()
          }
          val _tmpPrgads: Boolean?
          _tmpPrgads = _tmp_15?.let { it != 0 }
          val _tmp_16: String?
          if (_stmt.isNull(_cursorIndexOfAuthorDetail)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getText(_cursorIndexOfAuthorDetail)
          }
          val _tmpAuthorDetail: AuthorDetailEntity?
          _tmpAuthorDetail = SeithiTypeConverter.stringToAuthorDetails(_tmp_16)
          val _tmpFieldHideTimestamp: String?
          if (_stmt.isNull(_cursorIndexOfFieldHideTimestamp)) {
            _tmpFieldHideTimestamp = null
          } else {
            _tmpFieldHideTimestamp = _stmt.getText(_cursorIndexOfFieldHideTimestamp)
          }
          val _tmpRelatedStoryType: Int?
          if (_stmt.isNull(_cursorIndexOfRelatedStoryType)) {
            _tmpRelatedStoryType = null
          } else {
            _tmpRelatedStoryType = _stmt.getLong(_cursorIndexOfRelatedStoryType).toInt()
          }
          val _tmpEnglishCategory: String?
          if (_stmt.isNull(_cursorIndexOfEnglishCategory)) {
            _tmpEnglishCategory = null
          } else {
            _tmpEnglishCategory = _stmt.getText(_cursorIndexOfEnglishCategory)
          }
          val _tmpFieldSubhead: String?
          if (_stmt.isNull(_cursorIndexOfFieldSubhead)) {
            _tmpFieldSubhead = null
          } else {
            _tmpFieldSubhead = _stmt.getText(_cursorIndexOfFieldSubhead)
          }
          val _tmpFieldShortTitle: String?
          if (_stmt.isNull(_cursorIndexOfFieldShortTitle)) {
            _tmpFieldShortTitle = null
          } else {
            _tmpFieldShortTitle = _stmt.getText(_cursorIndexOfFieldShortTitle)
          }
          val _tmpFieldBrief: String?
          if (_stmt.isNull(_cursorIndexOfFieldBrief)) {
            _tmpFieldBrief = null
          } else {
            _tmpFieldBrief = _stmt.getText(_cursorIndexOfFieldBrief)
          }
          val _tmpReadingTime: String?
          if (_stmt.isNull(_cursorIndexOfReadingTime)) {
            _tmpReadingTime = null
          } else {
            _tmpReadingTime = _stmt.getText(_cursorIndexOfReadingTime)
          }
          // Same positional construction as in the flow version; both must change when
          // StoryEntity's constructor does.
          val _tmpStory: StoryEntity
          _tmpStory =
              StoryEntity(_tmpId, _tmpCategory, _tmpTitle, _tmpName, _tmpAudioUrl, _tmpDurationSec,
              _tmpEmbedUrl, _tmpEpisode, _tmpImageUri, _tmpBrief, _tmpPoemVerses, _tmpPublishDate,
              _tmpLastUpdated, _tmpImageUrl, _tmpUrl, _tmpTldr, _tmpSource, _tmpSponsorText,
              _tmpSponsors, _tmpAuthorIds, _tmpCategoryIds, _tmpTopicIds, _tmpContent, _tmpFlag,
              _tmpLiveBlogSource, _tmpHeroVideo, _tmpHeroGallery, _tmpHeroImage, _tmpHeroCaption,
              _tmpMobileWidgetIds, _tmpNid, _tmpTid, _tmpUuid, _tmpDescription, _tmpType,
              _tmpComponent, _tmpStringPublishDate, _tmpDuration, _tmpProgramme, _tmpLandingPage,
              _tmpVideoProgramTitle, _tmpRadioStation, _tmpAudioInfo, _tmpProgramInfo,
              _tmpContentOrigin, _tmpSeason, _tmpContentOriginId, _tmpMediaType, _tmpScheduleDate,
              _tmpNoAd, _tmpPrgads, _tmpAuthorDetail, _tmpFieldHideTimestamp, _tmpRelatedStoryType,
              _tmpEnglishCategory, _tmpFieldSubhead, _tmpFieldShortTitle, _tmpFieldBrief,
              _tmpReadingTime)
          val _tmpCategoriesCollection: ArrayList<CategoryEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_cursorIndexOfId)
          _tmpCategoriesCollection = _collectionCategories.getValue(_tmpKey_1)
          val _tmpTopicsCollection: ArrayList<TopicEntity>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_cursorIndexOfId)
          _tmpTopicsCollection = _collectionTopics.getValue(_tmpKey_2)
          val _tmpAuthorsCollection: ArrayList<AuthorWithDetails>
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_cursorIndexOfId)
          _tmpAuthorsCollection = _collectionAuthors.getValue(_tmpKey_3)
          val _tmpLiveEventsCollection: ArrayList<LiveEventEntity>
          val _tmpKey_4: String?
          if (_stmt.isNull(_cursorIndexOfLiveBlogSource)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getText(_cursorIndexOfLiveBlogSource)
          }
          // An empty list, not null, stands in for a story without a live_blog_source.
          _tmpLiveEventsCollection = if (_tmpKey_4 != null) _collectionLiveEvents.getValue(_tmpKey_4) else
              ArrayList<LiveEventEntity>()
          val _tmpCiaWidgetsCollection: ArrayList<CiaWidgetWithDetails>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_cursorIndexOfId)
          _tmpCiaWidgetsCollection = _collectionCiaWidgets.getValue(_tmpKey_5)
          val _tmpOutBrainsCollection: ArrayList<OutBrainEntity>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_cursorIndexOfId)
          _tmpOutBrainsCollection = _collectionOutBrains.getValue(_tmpKey_6)
          // The related lists are attached as fetched; none of them is sorted here.
          _result =
              StoryWithDetailsEntity(_tmpStory, _tmpCategoriesCollection, _tmpTopicsCollection,
              _tmpAuthorsCollection, _tmpLiveEventsCollection, _tmpCiaWidgetsCollection,
              _tmpOutBrainsCollection)
        } else {
          // Returns null when no story has the id, rather than throwing as getStory does.
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Closed in finally, so the statement is released whether the method returns a story,
        // returns null or throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns plain StoryEntity rows, without relations, for the given ids. Rows come back in
   * SQLite's order, not the order of ids, and an id with no story has no entry. A duplicated id
   * still matches its row only once.
   */
  public override suspend fun getStories(ids: List<String>): List<StoryEntity> {
    // The SQL is built per call because the number of ? marks depends on ids.size.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        SELECT * FROM story")
    _stringBuilder.append("\n")
    _stringBuilder.append("        WHERE id IN (")
    // Example: three ids give WHERE id IN (?,?,?) and are bound as parameters 1, 2 and 3. An empty
    // list gives IN (), which SQLite accepts and which matches no row, so the result is an empty
    // list.
    val _inputSize: Int = ids.size
    // appendPlaceholders writes comma-separated ? marks, one for each of the _inputSize
    // parameters.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    // The built text ends with a newline and spaces, which SQLite ignores.
    val _sql: String = _stringBuilder.toString()
    // The SQL text is built before the transaction starts, so only preparing, binding and stepping
    // happen on the connection.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameters are bound in list order, one per placeholder, starting at 1.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Columns are looked up by name once, before the loop, and the positions are reused for
        // every row.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audio_url")
        val _cursorIndexOfDurationSec: Int = getColumnIndexOrThrow(_stmt, "duration_sec")
        val _cursorIndexOfEmbedUrl: Int = getColumnIndexOrThrow(_stmt, "embed_url")
        val _cursorIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _cursorIndexOfImageUri: Int = getColumnIndexOrThrow(_stmt, "image_uri")
        val _cursorIndexOfBrief: Int = getColumnIndexOrThrow(_stmt, "brief")
        val _cursorIndexOfPoemVerses: Int = getColumnIndexOrThrow(_stmt, "poem_verses")
        val _cursorIndexOfPublishDate: Int = getColumnIndexOrThrow(_stmt, "publish_date")
        val _cursorIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _cursorIndexOfTldr: Int = getColumnIndexOrThrow(_stmt, "tldr")
        val _cursorIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _cursorIndexOfSponsorText: Int = getColumnIndexOrThrow(_stmt, "sponsor_text")
        val _cursorIndexOfSponsors: Int = getColumnIndexOrThrow(_stmt, "sponsors")
        val _cursorIndexOfAuthorIds: Int = getColumnIndexOrThrow(_stmt, "author_ids")
        val _cursorIndexOfCategoryIds: Int = getColumnIndexOrThrow(_stmt, "category_ids")
        val _cursorIndexOfTopicIds: Int = getColumnIndexOrThrow(_stmt, "topic_ids")
        val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _cursorIndexOfFlag: Int = getColumnIndexOrThrow(_stmt, "flag")
        val _cursorIndexOfLiveBlogSource: Int = getColumnIndexOrThrow(_stmt, "live_blog_source")
        val _cursorIndexOfHeroVideo: Int = getColumnIndexOrThrow(_stmt, "hero_video")
        val _cursorIndexOfHeroGallery: Int = getColumnIndexOrThrow(_stmt, "hero_gallery")
        val _cursorIndexOfHeroImage: Int = getColumnIndexOrThrow(_stmt, "hero_image")
        val _cursorIndexOfHeroCaption: Int = getColumnIndexOrThrow(_stmt, "hero_caption")
        val _cursorIndexOfMobileWidgetIds: Int = getColumnIndexOrThrow(_stmt, "mobile_widget_ids")
        val _cursorIndexOfNid: Int = getColumnIndexOrThrow(_stmt, "nid")
        val _cursorIndexOfTid: Int = getColumnIndexOrThrow(_stmt, "tid")
        val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _cursorIndexOfComponent: Int = getColumnIndexOrThrow(_stmt, "component")
        val _cursorIndexOfStringPublishDate: Int = getColumnIndexOrThrow(_stmt, "string_publish_date")
        val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _cursorIndexOfProgramme: Int = getColumnIndexOrThrow(_stmt, "programme")
        val _cursorIndexOfLandingPage: Int = getColumnIndexOrThrow(_stmt, "landing_page")
        val _cursorIndexOfVideoProgramTitle: Int = getColumnIndexOrThrow(_stmt, "video_program_title")
        val _cursorIndexOfRadioStation: Int = getColumnIndexOrThrow(_stmt, "radio_station")
        val _cursorIndexOfAudioInfo: Int = getColumnIndexOrThrow(_stmt, "audio_info")
        val _cursorIndexOfProgramInfo: Int = getColumnIndexOrThrow(_stmt, "program_info")
        val _cursorIndexOfContentOrigin: Int = getColumnIndexOrThrow(_stmt, "content_origin")
        val _cursorIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _cursorIndexOfContentOriginId: Int = getColumnIndexOrThrow(_stmt, "content_origin_id")
        val _cursorIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "media_type")
        val _cursorIndexOfScheduleDate: Int = getColumnIndexOrThrow(_stmt, "schedule_date")
        val _cursorIndexOfNoAd: Int = getColumnIndexOrThrow(_stmt, "no_ad")
        val _cursorIndexOfPrgads: Int = getColumnIndexOrThrow(_stmt, "prgads")
        val _cursorIndexOfAuthorDetail: Int = getColumnIndexOrThrow(_stmt, "author_detail")
        val _cursorIndexOfFieldHideTimestamp: Int = getColumnIndexOrThrow(_stmt, "field_hide_timestamp")
        val _cursorIndexOfRelatedStoryType: Int = getColumnIndexOrThrow(_stmt, "related_story_type")
        val _cursorIndexOfEnglishCategory: Int = getColumnIndexOrThrow(_stmt, "english_category")
        val _cursorIndexOfFieldSubhead: Int = getColumnIndexOrThrow(_stmt, "field_subhead")
        val _cursorIndexOfFieldShortTitle: Int = getColumnIndexOrThrow(_stmt, "field_short_title")
        val _cursorIndexOfFieldBrief: Int = getColumnIndexOrThrow(_stmt, "field_brief")
        val _cursorIndexOfReadingTime: Int = getColumnIndexOrThrow(_stmt, "reading_time")
        // Starts empty, so when no rows match the method returns an empty list rather than null.
        val _result: MutableList<StoryEntity> = ArrayList<StoryEntity>()
        // Builds one StoryEntity per returned row. Nothing here fetches categories, authors or any
        // other relation.
        while (_stmt.step()) {
          val _item_1: StoryEntity
          val _tmpId: String
          // The story id is read without a NULL check; every other story column is optional.
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpCategory: String?
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          }
          val _tmpName: String?
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName)
          }
          val _tmpAudioUrl: String?
          if (_stmt.isNull(_cursorIndexOfAudioUrl)) {
            _tmpAudioUrl = null
          } else {
            _tmpAudioUrl = _stmt.getText(_cursorIndexOfAudioUrl)
          }
          val _tmpDurationSec: String?
          if (_stmt.isNull(_cursorIndexOfDurationSec)) {
            _tmpDurationSec = null
          } else {
            _tmpDurationSec = _stmt.getText(_cursorIndexOfDurationSec)
          }
          val _tmpEmbedUrl: String?
          if (_stmt.isNull(_cursorIndexOfEmbedUrl)) {
            _tmpEmbedUrl = null
          } else {
            _tmpEmbedUrl = _stmt.getText(_cursorIndexOfEmbedUrl)
          }
          val _tmpEpisode: String?
          if (_stmt.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null
          } else {
            _tmpEpisode = _stmt.getText(_cursorIndexOfEpisode)
          }
          val _tmpImageUri: String?
          if (_stmt.isNull(_cursorIndexOfImageUri)) {
            _tmpImageUri = null
          } else {
            _tmpImageUri = _stmt.getText(_cursorIndexOfImageUri)
          }
          val _tmpBrief: String?
          if (_stmt.isNull(_cursorIndexOfBrief)) {
            _tmpBrief = null
          } else {
            _tmpBrief = _stmt.getText(_cursorIndexOfBrief)
          }
          val _tmpPoemVerses: String?
          if (_stmt.isNull(_cursorIndexOfPoemVerses)) {
            _tmpPoemVerses = null
          } else {
            _tmpPoemVerses = _stmt.getText(_cursorIndexOfPoemVerses)
          }
          // Both timestamp columns go through a Long read and longToInstant, as in the full-story
          // reads.
          val _tmp: Long?
          if (_stmt.isNull(_cursorIndexOfPublishDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfPublishDate)
          }
          val _tmpPublishDate: Instant?
          _tmpPublishDate =
              SeithiTypeConverter.longToInstant(_tmp)
          val _tmp_1: Long?
          if (_stmt.isNull(_cursorIndexOfLastUpdated)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfLastUpdated)
          }
          val _tmpLastUpdated: Instant?
          _tmpLastUpdated =
              SeithiTypeConverter.longToInstant(_tmp_1)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          }
          val _tmpTldr: String?
          if (_stmt.isNull(_cursorIndexOfTldr)) {
            _tmpTldr = null
          } else {
            _tmpTldr = _stmt.getText(_cursorIndexOfTldr)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_cursorIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_cursorIndexOfSource)
          }
          val _tmpSponsorText: String?
          if (_stmt.isNull(_cursorIndexOfSponsorText)) {
            _tmpSponsorText = null
          } else {
            _tmpSponsorText = _stmt.getText(_cursorIndexOfSponsorText)
          }
          val _tmpSponsors: String?
          if (_stmt.isNull(_cursorIndexOfSponsors)) {
            _tmpSponsors = null
          } else {
            _tmpSponsors = _stmt.getText(_cursorIndexOfSponsors)
          }
          // author_ids, category_ids and topic_ids come back as lists from the story row itself;
          // the related rows are not loaded.
          val _tmp_2: String?
          if (_stmt.isNull(_cursorIndexOfAuthorIds)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfAuthorIds)
          }
          val _tmpAuthorIds: List<String>?
          _tmpAuthorIds = SeithiTypeConverter.stringToStringList(_tmp_2)
          val _tmp_3: String?
          if (_stmt.isNull(_cursorIndexOfCategoryIds)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfCategoryIds)
          }
          val _tmpCategoryIds: List<String>?
          _tmpCategoryIds = SeithiTypeConverter.stringToStringList(_tmp_3)
          val _tmp_4: String?
          if (_stmt.isNull(_cursorIndexOfTopicIds)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfTopicIds)
          }
          val _tmpTopicIds: List<String>?
          _tmpTopicIds = SeithiTypeConverter.stringToStringList(_tmp_4)
          val _tmpContent: String?
          if (_stmt.isNull(_cursorIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_cursorIndexOfContent)
          }
          val _tmpFlag: String?
          if (_stmt.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null
          } else {
            _tmpFlag = _stmt.getText(_cursorIndexOfFlag)
          }
          val _tmpLiveBlogSource: String?
          if (_stmt.isNull(_cursorIndexOfLiveBlogSource)) {
            _tmpLiveBlogSource = null
          } else {
            _tmpLiveBlogSource = _stmt.getText(_cursorIndexOfLiveBlogSource)
          }
          val _tmp_5: String?
          if (_stmt.isNull(_cursorIndexOfHeroVideo)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfHeroVideo)
          }
          val _tmpHeroVideo: HeroVideoEntity?
          _tmpHeroVideo = SeithiTypeConverter.stringToHeroVideoEntity(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_cursorIndexOfHeroGallery)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfHeroGallery)
          }
          val _tmpHeroGallery: HeroGalleryEntity?
          _tmpHeroGallery = SeithiTypeConverter.stringToHeroGalleryEntity(_tmp_6)
          val _tmp_7: String?
          if (_stmt.isNull(_cursorIndexOfHeroImage)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfHeroImage)
          }
          val _tmpHeroImage: HeroImageEntity?
          _tmpHeroImage = SeithiTypeConverter.stringToHeroImageEntity(_tmp_7)
          val _tmpHeroCaption: String?
          if (_stmt.isNull(_cursorIndexOfHeroCaption)) {
            _tmpHeroCaption = null
          } else {
            _tmpHeroCaption = _stmt.getText(_cursorIndexOfHeroCaption)
          }
          val _tmp_8: String?
          if (_stmt.isNull(_cursorIndexOfMobileWidgetIds)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfMobileWidgetIds)
          }
          val _tmpMobileWidgetIds: List<String>?
          _tmpMobileWidgetIds = SeithiTypeConverter.stringToStringList(_tmp_8)
          val _tmpNid: String?
          if (_stmt.isNull(_cursorIndexOfNid)) {
            _tmpNid = null
          } else {
            _tmpNid = _stmt.getText(_cursorIndexOfNid)
          }
          val _tmpTid: String?
          if (_stmt.isNull(_cursorIndexOfTid)) {
            _tmpTid = null
          } else {
            _tmpTid = _stmt.getText(_cursorIndexOfTid)
          }
          val _tmpUuid: String?
          if (_stmt.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null
          } else {
            _tmpUuid = _stmt.getText(_cursorIndexOfUuid)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
          }
          val _tmpType: String?
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType)
          }
          val _tmpComponent: String?
          if (_stmt.isNull(_cursorIndexOfComponent)) {
            _tmpComponent = null
          } else {
            _tmpComponent = _stmt.getText(_cursorIndexOfComponent)
          }
          val _tmpStringPublishDate: String?
          if (_stmt.isNull(_cursorIndexOfStringPublishDate)) {
            _tmpStringPublishDate = null
          } else {
            _tmpStringPublishDate = _stmt.getText(_cursorIndexOfStringPublishDate)
          }
          // duration narrows from Long to Int here too.
          val _tmpDuration: Int?
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_cursorIndexOfDuration).toInt()
          }
          val _tmp_9: String?
          if (_stmt.isNull(_cursorIndexOfProgramme)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfProgramme)
          }
          val _tmpProgramme: ProgrammeEntity?
          _tmpProgramme = SeithiTypeConverter.stringToProgrammeEntity(_tmp_9)
          val _tmpLandingPage: String?
          if (_stmt.isNull(_cursorIndexOfLandingPage)) {
            _tmpLandingPage = null
          } else {
            _tmpLandingPage = _stmt.getText(_cursorIndexOfLandingPage)
          }
          val _tmpVideoProgramTitle: String?
          if (_stmt.isNull(_cursorIndexOfVideoProgramTitle)) {
            _tmpVideoProgramTitle = null
          } else {
            _tmpVideoProgramTitle = _stmt.getText(_cursorIndexOfVideoProgramTitle)
          }
          val _tmp_10: String?
          if (_stmt.isNull(_cursorIndexOfRadioStation)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_cursorIndexOfRadioStation)
          }
          val _tmpRadioStation: List<String>?
          _tmpRadioStation = SeithiTypeConverter.stringToStringList(_tmp_10)
          val _tmp_11: String?
          if (_stmt.isNull(_cursorIndexOfAudioInfo)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_cursorIndexOfAudioInfo)
          }
          val _tmpAudioInfo: AudioInfoEntity?
          _tmpAudioInfo = SeithiTypeConverter.stringToAudioInfo(_tmp_11)
          val _tmp_12: String?
          if (_stmt.isNull(_cursorIndexOfProgramInfo)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getText(_cursorIndexOfProgramInfo)
          }
          val _tmpProgramInfo: ProgramInfoEntity?
          _tmpProgramInfo = SeithiTypeConverter.stringToProgramInfo(_tmp_12)
          val _tmpContentOrigin: String?
          if (_stmt.isNull(_cursorIndexOfContentOrigin)) {
            _tmpContentOrigin = null
          } else {
            _tmpContentOrigin = _stmt.getText(_cursorIndexOfContentOrigin)
          }
          val _tmp_13: String?
          if (_stmt.isNull(_cursorIndexOfSeason)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_cursorIndexOfSeason)
          }
          val _tmpSeason: SeasonEntity?
          _tmpSeason = SeithiTypeConverter.stringToSeason(_tmp_13)
          val _tmpContentOriginId: String?
          if (_stmt.isNull(_cursorIndexOfContentOriginId)) {
            _tmpContentOriginId = null
          } else {
            _tmpContentOriginId = _stmt.getText(_cursorIndexOfContentOriginId)
          }
          val _tmpMediaType: String?
          if (_stmt.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null
          } else {
            _tmpMediaType = _stmt.getText(_cursorIndexOfMediaType)
          }
          val _tmpScheduleDate: String?
          if (_stmt.isNull(_cursorIndexOfScheduleDate)) {
            _tmpScheduleDate = null
          } else {
            _tmpScheduleDate = _stmt.getText(_cursorIndexOfScheduleDate)
          }
          // no_ad and prgads map NULL to null and any non-zero value to true.
          val _tmp_14: Int?
          if (_stmt.isNull(_cursorIndexOfNoAd)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(_cursorIndexOfNoAd).toInt()
          }
          val _tmpNoAd: Boolean?
          _tmpNoAd = _tmp_14?.let { it != 0 }
          val _tmp_15: Int?
          if (_stmt.isNull(_cursorIndexOfPrgads)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_cursorIndexOfPrgads).toInt()
          }
          val _tmpPrgads: Boolean?
          _tmpPrgads = _tmp_15?.let { it != 0 }
          val _tmp_16: String?
          if (_stmt.isNull(_cursorIndexOfAuthorDetail)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getText(_cursorIndexOfAuthorDetail)
          }
          val _tmpAuthorDetail: AuthorDetailEntity?
          _tmpAuthorDetail = SeithiTypeConverter.stringToAuthorDetails(_tmp_16)
          val _tmpFieldHideTimestamp: String?
          if (_stmt.isNull(_cursorIndexOfFieldHideTimestamp)) {
            _tmpFieldHideTimestamp = null
          } else {
            _tmpFieldHideTimestamp = _stmt.getText(_cursorIndexOfFieldHideTimestamp)
          }
          val _tmpRelatedStoryType: Int?
          if (_stmt.isNull(_cursorIndexOfRelatedStoryType)) {
            _tmpRelatedStoryType = null
          } else {
            _tmpRelatedStoryType = _stmt.getLong(_cursorIndexOfRelatedStoryType).toInt()
          }
          val _tmpEnglishCategory: String?
          if (_stmt.isNull(_cursorIndexOfEnglishCategory)) {
            _tmpEnglishCategory = null
          } else {
            _tmpEnglishCategory = _stmt.getText(_cursorIndexOfEnglishCategory)
          }
          val _tmpFieldSubhead: String?
          if (_stmt.isNull(_cursorIndexOfFieldSubhead)) {
            _tmpFieldSubhead = null
          } else {
            _tmpFieldSubhead = _stmt.getText(_cursorIndexOfFieldSubhead)
          }
          val _tmpFieldShortTitle: String?
          if (_stmt.isNull(_cursorIndexOfFieldShortTitle)) {
            _tmpFieldShortTitle = null
          } else {
            _tmpFieldShortTitle = _stmt.getText(_cursorIndexOfFieldShortTitle)
          }
          val _tmpFieldBrief: String?
          if (_stmt.isNull(_cursorIndexOfFieldBrief)) {
            _tmpFieldBrief = null
          } else {
            _tmpFieldBrief = _stmt.getText(_cursorIndexOfFieldBrief)
          }
          val _tmpReadingTime: String?
          if (_stmt.isNull(_cursorIndexOfReadingTime)) {
            _tmpReadingTime = null
          } else {
            _tmpReadingTime = _stmt.getText(_cursorIndexOfReadingTime)
          }
          // Same constructor argument order as the full-story reads. All reading blocks in this
          // class must be kept in step with StoryEntity.
          _item_1 = StoryEntity(_tmpId, _tmpCategory, _tmpTitle, _tmpName, _tmpAudioUrl,
              _tmpDurationSec, _tmpEmbedUrl, _tmpEpisode, _tmpImageUri, _tmpBrief, _tmpPoemVerses,
              _tmpPublishDate, _tmpLastUpdated, _tmpImageUrl, _tmpUrl, _tmpTldr, _tmpSource,
              _tmpSponsorText, _tmpSponsors, _tmpAuthorIds, _tmpCategoryIds, _tmpTopicIds,
              _tmpContent, _tmpFlag, _tmpLiveBlogSource, _tmpHeroVideo, _tmpHeroGallery,
              _tmpHeroImage, _tmpHeroCaption, _tmpMobileWidgetIds, _tmpNid, _tmpTid, _tmpUuid,
              _tmpDescription, _tmpType, _tmpComponent, _tmpStringPublishDate, _tmpDuration,
              _tmpProgramme, _tmpLandingPage, _tmpVideoProgramTitle, _tmpRadioStation, _tmpAudioInfo,
              _tmpProgramInfo, _tmpContentOrigin, _tmpSeason, _tmpContentOriginId, _tmpMediaType,
              _tmpScheduleDate, _tmpNoAd, _tmpPrgads, _tmpAuthorDetail, _tmpFieldHideTimestamp,
              _tmpRelatedStoryType, _tmpEnglishCategory, _tmpFieldSubhead, _tmpFieldShortTitle,
              _tmpFieldBrief, _tmpReadingTime)
          // Rows are appended in the order step returns them.
          _result.add(_item_1)
        }
        // The list is returned after every row has been read; the finally then closes the
        // statement.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a single StoryEntity without relations. When no story has the id, it throws
   * IllegalStateException through error(), so callers must ask only for ids known to exist.
   */
  public override suspend fun getStory(id: String): StoryEntity {
    // Same single-parameter lookup as the full-story reads. The missing space in id =? makes no
    // difference to SQLite.
    val _sql: String = "\n        SELECT * FROM story\n        WHERE id =?\n    "
    // Runs read-only inside a transaction, like the other reads.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audio_url")
        val _cursorIndexOfDurationSec: Int = getColumnIndexOrThrow(_stmt, "duration_sec")
        val _cursorIndexOfEmbedUrl: Int = getColumnIndexOrThrow(_stmt, "embed_url")
        val _cursorIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _cursorIndexOfImageUri: Int = getColumnIndexOrThrow(_stmt, "image_uri")
        val _cursorIndexOfBrief: Int = getColumnIndexOrThrow(_stmt, "brief")
        val _cursorIndexOfPoemVerses: Int = getColumnIndexOrThrow(_stmt, "poem_verses")
        val _cursorIndexOfPublishDate: Int = getColumnIndexOrThrow(_stmt, "publish_date")
        val _cursorIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _cursorIndexOfTldr: Int = getColumnIndexOrThrow(_stmt, "tldr")
        val _cursorIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _cursorIndexOfSponsorText: Int = getColumnIndexOrThrow(_stmt, "sponsor_text")
        val _cursorIndexOfSponsors: Int = getColumnIndexOrThrow(_stmt, "sponsors")
        val _cursorIndexOfAuthorIds: Int = getColumnIndexOrThrow(_stmt, "author_ids")
        val _cursorIndexOfCategoryIds: Int = getColumnIndexOrThrow(_stmt, "category_ids")
        val _cursorIndexOfTopicIds: Int = getColumnIndexOrThrow(_stmt, "topic_ids")
        val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _cursorIndexOfFlag: Int = getColumnIndexOrThrow(_stmt, "flag")
        val _cursorIndexOfLiveBlogSource: Int = getColumnIndexOrThrow(_stmt, "live_blog_source")
        val _cursorIndexOfHeroVideo: Int = getColumnIndexOrThrow(_stmt, "hero_video")
        val _cursorIndexOfHeroGallery: Int = getColumnIndexOrThrow(_stmt, "hero_gallery")
        val _cursorIndexOfHeroImage: Int = getColumnIndexOrThrow(_stmt, "hero_image")
        val _cursorIndexOfHeroCaption: Int = getColumnIndexOrThrow(_stmt, "hero_caption")
        val _cursorIndexOfMobileWidgetIds: Int = getColumnIndexOrThrow(_stmt, "mobile_widget_ids")
        val _cursorIndexOfNid: Int = getColumnIndexOrThrow(_stmt, "nid")
        val _cursorIndexOfTid: Int = getColumnIndexOrThrow(_stmt, "tid")
        val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _cursorIndexOfComponent: Int = getColumnIndexOrThrow(_stmt, "component")
        val _cursorIndexOfStringPublishDate: Int = getColumnIndexOrThrow(_stmt, "string_publish_date")
        val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _cursorIndexOfProgramme: Int = getColumnIndexOrThrow(_stmt, "programme")
        val _cursorIndexOfLandingPage: Int = getColumnIndexOrThrow(_stmt, "landing_page")
        val _cursorIndexOfVideoProgramTitle: Int = getColumnIndexOrThrow(_stmt, "video_program_title")
        val _cursorIndexOfRadioStation: Int = getColumnIndexOrThrow(_stmt, "radio_station")
        val _cursorIndexOfAudioInfo: Int = getColumnIndexOrThrow(_stmt, "audio_info")
        val _cursorIndexOfProgramInfo: Int = getColumnIndexOrThrow(_stmt, "program_info")
        val _cursorIndexOfContentOrigin: Int = getColumnIndexOrThrow(_stmt, "content_origin")
        val _cursorIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _cursorIndexOfContentOriginId: Int = getColumnIndexOrThrow(_stmt, "content_origin_id")
        val _cursorIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "media_type")
        val _cursorIndexOfScheduleDate: Int = getColumnIndexOrThrow(_stmt, "schedule_date")
        val _cursorIndexOfNoAd: Int = getColumnIndexOrThrow(_stmt, "no_ad")
        val _cursorIndexOfPrgads: Int = getColumnIndexOrThrow(_stmt, "prgads")
        val _cursorIndexOfAuthorDetail: Int = getColumnIndexOrThrow(_stmt, "author_detail")
        val _cursorIndexOfFieldHideTimestamp: Int = getColumnIndexOrThrow(_stmt, "field_hide_timestamp")
        val _cursorIndexOfRelatedStoryType: Int = getColumnIndexOrThrow(_stmt, "related_story_type")
        val _cursorIndexOfEnglishCategory: Int = getColumnIndexOrThrow(_stmt, "english_category")
        val _cursorIndexOfFieldSubhead: Int = getColumnIndexOrThrow(_stmt, "field_subhead")
        val _cursorIndexOfFieldShortTitle: Int = getColumnIndexOrThrow(_stmt, "field_short_title")
        val _cursorIndexOfFieldBrief: Int = getColumnIndexOrThrow(_stmt, "field_brief")
        val _cursorIndexOfReadingTime: Int = getColumnIndexOrThrow(_stmt, "reading_time")
        // _result is a non-null StoryEntity, so an empty result cannot return null and has to
        // throw.
        val _result: StoryEntity
        // Only the first row is read.
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpCategory: String?
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          }
          val _tmpName: String?
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName)
          }
          val _tmpAudioUrl: String?
          if (_stmt.isNull(_cursorIndexOfAudioUrl)) {
            _tmpAudioUrl = null
          } else {
            _tmpAudioUrl = _stmt.getText(_cursorIndexOfAudioUrl)
          }
          val _tmpDurationSec: String?
          if (_stmt.isNull(_cursorIndexOfDurationSec)) {
            _tmpDurationSec = null
          } else {
            _tmpDurationSec = _stmt.getText(_cursorIndexOfDurationSec)
          }
          val _tmpEmbedUrl: String?
          if (_stmt.isNull(_cursorIndexOfEmbedUrl)) {
            _tmpEmbedUrl = null
          } else {
            _tmpEmbedUrl = _stmt.getText(_cursorIndexOfEmbedUrl)
          }
          val _tmpEpisode: String?
          if (_stmt.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null
          } else {
            _tmpEpisode = _stmt.getText(_cursorIndexOfEpisode)
          }
          val _tmpImageUri: String?
          if (_stmt.isNull(_cursorIndexOfImageUri)) {
            _tmpImageUri = null
          } else {
            _tmpImageUri = _stmt.getText(_cursorIndexOfImageUri)
          }
          val _tmpBrief: String?
          if (_stmt.isNull(_cursorIndexOfBrief)) {
            _tmpBrief = null
          } else {
            _tmpBrief = _stmt.getText(_cursorIndexOfBrief)
          }
          val _tmpPoemVerses: String?
          if (_stmt.isNull(_cursorIndexOfPoemVerses)) {
            _tmpPoemVerses = null
          } else {
            _tmpPoemVerses = _stmt.getText(_cursorIndexOfPoemVerses)
          }
          val _tmp: Long?
          if (_stmt.isNull(_cursorIndexOfPublishDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfPublishDate)
          }
          val _tmpPublishDate: Instant?
          _tmpPublishDate =
              SeithiTypeConverter.longToInstant(_tmp)
          val _tmp_1: Long?
          if (_stmt.isNull(_cursorIndexOfLastUpdated)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfLastUpdated)
          }
          val _tmpLastUpdated: Instant?
          _tmpLastUpdated =
              SeithiTypeConverter.longToInstant(_tmp_1)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          }
          val _tmpTldr: String?
          if (_stmt.isNull(_cursorIndexOfTldr)) {
            _tmpTldr = null
          } else {
            _tmpTldr = _stmt.getText(_cursorIndexOfTldr)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_cursorIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_cursorIndexOfSource)
          }
          val _tmpSponsorText: String?
          if (_stmt.isNull(_cursorIndexOfSponsorText)) {
            _tmpSponsorText = null
          } else {
            _tmpSponsorText = _stmt.getText(_cursorIndexOfSponsorText)
          }
          val _tmpSponsors: String?
          if (_stmt.isNull(_cursorIndexOfSponsors)) {
            _tmpSponsors = null
          } else {
            _tmpSponsors = _stmt.getText(_cursorIndexOfSponsors)
          }
          // The id lists are decoded with stringToStringList, as in the other reads.
          val _tmp_2: String?
          if (_stmt.isNull(_cursorIndexOfAuthorIds)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfAuthorIds)
          }
          val _tmpAuthorIds: List<String>?
          _tmpAuthorIds = SeithiTypeConverter.stringToStringList(_tmp_2)
          val _tmp_3: String?
          if (_stmt.isNull(_cursorIndexOfCategoryIds)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfCategoryIds)
          }
          val _tmpCategoryIds: List<String>?
          _tmpCategoryIds = SeithiTypeConverter.stringToStringList(_tmp_3)
          val _tmp_4: String?
          if (_stmt.isNull(_cursorIndexOfTopicIds)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfTopicIds)
          }
          val _tmpTopicIds: List<String>?
          _tmpTopicIds = SeithiTypeConverter.stringToStringList(_tmp_4)
          val _tmpContent: String?
          if (_stmt.isNull(_cursorIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_cursorIndexOfContent)
          }
          val _tmpFlag: String?
          if (_stmt.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null
          } else {
            _tmpFlag = _stmt.getText(_cursorIndexOfFlag)
          }
          val _tmpLiveBlogSource: String?
          if (_stmt.isNull(_cursorIndexOfLiveBlogSource)) {
            _tmpLiveBlogSource = null
          } else {
            _tmpLiveBlogSource = _stmt.getText(_cursorIndexOfLiveBlogSource)
          }
          val _tmp_5: String?
          if (_stmt.isNull(_cursorIndexOfHeroVideo)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfHeroVideo)
          }
          val _tmpHeroVideo: HeroVideoEntity?
          _tmpHeroVideo = SeithiTypeConverter.stringToHeroVideoEntity(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_cursorIndexOfHeroGallery)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfHeroGallery)
          }
          val _tmpHeroGallery: HeroGalleryEntity?
          _tmpHeroGallery = SeithiTypeConverter.stringToHeroGalleryEntity(_tmp_6)
          val _tmp_7: String?
          if (_stmt.isNull(_cursorIndexOfHeroImage)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfHeroImage)
          }
          val _tmpHeroImage: HeroImageEntity?
          _tmpHeroImage = SeithiTypeConverter.stringToHeroImageEntity(_tmp_7)
          val _tmpHeroCaption: String?
          if (_stmt.isNull(_cursorIndexOfHeroCaption)) {
            _tmpHeroCaption = null
          } else {
            _tmpHeroCaption = _stmt.getText(_cursorIndexOfHeroCaption)
          }
          val _tmp_8: String?
          if (_stmt.isNull(_cursorIndexOfMobileWidgetIds)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfMobileWidgetIds)
          }
          val _tmpMobileWidgetIds: List<String>?
          _tmpMobileWidgetIds = SeithiTypeConverter.stringToStringList(_tmp_8)
          val _tmpNid: String?
          if (_stmt.isNull(_cursorIndexOfNid)) {
            _tmpNid = null
          } else {
            _tmpNid = _stmt.getText(_cursorIndexOfNid)
          }
          val _tmpTid: String?
          if (_stmt.isNull(_cursorIndexOfTid)) {
            _tmpTid = null
          } else {
            _tmpTid = _stmt.getText(_cursorIndexOfTid)
          }
          val _tmpUuid: String?
          if (_stmt.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null
          } else {
            _tmpUuid = _stmt.getText(_cursorIndexOfUuid)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
          }
          val _tmpType: String?
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType)
          }
          val _tmpComponent: String?
          if (_stmt.isNull(_cursorIndexOfComponent)) {
            _tmpComponent = null
          } else {
            _tmpComponent = _stmt.getText(_cursorIndexOfComponent)
          }
          val _tmpStringPublishDate: String?
          if (_stmt.isNull(_cursorIndexOfStringPublishDate)) {
            _tmpStringPublishDate = null
          } else {
            _tmpStringPublishDate = _stmt.getText(_cursorIndexOfStringPublishDate)
          }
          val _tmpDuration: Int?
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_cursorIndexOfDuration).toInt()
          }
          val _tmp_9: String?
          if (_stmt.isNull(_cursorIndexOfProgramme)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfProgramme)
          }
          val _tmpProgramme: ProgrammeEntity?
          _tmpProgramme = SeithiTypeConverter.stringToProgrammeEntity(_tmp_9)
          val _tmpLandingPage: String?
          if (_stmt.isNull(_cursorIndexOfLandingPage)) {
            _tmpLandingPage = null
          } else {
            _tmpLandingPage = _stmt.getText(_cursorIndexOfLandingPage)
          }
          val _tmpVideoProgramTitle: String?
          if (_stmt.isNull(_cursorIndexOfVideoProgramTitle)) {
            _tmpVideoProgramTitle = null
          } else {
            _tmpVideoProgramTitle = _stmt.getText(_cursorIndexOfVideoProgramTitle)
          }
          val _tmp_10: String?
          if (_stmt.isNull(_cursorIndexOfRadioStation)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_cursorIndexOfRadioStation)
          }
          val _tmpRadioStation: List<String>?
          _tmpRadioStation = SeithiTypeConverter.stringToStringList(_tmp_10)
          val _tmp_11: String?
          if (_stmt.isNull(_cursorIndexOfAudioInfo)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_cursorIndexOfAudioInfo)
          }
          val _tmpAudioInfo: AudioInfoEntity?
          _tmpAudioInfo = SeithiTypeConverter.stringToAudioInfo(_tmp_11)
          val _tmp_12: String?
          if (_stmt.isNull(_cursorIndexOfProgramInfo)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getText(_cursorIndexOfProgramInfo)
          }
          val _tmpProgramInfo: ProgramInfoEntity?
          _tmpProgramInfo = SeithiTypeConverter.stringToProgramInfo(_tmp_12)
          val _tmpContentOrigin: String?
          if (_stmt.isNull(_cursorIndexOfContentOrigin)) {
            _tmpContentOrigin = null
          } else {
            _tmpContentOrigin = _stmt.getText(_cursorIndexOfContentOrigin)
          }
          val _tmp_13: String?
          if (_stmt.isNull(_cursorIndexOfSeason)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_cursorIndexOfSeason)
          }
          val _tmpSeason: SeasonEntity?
          _tmpSeason = SeithiTypeConverter.stringToSeason(_tmp_13)
          val _tmpContentOriginId: String?
          if (_stmt.isNull(_cursorIndexOfContentOriginId)) {
            _tmpContentOriginId = null
          } else {
            _tmpContentOriginId = _stmt.getText(_cursorIndexOfContentOriginId)
          }
          val _tmpMediaType: String?
          if (_stmt.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null
          } else {
            _tmpMediaType = _stmt.getText(_cursorIndexOfMediaType)
          }
          val _tmpScheduleDate: String?
          if (_stmt.isNull(_cursorIndexOfScheduleDate)) {
            _tmpScheduleDate = null
          } else {
            _tmpScheduleDate = _stmt.getText(_cursorIndexOfScheduleDate)
          }
          val _tmp_14: Int?
          if (_stmt.isNull(_cursorIndexOfNoAd)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(_cursorIndexOfNoAd).toInt()
          }
          val _tmpNoAd: Boolean?
          _tmpNoAd = _tmp_14?.let { it != 0 }
          val _tmp_15: Int?
          if (_stmt.isNull(_cursorIndexOfPrgads)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_cursorIndexOfPrgads).toInt()
          }
          val _tmpPrgads: Boolean?
          _tmpPrgads = _tmp_15?.let { it != 0 }
          val _tmp_16: String?
          if (_stmt.isNull(_cursorIndexOfAuthorDetail)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getText(_cursorIndexOfAuthorDetail)
          }
          val _tmpAuthorDetail: AuthorDetailEntity?
          _tmpAuthorDetail = SeithiTypeConverter.stringToAuthorDetails(_tmp_16)
          val _tmpFieldHideTimestamp: String?
          if (_stmt.isNull(_cursorIndexOfFieldHideTimestamp)) {
            _tmpFieldHideTimestamp = null
          } else {
            _tmpFieldHideTimestamp = _stmt.getText(_cursorIndexOfFieldHideTimestamp)
          }
          val _tmpRelatedStoryType: Int?
          if (_stmt.isNull(_cursorIndexOfRelatedStoryType)) {
            _tmpRelatedStoryType = null
          } else {
            _tmpRelatedStoryType = _stmt.getLong(_cursorIndexOfRelatedStoryType).toInt()
          }
          val _tmpEnglishCategory: String?
          if (_stmt.isNull(_cursorIndexOfEnglishCategory)) {
            _tmpEnglishCategory = null
          } else {
            _tmpEnglishCategory = _stmt.getText(_cursorIndexOfEnglishCategory)
          }
          val _tmpFieldSubhead: String?
          if (_stmt.isNull(_cursorIndexOfFieldSubhead)) {
            _tmpFieldSubhead = null
          } else {
            _tmpFieldSubhead = _stmt.getText(_cursorIndexOfFieldSubhead)
          }
          val _tmpFieldShortTitle: String?
          if (_stmt.isNull(_cursorIndexOfFieldShortTitle)) {
            _tmpFieldShortTitle = null
          } else {
            _tmpFieldShortTitle = _stmt.getText(_cursorIndexOfFieldShortTitle)
          }
          val _tmpFieldBrief: String?
          if (_stmt.isNull(_cursorIndexOfFieldBrief)) {
            _tmpFieldBrief = null
          } else {
            _tmpFieldBrief = _stmt.getText(_cursorIndexOfFieldBrief)
          }
          val _tmpReadingTime: String?
          if (_stmt.isNull(_cursorIndexOfReadingTime)) {
            _tmpReadingTime = null
          } else {
            _tmpReadingTime = _stmt.getText(_cursorIndexOfReadingTime)
          }
          // Same positional order as every other StoryEntity construction in this class.
          _result = StoryEntity(_tmpId, _tmpCategory, _tmpTitle, _tmpName, _tmpAudioUrl,
              _tmpDurationSec, _tmpEmbedUrl, _tmpEpisode, _tmpImageUri, _tmpBrief, _tmpPoemVerses,
              _tmpPublishDate, _tmpLastUpdated, _tmpImageUrl, _tmpUrl, _tmpTldr, _tmpSource,
              _tmpSponsorText, _tmpSponsors, _tmpAuthorIds, _tmpCategoryIds, _tmpTopicIds,
              _tmpContent, _tmpFlag, _tmpLiveBlogSource, _tmpHeroVideo, _tmpHeroGallery,
              _tmpHeroImage, _tmpHeroCaption, _tmpMobileWidgetIds, _tmpNid, _tmpTid, _tmpUuid,
              _tmpDescription, _tmpType, _tmpComponent, _tmpStringPublishDate, _tmpDuration,
              _tmpProgramme, _tmpLandingPage, _tmpVideoProgramTitle, _tmpRadioStation, _tmpAudioInfo,
              _tmpProgramInfo, _tmpContentOrigin, _tmpSeason, _tmpContentOriginId, _tmpMediaType,
              _tmpScheduleDate, _tmpNoAd, _tmpPrgads, _tmpAuthorDetail, _tmpFieldHideTimestamp,
              _tmpRelatedStoryType, _tmpEnglishCategory, _tmpFieldSubhead, _tmpFieldShortTitle,
              _tmpFieldBrief, _tmpReadingTime)
        } else {
          // error() throws IllegalStateException with this message; the finally still closes the
          // statement.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.pririfen.content.db.entity.StoryEntity>.")
        }
        // Reached only when a row was found.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every out_brain row in the table, in SQLite's order, whether or not any story links to
   * it.
   */
  public override suspend fun getOutBrains(): List<OutBrainEntity> {
    // The query has no parameters and no WHERE clause.
    val _sql: String = "\n        SELECT * FROM out_brain\n    "
    // Runs in a read-only transaction, like the other queries.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfSourceName: Int = getColumnIndexOrThrow(_stmt, "source_name")
        val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _cursorIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _cursorIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "is_paid")
        val _cursorIndexOfIsVideo: Int = getColumnIndexOrThrow(_stmt, "is_video")
        // An empty table gives an empty list.
        val _result: MutableList<OutBrainEntity> = ArrayList<OutBrainEntity>()
        // Builds one OutBrainEntity per row.
        while (_stmt.step()) {
          val _item: OutBrainEntity
          val _tmpTitle: String
          // The five text columns are read with getText and no NULL check, matching the non-null
          // binds in the out_brain insert adapter.
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          val _tmpSourceName: String
          _tmpSourceName = _stmt.getText(_cursorIndexOfSourceName)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          val _tmpIsPaid: Boolean
          val _tmp: Int
          // is_paid and is_video are read as integers; any non-zero value counts as true.
          _tmp = _stmt.getLong(_cursorIndexOfIsPaid).toInt()
          _tmpIsPaid = _tmp != 0
          val _tmpIsVideo: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfIsVideo).toInt()
          _tmpIsVideo = _tmp_1 != 0
          // Arguments follow the constructor order: title, source name, image url, author, url,
          // paid, video.
          _item = OutBrainEntity(_tmpTitle, _tmpSourceName, _tmpImageUrl, _tmpAuthor, _tmpUrl,
              _tmpIsPaid, _tmpIsVideo)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the out_brain rows and then the story links in one write transaction. If either insert
   * throws, the transaction is rolled back and neither list is stored. Both adapters use INSERT OR
   * REPLACE.
   */
  public override suspend fun insertOutBrains(outBrains: List<OutBrainEntity>,
      junctions: List<StoryOutBrainJunction>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOutBrainEntity.insert(_connection, outBrains)
    // The links are written after the rows they point at; each link carries its out_brain url.
    __insertAdapterOfStoryOutBrainJunction.insert(_connection, junctions)
  }

  /**
   * Stores related articles and their widget links in one transaction, articles first. An
   * exception in either insert rolls back both.
   */
  public override suspend fun insertRelatedArticles(relatedArticles: List<RelatedArticleEntity>,
      junctions: List<CiaWidgetRelatedArticleJunction>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRelatedArticleEntity.insert(_connection, relatedArticles)
    // Each link holds the article id in its id column, plus the widget id and an order value.
    __insertAdapterOfCiaWidgetRelatedArticleJunction.insert(_connection, junctions)
  }

  /**
   * Stores widgets and their story links in one transaction, widgets first.
   */
  public override suspend fun insertCiaWidgets(ciaWidgets: List<CiaWidgetEntity>,
      junctions: List<StoryCiaWidgetJunction>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCiaWidgetEntity.insert(_connection, ciaWidgets)
    // Each link carries mobile_widget_id, story_id and order.
    __insertAdapterOfStoryCiaWidgetJunction.insert(_connection, junctions)
  }

  /**
   * Three writes in one transaction: authors, then story-author links, then social accounts. An
   * exception in any of them rolls back all three.
   */
  public override suspend fun insertAuthors(
    authors: List<AuthorEntity>,
    junctions: List<StoryAuthorJunction>,
    socialAccounts: List<SocialAccountEntity>,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAuthorEntity.insert(_connection, authors)
    // Links are written after the authors, so both sides exist by the end of the transaction.
    __insertAdapterOfStoryAuthorJunction.insert(_connection, junctions)
    // Social accounts are written last; each one carries its author_id.
    __insertAdapterOfSocialAccountEntity.insert(_connection, socialAccounts)
  }

  /**
   * Stores categories and story-category links together, categories first, in one transaction.
   */
  public override suspend fun insertCategories(categories: List<CategoryEntity>,
      junctions: List<StoryCategoryJunction>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCategoryEntity.insert(_connection, categories)
    // Links are written after the categories they name.
    __insertAdapterOfStoryCategoryJunction.insert(_connection, junctions)
  }

  /**
   * Stores topics and story-topic links together, topics first, in one transaction.
   */
  public override suspend fun insertTopics(topics: List<TopicEntity>,
      junctions: List<StoryTopicJunction>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTopicEntity.insert(_connection, topics)
    // Links are written after the topics they name.
    __insertAdapterOfStoryTopicJunction.insert(_connection, junctions)
  }

  /**
   * Deletes out_brain rows whose url no story_out_brain link references; rows still linked from
   * any story stay. If the subquery ever yielded a NULL, NOT IN would match nothing and no row
   * would be deleted. The link adapter in this class binds only non-null text.
   */
  public override suspend fun clearObsoleteOutBrains() {
    // DISTINCT does not change the result of NOT IN; it only removes repeated urls from the
    // subquery.
    val _sql: String = "\n            DELETE FROM out_brain\n            WHERE url\n            NOT IN (\n            SELECT DISTINCT(out_brain_url)\n            FROM story_out_brain\n            )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes only this story's widget links, not the widgets themselves. clearObsoleteCiaWidgets
   * deletes widgets that no story links any more.
   */
  public override suspend fun clearCiaWidgetByStoryId(storyId: String) {
    // One parameter, the story id.
    val _sql: String = "\n        DELETE FROM story_cia_widget\n        WHERE story_id = ?\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, storyId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps a related article if component_related_article or widget_related_article still refers to
   * it. Only articles referenced by neither table are deleted.
   */
  public override suspend fun clearObsoleteRelatedArticles() {
    // widget_related_article stores the article id in its id column, so the second subquery
    // selects DISTINCT(id). The first subquery reads related_article_id from
    // component_related_article.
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

  /**
   * Deletes widgets that no story_cia_widget row links to any more.
   */
  public override suspend fun clearObsoleteCiaWidgets() {
    // The subquery reads mobile_widget_id, the junction column that holds the widget id.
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
   * Removes only this story's author links. The author rows stay until clearObsoleteAuthors runs.
   */
  public override suspend fun clearAuthorsByStoryId(storyId: String) {
    // One parameter, the story id.
    val _sql: String = "\n        DELETE FROM story_author\n        WHERE story_id = ?\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, storyId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes authors with no remaining story_author link. This statement does not touch
   * social_account rows.
   */
  public override suspend fun clearObsoleteAuthors() {
    // Compares author.id with the author_id values still present in story_author.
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
   * Removes only this story's category links. The categories stay until clearObsoleteCategories
   * runs.
   */
  public override suspend fun clearCategoriesByStoryId(storyId: String) {
    // One parameter, the story id.
    val _sql: String = "\n        DELETE FROM story_category\n        WHERE story_id = ?\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, storyId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes categories that no story_category row still names.
   */
  public override suspend fun clearObsoleteCategories() {
    // Reads category_id from the junction table.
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
   * Removes only this story's topic links. The topic rows stay until clearObsoleteTopics runs.
   */
  public override suspend fun clearTopicsByStoryId(storyId: String) {
    // One parameter, the story id.
    val _sql: String = "\n        DELETE FROM story_topic\n        WHERE story_id = ?\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, storyId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A topic survives if any story links to it or if topic_order lists it. Only topics absent from
   * both tables are deleted.
   */
  public override suspend fun clearObsoleteTopics() {
    // The two conditions are joined with AND, so a row is deleted only when both hold.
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
   * Deletes the widget_related_article links whose mobile_widget_id equals the argument. The
   * related_article rows stay until clearObsoleteRelatedArticles runs.
   */
  public override suspend fun clearRelatedArticleByMobileWidgetId(storyId: String) {
    // The single parameter is compared with mobile_widget_id.
    val _sql: String = "\n        DELETE FROM widget_related_article\n        WHERE mobile_widget_id = ?\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, storyId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes only this story's out_brain links. The out_brain rows stay until
   * clearObsoleteOutBrains runs.
   */
  public override suspend fun clearOutBrainsByStoryId(storyId: String) {
    // One parameter, the story id.
    val _sql: String = "\n            DELETE FROM story_out_brain\n            WHERE story_id = ?\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, storyId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns only the component text of one story, which the story adapters fill from
   * componentJson. Throws through error() when no story has the id.
   */
  public override suspend fun getComponentInStory(storyId: String): String {
    // Selecting a single column spares this read from decoding the other 58.
    val _sql: String = "\n            SELECT component\n            FROM story\n            WHERE id = ?\n        "
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, storyId)
        val _result: String
        // Only the first row is read.
        if (_stmt.step()) {
          val _tmp: String
          // Index 0 is component, the only selected column.
          _tmp = _stmt.getText(0)
          _result = _tmp
        } else {
          // error() throws IllegalStateException; the finally still closes the statement.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.")
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills each story's category list in _map. It joins story_category to category and also selects
   * the junction's story_id, so every result row names the requested story it belongs to. A
   * category linked to two requested stories comes back twice and is added to both lists.
   */
  private fun __fetchRelationshipcategoryAscomPririfenContentDbEntityCategoryEntity(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<CategoryEntity>>) {
    // The keys are story ids; the values are the lists the caller attaches to each story.
    val _mapKeySet: Collection<String> = _map.keys
    // With no keys there is nothing to look up, so no statement is prepared.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // A map with more than 999 keys is not queried here. It is handed to recursiveFetchArrayMap together with a
    // callback into this same method. Only maps of at most 999 keys reach the IN query below,
    // which keeps the number of bound parameters within SQLite's long-standing default limit of
    // 999.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipcategoryAscomPririfenContentDbEntityCategoryEntity(_connection,
            _tmpMap)
      }
      return
    }
    // The IN list has one ? per key, so the SQL text varies with the number of keys.
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns 0 to 5 are the category fields and column 6 is the story id. The constant indices
    // below rely on this layout.
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`name` AS `name`,`category`.`link` AS `link`,`category`.`uuid` AS `uuid`,`category`.`landing_page` AS `landing_page`,`category`.`english_name` AS `english_name`,_junction.`story_id` FROM `story_category` AS _junction INNER JOIN `category` ON (_junction.`category_id` = `category`.`id`) WHERE _junction.`story_id` IN (")
    val _inputSize: Int = _mapKeySet.size
    // Example: two story ids give IN (?,?), bound as parameters 1 and 2.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The statement is prepared before the try and closed in its finally.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the key set's iteration order. That order does not affect which rows
    // match.
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    // Column indices are constants taken from the SELECT list, since its aliases are known, rather
    // than looked up by name.
    try {
      // _junction.story_id
      val _itemKeyIndex: Int = 6
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfLink: Int = 2
      val _cursorIndexOfUuid: Int = 3
      val _cursorIndexOfLandingPage: Int = 4
      val _cursorIndexOfEnglishName: Int = 5
      // Each row adds one category to the list of the story it belongs to.
      while (_stmt.step()) {
        val _tmpKey: String
        // The story id in column 6 picks the target list.
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // The IN clause limits rows to the requested story ids, so a list is normally found. A row
        // whose key is not in the map is skipped.
        val _tmpRelation: ArrayList<CategoryEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: CategoryEntity
          val _tmpId: String
          // The category id is required and is read without a NULL check.
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName)
          }
          val _tmpLink: String?
          if (_stmt.isNull(_cursorIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_cursorIndexOfLink)
          }
          val _tmpUuid: String?
          if (_stmt.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null
          } else {
            _tmpUuid = _stmt.getText(_cursorIndexOfUuid)
          }
          val _tmpLandingPage: String?
          if (_stmt.isNull(_cursorIndexOfLandingPage)) {
            _tmpLandingPage = null
          } else {
            _tmpLandingPage = _stmt.getText(_cursorIndexOfLandingPage)
          }
          val _tmpEnglishName: String?
          if (_stmt.isNull(_cursorIndexOfEnglishName)) {
            _tmpEnglishName = null
          } else {
            _tmpEnglishName = _stmt.getText(_cursorIndexOfEnglishName)
          }
          // Arguments follow CategoryEntity's constructor order: id, name, link, uuid, landing
          // page, English name.
          _item_1 = CategoryEntity(_tmpId, _tmpName, _tmpLink, _tmpUuid, _tmpLandingPage,
              _tmpEnglishName)
          // Appends to the list. Calling this helper twice with the same map would add each
          // category twice.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closed in finally, whether the loop finishes or a read throws.
      _stmt.close()
    }
  }

  private
      /**
       * Fills each story's topic list the same way the category helper does, but over story_topic
       * and topic. Column 5 holds the story id, after the five topic columns.
       */
      fun __fetchRelationshiptopicAscomPririfenContentDbEntityTopicEntity(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<TopicEntity>>) {
    val _mapKeySet: Collection<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Example: 2,500 keys go to recursiveFetchArrayMap, which calls this method back with sub-maps
    // of 999, 999 and 502 keys. Three queries run, and each stays within the parameter limit.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiptopicAscomPririfenContentDbEntityTopicEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // landingPage must match the topic table's column spelling, as used by the topic insert
    // adapter.
    _stringBuilder.append("SELECT `topic`.`id` AS `id`,`topic`.`name` AS `name`,`topic`.`link` AS `link`,`topic`.`uuid` AS `uuid`,`topic`.`landingPage` AS `landingPage`,_junction.`story_id` FROM `story_topic` AS _junction INNER JOIN `topic` ON (_junction.`topic_id` = `topic`.`id`) WHERE _junction.`story_id` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    // Indices 0 to 4 are topic columns and index 5 is the story id.
    try {
      // _junction.story_id
      val _itemKeyIndex: Int = 5
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfLink: Int = 2
      val _cursorIndexOfUuid: Int = 3
      val _cursorIndexOfLandingPage: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Rows whose story id is not a key are skipped, as in the category helper.
        val _tmpRelation: ArrayList<TopicEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: TopicEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName)
          }
          val _tmpLink: String?
          if (_stmt.isNull(_cursorIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_cursorIndexOfLink)
          }
          val _tmpUuid: String?
          if (_stmt.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null
          } else {
            _tmpUuid = _stmt.getText(_cursorIndexOfUuid)
          }
          val _tmpLandingPage: String?
          if (_stmt.isNull(_cursorIndexOfLandingPage)) {
            _tmpLandingPage = null
          } else {
            _tmpLandingPage = _stmt.getText(_cursorIndexOfLandingPage)
          }
          // Arguments follow TopicEntity's constructor order: id, name, link, uuid, landing page.
          _item_1 = TopicEntity(_tmpId, _tmpName, _tmpLink, _tmpUuid, _tmpLandingPage)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Fills each story's author list with AuthorWithDetails, which needs each author's social
       * accounts. The result is read twice. A first pass collects author ids, the social account
       * fetch fills their lists, and after a reset a second pass builds each author with its
       * accounts.
       */
      fun __fetchRelationshipauthorAscomPririfenContentDbEntityAuthorWithDetails(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<AuthorWithDetails>>) {
    val _mapKeySet: Collection<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipauthorAscomPririfenContentDbEntityAuthorWithDetails(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns 0 to 7 are author fields and column 8 is the story id.
    _stringBuilder.append("SELECT `author`.`id` AS `id`,`author`.`name` AS `name`,`author`.`description` AS `description`,`author`.`short_description` AS `short_description`,`author`.`position` AS `position`,`author`.`url` AS `url`,`author`.`avatar_url` AS `avatar_url`,`author`.`last_updated` AS `last_updated`,_junction.`story_id` FROM `story_author` AS _junction INNER JOIN `author` ON (_junction.`author_id` = `author`.`id`) WHERE _junction.`story_id` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    // Constant indices: the author id is at 0 and the grouping story id is at 8.
    try {
      // _junction.story_id
      val _itemKeyIndex: Int = 8
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfDescription: Int = 2
      val _cursorIndexOfShortDescription: Int = 3
      val _cursorIndexOfPosition: Int = 4
      val _cursorIndexOfUrl: Int = 5
      val _cursorIndexOfAvatarUrl: Int = 6
      val _cursorIndexOfLastUpdated: Int = 7
      // Keyed by author id, not story id, because social accounts belong to authors.
      val _collectionSocialAccounts: ArrayMap<String, ArrayList<SocialAccountEntity>> =
          ArrayMap()
      // First pass: registers an empty account list for every author id seen. An author linked to
      // two stories is registered only once.
      while (_stmt.step()) {
        val _tmpKey: String
        // The author id comes from column 0, not from the story id column.
        _tmpKey = _stmt.getText(_cursorIndexOfId)
        if (!_collectionSocialAccounts.containsKey(_tmpKey)) {
          _collectionSocialAccounts[_tmpKey] = ArrayList<SocialAccountEntity>()
        }
      }
      // Rewinds so the second pass reads the same rows from the start.
      _stmt.reset()
      // Fills the account lists for all collected author ids before any AuthorWithDetails is
      // built.
      __fetchRelationshipsocialAccountAscomPririfenContentDbEntitySocialAccountEntity(_connection,
          _collectionSocialAccounts)
      // Second pass: builds one AuthorWithDetails per row and adds it to its story's list.
      while (_stmt.step()) {
        val _tmpKey_1: String
        // Column 8, the story id, picks the target list.
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: ArrayList<AuthorWithDetails>? = _map[_tmpKey_1]
        if (_tmpRelation != null) {
          val _item_1: AuthorWithDetails
          val _tmpAuthor: AuthorEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
          }
          val _tmpShortDescription: String?
          if (_stmt.isNull(_cursorIndexOfShortDescription)) {
            _tmpShortDescription = null
          } else {
            _tmpShortDescription = _stmt.getText(_cursorIndexOfShortDescription)
          }
          val _tmpPosition: String?
          if (_stmt.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getText(_cursorIndexOfPosition)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          }
          val _tmpAvatarUrl: String?
          if (_stmt.isNull(_cursorIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null
          } else {
            _tmpAvatarUrl = _stmt.getText(_cursorIndexOfAvatarUrl)
          }
          val _tmp: Long?
          if (_stmt.isNull(_cursorIndexOfLastUpdated)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfLastUpdated)
          }
          val _tmpLastUpdated: Instant?
          _tmpLastUpdated =
              SeithiTypeConverter.longToInstant(_tmp)
          // Arguments follow AuthorEntity's constructor order, with last_updated already turned
          // back into an Instant.
          _tmpAuthor = AuthorEntity(_tmpId, _tmpName, _tmpDescription, _tmpShortDescription,
              _tmpPosition, _tmpUrl, _tmpAvatarUrl, _tmpLastUpdated)
          val _tmpSocialAccountsCollection: ArrayList<SocialAccountEntity>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_cursorIndexOfId)
          // getValue succeeds because the first pass registered every author id this statement
          // returns.
          _tmpSocialAccountsCollection = _collectionSocialAccounts.getValue(_tmpKey_2)
          // An author shared by two stories gets the same account list object in both
          // AuthorWithDetails.
          _item_1 = AuthorWithDetails(_tmpAuthor, _tmpSocialAccountsCollection)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Fills each author's social account list. It reads social_account directly by author_id,
       * with no junction table; in this class the author helper is its only caller.
       */
      fun __fetchRelationshipsocialAccountAscomPririfenContentDbEntitySocialAccountEntity(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<SocialAccountEntity>>) {
    val _mapKeySet: Collection<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipsocialAccountAscomPririfenContentDbEntitySocialAccountEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Selects the three social account columns. author_id serves both as a field and as the
    // grouping key.
    _stringBuilder.append("SELECT `link`,`name`,`author_id` FROM `social_account` WHERE `author_id` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    // The finally below still runs on the early return, so the statement is closed either way.
    try {
      // The key column is found by name, because this query has no extra junction column at a
      // known position.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "author_id")
      // -1 means author_id is not in the result. In that case no account is read and the lists
      // stay empty.
      if (_itemKeyIndex == -1) {
        return
      }
      // Constant positions from the SELECT list: link at 0, name at 1, author_id at 2.
      val _cursorIndexOfLink: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfAuthorId: Int = 2
      // Each row adds one account to its author's list.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: ArrayList<SocialAccountEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: SocialAccountEntity
          val _tmpLink: String
          _tmpLink = _stmt.getText(_cursorIndexOfLink)
          val _tmpName: String?
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName)
          }
          val _tmpAuthorId: String
          _tmpAuthorId = _stmt.getText(_cursorIndexOfAuthorId)
          // Arguments follow SocialAccountEntity's constructor order: link, name, author id.
          _item_1 = SocialAccountEntity(_tmpLink, _tmpName, _tmpAuthorId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Fills each widget's related article list, keyed by widget id. The query joins
       * widget_related_article to related_article on the article id and returns the junction's
       * mobile_widget_id as column 14 for grouping. An article linked to several requested widgets
       * is added to each widget's list.
       */
      fun __fetchRelationshiprelatedArticleAscomPririfenContentDbEntityRelatedArticleEntity(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<RelatedArticleEntity>>) {
    val _mapKeySet: Collection<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiprelatedArticleAscomPririfenContentDbEntityRelatedArticleEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns 0 to 13 are the article fields and column 14 is the junction's widget id.
    _stringBuilder.append("SELECT `related_article`.`id` AS `id`,`related_article`.`uuid` AS `uuid`,`related_article`.`title` AS `title`,`related_article`.`site_label` AS `site_label`,`related_article`.`site` AS `site`,`related_article`.`content_id` AS `content_id`,`related_article`.`url` AS `url`,`related_article`.`click_tracker` AS `click_tracker`,`related_article`.`thumbnail` AS `thumbnail`,`related_article`.`publish_date` AS `publish_date`,`related_article`.`mobile_widget_id` AS `mobile_widget_id`,`related_article`.`duration` AS `duration`,`related_article`.`category` AS `category`,`related_article`.`type` AS `type`,_junction.`mobile_widget_id` FROM `widget_related_article` AS _junction INNER JOIN `related_article` ON (_junction.`id` = `related_article`.`id`) WHERE _junction.`mobile_widget_id` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    // Positions are constants taken from the SELECT list.
    try {
      // _junction.mobile_widget_id
      val _itemKeyIndex: Int = 14
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfUuid: Int = 1
      val _cursorIndexOfTitle: Int = 2
      val _cursorIndexOfSiteLabel: Int = 3
      val _cursorIndexOfSite: Int = 4
      val _cursorIndexOfContentId: Int = 5
      val _cursorIndexOfUrl: Int = 6
      val _cursorIndexOfClickTracker: Int = 7
      val _cursorIndexOfThumbnail: Int = 8
      val _cursorIndexOfPublishDate: Int = 9
      // Column 10 is the article's own mobile_widget_id field, kept on the entity. Grouping uses
      // column 14 instead.
      val _cursorIndexOfMobileWidgetId: Int = 10
      val _cursorIndexOfDuration: Int = 11
      val _cursorIndexOfCategory: Int = 12
      val _cursorIndexOfType: Int = 13
      // Each row adds one article to the list of the widget it is linked through.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: ArrayList<RelatedArticleEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: RelatedArticleEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpUuid: String?
          if (_stmt.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null
          } else {
            _tmpUuid = _stmt.getText(_cursorIndexOfUuid)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          }
          val _tmpSiteLabel: String?
          if (_stmt.isNull(_cursorIndexOfSiteLabel)) {
            _tmpSiteLabel = null
          } else {
            _tmpSiteLabel = _stmt.getText(_cursorIndexOfSiteLabel)
          }
          val _tmpSite: String?
          if (_stmt.isNull(_cursorIndexOfSite)) {
            _tmpSite = null
          } else {
            _tmpSite = _stmt.getText(_cursorIndexOfSite)
          }
          val _tmpContentId: String?
          if (_stmt.isNull(_cursorIndexOfContentId)) {
            _tmpContentId = null
          } else {
            _tmpContentId = _stmt.getText(_cursorIndexOfContentId)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          }
          val _tmpClickTracker: String?
          if (_stmt.isNull(_cursorIndexOfClickTracker)) {
            _tmpClickTracker = null
          } else {
            _tmpClickTracker = _stmt.getText(_cursorIndexOfClickTracker)
          }
          val _tmpThumbnail: String?
          if (_stmt.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null
          } else {
            _tmpThumbnail = _stmt.getText(_cursorIndexOfThumbnail)
          }
          val _tmp: Long?
          if (_stmt.isNull(_cursorIndexOfPublishDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfPublishDate)
          }
          val _tmpPublishDate: Instant?
          _tmpPublishDate =
              SeithiTypeConverter.longToInstant(_tmp)
          val _tmpMobileWidgetId: String?
          if (_stmt.isNull(_cursorIndexOfMobileWidgetId)) {
            _tmpMobileWidgetId = null
          } else {
            _tmpMobileWidgetId = _stmt.getText(_cursorIndexOfMobileWidgetId)
          }
          val _tmpDuration: Int?
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_cursorIndexOfDuration).toInt()
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
          }
          val _tmpType: Int
          // type is a non-null column read directly as an Int.
          _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
          // Arguments follow RelatedArticleEntity's constructor order, which matches the SELECT
          // list.
          _item_1 = RelatedArticleEntity(_tmpId, _tmpUuid, _tmpTitle, _tmpSiteLabel, _tmpSite,
              _tmpContentId, _tmpUrl, _tmpClickTracker, _tmpThumbnail, _tmpPublishDate,
              _tmpMobileWidgetId, _tmpDuration, _tmpCategory, _tmpType)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Fills each story's widget list with CiaWidgetWithDetails, which carry their related
       * articles. Like the author helper, it reads its result twice: first to collect widget ids,
       * then, after fetching the articles for those ids, to build each widget.
       */
      fun __fetchRelationshipciaWidgetAscomPririfenContentDbEntityCiaWidgetWithDetails(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<CiaWidgetWithDetails>>) {
    val _mapKeySet: Collection<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipciaWidgetAscomPririfenContentDbEntityCiaWidgetWithDetails(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are the widget id, its title and the junction's story id.
    _stringBuilder.append("SELECT `cia_widget`.`id` AS `id`,`cia_widget`.`title` AS `title`,_junction.`story_id` FROM `story_cia_widget` AS _junction INNER JOIN `cia_widget` ON (_junction.`mobile_widget_id` = `cia_widget`.`id`) WHERE _junction.`story_id` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    // Indices: widget id at 0, title at 1, story id at 2.
    try {
      // _junction.story_id
      val _itemKeyIndex: Int = 2
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfTitle: Int = 1
      // Keyed by widget id; the related article helper fills these lists.
      val _collectionRelatedArticle: ArrayMap<String, ArrayList<RelatedArticleEntity>> =
          ArrayMap()
      // First pass: one empty list per distinct widget id.
      while (_stmt.step()) {
        val _tmpKey: String
        // The widget id comes from column 0, the same value the related article helper joins on.
        _tmpKey = _stmt.getText(_cursorIndexOfId)
        if (!_collectionRelatedArticle.containsKey(_tmpKey)) {
          _collectionRelatedArticle[_tmpKey] = ArrayList<RelatedArticleEntity>()
        }
      }
      // Rewinds so the second pass starts again at the first row.
      _stmt.reset()
      // Runs the nested article query for all collected widget ids at once.
      __fetchRelationshiprelatedArticleAscomPririfenContentDbEntityRelatedArticleEntity(_connection,
          _collectionRelatedArticle)
      // Second pass: builds each widget with its articles and adds it to its story's list.
      while (_stmt.step()) {
        val _tmpKey_1: String
        // Column 2, the story id, picks the target list.
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: ArrayList<CiaWidgetWithDetails>? = _map[_tmpKey_1]
        if (_tmpRelation != null) {
          val _item_1: CiaWidgetWithDetails
          val _tmpCiaWidget: CiaWidgetEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpTitle: String?
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          }
          // Arguments follow CiaWidgetEntity's constructor order: id, title.
          _tmpCiaWidget = CiaWidgetEntity(_tmpId, _tmpTitle)
          val _tmpRelatedArticleCollection: ArrayList<RelatedArticleEntity>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_cursorIndexOfId)
          // getValue succeeds because the first pass registered every widget id this statement
          // returns.
          _tmpRelatedArticleCollection = _collectionRelatedArticle.getValue(_tmpKey_2)
          _item_1 = CiaWidgetWithDetails(_tmpCiaWidget, _tmpRelatedArticleCollection)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Fills live event lists keyed by source text. The keys are the live_blog_source values from
       * the story rows, and live_event.source is matched against them directly, with no junction
       * table.
       */
      fun __fetchRelationshipliveEventAscomPririfenContentDbEntityLiveEventEntity(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<LiveEventEntity>>) {
    val _mapKeySet: Collection<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipliveEventAscomPririfenContentDbEntityLiveEventEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Selects all eight live event columns; source also serves as the grouping key.
    _stringBuilder.append("SELECT `id`,`title`,`created`,`url`,`content`,`key_point`,`source`,`_order` FROM `live_event` WHERE `source` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is found by name. A result of -1 leads to an early return with empty lists,
      // and the finally still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "source")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfTitle: Int = 1
      val _cursorIndexOfCreated: Int = 2
      val _cursorIndexOfUrl: Int = 3
      val _cursorIndexOfContent: Int = 4
      val _cursorIndexOfKeyPoint: Int = 5
      val _cursorIndexOfSource: Int = 6
      // Constant positions from the SELECT list, with _order last at 7.
      val _cursorIndexOfOrder: Int = 7
      // Each row adds one event to the list for its source.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: ArrayList<LiveEventEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: LiveEventEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpTitle: String?
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          }
          // created is the only non-null Instant in these reads, so its conversion is checked
          // below.
          val _tmpCreated: Instant
          val _tmp: Long?
          if (_stmt.isNull(_cursorIndexOfCreated)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfCreated)
          }
          val _tmp_1: Instant?
          _tmp_1 = SeithiTypeConverter.longToInstant(_tmp)
          // created must convert to a non-null Instant. A NULL column, or a converter that returns
          // null for the stored value, makes error() throw IllegalStateException, which ends the
          // whole story read.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.Instant', but it was NULL.")
          } else {
            _tmpCreated = _tmp_1
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          }
          val _tmpContent: String?
          if (_stmt.isNull(_cursorIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_cursorIndexOfContent)
          }
          val _tmpKeyPoint: Int?
          if (_stmt.isNull(_cursorIndexOfKeyPoint)) {
            _tmpKeyPoint = null
          } else {
            _tmpKeyPoint = _stmt.getLong(_cursorIndexOfKeyPoint).toInt()
          }
          // source is non-null and read without a check; it equals the key that selected this row.
          val _tmpSource: String
          _tmpSource = _stmt.getText(_cursorIndexOfSource)
          val _tmpOrder: Int
          // _order is read as an Int but not used for sorting, so events keep the order SQLite
          // returns them in.
          _tmpOrder = _stmt.getLong(_cursorIndexOfOrder).toInt()
          _item_1 = LiveEventEntity(_tmpId, _tmpTitle, _tmpCreated, _tmpUrl, _tmpContent,
              _tmpKeyPoint, _tmpSource, _tmpOrder)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Fills each story's out_brain list. The query joins story_out_brain to out_brain on the url
       * and returns the junction's story_id as column 7 for grouping. An entry linked to two
       * requested stories is added to both lists.
       */
      fun __fetchRelationshipoutBrainAscomPririfenContentDbEntityOutBrainEntity(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<OutBrainEntity>>) {
    val _mapKeySet: Collection<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipoutBrainAscomPririfenContentDbEntityOutBrainEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns 0 to 6 are the out_brain fields and column 7 is the story id.
    _stringBuilder.append("SELECT `out_brain`.`title` AS `title`,`out_brain`.`source_name` AS `source_name`,`out_brain`.`image_url` AS `image_url`,`out_brain`.`author` AS `author`,`out_brain`.`url` AS `url`,`out_brain`.`is_paid` AS `is_paid`,`out_brain`.`is_video` AS `is_video`,_junction.`story_id` FROM `story_out_brain` AS _junction INNER JOIN `out_brain` ON (_junction.`out_brain_url` = `out_brain`.`url`) WHERE _junction.`story_id` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    // Positions are constants taken from the SELECT list.
    try {
      // _junction.story_id
      val _itemKeyIndex: Int = 7
      val _cursorIndexOfTitle: Int = 0
      val _cursorIndexOfSourceName: Int = 1
      val _cursorIndexOfImageUrl: Int = 2
      val _cursorIndexOfAuthor: Int = 3
      // url at index 4 is the same value the join matched on.
      val _cursorIndexOfUrl: Int = 4
      val _cursorIndexOfIsPaid: Int = 5
      val _cursorIndexOfIsVideo: Int = 6
      // Each row adds one entry to its story's list.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: ArrayList<OutBrainEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: OutBrainEntity
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          val _tmpSourceName: String
          _tmpSourceName = _stmt.getText(_cursorIndexOfSourceName)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          val _tmpIsPaid: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfIsPaid).toInt()
          // is_paid and is_video read any non-zero value as true.
          _tmpIsPaid = _tmp != 0
          val _tmpIsVideo: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfIsVideo).toInt()
          _tmpIsVideo = _tmp_1 != 0
          // Arguments follow OutBrainEntity's constructor order, as in getOutBrains.
          _item_1 = OutBrainEntity(_tmpTitle, _tmpSourceName, _tmpImageUrl, _tmpAuthor, _tmpUrl,
              _tmpIsPaid, _tmpIsVideo)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Lists the converter classes that would have to be supplied to the database from outside for
   * this DAO.
   */
  public companion object {
    /**
     * Empty because every conversion in this class calls SeithiTypeConverter directly, so no
     * converter instance has to be provided.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
