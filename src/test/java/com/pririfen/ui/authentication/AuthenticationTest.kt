package com.pririfen.ui.authentication

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.resources.AppNavDirections
import app.resources.ResourceIds
import app.resources.StringResources
import app.auth.SignUpSuccessEvent
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.RedirectActivity
import com.pririfen.LaunchedProgram
import com.pririfen.addBrowser
import com.pririfen.account.state.AuthState
import com.pririfen.analytics.Tracker
import com.pririfen.await
import com.pririfen.clickable
import com.pririfen.model.Validation
import com.pririfen.model.ValidationStatus
import com.pririfen.ui.authentication.forgot.ForgotViewModel
import com.pririfen.ui.authentication.login.LogInViewModel
import com.pririfen.ui.authentication.sign_in.SignInViewModel
import com.pririfen.ui.NavigationViewModel
import com.pririfen.ui.PendingAction
import com.pririfen.ui.main.BookmarkInfo
import com.pririfen.ui.splash.SplashToMainTest
import com.pririfen.viewModel
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.MobileSsoClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.LocalServer
import java.net.HttpURLConnection
import java.net.URL
import java.lang.reflect.Proxy

/**
 * Sign-in with the local server's test user: on the web sign-in page from the program's start,
 * and through the view models the component builds.
 */
