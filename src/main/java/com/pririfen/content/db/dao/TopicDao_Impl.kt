/*
 * Implements TopicDao on a Room database: writes go through four statement adapters, raw DELETE
 * statements prune rows in topic and several related tables that nothing references any more, and
 * reads map topic rows to Topic or TopicEntity. Every write calls performSuspending with a
 * writable connection inside a transaction, while get and getAllTopic take a read-only connection
 * without one. Trending topics are the topic rows linked from topic_order. insertTopicsAndOrders
 * writes both tables together, and getAllTrendingTopic emits them as a Flow sorted by _order.
 * clearTrendingTopics must run before clearTrendingTopicJunctions, because it finds its targets
 * through topic_order.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import com.pririfen.content.db.entity.TopicEntity
import com.pririfen.content.db.entity.TopicOrderEntity
import com.pririfen.content.model.Topic
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import androidx.room.util.performSuspending
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class TopicDao_Impl(
  private val __db: RoomDatabase,
) : TopicDao {
  /**
   * Plain insert that skips any topic whose id conflicts with a stored row (INSERT OR IGNORE);
   * both insert overloads use it.
   */
  private val insertAdapterOfTopicEntity: EntityInsertAdapter<TopicEntity> = TopicEntityInsertAdapter()

  /**
   * INSERT OR REPLACE variant, used only by insertTopicsAndOrders, so a refreshed topic overwrites
   * the stored row with the same id.
   */
  private val insertAdapterOfTopicEntityReplace: EntityInsertAdapter<TopicEntity> = TopicEntityReplaceAdapter()

  /**
   * Updates rows matched by id; both update overloads use it.
   */
  private val updateAdapterOfTopicEntity: EntityDeleteOrUpdateAdapter<TopicEntity> = TopicEntityUpdateAdapter()

  /**
   * Writes topic_order rows with INSERT OR REPLACE, so a row conflicting on a unique constraint is
   * replaced rather than rejected.
   */
  private val insertAdapterOfTopicOrderEntity: EntityInsertAdapter<TopicOrderEntity> =
      TopicOrderEntityInsertAdapter()

  /**
   * Returns the sum of rows changed by one UPDATE per entity; an entity whose id is not stored
   * adds 0, so the result can be below entities.size.
   */
  override public suspend fun update(entities: Array<TopicEntity>): Int {
    return performSuspending(__db, false, true) { _connection ->
      updateAdapterOfTopicEntity.handleMultiple(_connection, entities)
    }
  }

  /**
   * Returns one row id per entity, in input order; because the adapter ignores conflicts, an
   * entity whose id is already stored leaves that row unchanged.
   */
  override public suspend fun insert(entities: Array<TopicEntity>): List<Long> {
    return performSuspending(__db, false, true) { _connection ->
      insertAdapterOfTopicEntity.insertAndReturnIdsList(_connection, entities)
    }
  }

  /**
   * Same behaviour as the array overload, for a List.
   */
  override public suspend fun insert(entities: List<TopicEntity>): List<Long> {
    return performSuspending(__db, false, true) { _connection ->
      insertAdapterOfTopicEntity.insertAndReturnIdsList(_connection, entities)
    }
  }

  override public suspend fun update(entities: List<TopicEntity>): Int {
    return performSuspending(__db, false, true) { _connection ->
      updateAdapterOfTopicEntity.handleMultiple(_connection, entities)
    }
  }

  /**
   * Both inserts share one transaction, so if either throws, neither table keeps the new rows;
   * topics are written first, replacing any stored row with the same id.
   */
  override public suspend fun insertTopicsAndOrders(topics: List<TopicEntity>,
      topicOrders: List<TopicOrderEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    insertAdapterOfTopicEntityReplace.insert(_connection, topics)
    insertAdapterOfTopicOrderEntity.insert(_connection, topicOrders)
  }

  /**
   * Deletes every topic currently linked from topic_order but leaves the topic_order rows in
   * place; for example, with topic_order rows for topic ids a and b, topics a and b are removed
   * and both junction rows remain until clearTrendingTopicJunctions runs. Called after that
   * method, this deletes nothing.
   */
  override public suspend fun clearTrendingTopics(): Unit {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = """
            |
                |            DELETE FROM topic
                |            WHERE id
                |            IN (
                |                SELECT DISTINCT (topic_id)
                |                FROM topic_order
                |            )
                |        
            """.trimMargin()
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE yields no result rows, so one step runs it to completion; the finally block
        // closes the statement even when step throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties topic_order without touching topic; afterwards getAllTrendingTopic emits an empty list
   * and getAllTopic returns every stored topic.
   */
  override public suspend fun clearTrendingTopicJunctions(): Unit {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = """
            |
                |            DELETE FROM topic_order
                |        
            """.trimMargin()
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps a topic only while story_topic or topic_order references it; a topic in neither is
   * deleted. If either subquery yields a NULL topic_id, NOT IN is never true and no topic is
   * deleted.
   */
  override public suspend fun clearObsoleteTopics(): Unit {
    performSuspending(__db, false, true) { _connection ->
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
    }
  }

  /**
   * Deletes related_article rows whose id appears neither as related_article_id in
   * component_related_article nor as id in widget_related_article.
   */
  override public suspend fun clearObsoleteRelatedArticles(): Unit {
    performSuspending(__db, false, true) { _connection ->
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
    }
  }

  /**
   * A cia_widget row survives only while its id matches some mobile_widget_id in story_cia_widget.
   */
  override public suspend fun clearObsoleteCiaWidgets(): Unit {
    performSuspending(__db, false, true) { _connection ->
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
    }
  }

  /**
   * Deletes every category that no story_category row references through category_id.
   */
  override public suspend fun clearObsoleteCategories(): Unit {
    performSuspending(__db, false, true) { _connection ->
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
    }
  }

  /**
   * Same pruning for author, kept only while story_author lists its id as author_id.
   */
  override public suspend fun clearObsoleteAuthors(): Unit {
    performSuspending(__db, false, true) { _connection ->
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
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rows are matched on url, not id: an out_brain row is kept only if story_out_brain lists its
   * url in out_brain_url.
   */
  override public suspend fun clearObsoleteOutBrains(): Unit {
    performSuspending(__db, false, true) { _connection ->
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
    }
  }

  /**
   * Runs read-only and outside a transaction; only the first result row is read, so at most one
   * Topic comes back, and null when no topic has that id.
   */
  override public suspend fun get(id: String): Topic? {
    val _sql: String = """
        |
        |        SELECT * FROM topic
        |        WHERE id = ?
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameter indexes are 1-based; this fills the single ? in the WHERE clause.
        _stmt.bindText(_argIndex, id)
        // Columns are looked up by name, so the column order of SELECT * does not matter; a
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfLandingPage: Int = getColumnIndexOrThrow(_stmt, "landingPage")
        val _result: Topic?
        if (_stmt.step()) {
          val _tmpId: String
          // id is read without a null check, unlike the four nullable columns below.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpUuid: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          }
          val _tmpLandingPage: String?
          if (_stmt.isNull(_columnIndexOfLandingPage)) {
            _tmpLandingPage = null
          } else {
            _tmpLandingPage = _stmt.getText(_columnIndexOfLandingPage)
          }
          _result = Topic(_tmpId, _tmpName, _tmpLink, _tmpUuid, _tmpLandingPage)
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
   * Returns the topics that are not trending, meaning their id is absent from topic_order, in
   * whatever order SQLite yields them since the query has no ORDER BY; an empty table gives an
   * empty list.
   */
  override public suspend fun getAllTopic(): List<Topic> {
    val _sql: String = """
        |
        |        SELECT * FROM topic
        |        WHERE id
        |        NOT IN (
        |            SELECT DISTINCT (topic_id)
        |            FROM topic_order
        |        )
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfLandingPage: Int = getColumnIndexOrThrow(_stmt, "landingPage")
        val _result: MutableList<Topic> = mutableListOf()
        while (_stmt.step()) {
          val _item: Topic
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpUuid: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          }
          val _tmpLandingPage: String?
          if (_stmt.isNull(_columnIndexOfLandingPage)) {
            _tmpLandingPage = null
          } else {
            _tmpLandingPage = _stmt.getText(_columnIndexOfLandingPage)
          }
          _item = Topic(_tmpId, _tmpName, _tmpLink, _tmpUuid, _tmpLandingPage)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Joins each topic to its topic_order row and sorts ascending by _order; topics without a
   * topic_order row, and topic_order rows without a topic, are left out.
   */
  override public fun getAllTrendingTopic(): Flow<List<TopicEntity>> {
    val _sql: String = """
        |
        |            SELECT * FROM topic
        |            INNER JOIN topic_order ON id = topic_order.topic_id
        |           ORDER BY _order
        |        
        """.trimMargin()
    // Re-queried whenever the topic or topic_order table changes.
    return createFlow(__db, false, arrayOf("topic", "topic_order")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SELECT * over the join also returns topic_id and _order, but only the five topic columns
        // are read; id is unambiguous because topic_order has no column of that name.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfLandingPage: Int = getColumnIndexOrThrow(_stmt, "landingPage")
        val _result: MutableList<TopicEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TopicEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpUuid: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          }
          val _tmpLandingPage: String?
          if (_stmt.isNull(_columnIndexOfLandingPage)) {
            _tmpLandingPage = null
          } else {
            _tmpLandingPage = _stmt.getText(_columnIndexOfLandingPage)
          }
          // Built as TopicEntity, unlike the Topic model that get and getAllTopic return.
          _item = TopicEntity(_tmpId, _tmpName, _tmpLink, _tmpUuid, _tmpLandingPage)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    // This DAO needs no type converters.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
