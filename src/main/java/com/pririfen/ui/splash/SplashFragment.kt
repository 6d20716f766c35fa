package com.pririfen.ui.splash

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.SplashBinding
import app.navigation.MainNavigation
import app.resources.AppConstants
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.createSingleButtonDialog
import app.webview.applyFragmentWindowStyleWithAccent
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.gson.Gson
import com.valnedor.mobilesso.MobileSsoClient
import com.pririfen.content.network.ApiClient
import com.pririfen.account.state.AuthState
import com.pririfen.model.Resource
import com.pririfen.settings.network.response.PrebidDataResponse
import com.pririfen.ui.HomeDataViewModel
import com.pririfen.ui.UserInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.api.data.InitializationStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<SplashBinding>() {

    override fun createBinding(view: View): SplashBinding = SplashBinding.bind(view)
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var ssoClient: MobileSsoClient

    private val homeDataViewModel: HomeDataViewModel by activityViewModels()
    private val userInfoViewModel: UserInfoViewModel by activityViewModels()
    private var hasNavigated = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The shared insets are zeroed before the splash layout is inflated.
        mainUiViewModel.setTopInset(0)
        mainUiViewModel.setBottomInset(0)
        return inflater.inflate(LayoutResources.fragment_splash, container, false)
    }

    override fun getRecyclerViews() = null

    override fun onResume() {
        super.onResume()
        applyFragmentWindowStyleWithAccent(isIconLight = true, isAccent = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On a rooted device nothing else is set up: no auth calls, no observers and no
        // navigation. The dialog is the only way out.
        if (CommonUtils.isRooted()) {
            showRootDetectedDialog()
            return
        }

        // Migration is requested before the session refresh. The tokenLiveData observer below
        // marks the user migrated once a signed-in event arrives.
        authViewModel.checkAndMigrateUser()
        authViewModel.refreshToken()
        authViewModel.tokenLiveData.observe(viewLifecycleOwner) { onAuthStateChanged(it) }
        mainUiViewModel.resetState()

        // Home data is fetched once the user identity (MeId) is emitted
        userInfoViewModel.getMeId().observe(viewLifecycleOwner) { onUserIdChanged(it) }
    }

    // region Root Checker
    private fun showRootDetectedDialog() {
        val dialog = createSingleButtonDialog(
            title = getString(StringResources.root_detected_title),
            message = getString(StringResources.root_detected_message),
            button1Text = getString(StringResources.ok),
            action1 = {
                finishHostActivity()
            }
        )
        // Not cancelable, so back or an outside tap cannot dismiss the dialog and leave the splash
        // screen open without finishing the activity.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun finishHostActivity() {
        activity?.finish()
    }
    // endregion

    private fun observeHomeData(resource: Resource<*>) {
        // Any non-empty data string on the launching intent counts as a deep link.
        val isDeepLink = requireActivity().intent?.dataString?.isNotEmpty() == true
        // Deep links wait only a sixth of the usual timeout
        val timeout = if (isDeepLink) AppConstants.heartbeatMillis / 6 else AppConstants.heartbeatMillis

        homeDataViewModel.awaitFetchResult(timeout).observe(viewLifecycleOwner) {
            // Each meId emission adds another editionSuccess observer, and each result adds
            // another awaitFetchResult observer. This flag keeps navigation to Main to a single
            // call.
            if (!hasNavigated) {
                hasNavigated = true
                navigateToMain()
            }
        }
    }

    /**
     * Passes the notification permission state to the ViewModel.
     */
    private fun saveOnboardingStatus(isNotificationGranted: Boolean) {
        settingViewModel.initNotification(isNotificationGranted)
    }

    /**
     * Navigates to the Main Home screen. If onboarding is complete,
     * the notification state is forwarded to the ViewModel as well.
     */
    private fun navigateToMain() {
        // A missing key reads as false, so notification state is forwarded only after onboarding
        // has been saved as complete.
        val isOnboardingComplete = sharedPreferences.getBoolean("onboardcomplete", false)
        if (isOnboardingComplete) {
            settingViewModel.getNotificationEnabled().observe(viewLifecycleOwner) { isNotificationGranted ->
                saveOnboardingStatus(isNotificationGranted)
            }
        }

        val navController = findNavController()
        val action = MainNavigation.openMain()
        navController.navigate(action)
    }

    /**
     * Marks the user as migrated once the auth event reports a signed-in state.
     */
    private fun onAuthStateChanged(authEvent: AuthState) {
        if (authEvent is AuthState.SignedIn) {
            authViewModel.markUserMigrated()
        }
    }

    /**
     * Triggers the home data observation as soon as the user identity (MeId)
     * is available from the UserInfoViewModel.
     */
    private fun onUserIdChanged(meId: String) {
        // The meId value itself is not used. Any emission starts the home data observation.
        fetchHomeData()
    }

    /**
     * Observes the home data result and then waits for the fetch to finish.
     */
    private fun fetchHomeData() {
        homeDataViewModel.fetchEditionSuccess.observe(viewLifecycleOwner) { result ->
            observeHomeData(result)
        }
    }

    // region PREBID SDK
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the config request overlaps the auth and home-data work started
        // later in onViewCreated.
        fetchPrebidConfig()
    }

    /**
     * Clears the locally persisted Prebid SDK configuration preferences.
     */
    private fun clearPrebidConfig() {
        val editor = sharedPreferences.edit()
        editor.remove("prebid_config")
        // apply() writes asynchronously, so the removal is not yet on disk when this returns.
        editor.apply()
    }

    /**
     * Logs the outcome of the Prebid SDK initialization process in a centralized manner.
     *
     * Maps all [InitializationStatus] values to specific logging levels:
     * * SUCCEEDED: Logs a simple success message.
     * * SERVER_STATUS_WARNING: Logs a warning regarding the connectivity check.
     * * Any other status: Logs as an error.
     */
    private fun logPrebidStatus(status: InitializationStatus) {
        when (status) {
            InitializationStatus.SUCCEEDED -> {
                Timber.tag("Prebid").i("Prebid SDK initialized successfully!")
            }

            InitializationStatus.SERVER_STATUS_WARNING -> {
                Timber.tag("Prebid")
                    .w("Prebid Server status checking failed:" + status + "\n " + status.description)
            }

            else -> {
                Timber.tag("Prebid")
                    .e("Prebid SDK initialization error: " + status + " \n " + status.description)
            }
        }
    }

    /**
     * Orchestrates the Prebid SDK setup by handling configuration persistence and the SDK initialization call.
     *
     * * [storePrebidConfig]: Persists the local configuration for subsequent use.
     * * [logPrebidStatus]: Handles the reporting and logging of initialization outcomes.
     *
     * @param activity The Activity context required for SDK initialization.
     * @param response The configuration data containing host and account details.
     */
    private fun initPrebidSdk(activity: Activity, response: PrebidDataResponse) {
        // 1. Store config
        storePrebidConfig(response)

        // 2. Set the Prebid Server host and account id
        PrebidMobile.setPrebidServerAccountId(response.prebidAccountid)

        // Host.CUSTOM is a single enum constant, so setting hostUrl changes it for every other
        // reader of Host.CUSTOM.
        val host = Host.CUSTOM
        host.hostUrl = response.prebidHostURL
        PrebidMobile.getPrebidServerHost().hostUrl = host.toString()

        // 3. Disable status check
        PrebidMobile.setDisableStatusCheck(true)

        // Set shareGeoLocation to true to allow passing geolocation data from the SDK
        PrebidMobile.setShareGeoLocation(true)

        // 4. Initialize SDK and handle results
        PrebidMobile.initializeSdk(activity, response.prebidHostURL)
        { status ->
            logPrebidStatus(status)
        }
    }

    /**
     * Serializes and saves the Prebid configuration map to local SharedPreferences.
     * Clears the stored configuration if this fails.
     *
     * @param response The DTO containing the Prebid config map.
     */
    private fun storePrebidConfig(response: PrebidDataResponse) {
        try {
            val gson = Gson()
            // A null android map returns before anything is written or cleared, so the previously
            // stored config stays.
            val map = response.seithi.android ?: return
            val json = gson.toJson(map)
            val editor = sharedPreferences.edit()
            editor.putString("prebid_config", json)
            editor.apply()
        } catch (e: Exception) {
            // Any failure removes the key instead of leaving an earlier value in place.
            clearPrebidConfig()
        }
    }

    /**
     * Fetches the dynamic Prebid configurations asynchronously during application startup.
     */
    private fun fetchPrebidConfig() {
        ApiClient.preBidService.getPrebid().enqueue(object : Callback<PrebidDataResponse> {

            override fun onResponse(
                call: Call<PrebidDataResponse>,
                response: Response<PrebidDataResponse>
            ) {
                val prebidResponse = response.body()

                // A failed response or an empty body removes any stored config, so an earlier
                // config is not kept after a failed fetch.
                if (!response.isSuccessful || prebidResponse == null) {
                    clearPrebidConfig()
                    return
                }

                // The callback can arrive after the fragment is detached. In that case the SDK is
                // not initialized and the stored config is left as it is.
                if (!isAdded || view == null) return

                viewLifecycleOwner.lifecycleScope.launch {
                    // The block runs again every time the view lifecycle returns to STARTED, so
                    // initPrebidSdk can run more than once for the same response.
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // Ends only this run of the block. A later STARTED can try again.
                        val activity = activity ?: return@repeatOnLifecycle

                        initPrebidSdk(activity, prebidResponse)
                    }
                }
            }

            override fun onFailure(call: Call<PrebidDataResponse>, t: Throwable) {
                clearPrebidConfig()
            }
        })
    }

    // endregion PREBID
}
