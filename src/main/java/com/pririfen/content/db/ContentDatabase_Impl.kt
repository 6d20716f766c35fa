/*
 * Defines the content database that Room opens. It creates 32 tables and their indexes, checks an
 * opened file against that same layout table by table, and hands out one shared instance per DAO
 * type. Room drives the open delegate. createAllTables builds a new file, onOpen turns on
 * foreign-key enforcement and then starts change tracking, and onValidateSchema compares each
 * table with what is on disk and stops at the first difference. The table names are repeated in
 * createAllTables, dropAllTables, onValidateSchema, the invalidation tracker and clearAllTables,
 * so a schema change has to be made in every one of these lists and in the identity hash.
 */
package com.pririfen.content.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.pririfen.content.db.dao.AuthorDao
import com.pririfen.content.db.dao.AuthorDao_Impl
import com.pririfen.content.db.dao.BreakingNewsDao
import com.pririfen.content.db.dao.BreakingNewsDao_Impl
import com.pririfen.content.db.dao.CategoryDao
import com.pririfen.content.db.dao.CategoryDao_Impl
import com.pririfen.content.db.dao.CiaWidgetDao
import com.pririfen.content.db.dao.CiaWidgetDao_Impl
import com.pririfen.content.db.dao.ComponentDao
import com.pririfen.content.db.dao.ComponentDao_Impl
import com.pririfen.content.db.dao.ComponentLiveStreamJunctionDao
import com.pririfen.content.db.dao.ComponentLiveStreamJunctionDao_Impl
import com.pririfen.content.db.dao.InboxDao
import com.pririfen.content.db.dao.InboxDao_Impl
import com.pririfen.content.db.dao.LiveEventDao
import com.pririfen.content.db.dao.LiveEventDao_Impl
import com.pririfen.content.db.dao.LiveStreamDao
import com.pririfen.content.db.dao.LiveStreamDao_Impl
import com.pririfen.content.db.dao.LiveStreamRecurringEventDao
import com.pririfen.content.db.dao.LiveStreamRecurringEventDao_Impl
import com.pririfen.content.db.dao.MenuDao
import com.pririfen.content.db.dao.MenuDao_Impl
import com.pririfen.content.db.dao.RadioScheduleDao
import com.pririfen.content.db.dao.RadioScheduleDao_Impl
import com.pririfen.content.db.dao.RelatedArticleDao
import com.pririfen.content.db.dao.RelatedArticleDao_Impl
import com.pririfen.content.db.dao.SeasonDao
import com.pririfen.content.db.dao.SeasonDao_Impl
import com.pririfen.content.db.dao.StoryDao
import com.pririfen.content.db.dao.StoryDao_Impl
import com.pririfen.content.db.dao.TopicDao
import com.pririfen.content.db.dao.TopicDao_Impl
import kotlin.reflect.KClass

