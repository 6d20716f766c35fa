/*
 * Shows HomeStory entries in a RecyclerView through one view-holder type and forwards row and
 * options-button taps to an ItemClickListener supplied by the caller. Lists arrive through submit
 * or submitList and are diffed with plain equality. Each bind hands the item and the adapter's
 * current text size to StoryViewHolder. The holder fills the title, flag, image, play icon and
 * time info from the wrapped Story and rewires its click listeners to that Story.
 */
package app.adapters

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageBinding
import app.binding.VideoFeaturedBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import app.webview.updateVisibility
import com.pririfen.content.mapper.setFlag
import com.pririfen.content.model.HomeStory
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize

class HomeStoryAdapter(private val itemClickListener: ItemClickListener) : BaseListAdapter<HomeStory, RecyclerView.ViewHolder>(diffCallback) {

    private var showImage: Boolean = false

    fun setShowImage(showImage: Boolean) {
        this.showImage = showImage
    }

    /**
     * Infix alias for submitList, so a caller can write `adapter submit stories`.
     */
    infix fun submit(list: List<HomeStory>) = submitList(list)

    /**
     * The cast holds because onCreateViewHolder only builds StoryViewHolder; the text size is read
     * at each bind, so a change reaches rows as they are rebound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StoryViewHolder).bind(getItem(position), getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflateView(StoryViewHolder.layoutRes)
        return StoryViewHolder(view, itemClickListener)
    }

    private companion object {

        /**
         * Both checks use full equality, so a story whose fields changed counts as a different
         * item: DiffUtil reports a removal plus an insertion instead of an in-place change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<HomeStory>() {
            override fun areItemsTheSame(oldItem: HomeStory, newItem: HomeStory): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: HomeStory, newItem: HomeStory): Boolean {
                return oldItem == newItem
            }
        }
    }

    interface ItemClickListener {

        fun onItemClick(story: Story)

        fun onMediaClick(view: View, story: Story)
    }

    private class StoryViewHolder(view: View, private val itemClickListener: ItemClickListener) : BaseViewHolder(view) {
        private val imageBinding = ImageBinding.bind(view)
        private val contentBinding = VideoFeaturedBinding.bind(view)
        /**
         * Set on each bind; the click handlers do not read it, since they use the story captured
         * in their lambdas.
         */
        private var story: Story? = null

        fun bind(homeStory: HomeStory, textSize: TextSize?) {
            story = homeStory.story
            homeStory.story.apply {
                // The frame is not present in every layout variant
                imageBinding.frame?.isVisible = homeStory.showImage != 0
                applyTextSize(textSize, contentBinding.tvTitle, contentBinding.tvCategory, contentBinding.timeInfo)
                contentBinding.tvCategory.isVisible = false
                contentBinding.tvTitle.setDecodedText(title)
                contentBinding.tvIndicator.setFlag(this)
                contentBinding.ivImage.loadImage(imageUrl)
                // The play icon is hidden up front whenever image loading left the image gone,
                // before updateVisibility receives the image's visibility together with the
                // story's video and type.
                if (contentBinding.ivImage.isGone) {
                    contentBinding.icPlay.isVisible = false
                }
                contentBinding.icPlay.updateVisibility(contentBinding.ivImage.isVisible, video, type)
                // Listeners are replaced on every bind, so a recycled holder reports the Story it
                // now shows; this@apply is that Story, not the binding.
                contentBinding.root.setOnClickListener { onRootClick(this@apply) }
                contentBinding.options.setOnClickListener { onMediaClick(this@apply) }
                contentBinding.timeInfo.bindInfo(
                    timeDistance = timeDistance,
                    duration = duration,
                    programIcon = programIcon,
                    author = author?.name,
                    type = type,
                    releaseDate = releaseDate,
                    authorImage = author?.mediaImage,
                    hideTimeStamp = fieldHideTimestamp,
                )
            }
        }

        private fun onRootClick(story: Story) {
            itemClickListener.onItemClick(story)
        }

        /**
         * Passes the options button as the view argument, so the listener receives the tapped view
         * along with the story.
         */
        private fun onMediaClick(story: Story) {
            itemClickListener.onMediaClick(contentBinding.options, story)
        }

        companion object {
            val layoutRes = LayoutResources.item_thumbnail_story_primary
        }
    }
}
