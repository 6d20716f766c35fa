/*
 * Shows an advertisement row of the topic landing list: create inflates the ad layout into a
 * holder, and bindAdvertisement hands the ad, its label and the force-load flag straight to the
 * bound ad view, which does the loading itself.
 */
package com.pririfen.ui.main.topic_landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SeithiAdsViewBinding
import app.resources.LayoutResources
import com.pririfen.content.model.Advertisement

/**
 * Common ViewHolder for showing sections of type Ads
 */
class AdViewHolder(view: View) : TopicLandingVH(view) {

    companion object {
        val layoutRes: Int = LayoutResources.item_ads

        fun getLayoutId() = layoutRes
        fun create(parent: ViewGroup, itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener): TopicLandingVH {
            // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            return AdViewHolder(view)
        }
    }

    val binding = SeithiAdsViewBinding.bind(view)

    override fun bindAdvertisement(ad: Advertisement, label: String, forceLoad: Boolean) {
        binding.adView.loadAd(ad, label, forceLoad)
    }
}
