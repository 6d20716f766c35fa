/*
 * Fills a poem-of-the-day card with the story's title, brief and verses after applying the text
 * size. Tapping the card reports the story through onItemOpened with the enabled flag set.
 */
package com.pririfen.ui.main.details.poem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemPoemOfTheDayCardBinding
import app.resources.LayoutResources
import app.webview.setDecodedTextVisible
import com.pririfen.content.model.Story

class PoemOfTheDayCardViewHolder(view: View, private val itemClickListener: PoemDetailsAdapter.ItemClickListener) :
    WordPoemDetailsVH(view) {

    private val binding = ItemPoemOfTheDayCardBinding.bind(view)

    override fun bindItem(item: WordPoemItem.PoemOfTheDayCardItem) {
        val story = item.story
        applyTextSize(getTextSize(), binding.tvTitle, binding.tvBrief, binding.tvPoemVerses)

        // The listener is set again on every bind so the lambda captures the current story, and a
        // recycled card never opens the story it showed before.
        binding.cardView.setOnClickListener { onCardClicked(story, it) }
        binding.tvTitle.setDecodedTextVisible(story.title)
        binding.tvBrief.setDecodedTextVisible(story.fieldBrief)
        // The verses view is filled from fieldShortTitle.
        binding.tvPoemVerses.setDecodedTextVisible(story.fieldShortTitle)
    }

    private fun onCardClicked(story: Story, v: View) = itemClickListener.onItemOpened(v, story, true)

    companion object {
        val layoutId = LayoutResources.item_poem_of_the_day_card

        fun create(parent: ViewGroup, itemClickListener: PoemDetailsAdapter.ItemClickListener): WordPoemDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return PoemOfTheDayCardViewHolder(view, itemClickListener)
        }
    }
}
