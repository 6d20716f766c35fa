/*
 * Turns a link into a SectionSelection. checkUrl runs in viewModelScope, reduces the link to its
 * URL path, asks DeeplinkRepository to resolve that path, and posts the selection to result for an
 * observer.
 */
package com.pririfen.ui.main.cia_widget_placeholder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.SectionSelection
import com.newrelic.agent.android.NewRelic
import com.pririfen.settings.repository.DeeplinkRepository
import java.net.URL
import kotlinx.coroutines.launch

class CiaWidgetPlaceholderViewModel(
    private val deeplinkRepository: DeeplinkRepository
): ViewModel() {
    private val mutableResult = MutableLiveData<SectionSelection>()
    val result: LiveData<SectionSelection> = mutableResult

    fun checkUrl(url: String, site: String) {
        viewModelScope.launch {
            // A string that URL cannot parse is reported to NewRelic and passed on whole, so
            // resolve still runs.
            val path = try {
                URL(url).path
            }
            catch(e: Exception) {
                NewRelic.recordHandledException(Exception("Get path from url exception with url `$url", e))
                url
            }

            val selection = deeplinkRepository.resolve(path).let {
                // The pair's second element comes first in the constructor and its first element
                // second; the full url goes third.
                SectionSelection(it.second, it.first, url )
            }
            mutableResult.value = selection
        }
    }
}
