/*
 * Shows one advertisement row in the video listing. The adapter creates it through the companion's
 * create and then calls bindAd, which passes the ad, its label and the search-page flag to the ad
 * view, together with a grey background colour resolved from the row's context.
 */
package com.pririfen.ui.main.tab.watch.vod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.SeithiAdsViewBinding
import app.resources.ColorIds
import app.resources.LayoutResources
import com.pririfen.content.model.Advertisement

class AdsVH(view: View) : VodViewHolder(view) {
    private val binding = SeithiAdsViewBinding.bind(view)
    override fun bindAd(advertisement: Advertisement, label: String, isSearchPage: Boolean) {
        val context = itemView.context
        val backgroundColor =
            ContextCompat.getColor(context, ColorIds.component_ad_grey_background)
        binding.adView.bindAd(advertisement, label, isSearchPage, backgroundColor)
    }

    companion object {
        val layoutRes = LayoutResources.item_ads

        fun create(parent: ViewGroup, itemClickListener: OnClickListener): VodViewHolder {
            // Inflates with attachToRoot false, because RecyclerView adds the returned row to the
            // parent itself.
            val itemView = LayoutInflater.from(parent.context)
                .inflate(layoutRes, parent, false)

            return AdsVH(itemView)
        }
    }
}
