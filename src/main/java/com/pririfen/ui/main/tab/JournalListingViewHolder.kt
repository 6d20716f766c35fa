/*
 * Shows a set of journal stories as a grid inside a landing item. Each bind builds a new
 * JournalStoryAdapter, sets a grid of three columns on tablets or two on other devices, applies
 * the shared text size and submits the item's stories. A story tap sends only that story's id to
 * the landing listener's onItemSelected.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.JournalStoryAdapter
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.JournalistListBinding
import app.landing.item.JournalistNonCarousel
import app.resources.LayoutResources
import app.webview.isTablet

class JournalListingViewHolder(
    itemView: View,
    private val clickListener: OnLandingItemClickListener
) : LandingVH(itemView) {
    private val binding = JournalistListBinding.bind(itemView)

    companion object {
        private val layoutRes = LayoutResources.item_layout_journal_listing

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            return JournalListingViewHolder(
                LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false),
                itemClickListener
            )
        }

        fun getLayoutRes(): Int {
            return layoutRes
        }
    }

    override fun bind(item: JournalistNonCarousel) {
        val subList = item.stories

        // Only story.id leaves this holder, so the listener has to resolve everything else from
        // the id.
        val journalListAdapter = JournalStoryAdapter(object : JournalStoryAdapter.StoryClickListener {
            override fun onStoryClick(story: Story) {
                clickListener.onItemSelected(story.id)
            }
        })

        // The column count is chosen on every bind from isTablet, so it follows the current device
        // context.
        binding.journalList.layoutManager = GridLayoutManager(
            itemView.context,
            if (itemView.context.isTablet()) 3 else 2
        )
        binding.journalList.adapter = journalListAdapter
        // The text size is set before submitList so the first rows are bound with it.
        journalListAdapter.setTextSize(getTextSize())
        journalListAdapter.submitList(subList)
    }
}
