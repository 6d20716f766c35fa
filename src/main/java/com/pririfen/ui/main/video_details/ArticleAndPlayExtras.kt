/*
 * Flattens an article and autoplay pair plus the extras map into one triple, keeping the pair's
 * order.
 */
package com.pririfen.ui.main.video_details

import article.ui.GraphicalArticle
import com.pririfen.settings.model.VideoAutoPlay

internal suspend fun ArticleAndPlayExtras(
    articleAndPlay: Pair<GraphicalArticle, VideoAutoPlay>,
    extras: Map<String, String>,
) = Triple(articleAndPlay.first, articleAndPlay.second, extras)
