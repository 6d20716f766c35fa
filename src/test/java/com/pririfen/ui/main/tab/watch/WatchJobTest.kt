package com.pririfen.ui.main.tab.watch

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.landing.item.HeroVideoPlayerItem
import app.landing.item.LandingScheduleFirstItem
import app.landing.item.LandingScheduleSecondItem
import app.landing.item.LiveStreamItem
import app.landing.item.MoreButton
import app.landing.item.WatchDirectionCarouselItem
import app.landing.item.WatchProgramPlaylistItem
import app.resources.AppNavDirections
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.click
import com.pririfen.clickable
import com.pririfen.find
import com.pririfen.joinWifi
import com.pririfen.popupWindows
import com.pririfen.texts
import com.pririfen.tree
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.NewSubNavHostFragment
import com.pririfen.ui.main.tab.watch.vod.VodAllVideoAdapter
import com.pririfen.ui.main.video_details.VideoDetailsFragment
import com.pririfen.ui.main.video_details.VideoDetailsPlayerVH
import com.pririfen.util.isOnAir
import com.pririfen.ui.splash.SplashToMainTest
import java.time.Duration
import landing.item.HeroVideoVH
import landing.item.SecondaryFeaturedViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import schedule.CurrentProgramItem
import schedule.NormalItem
import start.StartProgram

/**
 * On the watch tab (from Singapore, one of the live stream's countries): the watch landing
 * with its live stream and programme rail, a programme's landing with its episodes, the TV
 * schedule of the day, the all-videos list and a video's details with its player. The
 * tab opens the watch landing by itself, its Shows row opens a programme and its schedule's next
 * row the full TV schedule.
 */
@RunWith(SplashToMainTest.Runner::class)
@Config(qualifiers = "en-rSG")
class WatchJobTest {

