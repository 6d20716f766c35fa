/*
 * Exposes the authentication repository's auth-state and status flows as LiveData, and launches
 * its migration, session refresh and web login/logout calls in viewModelScope, so pending work is
 * cancelled when the ViewModel is cleared. Migration is gated by the "is_user_migrated"
 * preference. checkAndMigrateUser only reads that flag and markUserMigrated alone sets it, so
 * migration is attempted again on every check until markUserMigrated runs.
 */
package com.pririfen.ui.main.auth

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.account.repository.AuthenticationRepository
import kotlinx.coroutines.launch

class AuthViewModel(
    private val authenticationRepository: AuthenticationRepository,
    val sharedPreferences: SharedPreferences
) : ViewModel() {

    val tokenLiveData = authenticationRepository.getAuthStateFlow().asLiveData()
    val userLiveData = authenticationRepository.getStatusFlow().asLiveData()

    // Hands the user stored by the SSO SDK to the repository unless already migrated
    fun checkAndMigrateUser() {
        viewModelScope.launch {
            // An unset flag reads as false, so a fresh install attempts migration.
            if (!sharedPreferences.getBoolean("is_user_migrated", false)) {
                val mcMobileSso = authenticationRepository.getMcMobileSso()
                // Without an SSO token there is no user to hand over, and the flag is left unset.
                if (mcMobileSso.token != null) {
                    authenticationRepository.migrateUser(
                        "${mcMobileSso.token?.user?.id}",
                        mcMobileSso.token.accessToken!!
                    )
                }
            }
        }
    }

    fun refreshToken(context: Context? = null) {
        viewModelScope.launch {
            authenticationRepository.refreshSessionIfPresent(context)
        }
    }

    /**
     * Only the repository's last refresh time is reset; the migration flag in sharedPreferences is
     * left as it is.
     */
    fun clearSession() {
        authenticationRepository.resetLastRefreshTime()
    }

    fun markUserMigrated() {
        sharedPreferences.edit {
            putBoolean("is_user_migrated", true)
        }
    }

    fun webAuthLogin(
        context: Context,
        loginUrl: String?,
        pageUrl: String
    ) {
        viewModelScope.launch {
            authenticationRepository.webAuthLogin(
                context = context,
                connection = loginUrl,
                pageUrl = pageUrl
            )
        }
    }

    fun webAuthLogout(
        context: Context
    ) {
        viewModelScope.launch {
            authenticationRepository.logoutWeb(context)
        }
    }

}
