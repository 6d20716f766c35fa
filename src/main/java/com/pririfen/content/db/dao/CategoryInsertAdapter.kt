/*
 * Writes CategoryEntity rows into the `category` table for Room. createQuery supplies one INSERT
 * OR REPLACE statement with six placeholders, and bind fills them from a single entity. A new row
 * that clashes with a stored row on a unique or primary key replaces that row instead of failing.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter

import com.pririfen.content.db.entity.CategoryEntity

import androidx.sqlite.SQLiteStatement

class CategoryInsertAdapter : EntityInsertAdapter<CategoryEntity>() {
    /**
     * Placeholder order must match this column list and the indices used in bind, so a new column
     * needs its own `?` and a bind call at the same position.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `category` (`id`,`name`,`link`,`uuid`,`landing_page`,`english_name`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        // Only id is bound with no null branch, at index 1. Every other field binds SQL NULL when
        // absent, so a null englishName leaves `english_name` NULL.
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
