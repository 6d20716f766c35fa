package com.pririfen.ui.splash

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import app.binding.MainBinding2
import app.resources.ResourceIds
import com.pririfen.di.AppModule
import com.pririfen.ui.MainActivity
import com.pririfen.ui.main.MainFragment
import com.pririfen.ui.main.Page
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import server.LocalServer

/**
 * Issue 10: from the launcher, the splash screen opens the main shell with the home tab selected.
 */
@RunWith(SplashToMainTest.Runner::class)
class SplashToMainTest {

    /** The local server runs before the application starts, and the program is pointed at it. */
    class Runner(klass: Class<*>) : RobolectricTestRunner(klass) {
        init {
            if (System.getProperty("seithi.server") == null) {
                System.setProperty("seithi.server", LocalServer.start(0).baseUrl())
            }
        }
    }

    @Test
    fun splashOpensMainShellOnHomeTab() {
        // On a device the process lifecycle starts with the process (androidx.startup's provider);
        // Robolectric runs no provider, so the test starts it. The application then fetches its
        // remote flags, which the main shell reads.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.pririfen.androidx-startup")
        val preferences = AppModule.providesSharedPreferences(RuntimeEnvironment.getApplication())
        var fetched = 0L
        while (!preferences.contains("sdk_config") && fetched < 5_000) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            fetched += 50
        }
        assertTrue(preferences.contains("sdk_config"))
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val host = (activity as AppCompatActivity).supportFragmentManager
            .findFragmentById(ResourceIds.fm_container) as NavHostFragment
        assertEquals(ResourceIds.splashFragment, host.navController.currentDestination?.id)

        // The splash waits for the user id and the home data from the local server.
        // A device calls a new default-network callback with the network that is up (the program
        // refreshes the home data then); Robolectric does not, so the test delivers it.
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        val delivered = mutableSetOf<ConnectivityManager.NetworkCallback>()
        var waited = 0L
        while (host.navController.currentDestination?.id != ResourceIds.mainFragment && waited < 10_000) {
            connectivity.networkCallbacks.filter { delivered.add(it) }.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            waited += 50
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ResourceIds.mainFragment, host.navController.currentDestination?.id)
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        val tabs = MainBinding2.bind(main.requireView()).tabLayout
        assertEquals(Page.HOME.ordinal, tabs.selectedTabPosition)
    }
}
