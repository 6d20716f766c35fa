package com.pririfen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import app.resources.AppEntryPoints
import app.resources.SeithiBaseApplication
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.app_config.AppConfig
import com.pririfen.push.AirshipReceiver
import com.pririfen.ui.lifecycles.AppLifecycleObserver
import com.pririfen.util.NetworkMonitor
import com.urbanairship.UAirship
import dagger.Lazy
import dagger.hilt.EntryPoints
import javax.inject.Inject

/**
 * The application. SeithiBaseApplication injects the fields below through AppInjector before
 * onCreate goes on; onCreate then starts the app-wide work: the process lifecycle observer (SDK
 * config, ad and recommendation SDKs, network status) and the tracking of the current activity.
 */
class SeithiApplication : SeithiBaseApplication(), Application.ActivityLifecycleCallbacks {

    // Written by AppInjector.injectPrimaryDependency (DaggerAppComponent.injectSeithiApplication2).
    @Inject
    lateinit var primaryDependency: Lazy<AnalyticsManager>

    @Inject
    lateinit var secondaryDependency: Lazy<UAirship>

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    // The activity last resumed, while it lives; UserInfoRepository refreshes the token through it.
    var currentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        // The push SDK posts each notification to this listener, which keeps it in the inbox.
        secondaryDependency.get().pushManager.setNotificationListener(AirshipReceiver(this))
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            AppLifecycleObserver(this, appConfig, networkMonitor)
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    companion object {
        /** The application component, for classes that Android creates outside injection. */
        fun appComponent(context: Context): AppEntryPoints =
            EntryPoints.get(context.applicationContext, AppEntryPoints::class.java)
    }
}