@RunWith(SplashToMainTest.Runner::class)
class AuthenticationTest {
    private lateinit var server: LocalServer
    // The runner's server, which the program started from its launcher uses; given back after each test.
    private val launched = System.getProperty("seithi.server")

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
        System.setProperty("seithi.server", launched)
    }

    /** The browser's part: [url] (the program's https form of the local server) loaded, [form] posted; the page or the redirect. */
    private fun browse(url: String, form: String? = null): Pair<Int, String> {
        val connection = URL(url.replaceFirst("https://", "http://")).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        if (form != null) connection.apply { doOutput = true }.outputStream.use { it.write(form.toByteArray()) }
        return connection.responseCode to (connection.getHeaderField("Location") ?: connection.inputStream.use { String(it.readBytes()) })
    }

    /**
     * The program, started on the runner's server, on a device with a browser (a plain one, which
     * Auth0's client looks for); [ask] makes it ask for the web sign-in. Auth0's activity opens the
     * sign-in page in the browser: its activity and the page's address.
     */
    private fun signInAsked(ask: (LaunchedProgram) -> Unit): Triple<LaunchedProgram, ActivityController<AuthenticationActivity>, String> {
        val program = LaunchedProgram()
        val app = RuntimeEnvironment.getApplication()
        addBrowser()
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        ask(program)
        program.runUntil { shadowOf(app).peekNextStartedActivity() != null }
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        program.runUntil { shadowOf(app).peekNextStartedActivity() != null }
        val page = shadowOf(app).nextStartedActivity.dataString!!
        auth.pause().stop()
        return Triple(program, auth, page)
    }

    /** The test user signs in on [page]; the redirect to the app's callback goes back to Auth0's activity, which trades the code. */
    private fun signIn(program: LaunchedProgram, auth: ActivityController<AuthenticationActivity>, page: String) {
        val (status, redirect) = browse(page, "email=reader%40example.com&password=Reader2024%21")
        assertEquals(302, status)
        Robolectric.buildActivity(RedirectActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).create()
        auth.newIntent(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).restart().resume()
        program.runUntil { program.activity.getAuthViewModel().tokenLiveData.value is AuthState.SignedIn }
    }

    private fun navigation(program: LaunchedProgram) = ViewModelProvider(program.activity)[NavigationViewModel::class.java]

    @Test
    fun settingsLogInSignsInOnTheWebSignInPage() {
        val settings = { program: LaunchedProgram -> program.host.childFragmentManager.primaryNavigationFragment?.view }
        val (program, auth, page) = signInAsked { program ->
            navigation(program).onSecondaryTabClick()
            program.runUntil { clickable(settings(program), "Log in") != null }
            clickable(settings(program), "Log in")!!.performClick()
        }
        assertTrue(browse(page).second.contains("name=\"password\""))
        assertTrue(browse(page, "email=reader%40example.com&password=Wrong2024%21").second.contains("Wrong email or password."))
        signIn(program, auth, page)
        program.runUntil { clickable(settings(program), "Log out") != null }
        assertTrue(settings(program)!!.findViewById<View>(ResourceIds.tv_bookmark).isShown)
        assertTrue(settings(program)!!.findViewById<View>(ResourceIds.tv_me_reward).isShown)
    }

    @Test
    fun aSignedOutBookmarkIsAddedOnceSignedIn() {
        val info = BookmarkInfo("story-1003", "Heatwave prompts new water-saving rules")
        val (program, auth, page) = signInAsked { program ->
            navigation(program).addPendingAction(PendingAction(1, data = bundleOf("BOOKMARK_INFO" to info), userAction = "BOOKMARK"))
        }
        signIn(program, auth, page)
        val bookmarks = program.activity.getBookmarkViewModel()
        program.runUntil { bookmarks.isBookmarked(info.uuid) }
        assertTrue(bookmarks.isBookmarked(info.uuid))
        // The runner's server serves the other tests: the test user's bookmarks are left as found.
        bookmarks.removeBookmark(info)
        program.runUntil { !bookmarks.isBookmarked(info.uuid) }
    }

    /** The follow asked on a video's page (its programme's header) while signed out is carried out there once signed in. */
    @Test
    fun aSignedOutFollowOnAVideoPageIsAddedOnceSignedIn() {
        var video: () -> View? = { null }
        val (program, auth, page) = signInAsked { program ->
            val tab = program.tab(ResourceIds.homeFragment)
            tab.navController.navigate(AppNavDirections.openVideoDetails("2001"))
            video = { tab.childFragmentManager.primaryNavigationFragment?.view }
            program.runUntil { clickable(video(), "Follow") != null }
            clickable(video(), "Follow")!!.performClick()
        }
        signIn(program, auth, page)
        program.runUntil { clickable(video(), "Following") != null }
        assertTrue(clickable(video(), "Following") != null)
        // The runner's server serves the other tests: the test user's follows are left as found.
        clickable(video(), "Following")!!.performClick()
        program.runUntil { clickable(video(), "Follow") != null }
    }

    @Test
    fun theTestUserSignsIn() {
        useServer()
        val model = viewModel<SignInViewModel>()
        model.signIn("reader@example.com", "Reader2024!")
        assertTrue(model.authStatus.await { it is SignUpSuccessEvent } is SignUpSuccessEvent)
    }

    @Test
    fun theSignInActionsSourceIsNotReportedWithTheNextAction() {
        val analytics = LaunchedProgram().activity.analyticsManager
        val sent = mutableListOf<Map<*, *>>()
        analytics.addTracker(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Tracker::class.java)) { _, method, args ->
            if (method.name == "trackAction" && args.size == 3) sent += HashMap(args[2] as Map<*, *>)
            null
        } as Tracker)
        analytics.trackAction("login_success", mutableMapOf("mcs.sdk4.loginsource" to "email"))
        analytics.trackAction("age check_popup_view-seithi", LinkedHashMap())
        assertEquals("email", sent[0]["mcs.sdk4.loginsource"])
        assertEquals(listOf("age check_popup_view-seithi", null), listOf(sent[1]["ACTION_NAME"], sent[1]["mcs.sdk4.loginsource"]))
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

    /** The reset link asked for, the loading overlay shown while it is sent is hidden once the server answers. */
    @Test
    fun aPasswordResetHidesItsLoadingOnceAnswered() {
        useServer()
        val forgot = viewModel<ForgotViewModel>()
        forgot.requestPasswordReset("reader@example.com")
        assertEquals(ValidationStatus.LOADING_SHOW, forgot.validationEvents.value!!.peekContent().status)
        assertEquals(MCMobileSSOAuthStatus.ForgetPasswordEmailSent, forgot.authStatusLiveData.await()?.peekContent()?.mcMobileSSOAuthStatus)
        assertEquals(ValidationStatus.LOADING_HIDE, forgot.validationEvents.await { it.peekContent().status != ValidationStatus.LOADING_SHOW }?.peekContent()?.status)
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
