/*
 * Binds one row of a list that can hold either a poem or a word entry, and picks which of two
 * content groups to show from the story's category. The options icon reports the story as opened
 * with the enabled flag set. Tapping the row itself reports the story as clicked.
 */
package com.pririfen.ui.main.details.poem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.PoemBinding
import app.resources.LayoutResources
import app.webview.formatDateString
import app.webview.setDecodedTextVisible
import com.pririfen.content.mapper.isPoem
import com.pririfen.content.model.Story

class WordInfiniteViewHolder(view: View, private val itemClickListener: PoemDetailsAdapter.ItemClickListener) :
    WordPoemDetailsVH(view) {

    private val binding = PoemBinding.bind(view)
    private var story: Story? = null

    override fun bindItem(item: WordPoemItem.WordInfiniteItem) {
        story = item.story
        val story = item.story

        // Sizes the views of both groups, whichever one this story ends up showing.
        applyTextSize(getTextSize(), binding.tvPoemTitle, binding.tvPoemVerses, binding.tvWordTitle, binding.tvEngName, binding.tvTimeStamp)

        // Both listeners are replaced on each bind and capture the local story, so clicks refer to
        // the item now shown.
        binding.ivOptions.setOnClickListener { onCardClicked(story, it) }
        binding.root.setOnClickListener { onRootClicked(story, it) }

        // The same layout shows either a poem or a word entry.
        if (isPoem(story.category)) {
            // Both groups are set on every bind because the holder may be reused for the other
            // kind of entry. For example, a word row recycled as a poem must hide clWordContent
            // again.
            binding.clPoemContent.visibility = View.VISIBLE
            binding.clWordContent.visibility = View.GONE

            binding.tvPoemTitle.setDecodedTextVisible(story.title)
            binding.tvPoemVerses.setDecodedTextVisible(story.fieldShortTitle)
            // The divider follows the visibility the verses view has after the call above, so the
            // two show or hide together.
            binding.poemLineView.visibility = if (binding.tvPoemVerses.isVisible) View.VISIBLE else View.GONE
        } else {
            binding.clPoemContent.visibility = View.GONE
            binding.clWordContent.visibility = View.VISIBLE

            binding.tvWordTitle.setDecodedTextVisible(story.title)
            binding.tvEngName.setDecodedTextVisible(story.fieldSubHead)
            binding.tvTimeStamp.setDecodedTextVisible(formatDateString(story.releaseDate))
            // In the same way, the word divider follows the visibility of the timestamp, which
            // shows releaseDate after formatDateString.
            binding.wordLineView.visibility = if (binding.tvTimeStamp.isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun onCardClicked(story: Story, v: View) = itemClickListener.onItemOpened(v, story, isEnabled = true)

    private fun onRootClicked(story: Story, v: View) = itemClickListener.onItemClicked(story)

    companion object {
        val layoutId = LayoutResources.item_word_infinite

        fun create(parent: ViewGroup, itemClickListener: PoemDetailsAdapter.ItemClickListener): WordPoemDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return WordInfiniteViewHolder(view, itemClickListener)
        }
    }
}
