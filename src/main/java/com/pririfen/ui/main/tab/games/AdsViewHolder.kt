/*
 * Binds an ad slot row in the games landing list: the factory inflates the ad layout, and each
 * bind gives the ad view a newly built configuration chosen for tablet or phone, then asks it to
 * reload.
 */
package com.pririfen.ui.main.tab.games

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SeithiAdsViewBinding
import app.resources.LayoutResources
import app.webview.createSeithiAds
import app.webview.isTablet

class AdsViewHolder(
    private val view: View
) : GamesLandingVH(view) {

    private val binding = SeithiAdsViewBinding.bind(view)

    override fun onItemBound(item: AdsLandingItem) {
        binding.adView.seithiAds =
            createSeithiAds(itemView.context.isTablet(), adUnit4 = "landingpage")
        // Runs after the assignment above, so the reload uses the configuration just set.
        binding.adView.refresh()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            itemClickListener: GamesLandingVH.GameLandingListener
        ): GamesLandingVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.item_ads, parent, false)
            return AdsViewHolder(view)
        }
    }
}
