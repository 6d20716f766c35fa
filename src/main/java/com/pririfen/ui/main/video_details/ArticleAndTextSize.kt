/*
 * Wraps an article with the given text size in a GraphicalArticle.
 */
package com.pririfen.ui.main.video_details

import article.ui.GraphicalArticle
import com.pririfen.content.model.Article
import com.pririfen.settings.model.TextSize

internal suspend fun ArticleAndTextSize(article: Article, size: TextSize) = GraphicalArticle(article, size)
