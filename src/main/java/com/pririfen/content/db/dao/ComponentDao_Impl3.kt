package com.pririfen.content.db.dao

import androidx.room.h_2
import com.pririfen.content.db.entity.ComponentRelatedArticleJunction
import x2.d_2

class `ComponentDao_Impl$3` : h_2<ComponentRelatedArticleJunction>() {

    override fun createQuery(): String {
        // OR REPLACE: a row clashing on a uniqueness constraint is deleted first, so re-inserting
        // overwrites instead of failing.
        return "INSERT OR REPLACE INTO `component_related_article` (`component_id`,`related_article_id`,`_order`) VALUES (?,?,?)"
    }

    override fun bind(statement: d_2, entity: ComponentRelatedArticleJunction) {
        statement.H(1, entity.componentId)
        statement.H(2, entity.relatedArticleId)
        statement.i(3, entity.order.toLong())
    }
}
