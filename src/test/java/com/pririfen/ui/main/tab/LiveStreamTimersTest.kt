package com.pririfen.ui.main.tab

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.landing.item.LiveStreamBannerItem
import app.landing.item.LiveStreamItem
import app.resources.ResourceIds
import com.pririfen.content.db.entity.ComponentEntity
import com.pririfen.content.db.entity.LiveStreamEntity
import com.pririfen.content.db.entity.LiveStreamRecurringEventEntity
import com.pririfen.content.model.LandingType
import com.pririfen.ui.main.tab.watch.LiveStreamItemVH
import com.pririfen.ui.splash.SplashToMainTest
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The live stream banner's and the live stream item's countdowns. Each counts on the looper's
 * clock, which a test runs ahead of the wall clock that the holder reads the start against, so
 * when the count reaches zero the start is still ahead and the holder binds its countdown again;
 * that countdown keeps counting.
 */
@RunWith(SplashToMainTest.Runner::class)
class LiveStreamTimersTest {

    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LandingVH.OnLandingItemClickListener::class.java)) { _, _, _ -> null } as LandingVH.OnLandingItemClickListener

    private fun parent() = FrameLayout(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())

    /** Runs the looper [seconds] on, then one second more, and checks that [shown] changed in that second. */
    private fun assertStillCountingAfter(seconds: Long, shown: () -> String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        val before = shown()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotEquals(before, shown())
    }

    /** A banner starting in a minute. */
    @Test
    fun aBannersCountdownBoundAgainAtZeroKeepsCounting() {
        val start = System.currentTimeMillis() / 1000 + 60
        val endTime = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("Asia/Singapore")).format(Instant.ofEpochSecond(start + 1800))
        val live = ComponentEntity.LiveStreamBannerEntity(name = "Channel 1 Live", startDateTime = "$start", endTime = endTime, endDateTime = "${start + 1800}", nid = "9001")
        val banner = LiveStreamBannerVH.create(parent(), listener)
        banner.bindItem(LiveStreamBannerItem("cmp-live", "Live", listOf(live), true, 0, landingType = LandingType.HOME))
        val countdown = banner.itemView.findViewById<TextView>(ResourceIds.txt_countdown_timer)
        assertStillCountingAfter(65) { countdown.text.toString() }
    }

    /** A stream starting in a minute or two, every day of the week. */
    @Test
    @Config(qualifiers = "en-rSG")
    fun aStreamsCountdownBoundAgainAtZeroKeepsCounting() {
        val now = ZonedDateTime.now(ZoneId.of("Asia/Singapore"))
        val (start, end) = listOf(2L, 3L).map { now.plusMinutes(it).format(DateTimeFormatter.ofPattern("HHmm")) }
        val week = LiveStreamRecurringEventEntity("9001", start, end, start, end, start, end, start, end, start, end, start, end, start, end)
        val stream = LiveStreamEntity("9001", "Channel 1 Live", null, true, null, null, null, null, true, true, null, "2026-12-01T00:00:00", "2027-12-31T23:59:00", "SG,US")
        val holder = LiveStreamItemVH.createViewHolder(parent(), listener)
        holder.bindItem(LiveStreamItem("cmp-live", "Live", listOf(stream), listOf(week), true, 0, landingType = LandingType.WATCH))
        assertStillCountingAfter(125) {
            listOf(ResourceIds.tv_hour, ResourceIds.tv_minute, ResourceIds.tv_second).joinToString(":") { holder.itemView.findViewById<TextView>(it).text }
        }
    }
}
