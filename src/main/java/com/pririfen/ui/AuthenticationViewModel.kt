/*
 * Exposes the repository's authentication state and events to the UI as LiveData. refreshToken
 * sets the refreshing flag before the repository refresh, so the next non-None status passes the
 * authStatusLiveData filter even if it is not listed; the map then clears the flag.
 */
package com.pririfen.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.model.Event
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AuthenticationViewModel(
    private val authRepository: AuthenticationRepository
) : ViewModel() {


    private var refreshing = false

    val statusLiveData = MutableLiveData<Event<Boolean?>>()

    val tokenLiveData = authRepository.getAuthStateFlow()
        .asLiveData()

    /**
     * Emits Event(null) for an unlisted status seen while refreshing, and Event(status) for a
     * listed one; e.g. Expired yields Event(Expired) whether or not a refresh is pending.
     */
    val authStatusLiveData = authRepository.getAuthEvents().map { it.status }
        .filter {
            when {
                it == MCMobileSSOAuthStatus.None -> false
                refreshing -> true
                else -> failureStatuses.contains(it)
            }
        }.map { status ->
            val statusEvent = when {
                !failureStatuses.contains(status) -> Event(null)
                else -> Event(status)
            }
            refreshing = false
            return@map statusEvent
        }.asLiveData()


    fun refreshToken(context: Context) {
        // Set before launching so the flag is already true when the refresh's event arrives.
        refreshing = true
        viewModelScope.launch {
            authRepository.refreshSessionIfPresent(context)
        }
    }

    companion object {
        /**
         * Statuses delivered as Event(status); any other status that passes the filter becomes
         * Event(null).
         */
        private val failureStatuses = listOf(
            MCMobileSSOAuthStatus.SuccessAutoSignin,
            MCMobileSSOAuthStatus.Expired,
            MCMobileSSOAuthStatus.ErrorSignin,
            MCMobileSSOAuthStatus.ErrorTokenRenew,
            MCMobileSSOAuthStatus.Error,
            MCMobileSSOAuthStatus.Unknown
        )
    }
}
