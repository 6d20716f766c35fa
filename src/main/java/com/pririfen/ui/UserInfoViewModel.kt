/*
 * Exposes the value from the analytics repository's getMeIdAwait as LiveData, fetched once when it
 * is first observed.
 */
package com.pririfen.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.pririfen.analytics.AnalyticsRepository

class UserInfoViewModel(
    private val analyticsRepository: AnalyticsRepository
) : ViewModel() {
    fun getMeId(): LiveData<String> = liveData {
        emit(analyticsRepository.getMeIdAwait())
    }
}
