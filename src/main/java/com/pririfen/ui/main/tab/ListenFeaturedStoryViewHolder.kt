/*
 * Shows a listen-style featured block: a lead story plus further stories in a nested RecyclerView.
 * The first story always goes to the base class through setStory, so root and options clicks
 * report that story. On tablets the nested list is a two-column grid holding every story, the
 * first included. On phones the first story fills the header views and the nested list gets the
 * rest. The layout manager is chosen once in init, so the tablet checks in init and bind must
 * agree.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ItemListenFeaturedStoryInfinityBinding
import app.landing.item.FeaturedStoryListenItem
import app.resources.LayoutResources
import app.webview.isTablet
import app.webview.loadImage
import app.webview.setDecodedText

class ListenFeaturedStoryViewHolder(
    view: View, itemClickListener: LandingVH.OnLandingItemClickListener
) : StoryViewHolderBase(view, itemClickListener) {

    /**
     * Assigned in init, after binding is created, because the adapter needs the click listener and
     * the RecyclerView must already be bound.
     */
    private val adapter: ThumbnailStoryListAdapter
    private val binding = ItemListenFeaturedStoryInfinityBinding.bind(view)
    private val defaultTitleColors = binding.tvTitle.textColors

    init {
        binding.root.setOnClickListener { onItemClick(itemClickListener, it) }
        // Reports the current story to onViewClick with true.
        binding.ivOptions.setOnClickListener { onOptionsClick(itemClickListener, it) }
        if (itemView.context.isTablet()) {
            binding.recyclerView.layoutManager = GridLayoutManager(
                itemView.context,
                2
            )
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        }
        adapter = ThumbnailStoryListAdapter(itemClickListener)
        binding.recyclerView.adapter = adapter
    }

    private fun onOptionsClick(listener: LandingVH.OnLandingItemClickListener, view: View) {
        getStory()?.let { listener.onViewClick(view, it, true) }
    }

    private fun onItemClick(listener: LandingVH.OnLandingItemClickListener, view: View) {
        getStory()?.let { listener.onItemChanged(it) }
    }

    override fun getImageViews(): List<View> {
        return listOf(binding.ivImage)
    }

    override fun bind(item: FeaturedStoryListenItem) {
        val stories = item.stories
        // Assumes item.stories has at least one entry; an empty list throws
        // IndexOutOfBoundsException here.
        setStory(stories[0])
        if (itemView.context.isTablet()) {
            // On tablets the header views are not filled; the grid shows the whole list.
            adapter.submitList(stories)
        } else {
            binding.ivImage.loadImage(stories[0].imageUrl)
            binding.tvTitle.setDecodedText(stories[0].title)
            binding.timeInfoView.bindInfo(
                dateRange = stories[0].timeDistance,
                duration = stories[0].duration,
                programIconUrl = stories[0].programIcon,
                author = stories[0].author?.name,
                type = stories[0].type,
                releaseDate = stories[0].releaseDate,
                imageUrl = stories[0].author?.mediaImage,
                fieldHideTimestamp = stories[0].fieldHideTimestamp
            )

            // A null textColor restores the captured layout colors. A non-null value is applied as
            // is, so 0 is not replaced here.
            item.textColor?.let { textColor ->
                binding.tvTitle.setTextColor(textColor)
            } ?: binding.tvTitle.setTextColor(defaultTitleColors)
            // For example, with 4 stories the header shows the first one and the list gets the
            // other 3; with 1 story the list is empty.
            val relatedLists = stories.drop(1)
            adapter.submitList(relatedLists)
        }
    }

    companion object {
        val LAYOUT_ID = LayoutResources.item_listen_featured_story_infinity

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return ListenFeaturedStoryViewHolder(view, itemClickListener)
        }
    }
}
