/*
 * Shows an advertisement row in the hit list. Its layout is keyed to create in
 * HitViewHolder.creators, and bindAd passes the item's advertisement and a localized label to the
 * layout's ad view.
 */
package com.pririfen.ui.main.tab.my_feed.following

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SeithiAdsViewBinding
import app.feed.SearchResultAdvertisementItem
import feed.SubscriptionItemClickListener
import app.resources.LayoutResources
import app.resources.StringResources

class HitAdvertisementVH(view: View) : HitViewHolder(view) {

    companion object {
        val layoutRes = LayoutResources.item_ads

        /**
         * The row is inflated without attaching it to the parent, because the RecyclerView
         * attaches rows itself. The listener is taken only to fit the creators factory type and is
         * not used here.
         */
        fun create(parent: ViewGroup, itemClickListener: SubscriptionItemClickListener): HitAdvertisementVH =
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
                .let { HitAdvertisementVH(it) }
    }

    private val binding = SeithiAdsViewBinding.bind(view)

    override fun bindAd(item: SearchResultAdvertisementItem) {
        binding.adView.loadAd(
            item.advertisement,
            itemView.resources.getString(StringResources.msg_advertisement),
            true
        )
    }
}
