/*
 * Shows related articles as numbered rows with a position number, a category, an image, a title
 * and time info. bindItem numbers rows one above getRealPosition. bindItems builds a synthetic
 * RelatedArticle from the longest values across the list and fills the given view with it, showing
 * "0" as the position. Taps on the options view and on the row go to the landing click listener
 * with the article the holder last bound.
 */
package app.landing.section

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNumberedBinding
import app.landing.item.SectionListAdapter
import app.resources.LayoutResources
import app.textsize.TextSizeHelper
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.content.model.RelatedArticle
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH
import landing.item.BaseLayoutVH

class NumberedRelatedAdapter(
    private val clickListener: LandingVH.OnLandingItemClickListener,
) : SectionListAdapter<RelatedArticle, RecyclerView.ViewHolder>(RelatedArticle.DIFF_UTIL) {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as NumberedRelatedViewHolder, position)
    }

    override fun getLayoutRes() = NumberedRelatedViewHolder.getLayoutRes()

    override fun bindItems(maxHeightView: View, list: List<RelatedArticle>) {
        val viewBinding = ItemNumberedBinding.bind(maxHeightView)
        // maxByOrNull returns null for an empty list, so each longest value may be null. On a tie,
        // the first of the longest strings is kept.
        val longestTitle = list.mapNotNull { it.title }.maxByOrNull { it.length }
        val longestCategory = list.mapNotNull { it.siteLabel }.maxByOrNull { it.length }
        // Takes the first thumbnail that is neither null nor empty; null if no article has one.
        val firstImage = list.find { !it.thumbnail.isNullOrEmpty() }?.thumbnail
        val longestTime = list.mapNotNull { it.timeDistance }.maxByOrNull { it.length }
        val longestDuration = list.mapNotNull { it.duration }.maxByOrNull { it.length }
        // Values come from different articles, so this object matches no real article in the list.
        val maxItem = RelatedArticle(
            "", null, longestTitle, longestCategory, null, null, null, null,
            firstImage, longestTime, longestDuration, null, 3
        )
        // The position text "0" is one character long, while real rows show their number, such as
        // "12".
        NumberedRelatedViewHolder.bindNumberedView(viewBinding, maxItem, "0", getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberedRelatedViewHolder {
        return NumberedRelatedViewHolder.createViewHolder(parent, clickListener)
    }

    fun bindItem(holder: NumberedRelatedViewHolder, position: Int) {
        // Adds one for a one-based number; if getRealPosition returns 0, the row shows "1".
        val realPosition = getRealPosition(position) + 1
        holder.bind(getItem(position), realPosition, getTextSize())
    }

    /** View holder for numbered items to bind RelatedArticle */
    class NumberedRelatedViewHolder(
        view: View,
        private val clickListener: LandingVH.OnLandingItemClickListener,
    ) : BaseLayoutVH(view) {

        companion object {
            private val layoutRes = LayoutResources.item_numbered
            fun getLayoutRes() = layoutRes

            fun bindNumberedView(
                viewBinding: ItemNumberedBinding,
                relatedArticle: RelatedArticle,
                position: String,
                size: TextSize?,
            ) = viewBinding.apply {
                // Text size applies to the time info view as well as the category and title.
                TextSizeHelper.applyTextSize(size, tvCategory, tvTitle, timeInfoView)
                tvPosition.text = position
                tvCategory.text = relatedArticle.category
                ivContent.loadImage(relatedArticle.thumbnail)
                tvTitle.setDecodedText(relatedArticle.title)
                // Without a duration, show only the time distance.
                if (relatedArticle.duration != null)
                    // When a duration exists, the time distance is blanked and the duration is
                    // shown with durationIconResId.
                    timeInfoView.bindInfo(
                        timeDistance = "",
                        duration = relatedArticle.duration,
                        icon = relatedArticle.durationIconResId
                    )
                else timeInfoView.bindInfo(
                    timeDistance = relatedArticle.timeDistance,
                    duration = null,
                    icon = null
                )
            }

            fun createViewHolder(
                parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener,
            ): NumberedRelatedViewHolder {
                val view = parent.inflateView(getLayoutRes())
                return NumberedRelatedViewHolder(view, itemClickListener)
            }
        }

        /**
         * Null until bind; the tap handlers skip the listener while it is null.
         */
        private var relatedArticle: RelatedArticle? = null
        private val binding = ItemNumberedBinding.bind(view)

        init {
            binding.ivOptions.setOnClickListener { onPlayClick(it) }
            view.setOnClickListener { onItemClick() }
        }

        fun bind(relatedArticle: RelatedArticle, position: Int, size: TextSize?) {
            this.relatedArticle = relatedArticle
            // The Int position becomes text, so "0" appears only in bindItems.
            bindNumberedView(binding, relatedArticle, position.toString(), size)
        }

        private fun onPlayClick(view: View) {
            // Always passes true as the third argument of onViewClick.
            relatedArticle?.let { clickListener.onViewClick(view, it, true) }
        }

        private fun onItemClick() {
            relatedArticle?.let { clickListener.onItemChanged(it) }
        }
    }
}
