/*
 * Shows one header section row in the landing list: create inflates the row layout, and bind sizes
 * the header text from the shared text size before setting the item's name through setDecodedText.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.HeaderSectionBinding
import app.webview.setDecodedText
import app.landing.item.HeaderSectionItem
import app.resources.LayoutResources

class HeaderSectionViewHolder(view: View) : LandingVH(view) {

    private val binding = HeaderSectionBinding.bind(view)

    override fun bind(item: HeaderSectionItem) {
        applyTextSize(getTextSize(), binding.tvHeader)
        binding.tvHeader.setDecodedText(item.name)
    }

    companion object {

        val LAYOUT_ID: Int = LayoutResources.item_header_section

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener) : LandingVH {
            // Passing parent with attachToRoot false gives the view the parent's layout params
            // without adding it to the parent.
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return HeaderSectionViewHolder(view)
        }
    }
}
