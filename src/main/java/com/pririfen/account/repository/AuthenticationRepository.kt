/*
 * Wraps an SSO sign-in client and Auth0 so the rest of the app sees one sign-in state. SSO status
 * callbacks are republished as events, and a finished SSO sign-in is exchanged for Auth0
 * credentials; browser login goes through WebAuthProvider instead. Each login and refresh path
 * stores the credentials through the credentials manager, then sets the in-memory credentials and
 * authState, and the profile is rebuilt from the ID token's claims on each getProfile call. Token
 * renewal is throttled by lastRefreshTime, which logoutWeb, resetLastRefreshTime and a failed
 * browser login set back to zero so the next refresh is not skipped.
 */
package com.pririfen.account.repository

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import timber.log.Timber

import com.auth0.android.Auth0
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.jwt.JWT
import com.auth0.android.provider.CustomTabsOptions
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.valnedor.mobilesso.MCMobileSSOUserGender
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.MobileSsoClient
import com.valnedor.mobilesso.SSOSocialMediaProvider
import com.pririfen.content.model.Profile
import com.pririfen.content.model.SSOUser
import com.pririfen.model.Status

import com.pririfen.account.state.AuthState

import com.auth0.android.authentication.storage.CredentialsManager

import app.webview.logMessage
import app.webview.recordMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import java.util.Date

/**
 * All collaborators come in through the constructor; the only client built here is the
 * AuthenticationAPIClient that refreshAccessToken creates on each renewal.
 */
