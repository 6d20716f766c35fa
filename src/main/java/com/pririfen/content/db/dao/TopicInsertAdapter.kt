/*
 * Writes TopicEntity rows into `topic` for Room. createQuery gives an INSERT OR REPLACE with five
 * placeholders, and bind fills them in column order from one entity. Any stored row that clashes
 * with the new row on a unique key is replaced.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter

import com.pririfen.content.db.entity.TopicEntity

import androidx.sqlite.SQLiteStatement

class TopicInsertAdapter : EntityInsertAdapter<TopicEntity>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `topic` (`id`,`name`,`link`,`uuid`,`landingPage`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: TopicEntity) {
        // Only id lacks a null branch. name, link, uuid and landingPage bind SQL NULL when absent,
        // so a topic with only an id stores four NULLs.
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
