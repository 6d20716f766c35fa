/*
 * Resolves site paths to screens against the local server that LocalServerRule starts: once
 * through NavigationViewModel with a full web link in an ACTION_VIEW intent, and once by calling
 * DeeplinkRepository directly on ContentModule's deep-link service. resolve returns a pair of
 * screen type and id.
 */
package com.pririfen.settings.repository

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.asLiveData
import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.content.di.ContentModule
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.NavigationViewModel
import com.pririfen.viewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Links to the site resolved through the local server's router/translate-path. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkRepositoryTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun aWebLinkToAnArticleOpensThatArticle() {
        val url = "https://www.site.example/news/business/budget-support-small-firms-1001"
        val navigation = viewModel<NavigationViewModel>()
        navigation.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        // The flow is turned into LiveData so await can run the main looper until a value arrives;
        // only the first element of the pair is checked.
        val (selection, _) = navigation.webLinkFlow.asLiveData().await()!!
        assertEquals(DeepLinkType.ARTICLE, selection.type)
        // The id is the number at the end of the path, and the original URL is passed along
        // unchanged.
        assertEquals("1001", selection.id)
        assertEquals(url, selection.url)
    }

    @Test
    fun eachKindOfPathResolvesToItsScreenAndAnUnknownOneToNone() = runBlocking {
        val repository = DeeplinkRepository_Factory.newInstance(ContentModule.providesDeepLinkService(
            ContentModule.providesCoreRetrofit(ContentModule.providesGson(), ContentModule.providesOkHttpClient(
                emptySet(), ContentModule.provideCommonInterceptor(),
                ContentModule.provideDynamicTimeOutInterceptor(), ContentModule.provideLoggingInterceptor()
            ))
        ))
        // For video and audio the id from the end of the path is checked as well; for poem, author
        // and topic only the type.
        assertEquals(DeepLinkType.VIDEO to "2001", repository.resolve("/watch/morning-brief/markets-open-higher-2001"))
        assertEquals(DeepLinkType.AUDIO to "4001", repository.resolve("/listen/daily-listen/budget-4001"))
        assertEquals(DeepLinkType.POEM, repository.resolve("/poem-of-the-day/monsoon-evening-6002").first)
        assertEquals(DeepLinkType.AUTHOR, repository.resolve("/author/mei-lin-tan").first)
        assertEquals(DeepLinkType.TOPIC, repository.resolve("/topic/climate").first)
        // A path the server does not know and a null path both give UNKNOWN with a null id rather
        // than failing.
        assertEquals(DeepLinkType.UNKNOWN to null, repository.resolve("/no/such/page"))
        assertEquals(DeepLinkType.UNKNOWN to null, repository.resolve(null))
    }
}
