/*
 * Shows RelatedArticle items in a section list, using the same layout resource and
 * ContentCardBinding as DirectionCarouselAdapter. bindArticle stores the article on the holder and
 * pushes its fields through the companion bindItem. bindItems pushes strings chosen across the
 * whole list into the extra view that the base class supplies. No text size is applied in this
 * adapter, and the click handlers set in init read the holder's stored article at tap time.
 */
package app.landing

import app.landing.item.SectionListAdapter
import android.view.View
import android.view.ViewGroup
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH
import app.binding.ContentCardBinding
import landing.item.BaseLayoutVH
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.longestString
import app.webview.setDecodedText

class RelatedArticleCarouselAdapter(
    private val itemClickListener: LandingVH.OnLandingItemClickListener,
) : SectionListAdapter<RelatedArticle, RelatedArticleCarouselAdapter.RelatedArticleViewHolder>(RelatedArticle.DIFF_UTIL) {

    override fun onBindViewHolder(holder: RelatedArticleViewHolder, position: Int) {
        holder.bindArticle(getItem(position))
    }

    override fun getLayoutRes() = RelatedArticleViewHolder.LAYOUT_ID

    /**
     * Each field is the longestString of the non-null values over all articles. The image is null,
     * and the play icon is hidden regardless of any article's shouldShowPlayIcon.
     */
    override fun bindItems(maxHeightView: View, list: List<RelatedArticle>) {
        RelatedArticleViewHolder.bindItem(
            binding = ContentCardBinding.bind(maxHeightView),
            imageUrl = null,
            category = list.mapNotNull { it.category }.longestString(),
            title = list.mapNotNull { it.title }.longestString(),
            timeDistance = list.mapNotNull { it.timeDistance }.longestString(),
            duration = list.mapNotNull { it.duration }.longestString(),
            showPlayIcon = false,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedArticleViewHolder =
        RelatedArticleViewHolder.create(parent, itemClickListener)

    class RelatedArticleViewHolder(
        view: View,
        itemClickListener: LandingVH.OnLandingItemClickListener,
    ) : BaseLayoutVH(view) {
        private val binding = ContentCardBinding.bind(view)
        // This stays null until bindArticle first runs. Both click handlers read it, so taps on a
        // holder that was never bound do nothing.
        private var article: RelatedArticle? = null

        init {
            // The options icon reports through onViewClick with click = false, and a tap on the
            // card goes to onItemChanged.
            binding.optionsIcon.setOnClickListener { onContentClick(this, itemClickListener, it) }
            view.setOnClickListener { onItemClick(this, itemClickListener, it) }
        }

        fun bindArticle(article: RelatedArticle) {
            // The article is stored before the views are bound, so a recycled holder's clicks
            // report the newly bound item.
            this.article = article
            bindItem(
                binding = binding,
                imageUrl = article.thumbnail,
                category = article.category,
                title = article.title,
                timeDistance = article.timeDistance,
                duration = article.duration,
                showPlayIcon = article.shouldShowPlayIcon,
            )
        }

        companion object {
            val LAYOUT_ID = LayoutResources.item_watch_direction_carousel

            private fun onContentClick(
                holder: RelatedArticleViewHolder,
                listener: LandingVH.OnLandingItemClickListener,
                view: View,
            ) {
                holder.article?.let {
                    listener.onViewClick(view, it, click = false)
                }
            }

            private fun onItemClick(
                holder: RelatedArticleViewHolder,
                listener: LandingVH.OnLandingItemClickListener,
                view: View,
            ) {
                holder.article?.let(listener::onItemChanged)
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: LandingVH.OnLandingItemClickListener,
            ): RelatedArticleViewHolder =
                RelatedArticleViewHolder(
                    view = parent.inflateView(LAYOUT_ID), itemClickListener = itemClickListener)

            fun bindItem(
                binding: ContentCardBinding,
                imageUrl: String?,
                category: String?,
                title: String?,
                timeDistance: String?,
                duration: String?,
                showPlayIcon: Boolean,
            ) {
                binding.ivContent.loadImage(imageUrl, true)
                binding.category.text = category
                binding.tvTitle.setDecodedText(title)
                // Unlike DirectionCarouselAdapter, no author name or story type is passed, and
                // this method never changes the time row's visibility.
                binding.timeInfoView.bindInfo(
                    timeText = timeDistance, iconId = DrawableIds.ic_watch, duration = duration, showIcon = true)
                // Visibility is set on every bind in both directions, so a recycled card never
                // keeps the previous article's play icon state.
                binding.icPlay.visibility = if (showPlayIcon) View.VISIBLE else View.GONE
            }
        }
    }
}
