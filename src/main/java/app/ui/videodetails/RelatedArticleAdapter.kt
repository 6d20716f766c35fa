/*
 * Fills a carousel of related article cards in the video details screen from a list of
 * RelatedArticle. onBindViewHolder passes each article and the current text size to
 * RelatedArticleViewHolder.bind, which sets the image, category, title and time line. Taps on the
 * card go to onItemClick, and taps on the options icon go to onShare with the numbered flag false.
 * Both go through the VideoDetailsVH.OnVideoDetailClick given to the adapter.
 */
package app.ui.videodetails

import android.view.View
import android.view.ViewGroup
import app.binding.ContentCardBinding
import app.navigation.BaseListAdapter
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.content.model.RelatedArticle
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.video_details.VideoDetailsVH
import landing.item.BaseLayoutVH

class RelatedArticleAdapter(
    private val clickListener: VideoDetailsVH.OnVideoDetailClick
) : BaseListAdapter<RelatedArticle, RelatedArticleAdapter.RelatedArticleViewHolder>(RelatedArticle.DIFF_UTIL) {

    class RelatedArticleViewHolder(
        view: View, private val clickListener: VideoDetailsVH.OnVideoDetailClick
    ) : BaseLayoutVH(view) {

        private val binding = ContentCardBinding.bind(view)
        var article: RelatedArticle? = null

        /**
         * Set once per holder. The article field is read at tap time, so a tap before any bind
         * does nothing.
         */
        init {
            itemView.setOnClickListener { handleItemClick(it) }
            binding.optionsIcon.setOnClickListener { handleViewClick(it) }
        }

        fun bind(relatedArticle: RelatedArticle, textSize: TextSize) {
            this.article = relatedArticle
            applyTextSize(textSize, binding.title, binding.category, binding.timeInfo)

            binding.image.loadImage(relatedArticle.thumbnail)
            binding.category.text = relatedArticle.category
            binding.title.setDecodedText(relatedArticle.title)

            val timeInfo = binding.timeInfo
            // Only time distance, duration and the article's own duration icon are passed, by
            // position. The author, type and release values that the story adapters pass are left
            // out.
            timeInfo.bindInfo(
                relatedArticle.timeDistance,
                relatedArticle.duration,
                relatedArticle.getDurationIconResId()
            )
        }

        private fun handleItemClick(view: View) {
            article?.let { clickListener.onItemClick(it) }
        }

        private fun handleViewClick(view: View) {
            // false tells the listener that this share does not come from the numbered carousel.
            article?.let { clickListener.onShare(view, it, false) }
        }

        companion object {
            fun create(parent: ViewGroup, clickListener: VideoDetailsVH.OnVideoDetailClick): RelatedArticleViewHolder {
                // Uses the carousel card layout, the same for every article.
                val view = parent.inflateView(LayoutResources.item_watch_direction_carousel)
                return RelatedArticleViewHolder(view, clickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RelatedArticleViewHolder.create(parent, clickListener)

    override fun onBindViewHolder(holder: RelatedArticleViewHolder, position: Int) {
        // The position isn't passed on, since these cards show no number.
        holder.bind(getItem(position), getTextSize())
    }
}
