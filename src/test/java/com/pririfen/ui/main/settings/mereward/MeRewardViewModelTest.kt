/*
 * Checks that MeRewardViewModel, for a signed-in test user, reports the reward points held by a
 * local server started fresh for each test.
 */
package com.pririfen.ui.main.settings.mereward

import com.pririfen.await
import com.pririfen.signInTestUser
import com.pririfen.viewModel
import com.valnedor.mobilesso.MobileSsoClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServer

/** The rewards screen of the settings: the signed-in reader's points from the local server. */
@RunWith(RobolectricTestRunner::class)
class MeRewardViewModelTest {
    private lateinit var server: LocalServer

    @Before
    fun start() {
        server = LocalServer.start(0)
        // Set before the view model is made in the test, and cleared in stop.
        System.setProperty("seithi.server", server.baseUrl())
    }

    @After
    fun stop() {
        // Clearing the session keeps this sign-in from carrying over into later tests.
        MobileSsoClient.getInstance().clearSession()
        server.stop()
        System.clearProperty("seithi.server")
    }

    @Test
    fun aSignedInReaderSeesTheRewardPointsTheServerHolds() {
        signInTestUser()

        val rewards = viewModel<MeRewardViewModel>()
        rewards.fetchMeReward()
        // await with no predicate takes the first value it gets.
        assertEquals(120.0, rewards.rewardLiveData.await()?.reward?.rewardPoints)
    }
}
