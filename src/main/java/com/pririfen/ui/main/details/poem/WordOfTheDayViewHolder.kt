/*
 * Shows the full word of the day: title, fieldSubHead in tvEngName, brief and release date, with
 * share and bookmark icons. Share hands the story's URL to the listener, and bookmark sends the
 * tapped view and a BookmarkInfo holding the story's uuid and title.
 */
package com.pririfen.ui.main.details.poem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemWordOfTheDayBinding
import app.resources.LayoutResources
import app.webview.setDecodedTextVisible
import com.pririfen.content.model.Story
import com.pririfen.ui.main.BookmarkInfo

class WordOfTheDayViewHolder(view: View, private val itemClickListener: PoemDetailsAdapter.ItemClickListener) :
    WordPoemDetailsVH(view) {

    private val binding = ItemWordOfTheDayBinding.bind(view)

    override fun bindItem(item: WordPoemItem.WordOfTheDayItem) {
        val story = item.story
        applyTextSize(getTextSize(), binding.tvTitle, binding.tvBrief, binding.tvEngName, binding.tvTimeStamp)

        binding.ivShare.setOnClickListener { onOpenClicked(story, it) }
        binding.ivBookmark.setOnClickListener { onBookmarkClicked(story, it) }
        // The selected state is taken from the item at every bind, so a reused row shows this
        // story's bookmark state.
        binding.ivBookmark.isSelected = item.isBookmarked
        binding.tvTitle.setDecodedTextVisible(story.title)
        binding.tvEngName.setDecodedTextVisible(story.fieldSubHead)
        binding.tvBrief.setDecodedTextVisible(story.fieldBrief)
        // The release date string is shown as stored, without formatDateString.
        binding.tvTimeStamp.setDecodedTextVisible(story.releaseDate)
    }

    private fun onOpenClicked(story: Story, v: View) = itemClickListener.onUrlClicked(story.url)

    private fun onBookmarkClicked(story: Story, v: View) =
        itemClickListener.onBookmarkClicked(v, BookmarkInfo(story.uuid ?: "", story.title))

    companion object {
        val layoutId = LayoutResources.item_word_of_the_day

        fun create(parent: ViewGroup, itemClickListener: PoemDetailsAdapter.ItemClickListener): WordPoemDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return WordOfTheDayViewHolder(view, itemClickListener)
        }
    }
}
