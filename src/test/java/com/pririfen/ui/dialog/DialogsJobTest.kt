package com.pririfen.ui.dialog

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.resources.ResourceIds
import app.ui.ErrorPopup
import com.pririfen.clickable
import com.pririfen.find
import com.pririfen.signInTestUser
import com.pririfen.tree
import com.pririfen.LaunchedProgram
import com.pririfen.addBrowser
import com.pririfen.await
import com.pririfen.tapOption
import com.pririfen.settings.model.TextSize
import com.pririfen.texts
import com.pririfen.ui.BaseFragment
import com.pririfen.ui.BookmarkViewModel
import com.pririfen.ui.main.details.article.ArticleFragment
import com.pririfen.ui.main.details.article.GalleryViewHolder
import com.pririfen.ui.main.tab.home.HomeFragment
import com.pririfen.viewModel
import com.valnedor.mobilesso.MobileSsoClient
import dialogs.InteractiveContentDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.LocalServer
import start.WebViewGlue

/**
 * From the start, a story's options popup bookmarks and shares it (signed out, its
 * bookmark starts the sign-in); an article's toolbar shares its link and its text-size popup
 * resizes the article; its gallery opens full screen and pages between its images; with the server
 * down the error popup shows, and its retry loads the article once the server is back.
 */
@RunWith(DialogsJobTest.Runner::class)
class DialogsJobTest {

    /** The local server runs before the application starts, and the program is pointed at it. */
    class Runner(klass: Class<*>) : RobolectricTestRunner(klass) {
        init {
            val server = LocalServer.start(0)
            System.setProperty("seithi.server", server.baseUrl())
            // Kept where the test (in Robolectric's class loader) reaches it, to stop and restart it.
            System.getProperties()[SERVER] = server
        }
    }

    companion object {
        const val SERVER = "dialogs.server"
        const val STORY = "Budget lifts support for small firms"
    }

    @After
    fun signOut() = MobileSsoClient.getInstance().clearSession()

    @Test
    fun optionsGalleryAndTextSize() {
        signInTestUser(10_000)
        WebViewGlue.install()
        val program = LaunchedProgram()
        showBusiness(program)

        // A story's options: share sends its link, bookmark keeps it for the user.
        val options = find(program.activity.window.decorView) { it.id == ResourceIds.iv_options && it.isShown }!!
        tapOption(options, ResourceIds.tv_share)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(program.activity).nextStartedActivity.action)
        tapOption(options, ResourceIds.tv_bookmark)
        assertTrue(viewModel<BookmarkViewModel>().bookmarkIds.await(10_000) { it.isNotEmpty() }!!.isNotEmpty())

        val article = openStory(program)
        // The toolbar's share button shares the story's link.
        val share = article.requireView().findViewById<View>(ResourceIds.iv_share)
        program.runUntil { share.isShown }
        share.performClick()
        val sent = shadowOf(program.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/news/business/budget-support-small-firms-1001"))
        val list = article.requireView().findViewById<RecyclerView>(ResourceIds.rv_article)
        program.runUntil { list.scrollBy(0, 200); holders(list).any { it is GalleryViewHolder } }
        val gallery = holders(list).filterIsInstance<GalleryViewHolder>().single()
        find(gallery.itemView) { it.id == ResourceIds.iv_thumbnail }!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as GalleryDialog
        val pages = dialog.findViewById<RecyclerView>(ResourceIds.rv_gallery)
        program.runUntil { "1 of 2" in texts(pages) }
        assertTrue(texts(pages).any { it.startsWith("Stalls at a market of small traders.") })
        dialog.findViewById<View>(ResourceIds.iv_next).performClick()
        program.runUntil { (pages.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 1 }
        assertTrue(texts(pages).any { it.startsWith("A workshop taking on new staff.") })
        assertEquals(View.GONE, dialog.findViewById<View>(ResourceIds.iv_next).visibility)
        dialog.dismiss()

        // The text-size popup of the article's toolbar sets the size its paragraphs show in.
        fun paragraph() = find(list) { it is TextView && "Small firms will get" in it.text } as TextView?
        list.scrollToPosition(0)
        program.runUntil { list.scrollBy(0, 100); paragraph() != null }
        val before = paragraph()!!.textSize
        article.requireView().findViewById<View>(ResourceIds.iv_text_resize).performClick()
        assertTrue(article.textSizePopup.isShowing)
        article.textSizePopup.contentView.findViewWithTag<RadioButton>(TextSize.EXTRA_LARGE).performClick()
        var after = before
        // Larger text moves the paragraph down the list.
        program.runUntil { after = paragraph()?.textSize ?: after.also { list.scrollBy(0, 50) }; after > before }
        assertTrue(after > before)
    }

    @Test
    fun signedOutBookmarkFromOptionsStartsTheSignIn() {
        val program = LaunchedProgram()
        addBrowser()
        showBusiness(program)
        tapOption(find(program.activity.window.decorView) { it.id == ResourceIds.iv_options && it.isShown }!!, ResourceIds.tv_bookmark)
        program.assertSignInStarted()
        // The browser never signs in here, and Robolectric keeps this program's activity past the
        // test: its waiting bookmark would be added when a later test signs in.
        program.activity.setPendingAction(null)
    }

    @Test
    fun networkErrorPopupRetriesOnceTheServerIsBack() {
        WebViewGlue.install()
        val program = LaunchedProgram()
        showBusiness(program)
        val running = System.getProperties()[SERVER]!!
        val port = running.javaClass.getMethod("port").invoke(running) as Int
        running.javaClass.getMethod("stop").invoke(running)
        // The article's own popup: the other tabs' pages, loading while the server was down, show theirs.
        val errorView = BaseFragment::class.java.getDeclaredField("errorView").apply { isAccessible = true }
        val article = openStory(program)
        try {
            program.runUntil { errorView.get(article) != null }
        } finally {
            System.getProperties()[SERVER] = LocalServer.start(port)
        }
        val popup = (errorView.get(article) as ErrorPopup).getContentView()!!
        assertTrue(popup.isShown)
        popup.findViewById<View>(ResourceIds.bt_refresh).performClick()
        program.runUntil { STORY in texts(article.view) }
        assertTrue(STORY in texts(article.view))
        assertFalse(popup.isShown)
    }

    @Test
    fun interactiveContentClosedByBackDestroysItsWebView() {
        val program = LaunchedProgram()
        val dialog = InteractiveContentDialog(program.activity).apply { showHtml("<p>Poll</p>") }
        dialog.onBackPressed()
        assertFalse(dialog.isShowing)
        assertTrue(shadowOf(dialog.binding!!.interactiveWebView).wasDestroyCalled())
    }

    /** Home's second page, the Business section, once it shows the story. */
    private fun showBusiness(program: LaunchedProgram) {
        val home = tree(program.host).filterIsInstance<HomeFragment>().single()
        home.requireView().findViewById<ViewPager>(ResourceIds.home_view_pager).currentItem = 1
        program.runUntil { STORY in texts(program.activity.window.decorView) }
    }

    private fun openStory(program: LaunchedProgram): ArticleFragment {
        clickable(program.activity.window.decorView, STORY)!!.performClick()
        program.runUntil { tree(program.host).any { it is ArticleFragment && it.isResumed } }
        return tree(program.host).filterIsInstance<ArticleFragment>().first { it.isResumed }
    }

    private fun holders(list: RecyclerView) = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
}
