/*
 * Stores and reads breaking-news rows through Room. The delete and cleanup methods prepare, bind
 * and step their SQL inline inside performSuspending, which supplies a writable connection inside
 * a transaction. Inserts and updates pass that connection to the three adapters held as fields.
 * findAvailable returns a Flow from createFlow that reruns its query whenever breaking_news or
 * last_close is invalidated, so insertLastClose or a new insert makes it emit again. Instants are
 * converted to and from Long by SeithiTypeConverter in both directions.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.BreakingNewsEntity
import com.pririfen.content.db.entity.LastCloseEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Instant

/**
 * Every method gets its connection from this RoomDatabase.
 */
public class BreakingNewsDao_Impl(
    private val __db: RoomDatabase
) : BreakingNewsDao {
    /**
     * Uses INSERT OR IGNORE, so a row that conflicts on a constraint, such as a duplicate id, is
     * left untouched; changes to an existing entry have to go through update.
     */
    private val __insertAdapterOfBreakingNewsEntity: EntityInsertAdapter<BreakingNewsEntity> = BreakingNewsInsertAdapter()

    /**
     * Uses INSERT OR REPLACE, so a new close that conflicts with an existing row overwrites it,
     * timestamp included.
     */
    private val __insertAdapterOfLastCloseEntity: EntityInsertAdapter<LastCloseEntity> = LastCloseInsertAdapter()

    /**
     * Rewrites every column of the row whose id matches the entity; both update overloads share
     * it.
     */
    private val __updateAdapterOfBreakingNewsEntity: EntityDeleteOrUpdateAdapter<BreakingNewsEntity> = BreakingNewsUpdateAdapter()

    /**
     * Deletes every breaking_news row whose id is not in ids. For ids = ["a", "b"] the statement
     * ends in NOT IN (?,?), and "a" and "b" are bound at indices 1 and 2. With an empty list the
     * SQL ends in NOT IN (), which SQLite accepts and which matches every row, clearing the table.
     */
    override suspend fun deleteExcept(ids: List<String>) {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("\n")
        _stringBuilder.append("        DELETE ")
        _stringBuilder.append("\n")
        _stringBuilder.append("        FROM breaking_news")
        _stringBuilder.append("\n")
        _stringBuilder.append("        WHERE id NOT IN (")
        // This count sets both the placeholder list and the binding loop below, so the two always
        // have the same length.
        val _inputSize: Int = ids.size
        // One "?" per id to keep
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stringBuilder.append("\n")
        _stringBuilder.append("        ")
        val _sql: String = _stringBuilder.toString()
        // The arguments false, true request a writable connection inside a transaction.
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // SQLite parameter indices start at 1.
                var _argIndex: Int = 1
                for (_item: String in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // A single step runs the DELETE, which returns no rows.
                _stmt.step()
                return@performSuspending
            } finally {
                // Closing in finally releases the statement even if binding or stepping throws.
                _stmt.close()
            }
        }
    }

    /**
     * Removes categories that no story_category row links to. It only sees links as they stand
     * when it is called, so categories still linked to stories that have not yet been pruned stay.
     * If story_category holds a NULL category_id, NOT IN evaluates to NULL for every row and
     * nothing is deleted.
     */
    override suspend fun clearObsoleteCategories() {
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("""
            |
            |        DELETE FROM category
            |        WHERE id
            |        NOT IN (
            |            SELECT DISTINCT(category_id)
            |            FROM story_category
            |        )
            |    
            """.trimMargin())
            try {
                _stmt.step()
                return@performSuspending
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Applies the same orphan cleanup to authors, checking story_author.author_id.
     */
    override suspend fun clearObsoleteAuthors() {
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("""
            |
            |        DELETE FROM author
            |        WHERE id
            |        NOT IN (
            |            SELECT DISTINCT(author_id)
            |            FROM story_author
            |        )
            |    
            """.trimMargin())
            try {
                _stmt.step()
                return@performSuspending
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * A topic stays if either story_topic or topic_order references it, and is deleted only when
     * it is missing from both. For example, a topic listed only in topic_order is kept.
     */
    override suspend fun clearObsoleteTopics() {
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("""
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
            """.trimMargin())
            try {
                _stmt.step()
                return@performSuspending
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * out_brain rows are matched by url rather than id, against story_out_brain.out_brain_url.
     */
    override suspend fun clearObsoleteOutBrains() {
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("""
            |
            |            DELETE FROM out_brain
            |            WHERE url
            |            NOT IN (
            |            SELECT DISTINCT(out_brain_url)
            |            FROM story_out_brain
            |            )
            |        
            """.trimMargin())
            try {
                _stmt.step()
                return@performSuspending
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * cia_widget ids are compared with story_cia_widget.mobile_widget_id, so a widget stays as
     * long as any story links to it.
     */
    override suspend fun clearObsoleteCiaWidgets() {
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("""
            |
            |        DELETE FROM cia_widget
            |        WHERE id NOT IN (
            |            SELECT DISTINCT(mobile_widget_id)
            |            FROM story_cia_widget
            |        )
            |        
            """.trimMargin())
            try {
                _stmt.step()
                return@performSuspending
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * A related article is kept while component_related_article references it by
     * related_article_id, or while widget_related_article holds a row with the same id. It is
     * deleted only when it is absent from both.
     */
    override suspend fun clearObsoleteRelatedArticles() {
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("""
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
            """.trimMargin())
            try {
                _stmt.step()
                return@performSuspending
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Records that an entry was closed. The write invalidates last_close, so an active
     * findAvailable flow requeries and drops the entry unless its changed time is later than the
     * close.
     */
    override suspend fun insertLastClose(lastClose: LastCloseEntity) {
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfLastCloseEntity.insert(_connection, lastClose)
        }
    }

    /**
     * Emits the breaking news visible at time. A row passes when start is unset or at or before
     * time, end is unset or after time, disable is exactly 0 (a NULL disable fails this test), and
     * either no close is recorded or the close is earlier than changed. With start = 100 and end =
     * 200 after conversion, time = 150 passes and time = 200 fails, because end must be strictly
     * greater. time is captured once, so every requery filters against that same instant.
     */
    override fun findAvailable(time: Instant): Flow<List<BreakingNewsEntity>> {
        val _sql: String = """
            |
            |            SELECT breaking_news.*
            |            FROM breaking_news
            |            LEFT JOIN last_close
            |            ON breaking_news.id = last_close.id
            |            WHERE (start IS NULL OR start <= ?)
            |            AND (end IS NULL OR end > ?)
            |            AND disable = 0
            |            AND (last_close is NULL OR last_close < changed)
            |            
            """.trimMargin()
        // Changes to the tables listed here rerun the query; the query itself runs outside a
        // transaction.
        return createFlow(__db, false, arrayOf("breaking_news", "last_close"), { _connection ->
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        // The same instant fills both placeholders. If the converter yields null,
                        // both comparisons become NULL, and only rows with neither start nor end
                        // pass.
                        val _tmp: Long? = SeithiTypeConverter.instantToLong(time)
                        if (_tmp == null) {
                            _stmt.bindNull(1)
                        } else {
                            _stmt.bindLong(1, _tmp)
                        }
                        val _tmp_1: Long? = SeithiTypeConverter.instantToLong(time)
                        if (_tmp_1 == null) {
                            _stmt.bindNull(2)
                        } else {
                            _stmt.bindLong(2, _tmp_1)
                        }
                        // Column indices are looked up by name once, before the loop; a missing
                        // column throws here.
                        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                        val _columnIndexOfBlockTitle: Int = getColumnIndexOrThrow(_stmt, "block_title")
                        val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
                        val _columnIndexOfChanged: Int = getColumnIndexOrThrow(_stmt, "changed")
                        val _columnIndexOfDisable: Int = getColumnIndexOrThrow(_stmt, "disable")
                        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
                        val _columnIndexOfEnd: Int = getColumnIndexOrThrow(_stmt, "end")
                        val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "story_id")
                        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                        val _columnIndexOfThumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
                        val _result: MutableList<BreakingNewsEntity> = mutableListOf()
                        while (_stmt.step()) {
                            val _item: BreakingNewsEntity
                            val _tmpId: String
                            _tmpId = _stmt.getText(_columnIndexOfId)
                            val _tmpBlockTitle: String?
                            if (_stmt.isNull(_columnIndexOfBlockTitle)) {
                                _tmpBlockTitle = null
                            } else {
                                _tmpBlockTitle = _stmt.getText(_columnIndexOfBlockTitle)
                            }
                            val _tmpHeadline: String?
                            if (_stmt.isNull(_columnIndexOfHeadline)) {
                                _tmpHeadline = null
                            } else {
                                _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
                            }
                            val _tmpChanged: Instant
                            val _tmp_2: Long?
                            if (_stmt.isNull(_columnIndexOfChanged)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _stmt.getLong(_columnIndexOfChanged)
                            }
                            // The entity requires changed. A NULL column or a null conversion
                            // throws, which ends the flow with that exception.
                            val _tmp_3: Instant? = SeithiTypeConverter.longToInstant(_tmp_2)
                            if (_tmp_3 == null) {
                                error("Expected NON-NULL 'org.threeten.bp.Instant', but it was NULL.")
                            } else {
                                _tmpChanged = _tmp_3
                            }
                            val _tmpDisable: Boolean?
                            val _tmp_4: Int?
                            if (_stmt.isNull(_columnIndexOfDisable)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _stmt.getLong(_columnIndexOfDisable).toInt()
                            }
                            // Any non-zero value would read as true, but the WHERE clause admits
                            // only disable = 0, so rows from this query always carry false.
                            _tmpDisable = if (_tmp_4 == null) {
                                null
                            } else {
                                _tmp_4 != 0
                            }
                            val _tmpStart: Instant?
                            val _tmp_5: Long?
                            if (_stmt.isNull(_columnIndexOfStart)) {
                                _tmp_5 = null
                            } else {
                                _tmp_5 = _stmt.getLong(_columnIndexOfStart)
                            }
                            _tmpStart = SeithiTypeConverter.longToInstant(_tmp_5)
                            val _tmpEnd: Instant?
                            val _tmp_6: Long?
                            if (_stmt.isNull(_columnIndexOfEnd)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = _stmt.getLong(_columnIndexOfEnd)
                            }
                            _tmpEnd = SeithiTypeConverter.longToInstant(_tmp_6)
                            val _tmpStoryId: String?
                            if (_stmt.isNull(_columnIndexOfStoryId)) {
                                _tmpStoryId = null
                            } else {
                                _tmpStoryId = _stmt.getText(_columnIndexOfStoryId)
                            }
                            val _tmpType: String?
                            if (_stmt.isNull(_columnIndexOfType)) {
                                _tmpType = null
                            } else {
                                _tmpType = _stmt.getText(_columnIndexOfType)
                            }
                            val _tmpThumbnail: String?
                            if (_stmt.isNull(_columnIndexOfThumbnail)) {
                                _tmpThumbnail = null
                            } else {
                                _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail)
                            }
                            // Arguments are passed by position and must follow the order of the
                            // entity constructor's parameters.
                            _item = BreakingNewsEntity(_tmpId,_tmpBlockTitle,_tmpHeadline,_tmpChanged,_tmpDisable,_tmpStart,_tmpEnd,_tmpStoryId,_tmpType,_tmpThumbnail)
                            _result.add(_item)
                        }
                        return@createFlow _result
                    } finally {
                        _stmt.close()
                    }
                }
            )
    }

    /**
     * All entities are inserted in one transaction, and one row id is returned per entity, in
     * input order.
     */
    override suspend fun insert(vararg newsEntries: BreakingNewsEntity): List<Long> = performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfBreakingNewsEntity.insertAndReturnIdsList(_connection, newsEntries)
        }

    /**
     * Returns the total number of rows changed; an entity whose id matches no row adds 0.
     */
    override suspend fun update(vararg newsEntries: BreakingNewsEntity): Int = performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfBreakingNewsEntity.handleMultiple(_connection, newsEntries)
        }

    /**
     * List form of the vararg insert, with the same transaction and result.
     */
    override suspend fun insert(newsList: List<BreakingNewsEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfBreakingNewsEntity.insertAndReturnIdsList(_connection, newsList)
        }

    /**
     * List form of the vararg update, with the same transaction and count.
     */
    override suspend fun update(newsList: List<BreakingNewsEntity>): Int = performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfBreakingNewsEntity.handleMultiple(_connection, newsList)
        }

    public companion object {
        /**
         * Empty because SeithiTypeConverter is called through its type name, so the database needs
         * no converter instance for this DAO.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
