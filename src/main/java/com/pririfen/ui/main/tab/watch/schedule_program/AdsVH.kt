/*
 * Holds an ad row in the schedule list: create inflates item_ads without attaching it to the
 * parent, because RecyclerView attaches rows itself, and bindAds passes the ad, label and video
 * flag to the ad view.
 */
package com.pririfen.ui.main.tab.watch.schedule_program

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SeithiAdsViewBinding
import app.resources.LayoutResources
import com.pririfen.content.model.Advertisement

class AdsVH(view: View) : ScheduleProgramVH(view) {
    private val binding = SeithiAdsViewBinding.bind(view)

    override fun bindAds(ad: Advertisement, label: String, isVideo: Boolean) {
        binding.adView.bindAd(ad, label, isVideo)
    }

    companion object {
        val layoutRes = LayoutResources.item_ads
        fun create(parent: ViewGroup): ScheduleProgramVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            return AdsVH(view)
        }
    }
}
