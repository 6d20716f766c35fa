package com.pririfen.ui.main.author_landing

import com.pririfen.popupWindows
import com.pririfen.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram

/**
 * Through the README's start command: started from an author's link, back from the
 * author page shows home with its stories, and no error popup over it (the Seithi+ tab's landing
 * fetch, cancelled with its view as the author page opened, is no load error).
 */
@RunWith(StartProgram.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AuthorLinkJobTest {

    @Test
    fun backFromAnAuthorsLinkShowsHomesStoriesAndNoErrorPopup() {
        val front = StartProgram.run("wait:4000;tap:#iv_back;wait:2000", "https://seithi.example/author/arjun-pillai")
        assertTrue("New chip plant opens in the west" in texts(front.window.decorView))
        assertEquals(emptyList<String>(), popupWindows().flatMap { texts(it) })
    }
}
