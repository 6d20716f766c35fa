package app.webview

import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UrlUtilsTest {
    @Test
    fun fileNameIsTheLastPathSegmentOrEmpty() {
        assertEquals("a.pdf", "https://localhost/docs/a.pdf?x=1".getFileNameFromUrl())
        assertEquals("", "https://localhost/docs/".getFileNameFromUrl())
        assertEquals("", "not a url".getFileNameFromUrl())
    }

    /** The player script gets the bare id of an embed whose address has no query string. */
    @Test
    fun aYoutubeEmbedsVideoIdEndsAtItsAddress() {
        val embed = """<iframe width="560" src="https://www.youtube.com/embed/abc123" allowfullscreen></iframe>"""
        assertEquals("abc123", embed.extractYoutubeVideoId())
    }

    /** An article's list, the break after it and the next paragraph keep their order. */
    @Test
    fun aBreakAfterAListComesAfterTheList() {
        val blocks = "<ul><li>a</li></ul><br><p>b</p>".toLong()
        assertEquals(listOf("<ul", "<br", "<p"), blocks.map { it.html.substringBefore('>') })
    }

    /** On a device where no app opens a link (no browser), the custom tab gives up without a crash. */
    @Test
    fun aLinkThatNoAppOpensLeavesTheScreenAsItIs() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertTrue(openInCustomTab(activity, "https://news.example.com/a", "https://news.example.com/a"))
    }
}
