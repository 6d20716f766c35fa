/*
 * Binds OutBrain recommendation items into a list and reports clicks through OnItemClickListener.
 * Each holder keeps its bound item so that its single click listener, set once in init, always
 * acts on the current item. Binding registers the recommendation with OutBrainFetcher, applies the
 * adapter's text size to the title and source name, and loads the image.
 */
package article.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemDetailsOutBrainBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import outbrain.OutBrainFetcher
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import com.google.gson.Gson
import com.outbrain.OBSDK.FetchRecommendations.OBRecommendationImpl
import com.pririfen.content.model.OutBrain
import com.pririfen.content.model.toGetOutBrainUrl
import com.pririfen.settings.model.TextSize

class OutBrainAdapter(private val itemClickListener: OnItemClickListener) : BaseListAdapter<OutBrain, OutBrainAdapter.OutBrainViewHolder>(DIFF_CALLBACK) {
    interface OnItemClickListener {
        fun onItemClick(url: String, isPaid: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OutBrainViewHolder.create(parent, itemClickListener)

    override fun onBindViewHolder(holder: OutBrainViewHolder, position: Int) {
        // The text size comes from the base adapter, so all rows share it.
        holder.bind(getItem(position), getTextSize())
    }

    class OutBrainViewHolder(itemView: View, private val itemClickListener: OnItemClickListener) :
        BaseViewHolder(itemView) {
        private var outBrain: OutBrain? = null

        companion object {
            fun create(parent: ViewGroup, itemClickListener: OnItemClickListener) = OutBrainViewHolder(
                parent.inflateView(LayoutResources.item_details_out_brain),
                itemClickListener
            )
        }

        private val binding = ItemDetailsOutBrainBinding.bind(itemView)

        init {
            // Before the first bind, outBrain is null and a click does nothing. Otherwise the
            // item's url is converted with toGetOutBrainUrl and passed along with its paid flag.
            itemView.setOnClickListener {
                outBrain?.let { itemClickListener.onItemClick(it.url.toGetOutBrainUrl(), it.isPaid) }
            }
        }

        fun bind(outBrain: OutBrain, textSize: TextSize?) {
            this.outBrain = outBrain
            // The item's url field is parsed as JSON into an OBRecommendationImpl, which is
            // registered against the row's container view.
            OutBrainFetcher.registerRecommendation(binding.container, Gson().fromJson(outBrain.url, OBRecommendationImpl::class.java))
            applyTextSize(textSize, binding.title, binding.sourceName)
            binding.ivImage.loadImage(outBrain.imageUrl)
            binding.title.text = outBrain.title
            binding.sourceName.text = outBrain.sourceName
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OutBrain>() {
            // Items count as the same only when they are equal. Contents additionally require the
            // same textSize.
            override fun areItemsTheSame(oldItem: OutBrain, newItem: OutBrain) = oldItem == newItem

            override fun areContentsTheSame(oldItem: OutBrain, newItem: OutBrain) = oldItem == newItem && oldItem.textSize == newItem.textSize
        }
    }
}
