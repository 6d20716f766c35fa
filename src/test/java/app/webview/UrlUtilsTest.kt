package app.webview

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlUtilsTest {
    @Test
    fun fileNameIsTheLastPathSegmentOrEmpty() {
        assertEquals("a.pdf", "https://localhost/docs/a.pdf?x=1".getFileNameFromUrl())
        assertEquals("", "https://localhost/docs/".getFileNameFromUrl())
        assertEquals("", "not a url".getFileNameFromUrl())
    }
}
