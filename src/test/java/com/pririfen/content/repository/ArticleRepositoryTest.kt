package com.pririfen.content.repository

import androidx.test.core.app.ApplicationProvider
import com.pririfen.SeithiApplication
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.content.db.dao.StoryDao
import com.pririfen.content.mapper.ArticleMapper_Factory
import com.pririfen.content.mapper.ComponentMapper_Factory
import com.pririfen.content.model.Article
import com.pririfen.di.AppModule_ProvidesMeIdFactory
import com.pririfen.model.Status
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServer

/**
 * An article fetched from the local server through ArticleRepository, wired from the application
 * component's providers by its generated factory, is shown and then read back from the database.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleRepositoryTest {
    private lateinit var server: LocalServer

    @Before
    fun start() {
        server = LocalServer.start(0)
        System.setProperty("seithi.server", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("seithi.server")
    }

    private val component: Any
        get() = (ApplicationProvider.getApplicationContext<SeithiApplication>() as GeneratedComponentManagerHolder).generatedComponent()

    /** One of the component's providers, by its field name. */
    private fun provider(name: String): Provider<*> =
        component.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(component) as Provider<*>

    private fun articleRepository(): ArticleRepository {
        val preferences = provider("providesSharedPreferencesProvider")
        val storyDao = provider("provideStoryDaoProvider")
        val gson = provider("providesGsonProvider")
        return ArticleRepository_Factory.create(
            ArticleMapper_Factory.create(gson, storyDao, ComponentMapper_Factory.create()),
            provider("providesArticleServiceProvider"),
            provider("providesRecommendationServicesProvider"),
            storyDao,
            provider("provideRoomTransactionExecutorProvider"),
            gson,
            provider("appConfigProvider"),
            AppModule_ProvidesMeIdFactory.create(preferences),
            // The component's analytics chain is not in the build yet: the base manager tracks nothing.
            InstanceFactory.create(AnalyticsManager()),
            preferences
        ).get()
    }

    @Test
    fun anArticleFromTheServerIsShownThenReadBackFromTheDatabase() = runBlocking {
        val resources = withTimeout(20_000) {
            articleRepository().getArticle("1001", null, "seithi", false).toList()
        }
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), resources.map { it.status })
        val shown = resources.last().data as Article
        assertEquals("Budget lifts support for small firms", shown.title)
        assertEquals(listOf("Mei Lin Tan"), shown.authors.map { it.name })
        assertEquals(2, shown.contents.size)

        val stored = (provider("provideStoryDaoProvider").get() as StoryDao).getFullStory("1001")
        assertNotNull(stored)
        stored!!
        assertEquals(shown.title, stored.storyEntity.title)
        assertEquals("Grants and cheaper loans for businesses with fewer than 50 staff.", stored.storyEntity.brief)
        assertEquals(listOf("5001"), stored.authors.map { it.author.id })
        assertEquals(listOf("Business"), stored.categories.map { it.name })
        assertEquals(listOf("Economy"), stored.topics.map { it.name })
    }
}
