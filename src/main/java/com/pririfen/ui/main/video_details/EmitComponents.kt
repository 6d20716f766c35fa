/*
 * Re-emits every value of the landing repository's component flow for the given article's id.
 */
package com.pririfen.ui.main.video_details

import com.pririfen.content.model.ArticleDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Any?>.emitComponents(model: VideoDetailsViewModel, article: ArticleDetails) {
    emitAll(model.landingRepository.getComponents(article.id))
}
