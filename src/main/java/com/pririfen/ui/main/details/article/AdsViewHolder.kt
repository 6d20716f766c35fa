/*
 * Shows an advertisement row in the article details list. The companion inflates the ad layout and
 * builds the holder. bindAdvertisement then passes the Advertisement and its flags to the ad view.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SeithiAdsViewBinding
import app.resources.LayoutResources
import com.pririfen.content.model.Advertisement
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener

class AdsViewHolder(view: View) : ArticleDetailsVH(view) {
    private val binding = SeithiAdsViewBinding.bind(view)
    private var ad: Advertisement? = null

    /**
     * The ad's custom parameter is set on the view before loadAd is called, and the flags go
     * through unchanged. The ad is stored on the holder only after both calls.
     */
    override fun bindAdvertisement(
        ad: Advertisement,
        label: String,
        fetch: Boolean,
        show: Boolean,
        log: Boolean,
        firstAd: Boolean,
        native: Boolean
    ) {
        binding.adView.setCustomParam(ad.customParam)
        binding.adView.loadAd(ad, label, fetch, show, log, firstAd, native)
        this.ad = ad
    }

    companion object {
        private val LAYOUT_ID = LayoutResources.item_ads
        /**
         * The layout resource id doubles as the view type, so the adapter's creator lookup uses
         * this same number.
         */
        val VIEW_TYPE = LAYOUT_ID

        fun layoutId(): Int = LAYOUT_ID

        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId(), parent, false)
            return AdsViewHolder(view)
        }
    }
}
