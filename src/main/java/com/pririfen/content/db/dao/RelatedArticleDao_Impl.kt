/*
 * Persists and reads related-article rows through Room, and deletes rows in several other tables
 * that no junction table still references. The constructor builds two adapters once: an
 * insert-or-ignore and an update-or-ignore, which share one fourteen-column order and binding
 * rule. The insert and update overloads pass arrays or lists to those adapters inside a write
 * transaction. getAll reads every related_article row back into entities using the same columns,
 * and publish_date goes through SeithiTypeConverter in both directions. The six clearObsolete
 * methods each run one DELETE in their own write transaction and depend only on the junction
 * tables' current contents, so running one before those junction rows change leaves rows that a
 * later run would remove.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.RelatedArticleEntity
import org.threeten.bp.Instant
import kotlin.reflect.KClass

/**
 * Implements RelatedArticleDao against a single RoomDatabase. Every method goes through
 * performSuspending on that database, which suspends the caller and hands the block a connection.
 */
@Suppress("ktlint")
public class RelatedArticleDao_Impl(
    __db: RoomDatabase,
) : RelatedArticleDao {
    /**
     * The database every method takes its connection from. It is assigned once in init.
     */
    private val __db: RoomDatabase

    /**
     * Created once in init and reused by both insert overloads. It holds the INSERT text and the
     * way one entity is bound to it.
     */
    private val __insertAdapterOfRelatedArticleEntity:
        EntityInsertAdapter<RelatedArticleEntity>

    /**
     * Created once in init and reused by both update overloads. It holds the UPDATE text and the
     * way one entity is bound to it.
     */
    private val __updateAdapterOfRelatedArticleEntity:
        EntityDeleteOrUpdateAdapter<RelatedArticleEntity>

    /**
     * Both adapters and the database must be assigned here, because the vals have no initializer
     * and every method reads them directly.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfRelatedArticleEntity = object :
                EntityInsertAdapter<RelatedArticleEntity>() {
            // With OR IGNORE, an entity that clashes with an existing row on a constrained column
            // is skipped rather than replacing it. Inserting an already stored article therefore
            // keeps the old values; update is the path for changing them.
            override fun createQuery(): String =
                "INSERT OR IGNORE INTO `related_article` (`id`,`uuid`,`title`,`site_label`,`site`,`content_id`,`url`,`click_tracker`,`thumbnail`,`publish_date`,`mobile_widget_id`,`duration`,`category`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds positions 1 to 14 in the column order of the INSERT, and each nullable
            // property becomes SQL NULL when it is null. Reordering the column list requires
            // matching changes here. id and type are bound without a null check because the entity
            // declares them non-null.
            override fun bind(statement: SQLiteStatement, entity: RelatedArticleEntity) {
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
                // publishDate is stored as the Long that SeithiTypeConverter.instantToLong
                // produces. A null result binds NULL rather than a number.
                val _tmp: Long? = SeithiTypeConverter.instantToLong(entity.publishDate)
                if (_tmp == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp)
                }
                val _tmpMobileWidgetId: String? = entity.mobileWidgetId
                if (_tmpMobileWidgetId == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpMobileWidgetId)
                }
                // duration is widened from Int to Long for binding, and getAll narrows it back
                // with toInt.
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
                // type is a non-null Int, so it is always written as a number.
                statement.bindLong(14, entity.type.toLong())
            }
        }
        this.__updateAdapterOfRelatedArticleEntity = object :
                EntityDeleteOrUpdateAdapter<RelatedArticleEntity>() {
            // Positions 1 to 14 set every column and position 15 selects the row by id. Since
            // position 1 also receives entity.id, the key never changes. An entity whose id
            // matches no row changes nothing and counts as zero. OR IGNORE leaves a row as it was
            // if the new values would break a constraint.
            override fun createQuery(): String =
                "UPDATE OR IGNORE `related_article` SET `id` = ?,`uuid` = ?,`title` = ?,`site_label` = ?,`site` = ?,`content_id` = ?,`url` = ?,`click_tracker` = ?,`thumbnail` = ?,`publish_date` = ?,`mobile_widget_id` = ?,`duration` = ?,`category` = ?,`type` = ? WHERE `id` = ?"

            // Binds positions 1 to 14 exactly like the insert adapter, so a change to the column
            // list must be made in both places.
            override fun bind(statement: SQLiteStatement, entity: RelatedArticleEntity) {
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
                val _tmp: Long? = SeithiTypeConverter.instantToLong(entity.publishDate)
                if (_tmp == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp)
                }
                val _tmpMobileWidgetId: String? = entity.mobileWidgetId
                if (_tmpMobileWidgetId == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpMobileWidgetId)
                }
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
                statement.bindLong(14, entity.type.toLong())
                // Binds the WHERE id. For example, an entity with id "a1" binds "a1" at positions
                // 1 and 15, so only row a1 is rewritten and its id stays "a1".
                statement.bindText(15, entity.id)
            }
        }
    }

    /**
     * Deletes authors whose id appears nowhere in story_author.author_id. It runs as a write
     * (read-only false) inside a transaction (third argument true). A single step executes the
     * whole DELETE, and the close in finally releases the statement even if step throws. If any
     * author_id in story_author is NULL, NOT IN evaluates to NULL for every author and nothing is
     * deleted.
     */
    override suspend fun clearObsoleteAuthors() {
        return performSuspending(__db, false, true) { _connection ->
            val _sql: String = "\n        DELETE FROM author\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(author_id)\n            FROM story_author\n        )\n    "

            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same pattern for category against story_category.category_id. An empty story_category table
     * means every category row is deleted.
     */
    override suspend fun clearObsoleteCategories() {
        return performSuspending(__db, false, true) { _connection ->
            val _sql: String = "\n        DELETE FROM category\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(category_id)\n            FROM story_category\n        )\n    "

            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * A cia_widget row is kept only while story_cia_widget lists its id as a mobile_widget_id.
     */
    override suspend fun clearObsoleteCiaWidgets() {
        return performSuspending(__db, false, true) { _connection ->
            val _sql: String = "\n        DELETE FROM cia_widget\n        WHERE id NOT IN (\n            SELECT DISTINCT(mobile_widget_id)\n            FROM story_cia_widget\n        )\n        "

            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Here out_brain is matched by url, not by id: a row survives only if its url appears in
     * story_out_brain.out_brain_url.
     */
    override suspend fun clearObsoleteOutBrains() {
        return performSuspending(__db, false, true) { _connection ->
            val _sql: String = "\n            DELETE FROM out_brain\n            WHERE url\n            NOT IN (\n            SELECT DISTINCT(out_brain_url)\n            FROM story_out_brain\n            )\n        "

            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * A related article survives if either junction still references it, through
     * component_related_article.related_article_id or widget_related_article.id. For example, an
     * article listed only in widget_related_article is kept, while one listed in neither is
     * deleted.
     */
    override suspend fun clearObsoleteRelatedArticles() {
        return performSuspending(__db, false, true) { _connection ->
            val _sql: String = "\n        DELETE FROM related_article\n        WHERE id NOT IN (\n            SELECT DISTINCT(related_article_id)\n            FROM component_related_article\n        ) AND id NOT IN (\n            SELECT DISTINCT(id)\n            FROM widget_related_article\n        )\n        "

            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * A topic is removed only when it is absent from both story_topic and topic_order, so a
     * topic_order entry alone keeps it.
     */
    override suspend fun clearObsoleteTopics() {
        return performSuspending(__db, false, true) { _connection ->
            val _sql: String = "\n        DELETE FROM topic\n        WHERE \n        id NOT IN (\n            SELECT DISTINCT(topic_id)\n            FROM story_topic\n        )\n        AND\n        id NOT IN (\n            SELECT DISTINCT(topic_id)\n            FROM topic_order\n        )\n    "

            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every related_article row in whatever order SQLite yields, since the query has no
     * ORDER BY. An empty table gives an empty list.
     */
    override suspend fun getAll(): List<RelatedArticleEntity> {
        val _sql: String = "\n        SELECT * FROM related_article\n    "
        // Runs read-only (true) and outside a transaction (false).
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column indexes are looked up by name once, before the loop.
                // getColumnIndexOrThrow throws if a column is missing, so a renamed column fails
                // here rather than reading the wrong data.
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
                val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(
                    _stmt,
                    "title"
                )
                val _cursorIndexOfSiteLabel: Int = getColumnIndexOrThrow(
                    _stmt,
                    "site_label"
                )
                val _cursorIndexOfSite: Int = getColumnIndexOrThrow(
                    _stmt,
                    "site"
                )
                val _cursorIndexOfContentId: Int = getColumnIndexOrThrow(
                    _stmt,
                    "content_id"
                )
                val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(
                    _stmt,
                    "url"
                )
                val _cursorIndexOfClickTracker: Int = getColumnIndexOrThrow(
                    _stmt,
                    "click_tracker"
                )
                val _cursorIndexOfThumbnail: Int = getColumnIndexOrThrow(
                    _stmt,
                    "thumbnail"
                )
                val _cursorIndexOfPublishDate: Int = getColumnIndexOrThrow(
                    _stmt,
                    "publish_date"
                )
                val _cursorIndexOfMobileWidgetId: Int = getColumnIndexOrThrow(
                    _stmt,
                    "mobile_widget_id"
                )
                val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(
                    _stmt,
                    "duration"
                )
                val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(
                    _stmt,
                    "category"
                )
                val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _result: MutableList<RelatedArticleEntity> = mutableListOf()
                // Each step moves to the next row, and it returns false after the last row, which
                // ends the loop.
                while (_stmt.step()) {
                    val _item: RelatedArticleEntity
                    val _tmpId: String
                    // id is read without a null check, matching the non-null entity id.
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
                    // _tmp is null when the column is NULL. What longToInstant returns for that
                    // case decides publishDate.
                    val _tmpPublishDate: Instant? = SeithiTypeConverter.longToInstant(_tmp)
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
                        // The value is read as 64 bits and narrowed with toInt, which keeps the
                        // low 32 bits. For example, a stored 4294967297 comes back as 1.
                        _tmpDuration = _stmt.getLong(_cursorIndexOfDuration).toInt()
                    }
                    val _tmpCategory: String?
                    if (_stmt.isNull(_cursorIndexOfCategory)) {
                        _tmpCategory = null
                    } else {
                        _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
                    }
                    val _tmpType: Int
                    // type is read without a null check, matching the non-null binding on write.
                    _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
                    _item = RelatedArticleEntity(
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
                        type = _tmpType
                    )
                    _result.add(_item)
                }
                // The list becomes the block's result. The finally clause closes the statement on
                // success or on exception.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Array overload. It inserts all entities in one write transaction and returns one row id per
     * entity, in input order.
     */
    override suspend fun insert(entities: Array<RelatedArticleEntity>): List<Long> =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfRelatedArticleEntity.insertAndReturnIdsList(_connection, entities)
        }

    /**
     * Array overload. It updates each entity by its id in one write transaction and returns the
     * total number of rows changed. Ignored or unmatched entities add zero.
     */
    override suspend fun update(entities: Array<RelatedArticleEntity>): Int =
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfRelatedArticleEntity.handleMultiple(_connection, entities)
        }

    /**
     * List overload. It behaves like the array insert and returns ids in list order.
     */
    override suspend fun insert(list: List<RelatedArticleEntity>): List<Long> =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfRelatedArticleEntity.insertAndReturnIdsList(_connection, list)
        }

    /**
     * List overload. It behaves like the array update and returns the summed change count.
     */
    override suspend fun update(list: List<RelatedArticleEntity>): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfRelatedArticleEntity.handleMultiple(_connection, list)
    }

    public companion object {
        /**
         * Returns an empty list because SeithiTypeConverter, the only converter used here, is
         * called statically, so no converter instance has to be supplied.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
