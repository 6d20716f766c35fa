/*
 * Lists related stories, each with a thumbnail and a title, and shows a play icon only when the
 * story has a program to play. Taps are reported to a click listener. Lists come in through
 * submitList, and the diff callback matches rows by story id and rebinds a row only when the
 * stories are not equal. Each holder keeps the story it last bound, so a click passes that story
 * to the listener rather than a position.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pririfen.content.model.LiteStory
import app.binding.ItemDetailsRelatedStoryBinding
import app.webview.loadImage
import app.resources.LayoutResources

/**
 * itemClickListener is read only in onCreateViewHolder, so replacing it affects holders created
 * afterwards and not ones already made.
 */
class RelatedStoriesAdapter(
    var itemClickListener: OnStoryClickListener
) : ListAdapter<LiteStory, RelatedStoriesAdapter.StoryViewHolder>(DIFF_CALLBACK) {

    fun interface OnStoryClickListener {
        fun onStoryClick(story: LiteStory)
    }

    class StoryViewHolder(itemView: View, private var clickListener: OnStoryClickListener
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val binding = ItemDetailsRelatedStoryBinding.bind(itemView)

        private var story: LiteStory? = null

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(item: LiteStory) {
            story = item
            binding.ivThumbnail.loadImage(item.thumbnailUrl)
            binding.tvTitle.setHtmlText(item.title)
            // Reset the movement method once the text has been set
            binding.tvTitle.post { binding.tvTitle.movementMethod = null}
            binding.icPlay.isVisible = item.hasProgramToPlay()
        }

        override fun onClick(v: View) {
            // Before the first bind no story is held, so a click then is ignored.
            story?.let { clickListener.onStoryClick(it) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            LayoutResources.item_details_related_story, parent, false
        )
        return StoryViewHolder(itemView, itemClickListener)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LiteStory>() {
            override fun areContentsTheSame(oldItem: LiteStory, newItem: LiteStory) = oldItem == newItem

            // Two stories with the same id but different fields count as one row whose contents
            // changed, so the row is rebound in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: LiteStory, newItem: LiteStory) = oldItem.id == newItem.id
        }
    }
}
