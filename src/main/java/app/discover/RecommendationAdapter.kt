/*
 * Renders related articles as title-only carousel items, with a play icon when shouldShowPlayIcon
 * is set. Each holder keeps the last article bound to it. A tap on the item goes to onItemChanged,
 * and a tap on the play area goes to onViewClick with true.
 */
package app.discover

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecommendationBinding
import app.landing.item.InfiniteCarouselAdapter
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.setDecodedText
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH

internal class RecommendationAdapter(
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : InfiniteCarouselAdapter<RelatedArticle, RecommendationAdapter.RecommendationViewHolder>(RelatedArticle.DIFF_UTIL) {

    class RecommendationViewHolder(itemView: View, private val itemClickListener: LandingVH.OnLandingItemClickListener) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = RecommendationBinding.bind(itemView)
        /**
         * Null until the first bind, so taps before then are ignored.
         */
        private var article: RelatedArticle? = null

        init {
            // The listener sits on itemView, which is the view the binding was bound to.
            itemView.setOnClickListener(::onRootClick)
            binding.clPlay.setOnClickListener(::onPlayClick)
        }

        private fun onRootClick(itemView: View) {
            article?.let(itemClickListener::onItemChanged)
        }

        private fun onPlayClick(view: View) {
            article?.let { itemClickListener.onViewClick(view, it, true) }
        }

        fun bind(item: RelatedArticle) {
            this.article = item
            binding.tvTitle.setDecodedText(item.title)
            // Visibility is set both ways on each bind, so a recycled holder never keeps the
            // previous item's play icon.
            binding.ivPlay.visibility = if (item.shouldShowPlayIcon) View.VISIBLE else View.GONE
        }
    }

    override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationViewHolder {
        return RecommendationViewHolder(
            parent.inflateView(LayoutResources.item_discover_recommendation_carousel_item),
            itemClickListener
        )
    }
}
