/*
 * Shows one story either as a poem, with title and verses, or as a word entry, with title, English
 * name and formatted release date. `isPoem` on the story's category decides which. Both click
 * handlers are set inside bind and capture that bind's story: the options icon goes to
 * `onViewClick` and the whole row to `onItemChanged`. Because handlers are reassigned on every
 * bind, a recycled holder reports only its current story.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PoemBinding
import app.landing.item.WordInfiniteItem
import app.resources.LayoutResources
import app.webview.formatDateString
import app.webview.setDecodedTextVisible
import com.pririfen.content.mapper.isPoem
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

class WordInfiniteViewHolder(view: View, itemClickListener: OnLandingItemClickListener) : LandingVH(view) {
    private val binding = PoemBinding.bind(view)
    private val clickListener = itemClickListener
    private var story: Story? = null

    override fun bind(item: WordInfiniteItem) {
        story = item.story
        (super.applyTextSize(getTextSize(), binding.tvPoemTitle, binding.tvPoemVerses, binding.tvWordTitle, binding.tvEngName, binding.tvTimeStamp))

        // The tapped view and `true` are passed along with the story.
        binding.ivOptions.setOnClickListener {
            clickListener.onViewClick(it, item.story, true)
        }
        binding.root.setOnClickListener {
            clickListener.onItemChanged(item.story)
        }

        // Exactly one of the two content groups is visible. The hidden one keeps whatever text an
        // earlier bind left in it.
        if(isPoem(item.story.category)) {
            binding.clPoemContent.visibility = View.VISIBLE
            binding.clWordContent.visibility = View.GONE
            binding.tvPoemTitle.setDecodedTextVisible(item.story.title)
            binding.tvPoemVerses.setDecodedTextVisible(item.story.fieldShortTitle)
        } else {
            binding.clPoemContent.visibility = View.GONE
            binding.clWordContent.visibility = View.VISIBLE
            binding.tvWordTitle.setDecodedTextVisible(item.story.title)
            binding.tvEngName.setDecodedTextVisible(item.story.fieldSubHead)
            // The release date is passed through `formatDateString` before display.
            binding.tvTimeStamp.setDecodedTextVisible(formatDateString(item.story.releaseDate))
        }
    }

    companion object {
        private val layoutId = LayoutResources.item_word_infinite

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener,
        ): LandingVH {
            // Inflated against the parent for layout params but not attached, leaving attachment
            // to the RecyclerView.
            val item = LayoutInflater.from(parent.context).inflate(getViewType(), parent, false)
            return WordInfiniteViewHolder(item, itemClickListener)
        }

        fun getViewType(): Int {
            return layoutId
        }
    }
}
