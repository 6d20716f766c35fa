package com.pririfen.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.lifecycle.withStarted
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.binding.MainBinding
import app.config.ConfigManager
import app.inappupdate.InAppUpdateManager
import app.navigation.SectionSelection
import app.resources.MainDirections
import app.resources.ResourceIds
import app.resources.ReviewManagerHelper
import app.resources.StringResources
import app.webview.isTablet as isTabletDevice
import com.pririfen.account.state.AuthState
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.settings.model.Theme
import com.pririfen.ui.main.BookmarkInfo
import com.pririfen.ui.main.MainUiViewModel
import com.pririfen.ui.main.auth.AuthViewModel
import com.pririfen.util.NetworkMonitor
import com.pririfen.util.isSdkEnabled
import com.valnedor.mobilesso.MobileSsoClient
import com.valnedor.reusablecodes.agesignal.repository.AgeConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The app's one activity: hosts the main graph (splash, then the main shell with its tabs) and
 * the mini players, routes the launching intent's link and runs the start-up checks.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var inAppUpdateManager: InAppUpdateManager

    @Inject
    lateinit var mobileSsoManager: MobileSsoClient

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var reviewManagerHelper: ReviewManagerHelper

    lateinit var binding: MainBinding
    lateinit var navController: NavController

    private val mainUiViewModel: MainUiViewModel by viewModels()
    private val homeDataViewModel: HomeDataViewModel by viewModels()
    private val bookmarkViewModel: BookmarkViewModel by viewModels()
    private val authViewModel: AuthViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by viewModels()
    private val mediaPlaybackViewModel: MediaPlaybackViewModel by viewModels()
    private val settingViewModel: SettingViewModel by viewModels()
    private var mediaPlayback: MediaPlaybackConnection? = null

    private val ageConfigRepository = AgeConfigRepository()

    /** Play's update flow, which the in-app update check starts, reports its result here. */
    private val updateFlowResult = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        inAppUpdateManager.onActivityResult(it.resultCode, it.data)
    }
    private var pendingAction: PendingAction? = null
    private var deepLinkData: SectionSelection? = null

    var isPlaybackSuspended = false
    var isPlaybackInterrupted = false

    val isTablet: Boolean
        get() = isTabletDevice()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment = supportFragmentManager.findFragmentById(ResourceIds.fm_container) as NavHostFragment
        navController = navHostFragment.navController

        mainUiViewModel.showAgeSignalPopUp.observe(this) {
            val directions = MainDirections.ageSignalPopUp(
                getString(StringResources.age_signal_title),
                getString(StringResources.age_signal_message)
            )
            val showDialog = AgeSignalDialogAction(navController, directions)
            binding.root.post { showDialog() }
        }
        // The stored theme is AppCompat's night mode (the activity is recreated in it); System
        // default follows the device's.
        settingViewModel.getThemeLiveData().observe(this) { theme ->
            AppCompatDelegate.setDefaultNightMode(when (theme) {
                Theme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                Theme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            })
        }
        // A screen asks for sign-in with a secondary action (the bookmark or follow it waits for);
        // the sign-in screens hand it back as a primary action once signed in.
        navigationViewModel.secondaryEvents.observe(this) { event ->
            event.contentIfNotHandled?.let { action ->
                lifecycleScope.launch { pendingActionTrackingJob(action, this@MainActivity) }
            }
        }
        // Once the web sign-in has signed the user in, the action that waited for it is carried
        // out: a bookmark is added; another (a follow) goes back to the screen that asked for it
        // as a primary action, as the sign-in screens return it.
        authViewModel.tokenLiveData.observe(this) { state ->
            val action = pendingAction
            if (state is AuthState.SignedIn && action != null) {
                pendingAction = null
                mainUiViewModel.setLoginInProgress(false)
                action.resultCode = 1
                val bookmark = action.data?.getParcelable<BookmarkInfo>("BOOKMARK_INFO")
                if (action.requestCode == 1 && bookmark != null) bookmarkViewModel.addBookmark(bookmark)
                else navigationViewModel.postPrimaryAction(action)
            }
        }
        // My feed checks the sign-in when it is first shown.
        navigationViewModel.signalInitial()
        lifecycleScope.launch {
            navigationViewModel.webLinkFlow.collect(BookmarkUpdateCollector(this@MainActivity))
        }
        lifecycleScope.launch { foldStateObserverJob(this@MainActivity) }
        val playback = MediaPlaybackConnection(this, binding, mediaPlaybackViewModel).also { mediaPlayback = it }
        mediaPlaybackViewModel.actionEvents.observe(this) { event -> event.contentIfNotHandled?.let { playback.perform(it) } }
        // The radio mini player opens the Listen player screen (the main shell opens it on the signal).
        binding.radioMiniPlayer.root.setOnClickListener { navigationViewModel.signalDismiss(mediaPlaybackViewModel.radioComponentId) }
        // With the in_app_update flag on, Play is asked for an update (the manager goes on only
        // where Play services are); its install listener is kept while the activity lives.
        if (isSdkEnabled(SDKConfigType.IN_APP_UPDATE)) inAppUpdateManager.checkForUpdate(binding.root, updateFlowResult)
        inAppUpdateManager.onRegisterInstallListener()
        lifecycleScope.launch {
            // The launching intent is routed once started; the age check and the network status
            // follow once resumed.
            withStarted(HandleIntentAction(this@MainActivity))
            withResumed(PostStartupAction(this@MainActivity))
        }
    }

    override fun onDestroy() {
        inAppUpdateManager.onUnregisterInstallListener()
        mediaPlayback?.release()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        routeIntent(intent)
    }

    fun navController(): NavController = navController

    @JvmName("mainUiViewModelOf") fun getMainUiViewModel(): MainUiViewModel = mainUiViewModel

    @JvmName("homeDataViewModelOf") fun getHomeDataViewModel(): HomeDataViewModel = homeDataViewModel

    @JvmName("bookmarkViewModelOf") fun getBookmarkViewModel(): BookmarkViewModel = bookmarkViewModel

    @JvmName("authViewModelOf") fun getAuthViewModel(): AuthViewModel = authViewModel

    /**
     * A link on the intent (seithi:// or the site's http(s) pages) is resolved and handed to the
     * main shell; an intent without data does nothing.
     */
    fun routeIntent(intent: Intent?) {
        if (intent?.data != null) {
            navigationViewModel.handleDeepLink(intent)
        }
    }

    fun runAgeCheck() {
        if (!isSdkEnabled(SDKConfigType.AGE_VERIFY_FEATURE)) return
        lifecycleScope.launch {
            if (ageVerifyVerification(this@MainActivity, ageConfigRepository).isRestricted) {
                mainUiViewModel.checkAgeSignalPopUp()
            }
        }
    }

    fun triggerNetworkStatus() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                networkStatusObserverJob(this@MainActivity)
            }
        }
    }

    fun setPendingAction(action: PendingAction?) {
        pendingAction = action
    }

    fun setDeepLinkData(selection: SectionSelection) {
        deepLinkData = selection
    }

    fun isPlayerVisible(): Boolean = binding.miniPlayerContainer.isVisible

    fun showToolbar(show: Boolean) {
        mainUiViewModel.postToolbarEvent(show)
    }

    fun isMainFragmentShown(): Boolean = navController.currentDestination?.id == ResourceIds.mainFragment

    fun navigateToMainFragment() {
        navController.popBackStack(ResourceIds.mainFragment, false)
    }

    /**
     * A screen reached by a deep link reports that it has loaded; the pending link of that type is
     * then dropped, so it is not opened again.
     */
    fun handleDeepLink(type: DeepLinkType, id: String? = null) {
        if (deepLinkData?.type == type) {
            deepLinkData = null
            navigationViewModel.resetDeeplinkCache()
        }
    }

    fun consumeDeepLink(type: DeepLinkType) = handleDeepLink(type)

    fun markDeepLinkHandled(type: DeepLinkType, id: String?) = handleDeepLink(type, id)

    fun onDeepLinkLoaded(type: DeepLinkType, id: String?) = handleDeepLink(type, id)

    fun onLandingLoaded(type: DeepLinkType, id: String?) = handleDeepLink(type, id)

    fun onLandingPageLoaded(type: DeepLinkType, id: String?) = handleDeepLink(type, id)

    fun setResultCode(type: DeepLinkType, id: String?) = handleDeepLink(type, id)

    fun updateDeepLink(type: DeepLinkType, id: String?) = handleDeepLink(type, id)

    fun onAudioFocusChange(playbackState: Int) {
        // Playback that runs again is neither suspended nor interrupted.
        if (playbackState == android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING) {
            isPlaybackSuspended = false
            isPlaybackInterrupted = false
        }
    }
}
