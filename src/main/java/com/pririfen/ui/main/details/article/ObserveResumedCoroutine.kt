/*
 * Suspends until the fragment's lifecycle is at least resumed, then runs handleResumed.
 */
package com.pririfen.ui.main.details.article

import androidx.lifecycle.withResumed

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun ArticleFragment.observeResumedCoroutine() {
    lifecycle.withResumed {
        handleResumed()
    }
}
