/*
 * Lists related articles in a RecyclerView section, binding each row from an article's time,
 * title, duration, thumbnail and icon. Clicks on the row or its button pass the bound article to
 * the landing listener. bindItems fills the view passed as maxHeightView through the same
 * companion binder, using the longest texts found across the list.
 */
package ui.related

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RelatedArticleBinding
import app.landing.item.SectionListAdapter
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.longestString
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH

class RelatedArticleAdapter(
    private val listener: LandingVH.OnLandingItemClickListener?
) : SectionListAdapter<RelatedArticle, RelatedArticleAdapter.ViewHolder>(RelatedArticle.DIFF_UTIL) {

    override fun getLayoutRes(): Int =
        ViewHolder.layoutRes

    /**
     * Inflates the same layout that getLayoutRes reports.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflateView(LayoutResources.item_feature_listing_cia_widget), listener)

    override fun bindItems(maxHeightView: View, list: List<RelatedArticle>) {
        val itemBinding = RelatedArticleBinding.bind(maxHeightView)

        // mapNotNull drops articles missing the field before the longest value is chosen.
        val timeInfo = list.mapNotNull { it.timeDistance }.longestString()
        val title = list.mapNotNull { it.title }.longestString()
        val duration = list.mapNotNull { it.duration }.longestString()

        // Passes no image and always the watch icon, unlike bind, which uses each article's own
        // thumbnail and icon.
        ViewHolder.bindViewHolder(itemBinding, timeInfo, title, duration, null, DrawableIds.ic_watch)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(itemView: View, private val listener: LandingVH.OnLandingItemClickListener?) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = RelatedArticleBinding.bind(itemView)

        /**
         * Set by bind and read when a click happens, so clicks before the first bind do nothing.
         */
        var article: RelatedArticle? = null

        init {
            // The button reports onViewClick with true, while a tap on the whole row reports
            // onItemChanged.
            binding.button.setOnClickListener { view -> article?.let { listener?.onViewClick(view, it, true) } }

            binding.root.setOnClickListener { article?.let { listener?.onItemChanged(it) } }
        }

        fun bind(article: RelatedArticle) {
            this.article = article

            bindViewHolder(
                binding = binding,
                timeDistance = article.timeDistance,
                title = article.title,
                duration = article.duration,
                image = article.thumbnail,
                iconRes = article.durationIconResId,
            )
        }

        companion object {
            val layoutRes = LayoutResources.item_feature_listing_cia_widget

            /**
             * Shared by row binding and bindItems, so both fill the layout the same way.
             */
            fun bindViewHolder(
                binding: RelatedArticleBinding,
                timeDistance: String?,
                title: String?,
                duration: String?,
                image: String?,
                iconRes: Int?,
            ) {
                // Time, duration and icon all go into the single timeInfo view through bindInfo.
                binding.timeInfo.bindInfo(timeDistance, duration, iconRes)
                binding.title.text = title
                binding.ivThumbnail.loadImage(image)
            }
        }
    }
}
