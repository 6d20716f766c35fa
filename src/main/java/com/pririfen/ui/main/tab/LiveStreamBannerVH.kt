/*
 * Shows a live-stream banner row driven by coroutine timers on the main thread. bind takes the
 * first banner details entry that has both a start and an end time, then branches on
 * nearestTimestamp.first. When it is false, a start job ticks each second, shows a minute:second
 * timer in the last five minutes and rebinds at zero. When it is true, the live banner shows, an
 * end job rebinds when time runs out, and the title's relative time is refreshed. Jobs are
 * cancelled before each launch and on recycle.
 */
package com.pririfen.ui.main.tab

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pririfen.content.mapper.toLiveStreamBannerDetails
import com.pririfen.content.model.LiveStreamBannerDetails
import com.pririfen.util.formatRelativeTime
import app.binding.LiveTvBannerBinding
import app.webview.getScreenWidth
import app.webview.hideAll
import app.webview.inflateView
import app.webview.isTablet
import app.webview.loadResourceSafely
import app.webview.loadUrlSafely
import app.webview.showAll
import app.webview.splitDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.landing.item.LiveStreamBannerItem
import org.threeten.bp.Instant
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.resources.StyleIds

class LiveStreamBannerVH(
    private val view: View,
    val clickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    private val binding = LiveTvBannerBinding.bind(itemView)

    /**
     * Each job is null when not running. All three share one set of views, so any old job must be
     * cancelled before another is launched.
     */
    private var refreshJob: Job? = null
    private var endCountdownJob: Job? = null
    private var startCountdownJob: Job? = null

    /**
     * Stops every timer so that coroutines from a recycled row cannot keep writing to its views or
     * calling the listener after the row shows another item.
     */
    override fun onViewRecycled() {
        cancelJobs()
        cancelStartCountdown()
    }

    override fun bind(item: LiveStreamBannerItem) {
        with(binding) {
            // Everything starts hidden. Each branch shows only the views it needs, so any early
            // return leaves the row hidden.
            hideAll(rootLayout, bannerLayout, topDivider, bottomDivider)

            // Only the first entry is checked; if it lacks a start or end time, later entries are
            // not tried.
            val details = item.liveStreamBanner
                ?.map { it.toLiveStreamBannerDetails() }
                ?.firstOrNull()
                ?.takeIf { it.startTime != null && it.endTime != null }
            if (details == null) {
                hideAll(rootLayout)
                return@with
            }

            val hasNoFutureOrCurrent = details.nearestTimestamp.first
            rootLayout.setOnClickListener { clickListener.onCategoryClick(details.nid) }

            cancelStartCountdown()
            cancelJobs()

            if (!hasNoFutureOrCurrent) {
                // Without a target time there is nothing to count down to, so the row stays
                // hidden.
                val target = details.nearestTimestamp.second?.first ?: return@with
                var millisUntilStart = target - System.currentTimeMillis()

                var showedCountdown = false
                startCountdownJob = CoroutineScope(Dispatchers.Main).launch {
                    // Example: starting 420000 ms out, the row stays hidden for 120 ticks, then at
                    // 300000 ms it appears showing the timer.
                    while (millisUntilStart > 0 && isActive) {
                        // Show the countdown within the last five minutes before the start
                        if (millisUntilStart <= 300000L) {
                            if (!showedCountdown) {
                                showAll(rootLayout, bannerLayout, countdownClockIcon, countdownTimerText, topDivider, bottomDivider)
                                hideAll(icSoundwave, liveImage)

                                txtTvTitle.text = details.buildTitleSpannable()
                                txtTvTitle.marquee()

                                showedCountdown = true
                                clickListener.onPlayingChanged(true)
                                clickListener.onFollowChanged(false)
                            }
                            val (_, minutes, seconds) = splitDuration(millisUntilStart)
                            countdownTimerText.text = "$minutes:$seconds"
                        }
                        delay(1000L)
                        millisUntilStart -= 1000
                    }

                    // At zero the start job clears its own reference and passes the same item to
                    // bindItem to redraw the banner.
                    if (millisUntilStart <= 0) {
                        clickListener.onFollowChanged(false)
                        cancelStartCountdown()
                        bindItem(item)
                    }
                }
            } else {
                showAll(rootLayout, bannerLayout, liveImage, icSoundwave, topDivider, bottomDivider)
                hideAll(countdownClockIcon, countdownTimerText)

                txtTvTitle.text = details.buildTitleSpannable()
                txtTvTitle.marquee()
                txtTvTitle.requestFocus()

                liveImage.loadUrlSafely(details.thumbnailUrl, itemView)
                icSoundwave.loadResourceSafely(DrawableIds.ic_soundwave, itemView)

                // With no end time this is 0L, so the end job skips its loop and reports playing
                // and follow off as soon as it runs.
                var millisUntilEnd = details.nearestTimestamp.second?.second?.let { end ->
                    end - System.currentTimeMillis()
                } ?: 0L

                // End countdown for Live
                endCountdownJob = CoroutineScope(Dispatchers.Main).launch {
                    // Example: 2500 ms left gives 1500, then 500, then -500, so the job finishes
                    // after three ticks.
                    while (millisUntilEnd > 0 && isActive) {
                        delay(1000L)
                        millisUntilEnd -= 1000
                    }
                    if (millisUntilEnd <= 0) {
                        clickListener.onPlayingChanged(false)
                        clickListener.onFollowChanged(false)
                        // This also cancels the running job itself, but bindItem still runs
                        // because no suspension point follows.
                        cancelJobs()
                        bindItem(item)
                    }
                }

                // launch on Dispatchers.Main queues each job, so these calls run before either job
                // takes its first step.
                clickListener.onPlayingChanged(true)
                clickListener.onFollowChanged(true)

                // Refresh the relative timestamp in the title every three minutes
                refreshJob = CoroutineScope(Dispatchers.Main).launch {
                    while (isActive) {
                        delay(180000L)
                        txtTvTitle.text = details.buildTitleSpannable()
                        txtTvTitle.marquee()
                    }
                }
            }
        }
    }

    fun cancelStartCountdown() {
        startCountdownJob?.cancel()
        startCountdownJob = null
    }

    fun cancelJobs() {
        refreshJob?.cancel()
        refreshJob = null
        endCountdownJob?.cancel()
        endCountdownJob = null
    }

    /**
     * Posted so that width is read after layout. On non-tablets maxWidth is capped at the screen
     * width, and the view is selected only when its text is wider than the view.
     */
    private fun TextView.marquee() {
        post {
            val context = itemView.context
            if (!context.isTablet()) {
                maxWidth = context.getScreenWidth()
            }
            if (paint.measureText(text.toString()) > width && !isSelected) {
                isSelected = true
            }
        }
    }

    /**
     * startDateTime is read as seconds, so 90 becomes 90000 ms, and a null value becomes 0. The
     * separator and styled relative time are appended only when that time string is not empty.
     */
    private fun LiveStreamBannerDetails.buildTitleSpannable(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            val title = SpannableString(name)
            val timestamp = formatRelativeTime(
                Instant.ofEpochMilli(startDateTime?.let { it.toLong() * 1000 } ?: 0L),
                Instant.now()
            )
            val desc = SpannableString(timestamp)

            title.setSpan(
                TextAppearanceSpan(itemView.context, StyleIds.SeithiTvTextAppearance_BannerTitle),
                0,
                name?.length ?: 0,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            append(title)
            if (desc.isNotEmpty()) {
                append(" \t")
                desc.setSpan(
                    TextAppearanceSpan(itemView.context, StyleIds.SeithiTvTextAppearance_Timestamp),
                    0, desc.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(desc)
            }
        }
    }

    companion object {
        internal val LAYOUT_ID = LayoutResources.item_live_stream_banner

        val layoutId: Int
            get() = LAYOUT_ID

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            val view = parent.inflateView(layoutId)
            return LiveStreamBannerVH(view, itemClickListener)
        }
    }
}
