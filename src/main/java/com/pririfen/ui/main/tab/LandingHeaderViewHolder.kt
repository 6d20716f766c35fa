/*
 * Binds a landing header row: create inflates the landing header layout into the parent without
 * attaching it, and bind applies the shared text size to the header label before filling it with
 * the item's decoded name.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.HeaderBinding
import app.webview.setDecodedText
import app.landing.item.Header2
import app.resources.LayoutResources

class LandingHeaderViewHolder(view: View) : LandingVH(view) {

    private val binding = HeaderBinding.bind(view)

    /**
     * getTextSize is applied again on every bind, so a changed size reaches each row that is bound
     * again.
     */
    override fun bind(item: Header2) {
        applyTextSize(getTextSize(), binding.tvHeader)
        binding.tvHeader.setDecodedText(item.name)
    }

    companion object {

        val LAYOUT_ID: Int = LayoutResources.item_landing_header

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener) : LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return LandingHeaderViewHolder(view)
        }
    }
}
