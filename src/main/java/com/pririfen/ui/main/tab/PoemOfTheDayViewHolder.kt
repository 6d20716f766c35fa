/*
 * Binds a single story as a poem card with a title, brief, verses, a share button and a bookmark
 * toggle. The text size is applied to the three text views first, and then the click handlers are
 * replaced with ones that capture this bind's story, so a recycled holder never acts on a previous
 * story.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pririfen.ui.main.BookmarkInfo
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.PoemCardBinding
import app.landing.item.PoemOfTheDayItem
import app.resources.LayoutResources
import app.webview.setDecodedTextVisible

class PoemOfTheDayViewHolder(
    view: View,
    private val clickListener: OnLandingItemClickListener,
) : LandingVH(view) {
    private val binding = PoemCardBinding.bind(view)

    companion object {
        private val layoutRes = LayoutResources.item_poem_of_the_day

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            return PoemOfTheDayViewHolder(
                LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false),
                itemClickListener
            )
        }

        fun getLayoutRes(): Int {
            return layoutRes
        }
    }

    override fun bind(item: PoemOfTheDayItem) {
        val story = item.story

        applyTextSize(
            getTextSize(),
            binding.tvTitle,
            binding.tvBrief,
            binding.tvPoemVerses,
        )
        // Share runs only when the story has a URL; with a null URL the tap does nothing.
        binding.ivShare.setOnClickListener {
            story.url?.let { clickListener.onShareClick(it) }
        }
        // A missing uuid is sent as an empty string, while the title is passed as it stands.
        binding.ivBookmark.setOnClickListener { view ->
            clickListener.onBookmarkClick(view, BookmarkInfo(story.uuid.orEmpty(), story.title))
        }
        // The selected state carries the bookmark flag from the item, so the icon reflects it on
        // every rebind.
        binding.ivBookmark.isSelected = item.isBookmarked
        binding.tvTitle.setDecodedTextVisible(story.title)
        binding.tvBrief.setDecodedTextVisible(story.fieldBrief)
        // The verses view is filled from fieldShortTitle, not from a dedicated verses field.
        binding.tvPoemVerses.setDecodedTextVisible(story.fieldShortTitle)
    }
}
