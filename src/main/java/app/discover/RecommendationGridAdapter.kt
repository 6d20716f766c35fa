/*
 * Shows RelatedArticle entries as grid cells, and ListAdapter diffs each submitted list with
 * RelatedArticle.DIFF_UTIL. Each holder is built once with the shared click listener and then
 * rebound as rows recycle. bind stores the article in the holder, so both click handlers report
 * whichever article the cell shows at tap time. A tap on the cell goes to onItemChanged, and a tap
 * on the action button goes to onViewClick with true.
 */
package app.discover

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.DiscoverRecommendationBinding
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH

internal class RecommendationGridAdapter(private val listener: LandingVH.OnLandingItemClickListener) :
    ListAdapter<RelatedArticle, RecommendationGridAdapter.RecommendationViewHolder>(RelatedArticle.DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationViewHolder {
        return RecommendationViewHolder(
            parent.inflateView(LayoutResources.item_discover_recommendation_grid_item),
            listener
        )
    }

    override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    internal class RecommendationViewHolder(
        itemView: View,
        itemClickListener: LandingVH.OnLandingItemClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Stays null until the first bind, and the let guards below then ignore any click.
         */
        private var article: RelatedArticle? = null
        private val binding = DiscoverRecommendationBinding.bind(itemView)

        init {
            // Listeners are set once per holder in init rather than in bind, so they read the
            // article field when clicked instead of capturing one fixed article.
            itemView.setOnClickListener {
                article?.let { article ->
                    itemClickListener.onItemChanged(article)
                }
            }
            binding.actionButton.setOnClickListener { view ->
                article?.let { article ->
                    itemClickListener.onViewClick(view, article, true)
                }
            }
        }

        fun bind(article: RelatedArticle) {
            this.article = article

            binding.ivImage.loadImage(article.thumbnail)
            binding.tvTitle.setDecodedText(article.title)
            // Only true shows the play icon; any other value hides it with GONE, so the icon takes
            // no space in the cell.
            binding.ivPlay.visibility = when (article.shouldShowPlayIcon) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
