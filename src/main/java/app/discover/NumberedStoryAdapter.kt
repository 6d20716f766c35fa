/*
 * Shows related articles in an infinite carousel of numbered cards with a title, thumbnail and
 * optional play icon. The displayed number comes from the adapter position, wrapped by the list
 * size, so it restarts at 1 each time the list repeats. As in the editor's pick carousel, the
 * longest title from the list is shown in every card.
 */
package app.discover

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.NumberedStoryBinding
import app.landing.item.InfiniteCarouselAdapter
import app.resources.LayoutResources
import app.webview.formatIndex
import app.webview.inflateView
import app.webview.loadImage
import app.webview.longestString
import app.webview.setDecodedText
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH

internal class NumberedStoryAdapter(private val itemClickListener: LandingVH.OnLandingItemClickListener) :
    InfiniteCarouselAdapter<RelatedArticle, NumberedStoryAdapter.NumberedStoryViewHolder>(RelatedArticle.DIFF_UTIL) {

    private var longestTitle: String = ""

    override fun submitList(list: List<RelatedArticle>?) {
        // Null titles are skipped and a null list gives an empty string. No padding text is added
        // here.
        longestTitle = list?.mapNotNull { it.title }?.longestString() ?: ""
        super.submitList(list)
    }

    class NumberedStoryViewHolder(itemView: View, private val onItemClickListener: LandingVH.OnLandingItemClickListener) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = NumberedStoryBinding.bind(itemView)
        /**
         * Null until the first bind; taps before then do nothing.
         */
        private var article: RelatedArticle? = null

        init {
            binding.root.setOnClickListener(::onRootClick)
            binding.clPlay.setOnClickListener(::onPlayClick)
        }

        private fun onRootClick(itemView: View) {
            // The article itself is passed to onItemChanged, while play taps go to onViewClick
            // with true.
            article?.let(onItemClickListener::onItemChanged)
        }

        private fun onPlayClick(view: View) {
            article?.let { onItemClickListener.onViewClick(view, it, true) }
        }

        fun bind(item: RelatedArticle, itemNumber: Int, longestText: String) {
            article = item

            binding.number.text = itemNumber.formatIndex()
            binding.tvTitle.setDecodedText(item.title)
            binding.tvLongestTitle.setDecodedText(longestText)
            binding.ivImage.loadImage(item.thumbnail)
            binding.ivPlay.visibility = if (item.shouldShowPlayIcon) View.VISIBLE else View.GONE
        }
    }

    override fun onBindViewHolder(holder: NumberedStoryViewHolder, position: Int) {
        // The number runs from 1 to the list size. For example, with 5 items, position 7 gives 7 %
        // 5 + 1 = 3.
        holder.bind(getItem(position), position % currentList.size + 1, longestTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberedStoryViewHolder {
        return NumberedStoryViewHolder(
            parent.inflateView(LayoutResources.item_discover_numbered_story),
            itemClickListener
        )
    }
}
