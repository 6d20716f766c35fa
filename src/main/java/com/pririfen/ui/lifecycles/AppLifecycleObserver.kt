/*
 * Links app lifecycle events to saved app state, a remote SDK configuration and third-party SDK
 * start-up. On create it starts a background coroutine that requests the SDK config, pauses, and
 * then starts Outbrain and MibeFen. In parallel it records the CREATED state and begins watching
 * network status. Each later lifecycle callback records its state through AppConfig. The config
 * fetch either stores the response's seithiAndroid section as JSON under the "sdk_config"
 * preference key or removes that key, and it raises configFailed on errors. The network collector
 * reads configFailed to retry the fetch once connectivity returns.
 */
package com.pririfen.ui.lifecycles

import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.logging.AppLogger
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.Media
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.mibefen.sdk.configuration.AHSdkConfiguration
import com.mibefen.sdk.engine.MibeFen
import com.mibefen.sdk.engine.InitializationFailureReason
import com.mibefen.sdk.engine.listeners.OnMibeFenInitializationCompleteListener
import com.google.gson.Gson
import com.pririfen.SeithiApplication
import com.pririfen.app_config.AppConfig
import com.pririfen.content.network.ApiClient
import com.pririfen.content.network.response.SDKConfigResponse
import com.pririfen.content.network.response.SeithiAndroid
import com.pririfen.di.AppModule
import com.pririfen.util.NetworkMonitor
import outbrain.OutBrainFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppLifecycleObserver(
    val app: SeithiApplication,
    val appConfig: AppConfig,
    val networkMonitor: NetworkMonitor,
) : DefaultLifecycleObserver {

    /**
     * Holds the "sdk_config" JSON, which saveSdkConfig writes and clearSdkConfig removes.
     */
    private val preferences = AppModule.providesSharedPreferences(context = app)

    private val gson = Gson()

    // Set when the last SDK config fetch failed; the fetch is retried once the network is available.
    var configFailed: Boolean = false

    override fun onCreate(owner: LifecycleOwner) {
        // fetchSdkConfig only enqueues the request and returns at once, so the 1500 ms delay is a
        // fixed pause rather than a wait for the response. Outbrain and MibeFen start after it
        // whatever the config outcome.
        owner.lifecycleScope.launch(Dispatchers.Default) {
            fetchSdkConfig()
            delay(1500)
            initOutBrain(owner)
            initMibeFen()
        }
        // These two calls run directly in onCreate and do not wait for the launched block above.
        saveAppState(AppState.CREATED, owner)
        initiateNetworkStatus(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        saveAppState(AppState.PAUSE, owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        saveAppState(AppState.RESUME, owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        saveAppState(AppState.START, owner)
        // Runs on every start, not only the first one after creation.
        MobileCore.lifecycleStart(null)
    }

    override fun onStop(owner: LifecycleOwner) {
        saveAppState(AppState.STOP, owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    private fun saveAppState(state: AppState, owner: LifecycleOwner) {
        // Each state gets its own coroutine in the owner's scope, so a pending save is cancelled
        // if that scope ends first.
        owner.lifecycleScope.launch {
            appConfig.saveAppState(state)
        }
    }

    private fun initAdobeAnalytics() {
        CoroutineScope(Dispatchers.Main).launch {
            MobileCore.setApplication(app)
            MobileCore.configureWithAppID("YOUR_ADOBE_LAUNCH_APP_ID")
            MobileCore.setLogLevel(LoggingMode.DEBUG)

            val extensions = listOf(
                Analytics.EXTENSION,
                UserProfile.EXTENSION,
                Media.EXTENSION,
                Identity.EXTENSION,
                Lifecycle.EXTENSION,
                Signal.EXTENSION,
            )
            MobileCore.registerExtensions(extensions) {
                MobileCore.lifecycleStart(null)
                AppLogger.tag("Seithi-Android").info("Adobe SDK initialized successfully!")
            }
        }
    }

    private fun initOutBrain(owner: LifecycleOwner) {
        // The initialization runs on the IO dispatcher, separate from the Default-dispatcher
        // coroutine that calls this method.
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val marketerId = "YOUR_OUTBRAIN_PARTNER_KEY"
            OutBrainFetcher.initialize(
                context = app,
                marketerId = marketerId
            )
            AppLogger.tag("Seithi-Android").info("Outbrain SDK initialized successfully!")
        }
    }

    private fun initMibeFen() {
        val mibeFenInitConfig: AHSdkConfiguration =
            AHSdkConfiguration.Builder("YOUR_MIBEFEN_API_KEY")
                .build()
        MibeFen.initialize(app, mibeFenInitConfig, MibeFenInitListener())
    }

    private fun initiateNetworkStatus(owner: LifecycleOwner)  {
        owner.lifecycleScope.launch {
            // collect never returns on its own, so this coroutine keeps handling status changes
            // until the owner's scope is cancelled.
            networkMonitor.networkStatus.collect(NetworkStatusCollector(this@AppLifecycleObserver))
        }
    }

    private fun fetchSdkConfig() {
        // The callbacks below update configFailed and the stored config once the response or error
        // arrives.
        ApiClient.apiService.getSDKConfig().enqueue(object : Callback<SDKConfigResponse> {
            override fun onResponse(call: Call<SDKConfigResponse>, response: Response<SDKConfigResponse>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // A success whose body has seithiAndroid set saves that section. A success
                        // whose body has seithiAndroid null removes "sdk_config".
                        body.seithiAndroid?.let {
                            saveSdkConfig(it)
                        }?: run {
                            clearSdkConfig()
                        }
                    }
                    // The flag is also cleared when the body itself is null; in that case the
                    // stored config is left untouched.
                    configFailed = false
                } else {
                    // On an HTTP error response, any stored config is removed, so none from an
                    // earlier fetch is kept.
                    configFailed = true
                    clearSdkConfig()
                }
            }
            override fun onFailure(call: Call<SDKConfigResponse>, t: Throwable) {
                AppLogger.tag("SDKConfig").error("Sdk Config Error ${t.message}")
                configFailed = true
                clearSdkConfig()
            }
        })
    }

    private fun saveSdkConfig(config: SeithiAndroid) {
        // If serialization or the write throws, the key is removed instead. configFailed is not
        // changed by that path.
        try {
            val json = Gson().toJson(config)
            preferences.edit { putString("sdk_config", json) }
            AppLogger.tag("SDKConfig").info("Sdk Config saved successfully!")
            configFailed = false
        } catch (_: Exception) {
            clearSdkConfig()
        }
    }

    private fun clearSdkConfig() {
        preferences.edit { remove("sdk_config") }
    }

    private class NetworkStatusCollector(
        private val observer: AppLifecycleObserver,
    ) : FlowCollector<NetworkMonitor.NetworkStatus> {
        override suspend fun emit(value: NetworkMonitor.NetworkStatus) {
            when (value) {
                NetworkMonitor.NetworkStatus.Available -> {
                    // configFailed stays true until a callback resets it, so every Available
                    // emission that arrives before then enqueues another request.
                    if (observer.configFailed) { observer.fetchSdkConfig() }
                }
                else -> Unit
            }
        }
    }

    /**
     * The outcome is only logged; nothing else depends on whether MibeFen started.
     */
    internal class MibeFenInitListener: OnMibeFenInitializationCompleteListener {
        /**
         * readableHumanReason is put into the error log; no retry is attempted.
         */
        override fun onFailure(reason: InitializationFailureReason) {
            AppLogger.tag("MibeFenSDK").error("MibeFen SDK Initialization Failed: ${reason.readableHumanReason}")
        }

        override fun onSuccess() {
            AppLogger.tag("MibeFenSDK").info("MibeFen SDK Initialized Successfully")
        }

    }
}
