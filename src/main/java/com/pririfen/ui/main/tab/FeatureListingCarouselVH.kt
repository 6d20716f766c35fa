/*
 * Binds the first related article of a FeatureListingCiaWidgetItem into a story card (time info,
 * decoded title, thumbnail) and into a recycler view embedded in the card's content frame. The
 * click handlers are set once in init and read the holder's article only when a tap arrives. They
 * forward that article to the landing listener, so taps before bind, or on an item with no
 * articles, do nothing.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.pririfen.content.model.RelatedArticle
import app.binding.StoryItemBinding
import app.webview.createRecyclerView
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import app.landing.item.FeatureListingCiaWidgetItem
import ui.related.RelatedArticleAdapter
import app.resources.LayoutResources

class FeatureListingCarouselVH internal constructor(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {
    private val binding = StoryItemBinding.bind(view)
    /**
     * Null when the item has no articles. The card bindings in bind then receive null values.
     */
    private var article: RelatedArticle? = null
    private val relatedView = createRecyclerView(
        view.context,
        RelatedArticleAdapter(itemClickListener)
    )

    init {
        // A tap on the feature story reports the article through onItemChanged. A tap on the
        // options icon reports it through onViewClick, passing the tapped view and true.
        binding.featureStory.setOnClickListener { onShareClicked(this@FeatureListingCarouselVH, itemClickListener, it) }
        binding.optionsIcon.setOnClickListener { onCardClicked(this@FeatureListingCarouselVH, itemClickListener, it) }
        // Clearing the frame first leaves the related view as its only child.
        binding.frameContent.removeAllViews()
        binding.frameContent.addView(relatedView)
    }

    override fun getImageViews(): List<View> {
        return listOf(
            binding.thumbnail
        )
    }

    public override fun bind(item: FeatureListingCiaWidgetItem) {
        article = item.articles.firstOrNull()
        binding.timeInfo.bindInfo(article?.timeDistance, article?.duration, article?.durationIconResId)
        binding.title.setDecodedText(article?.title)
        binding.thumbnail.loadImage(article?.thumbnail)

        // At most one article, the same one shown on the card. The embedded list is hidden and not
        // rebound when the item has none.
        val parsedList = item.articles.take(1)
        relatedView.isVisible = parsedList.isNotEmpty()
        if (parsedList.isNotEmpty()) {
            relatedView.bindData(parsedList)
        }
    }

    companion object {
        val LAYOUT_ID: Int = LayoutResources.item_feature_listing_cia_widget_carousel

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            return FeatureListingCarouselVH(parent.inflateView(LAYOUT_ID), itemClickListener)
        }

        private fun onCardClicked(holder: FeatureListingCarouselVH, listener: LandingVH.OnLandingItemClickListener, view: View) {
            holder.article?.let { listener.onViewClick(view, it, true) }
        }

        private fun onShareClicked(holder: FeatureListingCarouselVH, listener: LandingVH.OnLandingItemClickListener, view: View) {
            holder.article?.let { listener.onItemChanged(it) }
        }
    }
}
