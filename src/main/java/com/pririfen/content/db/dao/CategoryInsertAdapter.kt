package com.pririfen.content.db.dao

import androidx.room.h_2

import com.pririfen.content.db.entity.CategoryEntity

import x2.d_2

class CategoryInsertAdapter : h_2<CategoryEntity>() {
    /**
     * OR REPLACE deletes a conflicting row and inserts this one in its place. A null field here
     * overwrites any stored value instead of keeping it.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `category` (`id`,`name`,`link`,`uuid`,`landing_page`,`english_name`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: d_2, entity: CategoryEntity) {
        // id is bound with no null check.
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
        val _tmpEnglishName: String? = entity.englishName
        if (_tmpEnglishName == null) {
            statement.j(6)
        } else {
            statement.H(6, _tmpEnglishName)
        }
    }
}
