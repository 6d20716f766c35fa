/*
 * Binds a word-of-the-day story with share and bookmark buttons, using sizes from getTextSize and
 * decoded texts. The story and item are kept in fields so that refreshBookmark can bind the same
 * item again after its bookmark state changes elsewhere.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pririfen.content.model.Story
import com.pririfen.ui.main.BookmarkInfo
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.ItemWordOfTheDayBinding
import app.landing.item.WordOfTheDayItem
import app.resources.LayoutResources
import app.webview.formatDateString
import app.webview.setDecodedTextVisible

class WordOfTheDayViewHolder(
    view: View,
    private val itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {
    private val binding = ItemWordOfTheDayBinding.bind(view)
    /**
     * These fields are set only in bind; before the first bind they are null and refreshBookmark
     * does nothing.
     */
    private var story: Story? = null
    private var item: WordOfTheDayItem? = null

    override fun bind(item: WordOfTheDayItem) {
        val story = item.story
        this.story = story
        this.item = item
        applyTextSize(
            getTextSize(), binding.tvTitle, binding.tvBrief, binding.tvEngName, binding.tvTimeStamp
        )
        binding.shareButton.setOnClickListener {
            // Share is a no-op when the story has no URL.
            story.url?.let { itemClickListener.onShareClick(it) }
        }
        binding.bookmarkButton.setOnClickListener {
            itemClickListener.onBookmarkClick(
                it,
                BookmarkInfo(story.uuid.orEmpty(), story.title),
            )
        }
        // The selected state of the button shows the item's bookmarked flag; refreshBookmark
        // changes that flag and binds again to update it.
        binding.bookmarkButton.isSelected = item.bookmarked
        binding.tvTitle.setDecodedTextVisible(story.title)
        binding.tvEngName.setDecodedTextVisible(story.fieldSubHead)
        binding.tvBrief.setDecodedTextVisible(story.fieldBrief)
        binding.tvTimeStamp.setDecodedTextVisible(
            formatDateString(
                story.releaseDate
            )
        )
    }

    /**
     * The update applies only when uuid equals the stored story's uuid. It writes isBookmarked
     * into the stored item and passes that item to bindItem, so the button state is redrawn from
     * the new value.
     */
    fun refreshBookmark(uuid: String, isBookmarked: Boolean) {
        if (story?.uuid == uuid) {
            item?.bookmarked = isBookmarked
            item?.let { bindItem(it) }
        }
    }

    companion object Factory {
        val LAYOUT_ID = LayoutResources.item_word_of_the_day
        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            // The view is inflated against the parent with attachToRoot false, so the list
            // attaches it and the parent's layout params apply.
            val rootView = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return WordOfTheDayViewHolder(
                view = rootView,
                itemClickListener = itemClickListener
            )
        }
    }
}
