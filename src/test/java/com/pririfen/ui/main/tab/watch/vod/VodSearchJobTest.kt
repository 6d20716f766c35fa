package com.pririfen.ui.main.tab.watch.vod

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.resources.AppNavDirections
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.find
import com.pririfen.texts
import com.pririfen.ui.main.Page
import com.pririfen.ui.splash.SplashToMainTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * All Videos' search, after a search that found nothing, lists its videos with their
 * durations and dates as the listing's rows show them; with their pictures and categories.
 */
@RunWith(SplashToMainTest.Runner::class)
class VodSearchJobTest {

    @Test
    fun aSearchAfterOneThatFoundNothingListsItsVideosAsTheListingShowsThem() {
        val program = LaunchedProgram()
        program.main.binding!!.tabLayout.getTabAt(Page.WATCH.ordinal)!!.select()
        val tab = program.tab(ResourceIds.watchFragment)
        tab.navController.navigate(AppNavDirections.openVodAllVideo())
        fun screen() = tab.childFragmentManager.primaryNavigationFragment?.view
        fun search(query: String, shown: String) {
            screen()!!.findViewById<EditText>(ResourceIds.et_search).setText(query)
            screen()!!.findViewById<View>(ResourceIds.iv_search).performClick()
            program.runUntil { shown in texts(screen()) }
        }
        program.runUntil { "1-4 / 4" in texts(screen()) }
        search("zzzz", "0-0 / 0")
        search("heatwave", "1-1 / 1")
        // The row is on screen (the error popup of the search it replaced hid the list), with the
        // listing's duration, date, category and picture.
        val row = listOf("Morning Brief: heatwave and water rules", "09:00", "December 13, 2026", "Singapore")
        fun shown(text: String) = find(screen()) { it is TextView && it.text.toString() == text }?.isShown == true
        fun picture() = (find(screen()) { it.id == ResourceIds.iv_image } as ImageView).drawable
        program.runUntil { row.all(::shown) && picture() != null }
        assertTrue(texts(screen()).toString(), row.all(::shown))
        assertTrue(picture() != null)
    }
}
