package com.pririfen.ui.authentication

import app.resources.StringResources
import app.auth.SignUpSuccessEvent
import com.pririfen.await
import com.pririfen.model.Validation
import com.pririfen.model.ValidationStatus
import com.pririfen.ui.authentication.login.LogInViewModel
import com.pririfen.ui.authentication.sign_in.SignInViewModel
import com.pririfen.viewModel
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.MobileSsoClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServer

/** Sign-in with the local server's test user, through the view models the component builds. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {
    private lateinit var server: LocalServer

    @Before
    fun start() {
        server = LocalServer.start(0)
    }

    // Set before the component first builds the sign-in clients.
    private fun useServer() = System.setProperty("seithi.server", server.baseUrl())

    @After
    fun stop() {
        MobileSsoClient.getInstance().clearSession()
        server.stop()
        System.clearProperty("seithi.server")
    }

    @Test
    fun theTestUserSignsIn() {
        useServer()
        val model = viewModel<SignInViewModel>()
        model.signIn("reader@example.com", "Reader2024!")
        assertTrue(model.authStatus.await { it is SignUpSuccessEvent } is SignUpSuccessEvent)
    }

    @Test
    fun aWrongPasswordShowsTheSignInError() {
        useServer()
        val signIn = viewModel<SignInViewModel>()
        signIn.signIn("reader@example.com", "Wrong2024!")
        assertEquals(MCMobileSSOAuthStatus.messageFor(MCMobileSSOAuthStatus.ErrorSignin), signIn.errorMessages.await()?.peekContent())

        val logIn = viewModel<LogInViewModel>()
        logIn.login("reader@example.com", "Wrong2024!")
        assertEquals(MCMobileSSOAuthStatus.ErrorSignin, logIn.errorEvents.await()?.peekContent()?.mcMobileSSOAuthStatus)
    }

    @Test
    fun theFormIsCheckedBeforeTheServerIsAsked() {
        val model = viewModel<LogInViewModel>()
        fun result(email: String, password: String): Validation {
            model.login(email, password)
            return model.validationResult.value!!.peekContent()
        }
        assertEquals(Validation.emptyEmail(StringResources.error_field_required), result(" ", "Reader2024!"))
        assertEquals(Validation.invalidEmail(StringResources.error_invalid_email), result("reader@", "Reader2024!"))
        assertEquals(Validation.emptyPassword(StringResources.error_field_required), result("reader@example.com", ""))
        assertEquals(Validation.invalidPassword(StringResources.error_invalid_password), result("reader@example.com", "abcd"))
        // Five valid attempts go out; the sixth is refused and the count starts again.
        repeat(5) { assertEquals(ValidationStatus.LOADING_SHOW, result("reader@example.com", "Wrong2024!").status) }
        assertEquals(ValidationStatus.MAX_ATTEMPTED, result("reader@example.com", "Wrong2024!").status)
        assertEquals(ValidationStatus.LOADING_SHOW, result("reader@example.com", "Wrong2024!").status)
    }
}
