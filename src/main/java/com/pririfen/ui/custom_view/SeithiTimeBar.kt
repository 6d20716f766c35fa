/*
 * Adapts a plain SeekBar to Media3's TimeBar so a player controller can drive it: setPosition,
 * setBufferedPosition and setDuration write milliseconds into progress, secondaryProgress and max
 * as Int. The bar registers itself as its own change listener and forwards each drag event to the
 * registered OnScrubListeners. The key time increment and ad group markers are accepted and have
 * no effect.
 */
package com.pririfen.ui.custom_view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.ui.TimeBar
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet

@UnstableApi
class SeithiTimeBar(context: Context, attrs: AttributeSet?) :
    AppCompatSeekBar(context, attrs), TimeBar, SeekBar.OnSeekBarChangeListener {

    private val density by lazy {
        context.resources.displayMetrics.density
    }


    private val formatBuilder by lazy { StringBuilder() }
    private val formatter by lazy { Formatter(formatBuilder, Locale.getDefault()) }
    /**
     * Copy-on-write lets listeners add or remove themselves while being notified without a
     * ConcurrentModificationException; adding the same listener twice keeps one entry.
     */
    private val listeners: CopyOnWriteArraySet<TimeBar.OnScrubListener> by lazy {
        CopyOnWriteArraySet<TimeBar.OnScrubListener>()
    }


    init {
        // Scrub forwarding depends on this registration; another setOnSeekBarChangeListener call
        // would replace it.
        setOnSeekBarChangeListener(this)
    }

    override fun addListener(listener: TimeBar.OnScrubListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: TimeBar.OnScrubListener) {
        listeners.remove(listener)
    }

    override fun setKeyTimeIncrement(time: Long) {

    }

    override fun setKeyCountIncrement(count: Int) {
        // min exists only from API 26; e.g. max 600000, min 0, count 20 gives a step of 30000 ms.
        keyProgressIncrement = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            max / count
        } else {
            (max - min) / count
        }
    }

    override fun setPosition(position: Long) {
        progress = position.toInt()
        // The accessibility description follows the formatted playback time on every update.
        contentDescription = progressText
    }

    override fun setBufferedPosition(bufferedPosition: Long) {
        secondaryProgress = bufferedPosition.toInt()
    }

    override fun setDuration(duration: Long) {
        max = duration.toInt()
    }

    override fun getPreferredUpdateDelay(): Long {
        // The update delay is duration per dp of width: a 1080 px bar at density 3 is 360 dp, so a
        // 720000 ms duration gives 2000 ms; before measurement the width is 0 and Long.MAX_VALUE
        // is returned.
        val scrubStep = computeScrubStep(density, measuredWidth)
        return if (scrubStep != 0 && max != 0) {
            max.div(scrubStep).toLong()
        } else Long.MAX_VALUE
    }

    override fun setAdGroupTimesMs(
        adGroupTimesMs: LongArray?,
        playedAdGroups: BooleanArray?,
        adGroupCount: Int
    ) {

    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser is not checked, so position updates pushed by the player also reach listeners
        // as scrub moves.
        listeners.iterator().forEach { listener ->
            listener.onScrubMove(this, progress.toLong())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        listeners.iterator().forEach { listener ->
            listener.onScrubStart(this, progress.toLong())
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Scrubs are always reported as finished, never as cancelled.
        listeners.iterator().forEach { listener ->
            listener.onScrubStop(this, progress.toLong(), false)
        }
    }

    private val progressText: String
        get() = Util.getStringForTime(formatBuilder, formatter, progress.toLong())

    // Width of the bar in dp
    fun computeScrubStep(density: Float, timeBarWidth: Int): Int {
        return (timeBarWidth / density).toInt()
    }

}
