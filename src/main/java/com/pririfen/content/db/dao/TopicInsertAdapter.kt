package com.pririfen.content.db.dao

import androidx.room.h_2

import com.pririfen.content.db.entity.TopicEntity

import x2.d_2

class TopicInsertAdapter : h_2<TopicEntity>() {
    /**
     * This column is `landingPage`, unlike `landing_page` in category and story. Query text must
     * match the table's column name exactly. OR REPLACE swaps out a conflicting row, so null
     * fields overwrite stored ones.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `topic` (`id`,`name`,`link`,`uuid`,`landingPage`) VALUES (?,?,?,?,?)"

    override fun bind(statement: d_2, entity: TopicEntity) {
        statement.H(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
            statement.j(2)
        } else {
            statement.H(2, _tmpName)
        }
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
            statement.j(3)
        } else {
            statement.H(3, _tmpLink)
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
            statement.j(4)
        } else {
            statement.H(4, _tmpUuid)
        }
        val _tmpLandingPage: String? = entity.landingPage
        if (_tmpLandingPage == null) {
            statement.j(5)
        } else {
            statement.H(5, _tmpLandingPage)
        }
    }
}
