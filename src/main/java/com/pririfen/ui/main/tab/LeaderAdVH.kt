/*
 * Shows a leader ad in a landing list row by binding an AdsBinding over the inflated
 * item_leader_ad layout. bind picks the Android ad from the item, shows or hides the ad view, and
 * passes the row's label, divider flags, highlight state, landing type and background colour on to
 * loadAd.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import app.binding.AdsBinding
import app.landing.item.AdItem
import app.resources.LayoutResources
import app.webview.inflateView

class LeaderAdVH(view: View) : LandingVH(view) {

    private val binding = AdsBinding.bind(view)

    override fun bind(
        item: AdItem,
        label: String,
        showTopDivider: Boolean,
        showBottomDivider: Boolean,
        isHighlighted: Boolean
    ) {
        // Only an ad whose device is "mobile_android" is used. If there is none, no ad is loaded and the ad view is hidden.
        val ad = item.ads?.firstOrNull { it.device == "mobile_android" }
        // Visibility is set on every bind, so a reused holder whose new item has no Android ad
        // does not keep showing the previous ad.
        binding.adsView.visibility = if (ad != null) View.VISIBLE else View.GONE
        ad?.let { advertisement ->
            binding.adsView.loadAd(
                advertisement = advertisement,
                label = label,
                showTopDivider = showTopDivider,
                showBottomDivider = showBottomDivider,
                necessaryPaddings = isHighlighted,
                landingType = item.landingType,
                advertisementBackgroundColor = item.backgroundColor
            )
        }
    }

    companion object Factory {

        val LAYOUT_ID = LayoutResources.item_leader_ad

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            // The view is inflated from LAYOUT_ID inside parent; the listener argument is not
            // passed to the holder.
            return LeaderAdVH(parent.inflateView(LAYOUT_ID))
        }
    }
}
