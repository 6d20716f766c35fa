/*
 * Binds an advertisement row in the poem details list. create inflates the ad layout, wraps it in
 * this holder, and later bindAdvertisement calls hand the ad and its display flags to the ad view
 * reached through the binding.
 */
package com.pririfen.ui.main.details.poem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SeithiAdsViewBinding
import app.resources.LayoutResources
import com.pririfen.content.model.Advertisement
import com.pririfen.ui.main.details.poem.PoemDetailsAdapter.ItemClickListener

class AdsViewHolder(view: View, itemClickListener: ItemClickListener) :
    WordPoemDetailsVH(view) {

    private val clickListener : ItemClickListener = itemClickListener
    /**
     * The binding is built once per holder from the inflated view, so every later
     * bindAdvertisement call reuses the same ad view.
     */
    private val binding: SeithiAdsViewBinding = SeithiAdsViewBinding.bind(view)

    override fun bindAdvertisement(
        ad: Advertisement,
        label: String,
        labelDisplay: Boolean,
        showTopBorder: Boolean,
        showBottomBorder: Boolean,
        isLb1Ad: Boolean,
        showAds: Boolean
    ) {
        binding.adView.apply {
            // The ad's custom parameter is set on the view before loadAd receives the ad and its
            // flags.
            setCustomParam(ad.customParam)
            loadAd(ad, label, labelDisplay, showTopBorder, showBottomBorder, isLb1Ad, showAds)
        }
    }

    companion object {
        private val LAYOUT_ID = LayoutResources.item_ads

        val layoutId: Int
            get() = LAYOUT_ID

        fun create(parent: ViewGroup, itemClickListener: ItemClickListener): WordPoemDetailsVH {
            // Passing false leaves adding the view to the parent to the caller, while the parent
            // still supplies its layout params.
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return AdsViewHolder(view, itemClickListener)
        }
    }
}
