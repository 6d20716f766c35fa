/*
 * Shows stories as rows of a decoded title and an image, and reports a tap on either one to the
 * StoryClickListener as onStoryClick. Holders take their text size from getTextSize on each bind.
 * The diff callback compares whole stories by equality for both identity and content.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemJournalistListingBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.LayoutResources
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize

class JournalStoryAdapter(
    private val itemClickListener: StoryClickListener
) : BaseListAdapter<Story, JournalStoryAdapter.StoryViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Both checks use ==. For example, if only a story's title changes, the old and new values
         * count as different items, so the row is removed and inserted again rather than rebound
         * in place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Story>() {
            override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Story, newItem: Story): Boolean {
                return  oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        // The parent is passed so the row's layout params resolve against the list, and
        // attachToRoot is false because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(StoryViewHolder.layoutRes, parent, false)
        return StoryViewHolder(view, itemClickListener)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        holder.bind(getItem(position), getTextSize())
    }

    interface StoryClickListener {
        fun onStoryClick(story: Story)
    }

    class StoryViewHolder(
        view: View,
        private val itemClickListener: StoryClickListener
    ) : BaseViewHolder(view) {
        companion object {
            val layoutRes = LayoutResources.item_journalist_listing
        }

        private val binding = ItemJournalistListingBinding.bind(view)
        private var story: Story? = null

        /**
         * The story is stored before the handlers are set, and the handlers read that field when
         * clicked, so a tap always reports the story most recently bound to this holder.
         */
        fun bind(story: Story, size: TextSize) {
            // Only the title view is scaled to the chosen text size.
            applyTextSize(size, binding.name)
            this.story = story
            binding.name.setDecodedText(story.title)
            binding.avatar.loadImage(story.imageUrl)
            // The title and the image lead to the same callback, so a tap on either opens the same
            // story.
            binding.name.setOnClickListener(this::onTitleClicked)
            binding.avatar.setOnClickListener(this::onAvatarClicked)
        }

        private fun onTitleClicked(view: View) {
            itemClickListener.onStoryClick(story!!)
        }

        private fun onAvatarClicked(view: View) {
            itemClickListener.onStoryClick(story!!)
        }
    }
}