class AuthenticationRepository(
    private val mcMobileSSO: MobileSsoClient,
    private val auth0: Auth0,
    private val authenticationApiClient: AuthenticationAPIClient,
    private val credentialManager: CredentialsManager,
) {

    /**
     * Epoch milliseconds of the last renewal request. 0 means none yet, so isRefreshDue is true at
     * once, because any current time minus 0 exceeds the one-minute interval.
     */
    private var lastRefreshTime: Long = 0L
    /**
     * In-memory copy of the stored credentials, with null meaning signed out. getProfile,
     * getUserId and getAuthorizationHeader all derive from it, and webAuthLogin's return value
     * reads it.
     */
    private var credentials: Credentials? = null

    /**
     * Sent on every exchange, browser login and renewal. offline_access is the standard OpenID
     * scope that asks for a refresh token, and refreshAccessToken returns false when there is
     * none.
     */
    private val scope = "openid profile email offline_access"

    private val authState = MutableStateFlow<AuthState>(AuthState.Initial)
    /**
     * Set to LOADING when a migration starts and to ERROR when the exchange or its save fails. It
     * becomes SUCCESS only after an automatic refresh stores new credentials.
     */
    private val status = MutableStateFlow(Status.LOADING)
    /**
     * replay = 1 hands the latest SSO status to a screen that subscribes after it was emitted.
     */
    private val authEvents = MutableSharedFlow<AuthEvent>(replay = 1)
    private val authStateFlow: StateFlow<AuthState> = authState.asStateFlow()
    private val authEventsFlow: SharedFlow<AuthEvent> = authEvents
    private val statusFlow: StateFlow<Status> = status.asStateFlow()

    /**
     * Adapts a plain lambda to Auth0's callback. onDone runs on success and on failure alike, so
     * the caller learns that the browser logout ended but not how.
     */
    class LogoutCallback(private val onDone: () -> Unit) :
        Callback<Void?, AuthenticationException> {

        override fun onFailure(error: AuthenticationException) {
            handleError(error)
        }

        override fun onSuccess(result: Void?) {
            handleSuccess(result)
        }

        fun handleError(error: AuthenticationException) {
            onDone()
        }

        fun handleSuccess(v: Void?) {
            onDone()
        }
    }

    /**
     * Loads stored credentials into state at construction, then listens to the SSO client for the
     * rest of the repository's life.
     */
    init {
        observeCredentials()
        // Each status the sign-in client reaches is published to the sign-in screens.
        mcMobileSSO.addCallback { ssoStatus, _ ->
            authEvents.tryEmit(AuthEvent(ssoStatus, MCMobileSSOAuthStatus.messageFor(ssoStatus)))
            // A fresh SSO sign-in (or the one a sign-up starts) is exchanged for Auth0 credentials, as checkAndMigrateUser does at start.
            if (ssoStatus == MCMobileSSOAuthStatus.Authenticated || ssoStatus == MCMobileSSOAuthStatus.SuccessAutoSignin) mcMobileSSO.token?.let { migrateUser(it.user.id, it.accessToken) }
        }
    }

    /**
     * Decodes the ID token and copies its claims plus the raw tokens into a Profile; a malformed
     * idToken makes the JWT constructor throw. Missing email, picture, external id and name claims
     * become empty strings, while given and family name, the new-user flag, provider and subject
     * stay null. For example, first_name "Ana" with no last_name gives the display name "Ana "
     * with a trailing space.
     */
    private fun credentialsToProfile(credentials: Credentials): Profile {
        JWT(credentials.idToken).apply {
            val email = getClaim("email")
            val firstNameClaim = getClaim("first_name")
            val lastNameClaim = getClaim("last_name")
            val familyNameClaim = getClaim("family_name").asString()
            val givenNameClaim = getClaim("given_name").asString()
            val pictureClaim = getClaim("picture")
            val externalId = getClaim("external_id")
            val accessToken = credentials.accessToken
            val refreshToken = credentials.refreshToken
            val idToken = credentials.idToken
            val isNewUser = getClaim("mc_new_user").asBoolean()
            val provider = getClaim("identity_provider").asString()
            val userId = getClaim("sub").asString()
            return Profile(
                true,
                externalId.asString() ?: "",
                pictureClaim.asString() ?: "",
                email.asString() ?: "",
                (firstNameClaim.asString() ?: "") + " " + (lastNameClaim.asString() ?: ""),
                firstNameClaim.asString() ?: "",
                lastNameClaim.asString() ?: "",
                givenNameClaim,
                familyNameClaim,
                accessToken,
                refreshToken ?: "",
                idToken,
                isNewUser,
                provider,
                userId,
            )
        }
    }

    fun sendPasswordReset(email: String) {
        mcMobileSSO.sendPasswordReset(email)
    }

    /**
     * Called from the init callback with the SSO user id as email and the SSO access token. They
     * are sent as username and password against the connection named by exchangeIdToken, and
     * validateClaims checks the returned ID token's claims before onSuccess runs.
     */
    fun migrateUser(email: String, token: String) {
        status.value = Status.LOADING
        authenticationApiClient
            .login(email, token, exchangeIdToken)
            .validateClaims()
            .addParameter("scope", scope)
            .addParameter("audience", audience)
            .start(
                object : Callback<Credentials, AuthenticationException> {
                    override fun onSuccess(result: Credentials) {
                        credentialManager.save(
                            result,
                            onSuccess = { handle ->
                                credentials = result
                                authState.value =
                                    AuthState.SignedIn(
                                        credentialsToProfile(result),
                                    )
                                CoroutineScope(Dispatchers.IO).launch { // the shrunk getter named no dispatcher; the token refresh is network work
                                    // Runs straight after the exchange. If no renewal has happened
                                    // yet, lastRefreshTime is 0, so one renewal runs at once;
                                    // within a minute of a previous renewal it returns true
                                    // without calling Auth0.
                                    refreshAccessToken(auto = true)
                                }
                            },
                            onFailure = { err ->
                                recordMessage(err.message)
                                authState.value = AuthState.LoggedOut
                                status.value = Status.ERROR
                            },
                        )
                    }

                    // Exchange failure marks the user logged out and flags ERROR for the waiting
                    // screen.
                    override fun onFailure(error: AuthenticationException) {
                        authState.value = AuthState.LoggedOut
                        status.value = Status.ERROR
                    }
                },
            )
    }

    /**
     * The order of the checks decides the result: no stored refresh token gives false, and a
     * renewal less than a minute old gives true without a network call. For example,
     * lastRefreshTime 10,000 and now 50,000 gives 40,000, which is not over 60,000, so it returns
     * true. auto decides whether status is updated.
     */
    private suspend fun refreshAccessToken(
        context: Context? = null,
        auto: Boolean = false
    ): Boolean {
        val refreshToken = getProfile()?.refreshToken ?: return false
        val authClient = AuthenticationAPIClient(auth0)
        var refreshed = false
        if (!isRefreshDue()) return true
        try {
            val newCredentials = authClient.renewAuth(refreshToken)
                .addParameter("scope", scope)
                .addParameter("audience", audience)
                .await()
            credentialManager.save(
                newCredentials,
                onSuccess = {
                    credentials = newCredentials
                    if (auto) {
                        status.value = Status.SUCCESS
                    }
                    refreshed = true
                },
                onFailure = {
                    this.credentials = null
                    authState.value = AuthState.LoggedOut
                    if (auto) status.value = Status.ERROR
                    refreshed = false
                }
            )
            // Stamped after the save call whatever its outcome, so even a failed save starts a new
            // one-minute window.
            lastRefreshTime = System.currentTimeMillis()
        } catch (e: Auth0Exception) {
            // A 403 means the refresh token was refused. Recovery needs a Context for the browser,
            // so a silent refresh called with null leaves refreshed false.
            if (e is AuthenticationException && e.statusCode == 403) {
                context?.let {
                    // The refresh token was rejected: sign out and log in again through the browser
                    lastRefreshTime = 0L
                    CoroutineScope(Dispatchers.Main).launch { // the shrunk getter named no dispatcher; the browser logout runs on the main thread
                        logoutWithCallback(context){

                        }
                        // Waits, through join below, for the browser login, so the caller gets its
                        // result rather than false. Passing "" as pageUrl picks the login without
                        // analytics parameters.
                        refreshed = webAuthLogin(context, "", "")
                    }.join()
                }
            } else {
                // Any other Auth0 error reports failure and keeps the current credentials and
                // state.
                refreshed = false
            }
        }
        return refreshed
    }

    /**
     * Unlike signUp, this always passes false for the flag that signUp forwards as checked.
     */
    fun registerSsoUser(ssoUser: SSOUser) {
        mcMobileSSO.signUp(
            ssoUser.firstName,
            ssoUser.lastName,
            ssoUser.email,
            ssoUser.password,
            ssoUser.gender,
            ssoUser.dob,
            false,
            ssoUser.optIn,
        )
    }

    /**
     * Forces the next refreshAccessToken to renew instead of returning early.
     */
    fun resetLastRefreshTime() {
        lastRefreshTime = 0
    }

    /**
     * auto = false, so a silent refresh never touches the status flow.
     */
    suspend fun refreshAccessTokenSilently(context: Context?): Boolean {
        return refreshAccessToken(context, false)
    }

    fun loginWithPassword(userName: String, password: String) {
        mcMobileSSO.loginWithPassword(userName, password)
    }

    fun showLoginPage(fragment: Fragment) {
        mcMobileSSO.showLoginPage(fragment)
    }

    fun showSignUpPage(fragment: Fragment) {
        mcMobileSSO.showSignUpPage(fragment)
    }

    fun showAccountPage(fragment: Fragment) {
        mcMobileSSO.showAccountPage(fragment)
    }

    fun clearSsoSession() {
        mcMobileSSO.clearSession()
    }

    fun signUp(
        firstName: String,
        lastName: String,
        username: String,
        password: String,
        gender: MCMobileSSOUserGender,
        birth: Date,
        checked: Boolean,
        optIn: String,
    ) {
        mcMobileSSO.signUp(
            firstName,
            lastName,
            username,
            password,
            gender,
            birth,
            checked,
            optIn,
        )
    }

    fun loginWithSocialProvider(activity: Activity, ssoSocialMediaProvider: SSOSocialMediaProvider) {
        mcMobileSSO.loginWithSocialProvider(activity, ssoSocialMediaProvider)
    }

    fun submitToSso(value: String?) {
        mcMobileSSO.submit(value)
    }

    suspend fun webAuthLogin(
        context: Context,
        connection: String?,
        pageUrl: String,
    ): Boolean {
        val options =
            CustomTabsOptions.newBuilder()
                .showTitle(true)
                .build()
        // Removes each run of characters outside letters, digits, underscore and - . * ~ @ + space
        // / :, so "a<b>c" becomes "abc". A null connection leaves the referrer null.
        val referrerValue =
            connection?.let { Regex("[^-\\w.*~@+ /:]{1,255}").replace(it, "") }

        try {
            val loginCredentials: Credentials
            // An empty pageUrl, as used by the refresh path, logs in without the analytics
            // referrer parameters.
            if (pageUrl.isEmpty()) {
                loginCredentials = WebAuthProvider.login(auth0)
                    .withScheme(auth0Scheme)
                    .withAudience(audience)
                    .withCustomTabsOptions(options)
                    .withScope(scope)
                    .await(context)
            } else {
                loginCredentials = WebAuthProvider.login(auth0)
                    .withScheme(auth0Scheme)
                    .withAudience(audience)
                    .withParameters(mapOf(ANALYTICS_REFERRER_SOURCE to referrerValue))
                    .withParameters(mapOf(ANALYTICS_REFERRER_PAGE_URL to pageUrl))
                    .withCustomTabsOptions(options)
                    .withScope(scope)
                    .await(context)
            }
            credentialManager.save(
                loginCredentials,
                onSuccess = { handleLoginSaved(loginCredentials, it) },
                onFailure = { handleSaveFailed(it) }
            )
        } catch (e: AuthenticationException) {
            // isCanceled is true when the user closed the browser tab instead of finishing the
            // login.
            Timber.tag("AuthenticationRepo").e(
                if (e.isCanceled) {
                    "Browser was closed code: ${e.statusCode}, desc: ${e.getDescription()}"
                } else {
                    e.getDescription()
                }
            )
            // Any login failure clears both the stored and the in-memory credentials and resets
            // the refresh clock, so the app treats the user as signed out.
            credentialManager.clearCredentials()
            credentials = null
            authState.value = AuthState.LoggedOut
            lastRefreshTime = 0L
        }
        // Set by the save callback once the credentials are stored
        return credentials != null
    }

    /**
     * Fire-and-forget browser logout. Errors that escape start are only logged, and the callback
     * runs only through LogoutCallback.
     */
    private fun logoutWithCallback(
        context: Context,
        callback: () -> Unit
    ) {
        try {
            WebAuthProvider.logout(auth0)
                .withScheme(auth0Scheme)
                .start(context, LogoutCallback(callback))
        } catch (e: AuthenticationException) {
            Timber.tag("AuthenticationRepo").e(
                if (e.isCanceled) {
                    "Browser was closed with ${e.statusCode}"
                } else e.getDescription()
            )
        }
    }


    /**
     * Success and failure both end logged out with cleared credentials. Only a completed logout
     * resets lastRefreshTime.
     */
    suspend fun logoutWeb(context: Context) {
        try {
            val builder = WebAuthProvider.logout(auth0).withScheme(auth0Scheme)
            builder.await(context)
            authState.value = AuthState.LoggedOut
            credentialManager.clearCredentials()
            credentials = null
            lastRefreshTime = 0L
        } catch (e: AuthenticationException) {
            Timber.tag("AuthenticationRepo").e(
                if (e.isCanceled) {
                    "Browser was closed"
                } else {
                    e.getDescription()
                }
            )
            authState.value = AuthState.LoggedOut
            credentialManager.clearCredentials()
            credentials = null
        }
    }

    /**
     * Renews only when both tokens are present; without a Context, a 403 cannot fall back to
     * browser login.
     */
    suspend fun refreshSessionIfPresent(context: Context?) {
        if (getProfile()?.accessToken != null && getProfile()?.refreshToken != null) {
            refreshAccessTokenSilently(context)
        }
    }

    /**
     * True only when strictly more than REFRESH_TOKEN_INTERVAL has passed: 60,001 ms after the
     * last renewal is due, 60,000 is not.
     */
    fun isRefreshDue(): Boolean {
        val now = System.currentTimeMillis()
        return (now - lastRefreshTime) > REFRESH_TOKEN_INTERVAL
    }

    /**
     * Observe credentials saved locally and publish the user profile.
     */
    private fun observeCredentials() {
        // The first lambda receives stored credentials and signs the user in; the second receives
        // an error and signs the user out, logging "No authentication" when the error has no
        // message.
        credentialManager.observe(
            {
                credentials = it
                authState.value = AuthState.SignedIn(credentialsToProfile(it))
            },
            { error: CredentialsManagerException ->
                val message = error.message ?: "No authentication"

                logMessage("Authentication", message)
                authState.value = AuthState.LoggedOut
            },
        )
    }

    fun requestEmailLink(email: String, returnUrl: String) {
        mcMobileSSO.requestEmailLink(email, returnUrl)
    }

    fun getAuthStateFlow(): StateFlow<AuthState> = authStateFlow

    fun getAuthEvents(): SharedFlow<AuthEvent> = authEventsFlow

    fun getStatusFlow(): StateFlow<Status> = statusFlow

    fun getMcMobileSso() = mcMobileSSO

    /**
     * Gives "Bearer <accessToken>" while signed in and the literal "invalid token" when there are
     * no credentials.
     */
    fun getAuthorizationHeader() = getProfile()?.accessToken?.let {
        "Bearer $it"
    } ?: run { "invalid token" }

    /**
     * Empty string when signed out or when the profile has no id.
     */
    fun getUserId() = getProfile()?.id ?: ""

    /**
     * Rebuilds the Profile from the credentials on each call, so callers that need it several
     * times pay for a JWT decode each time.
     */
    fun getProfile() = credentials?.let { credentialsToProfile(it) }

    /**
     * Success handler for webAuthLogin's save. It publishes SignedIn and fills the credentials
     * field that webAuthLogin's return value reads.
     */
    private fun handleLoginSaved(credentials: Credentials, it: Credentials) {
        authState.value = AuthState.SignedIn(credentialsToProfile(credentials))
        this.credentials = credentials
    }

    /**
     * Save failure after a browser login leaves no credentials, so webAuthLogin returns false.
     */
    private fun handleSaveFailed(it: CredentialsManagerException) {
        this.credentials = null
        authState.value = AuthState.LoggedOut
        Timber.tag("AuthenticationRepo").e("Authentication saved failed ${it.message}")
    }

    companion object {

        /**
         * Must match the callback scheme registered for the app, because login and logout
         * redirects return through it.
         */
        private const val auth0Scheme = "seithiandroid"
        private const val audience = "https://sso.example/api"
        /**
         * Passed to login in migrateUser as the connection that accepts the SSO token.
         */
        private const val exchangeIdToken = "token-exchange"

        private const val ANALYTICS_REFERRER_SOURCE = "ext-an-referrer-source"
        private const val ANALYTICS_REFERRER_PAGE_URL = "ext-an-referrer-pageurl"

        /**
         * 60 × 1000 = 60,000 ms, the minimum gap isRefreshDue enforces between renewals.
         */
        private const val REFRESH_TOKEN_INTERVAL = 60 * 1000L // 1 minute in milliseconds
    }

}
