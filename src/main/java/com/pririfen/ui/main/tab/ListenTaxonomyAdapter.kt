/*
 * Adapter for a list of stories in which each row shows an image and a title. A click on the row
 * reports the story through onItemChanged. A click on the row's button reports the tapped view and
 * the story through onViewClick with false. The text size is read from getTextSize on every bind
 * and applied to the title. The diff callback compares stories by equality for both identity and
 * contents.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemListenTaxonomyFeaturedStoryTabletBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.textsize.TextSizeHelper
import app.resources.LayoutResources
import app.webview.loadImage
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize

class ListenTaxonomyAdapter(itemClickListener: LandingVH.OnLandingItemClickListener) : BaseListAdapter<Story, ListenTaxonomyAdapter.StoryViewHolder>(diffCallback) {

    private val listener = itemClickListener

    class StoryViewHolder(
        itemView: View,
        itemClickListener: LandingVH.OnLandingItemClickListener
    ) : BaseViewHolder(itemView) {
        /**
         * This is assigned only in bindStory, and both click handlers read it, so a click before
         * the first bind would throw UninitializedPropertyAccessException.
         */
        lateinit var story: Story
        /**
         * The listeners are attached once when the holder is created. They read story when the
         * click happens, so a recycled holder reports its current story.
         */
        private val binding = ItemListenTaxonomyFeaturedStoryTabletBinding.bind(itemView).apply {
            button.setOnClickListener { view -> onStoryButtonClick(itemClickListener, view) }
            itemView.setOnClickListener { onStoryItemClick(itemClickListener) }
        }

        fun bindStory(item: Story, textSize: TextSize?) {
            story = item
            Binder.bind(binding, item, textSize)
        }

        private fun onStoryItemClick(listener: LandingVH.OnLandingItemClickListener) {
            listener.onItemChanged(story)
        }

        private fun onStoryButtonClick(listener: LandingVH.OnLandingItemClickListener, view: View) {
            listener.onViewClick(view, story, false)
        }

        companion object Binder {
            fun bind(binding: ItemListenTaxonomyFeaturedStoryTabletBinding, item: Story, textSize: TextSize?) {
                with(binding) {
                    // The text size is applied before the title text is set. A null size is passed
                    // straight through to TextSizeHelper.
                    TextSizeHelper.applyTextSize(textSize, title)
                    image.loadImage(item.imageUrl)
                    title.text = item.title
                }
            }

            @LayoutRes fun getLayoutRes(): Int {
                return LayoutResources.item_listen_taxonomy_featured_story_tablet
            }

            fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): StoryViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
                return StoryViewHolder(view, itemClickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        return StoryViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        holder.bindStory(getItem(position), getTextSize())
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Story>() {
            // Identity is also plain equality, so a story whose fields change counts as a
            // different item and is removed and reinserted rather than updated in place.
            override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Story, newItem: Story): Boolean = oldItem == newItem
        }
    }
}
