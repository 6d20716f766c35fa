/*
 * Drives the sign-up view models against a LocalServer started for each test, with the
 * "seithi.server" property pointing at it. The credentials view model is asked about a taken
 * e-mail and then a free one. The test then fills SSOUser's fields, as the earlier steps would,
 * and submits the consents view model with a context whose active network reports internet.
 * Teardown clears SSOUser, the sign-in session, the server and the property, so no state reaches
 * the next test.
 */
package com.pririfen.ui.authentication.registration

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.auth.SignUpSuccessEvent
import com.pririfen.await
import com.pririfen.content.model.SSOUser
import com.pririfen.model.ValidationStatus
import com.pririfen.viewModel
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.MCMobileSSOUserGender
import com.valnedor.mobilesso.MobileSsoClient
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.LocalServer

/** Sign-up: the credentials step asks whether the e-mail is taken, the consents step registers. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private lateinit var server: LocalServer

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; baseUrl gives the address with that port.
        server = LocalServer.start(0)
        System.setProperty("seithi.server", server.baseUrl())
    }

    @After
    fun stop() {
        // The test sets SSOUser's fields directly, so they are cleared here.
        SSOUser.clearAll()
        MobileSsoClient.getInstance().clearSession()
        server.stop()
        System.clearProperty("seithi.server")
    }

    // The consents step checks the connection before it registers.
    private fun online(): Context {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // NetworkCapabilities are built through Robolectric's shadow, and the internet capability
        // is added to them.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are attached to connectivity.activeNetwork, so the active network
        // reports internet when the consents step checks it.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        return context
    }

    @Test
    fun aNewReaderWalksTheStepsToASignedInAccountAndATakenEmailIsRefused() {
        val credentials = viewModel<CredentialsViewModel>()
        // The empty observer keeps the LiveData active while await reads it.
        credentials.resultLiveData.observeForever { }
        credentials.register("reader@example.com", "Reader2024!", "Reader2024!")
        assertEquals(MCMobileSSOAuthStatus.UserExists,
            credentials.resultLiveData.await()?.peekContent()?.mcMobileSSOAuthStatus)
        credentials.register("new.reader@example.com", "NewReader2024!", "NewReader2024!")
        // The predicate skips the UserExists value the LiveData still holds from the first call.
        assertEquals(MCMobileSSOAuthStatus.UserDoesNotExists,
            credentials.resultLiveData.await { it.peekContent().mcMobileSSOAuthStatus != MCMobileSSOAuthStatus.UserExists }
                ?.peekContent()?.mcMobileSSOAuthStatus)

        // What the credentials and information steps keep for the last step.
        SSOUser.email = "new.reader@example.com"
        SSOUser.password = "NewReader2024!"
        SSOUser.firstName = "New"
        SSOUser.lastName = "Reader"
        SSOUser.gender = MCMobileSSOUserGender.PreferNotToSay
        val consents = viewModel<ConsentsViewModel>()
        consents.filteredStatus.observeForever { }
        // Birth on 1 January of the current year minus 30 gives an age of 30 on every day of that
        // year.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 30
        consents.submit(1, 1, year, true, false, true, online())
        // LOADING_SHOW is already set when submit returns, before the server has answered.
        assertEquals(ValidationStatus.LOADING_SHOW, consents.validationEvents.value?.peekContent()?.status)
        // The consents step first gets the credentials step's answer again; then the sign-up's.
        assertEquals(MCMobileSSOAuthStatus.SuccessAutoSignin,
            consents.filteredStatus.await { it.status != MCMobileSSOAuthStatus.UserDoesNotExists }?.status)
        // Signed in, the consents screen moves on to the success step.
        assertTrue(consents.authEvent().await { it is SignUpSuccessEvent } is SignUpSuccessEvent)
    }
}
