package com.pririfen.ui

import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.texts
import com.pririfen.ui.splash.SplashToMainTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * With the age check on and the age-signal library reporting an age to check, the
 * age-signal screen blocks the app from the start and back closes it; with the flag off the app
 * starts normally (with no restriction reported, SplashToMainTest).
 */
@RunWith(SplashToMainTest.Runner::class)
class AgeCheckTest {

    @After
    fun clearSetting() {
        System.clearProperty("seithi.agesignal.restricted")
    }

    @Test
    fun aRestrictedAgeBlocksTheAppAndBackClosesIt() {
        System.setProperty("seithi.agesignal.restricted", "true")
        val program = LaunchedProgram("{\"age_verify_feature\": \"enable\", \"age_verify_feature_test_mode\": \"disable\"}")
        assertEquals(ResourceIds.ageSignalFragment, program.host.navController.currentDestination?.id)
        assertTrue("Age check" in texts(program.activity.window.decorView))
        program.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(program.activity.isFinishing)
    }

    @Test
    fun withTheFlagOffARestrictedAgeDoesNotBlock() {
        System.setProperty("seithi.agesignal.restricted", "true")
        val program = LaunchedProgram("{\"age_verify_feature\": \"disable\"}")
        assertEquals(ResourceIds.mainFragment, program.host.navController.currentDestination?.id)
    }
}
