/*
 * Waits one second, then tells a parent swipe fragment whether a swipe hint is showing.
 */
package com.pririfen.ui.main.details.article

import android.view.View
import com.pririfen.ui.main.details.article_swipe.ArticleSwipeFragment
import kotlinx.coroutines.delay

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun ArticleFragment.showSwipeHintCoroutine() {
    delay(1000)
    // Uses the alternate hint only when the primary hint exists but is hidden; a null binding
    // reports false.
    val swipeHintView = when {
        binding?.swipeHint?.let { it.visibility != View.VISIBLE } == true -> binding?.swipeHintAlt
        else -> binding?.swipeHint
    }
    (parentFragment as? ArticleSwipeFragment)
        ?.scheduleToastIfLoaded(swipeHintView?.visibility == View.VISIBLE)
}
