/*
 * Copies the article, replacing only its trackingId with the given text.
 */
package com.pririfen.ui.main.video_details

import com.pririfen.content.model.Article

internal suspend fun ArticleWithText(article: Article, text: String) = article.copy(trackingId = text)
