/*
 * Implements SeasonDao over a Room database by sending SQL straight through the connections that
 * performSuspending lends. Inserts and updates of SeasonEntity go through two statement adapters
 * built once in init; both bind the same eight columns in the same order. getSeasonById reads one
 * row by master_id and rebuilds the entity, using SeithiTypeConverter to turn the results and
 * pager text back into objects. The clearObsolete methods each run one DELETE that removes rows no
 * link table still points to. Writes ask for a writable connection and reads ask for a read-only
 * one.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.SeasonEntity
import kotlin.reflect.KClass
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import androidx.room.util.performSuspending

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SeasonDao_Impl(
  __db: RoomDatabase,
) : SeasonDao {
  /**
   * The database whose connections every method borrows through performSuspending.
   */
  private val __db: RoomDatabase

  /**
   * Its SQL is INSERT OR IGNORE, so a row that breaks a constraint is skipped without error
   * instead of replacing the stored row.
   */
  private val __insertAdapterOfSeasonEntity: EntityInsertAdapter<SeasonEntity>

  /**
   * Its UPDATE finds the row by id, program_id and season_id together. OR IGNORE skips an update
   * that would break a constraint.
   */
  private val __updateAdapterOfSeasonEntity: EntityDeleteOrUpdateAdapter<SeasonEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSeasonEntity = object : EntityInsertAdapter<SeasonEntity>() {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `season` (`id`,`program_id`,`season_id`,`name`,`episode_count`,`results`,`pager`,`master_id`) VALUES (?,?,?,?,?,?,?,?)"

      // id, programId, seasonId and masterId are bound without a null check. Only name,
      // episodeCount and the two converted fields can become SQL NULL.
      public override fun bind(statement: SQLiteStatement, entity: SeasonEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.programId)
        statement.bindText(3, entity.seasonId)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpName)
        }
        val _tmpEpisodeCount: Int? = entity.episodeCount
        if (_tmpEpisodeCount == null) {
          statement.bindNull(5)
        } else {
          // SQLite integers are bound as Long, so the Int is widened, for example 12 becomes 12L.
          statement.bindLong(5, _tmpEpisodeCount.toLong())
        }
        // The episode list is stored as text in the `results` column. If the converter returns
        // null, the column gets NULL.
        val _tmp: String? = SeithiTypeConverter.resultEntityToString(entity.episodeList)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        val _tmp_1: String? = SeithiTypeConverter.pagerEntityToString(entity.pager)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        statement.bindText(8, entity.masterId)
      }
    }
    this.__updateAdapterOfSeasonEntity = object : EntityDeleteOrUpdateAdapter<SeasonEntity>() {
      public override fun createQuery(): String =
          "UPDATE OR IGNORE `season` SET `id` = ?,`program_id` = ?,`season_id` = ?,`name` = ?,`episode_count` = ?,`results` = ?,`pager` = ?,`master_id` = ? WHERE `id` = ? AND `program_id` = ? AND `season_id` = ?"

      // Parameters 1 to 8 hold the new values and 9 to 11 hold the WHERE keys. Both sets are taken
      // from the same entity, so a changed id, programId or seasonId makes the update look for a
      // row under the new key.
      public override fun bind(statement: SQLiteStatement, entity: SeasonEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.programId)
        statement.bindText(3, entity.seasonId)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpName)
        }
        val _tmpEpisodeCount: Int? = entity.episodeCount
        if (_tmpEpisodeCount == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpEpisodeCount.toLong())
        }
        val _tmp: String? = SeithiTypeConverter.resultEntityToString(entity.episodeList)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        val _tmp_1: String? = SeithiTypeConverter.pagerEntityToString(entity.pager)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        statement.bindText(8, entity.masterId)
        statement.bindText(9, entity.id)
        statement.bindText(10, entity.programId)
        statement.bindText(11, entity.seasonId)
      }
    }
  }

  /**
   * Returns one row id for each array element, in input order.
   */
  public override suspend fun insert(entitys: Array<SeasonEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfSeasonEntity.insertAndReturnIdsList(_connection, entitys)
  }

  /**
   * Returns the number of rows changed, added up over all entities. An entity with no matching key
   * adds 0.
   */
  public override suspend fun update(entitys: Array<SeasonEntity>): Int = performSuspending(__db, false, true) { _connection ->
    return@performSuspending __updateAdapterOfSeasonEntity.handleMultiple(_connection, entitys)
  }

  public override suspend fun insert(list: List<SeasonEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfSeasonEntity.insertAndReturnIdsList(_connection, list)
  }

  public override suspend fun update(list: List<SeasonEntity>): Int = performSuspending(__db, false, true) { _connection ->
    return@performSuspending __updateAdapterOfSeasonEntity.handleMultiple(_connection, list)
  }

  /**
   * Deletes each author whose id is not among the author_id values in story_author. Authors that
   * are still linked stay.
   */
  public override suspend fun clearObsoleteAuthors(): Unit = performSuspending(__db, false, true) { _connection ->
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
    // A single step() runs the DELETE. The statement returns no rows, so nothing is read back.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Same pattern as clearObsoleteAuthors: categories not named in story_category are removed.
   */
  public override suspend fun clearObsoleteCategories(): Unit = performSuspending(__db, false, true) { _connection ->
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
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * cia_widget rows are matched against story_cia_widget.mobile_widget_id, not a column called
   * cia_widget_id.
   */
  public override suspend fun clearObsoleteCiaWidgets(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |        DELETE FROM cia_widget
        |        WHERE id NOT IN (
        |            SELECT DISTINCT(mobile_widget_id)
        |            FROM story_cia_widget
        |        )
        |        
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * out_brain rows are identified by url rather than id, so the link table's out_brain_url values
   * decide which rows survive.
   */
  public override suspend fun clearObsoleteOutBrains(): Unit = performSuspending(__db, false, true) { _connection ->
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
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * An article is deleted only when its id is missing from both component_related_article and
   * widget_related_article. A reference in either table keeps it.
   */
  public override suspend fun clearObsoleteRelatedArticles(): Unit = performSuspending(__db, false, true) { _connection ->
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
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * A topic survives if story_topic or topic_order still names it, because both NOT IN conditions
   * must hold before the row is deleted.
   */
  public override suspend fun clearObsoleteTopics(): Unit = performSuspending(__db, false, true) { _connection ->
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
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Opens a read-only connection. Only the first matching row is read, so if several rows share a
   * master_id the rest are ignored.
   */
  public override suspend fun getSeasonById(masterId: String): SeasonEntity = performSuspending(__db, true, true) { _connection ->
    val _sql: String = """
        |
        |        SELECT *
        |        FROM season
        |        WHERE master_id = ?
        |    
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, masterId)
      // Column positions are looked up by name before stepping, so the column order of SELECT *
      // does not matter. A missing column throws here.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfProgramId: Int = getColumnIndexOrThrow(_stmt, "program_id")
      val _columnIndexOfSeasonId: Int = getColumnIndexOrThrow(_stmt, "season_id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfEpisodeCount: Int = getColumnIndexOrThrow(_stmt, "episode_count")
      val _columnIndexOfResults: Int = getColumnIndexOrThrow(_stmt, "results")
      val _columnIndexOfPager: Int = getColumnIndexOrThrow(_stmt, "pager")
      val _columnIndexOfMasterId: Int = getColumnIndexOrThrow(_stmt, "master_id")
      val _result: SeasonEntity
      // step() returns false when no row matched, which leads to the error branch below.
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpProgramId: String
        _tmpProgramId = _stmt.getText(_columnIndexOfProgramId)
        val _tmpSeasonId: String
        _tmpSeasonId = _stmt.getText(_columnIndexOfSeasonId)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpEpisodeCount: Int?
        if (_stmt.isNull(_columnIndexOfEpisodeCount)) {
          _tmpEpisodeCount = null
        } else {
          // Stored as a 64-bit integer but narrowed with toInt(), so only the low 32 bits are
          // kept. For example, 4294967301 becomes 5.
          _tmpEpisodeCount = _stmt.getLong(_columnIndexOfEpisodeCount).toInt()
        }
        val _tmpEpisodeList: SeasonEntity.EpisodeListEntity
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfResults)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfResults)
        }
        // A NULL results column is passed to the converter as null. If the converter gives null,
        // reading fails, because SeasonEntity needs a non-null episode list.
        val _tmp_1: SeasonEntity.EpisodeListEntity? = SeithiTypeConverter.stringToResultEntity(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'com.pririfen.content.db.entity.SeasonEntity.EpisodeListEntity', but it was NULL.")
        } else {
          _tmpEpisodeList = _tmp_1
        }
        val _tmpPager: SeasonEntity.PagerEntity
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfPager)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfPager)
        }
        // pager follows the same rule as results: a null from the converter ends the read with an
        // error instead of building a partial entity.
        val _tmp_3: SeasonEntity.PagerEntity? = SeithiTypeConverter.stringToPagerEntity(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'com.pririfen.content.db.entity.SeasonEntity.PagerEntity', but it was NULL.")
        } else {
          _tmpPager = _tmp_3
        }
        val _tmpMasterId: String
        _tmpMasterId = _stmt.getText(_columnIndexOfMasterId)
        _result = SeasonEntity(_tmpId,_tmpProgramId,_tmpSeasonId,_tmpName,_tmpEpisodeCount,_tmpEpisodeList,_tmpPager,_tmpMasterId)
      } else {
        // The return type is non-null, so an unknown masterId throws IllegalStateException instead
        // of returning null.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.pririfen.content.db.entity.SeasonEntity>.")
      }
      _result
    }
  }

  public companion object {
    /**
     * Returns an empty list: SeithiTypeConverter is called directly as an object, so no converter
     * instances have to be registered with the database for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
