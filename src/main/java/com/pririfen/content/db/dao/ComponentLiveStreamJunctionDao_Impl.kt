/*
 * Implements the ComponentLiveStreamJunctionDao interface on top of Room. Rows of the
 * component_live_stream table are written through two adapters that the constructor builds once:
 * one for inserts and one for updates. The cleanup and delete methods each prepare a single raw
 * SQL statement instead. Every public method runs its work through performSuspending with a
 * writable connection inside a transaction, so each call suspends rather than blocks, and it
 * commits or rolls back as one unit. Besides the junction table, the class prunes rows of author,
 * category, cia_widget, out_brain, related_article and topic that no linking table references any
 * more.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.pririfen.content.db.entity.ComponentLiveStreamJunction

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "ANNOTATION_ARGUMENT_MUST_BE_CONST")
public class ComponentLiveStreamJunctionDao_Impl(
  __db: RoomDatabase,
) : ComponentLiveStreamJunctionDao {
  /**
   * Database handed in by the constructor; each method passes it to performSuspending to obtain
   * its connection.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfComponentLiveStreamJunction: EntityInsertAdapter<ComponentLiveStreamJunction>

  private val __updateAdapterOfComponentLiveStreamJunction: EntityDeleteOrUpdateAdapter<ComponentLiveStreamJunction>
  init {
    this.__db = __db
    // Because of OR IGNORE, duplicate triples or rows that break a constraint are skipped rather
    // than failing the whole batch; bind below fills the three placeholders in column order.
    this.__insertAdapterOfComponentLiveStreamJunction = object : EntityInsertAdapter<ComponentLiveStreamJunction>() {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `component_live_stream` (`component_uuid`,`live_stream_id`,`recurring_event_mid`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ComponentLiveStreamJunction) {
        statement.bindText(1, entity.componentUuid)
        statement.bindText(2, entity.liveStreamId)
        statement.bindText(3, entity.recurringEventId)
      }
    }
    this.__updateAdapterOfComponentLiveStreamJunction = object : EntityDeleteOrUpdateAdapter<ComponentLiveStreamJunction>() {
      public override fun createQuery(): String =
          "UPDATE OR IGNORE `component_live_stream` SET `component_uuid` = ?,`live_stream_id` = ?,`recurring_event_mid` = ? WHERE `component_uuid` = ? AND `live_stream_id` = ? AND `recurring_event_mid` = ?"

      // The first three placeholders take the new values and the last three take the WHERE key,
      // all from the same entity. A row therefore matches only when its three columns already
      // equal the entity's values, and it is rewritten unchanged. The returned count tells how
      // many of the given triples exist.
      public override fun bind(statement: SQLiteStatement, entity: ComponentLiveStreamJunction) {
        statement.bindText(1, entity.componentUuid)
        statement.bindText(2, entity.liveStreamId)
        statement.bindText(3, entity.recurringEventId)
        statement.bindText(4, entity.componentUuid)
        statement.bindText(5, entity.liveStreamId)
        statement.bindText(6, entity.recurringEventId)
      }
    }
  }

  /**
   * Returns one row id per entity, in input order; the array and list overloads behave the same
   * way.
   */
  public override suspend fun insert(componentLiveStreams: Array<ComponentLiveStreamJunction>): List<Long> = performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfComponentLiveStreamJunction.insertAndReturnIdsList(_connection, componentLiveStreams)
  })

  /**
   * handleMultiple adds up the changed-row count of each entity's statement, so an empty array
   * yields 0.
   */
  public override suspend fun update(componentLiveStreams: Array<ComponentLiveStreamJunction>): Int = performSuspending(__db, false, true, { _connection ->
    __updateAdapterOfComponentLiveStreamJunction.handleMultiple(_connection, componentLiveStreams)
  })

  public override suspend fun insert(componentLiveStreams: List<ComponentLiveStreamJunction>): List<Long> = performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfComponentLiveStreamJunction.insertAndReturnIdsList(_connection, componentLiveStreams)
  })

  public override suspend fun update(componentLiveStreams: List<ComponentLiveStreamJunction>): Int = performSuspending(__db, false, true, { _connection ->
    __updateAdapterOfComponentLiveStreamJunction.handleMultiple(_connection, componentLiveStreams)
  })

  /**
   * Deletes each author whose id no story_author row names. For example, with authors 1, 2 and 3
   * and story_author holding only 1 and 3, author 2 is removed. If story_author is empty, every
   * author is deleted. Under SQL rules, a NULL author_id in the subquery makes NOT IN match
   * nothing, so then no row is deleted.
   */
  public override suspend fun clearObsoleteAuthors(): Unit {
    performSuspending(__db, false, true, { _connection ->
      val _sql: String = """
        |
        |        DELETE FROM author
        |        WHERE id
        |        NOT IN (
        |            SELECT DISTINCT(author_id)
        |            FROM story_author
        |        )
        |    
        """.trimMargin()
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step is enough because a DELETE returns no rows. The finally block closes the
        // statement even if the step throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun clearObsoleteCategories(): Unit {
    performSuspending(__db, false, true, { _connection ->
      val _sql: String = """
        |
        |        DELETE FROM category
        |        WHERE id
        |        NOT IN (
        |            SELECT DISTINCT(category_id)
        |            FROM story_category
        |        )
        |    
        """.trimMargin()
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Here the link column is mobile_widget_id, which is compared against cia_widget.id.
   */
  public override suspend fun clearObsoleteCiaWidgets(): Unit {
    performSuspending(__db, false, true, { _connection ->
      val _sql: String = """
        |
        |        DELETE FROM cia_widget
        |        WHERE id NOT IN (
        |            SELECT DISTINCT(mobile_widget_id)
        |            FROM story_cia_widget
        |        )
        |        
        """.trimMargin()
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Out-brain rows are matched by url rather than by id.
   */
  public override suspend fun clearObsoleteOutBrains(): Unit {
    performSuspending(__db, false, true, { _connection ->
      val _sql: String = """
        |
        |            DELETE FROM out_brain
        |            WHERE url
        |            NOT IN (
        |            SELECT DISTINCT(out_brain_url)
        |            FROM story_out_brain
        |            )
        |        
        """.trimMargin()
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * A related article survives if either component_related_article or widget_related_article still
   * refers to its id. Only ids absent from both lists are deleted.
   */
  public override suspend fun clearObsoleteRelatedArticles(): Unit {
    performSuspending(__db, false, true, { _connection ->
      val _sql: String = """
        |
        |        DELETE FROM related_article
        |        WHERE id NOT IN (
        |            SELECT DISTINCT(related_article_id)
        |            FROM component_related_article
        |        ) AND id NOT IN (
        |            SELECT DISTINCT(id)
        |            FROM widget_related_article
        |        )
        |        
        """.trimMargin()
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * A topic is kept while a story links to it or while it still has an entry in topic_order.
   * Removing it from the ordering alone therefore does not delete it.
   */
  public override suspend fun clearObsoleteTopics(): Unit {
    performSuspending(__db, false, true, { _connection ->
      val _sql: String = """
        |
        |        DELETE FROM topic
        |        WHERE 
        |        id NOT IN (
        |            SELECT DISTINCT(topic_id)
        |            FROM story_topic
        |        )
        |        AND
        |        id NOT IN (
        |            SELECT DISTINCT(topic_id)
        |            FROM topic_order
        |        )
        |    
        """.trimMargin()
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Empties only the junction table; the components and live streams it linked are left untouched.
   */
  public override suspend fun deleteAll(): Unit {
    performSuspending(__db, false, true, { _connection ->
      val _sql: String = "DELETE FROM component_live_stream"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  public companion object {
    /**
     * Returns an empty list because every bound column here is written as text and needs no type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
