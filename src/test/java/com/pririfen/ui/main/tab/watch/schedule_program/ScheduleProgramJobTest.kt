package com.pririfen.ui.main.tab.watch.schedule_program

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.ResourceIds
import com.pririfen.find
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram

/**
 * Through the README's start command: the watch landing's "View full schedule" opens
 * the TV schedule, whose on-air row says so, and whose refresh circle is gone once it has loaded.
 */
@RunWith(StartProgram.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScheduleProgramJobTest {

    @Test
    fun theScheduleSaysWhatIsOnAirAndHidesItsRefreshCircleOnceLoaded() {
        val front = StartProgram.run("wait:3000;tap:Watch;wait:3000" + ";scroll;wait:500".repeat(6) + ";tap:View full schedule;wait:1000")
        val refresh = find(front.window.decorView) { it.id == ResourceIds.swipe_refresh_layout && it.isShown } as SwipeRefreshLayout
        // The layout's children: the list, and its refresh circle only while it refreshes.
        assertEquals(listOf(ResourceIds.rv_schedule_program), (0 until refresh.childCount).map { refresh.getChildAt(it) }.filter { it.isShown }.map { it.id })
        val live = find(refresh.findViewById<RecyclerView>(ResourceIds.rv_schedule_program)) { it.id == ResourceIds.tv_live && it.isShown } as TextView
        assertEquals("On air", live.text.toString())
    }

    /** Back from the settings its toolbar opens, the schedule's rebuilt list still says what is on air. */
    @Test
    fun theOnAirRowIsStillThereBackFromTheSettings() {
        val front = StartProgram.run("wait:3000;tap:Watch;wait:3000" + ";scroll;wait:500".repeat(6) + ";tap:View full schedule;wait:1500;tap:#btn_previous;wait:1500;back;wait:2000")
        val list = find(front.window.decorView) { it.id == ResourceIds.rv_schedule_program && it.isShown } as RecyclerView
        assertEquals("On air", (find(list) { it.id == ResourceIds.tv_live && it.isShown } as? TextView)?.text?.toString())
    }
}
