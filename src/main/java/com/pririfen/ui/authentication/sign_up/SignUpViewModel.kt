/*
 * Checks the entered email and password, then asks the authentication repository to register the
 * account. The profile fields the form lacks are filled with fixed values. It also turns the
 * repository's auth state and event flows into LiveData for the fragment to observe.
 */
package com.pririfen.ui.authentication.sign_up

import kotlinx.coroutines.flow.mapNotNull
import app.auth.toAuthUiEvent
import androidx.lifecycle.ViewModel
import com.pririfen.model.Event
import androidx.lifecycle.asLiveData
import app.webview.hasMinLength8
import app.webview.isValidEmail
import com.valnedor.mobilesso.MCMobileSSOUserGender
import com.pririfen.account.repository.AuthenticationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import org.threeten.bp.Instant

@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val authRepository: AuthenticationRepository,
) : ViewModel() {
    /**
     * States for which toAuthUiEvent returns null are dropped, so observers receive only states
     * that map to a UI event.
     */
    val navigationEvents = authRepository.getAuthStateFlow().mapNotNull { it.toAuthUiEvent() }.asLiveData()
    val toastMessages = authRepository.getAuthEvents().filter { true }.map { Event("") }.asLiveData()

    fun signUp(
        username: String,
        password: String,
    ) {
        // The checks run in order, so input with both a bad email and a short password reports
        // only "Invalid email". The caller must catch these exceptions.
        if (!isValidEmail(username)) {
            throw IllegalArgumentException("Invalid email")
        }
        if (!hasMinLength8(password)) {
            throw IllegalArgumentException("Invalid password")
        }
        // The form collects no profile details, so fixed defaults are sent
        authRepository.signUp(
            firstName = "",
            lastName = "",
            username = username,
            password = password,
            gender = MCMobileSSOUserGender.PreferNotToSay,
            birth = Date(Instant.parse("1990-01-01T10:00:00.000Z").toEpochMilli()),
            checked = false,
            optIn = "",
        )
    }
}
