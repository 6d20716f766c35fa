/*
 * Opens the main graph's topic landing for topic "101" and waits until "Economy" shows. The cast
 * fails unless the shown fragment is the MainGraphTopicLandingFragment form. A non-null
 * analyticsManager shows it was injected. Calling onSortClicked must then move the host's
 * navigation to the sort and filter screen.
 */
package com.pririfen.ui.main.topic_landing

import android.os.Looper
import app.resources.MainDirections
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.texts
import com.pririfen.ui.splash.SplashToMainTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The main graph's topic landing is its MainGraph form, injected, showing the topic; its sort button opens the sort and filter screen. */
@RunWith(SplashToMainTest.Runner::class)
class MainGraphTopicLandingTest {

    @Test
    fun aTopicOpensTheMainGraphTopicLandingAndItsSortOpensTheSortFilter() {
        val program = LaunchedProgram()
        val nav = program.host.navController
        nav.navigate(MainDirections.topicLanding("101"))
        program.runUntil { "Economy" in texts(program.host.childFragmentManager.primaryNavigationFragment?.view) }
        // Cast only after the wait, since before it the primary fragment may still be another one.
        val topic = program.host.childFragmentManager.primaryNavigationFragment as MainGraphTopicLandingFragment
        assertNotNull(topic.analyticsManager)
        assertTrue("Economy" in texts(topic.view))

        topic.onSortClicked()
        // Idling the main looper lets the navigation run before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ResourceIds.sortFilterFragment, nav.currentDestination?.id)
    }
}
