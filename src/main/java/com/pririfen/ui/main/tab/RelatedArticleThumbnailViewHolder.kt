/*
 * Shows a related article thumbnail row. A click on the row passes the held article to
 * onItemChanged, and a click on the options icon passes that icon view and the article to
 * onViewClick with false. Both clicks do nothing while article is null.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.VideoItemBinding5
import app.webview.inflateView
import app.landing.item.LandingItemViewHolder
import app.resources.LayoutResources

class RelatedArticleThumbnailViewHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener
): LandingItemViewHolder(view) {

    /**
     * Public and nullable, and read only by the two click handlers at tap time.
     */
    var article: RelatedArticle? = null
    private val binding = VideoItemBinding5.bind(view)

    init {
        binding.root.setOnClickListener {
            article?.let {
                itemClickListener.onItemChanged(it)
            }
        }

        binding.ivOptions.setOnClickListener { optionsView ->
            article?.let {
                itemClickListener.onViewClick(optionsView, it, false)
            }
        }
    }

    /**
     * Only the image view is reported for tracking.
     */
    override fun getViewsToTrack(): List<View> {
        return listOf(binding.ivImage)
    }

    companion object {

        val layoutId: Int = LayoutResources.item_related_article_thumbnail

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener) : LandingVH {
            val view = parent.inflateView(layoutId)
            return RelatedArticleThumbnailViewHolder(view, itemClickListener)
        }
    }
}
