/*
 * Fills the card from item.story. Every text goes through setDecodedTextVisible and the release
 * date through formatDateString first, with sizes set from getTextSize. Both click listeners are
 * set again on each bind and capture that bind's story, so a recycled card reports the story it
 * last showed.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.PersonBinding
import app.landing.item.WordOfTheDayCardItem
import app.resources.LayoutResources
import app.webview.formatDateString
import app.webview.setDecodedTextVisible

/**
 * Card for a word-of-the-day story, bound through PersonBinding. Tapping it opens the story; the
 * options button shows its options.
 */
class WordOfTheDayCardViewHolder(
    view: View,
    private val itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {
    private val binding = PersonBinding.bind(view)

    override fun bind(item: WordOfTheDayCardItem) {
        val story = item.story
        applyTextSize(
            getTextSize(), binding.tvName, binding.tvSubHead, binding.tvReleaseDate
        )
        binding.options.setOnClickListener {
            // The true flag matches the one the podcast episode options pass to onViewClick.
            itemClickListener.onViewClick(it, story, true)
        }
        itemView.setOnClickListener { itemClickListener.onItemChanged(story) }
        binding.tvName.setDecodedTextVisible(story.title)
        binding.tvSubHead.setDecodedTextVisible(story.fieldSubHead)
        binding.tvReleaseDate.setDecodedTextVisible(
            formatDateString(
                story.releaseDate
            )
        )
    }
    companion object Factory {
        val LAYOUT_ID = LayoutResources.item_word_of_the_day_card
        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            // attachToRoot is false because the list adds the holder's view to the parent itself,
            // while the parent still provides the layout params.
            val rootView = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return WordOfTheDayCardViewHolder(
                view = rootView,
                itemClickListener = itemClickListener
            )
        }
    }
}
