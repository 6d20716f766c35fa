/*
 * Shows a two-column grid of recommendations beneath an optional large featured article. init sets
 * up the grid with spacing and attaches the click handlers to the featured card once. bind submits
 * the grid list and either fills in the featured card or hides it. The featured article is kept in
 * the article field, which the click handlers read at click time.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.DiscoverBigPictureBinding
import app.discover.RecommendationGridAdapter
import app.landing.item.RecommendationGridListWithBigImage
import app.resources.LayoutResources
import app.webview.dpToPx
import app.webview.inflateView
import app.webview.isTablet
import app.webview.loadImageOrPlaceholder
import app.webview.setDecodedText
import article.ui.GridSpacingDecoration
import article.ui.SpacingConfig
import com.pririfen.content.model.RelatedArticle

class RelatedGridViewHolder(
    itemView: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(itemView) {
    private val binding = DiscoverBigPictureBinding.bind(itemView)
    private val adapter = RecommendationGridAdapter(itemClickListener)
    private val isTablet  = itemView.context.isTablet()
    /**
     * This is null when the bound item has no featured article, and then both click handlers do
     * nothing.
     */
    private var article: RelatedArticle? = null

    init {
        binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 2)
        binding.recyclerView.adapter = adapter
        // The spacing values are given in dp and converted to pixels: 20 on top, 12 on the left
        // and 12 at the bottom. The span count of 2 matches the grid layout manager.
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                spanCount = 2,
                spacing = SpacingConfig(
                    top = itemView.context.dpToPx(20),
                   left = itemView.context.dpToPx(12),
                 bottom = itemView.context.dpToPx(12)
                )
            )
        )
        binding.bigPicture.container.setOnClickListener { onArticleClick(itemClickListener) }
        binding.bigPicture.options.setOnClickListener { view -> onArticleMenuClick(itemClickListener, view) }
    }

    override fun bind(item: RecommendationGridListWithBigImage) {
        adapter.submitList(item.articles)
        with(binding.bigPicture) {
            article = item.relatedArticle
            // This local shadows the bound item for the rest of the block, so item here means the
            // featured article.
            val item = item.relatedArticle
            if (item != null) {
                container.visibility = View.VISIBLE
                image.loadImageOrPlaceholder(item.thumbnail)
                title.setDecodedText(item.title)
                // The play icon shows only when the article asks for it and the image view is
                // visible at this point; otherwise it is removed from the layout.
                play.visibility = if (item.shouldShowPlayIcon && image.isVisible) View.VISIBLE else View.GONE
            } else {
                container.visibility = View.GONE
            }
        }
    }

    fun onArticleClick(itemClickListener: LandingVH.OnLandingItemClickListener) {
        article?.let { itemClickListener.onItemChanged(it) }
    }

    fun onArticleMenuClick(itemClickListener: LandingVH.OnLandingItemClickListener, view: View) {
        // Unlike the story rows in the other adapter, this call passes true as the third argument.
        article?.let { itemClickListener.onViewClick(view, it , true) }
    }

    companion object Factory {
        @LayoutRes fun getLayoutRes(): Int {
            return LayoutResources.item_discover_recommendation_grid_list_with_big_image
        }

        /**
         * The layout is inflated through inflateView, the same layout returned by getLayoutRes.
         */
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            return RelatedGridViewHolder(parent.inflateView(getLayoutRes()), itemClickListener)
        }
    }
}
