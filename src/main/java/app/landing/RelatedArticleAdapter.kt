/*
 * Displays related articles as content cards. The adapter inflates one RelatedArticleViewHolder
 * per row and binds each with its RelatedArticle and the adapter's current text size. Unlike the
 * story holders, this holder stores the bound article itself, and the click listeners set up once
 * in init read that field at click time. The companion's bindArticle writes thumbnail, category,
 * title, time info and play-icon visibility into any ContentCardBinding.
 */
package app.landing

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.ContentCardBinding
import landing.item.BaseLayoutVH
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.textsize.TextSizeHelper
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.content.model.RelatedArticle
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

internal class RelatedArticleAdapter(private val itemClickListener: OnLandingItemClickListener) :
    BaseListAdapter<RelatedArticle, RelatedArticleAdapter.RelatedArticleViewHolder>(
        RelatedArticle.DIFF_UTIL
    ) {

    class RelatedArticleViewHolder(view: View, itemClickListener: OnLandingItemClickListener) :
        BaseLayoutVH(view) {
        private val binding = ContentCardBinding.bind(view)

        /**
         * Last article passed to bind; null until the first bind, so clicks on an unbound holder
         * do nothing, and replaced on each rebind, so a recycled holder reports the article it now
         * shows.
         */
        private var article: RelatedArticle? = null

        companion object {
            fun bindArticle(
                binding: ContentCardBinding,
                imageUrl: String?,
                category: String?,
                title: String?,
                dateTime: String?,
                duration: String?,
                isRelated: Boolean,
                textSize: TextSize?,
            ) {
                TextSizeHelper.applyTextSize(
                    textSize,
                    binding.category,
                    binding.tvTitle,
                    binding.timeInfo,
                )
                binding.ivContent.loadImage(imageUrl, true)
                // Category is assigned as plain text, while the title goes through setDecodedText.
                binding.category.text = category
                binding.tvTitle.setDecodedText(title)
                binding.timeInfo.bindInfo(
                    dateTime = dateTime,
                    duration = duration,
                    durationIcon = DrawableIds.ic_watch,
                    isVideo = true,
                )
                // Set on every bind in both directions, so a recycled card never keeps the play
                // icon of a previous article; shouldShowPlayIcon false hides it even if the last
                // article showed it.
                binding.icPlay.isVisible = isRelated
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: OnLandingItemClickListener
            ): RelatedArticleViewHolder {
                val view = parent.inflateView(layoutRes)
                return RelatedArticleViewHolder(view, itemClickListener)
            }

            val layoutRes = LayoutResources.item_watch_direction_carousel
        }

        init {
            binding.optionsIcon.setOnClickListener {
                article?.let { article ->
                    itemClickListener.onViewClick(it, article, false)
                }
            }
            itemView.setOnClickListener {
                article?.let { article ->
                    itemClickListener.onItemChanged(article)
                }
            }
        }

        fun bind(
            article: RelatedArticle,
            textSize: TextSize?,
        ) {
            // Must be stored here because the click listeners read this field, not the arguments
            // of bind.
            this.article = article
            bindArticle(
                binding,
                article.thumbnail,
                article.category,
                article.title,
                article.timeDistance,
                article.duration,
                article.shouldShowPlayIcon,
                textSize,
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RelatedArticleViewHolder {
        return RelatedArticleViewHolder.create(parent, itemClickListener)
    }

    override fun onBindViewHolder(
        holder: RelatedArticleViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position), getTextSize())
    }
}
