/*
 * Adapts recommendation cards for a grid. Each holder stores its OutBrain, parses the item's url
 * as JSON into an OBRecommendationImpl, and hands it to OutBrainFetcher together with the card
 * container. It then shows the image, title and source name. Taps pass the url, converted by
 * toGetOutBrainUrl, and the paid flag to OnItemClickListener. The diff callback treats items as
 * the same only when they are fully equal.
 */
package com.pririfen.ui.main.details.article

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import com.google.gson.Gson
import com.outbrain.OBSDK.FetchRecommendations.OBRecommendationImpl
import com.pririfen.content.model.OutBrain
import com.pririfen.content.model.toGetOutBrainUrl
import com.pririfen.settings.model.TextSize
import app.binding.OutBrainItemBinding
import outbrain.OutBrainFetcher
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage

class OutBrainAdapter(private val itemClickListener: OnItemClickListener) : BaseListAdapter<OutBrain, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutBrainViewHolder {
        return OutBrainViewHolder.create(parent, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only OutBrainViewHolder, whatever the
        // view type.
        bindItem(holder as OutBrainViewHolder, position)
    }

    fun bindItem(holder: OutBrainViewHolder, position: Int) {
        holder.bindOutBrain(getItem(position), getTextSize())
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OutBrain>() {
            // Identity is full equality, so a change in any compared field is dispatched as a
            // removal plus an insertion, not as an in-place update.
            override fun areItemsTheSame(oldItem: OutBrain, newItem: OutBrain): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: OutBrain, newItem: OutBrain): Boolean {
                return oldItem == newItem && oldItem.textSize == newItem.textSize
            }
        }
    }

    class OutBrainViewHolder(view: View, itemClickListener: OnItemClickListener) : BaseViewHolder(view) {
        private val binding = OutBrainItemBinding.bind(view)

        /**
         * Stored at bind time for the click handler. While it is null, before the first bind, taps
         * are ignored.
         */
        private var item: OutBrain? = null

        companion object {
            fun create(parent: ViewGroup, itemClickListener: OnItemClickListener): OutBrainViewHolder {
                val view = parent.inflateView(LayoutResources.item_details_outbrain_grid)
                return OutBrainViewHolder(view, itemClickListener)
            }

            private fun onCardClick(
                holder: OutBrainViewHolder,
                clickListener: OnItemClickListener,
            ) {
                val item = holder.item ?: return
                // The stored url is converted before it is handed to the listener along with the
                // paid flag.
                clickListener.onItemClick(item.url.toGetOutBrainUrl() , item.isPaid)
            }
        }

        init {
            view.setOnClickListener { onCardClick(this, itemClickListener) }
        }

        fun bindOutBrain(item: OutBrain, textSize: TextSize) {
            this.item = item
            // item.url must hold JSON that Gson can map to OBRecommendationImpl. A new Gson
            // instance is created and the fetcher is called on every bind.
            OutBrainFetcher.fetch(binding.container, Gson().fromJson(item.url, OBRecommendationImpl::class.java))
            super.applyTextSize(textSize, binding.tvTitle, binding.tvSource)

            binding.ivImage.loadImage(item.imageUrl)
            binding.tvTitle.text = item.title
            binding.tvSource.text = item.sourceName
        }
    }

    interface OnItemClickListener {
        fun onItemClick(url: String, isPaid: Boolean)
    }
}