/**
 * Concrete subclass of ContentDatabase. Each DAO field below is a Kotlin lazy, which is
 * synchronized by default. A DAO implementation is therefore built on its first request, and later
 * requests, including ones racing from other threads, get that same instance for the life of this
 * database object. Each DAO receives this database as its only constructor argument, so it shares
 * this object's connections and invalidation tracker.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class ContentDatabase_Impl : ContentDatabase() {
  /**
   * No BreakingNewsDao_Impl exists until breakingNewsDao() first reads the value. A database
   * opened only for other tables never builds it.
   */
  private val _breakingNewsDao: Lazy<BreakingNewsDao> = lazy {
    BreakingNewsDao_Impl(this)
  }

  private val _componentDao: Lazy<ComponentDao> = lazy {
    ComponentDao_Impl(this)
  }

  /**
   * Holds one StoryDao_Impl per database object. Calling storyDao() repeatedly returns the same
   * object, so any state that implementation keeps is shared by all callers.
   */
  private val _storyDao: Lazy<StoryDao> = lazy {
    StoryDao_Impl(this)
  }

  private val _topicDao: Lazy<TopicDao> = lazy {
    TopicDao_Impl(this)
  }

  private val _categoryDao: Lazy<CategoryDao> = lazy {
    CategoryDao_Impl(this)
  }

  private val _authorDao: Lazy<AuthorDao> = lazy {
    AuthorDao_Impl(this)
  }

  private val _menuDao: Lazy<MenuDao> = lazy {
    MenuDao_Impl(this)
  }

  private val _liveEventDao: Lazy<LiveEventDao> = lazy {
    LiveEventDao_Impl(this)
  }

  private val _ciaWidgetDao: Lazy<CiaWidgetDao> = lazy {
    CiaWidgetDao_Impl(this)
  }

  private val _relatedArticleDao: Lazy<RelatedArticleDao> = lazy {
    RelatedArticleDao_Impl(this)
  }

  private val _radioScheduleDao: Lazy<RadioScheduleDao> = lazy {
    RadioScheduleDao_Impl(this)
  }

  private val _seasonDao: Lazy<SeasonDao> = lazy {
    SeasonDao_Impl(this)
  }

  private val _inboxDao: Lazy<InboxDao> = lazy {
    InboxDao_Impl(this)
  }

  private val _liveStreamDao: Lazy<LiveStreamDao> = lazy {
    LiveStreamDao_Impl(this)
  }

  /**
   * The field name ends in Dao, like the other fifteen. The interface it types is
   * ComponentLiveStreamJunctionDao, so the accessor at the bottom of the class is named
   * componentLiveStreamJunctionDao.
   */
  private val _componentLiveStreamJunctionDao: Lazy<ComponentLiveStreamJunctionDao> = lazy {
    ComponentLiveStreamJunctionDao_Impl(this)
  }

  /**
   * This is the last of the sixteen lazy DAO holders. Each of them has a matching accessor
   * override and a matching entry in getRequiredTypeConverterClasses. Adding a DAO means adding
   * all three.
   */
  private val _liveStreamRecurringEventDao: Lazy<LiveStreamRecurringEventDao> = lazy {
    LiveStreamRecurringEventDao_Impl(this)
  }

  /**
   * Builds the delegate Room calls while opening the file. The first constructor argument, 103, is
   * the schema version. The first string is the identity hash, and createAllTables writes exactly
   * that string into room_master_table, so a new file carries the hash it is later checked
   * against. The second string is the legacy identity hash that the library also accepts.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(103,
        "e8177e37ef9672b01e663fb43369a29e", "27e1e7be44624406e26a71eb0cd16c0e") {
      // Runs only when Room creates a new database. Every statement uses IF NOT EXISTS, so running
      // it over tables that already exist leaves them and their rows as they are. Parent tables
      // come before the tables that reference them: breaking_news before last_close, and author
      // before social_account. Each table is followed by its indexes, and the names and columns
      // must match the Index entries in onValidateSchema exactly.
      public override fun createAllTables(connection: SQLiteConnection): Unit {
        // Besides id, only changed is NOT NULL. disable, start and end are nullable integers, so a
        // row may leave its time window open. `end` is backticked because END is an SQL keyword,
        // and it must stay quoted if the statement is edited.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `breaking_news` (`id` TEXT NOT NULL, `block_title` TEXT, `headline` TEXT, `changed` INTEGER NOT NULL, `disable` INTEGER, `start` INTEGER, `end` INTEGER, `story_id` TEXT, `type` TEXT, `thumbnail` TEXT, PRIMARY KEY(`id`))")
        // A non-unique index on the primary-key column. onValidateSchema expects it under this
        // exact name with unique false, so dropping or renaming it here alone makes validation
        // fail.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_breaking_news_id` ON `breaking_news` (`id`)")
        // id is both the primary key and a foreign key to breaking_news.id, so a breaking news row
        // has at most one last_close row. With foreign keys enforced, deleting breaking_news 'x'
        // also deletes last_close 'x', and inserting last_close 'y' with no breaking_news 'y' is
        // rejected.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `last_close` (`id` TEXT NOT NULL, `last_close` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `breaking_news`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_last_close_id` ON `last_close` (`id`)")
        // Besides id, the NOT NULL columns are original_id, label_display, type, actual_type, nids
        // and view_mode. An insert that leaves any of them null fails. The other 24 columns are
        // nullable. component is linked to stories, programs, seasons and related articles only
        // through the junction tables further down, none of which declares a foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `component` (`id` TEXT NOT NULL, `original_id` TEXT NOT NULL, `label` TEXT, `sub_label` TEXT, `label_display` INTEGER NOT NULL, `type` INTEGER NOT NULL, `actual_type` TEXT NOT NULL, `nids` TEXT NOT NULL, `html` TEXT, `popup_html` TEXT, `view_more_title` TEXT, `view_more_url` TEXT, `view_more_url_field_id` TEXT, `view_more_url_field_type` TEXT, `image_url` TEXT, `view_mode` TEXT NOT NULL, `program` TEXT, `program_file` TEXT, `landing_page_type` INTEGER, `spotlight` TEXT, `ads_discover` TEXT, `ads` TEXT, `program_id` TEXT, `programme` TEXT, `background_color` TEXT, `background_image` TEXT, `classes` TEXT, `story_season` TEXT, `uuid` TEXT, `english_category` TEXT, `livestreams` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_component_id` ON `component` (`id`)")
        // Every story column except id accepts NULL, so a partly filled row can be stored and
        // filled in by a later write. author_ids, category_ids and topic_ids are plain TEXT
        // columns alongside the story_author, story_category and story_topic junction tables.
        // Nothing in the schema keeps the two in agreement.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `story` (`id` TEXT NOT NULL, `category` TEXT, `title` TEXT, `name` TEXT, `audio_url` TEXT, `duration_sec` TEXT, `embed_url` TEXT, `episode` TEXT, `image_uri` TEXT, `brief` TEXT, `poem_verses` TEXT, `publish_date` INTEGER, `last_updated` INTEGER, `image_url` TEXT, `url` TEXT, `tldr` TEXT, `source` TEXT, `sponsor_text` TEXT, `sponsors` TEXT, `author_ids` TEXT, `category_ids` TEXT, `topic_ids` TEXT, `content` TEXT, `flag` TEXT, `live_blog_source` TEXT, `hero_video` TEXT, `hero_gallery` TEXT, `hero_image` TEXT, `hero_caption` TEXT, `mobile_widget_ids` TEXT, `nid` TEXT, `tid` TEXT, `uuid` TEXT, `description` TEXT, `type` TEXT, `component` TEXT, `string_publish_date` TEXT, `duration` INTEGER, `programme` TEXT, `landing_page` TEXT, `video_program_title` TEXT, `radio_station` TEXT, `audio_info` TEXT, `program_info` TEXT, `content_origin` TEXT, `season` TEXT, `content_origin_id` TEXT, `media_type` TEXT, `schedule_date` TEXT, `no_ad` INTEGER, `prgads` INTEGER, `author_detail` TEXT, `field_hide_timestamp` TEXT, `related_story_type` INTEGER, `english_category` TEXT, `field_subhead` TEXT, `field_short_title` TEXT, `field_brief` TEXT, `reading_time` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_story_id` ON `story` (`id`)")
        // Of the optional fields, only type is NOT NULL, so every related_article row needs id and
        // type. mobile_widget_id is nullable and gets its own index below.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `related_article` (`id` TEXT NOT NULL, `uuid` TEXT, `title` TEXT, `site_label` TEXT, `site` TEXT, `content_id` TEXT, `url` TEXT, `click_tracker` TEXT, `thumbnail` TEXT, `publish_date` INTEGER, `mobile_widget_id` TEXT, `duration` INTEGER, `category` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_related_article_id` ON `related_article` (`id`)")
        // A second index, non-unique, so many related articles may share one mobile_widget_id.
        // Null values are allowed in the indexed column.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_related_article_mobile_widget_id` ON `related_article` (`mobile_widget_id`)")
        // Only id is required. english_name sits beside name, and landing_page uses an underscore.
        // The topic table spells the similar column landingPage, so these two names cannot be
        // swapped between tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `name` TEXT, `link` TEXT, `uuid` TEXT, `landing_page` TEXT, `english_name` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_category_id` ON `category` (`id`)")
        // landingPage is camelCase, unlike the underscore names used almost everywhere else. The
        // validation map for topic uses the same spelling, and both must change together.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`id` TEXT NOT NULL, `name` TEXT, `link` TEXT, `uuid` TEXT, `landingPage` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_topic_id` ON `topic` (`id`)")
        // Parent table for social_account. Any write that replaces an existing author row deletes
        // it first, which cascades to that author's social accounts while foreign keys are on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `author` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `short_description` TEXT, `position` TEXT, `url` TEXT, `avatar_url` TEXT, `last_updated` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_author_id` ON `author` (`id`)")
        // link is the primary key, so one link belongs to exactly one author. author_id must name
        // an existing author.id under enforcement, and deleting that author removes the row
        // through ON DELETE CASCADE. ON UPDATE NO ACTION makes changing an author's id fail while
        // accounts still point at it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `social_account` (`link` TEXT NOT NULL, `name` TEXT, `author_id` TEXT NOT NULL, PRIMARY KEY(`link`), FOREIGN KEY(`author_id`) REFERENCES `author`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_social_account_link` ON `social_account` (`link`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_social_account_author_id` ON `social_account` (`author_id`)")
        // Composite key (landing_id, component_id): a component appears at most once per landing
        // page but can appear on many pages. For example, ('home','c1') and ('news','c1') are both
        // valid rows. _order and exclude_dedupe are required, while field_count, field_offset and
        // background may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `landing_component` (`landing_id` TEXT NOT NULL, `component_id` TEXT NOT NULL, `field_count` INTEGER, `field_offset` INTEGER, `_order` INTEGER NOT NULL, `exclude_dedupe` INTEGER NOT NULL, `background` TEXT, PRIMARY KEY(`landing_id`, `component_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_landing_component_landing_id` ON `landing_component` (`landing_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_landing_component_component_id` ON `landing_component` (`component_id`)")
        // Pure link table, keyed on the pair. No foreign keys are declared, so deleting a
        // component or story row leaves its link rows in place unless the writing code removes
        // them too.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `component_story` (`component_id` TEXT NOT NULL, `story_id` TEXT NOT NULL, PRIMARY KEY(`component_id`, `story_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_component_story_component_id` ON `component_story` (`component_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_component_story_story_id` ON `component_story` (`story_id`)")
        // The same pattern as component_story: one row per story and author pair, with an index on
        // each side so lookups from either end use an index.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `story_author` (`story_id` TEXT NOT NULL, `author_id` TEXT NOT NULL, PRIMARY KEY(`story_id`, `author_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_story_author_story_id` ON `story_author` (`story_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_story_author_author_id` ON `story_author` (`author_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `story_category` (`story_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, PRIMARY KEY(`story_id`, `category_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_story_category_story_id` ON `story_category` (`story_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_story_category_category_id` ON `story_category` (`category_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `story_topic` (`story_id` TEXT NOT NULL, `topic_id` TEXT NOT NULL, PRIMARY KEY(`story_id`, `topic_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_story_topic_story_id` ON `story_topic` (`story_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_story_topic_topic_id` ON `story_topic` (`topic_id`)")
        // The key is entity_id, not id. id is NOT NULL but only indexed non-uniquely, so several
        // menu rows may share an id, for example two rows with entity_id 'e1' and 'e2' both
        // carrying id '10'. parent_id is nullable and not a foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `menu` (`entity_id` TEXT NOT NULL, `id` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `uri` TEXT, `alias` TEXT, `weight` INTEGER NOT NULL, `parent_id` TEXT, `same_as_parent` INTEGER NOT NULL, `content_type` INTEGER NOT NULL, `landing_page_type` INTEGER NOT NULL, `url` TEXT, `is_local` INTEGER NOT NULL, `attributes_class` TEXT, PRIMARY KEY(`entity_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_id` ON `menu` (`id`)")
        // A link table with its own _order column, so the order of articles within a component is
        // kept per pair. Re-linking the same pair conflicts with the existing row rather than
        // adding a second one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `component_related_article` (`component_id` TEXT NOT NULL, `related_article_id` TEXT NOT NULL, `_order` INTEGER NOT NULL, PRIMARY KEY(`component_id`, `related_article_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_component_related_article_component_id` ON `component_related_article` (`component_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_component_related_article_related_article_id` ON `component_related_article` (`related_article_id`)")
        // created, source and _order are required. key_point is a nullable integer. The table has
        // no link to story in the schema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `live_event` (`id` TEXT NOT NULL, `title` TEXT, `created` INTEGER NOT NULL, `url` TEXT, `content` TEXT, `key_point` INTEGER, `source` TEXT NOT NULL, `_order` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_live_event_id` ON `live_event` (`id`)")
        // `order` must stay backticked because ORDER is an SQL keyword. Keyed on (story_id,
        // mobile_widget_id), so a widget appears once per story.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `story_cia_widget` (`story_id` TEXT NOT NULL, `mobile_widget_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`story_id`, `mobile_widget_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_story_cia_widget_story_id` ON `story_cia_widget` (`story_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_story_cia_widget_mobile_widget_id` ON `story_cia_widget` (`mobile_widget_id`)")
        // Minimal table: only id is required and title may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cia_widget` (`id` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_cia_widget_id` ON `cia_widget` (`id`)")
        // The second key column is named plain id, and it is indexed separately as
        // index_widget_related_article_id. Like story_cia_widget, it uses a backticked `order`,
        // not _order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `widget_related_article` (`mobile_widget_id` TEXT NOT NULL, `id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`mobile_widget_id`, `id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_related_article_mobile_widget_id` ON `widget_related_article` (`mobile_widget_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_related_article_id` ON `widget_related_article` (`id`)")
        // Keyed on url, which is the fifth column. Every column is NOT NULL, so each field must be
        // present. No CREATE INDEX follows, and its validation expects an empty index set.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `out_brain` (`title` TEXT NOT NULL, `source_name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `author` TEXT NOT NULL, `url` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `is_video` INTEGER NOT NULL, PRIMARY KEY(`url`))")
        // Links stories to out_brain rows by url rather than by a generated id, so a changed url
        // breaks the link. No foreign key enforces the match.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `story_out_brain` (`story_id` TEXT NOT NULL, `out_brain_url` TEXT NOT NULL, PRIMARY KEY(`story_id`, `out_brain_url`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_story_out_brain_story_id` ON `story_out_brain` (`story_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_story_out_brain_out_brain_url` ON `story_out_brain` (`out_brain_url`)")
        // One row per topic because topic_id is the key. The index on _order is non-unique, so two
        // topics may share an order value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `topic_order` (`topic_id` TEXT NOT NULL, `_order` INTEGER NOT NULL, PRIMARY KEY(`topic_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_topic_order_topic_id` ON `topic_order` (`topic_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_topic_order__order` ON `topic_order` (`_order`)")
        // startTime and masterRefKey are camelCase, and duration is TEXT here while story.duration
        // is INTEGER. Validation compares these names and types exactly.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `program` (`guid` TEXT NOT NULL, `schedule_date` TEXT, `startTime` TEXT, `duration` TEXT, `type` TEXT, `title` TEXT, `episode` TEXT, `description` TEXT, `artistes` TEXT, `masterRefKey` TEXT, PRIMARY KEY(`guid`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_program_guid` ON `program` (`guid`)")
        // The same ordered-link pattern as component_related_article, with program_id pointing at
        // program.guid by convention only.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `component_program` (`component_id` TEXT NOT NULL, `program_id` TEXT NOT NULL, `_order` INTEGER NOT NULL, PRIMARY KEY(`component_id`, `program_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_component_program_component_id` ON `component_program` (`component_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_component_program_program_id` ON `component_program` (`program_id`)")
        // One row per program_file. Each weekday column is nullable TEXT, so a missing day is
        // stored as NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `radio_schedule` (`program_file` TEXT NOT NULL, `channel` TEXT, `monday` TEXT, `tuesday` TEXT, `wednesday` TEXT, `thursday` TEXT, `friday` TEXT, `saturday` TEXT, `sunday` TEXT, PRIMARY KEY(`program_file`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_radio_schedule_program_file` ON `radio_schedule` (`program_file`)")
        // The key has three parts, so one id can repeat under a different program_id or season_id.
        // For example, ('s1','p1','1') and ('s1','p2','1') are distinct rows. results, pager and
        // master_id are required text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `season` (`id` TEXT NOT NULL, `program_id` TEXT NOT NULL, `season_id` TEXT NOT NULL, `name` TEXT, `episode_count` INTEGER, `results` TEXT NOT NULL, `pager` TEXT NOT NULL, `master_id` TEXT NOT NULL, PRIMARY KEY(`id`, `program_id`, `season_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_season_id` ON `season` (`id`)")
        // The key is (component_id, master_id). season_id is required but not part of the key, so
        // writing ('c1', season '2', master 'm1') over an existing ('c1', season '1', master 'm1')
        // collides on the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `component_season` (`component_id` TEXT NOT NULL, `season_id` TEXT NOT NULL, `_order` INTEGER NOT NULL, `master_id` TEXT NOT NULL, PRIMARY KEY(`component_id`, `master_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_component_season_component_id` ON `component_season` (`component_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_component_season_master_id` ON `component_season` (`master_id`)")
        // The key is (id, created_datetime), so the same id may be stored more than once with
        // different timestamps. For example, id 5 at 1000 and id 5 at 2000 are two rows. id is
        // INTEGER here, unlike the TEXT ids elsewhere.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inbox` (`id` INTEGER NOT NULL, `title` TEXT, `tag` TEXT, `category` TEXT, `url` TEXT, `description` TEXT, `image_url` TEXT, `read_status` INTEGER NOT NULL, `created_datetime` INTEGER NOT NULL, PRIMARY KEY(`id`, `created_datetime`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_inbox_id` ON `inbox` (`id`)")
        // Only mid and show_countdown are NOT NULL. check_recurring and show_background_image are
        // nullable integers, and the start and end date-times are TEXT. name has a non-unique
        // index, so duplicate names are allowed.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `live_stream` (`mid` TEXT NOT NULL, `name` TEXT, `description` TEXT, `check_recurring` INTEGER, `brightcove_id` TEXT, `brightcove_account` TEXT, `thumbnail_url` TEXT, `video_url_hls` TEXT, `show_background_image` INTEGER, `show_countdown` INTEGER NOT NULL, `duration` TEXT, `start_date_time` TEXT, `end_date_time` TEXT, `countries` TEXT, PRIMARY KEY(`mid`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_live_stream_mid` ON `live_stream` (`mid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_live_stream_name` ON `live_stream` (`name`)")
        // All three key columns are NOT NULL, including recurring_event_mid, so a row for a stream
        // with no recurring event still has to carry some non-null value in that column. Each key
        // column is indexed separately.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `component_live_stream` (`component_uuid` TEXT NOT NULL, `live_stream_id` TEXT NOT NULL, `recurring_event_mid` TEXT NOT NULL, PRIMARY KEY(`component_uuid`, `live_stream_id`, `recurring_event_mid`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_component_live_stream_component_uuid` ON `component_live_stream` (`component_uuid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_component_live_stream_live_stream_id` ON `component_live_stream` (`live_stream_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_component_live_stream_recurring_event_mid` ON `component_live_stream` (`recurring_event_mid`)")
        // One row per mid, with a nullable start and end time per weekday, stored as TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recurring_event` (`mid` TEXT NOT NULL, `monday_start_time` TEXT, `monday_end_time` TEXT, `tuesday_start_time` TEXT, `tuesday_end_time` TEXT, `wednesday_start_time` TEXT, `wednesday_end_time` TEXT, `thursday_start_time` TEXT, `thursday_end_time` TEXT, `friday_start_time` TEXT, `friday_end_time` TEXT, `saturday_start_time` TEXT, `saturday_end_time` TEXT, `sunday_start_time` TEXT, `sunday_end_time` TEXT, PRIMARY KEY(`mid`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recurring_event_mid` ON `recurring_event` (`mid`)")
        // Room's bookkeeping table. It is left out of dropAllTables, the invalidation tracker and
        // clearAllTables, so destructive recreation and clearing keep it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the existing row with the same id rather than adding a
        // second one. The stored hash is the same string given as the first hash to the delegate
        // above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8177e37ef9672b01e663fb43369a29e')")
      }

      // Drops the same 32 tables that createAllTables creates. IF EXISTS lets it run on a file
      // where some tables were never created. room_master_table is not dropped.
      public override fun dropAllTables(connection: SQLiteConnection): Unit {
        connection.execSQL("DROP TABLE IF EXISTS `breaking_news`")
        connection.execSQL("DROP TABLE IF EXISTS `last_close`")
        connection.execSQL("DROP TABLE IF EXISTS `component`")
        connection.execSQL("DROP TABLE IF EXISTS `story`")
        connection.execSQL("DROP TABLE IF EXISTS `related_article`")
        connection.execSQL("DROP TABLE IF EXISTS `category`")
        connection.execSQL("DROP TABLE IF EXISTS `topic`")
        connection.execSQL("DROP TABLE IF EXISTS `author`")
        connection.execSQL("DROP TABLE IF EXISTS `social_account`")
        connection.execSQL("DROP TABLE IF EXISTS `landing_component`")
        connection.execSQL("DROP TABLE IF EXISTS `component_story`")
        connection.execSQL("DROP TABLE IF EXISTS `story_author`")
        connection.execSQL("DROP TABLE IF EXISTS `story_category`")
        connection.execSQL("DROP TABLE IF EXISTS `story_topic`")
        connection.execSQL("DROP TABLE IF EXISTS `menu`")
        connection.execSQL("DROP TABLE IF EXISTS `component_related_article`")
        connection.execSQL("DROP TABLE IF EXISTS `live_event`")
        connection.execSQL("DROP TABLE IF EXISTS `story_cia_widget`")
        connection.execSQL("DROP TABLE IF EXISTS `cia_widget`")
        connection.execSQL("DROP TABLE IF EXISTS `widget_related_article`")
        connection.execSQL("DROP TABLE IF EXISTS `out_brain`")
        connection.execSQL("DROP TABLE IF EXISTS `story_out_brain`")
        connection.execSQL("DROP TABLE IF EXISTS `topic_order`")
        connection.execSQL("DROP TABLE IF EXISTS `program`")
        connection.execSQL("DROP TABLE IF EXISTS `component_program`")
        connection.execSQL("DROP TABLE IF EXISTS `radio_schedule`")
        connection.execSQL("DROP TABLE IF EXISTS `season`")
        connection.execSQL("DROP TABLE IF EXISTS `component_season`")
        connection.execSQL("DROP TABLE IF EXISTS `inbox`")
        connection.execSQL("DROP TABLE IF EXISTS `live_stream`")
        connection.execSQL("DROP TABLE IF EXISTS `component_live_stream`")
        connection.execSQL("DROP TABLE IF EXISTS `recurring_event`")
      }

      // Nothing extra runs after a new database is created.
      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      // Runs on each open, after creation or migration and validation.
      public override fun onOpen(connection: SQLiteConnection): Unit {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Starts table change tracking on this connection, using the table list from
        // createInvalidationTracker.
        internalInitInvalidationTracker(connection)
      }

      // Removes the FTS sync triggers before migrations run. The shadow-table map below is empty,
      // so no FTS table is registered here.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      // No work after a migration. Correctness is checked afterwards by onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // Each block builds the expected TableInfo for one table, reads the actual table with read,
      // and compares them. The first mismatch returns a failed result naming that table and its
      // entity class, so later tables are not checked. The blocks follow the same order as
      // createAllTables. Success is returned only after all 32 tables match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsBreakingNews: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments: name, declared type, notNull, position in the primary key (0 for
        // none), default value, and the library's created-from flag. Here id is TEXT, NOT NULL and
        // the first key column.
        _columnsBreakingNews.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsBreakingNews.put("block_title", TableInfo.Column("block_title", "TEXT", false, 0,
            null, 1))
        _columnsBreakingNews.put("headline", TableInfo.Column("headline", "TEXT", false, 0, null, 1))
        _columnsBreakingNews.put("changed", TableInfo.Column("changed", "INTEGER", true, 0, null, 1))
        _columnsBreakingNews.put("disable", TableInfo.Column("disable", "INTEGER", false, 0, null,
            1))
        _columnsBreakingNews.put("start", TableInfo.Column("start", "INTEGER", false, 0, null, 1))
        _columnsBreakingNews.put("end", TableInfo.Column("end", "INTEGER", false, 0, null, 1))
        _columnsBreakingNews.put("story_id", TableInfo.Column("story_id", "TEXT", false, 0, null, 1))
        _columnsBreakingNews.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        _columnsBreakingNews.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null,
            1))
        // Empty because breaking_news declares no foreign keys. A constraint added in the CREATE
        // statement would need an entry here, or the comparison fails.
        val _foreignKeysBreakingNews: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBreakingNews: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index arguments: index name, unique flag, indexed columns, and sort orders. It must
        // match the CREATE INDEX statement, which has no UNIQUE, and its ascending default.
        _indicesBreakingNews.add(TableInfo.Index("index_breaking_news_id", false, listOf("id"),
            listOf("ASC")))
        val _infoBreakingNews: TableInfo = TableInfo("breaking_news", _columnsBreakingNews,
            _foreignKeysBreakingNews, _indicesBreakingNews)
        // Reads the columns, foreign keys and indexes of the table as they actually exist on this
        // connection.
        val _existingBreakingNews: TableInfo = read(connection, "breaking_news")
        // On a mismatch, the message starts with the table name and entity class. The expected
        // layout follows "Expected:" and the layout read from disk follows "Found:", each on its
        // own line, so the differing column or index can be seen side by side.
        if (!_infoBreakingNews.equals(_existingBreakingNews)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |breaking_news(com.pririfen.content.db.entity.BreakingNewsEntity).
              | Expected:
              |""".trimMargin() + _infoBreakingNews + """
              |
              | Found:
              |""".trimMargin() + _existingBreakingNews)
        }
        // The primary key column doubles as the foreign-key column.
        val _columnsLastClose: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLastClose.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsLastClose.put("last_close", TableInfo.Column("last_close", "INTEGER", true, 0, null,
            1))
        val _foreignKeysLastClose: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // ForeignKey arguments: referenced table, ON DELETE action, ON UPDATE action, local
        // columns, and referenced columns. This mirrors REFERENCES breaking_news(id) ON UPDATE NO
        // ACTION ON DELETE CASCADE in createAllTables.
        _foreignKeysLastClose.add(TableInfo.ForeignKey("breaking_news", "CASCADE", "NO ACTION",
            listOf("id"), listOf("id")))
        val _indicesLastClose: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLastClose.add(TableInfo.Index("index_last_close_id", false, listOf("id"),
            listOf("ASC")))
        val _infoLastClose: TableInfo = TableInfo("last_close", _columnsLastClose,
            _foreignKeysLastClose, _indicesLastClose)
        val _existingLastClose: TableInfo = read(connection, "last_close")
        if (!_infoLastClose.equals(_existingLastClose)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |last_close(com.pririfen.content.db.entity.LastCloseEntity).
              | Expected:
              |""".trimMargin() + _infoLastClose + """
              |
              | Found:
              |""".trimMargin() + _existingLastClose)
        }
        // Expected component layout. The notNull flags here must match the NOT NULL list in the
        // CREATE statement. For example, label_display is true here and INTEGER NOT NULL there.
        val _columnsComponent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsComponent.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsComponent.put("original_id", TableInfo.Column("original_id", "TEXT", true, 0, null,
            1))
        _columnsComponent.put("label", TableInfo.Column("label", "TEXT", false, 0, null, 1))
        _columnsComponent.put("sub_label", TableInfo.Column("sub_label", "TEXT", false, 0, null, 1))
        _columnsComponent.put("label_display", TableInfo.Column("label_display", "INTEGER", true, 0,
            null, 1))
        _columnsComponent.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        _columnsComponent.put("actual_type", TableInfo.Column("actual_type", "TEXT", true, 0, null,
            1))
        // nids is required text. A table on disk where it is nullable would fail this check.
        _columnsComponent.put("nids", TableInfo.Column("nids", "TEXT", true, 0, null, 1))
        _columnsComponent.put("html", TableInfo.Column("html", "TEXT", false, 0, null, 1))
        _columnsComponent.put("popup_html", TableInfo.Column("popup_html", "TEXT", false, 0, null,
            1))
        _columnsComponent.put("view_more_title", TableInfo.Column("view_more_title", "TEXT", false,
            0, null, 1))
        _columnsComponent.put("view_more_url", TableInfo.Column("view_more_url", "TEXT", false, 0,
            null, 1))
        _columnsComponent.put("view_more_url_field_id", TableInfo.Column("view_more_url_field_id",
            "TEXT", false, 0, null, 1))
        _columnsComponent.put("view_more_url_field_type", TableInfo.Column("view_more_url_field_type",
            "TEXT", false, 0, null, 1))
        _columnsComponent.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, 1))
        _columnsComponent.put("view_mode", TableInfo.Column("view_mode", "TEXT", true, 0, null, 1))
        _columnsComponent.put("program", TableInfo.Column("program", "TEXT", false, 0, null, 1))
        _columnsComponent.put("program_file", TableInfo.Column("program_file", "TEXT", false, 0,
            null, 1))
        // landing_page_type is nullable here, while menu.landing_page_type is NOT NULL. Each table
        // is checked against its own definition.
        _columnsComponent.put("landing_page_type", TableInfo.Column("landing_page_type", "INTEGER",
            false, 0, null, 1))
        _columnsComponent.put("spotlight", TableInfo.Column("spotlight", "TEXT", false, 0, null, 1))
        _columnsComponent.put("ads_discover", TableInfo.Column("ads_discover", "TEXT", false, 0,
            null, 1))
        _columnsComponent.put("ads", TableInfo.Column("ads", "TEXT", false, 0, null, 1))
        _columnsComponent.put("program_id", TableInfo.Column("program_id", "TEXT", false, 0, null, 1))
        _columnsComponent.put("programme", TableInfo.Column("programme", "TEXT", false, 0, null, 1))
        _columnsComponent.put("background_color", TableInfo.Column("background_color", "TEXT", false,
            0, null, 1))
        _columnsComponent.put("background_image", TableInfo.Column("background_image", "TEXT", false,
            0, null, 1))
        _columnsComponent.put("classes", TableInfo.Column("classes", "TEXT", false, 0, null, 1))
        _columnsComponent.put("story_season", TableInfo.Column("story_season", "TEXT", false, 0, null,
            1))
        _columnsComponent.put("uuid", TableInfo.Column("uuid", "TEXT", false, 0, null, 1))
        _columnsComponent.put("english_category", TableInfo.Column("english_category", "TEXT", false,
            0, null, 1))
        // livestreams is the last component column. component rows link to live_stream rows
        // through the uuid column and component_live_stream, not through this column's key.
        _columnsComponent.put("livestreams", TableInfo.Column("livestreams", "TEXT", false, 0, null,
            1))
        val _foreignKeysComponent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesComponent: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesComponent.add(TableInfo.Index("index_component_id", false, listOf("id"),
            listOf("ASC")))
        val _infoComponent: TableInfo = TableInfo("component", _columnsComponent,
            _foreignKeysComponent, _indicesComponent)
        val _existingComponent: TableInfo = read(connection, "component")
        if (!_infoComponent.equals(_existingComponent)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |component(com.pririfen.content.db.entity.ComponentEntity).
              | Expected:
              |""".trimMargin() + _infoComponent + """
              |
              | Found:
              |""".trimMargin() + _existingComponent)
        }
        // Expected story layout. Every column except id is nullable, matching the CREATE
        // statement.
        val _columnsStory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStory.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsStory.put("category", TableInfo.Column("category", "TEXT", false, 0, null, 1))
        _columnsStory.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsStory.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsStory.put("audio_url", TableInfo.Column("audio_url", "TEXT", false, 0, null, 1))
        _columnsStory.put("duration_sec", TableInfo.Column("duration_sec", "TEXT", false, 0, null, 1))
        _columnsStory.put("embed_url", TableInfo.Column("embed_url", "TEXT", false, 0, null, 1))
        _columnsStory.put("episode", TableInfo.Column("episode", "TEXT", false, 0, null, 1))
        _columnsStory.put("image_uri", TableInfo.Column("image_uri", "TEXT", false, 0, null, 1))
        _columnsStory.put("brief", TableInfo.Column("brief", "TEXT", false, 0, null, 1))
        _columnsStory.put("poem_verses", TableInfo.Column("poem_verses", "TEXT", false, 0, null, 1))
        _columnsStory.put("publish_date", TableInfo.Column("publish_date", "INTEGER", false, 0, null,
            1))
        _columnsStory.put("last_updated", TableInfo.Column("last_updated", "INTEGER", false, 0, null,
            1))
        _columnsStory.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, 1))
        _columnsStory.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        _columnsStory.put("tldr", TableInfo.Column("tldr", "TEXT", false, 0, null, 1))
        _columnsStory.put("source", TableInfo.Column("source", "TEXT", false, 0, null, 1))
        _columnsStory.put("sponsor_text", TableInfo.Column("sponsor_text", "TEXT", false, 0, null, 1))
        _columnsStory.put("sponsors", TableInfo.Column("sponsors", "TEXT", false, 0, null, 1))
        _columnsStory.put("author_ids", TableInfo.Column("author_ids", "TEXT", false, 0, null, 1))
        _columnsStory.put("category_ids", TableInfo.Column("category_ids", "TEXT", false, 0, null, 1))
        _columnsStory.put("topic_ids", TableInfo.Column("topic_ids", "TEXT", false, 0, null, 1))
        _columnsStory.put("content", TableInfo.Column("content", "TEXT", false, 0, null, 1))
        _columnsStory.put("flag", TableInfo.Column("flag", "TEXT", false, 0, null, 1))
        _columnsStory.put("live_blog_source", TableInfo.Column("live_blog_source", "TEXT", false, 0,
            null, 1))
        _columnsStory.put("hero_video", TableInfo.Column("hero_video", "TEXT", false, 0, null, 1))
        _columnsStory.put("hero_gallery", TableInfo.Column("hero_gallery", "TEXT", false, 0, null, 1))
        _columnsStory.put("hero_image", TableInfo.Column("hero_image", "TEXT", false, 0, null, 1))
        _columnsStory.put("hero_caption", TableInfo.Column("hero_caption", "TEXT", false, 0, null, 1))
        _columnsStory.put("mobile_widget_ids", TableInfo.Column("mobile_widget_ids", "TEXT", false, 0,
            null, 1))
        _columnsStory.put("nid", TableInfo.Column("nid", "TEXT", false, 0, null, 1))
        _columnsStory.put("tid", TableInfo.Column("tid", "TEXT", false, 0, null, 1))
        _columnsStory.put("uuid", TableInfo.Column("uuid", "TEXT", false, 0, null, 1))
        _columnsStory.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsStory.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        _columnsStory.put("component", TableInfo.Column("component", "TEXT", false, 0, null, 1))
        _columnsStory.put("string_publish_date", TableInfo.Column("string_publish_date", "TEXT", false,
            0, null, 1))
        // duration is INTEGER in story but TEXT in program and live_stream.
        _columnsStory.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null, 1))
        _columnsStory.put("programme", TableInfo.Column("programme", "TEXT", false, 0, null, 1))
        _columnsStory.put("landing_page", TableInfo.Column("landing_page", "TEXT", false, 0, null, 1))
        _columnsStory.put("video_program_title", TableInfo.Column("video_program_title", "TEXT", false,
            0, null, 1))
        _columnsStory.put("radio_station", TableInfo.Column("radio_station", "TEXT", false, 0, null,
            1))
        _columnsStory.put("audio_info", TableInfo.Column("audio_info", "TEXT", false, 0, null, 1))
        _columnsStory.put("program_info", TableInfo.Column("program_info", "TEXT", false, 0, null, 1))
        _columnsStory.put("content_origin", TableInfo.Column("content_origin", "TEXT", false, 0, null,
            1))
        _columnsStory.put("season", TableInfo.Column("season", "TEXT", false, 0, null, 1))
        _columnsStory.put("content_origin_id", TableInfo.Column("content_origin_id", "TEXT", false, 0,
            null, 1))
        _columnsStory.put("media_type", TableInfo.Column("media_type", "TEXT", false, 0, null, 1))
        _columnsStory.put("schedule_date", TableInfo.Column("schedule_date", "TEXT", false, 0, null,
            1))
        // no_ad and prgads are nullable integers, so null, 0 and non-zero are three distinct
        // stored states.
        _columnsStory.put("no_ad", TableInfo.Column("no_ad", "INTEGER", false, 0, null, 1))
        _columnsStory.put("prgads", TableInfo.Column("prgads", "INTEGER", false, 0, null, 1))
        _columnsStory.put("author_detail", TableInfo.Column("author_detail", "TEXT", false, 0, null,
            1))
        _columnsStory.put("field_hide_timestamp", TableInfo.Column("field_hide_timestamp", "TEXT",
            false, 0, null, 1))
        _columnsStory.put("related_story_type", TableInfo.Column("related_story_type", "INTEGER",
            false, 0, null, 1))
        _columnsStory.put("english_category", TableInfo.Column("english_category", "TEXT", false, 0,
            null, 1))
        _columnsStory.put("field_subhead", TableInfo.Column("field_subhead", "TEXT", false, 0, null,
            1))
        _columnsStory.put("field_short_title", TableInfo.Column("field_short_title", "TEXT", false, 0,
            null, 1))
        _columnsStory.put("field_brief", TableInfo.Column("field_brief", "TEXT", false, 0, null, 1))
        // reading_time is the last story column. A new entity field needs both an ALTER or rebuild
        // on existing files and a matching put here.
        _columnsStory.put("reading_time", TableInfo.Column("reading_time", "TEXT", false, 0, null, 1))
        val _foreignKeysStory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStory.add(TableInfo.Index("index_story_id", false, listOf("id"), listOf("ASC")))
        val _infoStory: TableInfo = TableInfo("story", _columnsStory, _foreignKeysStory, _indicesStory)
        val _existingStory: TableInfo = read(connection, "story")
        if (!_infoStory.equals(_existingStory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |story(com.pririfen.content.db.entity.StoryEntity).
              | Expected:
              |""".trimMargin() + _infoStory + """
              |
              | Found:
              |""".trimMargin() + _existingStory)
        }
        // related_article must carry both of its indexes. Missing
        // index_related_article_mobile_widget_id on disk is enough to fail.
        val _columnsRelatedArticle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRelatedArticle.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsRelatedArticle.put("uuid", TableInfo.Column("uuid", "TEXT", false, 0, null, 1))
        _columnsRelatedArticle.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsRelatedArticle.put("site_label", TableInfo.Column("site_label", "TEXT", false, 0,
            null, 1))
        _columnsRelatedArticle.put("site", TableInfo.Column("site", "TEXT", false, 0, null, 1))
        _columnsRelatedArticle.put("content_id", TableInfo.Column("content_id", "TEXT", false, 0, null,
            1))
        _columnsRelatedArticle.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        _columnsRelatedArticle.put("click_tracker", TableInfo.Column("click_tracker", "TEXT", false, 0,
            null, 1))
        _columnsRelatedArticle.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null,
            1))
        _columnsRelatedArticle.put("publish_date", TableInfo.Column("publish_date", "INTEGER", false,
            0, null, 1))
        _columnsRelatedArticle.put("mobile_widget_id", TableInfo.Column("mobile_widget_id", "TEXT",
            false, 0, null, 1))
        _columnsRelatedArticle.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null,
            1))
        _columnsRelatedArticle.put("category", TableInfo.Column("category", "TEXT", false, 0, null, 1))
        // type is required, while every other non-key column in this table is nullable.
        _columnsRelatedArticle.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        val _foreignKeysRelatedArticle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRelatedArticle: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRelatedArticle.add(TableInfo.Index("index_related_article_id", false, listOf("id"),
            listOf("ASC")))
        _indicesRelatedArticle.add(TableInfo.Index("index_related_article_mobile_widget_id", false,
            listOf("mobile_widget_id"), listOf("ASC")))
        val _infoRelatedArticle: TableInfo = TableInfo("related_article", _columnsRelatedArticle,
            _foreignKeysRelatedArticle, _indicesRelatedArticle)
        val _existingRelatedArticle: TableInfo = read(connection, "related_article")
        if (!_infoRelatedArticle.equals(_existingRelatedArticle)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |related_article(com.pririfen.content.db.entity.RelatedArticleEntity).
              | Expected:
              |""".trimMargin() + _infoRelatedArticle + """
              |
              | Found:
              |""".trimMargin() + _existingRelatedArticle)
        }
        // Six columns with only id required. No foreign key or junction table points into category
        // in the schema itself.
        val _columnsCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCategory.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsCategory.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsCategory.put("link", TableInfo.Column("link", "TEXT", false, 0, null, 1))
        _columnsCategory.put("uuid", TableInfo.Column("uuid", "TEXT", false, 0, null, 1))
        _columnsCategory.put("landing_page", TableInfo.Column("landing_page", "TEXT", false, 0, null,
            1))
        _columnsCategory.put("english_name", TableInfo.Column("english_name", "TEXT", false, 0, null,
            1))
        val _foreignKeysCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCategory.add(TableInfo.Index("index_category_id", false, listOf("id"), listOf("ASC")))
        val _infoCategory: TableInfo = TableInfo("category", _columnsCategory, _foreignKeysCategory,
            _indicesCategory)
        val _existingCategory: TableInfo = read(connection, "category")
        if (!_infoCategory.equals(_existingCategory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |category(com.pririfen.content.db.entity.CategoryEntity).
              | Expected:
              |""".trimMargin() + _infoCategory + """
              |
              | Found:
              |""".trimMargin() + _existingCategory)
        }
        val _columnsTopic: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTopic.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsTopic.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsTopic.put("link", TableInfo.Column("link", "TEXT", false, 0, null, 1))
        _columnsTopic.put("uuid", TableInfo.Column("uuid", "TEXT", false, 0, null, 1))
        // The key must be "landingPage" exactly, because read reports the column name as written
        // in CREATE TABLE.
        _columnsTopic.put("landingPage", TableInfo.Column("landingPage", "TEXT", false, 0, null, 1))
        val _foreignKeysTopic: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTopic: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTopic.add(TableInfo.Index("index_topic_id", false, listOf("id"), listOf("ASC")))
        val _infoTopic: TableInfo = TableInfo("topic", _columnsTopic, _foreignKeysTopic, _indicesTopic)
        val _existingTopic: TableInfo = read(connection, "topic")
        if (!_infoTopic.equals(_existingTopic)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |topic(com.pririfen.content.db.entity.TopicEntity).
              | Expected:
              |""".trimMargin() + _infoTopic + """
              |
              | Found:
              |""".trimMargin() + _existingTopic)
        }
        // author must have no foreign keys of its own. It is only the referenced side of the
        // social_account constraint.
        val _columnsAuthor: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAuthor.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsAuthor.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsAuthor.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsAuthor.put("short_description", TableInfo.Column("short_description", "TEXT", false, 0,
            null, 1))
        _columnsAuthor.put("position", TableInfo.Column("position", "TEXT", false, 0, null, 1))
        _columnsAuthor.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        _columnsAuthor.put("avatar_url", TableInfo.Column("avatar_url", "TEXT", false, 0, null, 1))
        _columnsAuthor.put("last_updated", TableInfo.Column("last_updated", "INTEGER", false, 0, null,
            1))
        val _foreignKeysAuthor: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAuthor: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesAuthor.add(TableInfo.Index("index_author_id", false, listOf("id"), listOf("ASC")))
        val _infoAuthor: TableInfo = TableInfo("author", _columnsAuthor, _foreignKeysAuthor,
            _indicesAuthor)
        val _existingAuthor: TableInfo = read(connection, "author")
        if (!_infoAuthor.equals(_existingAuthor)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |author(com.pririfen.content.db.entity.AuthorEntity).
              | Expected:
              |""".trimMargin() + _infoAuthor + """
              |
              | Found:
              |""".trimMargin() + _existingAuthor)
        }
        // The primary key is link, not author_id, so validation expects key position 1 on link and
        // 0 on author_id.
        val _columnsSocialAccount: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSocialAccount.put("link", TableInfo.Column("link", "TEXT", true, 1, null, 1))
        _columnsSocialAccount.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsSocialAccount.put("author_id", TableInfo.Column("author_id", "TEXT", true, 0, null, 1))
        val _foreignKeysSocialAccount: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The referenced table is author, with CASCADE on delete and NO ACTION on update, linking
        // author_id to author.id.
        _foreignKeysSocialAccount.add(TableInfo.ForeignKey("author", "CASCADE", "NO ACTION",
            listOf("author_id"), listOf("id")))
        val _indicesSocialAccount: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSocialAccount.add(TableInfo.Index("index_social_account_link", false, listOf("link"),
            listOf("ASC")))
        _indicesSocialAccount.add(TableInfo.Index("index_social_account_author_id", false,
            listOf("author_id"), listOf("ASC")))
        val _infoSocialAccount: TableInfo = TableInfo("social_account", _columnsSocialAccount,
            _foreignKeysSocialAccount, _indicesSocialAccount)
        val _existingSocialAccount: TableInfo = read(connection, "social_account")
        if (!_infoSocialAccount.equals(_existingSocialAccount)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |social_account(com.pririfen.content.db.entity.SocialAccountEntity).
              | Expected:
              |""".trimMargin() + _infoSocialAccount + """
              |
              | Found:
              |""".trimMargin() + _existingSocialAccount)
        }
        // Composite-key example: landing_id has position 1 and component_id has position 2, in the
        // order written in PRIMARY KEY(landing_id, component_id).
        val _columnsLandingComponent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLandingComponent.put("landing_id", TableInfo.Column("landing_id", "TEXT", true, 1,
            null, 1))
        _columnsLandingComponent.put("component_id", TableInfo.Column("component_id", "TEXT", true, 2,
            null, 1))
        _columnsLandingComponent.put("field_count", TableInfo.Column("field_count", "INTEGER", false,
            0, null, 1))
        _columnsLandingComponent.put("field_offset", TableInfo.Column("field_offset", "INTEGER", false,
            0, null, 1))
        // The leading underscore in _order is part of the column name.
        _columnsLandingComponent.put("_order", TableInfo.Column("_order", "INTEGER", true, 0, null, 1))
        _columnsLandingComponent.put("exclude_dedupe", TableInfo.Column("exclude_dedupe", "INTEGER",
            true, 0, null, 1))
        _columnsLandingComponent.put("background", TableInfo.Column("background", "TEXT", false, 0,
            null, 1))
        val _foreignKeysLandingComponent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLandingComponent: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLandingComponent.add(TableInfo.Index("index_landing_component_landing_id", false,
            listOf("landing_id"), listOf("ASC")))
        _indicesLandingComponent.add(TableInfo.Index("index_landing_component_component_id", false,
            listOf("component_id"), listOf("ASC")))
        val _infoLandingComponent: TableInfo = TableInfo("landing_component", _columnsLandingComponent,
            _foreignKeysLandingComponent, _indicesLandingComponent)
        val _existingLandingComponent: TableInfo = read(connection, "landing_component")
        if (!_infoLandingComponent.equals(_existingLandingComponent)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |landing_component(com.pririfen.content.db.entity.LandingComponentJunction).
              | Expected:
              |""".trimMargin() + _infoLandingComponent + """
              |
              | Found:
              |""".trimMargin() + _existingLandingComponent)
        }
        // The two key columns have positions 1 and 2. Foreign-key and non-key columns are absent,
        // so the expected sets stay empty or minimal.
        val _columnsComponentStory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsComponentStory.put("component_id", TableInfo.Column("component_id", "TEXT", true, 1,
            null, 1))
        _columnsComponentStory.put("story_id", TableInfo.Column("story_id", "TEXT", true, 2, null, 1))
        val _foreignKeysComponentStory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesComponentStory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesComponentStory.add(TableInfo.Index("index_component_story_component_id", false,
            listOf("component_id"), listOf("ASC")))
        _indicesComponentStory.add(TableInfo.Index("index_component_story_story_id", false,
            listOf("story_id"), listOf("ASC")))
        val _infoComponentStory: TableInfo = TableInfo("component_story", _columnsComponentStory,
            _foreignKeysComponentStory, _indicesComponentStory)
        val _existingComponentStory: TableInfo = read(connection, "component_story")
        if (!_infoComponentStory.equals(_existingComponentStory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |component_story(com.pririfen.content.db.entity.ComponentStoryJunction).
              | Expected:
              |""".trimMargin() + _infoComponentStory + """
              |
              | Found:
              |""".trimMargin() + _existingComponentStory)
        }
        // The same key and index layout as component_story, but for the story and author pair.
        val _columnsStoryAuthor: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoryAuthor.put("story_id", TableInfo.Column("story_id", "TEXT", true, 1, null, 1))
        _columnsStoryAuthor.put("author_id", TableInfo.Column("author_id", "TEXT", true, 2, null, 1))
        val _foreignKeysStoryAuthor: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStoryAuthor: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStoryAuthor.add(TableInfo.Index("index_story_author_story_id", false,
            listOf("story_id"), listOf("ASC")))
        _indicesStoryAuthor.add(TableInfo.Index("index_story_author_author_id", false,
            listOf("author_id"), listOf("ASC")))
        val _infoStoryAuthor: TableInfo = TableInfo("story_author", _columnsStoryAuthor,
            _foreignKeysStoryAuthor, _indicesStoryAuthor)
        val _existingStoryAuthor: TableInfo = read(connection, "story_author")
        if (!_infoStoryAuthor.equals(_existingStoryAuthor)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |story_author(com.pririfen.content.db.entity.StoryAuthorJunction).
              | Expected:
              |""".trimMargin() + _infoStoryAuthor + """
              |
              | Found:
              |""".trimMargin() + _existingStoryAuthor)
        }
        // The story and category junction: a two-part key plus one index per column.
        val _columnsStoryCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoryCategory.put("story_id", TableInfo.Column("story_id", "TEXT", true, 1, null, 1))
        _columnsStoryCategory.put("category_id", TableInfo.Column("category_id", "TEXT", true, 2, null,
            1))
        val _foreignKeysStoryCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStoryCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStoryCategory.add(TableInfo.Index("index_story_category_story_id", false,
            listOf("story_id"), listOf("ASC")))
        _indicesStoryCategory.add(TableInfo.Index("index_story_category_category_id", false,
            listOf("category_id"), listOf("ASC")))
        val _infoStoryCategory: TableInfo = TableInfo("story_category", _columnsStoryCategory,
            _foreignKeysStoryCategory, _indicesStoryCategory)
        val _existingStoryCategory: TableInfo = read(connection, "story_category")
        if (!_infoStoryCategory.equals(_existingStoryCategory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |story_category(com.pririfen.content.db.entity.StoryCategoryJunction).
              | Expected:
              |""".trimMargin() + _infoStoryCategory + """
              |
              | Found:
              |""".trimMargin() + _existingStoryCategory)
        }
        // The story and topic junction. topic_order keeps its own per-topic ordering separately.
        val _columnsStoryTopic: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoryTopic.put("story_id", TableInfo.Column("story_id", "TEXT", true, 1, null, 1))
        _columnsStoryTopic.put("topic_id", TableInfo.Column("topic_id", "TEXT", true, 2, null, 1))
        val _foreignKeysStoryTopic: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStoryTopic: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStoryTopic.add(TableInfo.Index("index_story_topic_story_id", false, listOf("story_id"),
            listOf("ASC")))
        _indicesStoryTopic.add(TableInfo.Index("index_story_topic_topic_id", false, listOf("topic_id"),
            listOf("ASC")))
        val _infoStoryTopic: TableInfo = TableInfo("story_topic", _columnsStoryTopic,
            _foreignKeysStoryTopic, _indicesStoryTopic)
        val _existingStoryTopic: TableInfo = read(connection, "story_topic")
        if (!_infoStoryTopic.equals(_existingStoryTopic)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |story_topic(com.pririfen.content.db.entity.StoryTopicJunction).
              | Expected:
              |""".trimMargin() + _infoStoryTopic + """
              |
              | Found:
              |""".trimMargin() + _existingStoryTopic)
        }
        // entity_id is key position 1, and id is NOT NULL with position 0, so id repeats are
        // allowed. index_menu_id is non-unique to match.
        val _columnsMenu: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMenu.put("entity_id", TableInfo.Column("entity_id", "TEXT", true, 1, null, 1))
        _columnsMenu.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
        _columnsMenu.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        _columnsMenu.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsMenu.put("uri", TableInfo.Column("uri", "TEXT", false, 0, null, 1))
        _columnsMenu.put("alias", TableInfo.Column("alias", "TEXT", false, 0, null, 1))
        _columnsMenu.put("weight", TableInfo.Column("weight", "INTEGER", true, 0, null, 1))
        _columnsMenu.put("parent_id", TableInfo.Column("parent_id", "TEXT", false, 0, null, 1))
        _columnsMenu.put("same_as_parent", TableInfo.Column("same_as_parent", "INTEGER", true, 0, null,
            1))
        _columnsMenu.put("content_type", TableInfo.Column("content_type", "INTEGER", true, 0, null, 1))
        _columnsMenu.put("landing_page_type", TableInfo.Column("landing_page_type", "INTEGER", true, 0,
            null, 1))
        _columnsMenu.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        // is_local is a required INTEGER, so a boolean entity field is stored as a number and may
        // not be null.
        _columnsMenu.put("is_local", TableInfo.Column("is_local", "INTEGER", true, 0, null, 1))
        _columnsMenu.put("attributes_class", TableInfo.Column("attributes_class", "TEXT", false, 0,
            null, 1))
        val _foreignKeysMenu: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMenu: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesMenu.add(TableInfo.Index("index_menu_id", false, listOf("id"), listOf("ASC")))
        val _infoMenu: TableInfo = TableInfo("menu", _columnsMenu, _foreignKeysMenu, _indicesMenu)
        val _existingMenu: TableInfo = read(connection, "menu")
        if (!_infoMenu.equals(_existingMenu)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |menu(com.pririfen.content.db.entity.MenuEntity).
              | Expected:
              |""".trimMargin() + _infoMenu + """
              |
              | Found:
              |""".trimMargin() + _existingMenu)
        }
        // A three-column junction: the two key parts plus a required _order.
        val _columnsComponentRelatedArticle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsComponentRelatedArticle.put("component_id", TableInfo.Column("component_id", "TEXT",
            true, 1, null, 1))
        _columnsComponentRelatedArticle.put("related_article_id", TableInfo.Column("related_article_id",
            "TEXT", true, 2, null, 1))
        _columnsComponentRelatedArticle.put("_order", TableInfo.Column("_order", "INTEGER", true, 0,
            null, 1))
        val _foreignKeysComponentRelatedArticle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesComponentRelatedArticle: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesComponentRelatedArticle.add(TableInfo.Index("index_component_related_article_component_id",
            false, listOf("component_id"), listOf("ASC")))
        _indicesComponentRelatedArticle.add(TableInfo.Index("index_component_related_article_related_article_id",
            false, listOf("related_article_id"), listOf("ASC")))
        val _infoComponentRelatedArticle: TableInfo = TableInfo("component_related_article",
            _columnsComponentRelatedArticle, _foreignKeysComponentRelatedArticle,
            _indicesComponentRelatedArticle)
        val _existingComponentRelatedArticle: TableInfo = read(connection,
            "component_related_article")
        if (!_infoComponentRelatedArticle.equals(_existingComponentRelatedArticle)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |component_related_article(com.pririfen.content.db.entity.ComponentRelatedArticleJunction).
              | Expected:
              |""".trimMargin() + _infoComponentRelatedArticle + """
              |
              | Found:
              |""".trimMargin() + _existingComponentRelatedArticle)
        }
        // source and _order are required, and key_point is nullable.
        val _columnsLiveEvent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLiveEvent.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsLiveEvent.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsLiveEvent.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsLiveEvent.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        _columnsLiveEvent.put("content", TableInfo.Column("content", "TEXT", false, 0, null, 1))
        _columnsLiveEvent.put("key_point", TableInfo.Column("key_point", "INTEGER", false, 0, null, 1))
        _columnsLiveEvent.put("source", TableInfo.Column("source", "TEXT", true, 0, null, 1))
        _columnsLiveEvent.put("_order", TableInfo.Column("_order", "INTEGER", true, 0, null, 1))
        val _foreignKeysLiveEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLiveEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLiveEvent.add(TableInfo.Index("index_live_event_id", false, listOf("id"), listOf("ASC")))
        val _infoLiveEvent: TableInfo = TableInfo("live_event", _columnsLiveEvent,
            _foreignKeysLiveEvent, _indicesLiveEvent)
        val _existingLiveEvent: TableInfo = read(connection, "live_event")
        if (!_infoLiveEvent.equals(_existingLiveEvent)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |live_event(com.pririfen.content.db.entity.LiveEventEntity).
              | Expected:
              |""".trimMargin() + _infoLiveEvent + """
              |
              | Found:
              |""".trimMargin() + _existingLiveEvent)
        }
        // Both key columns are indexed individually, besides the composite primary key.
        val _columnsStoryCiaWidget: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoryCiaWidget.put("story_id", TableInfo.Column("story_id", "TEXT", true, 1, null, 1))
        _columnsStoryCiaWidget.put("mobile_widget_id", TableInfo.Column("mobile_widget_id", "TEXT",
            true, 2, null, 1))
        // The map key and column name are plain order. Backticks appear only in the SQL text, not
        // in the name read back from the database.
        _columnsStoryCiaWidget.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, 1))
        val _foreignKeysStoryCiaWidget: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStoryCiaWidget: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStoryCiaWidget.add(TableInfo.Index("index_story_cia_widget_story_id", false,
            listOf("story_id"), listOf("ASC")))
        _indicesStoryCiaWidget.add(TableInfo.Index("index_story_cia_widget_mobile_widget_id", false,
            listOf("mobile_widget_id"), listOf("ASC")))
        val _infoStoryCiaWidget: TableInfo = TableInfo("story_cia_widget", _columnsStoryCiaWidget,
            _foreignKeysStoryCiaWidget, _indicesStoryCiaWidget)
        val _existingStoryCiaWidget: TableInfo = read(connection, "story_cia_widget")
        if (!_infoStoryCiaWidget.equals(_existingStoryCiaWidget)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |story_cia_widget(com.pririfen.content.db.entity.StoryCiaWidgetJunction).
              | Expected:
              |""".trimMargin() + _infoStoryCiaWidget + """
              |
              | Found:
              |""".trimMargin() + _existingStoryCiaWidget)
        }
        // The smallest table: a required id and a nullable title, with one index.
        val _columnsCiaWidget: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCiaWidget.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsCiaWidget.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        val _foreignKeysCiaWidget: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCiaWidget: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCiaWidget.add(TableInfo.Index("index_cia_widget_id", false, listOf("id"), listOf("ASC")))
        val _infoCiaWidget: TableInfo = TableInfo("cia_widget", _columnsCiaWidget,
            _foreignKeysCiaWidget, _indicesCiaWidget)
        val _existingCiaWidget: TableInfo = read(connection, "cia_widget")
        if (!_infoCiaWidget.equals(_existingCiaWidget)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |cia_widget(com.pririfen.content.db.entity.CiaWidgetEntity).
              | Expected:
              |""".trimMargin() + _infoCiaWidget + """
              |
              | Found:
              |""".trimMargin() + _existingCiaWidget)
        }
        // mobile_widget_id is key position 1 and id is position 2, following the PRIMARY KEY
        // clause rather than the alphabetical order of the names.
        val _columnsWidgetRelatedArticle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWidgetRelatedArticle.put("mobile_widget_id", TableInfo.Column("mobile_widget_id",
            "TEXT", true, 1, null, 1))
        _columnsWidgetRelatedArticle.put("id", TableInfo.Column("id", "TEXT", true, 2, null, 1))
        _columnsWidgetRelatedArticle.put("order", TableInfo.Column("order", "INTEGER", true, 0, null,
            1))
        val _foreignKeysWidgetRelatedArticle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWidgetRelatedArticle: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesWidgetRelatedArticle.add(TableInfo.Index("index_widget_related_article_mobile_widget_id",
            false, listOf("mobile_widget_id"), listOf("ASC")))
        _indicesWidgetRelatedArticle.add(TableInfo.Index("index_widget_related_article_id", false,
            listOf("id"), listOf("ASC")))
        val _infoWidgetRelatedArticle: TableInfo = TableInfo("widget_related_article",
            _columnsWidgetRelatedArticle, _foreignKeysWidgetRelatedArticle,
            _indicesWidgetRelatedArticle)
        val _existingWidgetRelatedArticle: TableInfo = read(connection, "widget_related_article")
        if (!_infoWidgetRelatedArticle.equals(_existingWidgetRelatedArticle)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |widget_related_article(com.pririfen.content.db.entity.CiaWidgetRelatedArticleJunction).
              | Expected:
              |""".trimMargin() + _infoWidgetRelatedArticle + """
              |
              | Found:
              |""".trimMargin() + _existingWidgetRelatedArticle)
        }
        // Every column here is NOT NULL.
        val _columnsOutBrain: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOutBrain.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsOutBrain.put("source_name", TableInfo.Column("source_name", "TEXT", true, 0, null, 1))
        _columnsOutBrain.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, 1))
        _columnsOutBrain.put("author", TableInfo.Column("author", "TEXT", true, 0, null, 1))
        // url has key position 1 even though it is put fifth, because the position comes from the
        // PRIMARY KEY clause, not from column order.
        _columnsOutBrain.put("url", TableInfo.Column("url", "TEXT", true, 1, null, 1))
        _columnsOutBrain.put("is_paid", TableInfo.Column("is_paid", "INTEGER", true, 0, null, 1))
        _columnsOutBrain.put("is_video", TableInfo.Column("is_video", "INTEGER", true, 0, null, 1))
        val _foreignKeysOutBrain: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Stays empty, because createAllTables creates no index for out_brain.
        val _indicesOutBrain: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOutBrain: TableInfo = TableInfo("out_brain", _columnsOutBrain, _foreignKeysOutBrain,
            _indicesOutBrain)
        val _existingOutBrain: TableInfo = read(connection, "out_brain")
        if (!_infoOutBrain.equals(_existingOutBrain)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |out_brain(com.pririfen.content.db.entity.OutBrainEntity).
              | Expected:
              |""".trimMargin() + _infoOutBrain + """
              |
              | Found:
              |""".trimMargin() + _existingOutBrain)
        }
        // The second key column holds an out_brain url, so it stores text rather than a numeric
        // id.
        val _columnsStoryOutBrain: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoryOutBrain.put("story_id", TableInfo.Column("story_id", "TEXT", true, 1, null, 1))
        _columnsStoryOutBrain.put("out_brain_url", TableInfo.Column("out_brain_url", "TEXT", true, 2,
            null, 1))
        val _foreignKeysStoryOutBrain: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStoryOutBrain: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStoryOutBrain.add(TableInfo.Index("index_story_out_brain_story_id", false,
            listOf("story_id"), listOf("ASC")))
        _indicesStoryOutBrain.add(TableInfo.Index("index_story_out_brain_out_brain_url", false,
            listOf("out_brain_url"), listOf("ASC")))
        val _infoStoryOutBrain: TableInfo = TableInfo("story_out_brain", _columnsStoryOutBrain,
            _foreignKeysStoryOutBrain, _indicesStoryOutBrain)
        val _existingStoryOutBrain: TableInfo = read(connection, "story_out_brain")
        if (!_infoStoryOutBrain.equals(_existingStoryOutBrain)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |story_out_brain(com.pririfen.content.db.entity.StoryOutBrainJunction).
              | Expected:
              |""".trimMargin() + _infoStoryOutBrain + """
              |
              | Found:
              |""".trimMargin() + _existingStoryOutBrain)
        }
        // One row per topic. The _order index is non-unique, so ties in _order are allowed.
        val _columnsTopicOrder: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTopicOrder.put("topic_id", TableInfo.Column("topic_id", "TEXT", true, 1, null, 1))
        _columnsTopicOrder.put("_order", TableInfo.Column("_order", "INTEGER", true, 0, null, 1))
        val _foreignKeysTopicOrder: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTopicOrder: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTopicOrder.add(TableInfo.Index("index_topic_order_topic_id", false, listOf("topic_id"),
            listOf("ASC")))
        _indicesTopicOrder.add(TableInfo.Index("index_topic_order__order", false, listOf("_order"),
            listOf("ASC")))
        val _infoTopicOrder: TableInfo = TableInfo("topic_order", _columnsTopicOrder,
            _foreignKeysTopicOrder, _indicesTopicOrder)
        val _existingTopicOrder: TableInfo = read(connection, "topic_order")
        if (!_infoTopicOrder.equals(_existingTopicOrder)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |topic_order(com.pririfen.content.db.entity.TopicOrderEntity).
              | Expected:
              |""".trimMargin() + _infoTopicOrder + """
              |
              | Found:
              |""".trimMargin() + _existingTopicOrder)
        }
        // program is keyed on guid, and every other column is nullable text.
        val _columnsProgram: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProgram.put("guid", TableInfo.Column("guid", "TEXT", true, 1, null, 1))
        _columnsProgram.put("schedule_date", TableInfo.Column("schedule_date", "TEXT", false, 0, null,
            1))
        _columnsProgram.put("startTime", TableInfo.Column("startTime", "TEXT", false, 0, null, 1))
        _columnsProgram.put("duration", TableInfo.Column("duration", "TEXT", false, 0, null, 1))
        _columnsProgram.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        _columnsProgram.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsProgram.put("episode", TableInfo.Column("episode", "TEXT", false, 0, null, 1))
        _columnsProgram.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsProgram.put("artistes", TableInfo.Column("artistes", "TEXT", false, 0, null, 1))
        _columnsProgram.put("masterRefKey", TableInfo.Column("masterRefKey", "TEXT", false, 0, null, 1))
        val _foreignKeysProgram: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProgram: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesProgram.add(TableInfo.Index("index_program_guid", false, listOf("guid"), listOf("ASC")))
        val _infoProgram: TableInfo = TableInfo("program", _columnsProgram, _foreignKeysProgram,
            _indicesProgram)
        val _existingProgram: TableInfo = read(connection, "program")
        if (!_infoProgram.equals(_existingProgram)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |program(com.pririfen.content.db.entity.ProgramEntity).
              | Expected:
              |""".trimMargin() + _infoProgram + """
              |
              | Found:
              |""".trimMargin() + _existingProgram)
        }
        // The component_id and program_id pair is the key, and _order sets position within a
        // component.
        val _columnsComponentProgram: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsComponentProgram.put("component_id", TableInfo.Column("component_id", "TEXT", true, 1,
            null, 1))
        _columnsComponentProgram.put("program_id", TableInfo.Column("program_id", "TEXT", true, 2,
            null, 1))
        _columnsComponentProgram.put("_order", TableInfo.Column("_order", "INTEGER", true, 0, null, 1))
        val _foreignKeysComponentProgram: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesComponentProgram: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesComponentProgram.add(TableInfo.Index("index_component_program_component_id", false,
            listOf("component_id"), listOf("ASC")))
        _indicesComponentProgram.add(TableInfo.Index("index_component_program_program_id", false,
            listOf("program_id"), listOf("ASC")))
        val _infoComponentProgram: TableInfo = TableInfo("component_program",
            _columnsComponentProgram, _foreignKeysComponentProgram, _indicesComponentProgram)
        val _existingComponentProgram: TableInfo = read(connection, "component_program")
        if (!_infoComponentProgram.equals(_existingComponentProgram)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |component_program(com.pririfen.content.db.entity.ComponentProgramJunction).
              | Expected:
              |""".trimMargin() + _infoComponentProgram + """
              |
              | Found:
              |""".trimMargin() + _existingComponentProgram)
        }
        // A single-column key on program_file, with seven nullable day columns and a nullable
        // channel.
        val _columnsRadioSchedule: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRadioSchedule.put("program_file", TableInfo.Column("program_file", "TEXT", true, 1,
            null, 1))
        _columnsRadioSchedule.put("channel", TableInfo.Column("channel", "TEXT", false, 0, null, 1))
        _columnsRadioSchedule.put("monday", TableInfo.Column("monday", "TEXT", false, 0, null, 1))
        _columnsRadioSchedule.put("tuesday", TableInfo.Column("tuesday", "TEXT", false, 0, null, 1))
        _columnsRadioSchedule.put("wednesday", TableInfo.Column("wednesday", "TEXT", false, 0, null, 1))
        _columnsRadioSchedule.put("thursday", TableInfo.Column("thursday", "TEXT", false, 0, null, 1))
        _columnsRadioSchedule.put("friday", TableInfo.Column("friday", "TEXT", false, 0, null, 1))
        _columnsRadioSchedule.put("saturday", TableInfo.Column("saturday", "TEXT", false, 0, null, 1))
        _columnsRadioSchedule.put("sunday", TableInfo.Column("sunday", "TEXT", false, 0, null, 1))
        val _foreignKeysRadioSchedule: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRadioSchedule: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRadioSchedule.add(TableInfo.Index("index_radio_schedule_program_file", false,
            listOf("program_file"), listOf("ASC")))
        val _infoRadioSchedule: TableInfo = TableInfo("radio_schedule", _columnsRadioSchedule,
            _foreignKeysRadioSchedule, _indicesRadioSchedule)
        val _existingRadioSchedule: TableInfo = read(connection, "radio_schedule")
        if (!_infoRadioSchedule.equals(_existingRadioSchedule)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |radio_schedule(com.pririfen.content.db.entity.RadioScheduleEntity).
              | Expected:
              |""".trimMargin() + _infoRadioSchedule + """
              |
              | Found:
              |""".trimMargin() + _existingRadioSchedule)
        }
        // season has a three-part key: id is position 1, program_id 2 and season_id 3. Only the id
        // column is separately indexed.
        val _columnsSeason: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSeason.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsSeason.put("program_id", TableInfo.Column("program_id", "TEXT", true, 2, null, 1))
        _columnsSeason.put("season_id", TableInfo.Column("season_id", "TEXT", true, 3, null, 1))
        _columnsSeason.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsSeason.put("episode_count", TableInfo.Column("episode_count", "INTEGER", false, 0,
            null, 1))
        _columnsSeason.put("results", TableInfo.Column("results", "TEXT", true, 0, null, 1))
        _columnsSeason.put("pager", TableInfo.Column("pager", "TEXT", true, 0, null, 1))
        _columnsSeason.put("master_id", TableInfo.Column("master_id", "TEXT", true, 0, null, 1))
        val _foreignKeysSeason: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSeason: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSeason.add(TableInfo.Index("index_season_id", false, listOf("id"), listOf("ASC")))
        val _infoSeason: TableInfo = TableInfo("season", _columnsSeason, _foreignKeysSeason,
            _indicesSeason)
        val _existingSeason: TableInfo = read(connection, "season")
        if (!_infoSeason.equals(_existingSeason)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |season(com.pririfen.content.db.entity.SeasonEntity).
              | Expected:
              |""".trimMargin() + _infoSeason + """
              |
              | Found:
              |""".trimMargin() + _existingSeason)
        }
        // component_season declares its columns with the key split around them. The key is
        // (component_id, master_id).
        val _columnsComponentSeason: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsComponentSeason.put("component_id", TableInfo.Column("component_id", "TEXT", true, 1,
            null, 1))
        // season_id is required but has key position 0, so two rows cannot share a component_id
        // and master_id even if their season_id differs.
        _columnsComponentSeason.put("season_id", TableInfo.Column("season_id", "TEXT", true, 0, null,
            1))
        _columnsComponentSeason.put("_order", TableInfo.Column("_order", "INTEGER", true, 0, null, 1))
        // master_id has key position 2 despite being put last, because the PRIMARY KEY clause
        // lists it second.
        _columnsComponentSeason.put("master_id", TableInfo.Column("master_id", "TEXT", true, 2, null,
            1))
        val _foreignKeysComponentSeason: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesComponentSeason: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesComponentSeason.add(TableInfo.Index("index_component_season_component_id", false,
            listOf("component_id"), listOf("ASC")))
        _indicesComponentSeason.add(TableInfo.Index("index_component_season_master_id", false,
            listOf("master_id"), listOf("ASC")))
        val _infoComponentSeason: TableInfo = TableInfo("component_season", _columnsComponentSeason,
            _foreignKeysComponentSeason, _indicesComponentSeason)
        val _existingComponentSeason: TableInfo = read(connection, "component_season")
        if (!_infoComponentSeason.equals(_existingComponentSeason)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |component_season(com.pririfen.content.db.entity.ComponentSeasonJunction).
              | Expected:
              |""".trimMargin() + _infoComponentSeason + """
              |
              | Found:
              |""".trimMargin() + _existingComponentSeason)
        }
        // inbox uses an INTEGER id. The key is (id, created_datetime), so both must be present.
        val _columnsInbox: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInbox.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsInbox.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsInbox.put("tag", TableInfo.Column("tag", "TEXT", false, 0, null, 1))
        _columnsInbox.put("category", TableInfo.Column("category", "TEXT", false, 0, null, 1))
        _columnsInbox.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        _columnsInbox.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsInbox.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, 1))
        // read_status is a required INTEGER, so a row always has an explicit read state.
        _columnsInbox.put("read_status", TableInfo.Column("read_status", "INTEGER", true, 0, null, 1))
        // created_datetime has key position 2. Repeated ids are told apart by this timestamp.
        _columnsInbox.put("created_datetime", TableInfo.Column("created_datetime", "INTEGER", true, 2,
            null, 1))
        val _foreignKeysInbox: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInbox: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesInbox.add(TableInfo.Index("index_inbox_id", false, listOf("id"), listOf("ASC")))
        val _infoInbox: TableInfo = TableInfo("inbox", _columnsInbox, _foreignKeysInbox,
            _indicesInbox)
        val _existingInbox: TableInfo = read(connection, "inbox")
        if (!_infoInbox.equals(_existingInbox)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |inbox(com.pririfen.content.db.entity.InboxEntity).
              | Expected:
              |""".trimMargin() + _infoInbox + """
              |
              | Found:
              |""".trimMargin() + _existingInbox)
        }
        // live_stream has two indexes: one on the key mid and one on name.
        val _columnsLiveStream: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLiveStream.put("mid", TableInfo.Column("mid", "TEXT", true, 1, null, 1))
        _columnsLiveStream.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsLiveStream.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            1))
        _columnsLiveStream.put("check_recurring", TableInfo.Column("check_recurring", "INTEGER", false,
            0, null, 1))
        _columnsLiveStream.put("brightcove_id", TableInfo.Column("brightcove_id", "TEXT", false, 0,
            null, 1))
        _columnsLiveStream.put("brightcove_account", TableInfo.Column("brightcove_account", "TEXT",
            false, 0, null, 1))
        _columnsLiveStream.put("thumbnail_url", TableInfo.Column("thumbnail_url", "TEXT", false, 0,
            null, 1))
        _columnsLiveStream.put("video_url_hls", TableInfo.Column("video_url_hls", "TEXT", false, 0,
            null, 1))
        _columnsLiveStream.put("show_background_image", TableInfo.Column("show_background_image",
            "INTEGER", false, 0, null, 1))
        // show_countdown is the only required column besides mid. show_background_image, just
        // above, is nullable.
        _columnsLiveStream.put("show_countdown", TableInfo.Column("show_countdown", "INTEGER", true, 0,
            null, 1))
        _columnsLiveStream.put("duration", TableInfo.Column("duration", "TEXT", false, 0, null, 1))
        _columnsLiveStream.put("start_date_time", TableInfo.Column("start_date_time", "TEXT", false, 0,
            null, 1))
        _columnsLiveStream.put("end_date_time", TableInfo.Column("end_date_time", "TEXT", false, 0,
            null, 1))
        _columnsLiveStream.put("countries", TableInfo.Column("countries", "TEXT", false, 0, null, 1))
        val _foreignKeysLiveStream: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLiveStream: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLiveStream.add(TableInfo.Index("index_live_stream_mid", false, listOf("mid"),
            listOf("ASC")))
        _indicesLiveStream.add(TableInfo.Index("index_live_stream_name", false, listOf("name"),
            listOf("ASC")))
        val _infoLiveStream: TableInfo = TableInfo("live_stream", _columnsLiveStream,
            _foreignKeysLiveStream, _indicesLiveStream)
        val _existingLiveStream: TableInfo = read(connection, "live_stream")
        if (!_infoLiveStream.equals(_existingLiveStream)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |live_stream(com.pririfen.content.db.entity.LiveStreamEntity).
              | Expected:
              |""".trimMargin() + _infoLiveStream + """
              |
              | Found:
              |""".trimMargin() + _existingLiveStream)
        }
        // All three columns form the key, with positions 1, 2 and 3 in declaration order.
        val _columnsComponentLiveStream: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsComponentLiveStream.put("component_uuid", TableInfo.Column("component_uuid", "TEXT",
            true, 1, null, 1))
        _columnsComponentLiveStream.put("live_stream_id", TableInfo.Column("live_stream_id", "TEXT",
            true, 2, null, 1))
        _columnsComponentLiveStream.put("recurring_event_mid",
            TableInfo.Column("recurring_event_mid", "TEXT", true, 3, null, 1))
        val _foreignKeysComponentLiveStream: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesComponentLiveStream: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesComponentLiveStream.add(TableInfo.Index("index_component_live_stream_component_uuid",
            false, listOf("component_uuid"), listOf("ASC")))
        _indicesComponentLiveStream.add(TableInfo.Index("index_component_live_stream_live_stream_id",
            false, listOf("live_stream_id"), listOf("ASC")))
        // The third index covers recurring_event_mid so that rows can be found by recurring event
        // without scanning the table.
        _indicesComponentLiveStream.add(TableInfo.Index("index_component_live_stream_recurring_event_mid",
            false, listOf("recurring_event_mid"), listOf("ASC")))
        val _infoComponentLiveStream: TableInfo = TableInfo("component_live_stream",
            _columnsComponentLiveStream, _foreignKeysComponentLiveStream,
            _indicesComponentLiveStream)
        val _existingComponentLiveStream: TableInfo = read(connection, "component_live_stream")
        if (!_infoComponentLiveStream.equals(_existingComponentLiveStream)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |component_live_stream(com.pririfen.content.db.entity.ComponentLiveStreamJunction).
              | Expected:
              |""".trimMargin() + _infoComponentLiveStream + """
              |
              | Found:
              |""".trimMargin() + _existingComponentLiveStream)
        }
        // The last table checked. Its entity class is LiveStreamRecurringEventEntity, although the
        // table is named recurring_event.
        val _columnsRecurringEvent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecurringEvent.put("mid", TableInfo.Column("mid", "TEXT", true, 1, null, 1))
        _columnsRecurringEvent.put("monday_start_time",
            TableInfo.Column("monday_start_time", "TEXT", false, 0, null, 1))
        _columnsRecurringEvent.put("monday_end_time", TableInfo.Column("monday_end_time", "TEXT", false,
            0, null, 1))
        _columnsRecurringEvent.put("tuesday_start_time",
            TableInfo.Column("tuesday_start_time", "TEXT", false, 0, null, 1))
        _columnsRecurringEvent.put("tuesday_end_time", TableInfo.Column("tuesday_end_time", "TEXT",
            false, 0, null, 1))
        _columnsRecurringEvent.put("wednesday_start_time",
            TableInfo.Column("wednesday_start_time", "TEXT", false, 0, null, 1))
        _columnsRecurringEvent.put("wednesday_end_time", TableInfo.Column("wednesday_end_time", "TEXT",
            false, 0, null, 1))
        _columnsRecurringEvent.put("thursday_start_time",
            TableInfo.Column("thursday_start_time", "TEXT", false, 0, null, 1))
        _columnsRecurringEvent.put("thursday_end_time", TableInfo.Column("thursday_end_time", "TEXT",
            false, 0, null, 1))
        _columnsRecurringEvent.put("friday_start_time",
            TableInfo.Column("friday_start_time", "TEXT", false, 0, null, 1))
        _columnsRecurringEvent.put("friday_end_time", TableInfo.Column("friday_end_time", "TEXT", false,
            0, null, 1))
        _columnsRecurringEvent.put("saturday_start_time",
            TableInfo.Column("saturday_start_time", "TEXT", false, 0, null, 1))
        _columnsRecurringEvent.put("saturday_end_time", TableInfo.Column("saturday_end_time", "TEXT",
            false, 0, null, 1))
        // Sunday columns follow the same nullable-TEXT pattern as the other weekdays.
        _columnsRecurringEvent.put("sunday_start_time", TableInfo.Column("sunday_start_time", "TEXT",
            false, 0, null, 1))
        _columnsRecurringEvent.put("sunday_end_time", TableInfo.Column("sunday_end_time", "TEXT", false,
            0, null, 1))
        val _foreignKeysRecurringEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecurringEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRecurringEvent.add(TableInfo.Index("index_recurring_event_mid", false, listOf("mid"),
            listOf("ASC")))
        val _infoRecurringEvent: TableInfo = TableInfo("recurring_event", _columnsRecurringEvent,
            _foreignKeysRecurringEvent, _indicesRecurringEvent)
        val _existingRecurringEvent: TableInfo = read(connection, "recurring_event")
        if (!_infoRecurringEvent.equals(_existingRecurringEvent)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |recurring_event(com.pririfen.content.db.entity.LiveStreamRecurringEventEntity).
              | Expected:
              |""".trimMargin() + _infoRecurringEvent + """
              |
              | Found:
              |""".trimMargin() + _existingRecurringEvent)
        }
        // Reached only when all 32 tables matched. A null message means nothing to report.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // Room takes this object and calls it during each open.
    return _openDelegate
  }

  /**
   * Lists every table whose changes observers can follow. A table missing from this list would
   * change without notifying those observers. The shadow-table and view maps are empty, because no
   * FTS table or database view is declared here.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "breaking_news", "last_close",
        "component", "story", "related_article", "category", "topic", "author", "social_account",
        "landing_component", "component_story", "story_author", "story_category", "story_topic",
        "menu", "component_related_article", "live_event", "story_cia_widget", "cia_widget",
        "widget_related_article", "out_brain", "story_out_brain", "topic_order", "program",
        "component_program", "radio_schedule", "season", "component_season", "inbox", "live_stream",
        "component_live_stream", "recurring_event")
  }

  /**
   * Deletes the rows from all 32 tables but keeps the tables themselves. true tells the base class
   * that foreign keys exist among these tables, which matters for last_close and social_account.
   * room_master_table is not listed, so the identity hash survives.
   */
  public override fun clearAllTables(): Unit {
    super.performClear(true, "breaking_news", "last_close", "component", "story",
        "related_article", "category", "topic", "author", "social_account", "landing_component",
        "component_story", "story_author", "story_category", "story_topic", "menu",
        "component_related_article", "live_event", "story_cia_widget", "cia_widget",
        "widget_related_article", "out_brain", "story_out_brain", "topic_order", "program",
        "component_program", "radio_schedule", "season", "component_season", "inbox", "live_stream",
        "component_live_stream", "recurring_event")
  }

  /**
   * Maps each of the sixteen DAO interfaces to the converter classes its implementation requires.
   * The base class can then check that every needed converter was supplied before a DAO is used.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(BreakingNewsDao::class, BreakingNewsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ComponentDao::class, ComponentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoryDao::class, StoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TopicDao::class, TopicDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CategoryDao::class, CategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AuthorDao::class, AuthorDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MenuDao::class, MenuDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LiveEventDao::class, LiveEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CiaWidgetDao::class, CiaWidgetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RelatedArticleDao::class, RelatedArticleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RadioScheduleDao::class, RadioScheduleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SeasonDao::class, SeasonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InboxDao::class, InboxDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LiveStreamDao::class, LiveStreamDao_Impl.getRequiredConverters())
    // Long entries wrap over two lines but follow the same pattern: interface class to the
    // companion's getRequiredConverters list.
    _typeConvertersMap.put(ComponentLiveStreamJunctionDao::class,
        ComponentLiveStreamJunctionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LiveStreamRecurringEventDao::class,
        LiveStreamRecurringEventDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty, so this database asks for no auto-migration spec instances.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * Returns an empty list, so this class adds no automatic migration steps between schema
       * versions.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reading value builds BreakingNewsDao_Impl on the first call only. Later calls return that same
   * instance.
   */
  public override fun breakingNewsDao(): BreakingNewsDao = _breakingNewsDao.value

  /**
   * Like the other accessors, it returns the lazily created singleton for this database object.
   */
  public override fun componentDao(): ComponentDao = _componentDao.value

  public override fun storyDao(): StoryDao = _storyDao.value

  public override fun topicDao(): TopicDao = _topicDao.value

  public override fun categoryDao(): CategoryDao = _categoryDao.value

  public override fun authorDao(): AuthorDao = _authorDao.value

  public override fun liveEventDao(): LiveEventDao = _liveEventDao.value

  public override fun menuDao(): MenuDao = _menuDao.value

  public override fun ciaWidgetDao(): CiaWidgetDao = _ciaWidgetDao.value

  public override fun relatedArticleDao(): RelatedArticleDao = _relatedArticleDao.value

  public override fun radioScheduleDao(): RadioScheduleDao = _radioScheduleDao.value

  public override fun seasonDao(): SeasonDao = _seasonDao.value

  public override fun inboxDao(): InboxDao = _inboxDao.value

  /**
   * Shares the same instance across callers. The implementation receives this database and so uses
   * its connections.
   */
  public override fun liveStreamDao(): LiveStreamDao = _liveStreamDao.value

  public override
      /**
       * Returns the shared junction DAO for component_live_stream rows.
       */
      fun componentLiveStreamJunctionDao(): ComponentLiveStreamJunctionDao =
      _componentLiveStreamJunctionDao.value

  /**
   * The last accessor. Together with the fifteen above, it covers every lazy DAO field in this
   * class.
   */
  public override fun liveStreamRecurringEventDao(): LiveStreamRecurringEventDao =
      _liveStreamRecurringEventDao.value
}
