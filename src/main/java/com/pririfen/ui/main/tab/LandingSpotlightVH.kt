/*
 * Shows a spotlight image and forwards its call to action when the image is tapped. bind stores
 * the call to action and loads the image. The click listener, set once in init, reads the stored
 * value at tap time, so it uses the most recently bound item and does nothing until a non-null
 * value is bound.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pririfen.content.model.Cta
import app.binding.ItemDetailsSpotlightBinding
import app.webview.loadImage
import app.landing.item.SpotlightItem
import app.resources.LayoutResources

internal class LandingSpotlightVH(
    view: View,
    private val clickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    private val binding = ItemDetailsSpotlightBinding.bind(view)
    private var cta: Cta? = null

    init {
        binding.image.setOnClickListener {
            cta?.let { clickListener.onItemChanged(it) }
        }
    }

    override fun bind(item: SpotlightItem) {
        cta = item.spotlightComponent.ctaInfo.cta
        binding.image.loadImage(item.spotlightComponent.imageUrl)
    }

    override fun getImageViews(): List<View> {
        return listOf(binding.image)
    }

    companion object {
        val LAYOUT_ID: Int = LayoutResources.item_landing_spotlight

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return LandingSpotlightVH(view, itemClickListener)
        }
    }
}
