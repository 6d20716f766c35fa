package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LabelBinding
import app.landing.item.HomeLabel
import app.resources.LayoutResources

class LabelVH(view: View) : LandingVH(view) {

    private val binding = LabelBinding.bind(view)

    override fun bind(item: HomeLabel) {
        with(binding) {
            applyTextSize(getTextSize(), tvLabel)
            tvLabel.text = item.title
            // With no text color, a recycled holder keeps whatever color it had before.
            item.textColor?.let { tvLabel.setTextColor(it) }
        }
    }

    companion object {
        val LAYOUT_ID = LayoutResources.item_home_label

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return LabelVH(view)
        }
    }
}
