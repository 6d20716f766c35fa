/*
 * Suspends until the fragment's lifecycle is resumed, then prepares and shows its stage.
 */
package com.pririfen.ui.main.tab.discover

import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.resumeStage(fragment: DiscoverFragment) {
    fragment.lifecycle.withResumed(DiscoverResumeAction(fragment))
}
