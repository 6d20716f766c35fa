package com.pririfen.ui.main.details

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.resources.MainDirections
import app.resources.ResourceIds
import com.pririfen.LocalServerRule
import com.pririfen.addBrowser
import com.pririfen.clickable
import com.pririfen.find
import com.pririfen.texts
import com.pririfen.tree
import com.pririfen.ui.MainActivity
import com.pririfen.ui.main.author_landing.AuthorLandingFragment
import com.pririfen.ui.main.details.article.ArticleFragment
import com.pririfen.ui.main.details.article.PageNotFoundFragment
import com.pririfen.ui.main.details.article.author.WebViewFragment
import com.pririfen.ui.main.details.poem.WordPoemFragment
import com.pririfen.ui.main.topic_landing.TopicLandingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.net.URL
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram
import start.WebViewGlue

/** The details screens as the main graph opens them in the program, on the local server's data. */
@RunWith(RobolectricTestRunner::class)
class DetailsScreensTest {
    @get:Rule
    val localServer = LocalServerRule()

    private val host by lazy {
        WebViewGlue.install()
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .supportFragmentManager.findFragmentById(ResourceIds.fm_container) as NavHostFragment
    }

    /** The screen shown once [directions] are taken, after the program has run until [done]. */
    private fun open(directions: NavDirections, done: (Fragment) -> Boolean): Fragment {
        host.navController.navigate(directions)
        return shownWhen(done)
    }

    private fun shownWhen(done: (Fragment) -> Boolean): Fragment {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = host.childFragmentManager.primaryNavigationFragment
            if (shown != null && done(shown)) return shown
            Thread.sleep(20)
        }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun anUnknownArticleIdShowsThePageNotFoundPage() {
        val shown = open(MainDirections.openArticleDetails("999999")) { screen ->
            screen.childFragmentManager.fragments.any { it is PageNotFoundFragment }
        }
        assertTrue(shown is ArticleFragment)
        assertTrue(shown.childFragmentManager.fragments.single() is PageNotFoundFragment)
    }

    @Test
    fun aPoemShowsItselfAndThePageComponentsFromTheServer() {
        val shown = open(MainDirections.wordPoemDetail("6002").setIsPoem(true)) {
            "Resilience" in texts(it.view)
        }
        assertTrue(shown is WordPoemFragment)
        val onScreen = texts(shown.view)
        assertTrue(onScreen.containsAll(listOf("Monsoon Evening", "Word of the Day", "Resilience")))
    }

    /** Through the README's start: Seithi+'s poem of the day opens its page with its verses. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePoemOfTheDaysPageShowsItsVerses() {
        val front = StartProgram.run("wait:5000;tap:Seithi+;wait:3000" + ";scroll:700;wait:500".repeat(2) + ";tap:Monsoon Evening;wait:3000")
        val page = (front as FragmentActivity).supportFragmentManager.fragments.flatMap { tree(it) }.single { it is WordPoemFragment && it.isResumed }
        assertTrue(find(page.view) { it is TextView && it.isShown && it.text.startsWith("The rain comes soft across the bay,") } != null)
    }

    /** Signed out, the bookmark of a details page asks for sign-in (the web sign-in). */
    @Test
    fun signedOutTheBookmarkOfADetailsPageLeadsToSignIn() {
        val shown = open(MainDirections.wordPoemDetail("6002").setIsPoem(true)) {
            it.view?.findViewById<View>(ResourceIds.iv_bookmark) != null
        }
        addBrowser()
        shown.requireView().findViewById<View>(ResourceIds.iv_bookmark).performClick()
        val started = shadowOf(shown.requireActivity())
        shownWhen { started.peekNextStartedActivity() != null }
        val signIn = started.nextStartedActivity
        assertEquals("com.auth0.android.provider.AuthenticationActivity", signIn?.component?.className)
    }

