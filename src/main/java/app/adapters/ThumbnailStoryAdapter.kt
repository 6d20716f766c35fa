/*
 * Shows a list of stories as thumbnail rows in a RecyclerView, each with category, title, flag
 * indicator, image, play icon and a time info line. onCreateViewHolder inflates one fixed layout,
 * and onBindViewHolder passes the story, its position and the current text size to
 * StoryViewHolder.bind. Because holders are reused, bind sets every view afresh, including the
 * divider and the spacer margin. Taps on the row and on its options view go back to the
 * StoryClickListener given to the adapter. diffCallback lets list updates match stories by id and
 * redraw only those whose contents changed.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import app.binding.ThumbnailStoryBinding
import app.binding.VideoFeaturedBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.LayoutResources
import app.webview.loadImageOrPlaceholder
import app.webview.setDecodedText
import app.webview.setDecodedTextVisible
import com.pririfen.content.mapper.setFlag
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize

class ThumbnailStoryAdapter(private val clickListener: StoryClickListener) :
    BaseListAdapter<Story, ThumbnailStoryAdapter.StoryViewHolder>(diffCallback) {

    /**
     * onStoryViewClick also receives the options view that was tapped, while onStoryClick gets
     * only the story.
     */
    interface StoryClickListener {
        fun onStoryClick(story: Story)
        fun onStoryViewClick(view: View, story: Story)
    }

    class StoryViewHolder(view: View, private val clickListener: StoryClickListener) :
        BaseViewHolder(view) {
        private val binding = ThumbnailStoryBinding.bind(view)
        /**
         * Read once, when the holder is built, from the margin the layout was inflated with. Bind
         * restores it for rows that don't need the margin of 10, since a reused view would
         * otherwise keep 10. It falls back to 0 when there is no spacer or the spacer has no
         * params.
         */
        private val spacerTopMargin =
            (binding.spacer?.layoutParams as LinearLayout.LayoutParams?)?.topMargin ?: 0
        /**
         * Set on each bind to the story now shown.
         */
        var story: Story? = null

        /**
         * Every view is set on every call, including the reset branches, because a reused holder
         * still shows the last story. Example: position 0 hides the divider, so the spacer's top
         * margin becomes 10. A later row with the indicator hidden and the divider shown gets
         * spacerTopMargin back.
         */
        fun bind(story: Story, position: Int, textSize: TextSize) {
            this.story = story

            // Hide the divider for first item
            binding.divider?.visibility = if (position == 0) View.GONE else View.VISIBLE

            // Binds the same root again as VideoFeaturedBinding, through which the rest of bind
            // reaches the category, title, image, play, options and time views.
            val videoData = VideoFeaturedBinding.bind(binding.root)
            val textViews = listOf(
                videoData.category, videoData.title, videoData.timeInfo
            ).toTypedArray()
            // The spread operator passes the array as the vararg list.
            applyTextSize(textSize, * textViews)

            videoData.category.setDecodedTextVisible(story.category)
            videoData.title.setDecodedText(story.title)
            videoData.indicator.setFlag(story)

            videoData.image.loadImageOrPlaceholder(story.imageUrl)
            // The play icon shows only for stories with a video, and the check below can still
            // hide it.
            videoData.icPlay.visibility = if (story.video != null) View.VISIBLE else View.GONE

            // Hide the play icon if the image is hidden
            if (videoData.image.isGone) {
                videoData.icPlay.isGone = true
            }

            // Add a top margin when the indicator is shown or the divider is hidden
            if (videoData.indicator.isVisible || binding.divider?.isGone == true) {
                (binding.spacer?.layoutParams as LinearLayout.LayoutParams?)?.topMargin = 10
            } else {
                (binding.spacer?.layoutParams as LinearLayout.LayoutParams?)?.topMargin = spacerTopMargin
            }

            // Listeners are set again on each bind so they capture the story now bound, not one
            // from an earlier use of this holder.
            videoData.root.setOnClickListener { handleItemClick(story, it) }
            videoData.options.setOnClickListener { handleItemViewClick(story, it) }

            val timeInfo = videoData.timeInfo
            timeInfo.bindInfo(
                timeDistance = story.timeDistance,
                duration = story.duration,
                iconId = story.programIcon,
                accountName = story.author?.name,
                type = story.type,
                releaseDate = story.releaseDate,
                mediaImage = story.author?.mediaImage,
                fieldHideTimestamp = story.fieldHideTimestamp
            )
        }

        /**
         * Forwards a row tap to the adapter's listener.
         */
        private fun handleItemClick(story: Story, view: View) {
            clickListener.onStoryClick(story)
        }

        /**
         * Forwards the options tap together with the tapped view.
         */
        private fun handleItemViewClick(story: Story, view: View) {
            clickListener.onStoryViewClick(view, story)
        }

        companion object {
            /**
             * The single layout that onCreateViewHolder uses for every row.
             */
            val layoutResId = LayoutResources.item_thumbnail_story_primary
        }
    }

    companion object {
        /**
         * Rows count as the same story when their ids match. A changed field on a story with the
         * same id redraws that row instead of moving it.
         */
        internal val diffCallback = object : DiffUtil.ItemCallback<Story>() {
            override fun areItemsTheSame(oldItem: Story, newItem: Story) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Story, newItem: Story) = oldItem == newItem
        }
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StoryViewHolder(
        LayoutInflater.from(parent.context).inflate(StoryViewHolder.layoutResId, parent, false),
        clickListener
    )

    /**
     * The position goes to bind as well, so that only the first row loses its divider.
     */
    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        holder.bind(getItem(position), position, getTextSize())
    }
}
