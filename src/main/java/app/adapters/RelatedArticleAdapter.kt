/*
 * Fills a carousel, built on InfiniteCarouselAdapter, with related articles, each wrapped with an
 * optional title color and a text size. onCreateViewHolder inflates the item layout and gives each
 * holder the adapter's click listener. onBindViewHolder passes the item and the adapter's
 * getTextSize() to bind, which records the article and fills the views. Row and play-button clicks
 * go to the listener with whichever article the holder last bound. Diffing defers to
 * RelatedArticle.DIFF_UTIL and also compares textSize.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemRelatedArticleBinding
import app.landing.item.InfiniteCarouselAdapter
import app.navigation.BaseViewHolder
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.content.model.RelatedArticle
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH

internal class RelatedArticleAdapter(
    private val onItemClickListener: LandingVH.OnLandingItemClickListener
) : InfiniteCarouselAdapter<
        RelatedArticleAdapter.RelatedArticleWithTextColor,
        RelatedArticleAdapter.RelatedArticleViewHolder>
    (RelatedArticleAdapter.RelatedArticleWithTextColor.diffCallback) {

    override fun onBindViewHolder(holder: RelatedArticleViewHolder, position: Int) {
        // The size applied here comes from getTextSize(), not from the item's own textSize field.
        // That field is only read by the diff callback.
        holder.bind(getItem(position), getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedArticleViewHolder =
        RelatedArticleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                RelatedArticleViewHolder.layoutRes, parent, false
            ),
            onItemClickListener
        )

    class RelatedArticleViewHolder(
        view: View,
        private val onItemClickListener: LandingVH.OnLandingItemClickListener
    ) : BaseViewHolder(view) {
        private val binding = ItemRelatedArticleBinding.bind(view)
        // This is captured at construction, before any bind can change the title color, so it
        // holds the layout's own color state list. Later binds with a null textColor restore it on
        // a recycled holder.
        private val defaultTitleColors = binding.tvTitle.textColors
        // This stays null until the first bind, so clicks before then do nothing.
        private var article: RelatedArticle? = null

        init {
            // Listeners are set once here rather than on each bind. They read article at click
            // time, so a recycled holder reports the item it currently shows.
            itemView.setOnClickListener(::onItemClick)
            binding.btnPlay.setOnClickListener(::onPlayClick)
        }

        private fun onItemClick(view: View) {
            article?.let {
                onItemClickListener.onItemChanged(it)
            }
        }

        private fun onPlayClick(view: View) {
            article?.let {
                onItemClickListener.onViewClick(view, it, false)
            }
        }

        fun bind(articleWithTextColor: RelatedArticleWithTextColor, textSize: TextSize?) {
            with(binding) {
                articleWithTextColor.relatedArticle.run {
                    article = this
                    // Sizing is applied to the title, site label and label on every bind, so a
                    // recycled row never keeps the previous size.
                    applyTextSize(textSize, tvTitle, tvSiteLabel, tvLabel)

                    tvTitle.setDecodedText(title)
                    // A non-null color is applied; with null, the title returns to its layout
                    // color.
                    articleWithTextColor.textColor?.let { tvTitle.setTextColor(it) }
                        ?: tvTitle.setTextColor(defaultTitleColors)
                    tvSiteLabel.text = siteLabel
                    ivImage.loadImage(thumbnail)
                    // GONE rather than INVISIBLE, so a row without the icon leaves no empty space
                    // where it would be.
                    ivPlay.visibility = if (shouldShowPlayIcon) View.VISIBLE else View.GONE
                }
            }
        }

        companion object {
            val layoutRes = app.resources.LayoutResources.item_related_article
        }
    }

    data class RelatedArticleWithTextColor(
        val relatedArticle: RelatedArticle,
        val textColor: Int?,
        val textSize: TextSize?
    ) {
        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<RelatedArticleWithTextColor>() {
                override fun areItemsTheSame(
                    oldItem: RelatedArticleWithTextColor,
                    newItem: RelatedArticleWithTextColor
                ) = RelatedArticle.DIFF_UTIL.areItemsTheSame(
                    oldItem.relatedArticle,
                    newItem.relatedArticle
                )

                // A changed textSize marks the content as different and the row is rebound. A
                // change only to textColor counts as the same content, so that row is not rebound
                // by the diff.
                override fun areContentsTheSame(
                    oldItem: RelatedArticleWithTextColor,
                    newItem: RelatedArticleWithTextColor
                ) = RelatedArticle.DIFF_UTIL.areContentsTheSame(
                    oldItem.relatedArticle,
                    newItem.relatedArticle
                ) && oldItem.textSize == newItem.textSize
            }
        }
    }
}
