/*
 * Holds a row inflated from the listen hero radio layout through parent.inflateView, with the
 * schedule item binding attached once at construction. The click listener passed to create is kept
 * on the holder as clickListener.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.ScheduleItemBinding
import app.webview.inflateView
import app.resources.LayoutResources

class ListenHeroRadioViewHolder(view: View, itemClickListener: OnLandingItemClickListener) :
    LandingVH(view) {

    private val clickListener = itemClickListener
    /**
     * Binds the schedule item views to the inflated row once, when the holder is built.
     */
    private val binding = ScheduleItemBinding.bind(view)

    companion object {
        val LAYOUT_ID = LayoutResources.item_listen_hero_radio_upcoming

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return ListenHeroRadioViewHolder(view, itemClickListener)
        }
    }
}
