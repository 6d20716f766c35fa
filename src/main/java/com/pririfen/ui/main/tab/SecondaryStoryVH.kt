/*
 * Shows a SecondaryNormalStory's stories in a grid inside a recycler view and forwards story taps
 * to the landing click listener. Each bind builds a new layout manager, click bridge and
 * StoryAdapter and attaches them before setting text size and items. As a result, no adapter state
 * carries over between bound items.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.StoryAdapter
import com.pririfen.content.model.Story
import app.binding.SecondaryStoryBinding
import app.webview.isTablet
import app.landing.item.SecondaryNormalStory
import app.resources.LayoutResources

internal class SecondaryStoryVH(
    view: View,
    private val clickListener: LandingVH.OnLandingItemClickListener
) : HorizontalSectionViewHolder(view, clickListener) {

    private val binding = SecondaryStoryBinding.bind(view)

    override fun bind(item: SecondaryNormalStory) {
        // Three columns on tablets, one on phones
        val layoutManager = GridLayoutManager(itemView.context, if (itemView.context.isTablet()) 3 else 1)
        // Connects the adapter's callbacks to the landing listener. A row tap goes to
        // onItemChanged, and a play tap goes to onViewClick with the tapped view and true.
        val storyClickListener = object : StoryAdapter.OnItemClickListener {
            override fun onItemClick(story: Story) {
                clickListener.onItemChanged(story)
            }

            override fun onPlayClick(view: View, story: Story) {
                clickListener.onViewClick(view, story, true)
            }
        }
        val adapter = StoryAdapter(storyClickListener)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.setTextSize(getTextSize())
        adapter.setItems(item.stories)
    }

    companion object {
        val LAYOUT_ID: Int = LayoutResources.item_story_secondary

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return SecondaryStoryVH(view, itemClickListener)
        }
    }
}
