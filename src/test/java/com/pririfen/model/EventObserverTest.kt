/*
 * Shows that an Event in LiveData is handled only once: the second observer is still handed the
 * replayed value, but EventObserver skips content already handled, while peekContent keeps
 * returning it.
 */
package com.pririfen.model

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventObserverTest {
    @Test
    fun anEventIsHandledOnceThoughLiveDataReplaysIt() {
        val live = MutableLiveData(Event("open article"))
        val seen = mutableListOf<String>()
        val first = EventObserver<String> { seen += it }
        live.observeForever(first)
        live.removeObserver(first)
        // LiveData replays its current value to this new observer, yet seen stays at one entry.
        live.observeForever(EventObserver { seen += it })

        assertEquals(listOf("open article"), seen)
        assertEquals("open article", live.value?.peekContent())
    }
}
