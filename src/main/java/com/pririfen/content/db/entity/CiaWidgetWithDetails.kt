package com.pririfen.content.db.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A cia widget with its related articles, linked through widget_related_article.
 */
data class CiaWidgetWithDetails(
    @Embedded val ciaWidgetEntity: CiaWidgetEntity,
    @Relation(
        parentColumn = CiaWidgetEntity.COLUMN_ID,
        entityColumn = RelatedArticleEntity.COLUMN_ID,
        associateBy = Junction(
            value = CiaWidgetRelatedArticleJunction::class,
            parentColumn = CiaWidgetRelatedArticleJunction.COLUMN_MOBILE_WIDGET_ID,
            entityColumn = CiaWidgetRelatedArticleJunction.COLUMN_ID
        )
    )
    val relatedArticles: List<RelatedArticleEntity>,
)
