package com.pririfen.ui.main.tab.menu.listen.listing.podcast

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.AppNavDirections
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.LocalServerRule
import com.pririfen.find
import com.pririfen.texts
import com.pririfen.ui.main.Page
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The podcast listing's search, after a search that found nothing, lists its podcasts;
 * its row says how long ago the podcast came out ("N days ago"), as the full list's does.
 */
@RunWith(RobolectricTestRunner::class)
class PodCastSearchJobTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun aSearchAfterOneThatFoundNothingListsItsPodcasts() {
        val program = LaunchedProgram()
        program.main.binding!!.tabLayout.getTabAt(Page.MENU.ordinal)!!.select()
        val tab = program.tab(ResourceIds.menuFragment)
        tab.navController.navigate(AppNavDirections.openPodCastListing())
        fun screen() = tab.childFragmentManager.primaryNavigationFragment?.view
        fun search(query: String, done: (List<String>) -> Boolean) {
            screen()!!.findViewById<EditText>(ResourceIds.et_search).setText(query)
            screen()!!.findViewById<View>(ResourceIds.iv_search).performClick()
            program.runUntil { done(texts(screen())) }
        }
        val water = "Daily Listen: living with less water"
        program.runUntil { water in texts(screen()) }
        // The "N days ago" shown in the podcast's row.
        fun ago() = generateSequence(find(screen()) { it is TextView && it.text.toString() == water }) { it.parent as? View }
            .firstOrNull { it.parent is RecyclerView }
            .let { row -> (find(row) { it is TextView && it.isShown && it.text.endsWith(" முன்") } as? TextView)?.text?.toString() }
        val listed = ago()
        assertNotNull(listed)
        search("zzzz") { water !in it }
        search("water") { water in it }
        // Its row is on screen (the error popup of the search it replaced hid the list).
        fun shown() = find(screen()) { it is TextView && it.text.toString() == water }?.isShown == true
        program.runUntil { shown() }
        assertTrue(texts(screen()).toString(), shown())
        assertEquals(listed, ago())
    }
}
