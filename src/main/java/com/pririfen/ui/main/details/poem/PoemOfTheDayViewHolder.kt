/*
 * Shows a poem of the day with share and bookmark icons above its title, brief and verses. Both
 * icons go to the adapter's listener: share hands over the story's URL, and bookmark hands over
 * the tapped view and a BookmarkInfo built from the story.
 */
package com.pririfen.ui.main.details.poem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PoemCardBinding
import app.resources.LayoutResources
import app.webview.setDecodedTextVisible
import com.pririfen.content.model.Story
import com.pririfen.ui.main.BookmarkInfo

class PoemOfTheDayViewHolder(view: View, private val itemClickListener: PoemDetailsAdapter.ItemClickListener) :
    WordPoemDetailsVH(view) {

    private val binding = PoemCardBinding.bind(view)

    override fun bindItem(item: WordPoemItem.PoemOfTheDayItem) {
        val story = item.story
        applyTextSize(getTextSize(), binding.tvTitle, binding.tvBrief, binding.tvPoemVerses)

        binding.ivShare.setOnClickListener { onOpenClicked(story, it) }
        binding.ivBookmark.setOnClickListener { onBookmarkClicked(story, it) }
        // The selected state comes from the item on every bind, so a recycled row shows this
        // story's bookmark state rather than the previous one.
        binding.ivBookmark.isSelected = item.isBookmarked
        binding.tvTitle.setDecodedTextVisible(story.title)
        binding.tvBrief.setDecodedTextVisible(story.fieldBrief)
        binding.tvPoemVerses.setDecodedTextVisible(story.fieldShortTitle)
    }

    private fun onOpenClicked(story: Story, v: View) = itemClickListener.onUrlClicked(story.url)

    private fun onBookmarkClicked(story: Story, v: View) =
        itemClickListener.onBookmarkClicked(v, BookmarkInfo(story.uuid ?: "", story.title))

    companion object {
        val layoutId = LayoutResources.item_poem_of_the_day

        fun create(parent: ViewGroup, itemClickListener: PoemDetailsAdapter.ItemClickListener): WordPoemDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return PoemOfTheDayViewHolder(view, itemClickListener)
        }
    }
}
