/*
 * Implements ComponentDao on a RoomDatabase. Writes go through the insert and update adapters
 * built in init, deletes run fixed SQL, and reads map component rows into ComponentEntity and
 * ComponentWithDetailsEntity values. Reads that attach relations run their main query twice on one
 * statement. The first pass gathers relation keys into ArrayMaps, the private __fetchRelationship
 * methods fill those maps with batched IN queries, and after reset the second pass builds each
 * result and attaches the filled lists by key. The clearObsolete and clear...Junction deletes each
 * remove only rows nothing references any more. Running component deletes before story deletes,
 * and those before author, category and topic deletes, lets orphans cascade through the tables.
 */
package com.pririfen.content.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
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
import com.pririfen.content.db.entity.StoryEntity
import com.pririfen.content.db.entity.RadioScheduleEntity
import com.pririfen.content.db.entity.ComponentSeasonJunction
import com.pririfen.content.db.partial_entity.StoryLandingInfoEntity
import org.threeten.bp.Instant
import androidx.collection.ArrayMap
import kotlin.reflect.KClass
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.recursiveFetchArrayMap
import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.db.entity.ComponentWithRadioScheduleEntity
import com.pririfen.content.db.entity.LiveEventEntity
import com.pririfen.content.db.entity.LiveStreamEntity
import com.pririfen.content.db.entity.LiveStreamRecurringEventEntity
import com.pririfen.content.db.entity.StoryWithLiveEventEntity
import kotlinx.coroutines.flow.Flow

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class ComponentDao_Impl(
    private val __db: RoomDatabase,
) : ComponentDao {
  /**
   * Writes ComponentEntity rows. It is shared by the blocking insertComponent and by both
   * suspending insert overloads; the overloads use insertAndReturnIdsList, so they also report the
   * row id of each inserted entity.
   */
  private val __insertAdapterOfComponentEntity: EntityInsertAdapter<ComponentEntity>

  /**
   * Used only by insertJunction, which hands over the whole list in one call inside one write
   * transaction.
   */
  private val __insertAdapterOfLandingComponentJunction:
      EntityInsertAdapter<LandingComponentJunction>

  /**
   * Shared by insertComponentRelatedArticleXRef for a single junction row and by
   * insertRelatedArticles, which writes the junction rows before the articles themselves.
   */
  private val __insertAdapterOfComponentRelatedArticleJunction:
      EntityInsertAdapter<ComponentRelatedArticleJunction>

  /**
   * Used only by insertRelatedArticles, always after the junction rows of the same call.
   */
  private val __insertAdapterOfRelatedArticleEntity: EntityInsertAdapter<RelatedArticleEntity>

  /**
   * Serves three entry points: the blocking insertComponentStoryXRef, the suspending
   * insertComponentStoryJunctions and insertStories. All of them write component_story links and
   * nothing else through this adapter.
   */
  private val __insertAdapterOfComponentStoryJunction:
      EntityInsertAdapter<ComponentStoryJunction>

  /**
   * Used only by insertStories, inside the same transaction as the junction insert that precedes
   * it.
   */
  private val __insertAdapterOfStoryEntity: EntityInsertAdapter<StoryEntity>

  /**
   * Shared by insertComponentProgramJunction for a single row and by insertProgrammes for a list
   * written ahead of the ProgramEntity rows.
   */
  private val __insertAdapterOfComponentProgramJunction:
      EntityInsertAdapter<ComponentProgramJunction>

  /**
   * Used only by insertProgrammes, after the component_program junction rows.
   */
  private val __insertAdapterOfProgramEntity: EntityInsertAdapter<ProgramEntity>

  /**
   * Used only by insertRadioSchedule, which writes one RadioScheduleEntity per call.
   */
  private val __insertAdapterOfRadioScheduleEntity: EntityInsertAdapter<RadioScheduleEntity>

  /**
   * Used only by insertSeasons, which writes the junction rows before the SeasonEntity rows.
   */
  private val __insertAdapterOfComponentSeasonJunction:
      EntityInsertAdapter<ComponentSeasonJunction>

  /**
   * Used only by insertSeasons, after the component_season junction rows of the same transaction.
   */
  private val __insertAdapterOfSeasonEntity: EntityInsertAdapter<SeasonEntity>

  /**
   * Inserts StoryLandingInfoEntity values. insertLandingStories returns the ids that
   * insertAndReturnIdsList reports, one entry per input element and in input order.
   */
  private val __insertAdapterOfStoryLandingInfoEntityAsStoryEntity:
      EntityInsertAdapter<StoryLandingInfoEntity>

  /**
   * Backs update(component), update(Array) and update(List). Each handle call returns how many
   * rows it changed, and those methods add these counts into their result.
   */
  private val __updateAdapterOfComponentEntity: EntityDeleteOrUpdateAdapter<ComponentEntity>

  /**
   * Used only by updateStoryDetails, which returns the count handle reports for the one
   * StoryAdditionalDetailsEntity passed in.
   */
  private val __updateAdapterOfStoryAdditionalDetailsEntityAsStoryEntity:
      EntityDeleteOrUpdateAdapter<StoryAdditionalDetailsEntity>

  /**
   * Used only by updateLandingComponentJunction, which ignores the changed-row count that handle
   * returns.
   */
  private val __updateAdapterOfLandingComponentJunction:
      EntityDeleteOrUpdateAdapter<LandingComponentJunction>

  /**
   * Used only by updateLandingStories, through handleMultiple, which handles the whole list and
   * returns one combined changed-row count.
   */
  private val __updateAdapterOfStoryLandingInfoEntityAsStoryEntity:
      EntityDeleteOrUpdateAdapter<StoryLandingInfoEntity>

  /**
   * Every adapter is created once here and then reused by each call on this DAO. The fields are
   * val without initializers, so Kotlin requires each one to be assigned exactly once in this
   * block before any method can use it.
   */
  init {
    this.__insertAdapterOfComponentEntity = ComponentInsertAdapter()
    this.__insertAdapterOfLandingComponentJunction = LandingComponentJunctionInsertAdapter()
    // The backtick quotes are needed because these class names contain a dollar sign, which a
    // plain Kotlin identifier cannot hold.
    this.__insertAdapterOfComponentRelatedArticleJunction = `ComponentDao_Impl$3`()
    this.__insertAdapterOfRelatedArticleEntity = `ComponentDao_Impl$4`()
    this.__insertAdapterOfComponentStoryJunction = ComponentStoryJunctionInsertAdapter()
    this.__insertAdapterOfStoryEntity = StoryInsertionAdapter()
    this.__insertAdapterOfComponentProgramJunction = ComponentProgramJunctionInsertionAdapter()
    this.__insertAdapterOfProgramEntity = ProgramInsertionAdapter()
    this.__insertAdapterOfRadioScheduleEntity = RadioScheduleInsertionAdapter()
    this.__insertAdapterOfComponentSeasonJunction = ComponentSeasonJunctionInsertAdapter()
    this.__insertAdapterOfSeasonEntity = SeasonInsertAdapter()
    this.__insertAdapterOfStoryLandingInfoEntityAsStoryEntity = StoryLandingInfoInsertAdapter()
    this.__updateAdapterOfComponentEntity = ComponentUpdateAdapter()
    this.__updateAdapterOfStoryAdditionalDetailsEntityAsStoryEntity = `ComponentDao_Impl$14`()
    this.__updateAdapterOfLandingComponentJunction = LandingComponentJunctionUpdateAdapter()
    this.__updateAdapterOfStoryLandingInfoEntityAsStoryEntity = StoryLandingInfoUpdateAdapter()
  }

  /**
   * Blocking write: performBlocking with isReadOnly false and inTransaction true runs the insert
   * on the calling thread inside a write transaction, so the caller waits until it commits or
   * throws.
   */
  public override fun insertComponent(component: ComponentEntity): Unit = performBlocking(this.__db,
      false, true) { _connection ->
    __insertAdapterOfComponentEntity.insert(_connection, component)
  }

  /**
   * Blocking update of one component inside a write transaction. The result is the number of rows
   * the update adapter changed, so it is 0 when the adapter finds no row to change.
   */
  public override fun update(component: ComponentEntity): Int = performBlocking(this.__db, false,
      true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfComponentEntity.handle(_connection, component).toInt()
    _result
  }

  /**
   * Blocking single-row counterpart of insertComponentStoryJunctions. It writes only the
   * component_story link and expects the story row to be written elsewhere, for example through
   * insertStories.
   */
  public override fun insertComponentStoryXRef(componentStoryJunction: ComponentStoryJunction):
      Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfComponentStoryJunction.insert(_connection, componentStoryJunction)
  }

  /**
   * Writes one component_related_article link in its own write transaction. The
   * RelatedArticleEntity is not written here; insertRelatedArticles is the call that writes both
   * the links and the articles.
   */
  public override suspend fun insertComponentRelatedArticleXRef(junction: ComponentRelatedArticleJunction):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentRelatedArticleJunction.insert(_connection, junction)
  }

  /**
   * Writes one component_program link in its own write transaction. No ProgramEntity is written;
   * insertProgrammes writes links and programmes together.
   */
  public override suspend fun insertComponentProgramJunction(junction: ComponentProgramJunction):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentProgramJunction.insert(_connection, junction)
  }

  public override suspend fun clearComponentStoryJunctionByComponentId(componentId: String) {
    // Removes every story link of the component but leaves the story rows. A story disappears only
    // when clearObsoleteStories later finds it in no component_story row at all.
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

  public override suspend fun clearLiveEvents() {
    // Deletes live events whose source no story names in live_blog_source. The IS NOT NULL filter
    // is needed: in SQL, NOT IN against a set that contains NULL is never true. For example,
    // sources {a, NULL} would keep every row, while with the filter only rows with source a
    // survive.
    val _sql: String = "\n        DELETE FROM live_event\n        WHERE source\n        NOT IN (\n            SELECT DISTINCT(live_blog_source)\n            FROM story\n            WHERE live_blog_source IS NOT NULL\n        )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearObsoleteAuthors() {
    // Keeps an author only while some story_author row names it. Run clearStoryAuthorJunction
    // first, so that junction rows of stories already deleted no longer keep their authors alive.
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

  public override suspend fun clearObsoleteCategories() {
    // Keeps a category only while some story_category row names it. clearStoryCategoriesJunction
    // must run earlier for categories of deleted stories to be removed in the same cleanup.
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

  public override suspend fun clearObsoleteCiaWidgets() {
    // A cia_widget survives while its id appears as mobile_widget_id in story_cia_widget.
    // clearStoryCiaWidgetJunctions should run first so links of deleted stories stop protecting
    // widgets.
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

  public override suspend fun clearObsoleteComponents() {
    // Deletes components that sit on no landing, the step after clearComponentByLandingId. The
    // component_story, component_program, component_related_article and component_season rows of a
    // deleted component are not touched here. Stories, programmes and articles therefore stay
    // until their links are removed by the by-component clears.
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

  public override suspend fun clearObsoleteOutBrains() {
    // Matching here is by url, not by an id. An out_brain row stays while story_out_brain lists
    // its url in out_brain_url. Run clearStoryOutBrainJunction before this so links of deleted
    // stories are gone.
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

  public override suspend fun clearObsoleteProgrammes() {
    // A program row is kept while its guid appears as program_id in component_program.
    // clearProgrammesByComponentId removes a component's links, and this call then drops the
    // programmes no component still links to.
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

  public override suspend fun clearObsoleteRadioSchedule() {
    // Radio schedules are tied to components through program_file, not through a junction table.
    // As in clearLiveEvents, the IS NOT NULL filter keeps components without a program_file from
    // turning the NOT IN test into no match at all.
    val _sql: String = "\n            DELETE FROM radio_schedule\n            WHERE program_file NOT IN (\n                SELECT DISTINCT (program_file)\n                FROM component\n                WHERE program_file IS NOT NULL\n            )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearObsoleteRelatedArticles() {
    // A related article is deleted only when it is missing from both places. It must be absent
    // from component_related_article.related_article_id and from widget_related_article.id, so a
    // reference in either table keeps it.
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
    // The test compares season.id with component_season.component_id, so a season row is kept only
    // while its own id appears among those component_id values.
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

  public override suspend fun clearObsoleteStories() {
    // A story survives while any component_story row links it to a component. Afterwards the
    // clearStory...Junction calls remove the author, category, topic, out-brain and widget links
    // of the stories deleted here.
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

  public override suspend fun clearObsoleteTopics() {
    // A topic is deleted only when neither story_topic nor topic_order names it. A topic still
    // listed in topic_order survives even after its last story is gone.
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

  public override suspend fun clearProgrammesByComponentId(componentId: String) {
    // Removes the component's programme links only. Programme rows stay until
    // clearObsoleteProgrammes finds them in no component_program row.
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

  public override suspend fun clearRelatedArticleByComponentId(componentId: String) {
    // Removes the component's article links only. The articles go later through
    // clearObsoleteRelatedArticles, and only if widget_related_article does not reference them
    // either.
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

  public override suspend fun clearSeasonsByComponentId(componentId: String) {
    // Drops the component's component_season rows and leaves season rows for clearObsoleteSeasons
    // to judge.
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

  public override suspend fun clearStoryAuthorJunction() {
    // Removes story_author rows whose story row is gone. This belongs after clearObsoleteStories
    // and before clearObsoleteAuthors in a cleanup run.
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

  public override suspend fun clearStoryCategoriesJunction() {
    // Same rule for story_category: links to missing stories are removed, which lets
    // clearObsoleteCategories drop categories that only those stories used.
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

  public override suspend fun clearStoryCiaWidgetJunctions() {
    // Removes story_cia_widget links of stories that no longer exist, so clearObsoleteCiaWidgets
    // can then drop widgets that only those stories used.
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

  public override suspend fun clearStoryOutBrainJunction() {
    // Removes story_out_brain links of deleted stories, which lets clearObsoleteOutBrains remove
    // out_brain rows whose url is no longer linked.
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

  public override suspend fun clearStoryTopicsJunction() {
    // Removes story_topic links of deleted stories. Topics still listed in topic_order survive
    // clearObsoleteTopics regardless.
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

  public override suspend fun delete(ids: List<String>) {
    // Builds DELETE FROM component WHERE id IN (...) with one placeholder per id; for example
    // three ids give (?,?,?). With an empty list the clause becomes IN (), which SQLite accepts
    // and which matches no row. Unlike the relation fetches, this list is not split into chunks,
    // so its size has to stay within SQLite's bound-parameter limit.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        DELETE FROM component")
    _stringBuilder.append("\n")
    _stringBuilder.append("        WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    val _sql: String = _stringBuilder.append(")").append("\n").append("        ").toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are numbered from 1, so the first id goes to position 1 and the last
        // to ids.size.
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
   * Removes the landing's placements only. The components stay until clearObsoleteComponents finds
   * them on no landing.
   */
  public override suspend fun clearComponentByLandingId(landingId: String) {
    // Once this runs, getLandingComponent for the same landing emits an empty list: that flow
    // watches landing_component, and its JOIN finds no placement rows any more.
    val _sql: String = "DELETE FROM landing_component WHERE landing_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, landingId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes one component's link to one story.
   */
  public override suspend fun clearComponentJunction(composerId: String, storyId: String) {
    // Both ids must match for a row to go. The parameter named composerId is bound to the
    // component_id column, and storyId is bound to story_id.
    val _sql: String = "DELETE FROM component_story WHERE component_id = ? AND story_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, composerId)
        _stmt.bindText(2, storyId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Throws when no component has this id. Only the first row is read.
   */
  public override suspend fun getComponent(componentId: String): ComponentEntity {
    val _sql: String = "\n        SELECT * \n        FROM component\n        WHERE id = ?\n        "
    // Runs in a read-only transaction. getComponentLambda17 throws IllegalStateException through
    // error() not only when no row matches but also when SeithiTypeConverter turns the nids column
    // into null.
    return performSuspending(__db, true, true) { _connection ->
      getComponentLambda17(_sql, componentId, _connection)
    }
  }

  public override fun getComponentWithRadioSchedule(componentId: String): Flow<ComponentWithRadioScheduleEntity?> {
    val _sql: String = "\n        SELECT * \n        FROM component\n        WHERE id = ?\n        "
    // The flow re-runs the query whenever radio_schedule or component changes and emits null when
    // no component has this id. Any further table read by getComponentWithRadioScheduleLambda18
    // has to be added to this array, or the flow will not re-emit when that table changes.
    return createFlow(__db, true, arrayOf("radio_schedule", "component")) { _connection ->
      getComponentWithRadioScheduleLambda18(_sql, componentId, this, _connection)
    }
  }

  public override suspend fun getComponentWithRadioScheduleSingleValue(componentId: String): ComponentWithRadioScheduleEntity? {
    val _sql: String = "\n        SELECT * \n        FROM component\n        WHERE id = ?\n        "
    // One-shot form of getComponentWithRadioSchedule. It uses the same mapping in a read-only
    // transaction and returns null instead of throwing when the id is unknown.
    return performSuspending(__db, true, true) { _connection ->
      getComponentWithRadioScheduleSingleValueLambda19(_sql, componentId, this, _connection)
    }
  }

  public override suspend fun getCurrentStoryDetails(storyIds: List<String>): List<StoryAdditionalDetailsEntity> {
    // Builds SELECT * FROM story WHERE id IN (...) with storyIds.size placeholders. Rows come back
    // in the database's order, not in storyIds order. Ids without a story row are simply absent,
    // and a repeated id still yields one row, because IN only tests membership.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("            SELECT * FROM story")
    _stringBuilder.append("\n")
    _stringBuilder.append("            WHERE id IN (")
    appendPlaceholders(_stringBuilder, storyIds.size)
    val _sql: String = _stringBuilder.append(")").append("\n").append("        ").toString()
    return performSuspending(__db, true, true) { _connection ->
      currentStoryDetailsQuery(_sql, storyIds, _connection)
    }
  }

  public override fun getLandingComponent(landingId: String): Flow<List<ComponentWithDetailsEntity>> {
    // Components on the landing, ordered by landing_component._order ascending. The flow watches
    // every table that landingComponentQuery and its fetch helpers read, including live_event for
    // the stories' live events, so a write to any of them re-emits the whole list.
    val _sql: String = "\n        SELECT * \n        FROM component \n        JOIN landing_component\n        ON component.id = landing_component.component_id\n        WHERE landing_id = ?\n        ORDER BY _order\n        "
    return createFlow(__db, true, arrayOf("live_event", "component_story", "story", "component_related_article",
        "related_article", "component_program", "program", "radio_schedule", "component_season", "season",
        "component_live_stream", "live_stream", "recurring_event", "component", "landing_component")) { _connection ->
      landingComponentQuery(_sql, landingId, this, _connection)
    }
  }

    /**
     * One-shot form of getLandingComponent with the mapping written inline. It passes isReadOnly
     * true and inTransaction false, so the two passes and the relation fetches run on one
     * connection without being wrapped in a transaction.
     */
    override suspend fun getLandingComponentAwait(landingId: kotlin.String): List<ComponentWithDetailsEntity> = performSuspending(__db, true, false) { _connection ->
        val _sql: kotlin.String = "\n        SELECT * \n        FROM component \n        JOIN landing_component\n        ON component.id = landing_component.component_id\n        WHERE landing_id = ?\n        ORDER BY _order\n        "
        // A single statement serves both passes: it is stepped to the end once for keys, reset,
        // and stepped again to build the results.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: kotlin.Int = 1
            _stmt.bindText(_argIndex, landingId)
            // Column positions are resolved once by name. getColumnIndexOrThrow throws if SELECT *
            // over the join lacks a column, so renaming a column in either table breaks this call
            // before any row is read.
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
            // field_count, field_offset, exclude_dedupe and background are not passed to
            // ComponentEntity. They come from the landing_component side of the join and end up as
            // the extra fields of ComponentWithDetailsEntity.
            val _cursorIndexOfFieldCount: kotlin.Int = getColumnIndexOrThrow(_stmt, "field_count")
            val _cursorIndexOfFieldOffset: kotlin.Int = getColumnIndexOrThrow(_stmt, "field_offset")
            val _cursorIndexOfExcludeDedupe: kotlin.Int = getColumnIndexOrThrow(_stmt,
                    "exclude_dedupe")
            val _cursorIndexOfBackground: kotlin.Int = getColumnIndexOrThrow(_stmt, "background")
            // One ArrayMap per relation maps a key to the list the fetch helper will fill. Six
            // maps are keyed by component id and two, live stream and recurring event, by
            // original_id. The radio schedule map is keyed by program_file and holds a single
            // nullable entity instead of a list.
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
                // A list is created only for the first occurrence of a key. Two rows with the same
                // id therefore share one list object and receive the same related rows.
                val _item: kotlin.String = _stmt.getText(_cursorIndexOfId)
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
                // A component whose program_file is NULL adds no radio schedule key, and the
                // second pass gives it a null schedule without a lookup.
                val _tmpKey: kotlin.String? = if (_stmt.isNull(_cursorIndexOfProgramFile)) null else _stmt.getText(_cursorIndexOfProgramFile)
                if (_tmpKey != null) {
                    _collectionRadioSchedule.put(_tmpKey, null)
                }
                val _item_5: kotlin.String = _stmt.getText(_cursorIndexOfId)
                if (!_collectionSeason.containsKey(_item_5)) {
                    _collectionSeason.put(_item_5, ArrayList())
                }
                // Live streams and recurring events use original_id because their fetch helpers
                // compare the keys with component_live_stream.component_uuid rather than with the
                // component id.
                val _item_6: kotlin.String = _stmt.getText(_cursorIndexOfOriginalId)
                if (!_collectionLiveStream.containsKey(_item_6)) {
                    _collectionLiveStream.put(_item_6, ArrayList())
                }
                val _item_7: kotlin.String = _stmt.getText(_cursorIndexOfOriginalId)
                if (!_collectionRecurringEvent.containsKey(_item_7)) {
                    _collectionRecurringEvent.put(_item_7, ArrayList())
                }
            }
            // reset() rewinds the statement so the second loop re-executes the same query from the
            // first row. Bound values stay in place after a reset, so landingId does not need to
            // be bound again.
            _stmt.reset()
            // Each helper fills only its own map, so their order does not matter. The story helper
            // runs its own nested live-event fetch before it builds the stories.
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
            // The second pass relies on seeing the same rows as the first. An id that did not
            // appear in pass one would make getValue below throw NoSuchElementException.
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
                // Stored as an integer: any non-zero value reads as true and 0 as false, so 1 and
                // 2 both give true.
                _tmp = _stmt.getLong(_cursorIndexOfLabelDisplay).toInt()
                _tmpLabelDisplay = _tmp != 0
                val _tmpType: kotlin.Int
                _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
                val _tmpActualType: kotlin.String
                _tmpActualType = _stmt.getText(_cursorIndexOfActualType)
                val _tmpNids: kotlin.collections.List<kotlin.String>
                val _tmp_1: kotlin.String?
                _tmp_1 = if (_stmt.isNull(_cursorIndexOfNids)) null else _stmt.getText(_cursorIndexOfNids)
                // SeithiTypeConverter returning null for nids ends the whole call with
                // IllegalStateException; no partial list is returned.
                val _tmpNidsOrNull: kotlin.collections.List<kotlin.String>? = SeithiTypeConverter.stringToStringList(_tmp_1)
                if (_tmpNidsOrNull == null) {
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
                // The converter receives null for a NULL ads column and is relied on to return a
                // list, since _tmpAds is declared non-null.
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
                // Arguments are positional, so their order must match ComponentEntity's
                // constructor. Swapping two String parameters there would still compile and
                // silently put values into the wrong fields.
                _tmpComponent = ComponentEntity(_tmpId,_tmpOriginalId,_tmpLabel,_tmpSubLabel,_tmpLabelDisplay,_tmpType,_tmpActualType,_tmpNids,_tmpHtml,_tmpPopupHtml,_tmpViewMoreTitle,_tmpViewMoreUrl,_tmpViewMoreUrlFieldId,_tmpViewMoreUrlFieldType,_tmpImageUrl,_tmpViewMode,_tmpProgram,_tmpProgramFile,_tmpLandingPageType,_tmpSpotlight,_tmpAdsDiscover,_tmpAds,_tmpProgramId,_tmpProgramme,_tmpBackgroundColor,_tmpBackgroundImage,_tmpClasses,_tmpStorySeason,_tmpUuid,_tmpEnglishCategory,_tmpLivestreams)
                val _tmpStoryCollection: MutableList<StoryWithLiveEventEntity>
                val _item_8: kotlin.String
                _item_8 = _stmt.getText(_cursorIndexOfId)
                // getValue cannot miss here, because pass one created a list for every id. The
                // list is the same object the story helper filled.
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
                // A null result covers two cases: program_file is NULL, or no radio_schedule row
                // exists for it and the map value stayed null.
                _tmpRadiosSchedule = if (_tmpKey_1 != null) _collectionRadioSchedule.get(_tmpKey_1) else null
                val _tmpSeasonCollection: MutableList<SeasonEntity>
                val _item_13: kotlin.String
                _item_13 = _stmt.getText(_cursorIndexOfId)
                _tmpSeasonCollection = _collectionSeason.getValue(_item_13)
                val _tmpLiveStreamCollection: MutableList<LiveStreamEntity>
                val _item_14: kotlin.String
                // The live stream and recurring event lookups use original_id, the same column
                // pass one used for their keys.
                _item_14 = _stmt.getText(_cursorIndexOfOriginalId)
                _tmpLiveStreamCollection = _collectionLiveStream.getValue(_item_14)
                val _tmpRecurringEventCollection: MutableList<LiveStreamRecurringEventEntity>
                val _item_15: kotlin.String
                _item_15 = _stmt.getText(_cursorIndexOfOriginalId)
                _tmpRecurringEventCollection = _collectionRecurringEvent.getValue(_item_15)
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
                _tmpExcludeDedupe = _tmp_6 != 0
                val _tmpBackground: kotlin.String?
                if (_stmt.isNull(_cursorIndexOfBackground)) {
                    _tmpBackground = null
                } else {
                    _tmpBackground = _stmt.getText(_cursorIndexOfBackground)
                }
                // The lists passed here are the mutable ArrayLists held in the maps, so rows that
                // share an id share these instances as well.
                val _item_16: ComponentWithDetailsEntity = ComponentWithDetailsEntity(_tmpComponent,_tmpStoryCollection,_tmpRelatedArticleCollection,_tmpProgramCollection,_tmpComponentProgramCollection,_tmpComponentRelatedArticleCollection,_tmpRadiosSchedule,_tmpSeasonCollection,_tmpLiveStreamCollection,_tmpRecurringEventCollection,_tmpFieldCount,_tmpFieldOffset,_tmpExcludeDedupe,_tmpBackground)
                _result.add(_item_16)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun getLandingComponentJunction(landingId: kotlin.String,
            componentId: kotlin.String): LandingComponentJunction? = performSuspending(__db, true,
            false) { _connection ->
        val _sql: kotlin.String = "select * from landing_component where landing_id = ? and component_id = ? order by _order asc"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: kotlin.Int = 1
            _stmt.bindText(_argIndex, landingId)
            _argIndex = 2
            _stmt.bindText(_argIndex, componentId)
            // All seven columns of landing_component are looked up by name, and missing columns
            // throw before step().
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
                // _order is read without a null check as a non-null Int.
                _tmpOrder = _stmt.getLong(_cursorIndexOfOrder).toInt()
                val _tmpExcludeDedupe: kotlin.Boolean
                val _tmp: kotlin.Int
                _tmp = _stmt.getLong(_cursorIndexOfExcludeDedupe).toInt()
                // exclude_dedupe becomes true for any non-zero stored value.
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

  public override fun getRadioScheduleComponent(landingId: String): Flow<List<ComponentWithDetailsEntity>> {
    // Only placements whose component.type equals 36 on this landing. The SQL has no ORDER BY, so
    // list order is whatever SQLite returns. loadRadioScheduleComponents builds the same
    // ComponentWithDetailsEntity shape as landingComponentQuery.
    val _sql: String = "\n            SELECT *\n            FROM component JOIN landing_component\n            ON component.id = landing_component.component_id\n            WHERE landing_id = ? AND component.type = 36\n        "
    return createFlow(__db, true, arrayOf("live_event", "component_story", "story", "component_related_article",
        "related_article", "component_program", "program", "radio_schedule", "component_season", "season",
        "component_live_stream", "live_stream", "recurring_event", "component", "landing_component")) { _connection ->
      loadRadioScheduleComponents(_sql, landingId, _connection)
    }
  }

  public override fun getScheduleProgramComponent(landingId: String): Flow<List<ComponentWithDetailsEntity>> {
    // Same as getRadioScheduleComponent but filtered on component.type equal to 23, with no ORDER
    // BY, and mapped by loadScheduleProgramComponents.
    val _sql: String = "\n            SELECT *\n            FROM component JOIN landing_component\n            ON component.id = landing_component.component_id\n            WHERE landing_id = ? AND component.type = 23\n        "
    return createFlow(__db, true, arrayOf("live_event", "component_story", "story", "component_related_article",
        "related_article", "component_program", "program", "radio_schedule", "component_season", "season",
        "component_live_stream", "live_stream", "recurring_event", "component", "landing_component")) { _connection ->
      loadScheduleProgramComponents(_sql, landingId, _connection)
    }
  }

  public override fun getTopStoriesPrimaryComponent(landingId: String): Flow<List<ComponentWithDetailsEntity>> {
    // Filter on component.type equal to 1, with rows in unspecified order, mapped by the companion
    // helper landingComponentQuery that getLandingComponent also uses.
    val _sql: String = "\n            SELECT *\n            FROM component JOIN landing_component\n            ON component.id = landing_component.component_id\n            WHERE landing_id = ? AND component.type = 1\n        "
    return createFlow(__db, true, arrayOf("live_event", "component_story", "story", "component_related_article",
        "related_article", "component_program", "program", "radio_schedule", "component_season", "season",
        "component_live_stream", "live_stream", "recurring_event", "component", "landing_component")) { _connection ->
      landingComponentQuery(_sql, landingId, this, _connection)
    }
  }

  /**
   * The whole list goes in within one write transaction, so an exception on any row rolls back the
   * rows already inserted by this call.
   */
  public override suspend fun insertComponentStoryJunctions(junctions: List<ComponentStoryJunction>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentStoryJunction.insert(_connection, junctions)
  }

  /**
   * Writes a landing's placements in one transaction. clearComponentByLandingId is the matching
   * call that removes them.
   */
  public override suspend fun insertJunction(junctions: List<LandingComponentJunction>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLandingComponentJunction.insert(_connection, junctions)
  }

  /**
   * Returns one row id per story in input order, as insertAndReturnIdsList reports them for the
   * StoryLandingInfoEntity adapter.
   */
  public override suspend fun insertLandingStories(stories: List<StoryLandingInfoEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoryLandingInfoEntityAsStoryEntity.insertAndReturnIdsList(_connection, stories)
  }

  /**
   * Junction rows go in before the programmes, both inside one transaction, so if either insert
   * throws both are rolled back.
   */
  public override suspend fun insertProgrammes(junctions: List<ComponentProgramJunction>, programmes: List<ProgramEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentProgramJunction.insert(_connection, junctions)
    __insertAdapterOfProgramEntity.insert(_connection, programmes)
  }

  public override suspend fun insertRadioSchedule(radioSchedule: RadioScheduleEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRadioScheduleEntity.insert(_connection, radioSchedule)
  }

  /**
   * Links first, then the articles, in one transaction. The two lists are independent, so an
   * article with no link in this call is still written.
   */
  public override suspend fun insertRelatedArticles(junctions: List<ComponentRelatedArticleJunction>, relatedArticles: List<RelatedArticleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentRelatedArticleJunction.insert(_connection, junctions)
    __insertAdapterOfRelatedArticleEntity.insert(_connection, relatedArticles)
  }

  /**
   * Writes component_season rows and then season rows in one transaction, failing or committing
   * together.
   */
  public override suspend fun insertSeasons(junctions: List<ComponentSeasonJunction>, seasons: List<SeasonEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentSeasonJunction.insert(_connection, junctions)
    __insertAdapterOfSeasonEntity.insert(_connection, seasons)
  }

  /**
   * Writes component_story links and then the stories in one transaction. clearObsoleteStories
   * keeps only stories that some link references.
   */
  public override suspend fun insertStories(junctions: List<ComponentStoryJunction>, stories: List<StoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentStoryJunction.insert(_connection, junctions)
    __insertAdapterOfStoryEntity.insert(_connection, stories)
  }

  /**
   * The adapter's changed-row count is discarded, so the caller cannot tell whether a matching
   * placement existed.
   */
  public override suspend fun updateLandingComponentJunction(junction: LandingComponentJunction): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLandingComponentJunction.handle(_connection, junction)
  }

  /**
   * handleMultiple processes the list and returns the total rows changed. For example, three
   * stories of which one has no row give 2.
   */
  public override suspend fun updateLandingStories(stories: List<StoryLandingInfoEntity>): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfStoryLandingInfoEntityAsStoryEntity.handleMultiple(_connection, stories)
    _result
  }

  /**
   * Updates a story through the StoryAdditionalDetailsEntity adapter and returns the changed-row
   * count that handle reports.
   */
  public override suspend fun updateStoryDetails(details: StoryAdditionalDetailsEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfStoryAdditionalDetailsEntityAsStoryEntity.handle(_connection, details)
    _result
  }

  /**
   * Inserts the array in one transaction and returns the ids in array order.
   */
  public override suspend fun insert(entities: Array<ComponentEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentEntity.insertAndReturnIdsList(_connection, entities)
  }

  /**
   * List form of the array insert, with the same single transaction and ids in list order.
   */
  public override suspend fun insert(list: List<ComponentEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComponentEntity.insertAndReturnIdsList(_connection, list)
  }

  /**
   * Calls handle once per entity inside one transaction and sums the counts. For example, three
   * entities of which one matches nothing give 2.
   */
  public override suspend fun update(entities: Array<ComponentEntity>): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    for (_item: ComponentEntity in entities) {
      _result += __updateAdapterOfComponentEntity.handle(_connection, _item)
    }
    _result
  }

  /**
   * Same summing loop as the array form. An empty list returns 0 without touching the database.
   */
  public override suspend fun update(list: List<ComponentEntity>): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    for (_item: ComponentEntity in list) {
      _result += __updateAdapterOfComponentEntity.handle(_connection, _item)
    }
    _result
  }

  /**
   * Maps at most one component row for getComponent. value is bound to the single placeholder of
   * the id query.
   */
  private fun getComponentLambda17(sql: String, value: String, _connection: SQLiteConnection): ComponentEntity {
    val _stmt = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, value)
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
      val _columnIndexOfViewMoreUrlFieldId: Int = getColumnIndexOrThrow(_stmt, "view_more_url_field_id")
      val _columnIndexOfViewMoreUrlFieldType: Int = getColumnIndexOrThrow(_stmt, "view_more_url_field_type")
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
      val _columnIndexOfStorySeason: Int = getColumnIndexOrThrow(_stmt, "story_season")
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfEnglishCategory: Int = getColumnIndexOrThrow(_stmt, "english_category")
      val _columnIndexOfLivestreams: Int = getColumnIndexOrThrow(_stmt, "livestreams")
      val _result: ComponentEntity
      // Only the first step is used, and any further row is ignored.
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpOriginalId: String
        _tmpOriginalId = _stmt.getText(_columnIndexOfOriginalId)
        val _tmpLabel: String?
        if (_stmt.isNull(_columnIndexOfLabel)) {
          _tmpLabel = null
        } else {
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
        }
        val _tmpSubLabel: String?
        if (_stmt.isNull(_columnIndexOfSubLabel)) {
          _tmpSubLabel = null
        } else {
          _tmpSubLabel = _stmt.getText(_columnIndexOfSubLabel)
        }
        val _tmpLabelDisplay: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfLabelDisplay).toInt()
        _tmpLabelDisplay = _tmp != 0
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpActualType: String
        _tmpActualType = _stmt.getText(_columnIndexOfActualType)
        val _tmpNids: List<String>
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfNids)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfNids)
        }
        // The nids converter must return a list. A null result stops the read with
        // IllegalStateException even though the row exists.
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
          _tmpHtml = _stmt.getText(_columnIndexOfHtml)
        }
        val _tmpPopupHtml: String?
        if (_stmt.isNull(_columnIndexOfPopupHtml)) {
          _tmpPopupHtml = null
        } else {
          _tmpPopupHtml = _stmt.getText(_columnIndexOfPopupHtml)
        }
        val _tmpViewMoreTitle: String?
        if (_stmt.isNull(_columnIndexOfViewMoreTitle)) {
          _tmpViewMoreTitle = null
        } else {
          _tmpViewMoreTitle = _stmt.getText(_columnIndexOfViewMoreTitle)
        }
        val _tmpViewMoreUrl: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrl)) {
          _tmpViewMoreUrl = null
        } else {
          _tmpViewMoreUrl = _stmt.getText(_columnIndexOfViewMoreUrl)
        }
        val _tmpViewMoreUrlFieldId: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldId)) {
          _tmpViewMoreUrlFieldId = null
        } else {
          _tmpViewMoreUrlFieldId = _stmt.getText(_columnIndexOfViewMoreUrlFieldId)
        }
        val _tmpViewMoreUrlFieldType: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldType)) {
          _tmpViewMoreUrlFieldType = null
        } else {
          _tmpViewMoreUrlFieldType = _stmt.getText(_columnIndexOfViewMoreUrlFieldType)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpViewMode: String
        _tmpViewMode = _stmt.getText(_columnIndexOfViewMode)
        val _tmpProgram: String?
        if (_stmt.isNull(_columnIndexOfProgram)) {
          _tmpProgram = null
        } else {
          _tmpProgram = _stmt.getText(_columnIndexOfProgram)
        }
        val _tmpProgramFile: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpProgramFile = null
        } else {
          _tmpProgramFile = _stmt.getText(_columnIndexOfProgramFile)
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
          _tmpSpotlight = _stmt.getText(_columnIndexOfSpotlight)
        }
        val _tmpAdsDiscover: String?
        if (_stmt.isNull(_columnIndexOfAdsDiscover)) {
          _tmpAdsDiscover = null
        } else {
          _tmpAdsDiscover = _stmt.getText(_columnIndexOfAdsDiscover)
        }
        val _tmpAds: List<ComponentEntity.AdEntity>
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfAds)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfAds)
        }
        _tmpAds = SeithiTypeConverter.stringToAdsEntity(_tmp_2)
        val _tmpProgramId: String?
        if (_stmt.isNull(_columnIndexOfProgramId)) {
          _tmpProgramId = null
        } else {
          _tmpProgramId = _stmt.getText(_columnIndexOfProgramId)
        }
        val _tmpProgramme: ComponentEntity.ProgrammeEntity?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfProgramme)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfProgramme)
        }
        _tmpProgramme = SeithiTypeConverter.stringToComponentProgramme(_tmp_3)
        val _tmpBackgroundColor: String?
        if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null
        } else {
          _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
        }
        val _tmpBackgroundImage: String?
        if (_stmt.isNull(_columnIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null
        } else {
          _tmpBackgroundImage = _stmt.getText(_columnIndexOfBackgroundImage)
        }
        val _tmpClasses: String?
        if (_stmt.isNull(_columnIndexOfClasses)) {
          _tmpClasses = null
        } else {
          _tmpClasses = _stmt.getText(_columnIndexOfClasses)
        }
        val _tmpStorySeason: ComponentEntity.SeasonEntity?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfStorySeason)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfStorySeason)
        }
        _tmpStorySeason = SeithiTypeConverter.stringtoComponentSeason(_tmp_4)
        val _tmpUuid: String?
        if (_stmt.isNull(_columnIndexOfUuid)) {
          _tmpUuid = null
        } else {
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        }
        val _tmpEnglishCategory: String?
        if (_stmt.isNull(_columnIndexOfEnglishCategory)) {
          _tmpEnglishCategory = null
        } else {
          _tmpEnglishCategory = _stmt.getText(_columnIndexOfEnglishCategory)
        }
        val _tmpLivestreams: List<ComponentEntity.LiveStreamBannerEntity>
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfLivestreams)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfLivestreams)
        }
        _tmpLivestreams = SeithiTypeConverter.stringToLiveStreamBannerEntity(_tmp_5)
        // Same positional ComponentEntity construction as in the list reads, so the same
        // parameter-order rule applies.
        _result =
            ComponentEntity(_tmpId,_tmpOriginalId,_tmpLabel,_tmpSubLabel,_tmpLabelDisplay,_tmpType,_tmpActualType,_tmpNids,_tmpHtml,_tmpPopupHtml,_tmpViewMoreTitle,_tmpViewMoreUrl,_tmpViewMoreUrlFieldId,_tmpViewMoreUrlFieldType,_tmpImageUrl,_tmpViewMode,_tmpProgram,_tmpProgramFile,_tmpLandingPageType,_tmpSpotlight,_tmpAdsDiscover,_tmpAds,_tmpProgramId,_tmpProgramme,_tmpBackgroundColor,_tmpBackgroundImage,_tmpClasses,_tmpStorySeason,_tmpUuid,_tmpEnglishCategory,_tmpLivestreams)
      } else {
        // This error() throws IllegalStateException, which getComponent passes on to its caller.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.pririfen.content.db.entity.ComponentEntity>.")
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Two passes with the radio schedule as the only relation. The first loop walks every row of the
   * id query to collect program_file keys, while the second pass maps only the first row.
   */
  private fun getComponentWithRadioScheduleLambda18(
    sql: String,
    value: String,
    impl: ComponentDao_Impl,
    _connection: SQLiteConnection
  ): ComponentWithRadioScheduleEntity? {
    val _stmt = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, value)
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
      val _columnIndexOfViewMoreUrlFieldId: Int = getColumnIndexOrThrow(_stmt, "view_more_url_field_id")
      val _columnIndexOfViewMoreUrlFieldType: Int = getColumnIndexOrThrow(_stmt, "view_more_url_field_type")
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
      val _columnIndexOfStorySeason: Int = getColumnIndexOrThrow(_stmt, "story_season")
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfEnglishCategory: Int = getColumnIndexOrThrow(_stmt, "english_category")
      val _columnIndexOfLivestreams: Int = getColumnIndexOrThrow(_stmt, "livestreams")
      // Keys collected here start with null values until the radio schedule helper puts the
      // fetched entity for each key.
      val _collectionprogramFile: ArrayMap<String, RadioScheduleEntity?> =
          ArrayMap<String, RadioScheduleEntity?>()
      while (_stmt.step()) {
        var _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfProgramFile)
        }
        if (_tmpKey != null) {
          _collectionprogramFile.put(_tmpKey, null)
        }
      }
      // Rewinds the statement, keeping the bound id, so the next step() re-reads the first row.
      _stmt.reset()
      // The fetch helper is a private member of this class, so it is reached through impl, which
      // the caller passes as this.
      impl.__fetchRelationshipradioScheduleAscomPririfenContentDbEntityRadioScheduleEntity(_connection,
          _collectionprogramFile)
      val _result: ComponentWithRadioScheduleEntity?
      if (_stmt.step()) {
        val _tmpRelation: RadioScheduleEntity?
        val _tmpComponent: ComponentEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpOriginalId: String
        _tmpOriginalId = _stmt.getText(_columnIndexOfOriginalId)
        val _tmpLabel: String?
        if (_stmt.isNull(_columnIndexOfLabel)) {
          _tmpLabel = null
        } else {
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
        }
        val _tmpSubLabel: String?
        if (_stmt.isNull(_columnIndexOfSubLabel)) {
          _tmpSubLabel = null
        } else {
          _tmpSubLabel = _stmt.getText(_columnIndexOfSubLabel)
        }
        val _tmpLabelDisplay: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfLabelDisplay).toInt()
        _tmpLabelDisplay = _tmp != 0
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpActualType: String
        _tmpActualType = _stmt.getText(_columnIndexOfActualType)
        val _tmpNids: List<String>
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfNids)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfNids)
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
          _tmpHtml = _stmt.getText(_columnIndexOfHtml)
        }
        val _tmpPopupHtml: String?
        if (_stmt.isNull(_columnIndexOfPopupHtml)) {
          _tmpPopupHtml = null
        } else {
          _tmpPopupHtml = _stmt.getText(_columnIndexOfPopupHtml)
        }
        val _tmpViewMoreTitle: String?
        if (_stmt.isNull(_columnIndexOfViewMoreTitle)) {
          _tmpViewMoreTitle = null
        } else {
          _tmpViewMoreTitle = _stmt.getText(_columnIndexOfViewMoreTitle)
        }
        val _tmpViewMoreUrl: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrl)) {
          _tmpViewMoreUrl = null
        } else {
          _tmpViewMoreUrl = _stmt.getText(_columnIndexOfViewMoreUrl)
        }
        val _tmpViewMoreUrlFieldId: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldId)) {
          _tmpViewMoreUrlFieldId = null
        } else {
          _tmpViewMoreUrlFieldId = _stmt.getText(_columnIndexOfViewMoreUrlFieldId)
        }
        val _tmpViewMoreUrlFieldType: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldType)) {
          _tmpViewMoreUrlFieldType = null
        } else {
          _tmpViewMoreUrlFieldType = _stmt.getText(_columnIndexOfViewMoreUrlFieldType)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpViewMode: String
        _tmpViewMode = _stmt.getText(_columnIndexOfViewMode)
        val _tmpProgram: String?
        if (_stmt.isNull(_columnIndexOfProgram)) {
          _tmpProgram = null
        } else {
          _tmpProgram = _stmt.getText(_columnIndexOfProgram)
        }
        val _tmpProgramFile: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpProgramFile = null
        } else {
          _tmpProgramFile = _stmt.getText(_columnIndexOfProgramFile)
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
          _tmpSpotlight = _stmt.getText(_columnIndexOfSpotlight)
        }
        val _tmpAdsDiscover: String?
        if (_stmt.isNull(_columnIndexOfAdsDiscover)) {
          _tmpAdsDiscover = null
        } else {
          _tmpAdsDiscover = _stmt.getText(_columnIndexOfAdsDiscover)
        }
        val _tmpAds: List<ComponentEntity.AdEntity>
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfAds)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfAds)
        }
        _tmpAds = SeithiTypeConverter.stringToAdsEntity(_tmp_2)
        val _tmpProgramId: String?
        if (_stmt.isNull(_columnIndexOfProgramId)) {
          _tmpProgramId = null
        } else {
          _tmpProgramId = _stmt.getText(_columnIndexOfProgramId)
        }
        val _tmpProgramme: ComponentEntity.ProgrammeEntity?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfProgramme)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfProgramme)
        }
        _tmpProgramme = SeithiTypeConverter.stringToComponentProgramme(_tmp_3)
        val _tmpBackgroundColor: String?
        if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null
        } else {
          _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
        }
        val _tmpBackgroundImage: String?
        if (_stmt.isNull(_columnIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null
        } else {
          _tmpBackgroundImage = _stmt.getText(_columnIndexOfBackgroundImage)
        }
        val _tmpClasses: String?
        if (_stmt.isNull(_columnIndexOfClasses)) {
          _tmpClasses = null
        } else {
          _tmpClasses = _stmt.getText(_columnIndexOfClasses)
        }
        val _tmpStorySeason: ComponentEntity.SeasonEntity?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfStorySeason)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfStorySeason)
        }
        _tmpStorySeason = SeithiTypeConverter.stringtoComponentSeason(_tmp_4)
        val _tmpUuid: String?
        if (_stmt.isNull(_columnIndexOfUuid)) {
          _tmpUuid = null
        } else {
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        }
        val _tmpEnglishCategory: String?
        if (_stmt.isNull(_columnIndexOfEnglishCategory)) {
          _tmpEnglishCategory = null
        } else {
          _tmpEnglishCategory = _stmt.getText(_columnIndexOfEnglishCategory)
        }
        val _tmpLivestreams: List<ComponentEntity.LiveStreamBannerEntity>
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfLivestreams)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfLivestreams)
        }
        _tmpLivestreams = SeithiTypeConverter.stringToLiveStreamBannerEntity(_tmp_5)
        _tmpComponent =
            ComponentEntity(_tmpId,_tmpOriginalId,_tmpLabel,_tmpSubLabel,_tmpLabelDisplay,_tmpType,_tmpActualType,_tmpNids,_tmpHtml,_tmpPopupHtml,_tmpViewMoreTitle,_tmpViewMoreUrl,_tmpViewMoreUrlFieldId,_tmpViewMoreUrlFieldType,_tmpImageUrl,_tmpViewMode,_tmpProgram,_tmpProgramFile,_tmpLandingPageType,_tmpSpotlight,_tmpAdsDiscover,_tmpAds,_tmpProgramId,_tmpProgramme,_tmpBackgroundColor,_tmpBackgroundImage,_tmpClasses,_tmpStorySeason,_tmpUuid,_tmpEnglishCategory,_tmpLivestreams)
        val _tmpProgramFile_1: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpProgramFile_1 = null
        } else {
          _tmpProgramFile_1 = _stmt.getText(_columnIndexOfProgramFile)
        }
        val _tmp_6: RadioScheduleEntity?
        val _tmpKey_1: String
        // The relation is looked up by the component's program_file. It stays null when
        // program_file is NULL or when no schedule row was fetched for it.
        if (_tmpProgramFile_1 != null) {
          _tmpKey_1 = _tmpProgramFile_1
          _tmp_6 = _collectionprogramFile.get(_tmpKey_1) as RadioScheduleEntity?
        } else {
          _tmp_6 = null
        }
        _tmpRelation = _tmp_6
        _result = ComponentWithRadioScheduleEntity(_tmpComponent,_tmpRelation)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Duplicate of getComponentWithRadioScheduleLambda18 used by the suspending one-shot read. The
   * two mappings have to be kept identical when columns change.
   */
  private fun getComponentWithRadioScheduleSingleValueLambda19(
    sql: String,
    value: String,
    impl: ComponentDao_Impl,
    _connection: SQLiteConnection
  ): ComponentWithRadioScheduleEntity? {
    val _stmt = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, value)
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
      val _columnIndexOfViewMoreUrlFieldId: Int = getColumnIndexOrThrow(_stmt, "view_more_url_field_id")
      val _columnIndexOfViewMoreUrlFieldType: Int = getColumnIndexOrThrow(_stmt, "view_more_url_field_type")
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
      val _columnIndexOfStorySeason: Int = getColumnIndexOrThrow(_stmt, "story_season")
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfEnglishCategory: Int = getColumnIndexOrThrow(_stmt, "english_category")
      val _columnIndexOfLivestreams: Int = getColumnIndexOrThrow(_stmt, "livestreams")
      // Map from program_file to the schedule it will receive, filled by the same helper as in the
      // Flow variant.
      val _collectionprogramFile: ArrayMap<String, RadioScheduleEntity?> =
          ArrayMap<String, RadioScheduleEntity?>()
      while (_stmt.step()) {
        var _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfProgramFile)
        }
        if (_tmpKey != null) {
          _collectionprogramFile.put(_tmpKey, null)
        }
      }
      // Rewinds so the following step() reads the first matching row again with the id still
      // bound.
      _stmt.reset()
      impl.__fetchRelationshipradioScheduleAscomPririfenContentDbEntityRadioScheduleEntity(_connection,
          _collectionprogramFile)
      val _result: ComponentWithRadioScheduleEntity?
      if (_stmt.step()) {
        val _tmpRelation: RadioScheduleEntity?
        val _tmpComponent: ComponentEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpOriginalId: String
        _tmpOriginalId = _stmt.getText(_columnIndexOfOriginalId)
        val _tmpLabel: String?
        if (_stmt.isNull(_columnIndexOfLabel)) {
          _tmpLabel = null
        } else {
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
        }
        val _tmpSubLabel: String?
        if (_stmt.isNull(_columnIndexOfSubLabel)) {
          _tmpSubLabel = null
        } else {
          _tmpSubLabel = _stmt.getText(_columnIndexOfSubLabel)
        }
        val _tmpLabelDisplay: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfLabelDisplay).toInt()
        _tmpLabelDisplay = _tmp != 0
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpActualType: String
        _tmpActualType = _stmt.getText(_columnIndexOfActualType)
        val _tmpNids: List<String>
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfNids)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfNids)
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
          _tmpHtml = _stmt.getText(_columnIndexOfHtml)
        }
        val _tmpPopupHtml: String?
        if (_stmt.isNull(_columnIndexOfPopupHtml)) {
          _tmpPopupHtml = null
        } else {
          _tmpPopupHtml = _stmt.getText(_columnIndexOfPopupHtml)
        }
        val _tmpViewMoreTitle: String?
        if (_stmt.isNull(_columnIndexOfViewMoreTitle)) {
          _tmpViewMoreTitle = null
        } else {
          _tmpViewMoreTitle = _stmt.getText(_columnIndexOfViewMoreTitle)
        }
        val _tmpViewMoreUrl: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrl)) {
          _tmpViewMoreUrl = null
        } else {
          _tmpViewMoreUrl = _stmt.getText(_columnIndexOfViewMoreUrl)
        }
        val _tmpViewMoreUrlFieldId: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldId)) {
          _tmpViewMoreUrlFieldId = null
        } else {
          _tmpViewMoreUrlFieldId = _stmt.getText(_columnIndexOfViewMoreUrlFieldId)
        }
        val _tmpViewMoreUrlFieldType: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldType)) {
          _tmpViewMoreUrlFieldType = null
        } else {
          _tmpViewMoreUrlFieldType = _stmt.getText(_columnIndexOfViewMoreUrlFieldType)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpViewMode: String
        _tmpViewMode = _stmt.getText(_columnIndexOfViewMode)
        val _tmpProgram: String?
        if (_stmt.isNull(_columnIndexOfProgram)) {
          _tmpProgram = null
        } else {
          _tmpProgram = _stmt.getText(_columnIndexOfProgram)
        }
        val _tmpProgramFile: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpProgramFile = null
        } else {
          _tmpProgramFile = _stmt.getText(_columnIndexOfProgramFile)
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
          _tmpSpotlight = _stmt.getText(_columnIndexOfSpotlight)
        }
        val _tmpAdsDiscover: String?
        if (_stmt.isNull(_columnIndexOfAdsDiscover)) {
          _tmpAdsDiscover = null
        } else {
          _tmpAdsDiscover = _stmt.getText(_columnIndexOfAdsDiscover)
        }
        val _tmpAds: List<ComponentEntity.AdEntity>
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfAds)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfAds)
        }
        _tmpAds = SeithiTypeConverter.stringToAdsEntity(_tmp_2)
        val _tmpProgramId: String?
        if (_stmt.isNull(_columnIndexOfProgramId)) {
          _tmpProgramId = null
        } else {
          _tmpProgramId = _stmt.getText(_columnIndexOfProgramId)
        }
        val _tmpProgramme: ComponentEntity.ProgrammeEntity?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfProgramme)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfProgramme)
        }
        _tmpProgramme = SeithiTypeConverter.stringToComponentProgramme(_tmp_3)
        val _tmpBackgroundColor: String?
        if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null
        } else {
          _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
        }
        val _tmpBackgroundImage: String?
        if (_stmt.isNull(_columnIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null
        } else {
          _tmpBackgroundImage = _stmt.getText(_columnIndexOfBackgroundImage)
        }
        val _tmpClasses: String?
        if (_stmt.isNull(_columnIndexOfClasses)) {
          _tmpClasses = null
        } else {
          _tmpClasses = _stmt.getText(_columnIndexOfClasses)
        }
        val _tmpStorySeason: ComponentEntity.SeasonEntity?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfStorySeason)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfStorySeason)
        }
        _tmpStorySeason = SeithiTypeConverter.stringtoComponentSeason(_tmp_4)
        val _tmpUuid: String?
        if (_stmt.isNull(_columnIndexOfUuid)) {
          _tmpUuid = null
        } else {
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        }
        val _tmpEnglishCategory: String?
        if (_stmt.isNull(_columnIndexOfEnglishCategory)) {
          _tmpEnglishCategory = null
        } else {
          _tmpEnglishCategory = _stmt.getText(_columnIndexOfEnglishCategory)
        }
        val _tmpLivestreams: List<ComponentEntity.LiveStreamBannerEntity>
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfLivestreams)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfLivestreams)
        }
        _tmpLivestreams = SeithiTypeConverter.stringToLiveStreamBannerEntity(_tmp_5)
        _tmpComponent =
            ComponentEntity(_tmpId,_tmpOriginalId,_tmpLabel,_tmpSubLabel,_tmpLabelDisplay,_tmpType,_tmpActualType,_tmpNids,_tmpHtml,_tmpPopupHtml,_tmpViewMoreTitle,_tmpViewMoreUrl,_tmpViewMoreUrlFieldId,_tmpViewMoreUrlFieldType,_tmpImageUrl,_tmpViewMode,_tmpProgram,_tmpProgramFile,_tmpLandingPageType,_tmpSpotlight,_tmpAdsDiscover,_tmpAds,_tmpProgramId,_tmpProgramme,_tmpBackgroundColor,_tmpBackgroundImage,_tmpClasses,_tmpStorySeason,_tmpUuid,_tmpEnglishCategory,_tmpLivestreams)
        val _tmpProgramFile_1: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpProgramFile_1 = null
        } else {
          _tmpProgramFile_1 = _stmt.getText(_columnIndexOfProgramFile)
        }
        val _tmp_6: RadioScheduleEntity?
        val _tmpKey_1: String
        // A program_file with no stored schedule leaves the map value null, so the relation is
        // null in that case too.
        if (_tmpProgramFile_1 != null) {
          _tmpKey_1 = _tmpProgramFile_1
          _tmp_6 = _collectionprogramFile.get(_tmpKey_1) as RadioScheduleEntity?
        } else {
          _tmp_6 = null
        }
        _tmpRelation = _tmp_6
        _result = ComponentWithRadioScheduleEntity(_tmpComponent,_tmpRelation)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }


  // Runs [_sql] with [nidValue] bound and returns each component row with its related entities.
  private fun loadRadioScheduleComponents(_sql: String, nidValue: String, _connection: SQLiteConnection): List<ComponentWithDetailsEntity> {
    // Same two-pass logic as landingComponentQuery. nidValue is the landing id that
    // getRadioScheduleComponent passes in. As an instance method it calls the fetch helpers
    // directly instead of through a DAO parameter.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, nidValue)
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
      val _columnIndexOfViewMoreUrlFieldId: Int = getColumnIndexOrThrow(_stmt, "view_more_url_field_id")
      val _columnIndexOfViewMoreUrlFieldType: Int = getColumnIndexOrThrow(_stmt, "view_more_url_field_type")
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
      val _columnIndexOfStorySeason: Int = getColumnIndexOrThrow(_stmt, "story_season")
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfEnglishCategory: Int = getColumnIndexOrThrow(_stmt, "english_category")
      val _columnIndexOfLivestreams: Int = getColumnIndexOrThrow(_stmt, "livestreams")
      // These four columns come from landing_component and are passed to
      // ComponentWithDetailsEntity, not to ComponentEntity.
      val _columnIndexOfFieldCount: Int = getColumnIndexOrThrow(_stmt, "field_count")
      val _columnIndexOfFieldOffset: Int = getColumnIndexOrThrow(_stmt, "field_offset")
      val _columnIndexOfExcludeDedupe: Int = getColumnIndexOrThrow(_stmt, "exclude_dedupe")
      val _columnIndexOfBackground: Int = getColumnIndexOrThrow(_stmt, "background")
      // One map per relation. Lists are keyed by id except live stream and recurring event, which
      // use original_id, and the radio schedule map holds one nullable entity per program_file.
      val _collectionstory: ArrayMap<String, MutableList<StoryWithLiveEventEntity>> = ArrayMap<String, MutableList<StoryWithLiveEventEntity>>()
      val _collectionrelatedArticle: ArrayMap<String, MutableList<RelatedArticleEntity>> = ArrayMap<String, MutableList<RelatedArticleEntity>>()
      val _collectionprogram: ArrayMap<String, MutableList<ProgramEntity>> = ArrayMap<String, MutableList<ProgramEntity>>()
      val _collectioncomponentProgram: ArrayMap<String, MutableList<ComponentProgramJunction>> = ArrayMap<String, MutableList<ComponentProgramJunction>>()
      val _collectioncomponentRelatedArticle: ArrayMap<String, MutableList<ComponentRelatedArticleJunction>> = ArrayMap<String, MutableList<ComponentRelatedArticleJunction>>()
      val _collectionradioSchedule: ArrayMap<String, RadioScheduleEntity?> = ArrayMap<String, RadioScheduleEntity?>()
      val _collectionseason: ArrayMap<String, MutableList<SeasonEntity>> = ArrayMap<String, MutableList<SeasonEntity>>()
      val _collectionliveStream: ArrayMap<String, MutableList<LiveStreamEntity>> = ArrayMap<String, MutableList<LiveStreamEntity>>()
      val _collectionrecurringEvent: ArrayMap<String, MutableList<LiveStreamRecurringEventEntity>> = ArrayMap<String, MutableList<LiveStreamRecurringEventEntity>>()
      // First pass: collect the relation keys of every row
      while (_stmt.step()) {
        // A list is added only the first time an id is seen, so repeated rows share the list and
        // the relation query binds each key once.
        val _tmpKey: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionstory.containsKey(_tmpKey)) {
          _collectionstory.put(_tmpKey, ArrayList<StoryWithLiveEventEntity>())
        }
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionrelatedArticle.containsKey(_tmpKey_1)) {
          _collectionrelatedArticle.put(_tmpKey_1, ArrayList<RelatedArticleEntity>())
        }
        val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionprogram.containsKey(_tmpKey_2)) {
          _collectionprogram.put(_tmpKey_2, ArrayList<ProgramEntity>())
        }
        val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
        if (!_collectioncomponentProgram.containsKey(_tmpKey_3)) {
          _collectioncomponentProgram.put(_tmpKey_3, ArrayList<ComponentProgramJunction>())
        }
        val _tmpKey_4: String = _stmt.getText(_columnIndexOfId)
        if (!_collectioncomponentRelatedArticle.containsKey(_tmpKey_4)) {
          _collectioncomponentRelatedArticle.put(_tmpKey_4, ArrayList<ComponentRelatedArticleJunction>())
        }
        val _tmpKey_5: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpKey_5 = null
        } else {
          _tmpKey_5 = _stmt.getText(_columnIndexOfProgramFile)
        }
        // A NULL program_file contributes no key to the radio schedule fetch.
        if (_tmpKey_5 != null) {
          _collectionradioSchedule.put(_tmpKey_5, null)
        }
        val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionseason.containsKey(_tmpKey_6)) {
          _collectionseason.put(_tmpKey_6, ArrayList<SeasonEntity>())
        }
        val _tmpKey_7: String = _stmt.getText(_columnIndexOfOriginalId)
        if (!_collectionliveStream.containsKey(_tmpKey_7)) {
          _collectionliveStream.put(_tmpKey_7, ArrayList<LiveStreamEntity>())
        }
        val _tmpKey_8: String = _stmt.getText(_columnIndexOfOriginalId)
        if (!_collectionrecurringEvent.containsKey(_tmpKey_8)) {
          _collectionrecurringEvent.put(_tmpKey_8, ArrayList<LiveStreamRecurringEventEntity>())
        }
      }
      // The statement is rewound with its binding intact so the second loop re-executes the same
      // query.
      _stmt.reset()
      // Nine fetches, each filling its own map in place. The story fetch also loads the live
      // events of those stories.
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
      // Builds one ComponentWithDetailsEntity per row in the order the query returns rows.
      while (_stmt.step()) {
        val _tmpEmbedded: ComponentEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpOriginalId: String
        _tmpOriginalId = _stmt.getText(_columnIndexOfOriginalId)
        val _tmpLabel: String?
        if (_stmt.isNull(_columnIndexOfLabel)) {
          _tmpLabel = null
        } else {
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
        }
        val _tmpSubLabel: String?
        if (_stmt.isNull(_columnIndexOfSubLabel)) {
          _tmpSubLabel = null
        } else {
          _tmpSubLabel = _stmt.getText(_columnIndexOfSubLabel)
        }
        val _tmpLabelDisplay: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfLabelDisplay).toInt()
        _tmpLabelDisplay = _tmp != 0
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpActualType: String
        _tmpActualType = _stmt.getText(_columnIndexOfActualType)
        val _tmpNids: List<String>
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfNids)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfNids)
        }
        val _tmp_2: List<String>? = SeithiTypeConverter.stringToStringList(_tmp_1)
        // A null nids conversion throws IllegalStateException and aborts the whole list, including
        // rows already built.
        if (_tmp_2 != null) {
          _tmpNids = _tmp_2
        } else {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
        }
        val _tmpHtml: String?
        if (_stmt.isNull(_columnIndexOfHtml)) {
          _tmpHtml = null
        } else {
          _tmpHtml = _stmt.getText(_columnIndexOfHtml)
        }
        val _tmpPopupHtml: String?
        if (_stmt.isNull(_columnIndexOfPopupHtml)) {
          _tmpPopupHtml = null
        } else {
          _tmpPopupHtml = _stmt.getText(_columnIndexOfPopupHtml)
        }
        val _tmpViewMoreTitle: String?
        if (_stmt.isNull(_columnIndexOfViewMoreTitle)) {
          _tmpViewMoreTitle = null
        } else {
          _tmpViewMoreTitle = _stmt.getText(_columnIndexOfViewMoreTitle)
        }
        val _tmpViewMoreUrl: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrl)) {
          _tmpViewMoreUrl = null
        } else {
          _tmpViewMoreUrl = _stmt.getText(_columnIndexOfViewMoreUrl)
        }
        val _tmpViewMoreUrlFieldId: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldId)) {
          _tmpViewMoreUrlFieldId = null
        } else {
          _tmpViewMoreUrlFieldId = _stmt.getText(_columnIndexOfViewMoreUrlFieldId)
        }
        val _tmpViewMoreUrlFieldType: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldType)) {
          _tmpViewMoreUrlFieldType = null
        } else {
          _tmpViewMoreUrlFieldType = _stmt.getText(_columnIndexOfViewMoreUrlFieldType)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpViewMode: String
        _tmpViewMode = _stmt.getText(_columnIndexOfViewMode)
        val _tmpProgram: String?
        if (_stmt.isNull(_columnIndexOfProgram)) {
          _tmpProgram = null
        } else {
          _tmpProgram = _stmt.getText(_columnIndexOfProgram)
        }
        val _tmpProgramFile: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpProgramFile = null
        } else {
          _tmpProgramFile = _stmt.getText(_columnIndexOfProgramFile)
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
          _tmpSpotlight = _stmt.getText(_columnIndexOfSpotlight)
        }
        val _tmpAdsDiscover: String?
        if (_stmt.isNull(_columnIndexOfAdsDiscover)) {
          _tmpAdsDiscover = null
        } else {
          _tmpAdsDiscover = _stmt.getText(_columnIndexOfAdsDiscover)
        }
        val _tmpAds: List<ComponentEntity.AdEntity>
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfAds)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfAds)
        }
        _tmpAds = SeithiTypeConverter.stringToAdsEntity(_tmp_3)
        val _tmpProgramId: String?
        if (_stmt.isNull(_columnIndexOfProgramId)) {
          _tmpProgramId = null
        } else {
          _tmpProgramId = _stmt.getText(_columnIndexOfProgramId)
        }
        val _tmpProgramme: ComponentEntity.ProgrammeEntity?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfProgramme)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfProgramme)
        }
        _tmpProgramme = SeithiTypeConverter.stringToComponentProgramme(_tmp_4)
        val _tmpBackgroundColor: String?
        if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null
        } else {
          _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
        }
        val _tmpBackgroundImage: String?
        if (_stmt.isNull(_columnIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null
        } else {
          _tmpBackgroundImage = _stmt.getText(_columnIndexOfBackgroundImage)
        }
        val _tmpClasses: String?
        if (_stmt.isNull(_columnIndexOfClasses)) {
          _tmpClasses = null
        } else {
          _tmpClasses = _stmt.getText(_columnIndexOfClasses)
        }
        val _tmpStorySeason: ComponentEntity.SeasonEntity?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfStorySeason)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfStorySeason)
        }
        _tmpStorySeason = SeithiTypeConverter.stringtoComponentSeason(_tmp_5)
        val _tmpUuid: String?
        if (_stmt.isNull(_columnIndexOfUuid)) {
          _tmpUuid = null
        } else {
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        }
        val _tmpEnglishCategory: String?
        if (_stmt.isNull(_columnIndexOfEnglishCategory)) {
          _tmpEnglishCategory = null
        } else {
          _tmpEnglishCategory = _stmt.getText(_columnIndexOfEnglishCategory)
        }
        val _tmpLivestreams: List<ComponentEntity.LiveStreamBannerEntity>
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfLivestreams)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfLivestreams)
        }
        _tmpLivestreams = SeithiTypeConverter.stringToLiveStreamBannerEntity(_tmp_6)
        _tmpEmbedded = ComponentEntity(_tmpId,_tmpOriginalId,_tmpLabel,_tmpSubLabel,_tmpLabelDisplay,_tmpType,_tmpActualType,_tmpNids,_tmpHtml,_tmpPopupHtml,_tmpViewMoreTitle,_tmpViewMoreUrl,_tmpViewMoreUrlFieldId,_tmpViewMoreUrlFieldType,_tmpImageUrl,_tmpViewMode,_tmpProgram,_tmpProgramFile,_tmpLandingPageType,_tmpSpotlight,_tmpAdsDiscover,_tmpAds,_tmpProgramId,_tmpProgramme,_tmpBackgroundColor,_tmpBackgroundImage,_tmpClasses,_tmpStorySeason,_tmpUuid,_tmpEnglishCategory,_tmpLivestreams)
        val _tmpStoryEntity: List<StoryWithLiveEventEntity>
        val _tmpKey_9: String = _stmt.getText(_columnIndexOfId)
        val _item_6: MutableList<StoryWithLiveEventEntity> = _collectionstory.getValue(_tmpKey_9)
        _tmpStoryEntity = _item_6
        val _tmpRelatedArticleTypeEntity: List<RelatedArticleEntity>
        val _tmpKey_10: String = _stmt.getText(_columnIndexOfId)
        val _item_7: MutableList<RelatedArticleEntity> = _collectionrelatedArticle.getValue(_tmpKey_10)
        _tmpRelatedArticleTypeEntity = _item_7
        val _tmpProgramEntity: List<ProgramEntity>
        val _tmpKey_11: String = _stmt.getText(_columnIndexOfId)
        val _item_8: MutableList<ProgramEntity> = _collectionprogram.getValue(_tmpKey_11)
        _tmpProgramEntity = _item_8
        val _tmpComponentProgramJunction: List<ComponentProgramJunction>
        val _tmpKey_12: String = _stmt.getText(_columnIndexOfId)
        val _item_9: MutableList<ComponentProgramJunction> = _collectioncomponentProgram.getValue(_tmpKey_12)
        _tmpComponentProgramJunction = _item_9
        val _tmpComponentRelatedArticleJunction: List<ComponentRelatedArticleJunction>
        val _tmpKey_13: String = _stmt.getText(_columnIndexOfId)
        val _item_10: MutableList<ComponentRelatedArticleJunction> = _collectioncomponentRelatedArticle.getValue(_tmpKey_13)
        _tmpComponentRelatedArticleJunction = _item_10
        val _tmpRadioScheduleEntity: RadioScheduleEntity?
        val _tmpKey_14: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpKey_14 = null
        } else {
          _tmpKey_14 = _stmt.getText(_columnIndexOfProgramFile)
        }
        if (_tmpKey_14 != null) {
          // The cast changes nothing at run time, because the map value type is already nullable.
          // Null means either no program_file or no fetched schedule.
          _tmpRadioScheduleEntity = _collectionradioSchedule.get(_tmpKey_14) as RadioScheduleEntity?
        } else {
          _tmpRadioScheduleEntity = null
        }
        val _tmpSeasonEntity: List<SeasonEntity>
        val _tmpKey_15: String = _stmt.getText(_columnIndexOfId)
        val _item_11: MutableList<SeasonEntity> = _collectionseason.getValue(_tmpKey_15)
        _tmpSeasonEntity = _item_11
        val _tmpLiveStreamEntity: List<LiveStreamEntity>
        // original_id is the key column for both live stream maps, matching the key chosen in the
        // first pass.
        val _tmpKey_16: String = _stmt.getText(_columnIndexOfOriginalId)
        val _item_12: MutableList<LiveStreamEntity> = _collectionliveStream.getValue(_tmpKey_16)
        _tmpLiveStreamEntity = _item_12
        val _tmpLiveStreamRecurringEventEntity: List<LiveStreamRecurringEventEntity>
        val _tmpKey_17: String = _stmt.getText(_columnIndexOfOriginalId)
        val _item_13: MutableList<LiveStreamRecurringEventEntity> = _collectionrecurringEvent.getValue(_tmpKey_17)
        _tmpLiveStreamRecurringEventEntity = _item_13
        // Placement fields read inline: field_count and field_offset stay null for NULL,
        // exclude_dedupe is true for any non-zero value, and background stays null for NULL.
        val _item: ComponentWithDetailsEntity = ComponentWithDetailsEntity(_tmpEmbedded,_tmpStoryEntity,_tmpRelatedArticleTypeEntity,_tmpProgramEntity,_tmpComponentProgramJunction,_tmpComponentRelatedArticleJunction,_tmpRadioScheduleEntity,_tmpSeasonEntity,_tmpLiveStreamEntity,_tmpLiveStreamRecurringEventEntity,if (_stmt.isNull(_columnIndexOfFieldCount)) null else _stmt.getLong(_columnIndexOfFieldCount).toInt(),if (_stmt.isNull(_columnIndexOfFieldOffset)) null else _stmt.getLong(_columnIndexOfFieldOffset).toInt(),_stmt.getLong(_columnIndexOfExcludeDedupe).toInt() != 0,if (_stmt.isNull(_columnIndexOfBackground)) null else _stmt.getText(_columnIndexOfBackground))
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Runs [_sql] with [nidValue] bound and returns each component row with its related entities.
  private fun loadScheduleProgramComponents(_sql: String, nidValue: String, _connection: SQLiteConnection): List<ComponentWithDetailsEntity> {
    // Same code as loadRadioScheduleComponents, used by getScheduleProgramComponent. Together with
    // landingComponentQuery and getLandingComponentAwait there are four copies of this mapping,
    // and a column change must be made in each.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, nidValue)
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
      val _columnIndexOfViewMoreUrlFieldId: Int = getColumnIndexOrThrow(_stmt, "view_more_url_field_id")
      val _columnIndexOfViewMoreUrlFieldType: Int = getColumnIndexOrThrow(_stmt, "view_more_url_field_type")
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
      val _columnIndexOfStorySeason: Int = getColumnIndexOrThrow(_stmt, "story_season")
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfEnglishCategory: Int = getColumnIndexOrThrow(_stmt, "english_category")
      val _columnIndexOfLivestreams: Int = getColumnIndexOrThrow(_stmt, "livestreams")
      // Columns from the landing_component half of the join, looked up by name and throwing if
      // absent.
      val _columnIndexOfFieldCount: Int = getColumnIndexOrThrow(_stmt, "field_count")
      val _columnIndexOfFieldOffset: Int = getColumnIndexOrThrow(_stmt, "field_offset")
      val _columnIndexOfExcludeDedupe: Int = getColumnIndexOrThrow(_stmt, "exclude_dedupe")
      val _columnIndexOfBackground: Int = getColumnIndexOrThrow(_stmt, "background")
      // Keyed collections for the bulk fetches, one per relation of ComponentWithDetailsEntity.
      val _collectionstory: ArrayMap<String, MutableList<StoryWithLiveEventEntity>> = ArrayMap<String, MutableList<StoryWithLiveEventEntity>>()
      val _collectionrelatedArticle: ArrayMap<String, MutableList<RelatedArticleEntity>> = ArrayMap<String, MutableList<RelatedArticleEntity>>()
      val _collectionprogram: ArrayMap<String, MutableList<ProgramEntity>> = ArrayMap<String, MutableList<ProgramEntity>>()
      val _collectioncomponentProgram: ArrayMap<String, MutableList<ComponentProgramJunction>> = ArrayMap<String, MutableList<ComponentProgramJunction>>()
      val _collectioncomponentRelatedArticle: ArrayMap<String, MutableList<ComponentRelatedArticleJunction>> = ArrayMap<String, MutableList<ComponentRelatedArticleJunction>>()
      val _collectionradioSchedule: ArrayMap<String, RadioScheduleEntity?> = ArrayMap<String, RadioScheduleEntity?>()
      val _collectionseason: ArrayMap<String, MutableList<SeasonEntity>> = ArrayMap<String, MutableList<SeasonEntity>>()
      val _collectionliveStream: ArrayMap<String, MutableList<LiveStreamEntity>> = ArrayMap<String, MutableList<LiveStreamEntity>>()
      val _collectionrecurringEvent: ArrayMap<String, MutableList<LiveStreamRecurringEventEntity>> = ArrayMap<String, MutableList<LiveStreamRecurringEventEntity>>()
      // First pass: collect the relation keys of every row
      while (_stmt.step()) {
        // The containsKey check keeps a single list per id, so duplicate rows share both the bound
        // key and the fetched rows.
        val _tmpKey: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionstory.containsKey(_tmpKey)) {
          _collectionstory.put(_tmpKey, ArrayList<StoryWithLiveEventEntity>())
        }
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionrelatedArticle.containsKey(_tmpKey_1)) {
          _collectionrelatedArticle.put(_tmpKey_1, ArrayList<RelatedArticleEntity>())
        }
        val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionprogram.containsKey(_tmpKey_2)) {
          _collectionprogram.put(_tmpKey_2, ArrayList<ProgramEntity>())
        }
        val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
        if (!_collectioncomponentProgram.containsKey(_tmpKey_3)) {
          _collectioncomponentProgram.put(_tmpKey_3, ArrayList<ComponentProgramJunction>())
        }
        val _tmpKey_4: String = _stmt.getText(_columnIndexOfId)
        if (!_collectioncomponentRelatedArticle.containsKey(_tmpKey_4)) {
          _collectioncomponentRelatedArticle.put(_tmpKey_4, ArrayList<ComponentRelatedArticleJunction>())
        }
        val _tmpKey_5: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpKey_5 = null
        } else {
          _tmpKey_5 = _stmt.getText(_columnIndexOfProgramFile)
        }
        // Only non-null program_file values become radio schedule keys.
        if (_tmpKey_5 != null) {
          _collectionradioSchedule.put(_tmpKey_5, null)
        }
        val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionseason.containsKey(_tmpKey_6)) {
          _collectionseason.put(_tmpKey_6, ArrayList<SeasonEntity>())
        }
        // Both live stream relations use original_id as their key.
        val _tmpKey_7: String = _stmt.getText(_columnIndexOfOriginalId)
        if (!_collectionliveStream.containsKey(_tmpKey_7)) {
          _collectionliveStream.put(_tmpKey_7, ArrayList<LiveStreamEntity>())
        }
        val _tmpKey_8: String = _stmt.getText(_columnIndexOfOriginalId)
        if (!_collectionrecurringEvent.containsKey(_tmpKey_8)) {
          _collectionrecurringEvent.put(_tmpKey_8, ArrayList<LiveStreamRecurringEventEntity>())
        }
      }
      // After reset the same statement, with the landing id still bound, is stepped again from the
      // start.
      _stmt.reset()
      // Each helper returns at once for an empty map, so a landing with no matching components
      // costs no relation queries.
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
      // Second pass over the same rows, now with every relation map filled.
      while (_stmt.step()) {
        val _tmpEmbedded: ComponentEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpOriginalId: String
        _tmpOriginalId = _stmt.getText(_columnIndexOfOriginalId)
        val _tmpLabel: String?
        if (_stmt.isNull(_columnIndexOfLabel)) {
          _tmpLabel = null
        } else {
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
        }
        val _tmpSubLabel: String?
        if (_stmt.isNull(_columnIndexOfSubLabel)) {
          _tmpSubLabel = null
        } else {
          _tmpSubLabel = _stmt.getText(_columnIndexOfSubLabel)
        }
        val _tmpLabelDisplay: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfLabelDisplay).toInt()
        _tmpLabelDisplay = _tmp != 0
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpActualType: String
        _tmpActualType = _stmt.getText(_columnIndexOfActualType)
        val _tmpNids: List<String>
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfNids)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfNids)
        }
        val _tmp_2: List<String>? = SeithiTypeConverter.stringToStringList(_tmp_1)
        // nids must convert to a non-null list, or the read fails with IllegalStateException.
        if (_tmp_2 != null) {
          _tmpNids = _tmp_2
        } else {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
        }
        val _tmpHtml: String?
        if (_stmt.isNull(_columnIndexOfHtml)) {
          _tmpHtml = null
        } else {
          _tmpHtml = _stmt.getText(_columnIndexOfHtml)
        }
        val _tmpPopupHtml: String?
        if (_stmt.isNull(_columnIndexOfPopupHtml)) {
          _tmpPopupHtml = null
        } else {
          _tmpPopupHtml = _stmt.getText(_columnIndexOfPopupHtml)
        }
        val _tmpViewMoreTitle: String?
        if (_stmt.isNull(_columnIndexOfViewMoreTitle)) {
          _tmpViewMoreTitle = null
        } else {
          _tmpViewMoreTitle = _stmt.getText(_columnIndexOfViewMoreTitle)
        }
        val _tmpViewMoreUrl: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrl)) {
          _tmpViewMoreUrl = null
        } else {
          _tmpViewMoreUrl = _stmt.getText(_columnIndexOfViewMoreUrl)
        }
        val _tmpViewMoreUrlFieldId: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldId)) {
          _tmpViewMoreUrlFieldId = null
        } else {
          _tmpViewMoreUrlFieldId = _stmt.getText(_columnIndexOfViewMoreUrlFieldId)
        }
        val _tmpViewMoreUrlFieldType: String?
        if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldType)) {
          _tmpViewMoreUrlFieldType = null
        } else {
          _tmpViewMoreUrlFieldType = _stmt.getText(_columnIndexOfViewMoreUrlFieldType)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpViewMode: String
        _tmpViewMode = _stmt.getText(_columnIndexOfViewMode)
        val _tmpProgram: String?
        if (_stmt.isNull(_columnIndexOfProgram)) {
          _tmpProgram = null
        } else {
          _tmpProgram = _stmt.getText(_columnIndexOfProgram)
        }
        val _tmpProgramFile: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpProgramFile = null
        } else {
          _tmpProgramFile = _stmt.getText(_columnIndexOfProgramFile)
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
          _tmpSpotlight = _stmt.getText(_columnIndexOfSpotlight)
        }
        val _tmpAdsDiscover: String?
        if (_stmt.isNull(_columnIndexOfAdsDiscover)) {
          _tmpAdsDiscover = null
        } else {
          _tmpAdsDiscover = _stmt.getText(_columnIndexOfAdsDiscover)
        }
        val _tmpAds: List<ComponentEntity.AdEntity>
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfAds)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfAds)
        }
        _tmpAds = SeithiTypeConverter.stringToAdsEntity(_tmp_3)
        val _tmpProgramId: String?
        if (_stmt.isNull(_columnIndexOfProgramId)) {
          _tmpProgramId = null
        } else {
          _tmpProgramId = _stmt.getText(_columnIndexOfProgramId)
        }
        val _tmpProgramme: ComponentEntity.ProgrammeEntity?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfProgramme)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfProgramme)
        }
        _tmpProgramme = SeithiTypeConverter.stringToComponentProgramme(_tmp_4)
        val _tmpBackgroundColor: String?
        if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null
        } else {
          _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
        }
        val _tmpBackgroundImage: String?
        if (_stmt.isNull(_columnIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null
        } else {
          _tmpBackgroundImage = _stmt.getText(_columnIndexOfBackgroundImage)
        }
        val _tmpClasses: String?
        if (_stmt.isNull(_columnIndexOfClasses)) {
          _tmpClasses = null
        } else {
          _tmpClasses = _stmt.getText(_columnIndexOfClasses)
        }
        val _tmpStorySeason: ComponentEntity.SeasonEntity?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfStorySeason)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfStorySeason)
        }
        _tmpStorySeason = SeithiTypeConverter.stringtoComponentSeason(_tmp_5)
        val _tmpUuid: String?
        if (_stmt.isNull(_columnIndexOfUuid)) {
          _tmpUuid = null
        } else {
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        }
        val _tmpEnglishCategory: String?
        if (_stmt.isNull(_columnIndexOfEnglishCategory)) {
          _tmpEnglishCategory = null
        } else {
          _tmpEnglishCategory = _stmt.getText(_columnIndexOfEnglishCategory)
        }
        val _tmpLivestreams: List<ComponentEntity.LiveStreamBannerEntity>
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfLivestreams)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfLivestreams)
        }
        _tmpLivestreams = SeithiTypeConverter.stringToLiveStreamBannerEntity(_tmp_6)
        _tmpEmbedded = ComponentEntity(_tmpId,_tmpOriginalId,_tmpLabel,_tmpSubLabel,_tmpLabelDisplay,_tmpType,_tmpActualType,_tmpNids,_tmpHtml,_tmpPopupHtml,_tmpViewMoreTitle,_tmpViewMoreUrl,_tmpViewMoreUrlFieldId,_tmpViewMoreUrlFieldType,_tmpImageUrl,_tmpViewMode,_tmpProgram,_tmpProgramFile,_tmpLandingPageType,_tmpSpotlight,_tmpAdsDiscover,_tmpAds,_tmpProgramId,_tmpProgramme,_tmpBackgroundColor,_tmpBackgroundImage,_tmpClasses,_tmpStorySeason,_tmpUuid,_tmpEnglishCategory,_tmpLivestreams)
        val _tmpStoryEntity: List<StoryWithLiveEventEntity>
        val _tmpKey_9: String = _stmt.getText(_columnIndexOfId)
        val _item_6: MutableList<StoryWithLiveEventEntity> = _collectionstory.getValue(_tmpKey_9)
        _tmpStoryEntity = _item_6
        val _tmpRelatedArticleTypeEntity: List<RelatedArticleEntity>
        val _tmpKey_10: String = _stmt.getText(_columnIndexOfId)
        val _item_7: MutableList<RelatedArticleEntity> = _collectionrelatedArticle.getValue(_tmpKey_10)
        _tmpRelatedArticleTypeEntity = _item_7
        val _tmpProgramEntity: List<ProgramEntity>
        val _tmpKey_11: String = _stmt.getText(_columnIndexOfId)
        val _item_8: MutableList<ProgramEntity> = _collectionprogram.getValue(_tmpKey_11)
        _tmpProgramEntity = _item_8
        val _tmpComponentProgramJunction: List<ComponentProgramJunction>
        val _tmpKey_12: String = _stmt.getText(_columnIndexOfId)
        val _item_9: MutableList<ComponentProgramJunction> = _collectioncomponentProgram.getValue(_tmpKey_12)
        _tmpComponentProgramJunction = _item_9
        val _tmpComponentRelatedArticleJunction: List<ComponentRelatedArticleJunction>
        val _tmpKey_13: String = _stmt.getText(_columnIndexOfId)
        val _item_10: MutableList<ComponentRelatedArticleJunction> = _collectioncomponentRelatedArticle.getValue(_tmpKey_13)
        _tmpComponentRelatedArticleJunction = _item_10
        val _tmpRadioScheduleEntity: RadioScheduleEntity?
        val _tmpKey_14: String?
        if (_stmt.isNull(_columnIndexOfProgramFile)) {
          _tmpKey_14 = null
        } else {
          _tmpKey_14 = _stmt.getText(_columnIndexOfProgramFile)
        }
        if (_tmpKey_14 != null) {
          // A null value means no radio_schedule row had this program_file.
          _tmpRadioScheduleEntity = _collectionradioSchedule.get(_tmpKey_14) as RadioScheduleEntity?
        } else {
          _tmpRadioScheduleEntity = null
        }
        val _tmpSeasonEntity: List<SeasonEntity>
        val _tmpKey_15: String = _stmt.getText(_columnIndexOfId)
        val _item_11: MutableList<SeasonEntity> = _collectionseason.getValue(_tmpKey_15)
        _tmpSeasonEntity = _item_11
        val _tmpLiveStreamEntity: List<LiveStreamEntity>
        // Lookup by original_id, matching the key used when the map was filled.
        val _tmpKey_16: String = _stmt.getText(_columnIndexOfOriginalId)
        val _item_12: MutableList<LiveStreamEntity> = _collectionliveStream.getValue(_tmpKey_16)
        _tmpLiveStreamEntity = _item_12
        val _tmpLiveStreamRecurringEventEntity: List<LiveStreamRecurringEventEntity>
        val _tmpKey_17: String = _stmt.getText(_columnIndexOfOriginalId)
        val _item_13: MutableList<LiveStreamRecurringEventEntity> = _collectionrecurringEvent.getValue(_tmpKey_17)
        _tmpLiveStreamRecurringEventEntity = _item_13
        // The four placement fields are read straight from the current row, with null kept for
        // NULL field_count, field_offset and background.
        val _item: ComponentWithDetailsEntity = ComponentWithDetailsEntity(_tmpEmbedded,_tmpStoryEntity,_tmpRelatedArticleTypeEntity,_tmpProgramEntity,_tmpComponentProgramJunction,_tmpComponentRelatedArticleJunction,_tmpRadioScheduleEntity,_tmpSeasonEntity,_tmpLiveStreamEntity,_tmpLiveStreamRecurringEventEntity,if (_stmt.isNull(_columnIndexOfFieldCount)) null else _stmt.getLong(_columnIndexOfFieldCount).toInt(),if (_stmt.isNull(_columnIndexOfFieldOffset)) null else _stmt.getLong(_columnIndexOfFieldOffset).toInt(),_stmt.getLong(_columnIndexOfExcludeDedupe).toInt() != 0,if (_stmt.isNull(_columnIndexOfBackground)) null else _stmt.getText(_columnIndexOfBackground))
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each component id's list with its own component_program rows. Keys are bound into IN,
   * for example keys c1 and c2 give IN (?,?). A returned row whose component_id is not a key is
   * skipped, and an empty map returns without any query.
   */
  private fun __fetchRelationshipcomponentProgramAscomPririfenContentDbEntityComponentProgramJunction(
    connection: SQLiteConnection,
    _map: ArrayMap<String, MutableList<ComponentProgramJunction>>,
  ) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // Above 999 keys, the classic SQLite bound-parameter limit, recursiveFetchArrayMap splits
      // the map into chunks of at most 999 and calls this method on each. With true the chunk maps
      // hold the same list objects, so rows land in the caller's lists. For example, 2,100 keys
      // run as chunks of 999, 999 and 102.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipcomponentProgramAscomPririfenContentDbEntityComponentProgramJunction(connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `component_id`,`program_id`,`_order` FROM `component_program` WHERE `component_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The statement is prepared and bound before the try block, and it is closed in finally once
    // stepping starts.
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 instead of throwing when the column is missing. In that case the
      // method returns with every list left empty, and the finally block still closes the
      // statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "component_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _collection: MutableList<ComponentProgramJunction>? = _map.get(_tmpKey)
        if (_collection != null) {
          val _item_1: ComponentProgramJunction
          val _tmpComponentId: String
          // Values are read by fixed positions 0, 1 and 2, which follow the SELECT column order,
          // so reordering that column list breaks these reads.
          _tmpComponentId = _stmt.getText(0)
          val _tmpProgramId: String
          _tmpProgramId = _stmt.getText(1)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(2).toInt()
          _item_1 = ComponentProgramJunction(_tmpComponentId, _tmpProgramId, _tmpOrder)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads component_related_article rows for the given component ids into their lists, which gives
   * each component its article ordering via _order.
   */
  private fun __fetchRelationshipcomponentRelatedArticleAscomPririfenContentDbEntityComponentRelatedArticleJunction(
    connection: SQLiteConnection,
    _map: ArrayMap<String, MutableList<ComponentRelatedArticleJunction>>,
  ) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // Chunked recursion for more than 999 keys. The shared list objects mean no copying back is
      // needed.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipcomponentRelatedArticleAscomPririfenContentDbEntityComponentRelatedArticleJunction(connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The three selected columns are read below by position: component_id at 0, related_article_id
    // at 1 and _order at 2.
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
      // A missing component_id column ends the fetch with the lists still empty.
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

  /**
   * Loads live_event rows grouped by source. The only caller shown is the story fetch, which
   * passes the stories' live_blog_source values as keys.
   */
  private  fun __fetchRelationshipliveEventAscomPririfenContentDbEntityLiveEventEntity(connection: SQLiteConnection, _map: ArrayMap<String, MutableList<com.pririfen.content.db.entity.LiveEventEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipliveEventAscomPririfenContentDbEntityLiveEventEntity(connection, _tmpMap) }
      return
    }
    val builder = StringBuilder()
    // Positions 0 to 7 follow this column order: id, title, created, url, content, key_point,
    // source and _order.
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
      // The key is found by name here, unlike the junction fetches that use a fixed last-column
      // index.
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
          // created must convert to a non-null Instant. A NULL column or a converter returning
          // null throws IllegalStateException for the whole load.
          val _tmp_1: Instant? = SeithiTypeConverter.longToInstant(_tmp)
          if (_tmp_1 == null) {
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
          // source is column 6 and equals the map key that selected this row.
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

  /**
   * Keys are component original_id values, compared with component_live_stream.component_uuid.
   * Each matching junction row adds the joined live_stream to that key's list.
   */
  private  fun __fetchRelationshipliveStreamAscomPririfenContentDbEntityLiveStreamEntity(connection: SQLiteConnection, _map: ArrayMap<String, MutableList<com.pririfen.content.db.entity.LiveStreamEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipliveStreamAscomPririfenContentDbEntityLiveStreamEntity(connection, _tmpMap) }
      return
    }
    val builder = StringBuilder()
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
          // Nullable flag: NULL stays null, 0 gives false and any other value gives true.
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
          // show_countdown is a non-null Boolean and is read without an isNull check.
          val _tmpShow_countdown: Boolean
          val _tmp_2: Int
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
          // Fourteen positional arguments matching the fourteen live_stream columns, in SELECT
          // order.
          _item_1 = com.pririfen.content.db.entity.LiveStreamEntity(_tmpMid, _tmpName, _tmpDescription, _tmpCheck_recurring, _tmpBrightcove_id, _tmpBrightcove_account, _tmpThumbnail_url, _tmpVideo_url_hls, _tmpShow_background_image, _tmpShow_countdown, _tmpDuration, _tmpStart_date_time, _tmpEnd_date_time, _tmpCountries)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads programmes through component_program joined to program on guid. A programme linked to
   * two components is read twice and added to both lists as separate objects.
   */
  private  fun __fetchRelationshipprogramAscomPririfenContentDbEntityProgramEntity(connection: SQLiteConnection, _map: ArrayMap<String, MutableList<com.pririfen.content.db.entity.ProgramEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // Chunks of at most 999 keys, each filling the shared lists in place.
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipprogramAscomPririfenContentDbEntityProgramEntity(connection, _tmpMap) }
      return
    }
    val builder = StringBuilder()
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
          // Ten positional arguments, each matching the program column at the same position in the
          // SELECT.
          _item_1 = com.pririfen.content.db.entity.ProgramEntity(_tmpGuid, _tmpDate, _tmpStartTime, _tmpDuration, _tmpType, _tmpTitle, _tmpEpisode, _tmpDescription, _tmpArtistes, _tmpMasterRefKey)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

    /**
     * Unlike the list helpers, each key maps to one RadioScheduleEntity that is stored with put.
     * Passing false makes recursiveFetchArrayMap copy each chunk's values back into _map, which is
     * needed because the chunk maps hold no shared lists.
     */
    private fun __fetchRelationshipradioScheduleAscomPririfenContentDbEntityRadioScheduleEntity(_connection: SQLiteConnection, _map: ArrayMap<String, RadioScheduleEntity?>) {
        if (_map.isEmpty()) {
          return
        }
        if (_map.size > 999) {
          recursiveFetchArrayMap(_map, false) { _tmpMap ->
            __fetchRelationshipradioScheduleAscomPririfenContentDbEntityRadioScheduleEntity(_connection, _tmpMap)
          }
          return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `program_file`,`channel`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday` FROM `radio_schedule` WHERE `program_file` IN (")
        val _inputSize = _map.size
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
          // program_file is found by name, and a missing column leaves every value null.
          val _itemKeyIndex = getColumnIndex(_stmt, "program_file")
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
              // Each weekday column is converted on its own, and the converter receives null for a
              // NULL column.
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
              // Replaces the placeholder null. If two rows share a program_file, the last one read
              // wins.
              _map.put(_tmpKey, _tmpRelation)
            }
          }
        } finally {
          _stmt.close()
        }
      }
    /**
     * Loads recurring events through component_live_stream, joining recurring_event_mid to
     * recurring_event.mid, keyed by the component original_id values bound into component_uuid.
     */
    private fun __fetchRelationshiprecurringEventAscomPririfenContentDbEntityLiveStreamRecurringEventEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<LiveStreamRecurringEventEntity>>) {
        if (_map.isEmpty()) {
          return
        }
        if (_map.size > 999) {
          // The chunk maps share the caller's lists, so events found for each chunk are already in
          // place when it returns.
          recursiveFetchArrayMap(_map, true) { _tmpMap ->
            __fetchRelationshiprecurringEventAscomPririfenContentDbEntityLiveStreamRecurringEventEntity(_connection, _tmpMap)
          }
          return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `recurring_event`.`mid` AS `mid`,`recurring_event`.`monday_start_time` AS `monday_start_time`,`recurring_event`.`monday_end_time` AS `monday_end_time`,`recurring_event`.`tuesday_start_time` AS `tuesday_start_time`,`recurring_event`.`tuesday_end_time` AS `tuesday_end_time`,`recurring_event`.`wednesday_start_time` AS `wednesday_start_time`,`recurring_event`.`wednesday_end_time` AS `wednesday_end_time`,`recurring_event`.`thursday_start_time` AS `thursday_start_time`,`recurring_event`.`thursday_end_time` AS `thursday_end_time`,`recurring_event`.`friday_start_time` AS `friday_start_time`,`recurring_event`.`friday_end_time` AS `friday_end_time`,`recurring_event`.`saturday_start_time` AS `saturday_start_time`,`recurring_event`.`saturday_end_time` AS `saturday_end_time`,`recurring_event`.`sunday_start_time` AS `sunday_start_time`,`recurring_event`.`sunday_end_time` AS `sunday_end_time`,_junction.`component_uuid` FROM `component_live_stream` AS _junction INNER JOIN `recurring_event` ON (_junction.`recurring_event_mid` = `recurring_event`.`mid`) WHERE _junction.`component_uuid` IN (")
        val _inputSize = _map.size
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
            // The string template yields the same text as _key, so this is a plain map lookup.
            // Rows for keys outside the map are skipped.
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
              // Named arguments, so the field order in LiveStreamRecurringEventEntity does not
              // matter here, unlike the positional constructors elsewhere.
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
              _tmpRelation.add(_item_1)
            }
          }
        } finally {
          _stmt.close()
        }
      }
    /**
     * Loads related articles through component_related_article joined on related_article_id,
     * grouped by component id. An article linked to several components is added to each of their
     * lists.
     */
    private fun __fetchRelationshiprelatedArticleAscomPririfenContentDbEntityRelatedArticleEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<RelatedArticleEntity>>) {
        if (_map.isEmpty()) {
          return
        }
        if (_map.size > 999) {
          // Recursion in chunks of at most 999 keys, with the rows added to the shared lists.
          recursiveFetchArrayMap(_map, true) { _tmpMap ->
            __fetchRelationshiprelatedArticleAscomPririfenContentDbEntityRelatedArticleEntity(_connection, _tmpMap)
          }
          return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `related_article`.`id` AS `id`,`related_article`.`uuid` AS `uuid`,`related_article`.`title` AS `title`,`related_article`.`site_label` AS `site_label`,`related_article`.`site` AS `site`,`related_article`.`content_id` AS `content_id`,`related_article`.`url` AS `url`,`related_article`.`click_tracker` AS `click_tracker`,`related_article`.`thumbnail` AS `thumbnail`,`related_article`.`publish_date` AS `publish_date`,`related_article`.`mobile_widget_id` AS `mobile_widget_id`,`related_article`.`duration` AS `duration`,`related_article`.`category` AS `category`,`related_article`.`type` AS `type`,_junction.`component_id` FROM `component_related_article` AS _junction INNER JOIN `related_article` ON (_junction.`related_article_id` = `related_article`.`id`) WHERE _junction.`component_id` IN (")
        val _inputSize = _map.size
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
            // Only rows whose component_id is one of the keys are kept. The template produces the
            // same string as _key.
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
              // publish_date is nullable, so a NULL column or a null conversion leaves the article
              // without a date instead of throwing.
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
     * Loads seasons through component_season, matched on master_id rather than on season.id,
     * grouped by the junction's component_id.
     */
    private fun __fetchRelationshipseasonAscomPririfenContentDbEntitySeasonEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<SeasonEntity>>) {
        if (_map.isEmpty()) {
          return
        }
        if (_map.size > 999) {
          // The same chunking as the other list helpers, with no copying back needed.
          recursiveFetchArrayMap(_map, true) { _tmpMap ->
            __fetchRelationshipseasonAscomPririfenContentDbEntitySeasonEntity(_connection, _tmpMap)
          }
          return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `season`.`id` AS `id`,`season`.`program_id` AS `program_id`,`season`.`season_id` AS `season_id`,`season`.`name` AS `name`,`season`.`episode_count` AS `episode_count`,`season`.`results` AS `results`,`season`.`pager` AS `pager`,`season`.`master_id` AS `master_id`,_junction.`component_id` FROM `component_season` AS _junction INNER JOIN `season` ON (_junction.`master_id` = `season`.`master_id`) WHERE _junction.`component_id` IN (")
        val _inputSize = _map.size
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
            // The key is the junction component_id at position 8, after the eight season columns.
            val _tmpRelation: MutableList<SeasonEntity>? = _map["${_key}"]
            if (_tmpRelation != null) {
              val _item_1: SeasonEntity
              // season.id;
              val _tmpId: String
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
              // results must convert to a non-null EpisodeListEntity, and a failed conversion
              // aborts the whole load with IllegalStateException.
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
              // pager must likewise be non-null. Both checks make the !! below unable to throw.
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
                episodeList = _tmpResults!!,
                pager = _tmpPager!!,
                masterId = _tmpMasterId,
              )
              _tmpRelation.add(_item_1)
            }
          }
        } finally {
          _stmt.close()
        }
      }

    // Loads the stories of the given component ids together with their live events.
    private fun __fetchRelationshipstoryAscomPririfenContentDbEntityStoryWithLiveEventEntity(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<StoryWithLiveEventEntity>>,
    ) {
        // Keys are component ids matched against component_story.component_id. Each matching story
        // is added with its live events to that component's list.
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one query: fetch recursively
        if (_map.size > 999) {
            // More than 999 components are handled in chunks whose maps share the caller's lists.
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                __fetchRelationshipstoryAscomPririfenContentDbEntityStoryWithLiveEventEntity(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `story`.`id` AS `id`,`story`.`category` AS `category`,`story`.`title` AS `title`,`story`.`name` AS `name`,`story`.`audio_url` AS `audio_url`,`story`.`duration_sec` AS `duration_sec`,`story`.`embed_url` AS `embed_url`,`story`.`episode` AS `episode`,`story`.`image_uri` AS `image_uri`,`story`.`brief` AS `brief`,`story`.`poem_verses` AS `poem_verses`,`story`.`publish_date` AS `publish_date`,`story`.`last_updated` AS `last_updated`,`story`.`image_url` AS `image_url`,`story`.`url` AS `url`,`story`.`tldr` AS `tldr`,`story`.`source` AS `source`,`story`.`sponsor_text` AS `sponsor_text`,`story`.`sponsors` AS `sponsors`,`story`.`author_ids` AS `author_ids`,`story`.`category_ids` AS `category_ids`,`story`.`topic_ids` AS `topic_ids`,`story`.`content` AS `content`,`story`.`flag` AS `flag`,`story`.`live_blog_source` AS `live_blog_source`,`story`.`hero_video` AS `hero_video`,`story`.`hero_gallery` AS `hero_gallery`,`story`.`hero_image` AS `hero_image`,`story`.`hero_caption` AS `hero_caption`,`story`.`mobile_widget_ids` AS `mobile_widget_ids`,`story`.`nid` AS `nid`,`story`.`tid` AS `tid`,`story`.`uuid` AS `uuid`,`story`.`description` AS `description`,`story`.`type` AS `type`,`story`.`component` AS `component`,`story`.`string_publish_date` AS `string_publish_date`,`story`.`duration` AS `duration`,`story`.`programme` AS `programme`,`story`.`landing_page` AS `landing_page`,`story`.`video_program_title` AS `video_program_title`,`story`.`radio_station` AS `radio_station`,`story`.`audio_info` AS `audio_info`,`story`.`program_info` AS `program_info`,`story`.`content_origin` AS `content_origin`,`story`.`season` AS `season`,`story`.`content_origin_id` AS `content_origin_id`,`story`.`media_type` AS `media_type`,`story`.`schedule_date` AS `schedule_date`,`story`.`no_ad` AS `no_ad`,`story`.`prgads` AS `prgads`,`story`.`author_detail` AS `author_detail`,`story`.`field_hide_timestamp` AS `field_hide_timestamp`,`story`.`related_story_type` AS `related_story_type`,`story`.`english_category` AS `english_category`,`story`.`field_subhead` AS `field_subhead`,`story`.`field_short_title` AS `field_short_title`,`story`.`field_brief` AS `field_brief`,`story`.`reading_time` AS `reading_time`,_junction.`component_id` FROM `component_story` AS _junction INNER JOIN `story` ON (_junction.`story_id` = `story`.`id`) WHERE _junction.`component_id` IN (")
        // The placeholder count is taken from the key set size, the same size used by the binding
        // loop below.
        appendPlaceholders(_stringBuilder, __mapKeySet.size)
        val _sql = _stringBuilder.append(")").toString()
        val _stmt = _connection.prepare(_sql)
        var _argIndex = 1
        for (_item in __mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Collect the live_blog_source keys so the live events can be loaded first
            val _collectionLiveEvent = ArrayMap<String, MutableList<LiveEventEntity>>()
            // The first pass reads only column 24, live_blog_source, and keeps each distinct
            // non-null value once.
            while (_stmt.step()) {
                val _tmpKey: String? = if (_stmt.isNull(24)) null else _stmt.getText(24)
                if (_tmpKey != null && !_collectionLiveEvent.containsKey(_tmpKey)) {
                    _collectionLiveEvent.put(_tmpKey, ArrayList())
                }
            }
            // Rewinds the join statement with its component ids still bound, so the second pass
            // reads the same rows.
            _stmt.reset()
            // Runs the live-event query while this statement is open on the same connection,
            // filling _collectionLiveEvent before any story is built.
            __fetchRelationshipliveEventAscomPririfenContentDbEntityLiveEventEntity(_connection, _collectionLiveEvent)
            while (_stmt.step()) {
                // Column 59 is the junction component_id, the key that picks the component's list.
                val _tmpRelation = _map.get(_stmt.getText(59))
                if (_tmpRelation != null) {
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
                    // Both dates are nullable here, so a NULL column or null conversion gives a
                    // story without that date instead of an error.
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
                    // NULL stays null, 0 gives false and any other integer gives true; prgads
                    // below follows the same rule.
                    val _tmpNoAd: Boolean? = if (_tmpNoAdInt != null) _tmpNoAdInt != 0 else null
                    val _tmpPrgadsInt: Int? = if (_stmt.isNull(50)) null else _stmt.getLong(50).toInt()
                    val _tmpPrgads: Boolean? = if (_tmpPrgadsInt != null) _tmpPrgadsInt != 0 else null
                    val _tmpAuthorDetail: StoryEntity.AuthorDetailEntity? =
                        SeithiTypeConverter.stringToAuthorDetails(if (_stmt.isNull(51)) null else _stmt.getText(51))
                    val _tmpFieldHideTimestamp: String? = if (_stmt.isNull(52)) null else _stmt.getText(52)
                    val _tmpRelatedStoryType: Int? = if (_stmt.isNull(53)) null else _stmt.getLong(53).toInt()
                    val _tmpEnglishCategory: String? = if (_stmt.isNull(54)) null else _stmt.getText(54)
                    val _tmpFieldSubhead: String? = if (_stmt.isNull(55)) null else _stmt.getText(55)
                    val _tmpFieldShortTitle: String? = if (_stmt.isNull(56)) null else _stmt.getText(56)
                    val _tmpFieldBrief: String? = if (_stmt.isNull(57)) null else _stmt.getText(57)
                    val _tmpReadingTime: String? = if (_stmt.isNull(58)) null else _stmt.getText(58)
                    // Fifty-nine positional arguments in SELECT column order. Adding a column to
                    // StoryEntity needs the same change in the SELECT list, the index numbers and
                    // this call.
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
                    val _tmpLiveEventKey: String? = if (_stmt.isNull(24)) null else _stmt.getText(24)
                    // getValue cannot miss, because the first pass added every non-null
                    // live_blog_source. Stories sharing a source share one list, while a story
                    // without a source gets its own empty list.
                    val _tmpLiveEventCollection: MutableList<LiveEventEntity> = if (_tmpLiveEventKey != null) {
                        _collectionLiveEvent.getValue(_tmpLiveEventKey)
                    } else {
                        ArrayList()
                    }
                    _tmpRelation.add(StoryWithLiveEventEntity(_tmpStory, _tmpLiveEventCollection))
                }
            }
            // Returning inside try still runs the finally block, so the join statement is always
            // closed.
            return
        } finally {
            _stmt.close()
        }
    }

  public companion object {
    /**
     * Returns an empty list: SeithiTypeConverter functions are called directly on the type here,
     * so no converter instance has to be supplied to this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // Binds the given ids in order and maps every result row to a StoryAdditionalDetailsEntity.
    private fun currentStoryDetailsQuery(
      _sql: String,
      _argList: List<String>,
      _connection: SQLiteConnection,
    ): List<StoryAdditionalDetailsEntity> {
      // Binds the ids in list order to placeholders 1 through n. The column lookups throw before
      // any row is read if SELECT * over story lacks one of these columns.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in _argList) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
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
        // Rows are added in the order the database returns them, which need not match the order of
        // the ids.
        val _result: MutableList<StoryAdditionalDetailsEntity> = mutableListOf<StoryAdditionalDetailsEntity>()
        while (_stmt.step()) {
          // id is read without a null check, so that column must be non-null. Some fields take a
          // differently named column: string_publish_date feeds stringPublishDate, sponsors feeds
          // sponsorsJson, mobile_widget_ids feeds ciaWidgetIds and prgads feeds prgads. no_ad and prgAds
          // stay null for NULL and are true for any non-zero value.
          val _item_1: StoryAdditionalDetailsEntity = StoryAdditionalDetailsEntity(
            id = _stmt.getText(_columnIndexOfId),
            type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType),
            title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle),
            fieldHideTimestamp = if (_stmt.isNull(_columnIndexOfFieldHideTimestamp)) null else _stmt.getText(_columnIndexOfFieldHideTimestamp),
            publishDate = SeithiTypeConverter.longToInstant(if (_stmt.isNull(_columnIndexOfPublishDate)) null else _stmt.getLong(_columnIndexOfPublishDate)),
            lastUpdated = SeithiTypeConverter.longToInstant(if (_stmt.isNull(_columnIndexOfLastUpdated)) null else _stmt.getLong(_columnIndexOfLastUpdated)),
            url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl),
            brief = if (_stmt.isNull(_columnIndexOfBrief)) null else _stmt.getText(_columnIndexOfBrief),
            poemVerses = if (_stmt.isNull(_columnIndexOfPoemVerses)) null else _stmt.getText(_columnIndexOfPoemVerses),
            tldr = if (_stmt.isNull(_columnIndexOfTldr)) null else _stmt.getText(_columnIndexOfTldr),
            source = if (_stmt.isNull(_columnIndexOfSource)) null else _stmt.getText(_columnIndexOfSource),
            sponsorText = if (_stmt.isNull(_columnIndexOfSponsorText)) null else _stmt.getText(_columnIndexOfSponsorText),
            sponsorsJson = if (_stmt.isNull(_columnIndexOfSponsor)) null else _stmt.getText(_columnIndexOfSponsor),
            authorIds = SeithiTypeConverter.stringToStringList(if (_stmt.isNull(_columnIndexOfAuthor)) null else _stmt.getText(_columnIndexOfAuthor)),
            categoryIds = SeithiTypeConverter.stringToStringList(if (_stmt.isNull(_columnIndexOfCategory)) null else _stmt.getText(_columnIndexOfCategory)),
            topicIds = SeithiTypeConverter.stringToStringList(if (_stmt.isNull(_columnIndexOfTopic)) null else _stmt.getText(_columnIndexOfTopic)),
            contentJson = if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent),
            flag = if (_stmt.isNull(_columnIndexOfFlag)) null else _stmt.getText(_columnIndexOfFlag),
            liveBlogSource = if (_stmt.isNull(_columnIndexOfLiveBlogSource)) null else _stmt.getText(_columnIndexOfLiveBlogSource),
            heroVideo = SeithiTypeConverter.stringToHeroVideoEntity(if (_stmt.isNull(_columnIndexOfHeroVideo)) null else _stmt.getText(_columnIndexOfHeroVideo)),
            heroGallery = SeithiTypeConverter.stringToHeroGalleryEntity(if (_stmt.isNull(_columnIndexOfHeroGallery)) null else _stmt.getText(_columnIndexOfHeroGallery)),
            heroImage = SeithiTypeConverter.stringToHeroImageEntity(if (_stmt.isNull(_columnIndexOfHeroImage)) null else _stmt.getText(_columnIndexOfHeroImage)),
            heroCaption = if (_stmt.isNull(_columnIndexOfHeroCaption)) null else _stmt.getText(_columnIndexOfHeroCaption),
            ciaWidgetIds = SeithiTypeConverter.stringToStringList(if (_stmt.isNull(_columnIndexOfMobileWidgetIds)) null else _stmt.getText(_columnIndexOfMobileWidgetIds)),
            uuid = if (_stmt.isNull(_columnIndexOfUuid)) null else _stmt.getText(_columnIndexOfUuid),
            componentJson = if (_stmt.isNull(_columnIndexOfComponent)) null else _stmt.getText(_columnIndexOfComponent),
            stringPublishDate = if (_stmt.isNull(_columnIndexOfStringPublishDate)) null else _stmt.getText(_columnIndexOfStringPublishDate),
            programme = SeithiTypeConverter.stringToProgrammeEntity(if (_stmt.isNull(_columnIndexOfProgramme)) null else _stmt.getText(_columnIndexOfProgramme)),
            radioStation = SeithiTypeConverter.stringToStringList(if (_stmt.isNull(_columnIndexOfRadioStation)) null else _stmt.getText(_columnIndexOfRadioStation)),
            audioInfo = SeithiTypeConverter.stringToAudioInfo(if (_stmt.isNull(_columnIndexOfAudioInfo)) null else _stmt.getText(_columnIndexOfAudioInfo)),
            programInfo = SeithiTypeConverter.stringToProgramInfo(if (_stmt.isNull(_columnIndexOfProgramInfo)) null else _stmt.getText(_columnIndexOfProgramInfo)),
            season = SeithiTypeConverter.stringToSeason(if (_stmt.isNull(_columnIndexOfSeason)) null else _stmt.getText(_columnIndexOfSeason)),
            mediaType = if (_stmt.isNull(_columnIndexOfMediaType)) null else _stmt.getText(_columnIndexOfMediaType),
            scheduleDate = if (_stmt.isNull(_columnIndexOfScheduleDate)) null else _stmt.getText(_columnIndexOfScheduleDate),
            noad = if (_stmt.isNull(_columnIndexOfNoAd)) null else _stmt.getLong(_columnIndexOfNoAd).toInt() != 0,
            prgads = if (_stmt.isNull(_columnIndexOfPrgAds)) null else _stmt.getLong(_columnIndexOfPrgAds).toInt() != 0,
            readingTime = if (_stmt.isNull(_columnIndexOfReadingTime)) null else _stmt.getText(_columnIndexOfReadingTime)
          )
          _result.add(_item_1)
        }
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
      // The value bound here is the landing id from getLandingComponent or
      // getTopStoriesPrimaryComponent. _connectionParam is the DAO whose private fetch helpers
      // this companion function calls.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, _cancellationSignal)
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
        // The story_season column feeds the component's storySeason field, despite the shorter
        // variable name.
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "story_season")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfEnglishCategory: Int = getColumnIndexOrThrow(_stmt, "english_category")
        val _columnIndexOfLivestreams: Int = getColumnIndexOrThrow(_stmt, "livestreams")
        val _columnIndexOfFieldCount: Int = getColumnIndexOrThrow(_stmt, "field_count")
        val _columnIndexOfFieldOffset: Int = getColumnIndexOrThrow(_stmt, "field_offset")
        val _columnIndexOfExcludeDedupe: Int = getColumnIndexOrThrow(_stmt, "exclude_dedupe")
        val _columnIndexOfBackground: Int = getColumnIndexOrThrow(_stmt, "background")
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
        // Pass one: each distinct key gets one list in each map, and a row with a NULL
        // program_file adds no schedule key.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfId)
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
          val _tmpKey_5: String? = if (_stmt.isNull(_columnIndexOfProgramFile)) null else _stmt.getText(_columnIndexOfProgramFile)
          if (_tmpKey_5 != null) {
            _collectionProgramSchedule.put(_tmpKey_5, null)
          }
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionSeason.containsKey(_tmpKey_6)) {
            _collectionSeason.put(_tmpKey_6, ArrayList<SeasonEntity>())
          }
          val _tmpKey_7: String = _stmt.getText(_columnIndexOfOriginalId)
          if (!_collectionLiveStream.containsKey(_tmpKey_7)) {
            _collectionLiveStream.put(_tmpKey_7, ArrayList<LiveStreamEntity>())
          }
          val _tmpKey_8: String = _stmt.getText(_columnIndexOfOriginalId)
          if (!_collectionRecurringEvent.containsKey(_tmpKey_8)) {
            _collectionRecurringEvent.put(_tmpKey_8, ArrayList<LiveStreamRecurringEventEntity>())
          }
        }
        // Rewinds with the landing id still bound so the second loop sees the same rows.
        _stmt.reset()
        // The helpers are private members of the DAO, so they are reached through
        // _connectionParam. Each fills its map in place.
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
        // Pass two builds one result per row in query order and attaches the filled lists.
        while (_stmt.step()) {
          val _tmpEntity: ComponentEntity
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpOriginalId: String = _stmt.getText(_columnIndexOfOriginalId)
          val _tmpLabel: String? = if (_stmt.isNull(_columnIndexOfLabel)) null else _stmt.getText(_columnIndexOfLabel)
          val _tmpSubLabel: String? = if (_stmt.isNull(_columnIndexOfSubLabel)) null else _stmt.getText(_columnIndexOfSubLabel)
          val _tmpLabelDisplay: Boolean = _stmt.getLong(_columnIndexOfLabelDisplay).toInt() != 0
          val _tmpType: Int = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpActualType: String = _stmt.getText(_columnIndexOfActualType)
          // The elvis throw raises the same IllegalStateException that error() raises in the other
          // mappings, so callers see one failure type for a null nids conversion.
          val _tmpNids: List<String> = SeithiTypeConverter.stringToStringList(if (_stmt.isNull(_columnIndexOfNids)) null else _stmt.getText(_columnIndexOfNids))
            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          val _tmpHtml: String? = if (_stmt.isNull(_columnIndexOfHtml)) null else _stmt.getText(_columnIndexOfHtml)
          val _tmpPopupHtml: String? = if (_stmt.isNull(_columnIndexOfPopupHtml)) null else _stmt.getText(_columnIndexOfPopupHtml)
          val _tmpViewMoreTitle: String? = if (_stmt.isNull(_columnIndexOfViewMoreTitle)) null else _stmt.getText(_columnIndexOfViewMoreTitle)
          val _tmpViewMoreUrl: String? = if (_stmt.isNull(_columnIndexOfViewMoreUrl)) null else _stmt.getText(_columnIndexOfViewMoreUrl)
          val _tmpViewMoreUrlFieldId: String? = if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldId)) null else _stmt.getText(_columnIndexOfViewMoreUrlFieldId)
          val _tmpViewMoreUrlFieldType: String? = if (_stmt.isNull(_columnIndexOfViewMoreUrlFieldType)) null else _stmt.getText(_columnIndexOfViewMoreUrlFieldType)
          val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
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
          _tmpEntity = ComponentEntity(_tmpId,_tmpOriginalId,_tmpLabel,_tmpSubLabel,_tmpLabelDisplay,_tmpType,_tmpActualType,_tmpNids,_tmpHtml,_tmpPopupHtml,_tmpViewMoreTitle,_tmpViewMoreUrl,_tmpViewMoreUrlFieldId,_tmpViewMoreUrlFieldType,_tmpImageUrl,_tmpViewMode,_tmpProgram,_tmpProgramFile,_tmpLandingPageType,_tmpSpotlight,_tmpAdsDiscover,_tmpAds,_tmpProgramId,_tmpProgramme,_tmpBackgroundColor,_tmpBackgroundImage,_tmpClasses,_tmpStorySeason,_tmpUuid,_tmpEnglishCategory,_tmpLivestreams)
          // Each getValue hits a list created in pass one. Rows with equal ids receive the same
          // list instance.
          val _tmpStoryRelationCollection: MutableList<com.pririfen.content.db.entity.StoryWithLiveEventEntity> = _collectionStory.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpRelatedArticleCollection: MutableList<RelatedArticleEntity> = _collectionRelatedArticle.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpProgramCollection: MutableList<ProgramEntity> = _collectionProgram.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpJunctionCollection: MutableList<ComponentProgramJunction> = _collectionJunction.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpJunctionCollection_1: MutableList<ComponentRelatedArticleJunction> = _collectionJunction_1.getValue(_stmt.getText(_columnIndexOfId))
          // Null when program_file is NULL or when no schedule row was fetched for it.
          val _tmpRadioScheduleCollection: RadioScheduleEntity? = if (_stmt.isNull(_columnIndexOfProgramFile)) null else _collectionProgramSchedule.get(_stmt.getText(_columnIndexOfProgramFile))
          val _tmpSeasonCollection: MutableList<SeasonEntity> = _collectionSeason.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpLiveStreamCollection: MutableList<LiveStreamEntity> = _collectionLiveStream.getValue(_stmt.getText(_columnIndexOfOriginalId))
          val _tmpRecurringEventCollection: MutableList<LiveStreamRecurringEventEntity> = _collectionRecurringEvent.getValue(_stmt.getText(_columnIndexOfOriginalId))
          // The placement fields follow the same null and non-zero rules as in the other list
          // mappings.
          val _item_1: ComponentWithDetailsEntity = ComponentWithDetailsEntity(_tmpEntity,_tmpStoryRelationCollection,_tmpRelatedArticleCollection,_tmpProgramCollection,_tmpJunctionCollection,_tmpJunctionCollection_1,_tmpRadioScheduleCollection,_tmpSeasonCollection,_tmpLiveStreamCollection,_tmpRecurringEventCollection,if (_stmt.isNull(_columnIndexOfFieldCount)) null else _stmt.getLong(_columnIndexOfFieldCount).toInt(),if (_stmt.isNull(_columnIndexOfFieldOffset)) null else _stmt.getLong(_columnIndexOfFieldOffset).toInt(),_stmt.getLong(_columnIndexOfExcludeDedupe).toInt() != 0,if (_stmt.isNull(_columnIndexOfBackground)) null else _stmt.getText(_columnIndexOfBackground))
          _result.add(_item_1)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
