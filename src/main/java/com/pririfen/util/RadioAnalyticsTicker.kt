/*
 * Calls onTick(10) every 10 seconds on a Default-dispatcher coroutine from start until stop. A
 * flag set by compare-and-set makes repeated start or stop calls do nothing.
 */
package com.pririfen.util

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object RadioAnalyticsTicker {
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val running = AtomicBoolean(false)

    private var tickerJob: Job? = null

    fun start(onTick: (Int) -> Unit) {
        if (!running.compareAndSet(false, true)) return

        tickerJob = scope.launch {
            // Tick every 10 seconds
            val intervalMs = 10 * 1000L

            // Ticks follow a fixed schedule rather than fixed gaps. If onTick takes 3 s, the next
            // delay is 7 s, and a schedule that has fallen behind is coerced to delay 0.
            var nextTimeTick = SystemClock.elapsedRealtime() + intervalMs

            while (isActive && running.get()) {

                // Suspend until next tick
                val delayMs = (nextTimeTick - SystemClock.elapsedRealtime())
                    .coerceAtLeast(0L)
                delay(delayMs)

                // stop clears running before cancelling, so a wake-up that races it skips the
                // tick.
                if (!isActive || !running.get()) break

                onTick(10)

                nextTimeTick += intervalMs
            }
        }
    }

    fun stop() {
        if (!running.compareAndSet(true, false)) return

        tickerJob?.cancel()
        tickerJob = null
    }
}
