/*
 * Checks that only the last onboarding slide raises the last-page event. Positions 0, 1 and 2 are
 * emitted, with the main looper idled after each so each event is recorded before the next,
 * expecting false, false, true. It then checks that completeOnboarding writes "onboardcomplete" to
 * the SharedPreferences that AppModule provides.
 */
package com.pririfen.ui.onboarding

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.pririfen.di.AppModule
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingViewModelTest {
    @Test
    fun onlyTheLastSlideEndsTheTourAndCompletingWritesTheFlagTheSplashReads() {
        val prefs = AppModule.providesSharedPreferences(ApplicationProvider.getApplicationContext())
        val model = viewModel<OnBoardingViewModel>()
        val lastPage = mutableListOf<Boolean>()
        model.lastPageEvent.observeForever { lastPage += it.peekContent() }
        model.loadPages()
        listOf(0, 1, 2).forEach {
            model.emitPosition(it)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(false, false, true), lastPage)

        // Read before completing, so the true afterwards comes from completeOnboarding.
        assertFalse(prefs.getBoolean("onboardcomplete", false))
        model.completeOnboarding()
        assertTrue(prefs.getBoolean("onboardcomplete", false))
    }
}
