package com.pririfen

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.media.MediaBrowserServiceCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.resources.ResourceIds
import com.pririfen.di.AppModule
import com.pririfen.ui.MainActivity
import com.pririfen.ui.main.MainFragment
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.tab.NewSubNavHostFragment
import com.pririfen.ui.playback_service.MediaPlaybackService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo
import start.ServiceGlue
import start.WebViewGlue

/**
 * The program started from its launcher to the main shell, as a device starts it. On a device the
 * process lifecycle starts with the process (androidx.startup's provider); Robolectric runs no
 * provider, so this starts it. The application then fetches its remote flags ([flags] replace
 * them once fetched), which the main shell reads, and the splash waits for the user id and the
 * home data from the local server. The web views get the device's WebView glue ([WebViewGlue]).
 */
class LaunchedProgram(flags: String? = null) {
    private val delivered = mutableSetOf<ConnectivityManager.NetworkCallback>()

    /** Whether the remote flags had been fetched before the launch. */
    val flagsFetched: Boolean
    val activity: MainActivity
    val host: NavHostFragment

    /** The main graph's destination right after the launch. */
    val firstDestination: Int?

    init {
        WebViewGlue.install()
        ServiceGlue.install(MediaPlaybackService::class.java, MediaBrowserServiceCompat.SERVICE_INTERFACE)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.pririfen.androidx-startup")
        val preferences = AppModule.providesSharedPreferences(RuntimeEnvironment.getApplication())
        runUntil { preferences.contains("sdk_config") }
        flagsFetched = preferences.contains("sdk_config")
        if (flags != null) preferences.edit().putString("sdk_config", flags).commit()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        host = (activity as AppCompatActivity).supportFragmentManager
            .findFragmentById(ResourceIds.fm_container) as NavHostFragment
        firstDestination = host.navController.currentDestination?.id
        runUntil { host.navController.currentDestination?.id == ResourceIds.mainFragment }
        shadowOf(Looper.getMainLooper()).idle()
    }

    val main: MainFragment get() = host.childFragmentManager.primaryNavigationFragment as MainFragment

    /** The navigation host of the bottom tab whose graph starts at [start]. */
    fun tab(start: Int): NewSubNavHostFragment = main.childFragmentManager.fragments
        .filterIsInstance<NewSubNavHostFragment>().first { it.navController.graph.startDestinationId == start }

    /** The menu tab, on the listen landing as a tap on the menu's Listen opens it. */
    fun listen(): NewSubNavHostFragment {
        main.binding!!.tabLayout.getTabAt(Page.MENU.ordinal)!!.select()
        val tab = tab(ResourceIds.menuFragment)
        fun screen() = tab.childFragmentManager.primaryNavigationFragment?.view
        runUntil { clickable(screen(), "Listen") != null }
        clickable(screen(), "Listen")!!.performClick()
        return tab
    }

    /**
     * Runs the main looper until [done] (ten seconds at most), letting background threads deliver
     * meanwhile. A device calls a new default-network callback with the network that is up (the
     * program refreshes its data then); Robolectric does not, so this does.
     */
    fun runUntil(done: () -> Boolean) {
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            connectivity.networkCallbacks.filter { delivered.add(it) }.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Waits for the web sign-in's activity to start, and checks that it did. */
    fun assertSignInStarted() {
        val started = shadowOf(activity)
        runUntil { started.peekNextStartedActivity() != null }
        assertEquals("com.auth0.android.provider.AuthenticationActivity", started.nextStartedActivity?.component?.className)
    }
}

/** Gives the device a browser, in which the web sign-in opens. */
fun addBrowser() {
    shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
}

/** Joins the device to a Wi-Fi network: Robolectric's Wi-Fi is on but joined to none, as on mobile data. */
fun joinWifi() {
    val wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)
    shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setNetworkId(1) })
}

/** The activity on screen: the launched one, or the one the system recreated in its place. */
fun front() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
    .filterIsInstance<MainActivity>().singleOrNull()

/** The texts of the text views under [view], in layout order. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first view under [view] (itself included) that [match] accepts. */
fun find(view: View?, match: (View) -> Boolean): View? = when {
    view == null -> null
    match(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
    else -> null
}

/** The view under [view] showing [text], or its nearest parent, that has a click listener. */
fun clickable(view: View?, text: String): View? = when {
    view is TextView && view.text.toString() == text ->
        generateSequence(view as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it), text) }
    else -> null
}

/** A tap: [view], or its nearest clickable parent. */
fun click(view: View?) {
    var target = view
    while (target != null && !target.isClickable) target = target.parent as? View
    target!!.performClick()
}

/** Opens [options]' popup and taps its item of id [item]. */
fun tapOption(options: View, item: Int) {
    options.performClick()
    popupWindows().firstNotNullOf { find(it) { v -> v.id == item } }.performClick()
}

/** The fragment and every fragment under it. */
fun tree(fragment: Fragment): List<Fragment> =
    listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { tree(it) }

/** The roots of the popup windows on screen (the window manager's views of popups). */
fun popupWindows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val views = org.robolectric.util.ReflectionHelpers.getField<List<View>>(global, "mViews")
    return views.filter { it.isShown && it.javaClass.name.contains("Popup") }
}
