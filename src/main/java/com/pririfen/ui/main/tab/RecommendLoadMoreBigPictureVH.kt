package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.RecommendLoadMoreBigPictureBinding
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.resources.LayoutResources

/**
 * Holds one large-picture recommendation in the load-more layout, taking its data from the public
 * article property instead of a bind override. Listeners attached in init look up article at tap
 * time, so a tap before article is set is ignored, and a later assignment takes effect without
 * wiring the listeners again.
 */
class RecommendLoadMoreBigPictureVH(view: View, itemClickListener: OnLandingItemClickListener) : LandingVH(view) {

    private val binding: RecommendLoadMoreBigPictureBinding = RecommendLoadMoreBigPictureBinding.bind(view)
    override fun getImageViews() = listOf(binding.container)

    init {
        view.setOnClickListener { handleItemClick(it, itemClickListener) }
        // The options button passes the button view itself to onViewClick, while a tap on the
        // whole item only reports the article to onItemChanged.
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

    var article: RelatedArticle? = null

    companion object {
        @get:LayoutRes
        val LAYOUT_ID = LayoutResources.item_recommend_for_you_load_more_big_picture

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return RecommendLoadMoreBigPictureVH(view, itemClickListener)
        }
    }
}