    private companion object {
        fun lists(view: View?): List<RecyclerView> = when (view) {
            is RecyclerView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The rows of a landing list (the landing adapter comes first in its ConcatAdapter). */
        fun rows(list: RecyclerView): List<Any?> =
            ((list.adapter as? ConcatAdapter)?.adapters?.first() as? ListAdapter<*, *>)?.currentList.orEmpty()

        /** The day's programmes in the schedule's list: it scrolls to the one on air, so what is on screen depends on the hour. */
        fun programmes(view: View?): List<String?> = lists(view).flatMap { (it.adapter as? ListAdapter<*, *>)?.currentList.orEmpty() }
            .map { (it as? NormalItem)?.program?.title ?: (it as? CurrentProgramItem)?.program?.title }
    }

    private class WatchTab {
        val program = LaunchedProgram()
        val tab: NewSubNavHostFragment

        init {
            program.main.binding!!.tabLayout.getTabAt(Page.WATCH.ordinal)!!.select()
            tab = program.tab(ResourceIds.watchFragment)
        }

        fun screen() = tab.childFragmentManager.primaryNavigationFragment!!.requireView()

        /** Follows [directions] and waits until [destination] is up and [shown]. */
        fun open(directions: NavDirections, destination: Int, shown: () -> Boolean) {
            tab.navController.navigate(directions)
            program.runUntil { tab.navController.currentDestination?.id == destination && shown() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }

        /** The watch landing, as the tab opens it with no id: the landing of the menus' watch item. */
        fun watchLanding(): List<Any?> {
            program.runUntil {
                val view = tab.childFragmentManager.primaryNavigationFragment?.view
                lists(view).any { rows(it).any { r -> r is WatchProgramPlaylistItem } }
            }
            return rows(lists(screen()).first())
        }

        /** The landing's row at [index], scrolled to until it [shows] its text. */
        fun row(index: Int, shows: String): View? {
            var row: View? = null
            program.runUntil {
                val list = lists(screen()).first()
                list.scrollToPosition(index)
                row = list.findViewHolderForAdapterPosition(index)?.itemView
                shows in texts(row)
            }
            return row
        }
    }

    @Test
    fun theWatchLandingAProgrammeTheScheduleTheVideosAndAVideosDetails() {
        joinWifi()
        val watch = WatchTab()
        val landing = watch.watchLanding()
        assertTrue(landing.any { it is LiveStreamItem })
        val rail = landing.filterIsInstance<WatchProgramPlaylistItem>().single()
        assertEquals("Morning Brief", rail.title)
        assertTrue(rail.season.episodes.isNotEmpty())

        // The Shows row's programme card opens the programme's landing with its episodes.
        val shows = watch.row(landing.indexOfFirst { (it as? WatchDirectionCarouselItem)?.label == "Shows" }, "Morning Brief")
        clickable(shows, "Morning Brief")!!.performClick()
        watch.program.runUntil {
            watch.tab.navController.currentDestination?.id == ResourceIds.watchProgramLandingFragment &&
                "Morning Brief: heatwave and water rules" in texts(watch.screen())
        }
        assertEquals(ResourceIds.watchProgramLandingFragment, watch.tab.navController.currentDestination?.id)
        // Back on the landing, the next programme's row opens the day's full TV schedule.
        watch.tab.navController.popBackStack()
        val next = watch.row(landing.indexOfFirst { it is LandingScheduleSecondItem }, "View full schedule")
        clickable(next, "View full schedule")!!.performClick()
        watch.program.runUntil {
            watch.tab.navController.currentDestination?.id == ResourceIds.scheduleProgramFragment &&
                "News at Nine" in programmes(watch.screen())
        }
        assertTrue(programmes(watch.screen()).containsAll(listOf("Morning Brief", "Tech Talk", "News at Nine")))
        // The list shows them on screen (scrolled to the row), each with its start time.
        val schedule = lists(watch.screen()).first { it.id == ResourceIds.rv_schedule_program }
        val nine = { find(schedule) { it is TextView && it.text.toString() == "News at Nine" } }
        watch.program.runUntil {
            schedule.scrollToPosition(programmes(schedule).indexOf("News at Nine"))
            nine()?.getGlobalVisibleRect(Rect()) == true
        }
        assertTrue(nine()?.getGlobalVisibleRect(Rect()) == true)
        assertTrue("9PM" in texts(nine()!!.parent as View))

        watch.open(AppNavDirections.openVodAllVideo(), ResourceIds.vodAllVideoFragment) { "Tech Talk: inside the chip plant" in texts(watch.screen()) }
        assertTrue(texts(watch.screen()).contains("Morning Brief: markets open higher"))
        // The rows show the duration and date as the service sends them for showing.
        assertTrue(texts(watch.screen()).containsAll(listOf("10:00", "December 15, 2026")))
        // With the thumbnails in, the first row still shows its titles (a thumbnail is a block of
        // fixed height), the count reads the videos shown and the sort row reorders them.
        val videos = watch.screen()
        val grid = { (find(videos) { it.id == ResourceIds.recyclerView } as RecyclerView).adapter as VodAllVideoAdapter }
        val onScreen = { v: View? -> v?.getGlobalVisibleRect(Rect()) == true }
        val title = { t: String -> find(videos) { it is TextView && it.text.toString() == t } }
        watch.program.runUntil { (find(videos) { it.id == ResourceIds.iv_image } as ImageView).drawable != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertTrue(onScreen(title("Morning Brief: markets open higher")) && onScreen(title("Tech Talk: inside the chip plant")))
        assertTrue(texts(videos).toString(), "1-4 / 4" in texts(videos))
        assertTrue(onScreen(videos.findViewById(ResourceIds.ll_sort)))
        click(videos.findViewById(ResourceIds.ll_sort))
        click(popupWindows().firstNotNullOf { clickable(it, "Oldest to newest") })
        watch.program.runUntil { grid().currentList.firstOrNull()?.nid == "2003" }
        assertEquals(listOf("2003", "2002", "2004", "2001"), grid().currentList.map { it.nid })
        assertTrue(onScreen(title("Morning Brief: the first show")))

        // The player is below the header of the video's programme.
        watch.open(AppNavDirections.openVideoDetails("2001"), ResourceIds.videoDetailsFragment) {
            lists(watch.screen()).any { it.findViewHolderForAdapterPosition(1) is VideoDetailsPlayerVH } &&
                "Morning Brief: markets open higher" in texts(watch.screen())
        }
        // The date row reads the service's publish time.
        assertTrue(texts(watch.screen()).toString(), "December 15, 2026 08:00am" in texts(watch.screen()))
        // The video's player plays it (the auto-play setting's default, on Wi-Fi, starts it).
        val player = lists(watch.screen()).firstNotNullOf { it.findViewHolderForAdapterPosition(1) as? VideoDetailsPlayerVH }
        watch.program.runUntil { player.isPlaying() }
        assertTrue(player.isPlaying())
    }

    /** The live row's play button plays the stream (the local server's Channel 1 playlist). */
    @Test
    fun theLiveStreamsPlayButtonPlaysIt() {
        val watch = WatchTab()
        watch.watchLanding()
        val list = lists(watch.screen()).first()
        val live = (0 until list.childCount).firstNotNullOf { list.getChildViewHolder(list.getChildAt(it)) as? LiveStreamItemVH }
        val view = find(live.itemView) { it is PlayerView } as PlayerView
        find(view) { it.contentDescription == "Play" }!!.performClick()
        watch.program.runUntil { live.isVideoPlaying() || view.player?.playerError != null }
        assertNull(view.player?.playerError)
        assertTrue(live.isVideoPlaying())
    }

    /**
     * The rail under the videos shows its episodes and the schedule the programme on air and the
     * next one; an episode opens its video's details through its site link, which the activity
     * takes (singleTop) as a new intent. The video's page shows its description under the
     * programme's rows and the player, so the screen is tall enough to show it.
     */
    @Test
    @Config(qualifiers = "en-rSG-h1600dp")
    fun theRailAndTheScheduleShowAndAnEpisodeOpensItsVideo() {
        val watch = WatchTab()
        val landing = watch.watchLanding()
        fun list() = lists(watch.screen()).first()
        fun row(index: Int, shows: String) = watch.row(index, shows)
        // The videos' "All videos" row is as tall as its button, not the list (it hid the rail).
        assertTrue(row(landing.indexOfFirst { it is MoreButton }, "All videos")!!.height < list().height / 2)
        val now = landing.filterIsInstance<LandingScheduleFirstItem>().single().program
        val next = landing.filterIsInstance<LandingScheduleSecondItem>().single().program
        assertTrue(isOnAir(now.startTime, now.duration))
        assertTrue(now.title!! in texts(row(landing.indexOfFirst { it is LandingScheduleFirstItem }, now.title!!)))
        assertTrue(next.title!! in texts(row(landing.indexOfFirst { it is LandingScheduleSecondItem }, next.title!!)))

        val episode = "Morning Brief: heatwave and water rules"
        val rail = row(landing.indexOfFirst { it is WatchProgramPlaylistItem }, episode)
        assertTrue(texts(rail).containsAll(listOf("Morning Brief", episode)))
        clickable(rail, episode)!!.performClick()
        val link = shadowOf(watch.program.activity).nextStartedActivity
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(watch.program.activity, link)
        fun details() = tree(watch.program.host).any { it is VideoDetailsFragment && "What the new rules mean for homes." in texts(it.view) }
        watch.program.runUntil { details() }
        assertTrue(details())
    }

    /** The hero's play button plays its story's video, from the video service's sources for its ids. */
    @Test
    fun theHeroVideosPlayButtonPlaysIt() {
        val watch = WatchTab()
        watch.watchLanding()
        val list = lists(watch.screen()).first()
        val at = rows(list).indexOfFirst { it is HeroVideoPlayerItem }
        list.scrollToPosition(at)
        watch.program.runUntil { list.findViewHolderForAdapterPosition(at) is HeroVideoVH }
        val hero = list.findViewHolderForAdapterPosition(at) as HeroVideoVH
        val view = find(hero.itemView) { it is PlayerView } as PlayerView
        find(view) { it.contentDescription == "Play" }!!.performClick()
        watch.program.runUntil { view.player?.isPlaying == true || view.player?.playerError != null }
        assertNull(view.player?.playerError)
        assertTrue(view.player!!.isPlaying)
    }

    /** The Shows row's holder bound again for a carousel whose label is hidden shows no label (it kept "Shows"). */
    @Test
    fun aCarouselRowBoundAgainWithItsLabelHiddenShowsNone() {
        val watch = WatchTab()
        val landing = watch.watchLanding()
        val at = landing.indexOfFirst { (it as? WatchDirectionCarouselItem)?.label == "Shows" }
        val row = watch.row(at, "Shows")!!
        (lists(watch.screen()).first().getChildViewHolder(row) as LandingVH).bindItem((landing[at] as WatchDirectionCarouselItem).copy(showLabel = false))
        val label = row.findViewById<TextView>(ResourceIds.tv_label)
        assertTrue(!label.isShown || label.text.isEmpty())
    }

    /** The live stream is for Singapore and the US only: elsewhere the landing goes without it. */
    @Test
    @Config(qualifiers = "en-rGB")
    fun outsideTheStreamsCountriesTheLiveStreamIsLeftOut() {
        val landing = WatchTab().watchLanding()
        assertTrue(landing.none { it is LiveStreamItem })
        assertTrue(landing.any { it is WatchProgramPlaylistItem })
    }

    /** A listing on the watch screen (the edition's, before the menus name the watch landing) leads with its first story. */
    @Test
    fun aListingLeadsWithItsFirstStoryOnTheWatchScreen() {
        val watch = WatchTab()
        watch.open(AppNavDirections.openWatchLanding("section-business"), ResourceIds.watchFragment) {
            lists(watch.screen()).any { list -> (0 until list.childCount).any { list.getChildViewHolder(list.getChildAt(it)) is SecondaryFeaturedViewHolder } }
        }
        assertTrue("Budget lifts support for small firms" in texts(watch.screen()))
    }

    /** From the start: the Morning Brief block's season selector offers its seasons, and Season 2 lists 2001. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theWatchTabsSeasonPickerListsTheSeasonPicked() {
        val front = StartProgram.run("wait:5000;tap:Watch;wait:3000;scroll;wait:500;scroll;wait:500;tap:Season 1;wait:1000;tap:Season 2;wait:2000")
        val season = find(front.window.decorView) { it.id == ResourceIds.tv_seasonInfo && it.isShown } as TextView
        assertEquals("Season 2", season.text.toString())
        val episodes = texts(find(front.window.decorView) { it.id == ResourceIds.rv_programs && it.isShown })
        assertEquals(listOf("Morning Brief: markets open higher"), episodes.filter { it.startsWith("Morning Brief:") })
    }

    /** From the start: on the programme's page Season 2 is picked, and its episode 2001 opens its video. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theProgrammesSeasonPickerAndAnEpisodeRowOpenItsVideo() {
        val front = StartProgram.run("wait:5000;tap:Watch;wait:3000" + ";scroll;wait:500".repeat(4) + ";tap:Morning Brief;wait:3000" +
            ";tap:Season 1;wait:1000;tap:Season 2;wait:2000;tap:Morning Brief: markets open higher;wait:3000") as FragmentActivity
        val video = front.supportFragmentManager.fragments.flatMap { tree(it) }.single { it is VideoDetailsFragment && it.isResumed }
        assertEquals("2001", video.arguments?.getString("videoId"))
    }

    @Test
    fun aVideoTheServerDoesNotHaveOpensThePageNotFound() {
        val watch = WatchTab()
        watch.tab.navController.navigate(AppNavDirections.openVideoDetails("9999"))
        watch.program.runUntil { watch.tab.navController.currentDestination?.id == ResourceIds.pageNotFoundFragment }
        assertEquals(ResourceIds.pageNotFoundFragment, watch.tab.navController.currentDestination?.id)
    }
}
