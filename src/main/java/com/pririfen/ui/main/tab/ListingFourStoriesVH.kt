package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutResources

/**
 * Row of the four-stories listing. Only its registration in LandingVH.CREATORS is known; it keeps
 * LandingVH's empty bind(ListingFourStoriesFourPics) until its layout is drawn.
 */
class ListingFourStoriesVH(view: View) : LandingVH(view) {

    companion object {
        val LAYOUT_ID = LayoutResources.item_four_story_four_pics

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return ListingFourStoriesVH(view)
        }
    }
}
