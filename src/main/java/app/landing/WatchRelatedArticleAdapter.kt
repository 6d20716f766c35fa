/*
 * Lists related articles as rows showing a site label, a title, a thumbnail, an optional play icon
 * and time info whose duration icon comes from the article. The adapter builds holders through the
 * holder's create factory with one shared click listener and binds each with the item and the
 * current text size. Each holder remembers its last bound article, so taps wired once at
 * construction report the article now on screen.
 */
package app.landing

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.RelatedArticleBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.LayoutResources
import app.webview.bindText
import app.webview.inflateView
import app.webview.loadImage
import com.pririfen.content.model.RelatedArticle
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH

class WatchRelatedArticleAdapter(
    private val clickListener: LandingVH.OnLandingItemClickListener
) : BaseListAdapter<RelatedArticle, WatchRelatedArticleAdapter.RelatedArticleViewHolder>(
    RelatedArticle.DIFF_UTIL
) {

    class RelatedArticleViewHolder(
        view: View, private val listener: LandingVH.OnLandingItemClickListener
    ) : BaseViewHolder(view) {

        private val binding = RelatedArticleBinding.bind(view)

        /**
         * Stays null until bind; taps before then are ignored.
         */
        private var article: RelatedArticle? = null

        init {
            // The action button reports a view click with the flag true and a row tap reports an
            // item change, letting the listener tell the two apart.
            binding.actionButton.setOnClickListener { view ->
                article?.let { article ->
                    listener.onViewClick(view, article, true)
                }
            }
            view.setOnClickListener {
                article?.let(listener::onItemChanged)
            }
        }

        fun bind(relatedArticle: RelatedArticle, size: TextSize) {
            this.article = relatedArticle

            // Applied on each bind so a recycled row picks up the current text size.
            applyTextSize(
                size,
                binding.siteLabel,
                binding.tvTitle,
                binding.timeInfo
            )

            binding.siteLabel.setText(relatedArticle.siteLabel)
            binding.tvTitle.bindText(relatedArticle.title)
            binding.ivImage.loadImage(relatedArticle.thumbnail, withProgress = true)

            // Set on every bind in both directions, so a recycled row never keeps a play icon from
            // an earlier article.
            binding.icPlay.isVisible = relatedArticle.shouldShowPlayIcon

            binding.timeInfo.bindInfo(
                relatedArticle.timeDistance,
                relatedArticle.duration,
                relatedArticle.durationIconResId,
                showDivider = true
            )
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onItemClickListener: LandingVH.OnLandingItemClickListener
            ): RelatedArticleViewHolder {
                return RelatedArticleViewHolder(
                    parent.inflateView(LayoutResources.item_watch_related_article),
                    onItemClickListener
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RelatedArticleViewHolder = RelatedArticleViewHolder.create(parent, clickListener)

    override fun onBindViewHolder(holder: RelatedArticleViewHolder, position: Int) =
        holder.bind(getItem(position), getTextSize())

}
