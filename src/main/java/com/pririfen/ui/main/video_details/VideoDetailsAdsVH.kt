/*
 * Renders an Advertisement row. create inflates the ad layout directly with LayoutInflater, and
 * bindAd passes the ad, its label, the first, last and compact flags and a grey background colour
 * to the layout's ad view.
 */
package com.pririfen.ui.main.video_details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ItemAdsBinding
import app.resources.ColorIds
import app.resources.LayoutResources
import com.pririfen.content.model.Advertisement

class VideoDetailsAdsVH(view: View) : VideoDetailsVH(view) {

    companion object {

        val layoutResId: Int = LayoutResources.item_ads

        fun create(
            parent: ViewGroup,
            itemClickListener: VideoDetailsVH.OnVideoDetailClick?
        ): VideoDetailsAdsVH {
            // attachToRoot is false, so parent supplies the layout params but the view is not
            // added to it here.
            val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            return VideoDetailsAdsVH(view)
        }
    }

    private val binding = ItemAdsBinding.bind(view)

    override fun bindAd(
        ad: Advertisement, label: String,
        isFirst: Boolean, isLast: Boolean, isCompact: Boolean
    ) {
        binding.apply {
            // The custom param is set before bindAd, so the ad view already has it while binding.
            adView.setCustomParam(ad.customParam)
            adView.bindAd(
                ad,
                label,
                isFirst,
                ContextCompat.getColor(itemView.context, ColorIds.component_ad_grey_background),
                isLast,
                isCompact
            )
        }
    }
}
