package com.pririfen.ui.main.topic_landing

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.navigation.BaseListAdapter
import app.topic.TopicLandingItem
import com.pririfen.content.model.Author
import com.pririfen.content.model.Story
import com.pririfen.content.model.Topic

/**
 * Adapter for the topic landing
 */
class TopicLandingAdapter(
    private val clickListener: OnItemClickListener
) : BaseListAdapter<TopicLandingItem, TopicLandingVH>(DIFF_CALLBACK) {

    /**
     * Click listener responsible for handling UI clicks for items from the list
     */
    interface OnItemClickListener {

        /**
         * Called when user clicks on the area of a topic
         *
         * @param topic the topic that was selected
         */
        fun onTopicClick(topic: Topic) = onTopicClicked(topic)

        /**
         * Called when user clicks on the area of a individual section
         *
         * @param position the position in the list from where the click action is coming
         */
        fun onPositionClick(position: Int) = onTabSelected(position)

        /**
         * Called when user clicks on a story item
         *
         * @param story the story clicked
         */
        fun onStoryClick(story: Story) = onStoryClicked(story)

        /**
         * Called when any action is triggered on an story item
         *
         * @param view the view where the action was triggered from
         * @param story the story clicked
         */
        fun onStoryAction(view: View, story: Story) = onStoryLongClicked(view, story)
        /**
         * Called when any action is triggered on an authors item
         *
         * @param view the view where the action was triggered from
         * @param author the author clicked
         */
        fun onAuthorAction(view: View, author: Author) = onAuthorClicked(view, author)

        /**
         * Called on load more button click
         */
        fun onMoreClick() = onFollowRequested()

        /**
         * Called on retry button click
         */
        fun onRetryClick() = onSortFilterRequested()

        // The names the topic landing screen implements; the calls above route to them (empty unless overridden).
        fun onTopicClicked(topic: Topic) {}
        fun onTabSelected(position: Int) = onPageSelected(position)
        fun onStoryClicked(story: Story) {}
        fun onStoryLongClicked(view: View, story: Story) = onStoryMoreClick(view, story)
        fun onAuthorClicked(view: View, data: Author) = onAuthorClick(view, data)
        fun onFollowRequested() = onViewAllClick()
        fun onSortFilterRequested() = onSortFilterClick()

        // The names the author landing implements; the calls above route to them as well.
        fun onPageSelected(index: Int) {}
        fun onStoryMoreClick(view: View, story: Story) {}
        fun onAuthorClick(view: View, data: Author) {}
        fun onViewAllClick() {}
        fun onSortFilterClick() {}


    }

    /**
     * One listener is shared by every holder. It routes the untyped payload to OnItemClickListener
     * by its runtime type, and payloads of any other type are ignored.
     */
    private val itemClickListener = object : TopicLandingVH.OnTopicLandingItemClickListener {
        override fun onItemAction(view: View, data: Any) {
            if (data is Story) {
                clickListener.onStoryAction(view, data)
            } else if ( data is Author) {
                clickListener.onAuthorAction(view, data)
            }
        }
        override fun onItemClick(data: Any) {
            if (data is Topic) {
                clickListener.onTopicClick(data)
            } else if (data is Story) {
                clickListener.onStoryClick(data)
            } else if (data is Int) {
                clickListener.onPositionClick(data)
            }
        }
        override fun onMoreClick() {
            clickListener.onMoreClick()
        }

        override fun onRetryClick() {
            clickListener.onRetryClick()
        }
    }

    companion object {
        /**
         * Items are matched by isSameItem, so the same entry is recognised across list updates
         * even when its contents change.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<TopicLandingItem> = object : DiffUtil.ItemCallback<TopicLandingItem>() {
            override fun areItemsTheSame(oldItem: TopicLandingItem, newItem: TopicLandingItem) = oldItem.isSameItem(newItem)
            // textSize is compared next to ==, so a change of text size alone still counts as
            // changed content and rebinds the row.
            override fun areContentsTheSame(oldItem: TopicLandingItem, newItem: TopicLandingItem) =
                oldItem == newItem
                        && oldItem.textSize == newItem.textSize
        }
    }

    /**
     * The layout resource doubles as the view type, so every item's layoutRes must be a key in
     * TopicLandingVH.CREATORS.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutRes
    }

    override fun onBindViewHolder(holder: TopicLandingVH, position: Int) {
        // Binding is left to the item, which gets the adapter's current textSize.
        getItem(position)?.render(holder, getTextSize())
    }

    /**
     * An unknown view type fails fast here instead of yielding a blank holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicLandingVH {
        return TopicLandingVH.CREATORS[viewType]?.invoke(parent, itemClickListener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }
}
