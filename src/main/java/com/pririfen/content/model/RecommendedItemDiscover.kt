/*
 * Pairs a related article with the color resource used for its background.
 */
package com.pririfen.content.model

import androidx.annotation.ColorRes

data class RecommendedItemDiscover(
    val article: RelatedArticle,
    @ColorRes val itemBackground: Int
)
