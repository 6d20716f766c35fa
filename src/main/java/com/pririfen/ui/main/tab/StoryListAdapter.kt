/*
 * Feeds Story items into tablet featured-story cards through a ListAdapter that diffs each
 * submitted list. Each holder wires its play-button and whole-card clicks once in init, and bind
 * records the current story so those listeners report it. The drawing code lives in bindStory on
 * the holder's companion and needs only a binding and a Story.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.StoryTabletBinding
import com.pririfen.content.model.Story
import app.resources.LayoutResources
import app.webview.loadFeaturedImage

class StoryListAdapter(private val itemClickListener: LandingVH.OnLandingItemClickListener) :
    ListAdapter<Story, StoryListAdapter.StoryViewHolder>(diffCallback) {

    class StoryViewHolder(
        itemView: View,
        itemClickListener: LandingVH.OnLandingItemClickListener,
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = StoryTabletBinding.bind(itemView)
        /**
         * bind sets this field, and the listeners read it at tap time. A tap before the first bind
         * would throw UninitializedPropertyAccessException.
         */
        lateinit var story: Story

        init {
            // The play button passes the tapped view with the story, while a tap elsewhere on the
            // card passes only the story.
            binding.playButton.setOnClickListener {
                itemClickListener.onViewClick(it, story, true)
            }
            itemView.setOnClickListener {
                itemClickListener.onItemChanged(story)
            }
        }

        fun bind(item: Story) {
            story = item
            bindStory(binding, item)
        }

        companion object {
            private val layoutRes: Int = LayoutResources.item_listen_featured_story_tablet

            fun getLayoutRes(): Int {
                return layoutRes
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: LandingVH.OnLandingItemClickListener,
            ): StoryViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
                return StoryViewHolder(view, itemClickListener)
            }

            fun bindStory(binding: StoryTabletBinding, item: Story) {
                binding.image.loadFeaturedImage(item.imageUrl)
                binding.titleText.text = item.title
                // The author name and image are null when the story has no author.
                binding.timeInfoView.bindInfo(
                    timeDistance = item.timeDistance,
                    duration = item.duration,
                    programIcon = item.programIcon,
                    authorName = item.author?.name,
                    hideTimestamp = item.fieldHideTimestamp,
                    imageUrl = item.author?.mediaImage,
                )
            }
        }

    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Story>() {
            // Equality decides both identity and contents. A story whose fields change is
            // therefore treated as one item removed and another inserted, not as an update in
            // place.
            override fun areItemsTheSame(oldItem: Story, newItem: Story) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Story, newItem: Story) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        return StoryViewHolder.create(parent, itemClickListener)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
