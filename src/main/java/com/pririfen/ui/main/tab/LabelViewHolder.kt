/*
 * Binds a single text label with a decoded title and an optional color taken from the item.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LabelBinding
import app.landing.item.DiscoverLabel
import app.resources.LayoutResources
import app.webview.setDecodedText

class LabelViewHolder(view: View) : LandingVH(view) {
    private val binding = LabelBinding.bind(view)
    /**
     * These colors are captured once at construction, before any bind can change them. A recycled
     * holder can then drop a custom color left by an earlier item.
     */
    private val defaultTextColors = binding.label.textColors

    /**
     * A null textColor restores the label's default color from the layout.
     */
    override fun bind(item: DiscoverLabel) {
        binding.label.setDecodedText(item.title)
        println("Label :: ${item.title}")
        item.textColor?.let {
            // toInt turns the item's color into the Int form that setTextColor expects.
            binding.label.setTextColor(it.toInt())
        } ?: binding.label.setTextColor(defaultTextColors)
    }

    companion object {
        private val layoutRes: Int = LayoutResources.item_discover_label

        fun getLayoutRes(): Int {
            return layoutRes
        }

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener,
        ): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
            return LabelViewHolder(view)
        }

    }

}
