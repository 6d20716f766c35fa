/*
 * Abstract base whose factory inflates the featured story layout without attaching it to the
 * parent and returns a FeaturedStoryViewHolder wrapping it.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import app.resources.LayoutResources

abstract class FeaturedStoryVH protected constructor(view: View) : LandingVH(view) {

    companion object {
        val LAYOUT_ID: Int = LayoutResources.item_featured_story

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return FeaturedStoryViewHolder(view, itemClickListener)
        }
    }
}
