/*
 * Hero card that plays a story's video through VideoPlayerManager, addressed by the item's
 * componentId. bind caches the story and key, then takes one of three paths. With no video it
 * shows the placeholder. With a missing account or video id it empties the container. Otherwise it
 * gets a player view from the manager, moves it into videoContainer and binds the callbacks. The
 * control methods later send the cached key to the player, so they act on the item bound last.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.HeroVideoBinding
import app.landing.item.HeroVideoPlayerItem
import app.resources.LayoutResources
import app.video.VideoPlayerManager
import app.webview.inflateView
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class HeroVideoVH(
    view: View,
    private val clickListener: LandingVH.OnLandingItemClickListener
) : BaseLandingViewHolder(view) {

    // ─────────────────────────────────────────────
    // State
    // ─────────────────────────────────────────────

    private var video: Story.Video? = null
    private var story: Story? = null
    /**
     * Updated only by the player's mute callback, and read by resumePlayback.
     */
    private var muted: Boolean = false

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // ─────────────────────────────────────────────
    // UI & Player
    // ─────────────────────────────────────────────

    private val binding = HeroVideoBinding.bind(view)
    /**
     * Fetched through getInstance. Every call below passes videoKey to say which video it means.
     */
    private val player: VideoPlayerManager = VideoPlayerManager.getInstance(itemView.context)

    /**
     * Replaced with componentId on every bind, and sent as-is by the control methods.
     */
    private var videoKey: String = ""

    init {
        // Clicks on the card are consumed without action
        itemView.setOnClickListener { }
    }

    // ─────────────────────────────────────────────
    // Binding
    // ─────────────────────────────────────────────

    override fun bind(item: HeroVideoPlayerItem) {

        // Cache state
        video = item.story.video
        story = item.story
        videoKey = item.componentId

        // Default UI
        binding.placeholder.visibility = View.VISIBLE

        val videoData = item.story.video

        if (videoData != null) {

            // Show video UI
            binding.videoContainer.visibility = View.VISIBLE
            binding.placeholder.visibility = View.GONE

            // Here the container stays visible but emptied, the placeholder stays hidden and no
            // player is bound.
            if (videoData.accountId.isNullOrEmpty() || videoData.videoId.isNullOrEmpty()) {
                binding.videoContainer.removeAllViews()
                return
            }

            val playerView: View? = player.createPlayerView(
                itemView.context,
                item.componentId,
                item.story,
                item.landingType
            )

            // Reattach player view
            val parent = playerView?.parent as? ViewGroup
            // A view already in videoContainer is left in place. Otherwise it is detached from any
            // other parent, since a View can have only one, and becomes the container's only
            // child.
            if (parent != binding.videoContainer) {
                parent?.removeView(playerView)
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(playerView)
            }

            // Bind player
            player.bindPlayer(
                item.componentId,
                root = itemView,
                container = binding.videoContainer,
                onTrailerComplete = { isExpanded ->

                    clickListener.onExpandedChanged(isExpanded)

                    if (isExpanded) {
                        // On expansion the listener also gets SharedHolder.instance as the changed
                        // item.
                        clickListener.onItemChanged(SharedHolder.instance)
                    }
                },
                onCustomAction = {
                    // No-op
                },
                onMuteChange = { isMuted ->

                    muted = isMuted

                    clickListener.onExpandedChanged(isMuted)
                }
            )

        } else {
            // Fallback UI
            binding.videoContainer.visibility = View.GONE
            binding.placeholder.visibility = View.VISIBLE
        }
    }

    // ─────────────────────────────────────────────
    // Player Controls
    // ─────────────────────────────────────────────

    fun resumePlayback() {
        // Resumes only if the last mute callback reported muted. Before any callback muted is
        // false and nothing happens.
        if (muted) {
            player.resume(videoKey)
        }
    }

    fun startPlayback() {
        // Play and pause require a cached video, while resumePlayback and release do not check it.
        if (video != null) {
            player.play(videoKey)
        }
    }

    fun onPause() {
        if (video != null) {
            player.pause(videoKey)
        }
    }

    /** Lets go of this holder's video in the shared player (the watch screen, when its views go). */
    fun release() {
        player.release(videoKey)
    }

    /** release, under the name the section landing calls when its views go. */
    fun releasePlayer() = release()

    companion object factory {

        @LayoutRes
        fun getHeroLayout(): Int =
            LayoutResources.item_watch_hero_video

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            return HeroVideoVH(
                parent.inflateView(getHeroLayout()),
                itemClickListener
            )
        }
    }
}
