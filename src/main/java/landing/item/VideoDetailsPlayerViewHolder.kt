/*
 * Binds a program video item to a player from VideoPlayerManager, but only when the story's video
 * has both a videoId and an accountId. A video without them leaves videoContainer empty, and a
 * story with no video shows ivThumbnail instead. The lifecycle methods forward to the manager by
 * currentId, and onStart plays only if the last mute callback reported true.
 */
package landing.item

import action.ItemAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.ItemVideoDetailsPlayerBinding
import app.landing.item.ProgramLandingVideoItem
import app.resources.LayoutResources
import app.video.VideoPlayerManager
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

class VideoDetailsPlayerViewHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener
) :
    BaseLandingViewHolder(view) {

    /**
     * Kept as a field so that the player callbacks set in bind can reach it.
     */
    private val listener = itemClickListener
    /**
     * Once set to a non-null value, it lets onStop, onPause and onResume call the manager.
     */
    private var video: Story.Video? = null
    /**
     * Holds the last value from the mute callback, not from the playing callback. onStart reads
     * it.
     */
    private var isPlaying = false
    private val binding = ItemVideoDetailsPlayerBinding.bind(view)
    private var embedManager: VideoPlayerManager =
        VideoPlayerManager.getInstance(itemView.context)
    /**
     * Empty until the first bind. Every lifecycle call uses it as the manager key.
     */
    private var currentId:String=""

    init {
        // onClickView has an empty body, so a tap on the item does nothing.
        itemView.setOnClickListener { this.onClickView(it) }
    }


    override fun bind(item: ProgramLandingVideoItem) {
        this.video = item.story.video
        this.currentId = item.componentId

        // Reset on every bind because a recycled holder may have hidden ivThumbnail for an earlier video.
        binding.ivThumbnail.visibility = View.VISIBLE

        val story = item.story
        //Video
        story.video?.let { video ->
            binding.ivThumbnail.visibility = View.GONE
            binding.videoContainer.visibility = View.VISIBLE
            // Both ids must be non-empty. For example, an empty videoId or a null accountId leads
            // to the else branch.
            if (!video.videoId.isNullOrEmpty() && !video.accountId.isNullOrEmpty()) {
                val playerView =
                    embedManager.getPlayerView(
                        itemView.context,
                        item.componentId,
                        item.story,
                        landingType = item.landingType
                    )
                // A view can have only one parent, so the player is moved out of its old
                // container. Nothing moves when it is already in videoContainer.
                val parent = playerView?.parent as? ViewGroup
                if (parent != binding.videoContainer) {
                    parent?.removeView(playerView)
                    binding.videoContainer.removeAllViews()
                    binding.videoContainer.addView(playerView)
                }

                // On these callbacks, playing reports ItemAction.PLAY, and each mute change is
                // stored in isPlaying and also sent to onExpandedChanged.
                embedManager.attachPlayer(
                    itemId = item.componentId,
                    lifecycleOwner = itemView,
                    container = binding.videoContainer,
                    onPlayingChange = { isPlaying ->
                        if (isPlaying)
                            listener.onItemChanged(ItemAction.PLAY)
                    },
                    onFullscreenChange = {  },
                    onMuteChange = { this.isPlaying = it
                        listener.onExpandedChanged(it)
                    },
                )
            } else {
                // No player for this story, so none left by an earlier bind stays in the container.
                binding.videoContainer.removeAllViews()
            }

        } ?: run {
            binding.videoContainer.visibility = View.GONE
            binding.ivThumbnail.visibility = View.VISIBLE
        }
    }

    /**
     * A null or unbound holder never plays here, because isPlaying starts false.
     */
    fun onStart() {
        if (isPlaying)
            embedManager.play(currentId)
    }
    /**
     * Skipped when the bound story had no video, so the manager is only called for ids that bind
     * handled.
     */
    fun onStop() {
        if (video != null)
            embedManager.release(currentId)
    }
    fun onPause() {
        if (video != null)
            embedManager.pause(currentId)
    }
    fun onResume() {
        if (video != null)
            embedManager.resume(currentId)
    }

    private fun onClickView(view: View?) {

    }

    companion object {
        @LayoutRes
        private val layoutRes = LayoutResources.item_video_details_player

        @LayoutRes
        fun getLayoutRes(): Int = layoutRes

        fun createViewHolder(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            // Inflated with attachToRoot false, so the RecyclerView attaches the view itself.
            val itemView =
                LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
            return VideoDetailsPlayerViewHolder(itemView, itemClickListener)
        }
    }

}

/** Reports the playing, fullscreen and mute changes of the player for itemId, as playerView does. */
private fun VideoPlayerManager.attachPlayer(
    itemId: String, lifecycleOwner: View, container: ViewGroup,
    onPlayingChange: (Boolean) -> Unit, onFullscreenChange: () -> Unit, onMuteChange: (Boolean) -> Unit
) = playerView(itemId, lifecycleOwner, container, onPlayingChange, onFullscreenChange, onMuteChange)
