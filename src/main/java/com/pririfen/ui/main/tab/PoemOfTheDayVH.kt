/*
 * Binds a poem card: title, brief and verses each go through setDecodedTextVisible in the current
 * text size. The verses line shows the story's fieldShortTitle. A tap on the card reports the
 * story to the listener through onItemChanged.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pririfen.content.model.Story
import app.binding.ItemPoemOfTheDayCardBinding
import app.webview.setDecodedTextVisible
import app.landing.item.PoemOfTheDayCardItem
import app.resources.LayoutResources

/**
 * Card for a single poem story. Tapping it sends the story to the listener, which opens the
 * poem.
 */
class PoemOfTheDayVH(view: View, itemClickListener: LandingVH.OnLandingItemClickListener) : LandingVH(view) {

    private val clickListener = itemClickListener
    private val binding = ItemPoemOfTheDayCardBinding.bind(view)

    override fun bind(item: PoemOfTheDayCardItem) {
        with(binding){
            val story = item.story
            applyTextSize(getTextSize(), tvTitle, tvBrief, tvPoemVerses)
            // The click listener is set again on every bind, so a recycled card always reports the
            // story it currently shows and not one from an earlier bind.
            poemCard.setOnClickListener { onCardClick(this@PoemOfTheDayVH,
                story, it) }
            tvTitle.setDecodedTextVisible(story.title)
            tvBrief.setDecodedTextVisible(story.fieldBrief)
            tvPoemVerses.setDecodedTextVisible(story.fieldShortTitle)
        }

    }

    private fun onCardClick(
        vh: PoemOfTheDayVH,
        story: Story,
        view: View
    ) {
        // The listener is read from the holder passed in, which is the holder whose card was
        // tapped.
        vh.clickListener.onItemChanged(story)
    }

    companion object {
        val LAYOUT_ID = LayoutResources.item_poem_of_the_day_card

        /**
         * Inflated without attaching, since the RecyclerView adds the view to its parent itself.
         */
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return PoemOfTheDayVH(view, itemClickListener)
        }
    }
}
