/*
 * Drives one landing-list row that shows a live stream either as a countdown to its start or as an
 * embedded player while it is live. bind takes the first mapped stream entry, decides live or
 * upcoming from its flag and times, resets both timers and all state views, then either runs the
 * countdown coroutine or sets up the player with a stream-end coroutine. Both timers call bind
 * again when they run out, so the row moves between states by rebinding. Player calls go through
 * playerManager keyed by videoId, which only bind sets, so bind must run before the playback
 * methods target the right stream.
 */
package com.pririfen.ui.main.tab.watch

import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LiveBroadcastBinding
import app.landing.item.LiveStreamItem
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.splitDuration
import app.webview.buildDetailAdUrl
import app.webview.hasText
import app.webview.inflateView
import app.webview.isTablet
import app.webview.setDecodedText
import app.webview.setVisibleWithFade
import app.webview.startBlink
import com.pririfen.content.mapper.toLiveStreamItemDetails
import com.pririfen.content.model.LiveStreamData
import com.pririfen.ui.main.tab.LandingVH
import app.video.VideoPlayerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import landing.item.SharedHolder

class LiveStreamItemVH(
    view: View,
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    private val binding = LiveBroadcastBinding.bind(view)
    /**
     * Kept so onResume and both timers can rebind the same item.
     */
    private var item: LiveStreamItem? = null

    private var playerManager = VideoPlayerManager.create(view.context)
    /**
     * Empty until the first bind, so player calls made before then use an empty key.
     */
    private var videoId = ""
    /**
     * Set only by the player's state callback; resumePlayer reads it to resume only a stream that
     * was last reported playing.
     */
    internal var isPlaying = false

    private var countdownJob: Job? = null
    private var streamEndJob: Job? = null

    private var streamData: LiveStreamData? = null
    private var isLive = false

    init {
        view.setOnClickListener { }
    }

    override fun bind(item: LiveStreamItem) {
        this.item = item
        videoId = item.getComponentId()

        // Each liveStream entry is paired with the first recurringEvent sharing its mid, but only
        // the first result is used; an empty list or a null first entry skips the block and leaves
        // the views as they were.
        item.liveStream?.map { live ->
            live?.toLiveStreamItemDetails(
                item.recurringEvent?.find { recurring ->
                    recurring?.mid == live?.mid
                }
            )
        }?.firstOrNull()?.let { data ->
            streamData = data

            // Live needs the flag set and both start and end strings present; a missing end time
            // makes the stream count as upcoming.
            val isNowLive = data.nearestTimestamp.first && data.startTime != null && data.endTime != null

            // Millis until the start, e.g. start at now plus 90,000 gives 90000; a start already
            // past gives a negative value, so the countdown loop exits at once and rebinds.
            val countdownRemaining = if (!isNowLive) {
                data.nearestTimestamp.second?.first?.minus(System.currentTimeMillis())
            } else null

            val liveEndRemaining = if (isNowLive) {
                data.nearestTimestamp.second?.second?.minus(System.currentTimeMillis())
            } else null

            isLive = isNowLive
            // Both jobs are cancelled before new ones start, so a rebind never leaves two
            // coroutines writing the same views.
            cancelCountdownTimer()
            cancelStreamEndTimer()

            setCountdownVisible(false)
            setLiveViewsVisible(false)
            itemClickListener.onFollowChanged(isNowLive)

            // With no known start time and not live, neither the countdown nor the live views are
            // shown.
            if (!isNowLive && countdownRemaining != null) {
                binding.tvMainTitle.text = data.name
                if (itemView.context.isTablet()) {
                    // Posted so the width is read after layout has measured the title.
                    binding.tvMainTitle.post { adjustTitleWidth() }
                }
                setCountdownVisible(true)
                startCountdownTimer(countdownRemaining)
            }

            if (isNowLive) {
                setLiveViewsVisible(true)
                setupPlayer(item, data, liveEndRemaining)
            }
        }
    }

    /**
     * Stops the coroutines so they cannot update or rebind this holder after it is reused for
     * another item.
     */
    override fun onViewRecycled() {
        cancelStreamEndTimer()
        cancelCountdownTimer()
    }

    fun cancelCountdownTimer() {
        countdownJob?.takeIf { it.isActive }?.cancel()
        countdownJob = null
    }

    fun cancelStreamEndTimer() {
        streamEndJob?.takeIf { it.isActive }?.cancel()
        streamEndJob = null
    }

    fun isVideoPlaying(): Boolean {
        return playerManager.isPlaying(videoId)
    }

    private fun setupPlayer(
        item: LiveStreamItem,
        data: LiveStreamData,
        liveEndRemaining: Long?
    ) {
        setLiveViewsVisible(true)
        bindTitleAndDescription(data)

        // The player and the end timer are set up only when both ids are present; otherwise the
        // live views show just the badge, title and description.
        if (!data.brightcoveId.isNullOrEmpty() && !data.brightcoveAccount.isNullOrEmpty()) {
            val adUrl = itemView.context.buildDetailAdUrl(
                data.videoUrlHls,
                data.mid,
                data.name,
                "NA;cat:NA"
            )

            val playerView = playerManager.createView(
                itemView.context,
                item.getComponentId(),
                data,
                adUrl
            )

            // Move the shared player view into this holder only if it is not already attached here
            if (playerView.parent != binding.videoContainer) {
                (playerView.parent as? ViewGroup)?.removeView(playerView)
                // Clearing first keeps the container to a single child, the player view.
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(playerView)
            }

            playerManager.bindPlayer(
                componentId = item.getComponentId(),
                listItemView = itemView,
                exoPlayerView = binding.videoContainer,
                onToggleFullscreen = { visible ->
                    itemClickListener.onVisibilityChanged(visible)
                    if (visible) {
                        // Fullscreen hands the listener the shared holder instance.
                        itemClickListener.onItemChanged(SharedHolder.instance)
                    }
                },
                onEnded = { },
                onVideoStateChanged = { isVideoPlaying ->
                    isPlaying = isVideoPlaying
                    itemClickListener.onExpandedChanged(isVideoPlaying)
                }
            )

            // With an unknown end time the live state has no timer to end it.
            liveEndRemaining?.let { startStreamEndTimer(it) }
        }
    }

    fun resumePlayer() {
        if (isPlaying) playerManager.resume(videoId)
    }

    fun showVideo() {
        binding.videoContainer.visibility = View.VISIBLE
        playerManager.show(videoId)
    }

    fun stopPlayer() {
        playerManager.stop(videoId)
    }

    fun onPause() {
        playerManager.pause(videoId)
    }

    fun onResume() {
        // Rebinding recomputes live or upcoming against the current clock.
        item?.let { bind(it) }
    }

    fun showVideoAndPlay() {
        binding.videoContainer.visibility = View.VISIBLE
        playerManager.showAndPlay(videoId)
    }

    private fun setLiveBadge() {
        binding.txvLiveBroadcast.setCompoundDrawablesWithIntrinsicBounds(
            DrawableIds.ic_live_video, 0, 0, 0
        )
        binding.txvLiveBroadcast.startBlink()
    }

    private fun setLiveViewsVisible(isVisible: Boolean) {
        binding.layoutLiveVideo.setVisibleWithFade(isVisible)
        binding.layoutLiveDesc.setVisibleWithFade(isVisible)
        binding.divider.setVisibleWithFade(isVisible)
    }

    private fun setCountdownVisible(isVisible: Boolean) {
        binding.layoutCountdown.setVisibleWithFade(isVisible)
    }

    private fun bindTitleAndDescription(data: LiveStreamData) {
        setLiveBadge()

        binding.tvTitle.visibility = if (data.name.hasText()) View.VISIBLE else View.GONE
        binding.tvTitle.setDecodedText(data.name)

        binding.tvDescription.visibility = if (data.description.hasText()) View.VISIBLE else View.GONE
        binding.tvDescription.setDecodedText(data.description)
    }

    private fun startCountdownTimer(initialMillis: Long) {
        countdownJob?.cancel()
        // The scope is not tied to the view lifecycle; only cancelCountdownTimer stops it. Each
        // tick subtracts 1000 instead of rereading the clock, e.g. 2500 shows 2500, 1500 and 500,
        // then reaches -500 and exits.
        countdownJob = CoroutineScope(Dispatchers.Main).launch {
            var millis = initialMillis
            while (millis > 0 && isActive) {
                val (hour, minute, second) = splitDuration(millis)
                binding.tvHour.text = hour
                binding.tvMinute.text = minute
                binding.tvSecond.text = second
                delay(1000)
                millis -= 1000
            }
            // Reached only when the time ran out, not when the loop stopped on cancellation; the
            // rebind then finds the stream live.
            if (millis <= 0) {
                itemClickListener.onFollowChanged(false)
                setCountdownVisible(false)
                cancelCountdownTimer()
                item?.let { bind(it) }
            }
        }
    }

    private fun startStreamEndTimer(millis: Long) {
        streamEndJob?.cancel()
        streamEndJob = CoroutineScope(Dispatchers.Main).launch {
            var remaining = millis
            while (remaining > 0 && isActive) {
                delay(1000)
                remaining -= 1000
            }
            // A cancelled job keeps time left and returns without touching the player.
            if (remaining > 0) return@launch

            // The stream is marked ended and cleared before the stop, so the manager does not
            // treat it as a live stream to restart.
            playerManager.markStreamEnded(videoId)
            playerManager.clearStream(videoId)
            stopPlayer()
            // Views stay as they are for three seconds after playback stops, then switch back.
            delay(3000)

            setLiveViewsVisible(false)
            setCountdownVisible(true)
            cancelStreamEndTimer()
            // Rebinding decides the next state, such as a new countdown for the next occurrence.
            item?.let { bind(it) }
        }
    }

    // Lets the title wrap and narrows it when the text almost fills the available width
    private fun adjustTitleWidth() {
        val parentWidth = binding.tvMainTitle.width
        val textPaint: TextPaint = binding.tvMainTitle.getPaint()
        val measuredTextWidth = textPaint.measureText(binding.tvMainTitle.getText().toString())
        binding.tvMainTitle.isSingleLine = false
        binding.tvMainTitle.ellipsize = null
        binding.tvMainTitle.maxLines = 5
        binding.tvMainTitle.maxWidth = parentWidth

        // Only text filling 80 to 100 percent of the width is narrowed, e.g. width 1000 and text
        // 900 gives a max width of 650 so it wraps; text of 700 keeps 1000.
        if (measuredTextWidth > parentWidth * 0.8 && measuredTextWidth < parentWidth) {
            binding.tvMainTitle.maxWidth = (parentWidth * 0.65).toInt()
        }
        val viewGroupLayoutParams =
            binding.tvMainTitle.layoutParams as ConstraintLayout.LayoutParams
        // The ConstraintLayout max width is set as well so the constraint keeps the same limit as
        // the view.
        viewGroupLayoutParams.matchConstraintMaxWidth = binding.tvMainTitle.maxWidth
        binding.tvMainTitle.layoutParams = viewGroupLayoutParams
        binding.tvMainTitle.gravity = Gravity.CENTER_VERTICAL or Gravity.END
    }

    fun releaseVideo() {
        // Frees the player resources held under this row's videoId.
        playerManager.release(videoId)
    }

    companion object {
        fun createViewHolder(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            return LiveStreamItemVH(
                parent.inflateView(getLayoutId()),
                itemClickListener
            )
        }

        fun getLayoutId(): Int = LayoutResources.item_livestream
    }
}

/** The component id under the getter name the holder calls. */
private fun LiveStreamItem.getComponentId(): String = componentId

/** dateTimeRange with an unknown live flag read as not live. */
private val LiveStreamData.nearestTimestamp: Pair<Boolean, Pair<Long, Long>?>
    get() = (dateTimeRange.first == true) to dateTimeRange.second

/** startDateTime under the name the holder checks. */
private val LiveStreamData.startTime: String? get() = startDateTime

/** endDateTime under the name the holder checks. */
private val LiveStreamData.endTime: String? get() = endDateTime
