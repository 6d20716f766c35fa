/*
 * Shows related articles as numbered watch rows with a rank number, a thumbnail, a category
 * headline, a decoded title, time and duration info with the watch icon and clock, and an optional
 * play icon. onBindViewHolder numbers each row as getRealPosition plus one and passes it to
 * bindArticle. bindArticle stores the article and calls the shared bindView. bindItems sends the
 * longest category, title, time and duration through the same bindView, with number 0 and the play
 * icon hidden. The holder keeps the listener itself, so the companion's click handlers read both
 * the listener and the last bound article from the holder.
 */
package app.landing

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.NumberedItemBinding
import app.landing.item.SectionListAdapter
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.formatNumber
import app.webview.inflateView
import app.webview.loadImage
import app.webview.longestString
import app.webview.setDecodedText
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import landing.item.BaseLayoutVH

class WatchNumberedRelatedAdapter(
    private val itemClickListener: OnLandingItemClickListener
) : SectionListAdapter<RelatedArticle, WatchNumberedRelatedAdapter.RelatedArticleViewHolder>(RelatedArticle.DIFF_UTIL) {

    override fun getLayoutRes(): Int = RelatedArticleViewHolder.layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedArticleViewHolder {
        return RelatedArticleViewHolder.create(parent, itemClickListener)
    }

    override fun onBindViewHolder(holder: RelatedArticleViewHolder, position: Int) {
        // The number is one-based: if getRealPosition returns 0, the row shows 1.
        holder.bindArticle(getItem(position), getRealPosition(position) + 1)
    }

    /**
     * In the measuring view the category fills the headline, the number is 0, the thumbnail is
     * null and the play icon is off. Each longest string is picked independently.
     */
    override fun bindItems(maxHeightView: View, list: List<RelatedArticle>) {
        // Binds the longest texts so the view takes the height of the tallest item.
        RelatedArticleViewHolder.bindView(NumberedItemBinding.bind(maxHeightView),
            0,
            null,
            list.mapNotNull { it.category }.longestString(),
            list.mapNotNull { it.title }.longestString(),
            list.mapNotNull { it.timeDistance }.longestString(),
            list.mapNotNull { it.duration }.longestString(),
            false,
        )
    }

    class RelatedArticleViewHolder(
        view: View,
        private val itemClickListener: OnLandingItemClickListener
    ) : BaseLayoutVH(view) {
        val binding: NumberedItemBinding = NumberedItemBinding.bind(view)

        /**
         * Null until bindArticle runs. The click handlers read it, so they report the article
         * currently shown.
         */
        private var article: RelatedArticle? = null

        /**
         * The listeners are set once. They look up the article at click time, so rebinding a
         * recycled holder needs no new listeners.
         */
        init {
            binding.threeDotsImageView.setOnClickListener {
                handleMenuClick(this, it)
            }

            view.setOnClickListener {
                handleItemClick(this, it)
            }
        }

        companion object {
            val layoutRes = LayoutResources.item_watch_numbered

            fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): RelatedArticleViewHolder {
                return RelatedArticleViewHolder(
                    view = parent.inflateView(layoutRes),
                    itemClickListener = itemClickListener
                )
            }

            /**
             * Takes the listener from the holder's own field, so the companion needs no listener
             * parameter. It does nothing when no article is bound.
             */
            private fun handleMenuClick(holder: RelatedArticleViewHolder, view: View) {
                holder.article?.let {
                    holder.itemClickListener.onViewClick(view, it, true)
                }
            }

            private fun handleItemClick(holder: RelatedArticleViewHolder, view: View) {
                holder.article?.let {
                    holder.itemClickListener.onItemChanged(it)
                }
            }

            /**
             * The programName argument fills the headline as plain text, while title goes through
             * setDecodedText. A false shouldShowPlayIcon sets icPlay to GONE through isVisible.
             */
            fun bindView(
                binding: NumberedItemBinding,
                position: Int,
                thumbnail: String?,
                programName: String?,
                title: String?,
                timeInfo: String?,
                duration: String?,
                shouldShowPlayIcon: Boolean,
            ) {
                binding.numberText.text = position.formatNumber()
                binding.ivContent.loadImage(thumbnail, true)
                binding.headline.text = programName
                binding.tvTitle.setDecodedText(title)
                binding.story.bindInfo(timeInfo, duration, messageIcon = DrawableIds.ic_watch, showClock = true)
                binding.icPlay.isVisible = shouldShowPlayIcon
            }
        }

        /**
         * Stores the article before binding, so clicks after this call report it.
         */
        fun bindArticle(relatedArticle: RelatedArticle, position: Int) {
            article = relatedArticle
            bindView(
                binding, position,
                relatedArticle.thumbnail,
                relatedArticle.category,
                relatedArticle.title,
                relatedArticle.timeDistance,
                relatedArticle.duration,
                relatedArticle.shouldShowPlayIcon,
            )
        }
    }
}
