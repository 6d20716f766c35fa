package com.pririfen.ui.main.tab.watch.vod

import com.pririfen.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram

/**
 * Through the README's start command: with Settings > Display > Video autoplay "Never",
 * home's All Videos tab lists its videos, and the Watch tab scrolls to its All videos link, which
 * lists them too (a step that finds no view to tap fails the run).
 */
@RunWith(StartProgram.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AutoplayNeverJobTest {

    @Test
    fun withAutoplayNeverAllVideosListsItsVideosAndTheWatchTabScrolls() {
        val front = StartProgram.run("wait:3000;tap:Settings;wait:1000;tap:Display;wait:1000;tap:Never;wait:1000;" +
            "back;wait:500;back;wait:500;tap:All Videos;wait:2500;tap:Morning Brief: the first show;wait:2000;back;wait:1000;" +
            "tap:Watch;wait:2500;scroll;wait:1500;scroll;wait:1500;tap:All videos;wait:2500")
        assertTrue("1-4 / 4" in texts(front.window.decorView))
    }
}
