package com.pririfen.content.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.ComponentEntity
import com.pririfen.content.db.entity.ComponentProgramJunction
import com.pririfen.content.db.entity.ComponentRelatedArticleJunction
import com.pririfen.content.db.entity.ProgramEntity
import com.pririfen.content.db.entity.SeasonEntity
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity
import com.pririfen.content.db.entity.LandingComponentJunction
import com.pririfen.content.db.entity.RelatedArticleEntity
import com.pririfen.content.db.entity.ComponentStoryJunction
import com.pririfen.content.db.entity.ComponentWithStoryEntity
import com.pririfen.content.db.entity.StoryEntity
import com.pririfen.content.db.entity.RadioScheduleEntity
import com.pririfen.content.db.entity.ComponentSeasonJunction
import com.pririfen.content.db.entity.StoryLandingInfoEntity
import org.threeten.bp.Instant
import androidx.collection.ArrayMap
import kotlin.reflect.KClass

/**
 * Implements ComponentDao on top of Room. Every write runs in a transaction on the supplied
 * database, and the relation helpers look up rows in batches by key.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class ComponentDao_Impl(
    private val __db: RoomDatabase,
) : ComponentDao {
  /**
   * Each adapter is built once in init and reused for every call on this DAO.
   */
  private val __insertAdapterOfComponentEntity: EntityInsertAdapter<ComponentEntity>

  private val __insertAdapterOfLandingComponentJunction:
      EntityInsertAdapter<LandingComponentJunction>

  private val __insertAdapterOfComponentRelatedArticleJunction:
      EntityInsertAdapter<ComponentRelatedArticleJunction>

  private val __insertAdapterOfRelatedArticleEntity: EntityInsertAdapter<RelatedArticleEntity>

  private val __insertAdapterOfComponentStoryJunction:
      EntityInsertAdapter<ComponentStoryJunction>

  private val __insertAdapterOfStoryEntity: EntityInsertAdapter<StoryEntity>

  private val __insertAdapterOfComponentProgramJunction:
      EntityInsertAdapter<ComponentProgramJunction>

  private val __insertAdapterOfProgramEntity: EntityInsertAdapter<ProgramEntity>

  private val __insertAdapterOfRadioScheduleEntity: EntityInsertAdapter<RadioScheduleEntity>

  private val __insertAdapterOfComponentSeasonJunction:
      EntityInsertAdapter<ComponentSeasonJunction>

  private val __insertAdapterOfSeasonEntity: EntityInsertAdapter<SeasonEntity>

  private val __insertAdapterOfStoryLandingInfoEntityAsStoryEntity:
      EntityInsertAdapter<StoryLandingInfoEntity>

  private val __updateAdapterOfComponentEntity: EntityDeleteOrUpdateAdapter<ComponentEntity>

  private val __updateAdapterOfStoryAdditionalDetailsEntityAsStoryEntity:
      EntityDeleteOrUpdateAdapter<StoryAdditionalDetailsEntity>

  private val __updateAdapterOfLandingComponentJunction:
      EntityDeleteOrUpdateAdapter<LandingComponentJunction>

  private val __updateAdapterOfStoryLandingInfoEntityAsStoryEntity:
      EntityDeleteOrUpdateAdapter<StoryLandingInfoEntity>

  init {
    this.__insertAdapterOfComponentEntity = object : EntityInsertAdapter<ComponentEntity>() {
      // On a duplicate key, REPLACE removes the existing row and inserts this one, so all six
      // columns take the new values.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `component` (`id`,`content`,`type`,`created`,`updated`,`is_featured_story`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ComponentEntity) {
        statement.bindText(1, entity.id)
        if (entity.content == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.content)
        }
        if (entity.type == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.type)
        }
        // The converter decides how an Instant becomes a number. Whenever it yields null, the
        // column is stored as SQL NULL.
        val _tmp: Long? = SeithiTypeConverter.instantToLong(entity.created)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
        val _tmp_1: Long? = SeithiTypeConverter.instantToLong(entity.updated)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1)
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        val _tmp_2: Int = if (entity.isFeatured) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
      }
    }
    this.__insertAdapterOfLandingComponentJunction = object :
        EntityInsertAdapter<LandingComponentJunction>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `landing_component` (`component_id`,`story_id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LandingComponentJunction) {
        if (entity.componentId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, entity.componentId)
        }
        if (entity.storyId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.storyId)
        }
      }
    }
    this.__insertAdapterOfComponentRelatedArticleJunction = object :
        EntityInsertAdapter<ComponentRelatedArticleJunction>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `component_related_article` (`component_id`,`related_article_id`,`_order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: ComponentRelatedArticleJunction) {
        statement.bindText(1, entity.componentId)
        statement.bindText(2, entity.relatedArticleId)
        statement.bindLong(3, entity.order.toLong())
      }
    }
    this.__insertAdapterOfRelatedArticleEntity = object :
        EntityInsertAdapter<RelatedArticleEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `related_article` (`id`,`legacy_uuid`,`headline`,`storyUrl`,`slug`,`label`,`metas`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RelatedArticleEntity) {
        statement.bindText(1, entity.id)
        if (entity.legacyUuid == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.legacyUuid)
        }
        if (entity.headline == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.headline)
        }
        if (entity.url == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.url)
        }
        if (entity.slug == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.slug)
        }
        if (entity.label == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.label)
        }
        if (entity.metas == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.metas)
        }
      }
    }
    this.__insertAdapterOfComponentStoryJunction = object :
        EntityInsertAdapter<ComponentStoryJunction>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `component_story` (`component_id`,`story_id`,`_order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ComponentStoryJunction) {
        statement.bindText(1, entity.componentId)
        statement.bindText(2, entity.storyId)
        statement.bindLong(3, entity.order.toLong())
      }
    }
    this.__insertAdapterOfStoryEntity = object : EntityInsertAdapter<StoryEntity>() {
      // This writes all fifteen story columns in this order. The placeholder count and bind
      // indexes 1 to 15 must stay aligned with the column list.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `story` (`id`,`title`,`description`,`storyUrl`,`widgets`,`category`,`tags`,`landing_pic_src`,`legacy_uuid`,`articleSlug`,`label`,`authors`,`featured_image`,`featured_image_absolute`,`featured_image_erssdf_realrawimagesp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StoryEntity) {
        statement.bindText(1, entity.id)
        if (entity.title == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.title)
        }
        if (entity.description == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.description)
        }
        if (entity.storyUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.storyUrl)
        }
        if (entity.widgets == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.widgets)
        }
        if (entity.category == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.category)
        }
        if (entity.tags == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.tags)
        }
        if (entity.thumbnailUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.thumbnailUrl)
        }
        if (entity.legacyUuid == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.legacyUuid)
        }
        if (entity.slug == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.slug)
        }
        if (entity.label == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, entity.label)
        }
        if (entity.authors == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, entity.authors)
        }
        if (entity.featureImgUrlDefault == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, entity.featureImgUrlDefault)
        }
        if (entity.featureImgUrlAbsolute == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, entity.featureImgUrlAbsolute)
        }
        if (entity.featureImgUrlErssdfRealrawimagesp == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, entity.featureImgUrlErssdfRealrawimagesp)
        }
      }
    }
    this.__insertAdapterOfComponentProgramJunction = object :
        EntityInsertAdapter<ComponentProgramJunction>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `component_program` (`component_id`,`program_id`,`_order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ComponentProgramJunction) {
        statement.bindText(1, entity.componentId)
        statement.bindText(2, entity.programId)
        statement.bindLong(3, entity.order.toLong())
      }
    }
    this.__insertAdapterOfProgramEntity = object : EntityInsertAdapter<ProgramEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `program` (`guid`,`schedule_date`,`startTime`,`duration`,`type`,`title`,`episode`,`description`,`artistes`,`masterRefKey`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProgramEntity) {
        statement.bindText(1, entity.guid)
        if (entity.date == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.date)
        }
        if (entity.startTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.startTime)
        }
        if (entity.duration == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.duration)
        }
        if (entity.type == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.type)
        }
        if (entity.title == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.title)
        }
        if (entity.episode == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.episode)
        }
        if (entity.description == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.description)
        }
        if (entity.artistes == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.artistes)
        }
        if (entity.masterRefKey == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.masterRefKey)
        }
      }
    }
    this.__insertAdapterOfRadioScheduleEntity = object :
        EntityInsertAdapter<RadioScheduleEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `radio_schedule` (`guid`,`name`,`date`,`startTime`,`duration`,`title`,`masterRefKey`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RadioScheduleEntity) {
        statement.bindText(1, entity.guid)
        if (entity.name == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.name)
        }
        if (entity.date == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.date)
        }
        if (entity.startTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.startTime)
        }
        if (entity.duration == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.duration)
        }
        if (entity.title == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.title)
        }
        if (entity.masterRefKey == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.masterRefKey)
        }
      }
    }
    this.__insertAdapterOfComponentSeasonJunction = object :
        EntityInsertAdapter<ComponentSeasonJunction>() {
      // componentId may be null and is then stored as NULL; season_mid and _order are always
      // bound.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `component_season` (`componentId`,`season_mid`,`_order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ComponentSeasonJunction) {
        if (entity.componentId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, entity.componentId)
        }
        statement.bindText(2, entity.seasonMid)
        statement.bindLong(3, entity.order.toLong())
      }
    }
    this.__insertAdapterOfSeasonEntity = object : EntityInsertAdapter<SeasonEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `season` (`mid`,`name`,`sortOrder`,`season_url`,`season_launch_date`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SeasonEntity) {
        statement.bindText(1, entity.mid)
        if (entity.name == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.name)
        }
        // sortOrder is non-null and is always written as a number.
        statement.bindLong(3, entity.sortOrder.toLong())
        if (entity.url == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.url)
        }
        if (entity.seasonLaunchDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.seasonLaunchDate)
        }
      }
    }
    this.__insertAdapterOfStoryLandingInfoEntityAsStoryEntity = object :
        EntityInsertAdapter<StoryLandingInfoEntity>() {
      // When the id already exists, REPLACE deletes the old story row before inserting. Every
      // story column not listed here then comes back as its default instead of keeping its stored
      // value. That covers description, widgets, category, tags and the featured image columns.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `story` (`id`,`title`,`storyUrl`,`landing_pic_src`,`authors`,`label`,`legacy_uuid`,`articleSlug`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StoryLandingInfoEntity) {
        statement.bindText(1, entity.id)
        if (entity.title == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.title)
        }
        if (entity.storyUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.storyUrl)
        }
        if (entity.thumbnailUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.thumbnailUrl)
        }
        if (entity.authors == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.authors)
        }
        if (entity.label == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.label)
        }
        if (entity.legacyUuid == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.legacyUuid)
        }
        if (entity.slug == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.slug)
        }
      }
    }
    this.__updateAdapterOfComponentEntity = object : EntityDeleteOrUpdateAdapter<ComponentEntity>()
        {
      // id is bound both as the new value and in the WHERE clause, so the row keeps its key. When
      // no row has that id, nothing changes and no error is raised. OR ABORT only governs
      // constraint violations, which back out this statement.
      protected override fun createQuery(): String = "UPDATE OR ABORT `component` SET `id` = ?,`content` = ?,`type` = ?,`created` = ?,`updated` = ?,`is_featured_story` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ComponentEntity) {
        statement.bindText(1, entity.id)
        if (entity.content == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.content)
        }
        if (entity.type == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.type)
        }
        val _tmp: Long? = SeithiTypeConverter.instantToLong(entity.created)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
        val _tmp_1: Long? = SeithiTypeConverter.instantToLong(entity.updated)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isFeatured) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        statement.bindText(7, entity.id)
      }
    }
    this.__updateAdapterOfStoryAdditionalDetailsEntityAsStoryEntity = object :
        EntityDeleteOrUpdateAdapter<StoryAdditionalDetailsEntity>() {
      // Only these four columns are rewritten; title, URL, images and the other story columns keep
      // what is stored. id is set to the same value it is matched on, so the key never moves.
      protected override fun createQuery(): String = "UPDATE OR ABORT `story` SET `id` = ?,`description` = ?,`widgets` = ?,`category` = ?,`tags` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: StoryAdditionalDetailsEntity) {
        statement.bindText(1, entity.id)
        if (entity.description == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.description)
        }
        if (entity.widgets == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.widgets)
        }
        if (entity.category == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.category)
        }
        if (entity.tags == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.tags)
        }
        statement.bindText(6, entity.id)
      }
    }
    this.__updateAdapterOfLandingComponentJunction = object :
        EntityDeleteOrUpdateAdapter<LandingComponentJunction>() {
      // A null componentId or storyId is bound as NULL, and in SQL `= NULL` is never true. Such a
      // junction therefore matches no row, and the update changes nothing.
      protected override fun createQuery(): String = "UPDATE OR ABORT `landing_component` SET `component_id` = ?,`story_id` = ? WHERE `component_id` = ? AND `story_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LandingComponentJunction) {
        if (entity.componentId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, entity.componentId)
        }
        if (entity.storyId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.storyId)
        }
        if (entity.componentId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.componentId)
        }
        if (entity.storyId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.storyId)
        }
      }
    }
    this.__updateAdapterOfStoryLandingInfoEntityAsStoryEntity = object :
        EntityDeleteOrUpdateAdapter<StoryLandingInfoEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `story` SET `id` = ?,`title` = ?,`storyUrl` = ?,`landing_pic_src` = ?,`authors` = ?,`label` = ?,`legacy_uuid` = ?,`articleSlug` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: StoryLandingInfoEntity) {
        statement.bindText(1, entity.id)
        if (entity.title == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.title)
        }
        if (entity.storyUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.storyUrl)
        }
        if (entity.thumbnailUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.thumbnailUrl)
        }
        if (entity.authors == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.authors)
        }
        if (entity.label == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.label)
        }
        if (entity.legacyUuid == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.legacyUuid)
        }
        if (entity.slug == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.slug)
        }
        statement.bindText(9, entity.id)
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction. The call blocks the current
   * thread until the transaction commits.
   */
  public override fun insertComponent(component: ComponentEntity): Unit = performBlocking(this.__db,
      false, true) { _connection ->
    __insertAdapterOfComponentEntity.insert(_connection, component)
  }

  public override fun update(component: ComponentEntity): Int = performBlocking(this.__db, false,
      true) { _connection ->
    var _result: Int = 0
    // handle returns the count of changed rows, which is 0 when no component has this id. Callers
    // can use this to tell a missed update from a successful one.
    _result += __updateAdapterOfComponentEntity.handle(_connection, component).toInt()
    _result
  }

  public override fun insertComponentStoryXRef(componentStoryJunction: ComponentStoryJunction):
      Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfComponentStoryJunction.insert(_connection, componentStoryJunction)
  }

  /**
   * This is the suspending variant of the same writable transaction. The caller suspends rather
   * than blocking its thread.
   */
  public override suspend fun insertComponentRelatedArticleXRef(junction: ComponentRelatedArticleJunction):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentRelatedArticleJunction.insert(_connection, junction)
  }

  public override suspend fun insertComponentProgramJunction(junction: ComponentProgramJunction):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentProgramJunction.insert(_connection, junction)
  }

  /**
   * The default body runs inside one write transaction, so a failure part way rolls back
   * everything it wrote.
   */
  public override fun insertAndDeleteOldComponent(component: ComponentEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    super@ComponentDao_Impl.insertAndDeleteOldComponent(component)
  }

  /**
   * The same rule as the blocking variant applies: all writes in the default body commit or roll
   * back as one unit. The caller suspends instead of blocking its thread.
   */
  public override suspend fun insertAndDeleteOldComponents(components: List<ComponentEntity>,
      featureRank: Int): Unit = performSuspending(__db, false, true) { _connection ->
    super@ComponentDao_Impl.insertAndDeleteOldComponents(components, featureRank)
  }

  /**
   * Every entity in the vararg is written in the same transaction, so either all of them land or
   * none do.
   */
  public override fun insertComponentsAndStories(
    vararg componentWithStoryEntities: ComponentWithStoryEntity,
  ): Unit = performBlocking(__db, false, true) { _connection ->
    super@ComponentDao_Impl.insertComponentsAndStories(*componentWithStoryEntities)
  }

  private fun __fetchRelationshipcomponentProgramAscomPririfenContentDbEntityComponentProgramJunction(
    connection: SQLiteConnection,
    _map: ArrayMap<String, MutableList<ComponentProgramJunction>>,
  ) {
    // An empty map has no keys to look up, so no query is prepared.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // 999 is SQLite's long-standing default limit on bound parameters in one statement. Past it,
      // the map is split into chunks of at most 999 keys, and each chunk is fetched by a recursive
      // call. No single IN list ever exceeds the limit.
      recursiveFetchMap(_map, true) { _tmpMap ->
        __fetchRelationshipcomponentProgramAscomPririfenContentDbEntityComponentProgramJunction(connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `component_id`,`program_id`,`_order` FROM `component_program` WHERE `component_id` IN (")
    val _inputSize: Int = _map.size
    // This adds one placeholder per key, matched by the bind loop below. For example, three keys
    // give "IN (?,?,?)" bound at indexes 1, 2 and 3. Both use the map's size, so they stay in
    // step.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "component_id")
      // If the key column is missing from the result, the lists are left as passed in. The finally
      // block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // The key column is read as non-null text.
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Each row is appended to its key's list in the order SQLite returns it. There is no ORDER
        // BY, so `_order` is loaded but does not sort the list. Rows whose key is not in the map
        // are skipped.
        val _collection: MutableList<ComponentProgramJunction>? = _map.get(_tmpKey)
        if (_collection != null) {
          val _item_1: ComponentProgramJunction
          val _tmpComponentId: String
          _tmpComponentId = _stmt.getText(0)
          val _tmpProgramId: String
          _tmpProgramId = _stmt.getText(1)
          val _tmpOrder: Int
          // toInt keeps only the low 32 bits, so an `_order` stored outside the Int range comes
          // back wrapped.
          _tmpOrder = _stmt.getLong(2).toInt()
          _item_1 = ComponentProgramJunction(_tmpComponentId, _tmpProgramId, _tmpOrder)
          _collection.add(_item_1)
        }
      }
    } finally {
      // The statement is closed on every path, including the early return and any exception thrown
      // while reading rows.
      _stmt.close()
    }
  }

  private fun __fetchRelationshipcomponentRelatedArticleAscomPririfenContentDbEntityComponentRelatedArticleJunction(
    connection: SQLiteConnection,
    _map: ArrayMap<String, MutableList<ComponentRelatedArticleJunction>>,
  ) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      recursiveFetchMap(_map, true) { _tmpMap ->
        __fetchRelationshipcomponentRelatedArticleAscomPririfenContentDbEntityComponentRelatedArticleJunction(connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `component_id`,`related_article_id`,`_order` FROM `component_related_article` WHERE `component_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "component_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _collection: MutableList<ComponentRelatedArticleJunction>? = _map.get(_tmpKey)
        if (_collection != null) {
          val _item_1: ComponentRelatedArticleJunction
          val _tmpComponentId: String
          _tmpComponentId = _stmt.getText(0)
          val _tmpRelatedArticleId: String
          _tmpRelatedArticleId = _stmt.getText(1)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(2).toInt()
          _item_1 = ComponentRelatedArticleJunction(_tmpComponentId, _tmpRelatedArticleId, _tmpOrder)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private  fun __fetchRelationshipliveEventAscomPririfenContentDbEntityLiveEventEntity(connection: SQLiteConnection, _map: ArrayMap<String, MutableList<com.pririfen.content.db.entity.LiveEventEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      recursiveFetchMap(_map, true) { _tmpMap -> __fetchRelationshipliveEventAscomPririfenContentDbEntityLiveEventEntity(connection, _tmpMap) }
      return
    }
    val builder = StringBuilder()
    // live_event is matched without a junction table. Rows are selected by their `source` column,
    // whose values serve as the map keys.
    builder.append("SELECT `id`,`title`,`created`,`url`,`content`,`key_point`,`source`,`_order` FROM `live_event` WHERE `source` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(builder, _inputSize)
    builder.append(")")
    val _sql: String = builder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Unlike the joined fetches, the key column is found by name here, so it does not depend on
      // its position in the select list.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "source")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _collection: MutableList<com.pririfen.content.db.entity.LiveEventEntity>? = _map.get(_tmpKey)
        if (_collection != null) {
          val _item_1: com.pririfen.content.db.entity.LiveEventEntity
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(1)
          }
          val _tmpCreated: Instant
          val _tmp: Long?
          if (_stmt.isNull(2)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(2)
          }
          val _tmp_1: Instant? = SeithiTypeConverter.longToInstant(_tmp)
          if (_tmp_1 == null) {
            // A NULL created value throws IllegalStateException, which ends the whole fetch. Lists
            // already filled keep the rows added before it.
            error("Expected NON-NULL 'org.threeten.bp.Instant', but it was NULL.")
          } else {
            _tmpCreated = _tmp_1
          }
          val _tmpUrl: String?
          if (_stmt.isNull(3)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(3)
          }
          val _tmpContent: String?
          if (_stmt.isNull(4)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(4)
          }
          val _tmpKey_point: Int?
          if (_stmt.isNull(5)) {
            _tmpKey_point = null
          } else {
            _tmpKey_point = _stmt.getLong(5).toInt()
          }
          val _tmpSource: String
          _tmpSource = _stmt.getText(6)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(7).toInt()
          _item_1 = com.pririfen.content.db.entity.LiveEventEntity(_tmpId, _tmpTitle, _tmpCreated, _tmpUrl, _tmpContent, _tmpKey_point, _tmpSource, _tmpOrder)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private  fun __fetchRelationshipliveStreamAscomPririfenContentDbEntityLiveStreamEntity(connection: SQLiteConnection, _map: ArrayMap<String, MutableList<com.pririfen.content.db.entity.LiveStreamEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      recursiveFetchMap(_map, true) { _tmpMap -> __fetchRelationshipliveStreamAscomPririfenContentDbEntityLiveStreamEntity(connection, _tmpMap) }
      return
    }
    val builder = StringBuilder()
    // The fourteen live_stream columns take indexes 0 to 13, and the junction's component_uuid is
    // appended as index 14. That is why the key index below is a fixed number rather than a
    // lookup. The INNER JOIN drops junction rows whose live_stream_id has no matching stream.
    builder.append("SELECT `live_stream`.`mid` AS `mid`,`live_stream`.`name` AS `name`,`live_stream`.`description` AS `description`,`live_stream`.`check_recurring` AS `check_recurring`,`live_stream`.`brightcove_id` AS `brightcove_id`,`live_stream`.`brightcove_account` AS `brightcove_account`,`live_stream`.`thumbnail_url` AS `thumbnail_url`,`live_stream`.`video_url_hls` AS `video_url_hls`,`live_stream`.`show_background_image` AS `show_background_image`,`live_stream`.`show_countdown` AS `show_countdown`,`live_stream`.`duration` AS `duration`,`live_stream`.`start_date_time` AS `start_date_time`,`live_stream`.`end_date_time` AS `end_date_time`,`live_stream`.`countries` AS `countries`,_junction.`component_uuid` FROM `component_live_stream` AS _junction INNER JOIN `live_stream` ON (_junction.`live_stream_id` = `live_stream`.`mid`) WHERE _junction.`component_uuid` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(builder, _inputSize)
    builder.append(")")
    val _sql: String = builder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The junction key is the last selected column
      val _itemKeyIndex: Int = 14
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _collection: MutableList<com.pririfen.content.db.entity.LiveStreamEntity>? = _map.get(_tmpKey)
        if (_collection != null) {
          val _item_1: com.pririfen.content.db.entity.LiveStreamEntity
          val _tmpMid: String
          _tmpMid = _stmt.getText(0)
          val _tmpName: String?
          if (_stmt.isNull(1)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(1)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(2)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(2)
          }
          val _tmpCheck_recurring: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(3)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(3).toInt()
          }
          // This flag is nullable: NULL stays null, 0 becomes false and any other number becomes
          // true.
          _tmpCheck_recurring = _tmp?.let { it != 0 }
          val _tmpBrightcove_id: String?
          if (_stmt.isNull(4)) {
            _tmpBrightcove_id = null
          } else {
            _tmpBrightcove_id = _stmt.getText(4)
          }
          val _tmpBrightcove_account: String?
          if (_stmt.isNull(5)) {
            _tmpBrightcove_account = null
          } else {
            _tmpBrightcove_account = _stmt.getText(5)
          }
          val _tmpThumbnail_url: String?
          if (_stmt.isNull(6)) {
            _tmpThumbnail_url = null
          } else {
            _tmpThumbnail_url = _stmt.getText(6)
          }
          val _tmpVideo_url_hls: String?
          if (_stmt.isNull(7)) {
            _tmpVideo_url_hls = null
          } else {
            _tmpVideo_url_hls = _stmt.getText(7)
          }
          val _tmpShow_background_image: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(8)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(8).toInt()
          }
          _tmpShow_background_image = _tmp_1?.let { it != 0 }
          val _tmpShow_countdown: Boolean
          val _tmp_2: Int
          // show_countdown is read without a NULL check because it maps to a non-null Boolean. 0
          // is false and any other value is true.
          _tmp_2 = _stmt.getLong(9).toInt()
          _tmpShow_countdown = _tmp_2 != 0
          val _tmpDuration: String?
          if (_stmt.isNull(10)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getText(10)
          }
          val _tmpStart_date_time: String?
          if (_stmt.isNull(11)) {
            _tmpStart_date_time = null
          } else {
            _tmpStart_date_time = _stmt.getText(11)
          }
          val _tmpEnd_date_time: String?
          if (_stmt.isNull(12)) {
            _tmpEnd_date_time = null
          } else {
            _tmpEnd_date_time = _stmt.getText(12)
          }
          val _tmpCountries: String?
          if (_stmt.isNull(13)) {
            _tmpCountries = null
          } else {
            _tmpCountries = _stmt.getText(13)
          }
          _item_1 = com.pririfen.content.db.entity.LiveStreamEntity(_tmpMid, _tmpName, _tmpDescription, _tmpCheck_recurring, _tmpBrightcove_id, _tmpBrightcove_account, _tmpThumbnail_url, _tmpVideo_url_hls, _tmpShow_background_image, _tmpShow_countdown, _tmpDuration, _tmpStart_date_time, _tmpEnd_date_time, _tmpCountries)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private  fun __fetchRelationshipprogramAscomPririfenContentDbEntityProgramEntity(connection: SQLiteConnection, _map: ArrayMap<String, MutableList<com.pririfen.content.db.entity.ProgramEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      recursiveFetchMap(_map, true) { _tmpMap -> __fetchRelationshipprogramAscomPririfenContentDbEntityProgramEntity(connection, _tmpMap) }
      return
    }
    val builder = StringBuilder()
    // The ten program columns take indexes 0 to 9, and the junction's component_id lands at index
    // 10. The INNER JOIN drops junction rows with no matching program. A program linked to several
    // components yields a separate object in each component's list.
    builder.append("SELECT `program`.`guid` AS `guid`,`program`.`schedule_date` AS `schedule_date`,`program`.`startTime` AS `startTime`,`program`.`duration` AS `duration`,`program`.`type` AS `type`,`program`.`title` AS `title`,`program`.`episode` AS `episode`,`program`.`description` AS `description`,`program`.`artistes` AS `artistes`,`program`.`masterRefKey` AS `masterRefKey`,_junction.`component_id` FROM `component_program` AS _junction INNER JOIN `program` ON (_junction.`program_id` = `program`.`guid`) WHERE _junction.`component_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(builder, _inputSize)
    builder.append(")")
    val _sql: String = builder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The junction key is the last selected column
      val _itemKeyIndex: Int = 10
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _collection: MutableList<com.pririfen.content.db.entity.ProgramEntity>? = _map.get(_tmpKey)
        if (_collection != null) {
          val _item_1: com.pririfen.content.db.entity.ProgramEntity
          val _tmpGuid: String
          _tmpGuid = _stmt.getText(0)
          val _tmpDate: String?
          if (_stmt.isNull(1)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(1)
          }
          val _tmpStartTime: String?
          if (_stmt.isNull(2)) {
            _tmpStartTime = null
          } else {
            _tmpStartTime = _stmt.getText(2)
          }
          val _tmpDuration: String?
          if (_stmt.isNull(3)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getText(3)
          }
          val _tmpType: String?
          if (_stmt.isNull(4)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(4)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(5)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(5)
          }
          val _tmpEpisode: String?
          if (_stmt.isNull(6)) {
            _tmpEpisode = null
          } else {
            _tmpEpisode = _stmt.getText(6)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(7)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(7)
          }
          val _tmpArtistes: String?
          if (_stmt.isNull(8)) {
            _tmpArtistes = null
          } else {
            _tmpArtistes = _stmt.getText(8)
          }
          val _tmpMasterRefKey: String?
          if (_stmt.isNull(9)) {
            _tmpMasterRefKey = null
          } else {
            _tmpMasterRefKey = _stmt.getText(9)
          }
          _item_1 = com.pririfen.content.db.entity.ProgramEntity(_tmpGuid, _tmpDate, _tmpStartTime, _tmpDuration, _tmpType, _tmpTitle, _tmpEpisode, _tmpDescription, _tmpArtistes, _tmpMasterRefKey)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * This list is empty because SeithiTypeConverter is called directly rather than through an
     * instance supplied to the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
