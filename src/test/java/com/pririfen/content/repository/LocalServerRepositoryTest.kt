/*
 * Builds the content network stack from ContentModule's providers by hand, with the seithi.server
 * property pointing the program at a local server, and drives the repositories' mapping functions
 * and the DAOs with the server's answers. The home test fetches the landing, maps its sections to
 * component entities, fetches each component's stories and stores everything in one transaction;
 * the menu test maps and stores the main menu. Both read the data back from an in-memory Room
 * database and compare it with what was written.
 */
package com.pririfen.content.repository

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.pririfen.content.db.ContentDatabase
import com.pririfen.content.db.dao.insertOrUpdate
import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.db.entity.StoryWithLiveEventEntity
import com.pririfen.content.di.ContentModule
import com.pririfen.content.mapper.getSortedComponentList
import com.pririfen.content.mapper.mainToMenuEntities
import com.pririfen.content.mapper.toComponentEntity
import com.pririfen.content.mapper.toStoryEntity
import com.pririfen.model.AppInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServer

/**
 * The content services, built by ContentModule against the local server, feed the repositories'
 * mapping; what it writes to the database reads back.
 */
@RunWith(RobolectricTestRunner::class)
class LocalServerRepositoryTest {
    private lateinit var server: LocalServer
    private lateinit var db: ContentDatabase

    @Before
    fun start() {
        server = LocalServer.start(0)
        // Set here, before any test body builds its client through coreRetrofit().
        System.setProperty("seithi.server", server.baseUrl())
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ContentDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun stop() {
        // Cleanup runs after every test; the property is cleared so later test classes do not see
        // the address of a stopped server.
        db.close()
        server.stop()
        System.clearProperty("seithi.server")
    }

    /**
     * The same provider chain for both tests: no extra interceptors (the empty set), then the
     * common, dynamic-timeout and logging interceptors, with ContentModule's Gson for conversion.
     */
    private fun coreRetrofit() = ContentModule.providesCoreRetrofit(
        ContentModule.providesGson(),
        ContentModule.providesOkHttpClient(
            emptySet(),
            ContentModule.provideCommonInterceptor(),
            ContentModule.provideDynamicTimeOutInterceptor(),
            ContentModule.provideLoggingInterceptor()
        )
    )

    @Test
    fun homeLandingComponentsAndStoriesAreStoredAndReadBack() = runBlocking {
        val landingService = ContentModule.providesLandingService(coreRetrofit())
        val landing = landingService.getLanding(id = "home")
        // Each layout's components are sorted, then mapped with the position componentIndex +
        // index; e.g. the third component (componentIndex 2) of the second layout (index 1) gets
        // 3. Components the mapper returns null for are dropped, and only the four listed types
        // are kept.
        val components = landing.result.layout.flatMapIndexed { index, layout ->
            getSortedComponentList(layout.layoutSection).mapIndexedNotNull { componentIndex, component ->
                component.toComponentEntity("home", landing.result, layout.layoutSection, ContentModule.providesGson(), componentIndex + index, null, null)
            }
        }.filter { it.type == 53 || it.type == 21 || it.type == 1 || it.type == 3 }
        // For each kept component, the server's details supply the stories; nids is replaced by
        // those stories' ids so the stored component lists exactly the stories stored with it.
        val stored = components.map { component ->
            val details = landingService.getComponentDetails(componentId = component.originalId, viewMode = component.viewMode)
            val stories = details.result.data.mapNotNull { it.toStoryEntity() }
            ComponentWithDetailsEntity(
                componentEntity = component.copy(nids = stories.map { it.id }),
                stories = stories.map { StoryWithLiveEventEntity(it) },
                fieldCount = details.result.fieldCount,
                fieldOffset = details.result.fieldOffset,
                excludeDedupe = details.result.excludeDedupe == 1,
                backgroundColor = "white"
            )
        }
        // Without this, an empty landing or components without stories would let the read-back
        // comparisons pass trivially.
        assertTrue(stored.isNotEmpty() && stored.all { it.stories.isNotEmpty() })

        db.componentDao().insertFullComponentTransaction("home", stored)

        val readBack = db.componentDao().getLandingComponentAwait("home")
        // Order matters: the read-back must keep the components' stored order, and sortedStories
        // must give each component's stories in the order they were fetched.
        assertEquals(stored.map { it.componentEntity.id }, readBack.map { it.componentEntity.id })
        assertEquals(
            stored.map { c -> c.stories.map { it.storyEntity.title } },
            readBack.map { c -> c.sortedStories.map { it.storyEntity.title } }
        )
    }

    @Test
    fun mainMenuIsStoredAndReadBack() = runBlocking {
        val menus = ContentModule.providesMenuService(coreRetrofit()).getMainMenuItems()
        // An AppInfo with every nullable field null and its flag false.
        val appInfo = AppInfo(null, null, null, null, null, false, null, null)
        // The same 0 is passed to the mapper and to the read below, so the read covers what was
        // written.
        db.menuDao().insertOrUpdate(menus.mainToMenuEntities(0, appInfo))

        val titles = db.menuDao().getMainMenuWithSubMenus(0).first().map { it.menu.title }
        // The expected order is the server's items sorted by numeric weight; sortedBy puts items
        // whose weight is null first.
        assertEquals(menus.sortedBy { it.weight?.toInt() }.map { it.title }, titles)
    }
}
