/*
 * Shows a home-page label row: the item's title in the current text size and in the item's color,
 * or in the layout's own color when the item has none.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LabelBinding
import app.landing.item.HomeLabel
import app.resources.LayoutResources

class LabelVH(view: View) : LandingVH(view) {

    private val binding = LabelBinding.bind(view)
    /**
     * Read once at construction, so recycled rows can go back to it.
     */
    private val defaultTextColors = binding.tvLabel.textColors

    override fun bind(item: HomeLabel) {
        with(binding) {
            applyTextSize(getTextSize(), tvLabel)
            tvLabel.text = item.title
            // With no text color, the label returns to the layout's default color.
            item.textColor?.let { tvLabel.setTextColor(it) } ?: tvLabel.setTextColor(defaultTextColors)
        }
    }

    companion object {
        val LAYOUT_ID = LayoutResources.item_home_label

        /**
         * The click listener matches the other factories but is not passed on, so labels report no
         * taps.
         */
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return LabelVH(view)
        }
    }
}
