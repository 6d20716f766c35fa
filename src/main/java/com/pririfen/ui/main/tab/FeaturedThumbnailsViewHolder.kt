/*
 * Renders a featured story section in which the first story is handed to the inherited setStory
 * and the remaining stories fill a nested RecyclerView. The nested list gets a fresh
 * StoryListAdapter on each bind, laid out as a three-column grid on tablets and as a vertical list
 * otherwise. Taps inside the nested list are forwarded to the landing click listener, so the
 * surrounding screen handles them like any other landing item.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.StoryListAdapter
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.FeaturedThumbnailsBinding
import app.landing.item.PrimaryFeaturedStorySectionThumbnails
import app.resources.LayoutResources
import app.webview.isTablet

class FeaturedThumbnailsViewHolder(
    view: View,
    private val clickListener: OnLandingItemClickListener,
) : HorizontalSectionViewHolder(view, clickListener) {
    private val binding = FeaturedThumbnailsBinding.bind(view)
    private val orientation =
        this.itemView.context.resources.configuration.orientation

    companion object {
        private val layoutRes = LayoutResources.item_featured_top_story_section_thumbnails

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            return FeaturedThumbnailsViewHolder(
                LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false),
                itemClickListener
            )
        }

        fun getLayoutRes(): Int {
            return layoutRes
        }
    }

    /**
     * Returns null, so this holder supplies no sub-items through this hook; its nested stories are
     * bound directly in bind.
     */
    override fun getSubItems() = null

    override fun bind(item: PrimaryFeaturedStorySectionThumbnails) {
        val storyList = item.stories
        // bind expects at least one story, because index 0 is read unconditionally.
        setStory(storyList[0])
        storyList.let {
            // With exactly one story this block is skipped, and the nested RecyclerView keeps
            // whatever adapter and layout manager an earlier bind of this holder gave it.
            if (storyList.size > 1) {
                // The nested list starts at index 1. With 5 stories it shows 4 (indices 1 to 4),
                // and with 2 stories it shows one.
                val subList = storyList.subList(1, storyList.size)
                // A story tap goes to onItemChanged, while a media tap goes to onViewClick with
                // the clicked view and the flag true.
                val subAdapter = StoryListAdapter(object : StoryListAdapter.ItemClickListener {
                    override fun onItemClick(story: Story) {
                        clickListener.onItemChanged(story)
                    }

                    override fun onMediaClick(view: View, story: Story) {
                        clickListener.onViewClick(view, story, true)
                    }
                })

                binding.recyclerView.adapter = subAdapter
                // Tablets get a three-column grid; other devices get a top-to-bottom list that is
                // not reversed.
                val layoutManager =
                    if (this.itemView.context.isTablet()) GridLayoutManager(this.itemView.context, 3)
                    else
                        LinearLayoutManager(
                            this.itemView.context, LinearLayoutManager.VERTICAL, false
                        )
                binding.recyclerView.layoutManager = layoutManager
                // The text size from the landing base is set before submitList, so the rows are
                // bound with it.
                subAdapter.setTextSize(getTextSize())
                subAdapter.submitList(subList)
            }
        }
    }
}
