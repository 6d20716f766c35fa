package com.pririfen.ui.main.settings

import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.model.Status
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The edition setting: the local server's edition menu, and the choice kept for the screens opened later. */
@RunWith(RobolectricTestRunner::class)
class SettingsEditionViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun theEditionMenuIsListedAndTheChosenEditionIsKept() {
        val editions = viewModel<SettingsEditionViewModel>()
        editions.fetch()
        assertEquals(Status.SUCCESS, editions.fetchResult.await { it.status != Status.LOADING }?.status)
        assertEquals(listOf("Singapore", "International"), editions.editions.await { it.first.isNotEmpty() }!!.first.map { it.title })

        editions.selectEdition("edition-intl", false)
        assertEquals("edition-intl", editions.editions.await { it.second == "edition-intl" }?.second)
        // A screen opened later (home reloading for the edition) reads the same choice.
        assertEquals("edition-intl", viewModel<SettingsEditionViewModel>().editions.await()?.second)
    }
}
