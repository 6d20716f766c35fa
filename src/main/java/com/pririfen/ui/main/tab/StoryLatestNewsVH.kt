/*
 * Provides the latest-news story row layout and a factory that builds it. This class adds no bind
 * or click code of its own beyond what StoryViewHolderBase supplies.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.ItemStoryBinding
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.resources.LayoutResources

class StoryLatestNewsVH(view: View, itemClickListener: OnLandingItemClickListener) : StoryViewHolderBase(view, itemClickListener) {

    private val binding: ItemStoryBinding = ItemStoryBinding.bind(view)

    companion object {
        @get:LayoutRes
        val layoutId = LayoutResources.item_story_latest_news

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            // The view is inflated with attachToRoot false, so the RecyclerView, not this factory,
            // adds it to parent.
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return StoryLatestNewsVH(view, itemClickListener)
        }
    }
}
