/*
 * Exercises home from the program's start under the splash-to-main runner. Most tests find the
 * resumed HomeTopStoriesFragment's component list, a ConcatAdapter, and flatten its child
 * ListAdapters' current lists into one row sequence. They wait on those rows, then either tap
 * cards through to their screens or rebind a live view holder with a changed item to check its
 * layout. One test delivers a site link as a new intent. The last test runs a scripted start and
 * compares on-screen positions.
 */
package com.pririfen.ui.main.tab.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.landing.item.NumberedCarouselItem
import app.landing.item.PoemOfTheDayCardItem
import app.landing.item.PrimaryFeaturedStory
import app.landing.item.SecondaryDirectionCarouselItem
import app.landing.item.WordOfTheDayCardItem
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.clickable
import com.pririfen.find
import com.pririfen.texts
import com.pririfen.tree
import com.pririfen.ui.main.details.article.PageNotFoundFragment
import com.pririfen.ui.main.details.poem.WordPoemFragment
import com.pririfen.ui.main.tab.StoryPrimaryViewHolder
import com.pririfen.ui.splash.SplashToMainTest
import landing.item.CarouselStoryVH
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram

/** Home's blocks from the start, the word and poem cards, and a site link the site lacks. */
@RunWith(SplashToMainTest.Runner::class)
class HomeJobTest {

    @Test
    fun homeShowsItsBlocksAndTheWordAndPoemCardsOpenTheirScreen() {
        val program = LaunchedProgram()
        // The list of home's top stories page (made again when the page comes back).
        fun list() = tree(program.main).filterIsInstance<HomeTopStoriesFragment>().firstOrNull { it.isResumed }
            ?.view?.findViewById<RecyclerView>(ResourceIds.rv_component)
        // Rows follow adapter order; children that are not a ListAdapter add no rows.
        fun rows() = (list()?.adapter as? ConcatAdapter)?.adapters.orEmpty().flatMap { (it as? ListAdapter<*, *>)?.currentList.orEmpty() }
        // Waits until the numbered carousel has stories and the poem card exists, so the
        // assertions below see a populated list.
        program.runUntil { rows().any { it is NumberedCarouselItem && it.stories.isNotEmpty() } && rows().any { it is PoemOfTheDayCardItem } }

        val rows = rows()
        assertTrue(rows.filterIsInstance<NumberedCarouselItem>().single { it.label == "Most Read" }.stories.isNotEmpty())
        val carousels = rows.filterIsInstance<SecondaryDirectionCarouselItem>().filter { it.stories.isNotEmpty() }.map { it.label }
        assertTrue(carousels.containsAll(listOf("Business", "Listen")))
        // single() fails if there are zero or several word cards.
        assertEquals("Resilience", rows.filterIsInstance<WordOfTheDayCardItem>().single().story.title)

        val tab = program.tab(ResourceIds.homeFragment)
        // Runs the same tap, check and back steps for the word card and then the poem card, each
        // matched by its title and row class.
        for ((card, row) in listOf("Resilience" to WordOfTheDayCardItem::class, "Monsoon Evening" to PoemOfTheDayCardItem::class)) {
            program.runUntil { rows().any { row.isInstance(it) } }
            val list = list()!!
            // The card's position in the list: the rows of the adapters before its own come first.
            var position = 0
            // For example, with adapters of 3 and 5 rows and the card at index 2 of the second,
            // the position is 3 + 2 = 5. Adapters that do not hold the card add their whole
            // itemCount.
            for (adapter in (list.adapter as ConcatAdapter).adapters) {
                val index = (adapter as? ListAdapter<*, *>)?.currentList.orEmpty().indexOfFirst { row.isInstance(it) }
                if (index >= 0) { position += index; break }
                position += adapter.itemCount
            }
            // Scrolling is repeated on each check until the card is laid out and clickable.
            program.runUntil { list.scrollToPosition(position).let { clickable(list, card) != null } }
            // The message lists the list's texts, so a failure shows what was on screen.
            assertNotNull(card + " in " + texts(list), clickable(list, card))
            clickable(list, card)!!.performClick()
            program.runUntil { tab.childFragmentManager.primaryNavigationFragment is WordPoemFragment }
            val shown = tab.childFragmentManager.primaryNavigationFragment
            assertTrue(shown is WordPoemFragment)
            program.runUntil { card in texts(shown?.view) }
            assertTrue(card in texts(shown?.view))
            // Popping back to home, then waiting, lets the next card's lookup find home's list
            // resumed again.
            tab.navController.popBackStack()
            program.runUntil { tab.childFragmentManager.primaryNavigationFragment !is WordPoemFragment }
        }
    }

