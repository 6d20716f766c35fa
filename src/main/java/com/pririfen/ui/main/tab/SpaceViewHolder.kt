/*
 * Spacer row for the landing list: on bind it sets the row height from a dimension resource named
 * by the item. The Factory ignores the click listener because the spacer has no interactive views.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import app.binding.SpacerBinding
import app.landing.item.SpaceItem
import app.resources.LayoutResources
import app.webview.getDimensionSize
import app.webview.inflateView
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

class SpaceViewHolder(itemView: View) : LandingVH(itemView) {
    private val binding: SpacerBinding = SpacerBinding.bind(itemView)
    override fun bind(data: SpaceItem) {
        // The item's backgroundColor value is passed to getDimensionSize, and the result becomes
        // the row height in pixels.
        binding.root.layoutParams.height = itemView.context.getDimensionSize(data.backgroundColor)
    }

    class Factory {
        fun getLayoutId(): Int {
            return LAYOUT_ID
        }

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            return SpaceViewHolder(
                parent.inflateView(getLayoutId())
            )
        }
    }

    companion object {
        val LAYOUT_ID: Int = LayoutResources.item_space
        val FACTORY: Factory = Factory()

        fun getLayoutId(): Int {
            return LAYOUT_ID
        }
    }
}
