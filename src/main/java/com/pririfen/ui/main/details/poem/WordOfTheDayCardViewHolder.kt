/*
 * Fills a word-of-the-day card with the story's title, subhead and formatted release date after
 * applying the text size. The options view is the only click target here, and it reports the story
 * through onItemOpened with the enabled flag set.
 */
package com.pririfen.ui.main.details.poem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PersonBinding
import app.resources.LayoutResources
import app.webview.formatDateString
import app.webview.setDecodedTextVisible
import com.pririfen.content.model.Story

class WordOfTheDayCardViewHolder(view: View, private val itemClickListener: PoemDetailsAdapter.ItemClickListener) :
    WordPoemDetailsVH(view) {

    private val binding = PersonBinding.bind(view)

    override fun bindItem(item: WordPoemItem.WordOfTheDayCardItem) {
        val story = item.story
        applyTextSize(getTextSize(), binding.tvName, binding.tvSubHead, binding.tvReleaseDate)

        // The listener is set again on each bind so the captured story matches the card now shown.
        binding.options.setOnClickListener { onCardClicked(story, it) }
        binding.tvName.setDecodedTextVisible(story.title)
        binding.tvSubHead.setDecodedTextVisible(story.fieldSubHead)
        // The date is passed through formatDateString here, while the full word-of-the-day row
        // shows it unformatted.
        binding.tvReleaseDate.setDecodedTextVisible(formatDateString(story.releaseDate))
    }

    private fun onCardClicked(story: Story, v: View) = itemClickListener.onItemOpened(v, story, true)

    companion object {
        val layoutId = LayoutResources.item_word_of_the_day_card

        fun create(parent: ViewGroup, itemClickListener: PoemDetailsAdapter.ItemClickListener): WordPoemDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return WordOfTheDayCardViewHolder(view, itemClickListener)
        }
    }
}
