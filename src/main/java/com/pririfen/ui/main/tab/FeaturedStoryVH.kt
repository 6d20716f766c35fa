package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.ViewGroup
import app.landing.item.LandingItemViewHolder
import app.resources.LayoutResources

abstract class FeaturedStoryVH protected constructor() : LandingItemViewHolder() {

    companion object {
        val LAYOUT_ID: Int = LayoutResources.item_featured_story

        /**
         * This returns a FeaturedStoryViewHolder inflated from item_featured_story, not an
         * instance of this abstract class.
         */
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return FeaturedStoryViewHolder(view, itemClickListener)
        }
    }
}
