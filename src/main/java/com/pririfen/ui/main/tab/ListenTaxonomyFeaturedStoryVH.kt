/*
 * Binds the first story of a ListenTaxonomyFeaturedStory as a featured image and title. On tablets
 * it also sets up the recycler view with a grid, one column in portrait and two in landscape, and
 * passes stories to a ListenTaxonomyAdapter. On phones the recycler view's layout manager and
 * adapter are not set here.
 */
package com.pririfen.ui.main.tab

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ListenTaxonomyFeaturedStoryBinding
import app.webview.inflateView
import app.webview.isTablet
import app.webview.loadImage
import app.webview.setDecodedText
import app.landing.item.ListenTaxonomyFeaturedStory
import app.resources.LayoutResources

class ListenTaxonomyFeaturedStoryVH internal constructor(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : HorizontalSectionViewHolder(view, itemClickListener, false) {

    private val binding: ListenTaxonomyFeaturedStoryBinding = ListenTaxonomyFeaturedStoryBinding.bind(view)
    private val adapter = ListenTaxonomyAdapter(itemClickListener)
    /**
     * Captured at construction, so it reflects the orientation at the time the holder was created.
     */
    private val orientation = itemView.context.resources.configuration.orientation
    override fun bind(item: ListenTaxonomyFeaturedStory) {
        // Requires a non-empty stories list. Index 0 on an empty list throws
        // IndexOutOfBoundsException.
        setStory(item.stories[0])
        val list = item.stories
        super.applyTextSize(getTextSize(), binding.title)
        binding.image.loadImage(list[0].imageUrl)
        binding.title.setDecodedText(list[0].title)
        adapter.setTextSize(getTextSize())
        // take(1) leaves zero or one story, so the list handed to the adapter in either
        // orientation holds at most one entry.
        val parsedList = item.stories.take(1)
        if (itemView.context.isTablet()) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 1)
                binding.recyclerView.adapter = adapter
                val finalList = if (parsedList.size > 2) parsedList.subList(0, 2) else parsedList
                adapter.setItems(finalList)
            } else {
                binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 2)
                binding.recyclerView.adapter = adapter
                val finalList = if (parsedList.size > 4) parsedList.subList(0, 4) else parsedList
                adapter.setItems(finalList)
            }
        }
    }

    override fun getImageViews(): List<View> {
        return listOf(
            binding.image,
        )
    }

    companion object {
        val LAYOUT_ID: Int = LayoutResources.item_listen_taxonomy_featured_story

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return ListenTaxonomyFeaturedStoryVH(view, itemClickListener)
        }
    }
}
