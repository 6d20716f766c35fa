/*
 * Lists Story items in a RecyclerView with one thumbnail layout, diffed by full equality. Each
 * bind passes the story and the current text size to StoryViewHolder. The holder fills the title,
 * flag, image, play icon and time info and rewires row and options taps to the caller's
 * ItemClickListener with that story.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.VideoItemBinding5
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.LayoutResources
import app.webview.loadImage
import app.webview.setDecodedText
import app.webview.updateVisibility
import com.pririfen.content.mapper.setFlag
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize

class StoryListAdapter(private val itemClickListener: ItemClickListener) : BaseListAdapter<Story, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params from the row's XML are applied.
        val view = LayoutInflater.from(parent.context).inflate(StoryViewHolder.layoutRes, parent, false)
        return StoryViewHolder(view, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StoryViewHolder).bind(getItem(position), getTextSize())
    }

    interface ItemClickListener {
        fun onItemClick(story: Story)
        fun onMediaClick(view: View, story: Story)
    }

    class StoryViewHolder(view: View, val itemClickListener: ItemClickListener) : BaseViewHolder(view) {
        private val binding = VideoItemBinding5.bind(view)
        private var story: Story? = null

        /**
         * with(binding) makes the view ids direct receivers; the parameter shadows the holder's
         * own story field, hence this@StoryViewHolder.
         */
        fun bind(story: Story, textSize: TextSize?) = with(binding) {
            this@StoryViewHolder.story = story
            applyTextSize(textSize, tvCategory, tvTitle, timeInfoView)
            tvCategory.isVisible = false
            tvIndicator.setFlag(story)
            tvTitle.setDecodedText(story.title)
            ivImage.loadImage(story.imageUrl)
            icPlay.updateVisibility(ivImage.isVisible, story.video, story.type)
            // Listeners are reset on each bind so a recycled row reports the story it now shows
            // rather than an earlier one.
            root.setOnClickListener { onRootClick(story) }
            ivOptions.setOnClickListener { onMediaClick(story) }

            timeInfoView.bindInfo(
                timeDistance = story.timeDistance,
                duration = story.duration,
                programIcon = story.programIcon,
                author = story.author?.name,
                authorImage = story.author?.mediaImage,
                hideTimeStamp = story.fieldHideTimestamp,
            )
        }

        private fun onRootClick(story: Story) {
            itemClickListener.onItemClick(story)
        }

        private fun onMediaClick(story: Story) {
            itemClickListener.onMediaClick(binding.ivOptions, story)
        }

        companion object {
            val layoutRes = LayoutResources.item_thumbnail_story
        }
    }

    private companion object {
        /**
         * Equality decides both identity and contents, so a story with any changed field is
         * removed and reinserted rather than updated in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Story>() {
            override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem == newItem
            }
        }
    }
}
