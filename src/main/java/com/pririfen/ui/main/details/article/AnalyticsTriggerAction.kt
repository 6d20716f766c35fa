/*
 * Sends the fragment's article to tracking in the fragment's coroutine scope; the triggered flag
 * makes repeat calls, and calls with no article, do nothing.
 */
package com.pririfen.ui.main.details.article

import kotlinx.coroutines.launch

class AnalyticsTriggerAction(
    private val fragment: ArticleFragment
) : () -> Unit {
    override fun invoke() {
        fragment.article?.let { fetchedArticle ->
            if (!fragment.isAnalyticsTriggered) {
                // Set before the launch, so a repeat call made before the coroutine runs is
                // skipped.
                fragment.isAnalyticsTriggered = true
                fragment.fragmentScope.launch {
                    fragment.isAnalyticsPending = false
                    fragment.viewModel.trackArticle(fetchedArticle)
                }
            }
        }
    }
}
