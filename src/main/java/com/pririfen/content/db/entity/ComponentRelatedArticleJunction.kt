/*
 * Join rows placing related articles under a component. The key is the component and article ids,
 * so an article appears once per component. order holds its position and is not part of the key,
 * so two articles may share a position.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = ComponentRelatedArticleJunction.TABLE_NAME,
    primaryKeys = [ComponentRelatedArticleJunction.COLUMN_COMPONENT_ID, ComponentRelatedArticleJunction.COLUMN_RELATED_ARTICLE_ID]
)
data class ComponentRelatedArticleJunction(
    @ColumnInfo(COLUMN_COMPONENT_ID) val componentId: String,
    @ColumnInfo(COLUMN_RELATED_ARTICLE_ID) val relatedArticleId: String,
    @ColumnInfo(COLUMN_ORDER) val order: Int,
) {
    companion object {
        const val TABLE_NAME = "component_related_article"
        const val COLUMN_COMPONENT_ID = "component_id"
        const val COLUMN_RELATED_ARTICLE_ID = "related_article_id"
        const val COLUMN_ORDER = "_order"
    }
}