    /**
     * A settings static page and a web story listed in an article's body open in the
     * in-app web view with its toolbar, on a page the local server serves; back returns.
     */
    @Test
    fun aStaticPageAndAWebStoryInABodyOpenInTheInAppWebView() {
        val settings = open(MainDirections.settings()) { it.view != null }
        settings.requireView().findViewById<View>(ResourceIds.tv_help_and_feedback).performClick()
        assertPageShown(localServer.server.baseUrl() + "/help-and-feedback", "Help and feedback")
        host.requireActivity().onBackPressed()
        assertTrue(shownWhen { it === settings }.isResumed)

        // The card follows the paragraph, below the hero image: the story's list is scrolled to it.
        val article = open(MainDirections.openArticleDetails("1003")) {
            it.view?.findViewById<RecyclerView>(ResourceIds.rv_article)?.scrollBy(0, 300)
            "The day in a minute" in texts(it.view)
        }
        clickable(article.view, "The day in a minute")!!.performClick()
        assertPageShown(localServer.server.baseUrl() + "/minute/the-day-in-a-minute-7001", "The day in a minute")
        host.requireActivity().onBackPressed()
        assertTrue(shownWhen { it === article }.isResumed)
    }

    /**
     * An article's category (under its title) opens the category's landing with its stories.
     * The story is the landing's fourth (below an ad), so the screen is tall enough to show it under the header.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun anArticlesCategoryOpensItsLanding() {
        val article = open(MainDirections.openArticleDetails("1003")) {
            it.view?.findViewById<View>(ResourceIds.tv_category)?.isShown == true
        }
        article.requireView().findViewById<View>(ResourceIds.tv_category).performClick()
        val landing = shownWhen { it is TopicLandingFragment && "Heatwave prompts new water-saving rules" in texts(it.view) }
        assertTrue(landing is TopicLandingFragment)
        assertTrue(texts(landing.view).containsAll(listOf("Singapore", "Heatwave prompts new water-saving rules")))
    }

    /**
     * A video's page shows its description and its related videos (a component of the server's details answer).
     * They are below the header and the about rows of the video's programme and its 16:9 player, so the screen is tall
     * enough to show them.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun aVideoShowsItsDescriptionAndRelatedVideos() {
        fun shows(screen: Fragment, text: String) = texts(screen.view).any { it.equals(text, ignoreCase = true) }
        val shown = open(MainDirections.openVideoDetails("2001")) { shows(it, "Related videos") }
        assertTrue(shows(shown, "Shares rise after the budget.") && shows(shown, "Related videos"))
    }

    /**
     * An article's "Read also" widget lists the recommended stories and one opens as an
     * article; the byline opens its author's page.
     */
    @Test
    fun anArticlesReadAlsoStoryAndItsBylineOpenTheirPages() {
        val article = open(MainDirections.openArticleDetails("1001")) {
            it.view?.findViewById<RecyclerView>(ResourceIds.rv_article)?.scrollBy(0, 600)
            "Read also" in texts(it.view) && "Central bank holds rates steady" in texts(it.view)
        }
        clickable(article.view, "Central bank holds rates steady")!!.performClick()
        val related = shownWhen { it is ArticleFragment && it !== article && "Central bank holds rates steady" in texts(it.view) }
        assertTrue(related is ArticleFragment && related !== article)
        host.requireActivity().onBackPressed()
        shownWhen { it === article }.requireView().findViewById<RecyclerView>(ResourceIds.rv_article).scrollToPosition(0)
        val byline = shownWhen { it === article && it.view?.findViewById<View>(ResourceIds.tv_reading_time) != null }
        byline.requireView().findViewById<View>(ResourceIds.tv_reading_time).performClick()
        val author = shownWhen { it is AuthorLandingFragment && "Mei Lin Tan" in texts(it.view) }
        assertTrue(author is AuthorLandingFragment && "Mei Lin Tan" in texts(author.view))
    }

    /** The web view is on screen with its toolbar, loading [url], which the server answers with [title]. */
    private fun assertPageShown(url: String, title: String) {
        val page = shownWhen { it is WebViewFragment && it.view != null }
        shadowOf(Looper.getMainLooper()).idle()
        val webView = page.requireView().findViewById<WebView>(ResourceIds.web_view)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(ResourceIds.toolbar).visibility)
        assertTrue("<title>$title</title>" in URL(url).readText())
    }
}
