package com.pririfen.ui.main.tab.home

import com.pririfen.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram

/**
 * Through the README's start command: home's Latest News loads its next page once
 * scrolled to its end, and a swipe over the Top Stories carousel shows its next card, which opens;
 * a story of a block below Top Stories opens itself.
 */
@RunWith(StartProgram.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeScrollAndSwipeJobTest {

    @Test
    fun scrolledToTheEndLatestNewsGoesOnWithItsNextPage() {
        val front = StartProgram.run("wait:5000;scroll:12000;wait:1500")
        val shown = texts(front.window.decorView)
        assertTrue(shown.toString(), "Robot helpers join hospital wards" in shown && "Night markets return to the heartlands" in shown)
    }

    @Test
    fun aSwipeOverTopStoriesShowsItsNextCardWhichOpens() {
        val front = StartProgram.run("wait:5000" + ";scroll:600;wait:400".repeat(3) + ";swipe;wait:1000;tap:Heatwave prompts new water-saving rules;wait:2000")
        assertTrue("Households are asked to cut use by a tenth during the dry spell." in texts(front.window.decorView))
    }

    @Test
    fun aStoryOutsideTopStoriesOpensItself() {
        val front = StartProgram.run("wait:5000" + ";scroll:600;wait:400".repeat(4) + ";tap:Coastal cities plan sea walls;wait:2000")
        assertTrue("Five cities agree to share the cost of new defences." in texts(front.window.decorView))
    }
}