    /** Home's lead section with one story besides the lead: a phone lists it on top, and nothing below. */
    @Test
    fun theLeadSectionWithOneOtherStoryListsItOnTop() {
        val program = LaunchedProgram()
        fun list() = tree(program.main).filterIsInstance<HomeTopStoriesFragment>().firstOrNull { it.isResumed }
            ?.view?.findViewById<RecyclerView>(ResourceIds.rv_component)
        // Only attached children are checked, so this stays null until the list lays out its first
        // primary story holder.
        fun holder() = list()?.let { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
            .orEmpty().filterIsInstance<StoryPrimaryViewHolder>().firstOrNull()
        program.runUntil { holder() != null }
        val rows = (list()!!.adapter as ConcatAdapter).adapters.flatMap { (it as? ListAdapter<*, *>)?.currentList.orEmpty() }
        val lead = rows.filterIsInstance<PrimaryFeaturedStory>().first()
        val holder = holder()!!
        // Rebinds the live holder with the lead trimmed to one story: that story goes in the top
        // list, and the thumbnail list gets none.
        holder.bindItem(lead.copy(stories = lead.stories.take(1)))
        assertEquals(1, holder.itemView.findViewById<RecyclerView>(ResourceIds.rv_top_stories).adapter!!.itemCount)
        assertEquals(0, holder.itemView.findViewById<RecyclerView>(ResourceIds.rv_thumbnail_stories).adapter!!.itemCount)
    }

    /** A home carousel's holder bound again for a carousel whose label is hidden shows no label (it kept the earlier one). */
    @Test
    fun aCarouselBoundAgainWithItsLabelHiddenShowsNone() {
        val program = LaunchedProgram()
        fun list() = tree(program.main).filterIsInstance<HomeTopStoriesFragment>().firstOrNull { it.isResumed }
            ?.view?.findViewById<RecyclerView>(ResourceIds.rv_component)
        fun rows() = (list()?.adapter as? ConcatAdapter)?.adapters.orEmpty().flatMap { (it as? ListAdapter<*, *>)?.currentList.orEmpty() }
        program.runUntil { rows().any { it is SecondaryDirectionCarouselItem } }
        // Picks a carousel that does show a label, so rebinding it with showLabel false checks
        // that the earlier label is cleared.
        val at = rows().indexOfFirst { it is SecondaryDirectionCarouselItem && it.showLabel && !it.label.isNullOrEmpty() }
        // Scrolls repeatedly until the holder at that position is attached and is a
        // CarouselStoryVH.
        program.runUntil { list()!!.scrollToPosition(at).let { list()!!.findViewHolderForAdapterPosition(at) is CarouselStoryVH } }
        val holder = list()!!.findViewHolderForAdapterPosition(at) as CarouselStoryVH
        holder.bindItem((rows()[at] as SecondaryDirectionCarouselItem).copy(showLabel = false))
        val label = holder.itemView.findViewById<TextView>(ResourceIds.tv_label)
        // Passes if the label or any of its ancestors is hidden, or if its text is empty.
        assertTrue(!label.isShown || label.text.isEmpty())
    }

    /** The site's link to a story it does not have shows the page-not-found page, not the link again. */
    @Test
    fun aSiteLinkToAnUnknownStoryShowsPageNotFound() {
        val program = LaunchedProgram()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://seithi.example/news/singapore/unknown-9999"))
        // Delivered to the running activity's onNewIntent, as a link opened while the program is
        // up.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(program.activity, link)
        program.runUntil { tree(program.host).any { it is PageNotFoundFragment && it.isResumed } }
        assertTrue(tree(program.host).any { it is PageNotFoundFragment && it.isResumed })
        // No activity was started for the link.
        assertNull(shadowOf(program.activity).nextStartedActivity)
    }

    /** Through the README's start: home's "Top Stories" carousel has its label above its cards. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theTopStoriesLabelStandsAboveItsCarousel() {
        // The script's steps are passed as one semicolon-separated string; the activity it returns
        // is searched once the run finishes.
        val front = StartProgram.run("wait:3000;scroll:600;wait:400;scroll:600;wait:400")
        val label = find(front.window.decorView) { it.id == ResourceIds.tv_label && it.isShown && (it as TextView).text.toString() == "Top Stories" }!!
        // Index 1 of getLocationOnScreen is the y coordinate.
        fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        // A smaller y is higher on screen, so the label sits above the fl_content view within the
        // same parent.
        assertTrue(top(label) < top((label.parent as View).findViewById(ResourceIds.fl_content)))
    }
}
