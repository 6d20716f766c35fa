/*
 * Forwards a widget click to the repository's tracking call on viewModelScope.
 */
package com.pririfen.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pririfen.content.repository.CiaWidgetRepository
import kotlinx.coroutines.launch

/**
 * Reports clicks on related-article widgets to their click tracker URLs.
 */
class CiaWidgetViewModel(
    private val ciaWidgetRepository: CiaWidgetRepository
) : ViewModel() {

    fun trackClick(clickTracker: String?) {
        // Null or empty trackers return before any coroutine is launched; otherwise the call is
        // cancelled if the view model is cleared before it finishes.
        if (clickTracker.isNullOrEmpty()) return
        viewModelScope.launch {
            ciaWidgetRepository.trackWidgetClicked(clickTracker)
        }
    }
}
