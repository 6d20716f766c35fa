/*
 * Shows a list of Advertisement items in a RecyclerView, one ad per row. Submitted lists are
 * diffed through DIFF_CALLBACK. onCreateViewHolder inflates the item_ads row, and onBindViewHolder
 * passes the item at each position to AdViewHolder. AdViewHolder loads that item into the row's ad
 * view, using a label string from resources and fixed display flags.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAdsBinding
import app.resources.StringResources
import app.resources.LayoutResources
import com.pririfen.content.model.Advertisement

class AdsAdapter() : ListAdapter<Advertisement, AdsAdapter.AdViewHolder>(DIFF_CALLBACK ) {

    companion object  {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Advertisement>() {
            override fun areItemsTheSame(oldItem: Advertisement, newItem: Advertisement): Boolean =
                oldItem ==  newItem

            override fun areContentsTheSame(oldItem: Advertisement, newItem: Advertisement): Boolean =
                oldItem.id == newItem.id
        }

    }

    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is made once per holder from the inflated row, so every later bindAd call on
         * a recycled holder reuses it instead of looking up views again.
         */
        private val binding: ItemAdsBinding = ItemAdsBinding.bind(itemView)
        fun bindAd(ads: Advertisement) {
            // The label text is read from resources on each bind. The flags are the same for every
            // row: analytics panel shown, top margin and footer hidden, article mode on.
            binding.adView.loadAd(
                ads,
                itemView.resources.getString(StringResources.msg_advertisement),
                showAnalyticsPanel = true,
                showTopMarginOnAds = false,
                showFooterView = false,
                isArticle = true
            )
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdViewHolder = AdViewHolder(
        LayoutInflater.from(parent.context).inflate(
            LayoutResources.item_ads, parent, false
        )
    )


    override fun onBindViewHolder(holder: AdViewHolder, position: Int) {
        holder.bindAd( getItem(position))
    }


}
