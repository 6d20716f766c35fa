/*
 * Lists Story items. Each row shows a category, title, flag indicator, image, play icon, and time
 * and author details. Submitted lists are diffed with full equality. onCreateViewHolder passes the
 * adapter's OnItemClickListener into each StoryViewHolder. bind fills the views and reattaches
 * click handlers that capture the story being bound.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemStoryBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.webview.loadImage
import app.webview.setDecodedText
import app.webview.setDecodedTextVisible
import com.pririfen.content.mapper.setFlag
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize

internal class StoryAdapter(
        private val itemClickListener: OnItemClickListener
) : BaseListAdapter<Story, StoryAdapter.StoryViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Story>() {
            // Both checks use equals, so any changed field makes a story count as a different
            // item. The diff then treats it as a removal plus an insertion rather than an in-place
            // update.
            override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Story, newItem: Story): Boolean =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        holder.bind(getItem(position), getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder = StoryViewHolder(
        LayoutInflater.from(parent.context).inflate(StoryViewHolder.layoutRes, parent, false),
        itemClickListener
    )

    /**
     * This receives row clicks through onItemClick. Play-button clicks go through onPlayClick,
     * along with the clicked view.
     */
    interface OnItemClickListener {
        fun onItemClick(story: Story)
        fun onPlayClick(view: View, story: Story)
    }

    class StoryViewHolder(
        view: View,
        private val itemClickListener: OnItemClickListener
    ) : BaseViewHolder(view) {
        private val viewBinding = ItemStoryBinding.bind(view)
        private var story: Story? = null

        fun bind(story: Story, textSize: TextSize?) {
            this.story = story

            with(viewBinding) {
                applyTextSize(textSize, tvTitle, tvCategory, timeInfo)

                tvCategory.setDecodedTextVisible(story.category)
                tvTitle.setDecodedText(story.title)
                tvIndicator.setFlag(story)
                ivImage.loadImage(story.imageUrl)
                // The play icon is shown only when the story has a video.
                icPlay.visibility = if (story.video == null) View.GONE else View.VISIBLE

                // This runs after loadImage, so if the image view is GONE at this point, the play
                // icon is hidden too, even when a video exists.
                if (ivImage.visibility == View.GONE) {
                    icPlay.visibility = View.GONE
                }

                // Handlers are replaced on every bind so the lambdas capture the current story. A
                // recycled holder therefore never reports the item it showed before.
                root.setOnClickListener { itemClickListener.onItemClick(story) }
                btnPlay.setOnClickListener { view -> itemClickListener.onPlayClick(view, story) }

                // If a story has no author, both siteName and authorImage are passed as null.
                timeInfo.bindInfo(
                    time = story.timeDistance,
                    duration = story.duration,
                    channel = story.programIcon,
                    siteName = story.author?.name,
                    type = story.type,
                    releaseDate = story.releaseDate,
                    authorImage = story.author?.mediaImage,
                    isFieldHideTimestamp = story.fieldHideTimestamp
                )
            }
        }

        companion object {
            val layoutRes: Int
                get() = app.resources.LayoutResources.item_story
        }
    }
}
