/*
 * Shows a single spotlight image for a recommended item and reports taps on it. bind stores the
 * item and loads the image URL of its spotlight component; the click listener, set once in init,
 * uses the stored item.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.ItemDetailsSpotlightBinding
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.webview.displayImage
import app.webview.inflateView
import app.landing.item.RecommendForYouSpotlightItem
import app.resources.LayoutResources

class RecommendSpotlightVH(
    view: View,
    private val itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {

    /**
     * Kept from the last bind so the click handler can reach it; it is null before the first bind,
     * and taps are ignored then.
     */
    private var item: RecommendForYouSpotlightItem? = null
    private val binding: ItemDetailsSpotlightBinding = ItemDetailsSpotlightBinding.bind(view)
    override fun getImageViews() = listOf(binding.ivSpotlight)

    init {
        binding.ivSpotlight.setOnClickListener { onSpotlightClick(it) }
    }

    override fun bind(item: RecommendForYouSpotlightItem) {
        this.item = item
        binding.ivSpotlight.displayImage(item.spotlightComponent.imageUrl)
    }

    private fun onSpotlightClick(view: View) {
        item?.let {
            // The whole spotlight item is passed on, not the image URL or a story.
            itemClickListener.onItemChanged(it)
        }
    }

    companion object {
        @get:LayoutRes
        val LAYOUT_ID = LayoutResources.item_recommend_for_you_spotlight

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            return RecommendSpotlightVH(
                parent.inflateView(LAYOUT_ID),
                itemClickListener
            )
        }
    }
}
