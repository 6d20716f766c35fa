/*
 * Runs ArticleViewModel against the local server's stories. One test fetches story 1001 and checks
 * its title, its authors and the text size paired with it. It then changes the size through
 * SettingViewModel and checks that the change arrives on the same articleLiveData. The other test
 * fetches an unknown id and expects an ERROR status and a 404 HttpException on error.
 */
package com.pririfen.ui.main.details.article

import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.SettingViewModel
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The article details screen's view model, from the component's map, on the local server's stories. */
@RunWith(RobolectricTestRunner::class)
class ArticleViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun aStoryOpensWithItsBodyAtTheChosenTextSize() {
        val article = viewModel<ArticleViewModel>()
        article.fetchArticle("1001")
        val shown = article.articleLiveData.await()!!.first
        assertEquals("Budget lifts support for small firms", shown.article.title)
        assertEquals(listOf("Mei Lin Tan"), shown.article.authors.map { it.name })
        assertEquals(TextSize.DEFAULT, shown.textSize)

        // The settings' text size control reaches the open article.
        viewModel<SettingViewModel>().setTextSize(TextSize.LARGE)
        // The predicate makes await skip values still carrying DEFAULT. If no matching value
        // arrives, ?. yields null and assertEquals fails.
        assertEquals(TextSize.LARGE, article.articleLiveData.await { it.first.textSize == TextSize.LARGE }?.first?.textSize)
    }

    @Test
    fun anUnknownIdEndsInTheNotFoundError() {
        val article = viewModel<ArticleViewModel>()
        // The error LiveData gets a lasting observer before fetchArticle runs, so it is observed
        // for the whole failing fetch and not only from the later await.
        article.error.observeForever { }
        article.fetchArticle("999999")
        assertEquals(Status.ERROR, article.status.await { it == Status.ERROR })
        // peekContent reads the wrapped error; the cast fails the test if the error is not an
        // HttpException.
        assertEquals(404, (article.error.await()?.peekContent() as HttpException).code())
    }
}
