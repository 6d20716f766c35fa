/*
 * Shows a two-column recommendation grid together with an optional large article item. The
 * constructor sets up the grid, its spacing and the click listeners for the large item once. bind
 * only submits the grid articles and then either fills or hides the large item. Both listeners
 * read the relatedArticle field that bind sets, so a tap after binding an item without a related
 * article does nothing.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.RecommendationGridLoadMoreBinding
import app.discover.RecommendationGridAdapter
import app.landing.item.RecommendationGridListWithBigImageLoadMore
import app.resources.LayoutResources
import app.webview.dpToPx
import app.webview.inflateView
import app.webview.isTablet
import app.webview.loadThumbnailImage
import app.webview.setDecodedText
import article.ui.GridSpacingDecoration
import article.ui.SpacingConfig
import com.pririfen.content.model.RelatedArticle

class RecommendationGridLoadMoreVH(
    itemView: View,
    itemClickListener: LandingVH.OnLandingItemClickListener,
) : LandingVH(
    itemView
) {
    companion object Factory {
        val LAYOUT_ID = LayoutResources.item_discover_recommendation_grid_list_with_big_image_load_more

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener,
        ): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return RecommendationGridLoadMoreVH(view, itemClickListener)
        }
    }

    private val binding = RecommendationGridLoadMoreBinding.bind(itemView)
    private val adapter = RecommendationGridAdapter(itemClickListener)
    private var relatedArticle: RelatedArticle? = null

    private var connected = itemView.context.isTablet()

    init {
        val context = itemView.context
        binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 2)
        binding.recyclerView.adapter = adapter
        // The spacing is 20 dp on the left and 12 dp on the right and top, across the same two
        // spans as the layout manager.
        binding.recyclerView.addItemDecoration( GridSpacingDecoration(
            spanCount = 2,
            spacing = SpacingConfig(
                left = context.dpToPx(20),
                right = context.dpToPx(12),
                top = context.dpToPx(12),
            ))
        )

        // A tap on the container opens the related article through onItemChanged.
        binding.articleItem.container.setOnClickListener {
            relatedArticle?.let { item ->
                itemClickListener.onItemChanged(item)
            }
        }

        // A tap on the play button passes the tapped view, the article and true to onViewClick.
        binding.articleItem.playButton.setOnClickListener {
            relatedArticle?.let { item ->
                itemClickListener.onViewClick(it, item, true)
            }
        }
    }

    override fun bind(item: RecommendationGridListWithBigImageLoadMore) {
        adapter.submitList(item.articles)

        val relatedArticle = item.relatedArticle
        // The field is set on every bind, including to null, so the listeners never act on the
        // article of an earlier row.
        this.relatedArticle = item.relatedArticle

        // With no related article the container is hidden and the field is
        // null.
        binding.articleItem.container.visibility = View.GONE
        // Hiding the container first and showing it only for a non-null article means a recycled
        // holder does not keep showing the previous row's article.
        relatedArticle?.let {
            binding.articleItem.container.visibility = View.VISIBLE
            binding.articleItem.ivImage.loadThumbnailImage(
                it.thumbnail
            )
            binding.articleItem.tvTitle.setDecodedText(it.title)
            // The play icon shows only when the article asks for it and the thumbnail view is
            // visible as it stands after loadThumbnailImage. This method does not set the
            // thumbnail view's visibility.
            binding.articleItem.ivPlay.visibility = if (it.shouldShowPlayIcon && binding.articleItem.ivImage.isVisible) View.VISIBLE else View.GONE
        }
    }
}
