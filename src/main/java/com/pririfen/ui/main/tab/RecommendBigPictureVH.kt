package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.VideoThumbnailBinding
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.resources.LayoutResources

/**
 * Displays a large-picture recommendation whose data comes from the public article field rather
 * than from a bind call. Click listeners are set once in init and read article when tapped, so
 * taps do nothing until article is assigned.
 */
class RecommendBigPictureVH(view: View, itemClickListener: OnLandingItemClickListener) : LandingVH(view) {

    private val binding: VideoThumbnailBinding = VideoThumbnailBinding.bind(view)
    override fun getImageViews() = listOf(binding.container)

    init {
        // A tap anywhere on the item reports the article through onItemChanged; the options button
        // reports through onViewClick with the tapped view and true.
        view.setOnClickListener { handleItemClick(it, itemClickListener) }
        binding.options.setOnClickListener { handleMenuClick(it, itemClickListener) }
    }

    private fun handleItemClick(view: View, itemClickListener: OnLandingItemClickListener) {
        article?.let {
            itemClickListener.onItemChanged(it)
        }
    }

    private fun handleMenuClick(view: View, itemClickListener: OnLandingItemClickListener) {
        article?.let {
            itemClickListener.onViewClick(view, it, true)
        }
    }

    /**
     * Null until the caller sets it; both handlers skip the callback while it is null.
     */
    var article: RelatedArticle? = null

    companion object {
        @get:LayoutRes
        val LAYOUT_ID = LayoutResources.item_recommend_for_you_big_picture

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return RecommendBigPictureVH(view, itemClickListener)
        }
    }
}
