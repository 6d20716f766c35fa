/*
 * Shows a list of featured stories inside one landing row, in two columns on tablets and one
 * column otherwise. The inner FeaturedStoryAdapter reports story and options clicks, and this
 * holder forwards them to the landing listener. bind copies the label setting into the adapter,
 * picks a layout manager by device type and then submits the stories wrapped as HomeStory.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DoubleFeaturedStoryBinding
import app.discover.FeaturedStoryAdapter
import app.landing.item.DoubleFeaturedStory
import app.resources.LayoutResources
import app.webview.isTablet
import com.pririfen.content.model.HomeStory
import com.pririfen.content.model.Story

class DoubleFeaturedStoryVH(view: View, itemClickListener: LandingVH.OnLandingItemClickListener) :
    StoryViewHolderBase(view, itemClickListener) {

    companion object Factory {
        val LAYOUT_ID = LayoutResources.item_double_featured_story

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return DoubleFeaturedStoryVH(view, itemClickListener)
        }
    }

    private val binding = DoubleFeaturedStoryBinding.bind(view)

    /**
     * A plain story tap becomes onItemChanged. A tap on the options control becomes onViewClick
     * with the tapped view and true.
     */
    private val adapter = FeaturedStoryAdapter(object : FeaturedStoryAdapter.ItemClickListener {
        override fun onStoryClick(story: Story) {
            itemClickListener.onItemChanged(story)
        }

        override fun onStoryOptionsClick(view: View, story: Story) {
            itemClickListener.onViewClick(view, story, true)
        }
    })

    override fun bind(item: DoubleFeaturedStory) {
        val stories = item.story
        // labelDisplay is copied before the empty check, so the adapter follows the holder's
        // current setting even when nothing new is submitted.
        adapter.labelDisplay = labelDisplay
        // With an empty list the recycler keeps whatever layout manager, adapter and list an
        // earlier bind left on it.
        if (stories.isNotEmpty()) {
            binding.recyclerView.apply {
                layoutManager = if (itemView.context.isTablet()) {
                    GridLayoutManager(itemView.context, 2)
                } else {
                    LinearLayoutManager(itemView.context)
                }
                adapter = this@DoubleFeaturedStoryVH.adapter
            }
            // Each story is wrapped with 0 as the second HomeStory argument.
            adapter.submitList(stories.map { HomeStory(it, 0) })
        }
    }

}
