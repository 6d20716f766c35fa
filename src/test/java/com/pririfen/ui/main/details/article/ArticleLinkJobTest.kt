package com.pririfen.ui.main.details.article

import androidx.fragment.app.FragmentActivity
import com.pririfen.popupWindows
import com.pririfen.texts
import com.pririfen.tree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram

/**
 * Through the README's start command: started from an article's link, back with the
 * text-size popup open closes the popup, as on a device, and the article stays.
 */
@RunWith(StartProgram.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ArticleLinkJobTest {

    @Test
    fun backWithTheTextSizePopupOpenClosesThePopupAndTheArticleStays() {
        val front = StartProgram.run("wait:4000;tap:#iv_text_resize;wait:500;back;wait:500",
            "https://seithi.example/news/singapore/heatwave-water-rules-1003") as FragmentActivity
        assertEquals(emptyList<String>(), popupWindows().flatMap { texts(it) })
        assertTrue(front.supportFragmentManager.fragments.flatMap { tree(it) }.any { it is ArticleFragment && it.isResumed })
    }
}
