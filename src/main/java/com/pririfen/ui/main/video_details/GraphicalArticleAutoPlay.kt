/*
 * Pairs a graphical article with an autoplay setting, keeping the article first.
 */
package com.pririfen.ui.main.video_details

import article.ui.GraphicalArticle
import com.pririfen.settings.model.VideoAutoPlay

internal suspend fun GraphicalArticleAutoPlay(article: GraphicalArticle, autoPlay: VideoAutoPlay) = article to autoPlay
