/*
 * Shows a single "more" button. bind stores the item's call-to-action and sets the button label. A
 * click passes that call-to-action to onItemChanged. Before the first bind, or when the item's cta
 * is null, a click does nothing.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pririfen.content.model.Cta
import app.binding.MoreButtonBinding
import app.landing.item.MoreButton
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.setDecodedText

class MoreViewHolder(view: View, private val listener: LandingVH.OnLandingItemClickListener) :
    LandingVH(view) {

    private val binding: MoreButtonBinding = MoreButtonBinding.bind(view)
    private var cta: Cta? = null

    init {
        // The background is set in code to the cta_gradient drawable once, when the holder is
        // created, not on every bind.
        binding.btMore.background = androidx.core.content.ContextCompat.getDrawable(itemView.context, DrawableIds.cta_gradient)

        binding.btMore.setOnClickListener(::onMoreClick)
    }

    private fun onMoreClick(v: View) {
        cta?.let { listener.onItemChanged(it) }
    }

    override fun bind(item: MoreButton) {
        cta = item.cta
        binding.btMore.setDecodedText(item.label)
    }

    companion object {

        val LAYOUT_ID = LayoutResources.item_more

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH =
            MoreViewHolder(
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener
            )
    }
}
