/*
 * Holds a related article and forwards clicks on it: a root click goes to onItemChanged, and an
 * options click goes to onViewClick with false. Each handler acts only while article is non-null.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import com.pririfen.content.model.RelatedArticle
import app.binding.ItemStoryBinding
import app.resources.LayoutResources
import app.webview.inflateView

class RelatedArticleViewHolder(
    view: View,
    private val listener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {
    private val binding = ItemStoryBinding.bind(view)

    private var article: RelatedArticle? = null

    init {
        binding.root.setOnClickListener(::onItemClick)
        binding.ivOptions.setOnClickListener(::onOptionsClick)
    }

    private fun onItemClick(v: View) {
        // Read into a local once, so the null check and the call use the same value.
        val current = article
        current?.let(listener::onItemChanged)
    }

    private fun onOptionsClick(v: View) {
        article?.let { listener.onViewClick(v, it, false) }
    }

    companion object {
        val layoutRes = LayoutResources.item_related_article_normal

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            // inflateView is called on the parent to inflate the layout for this holder.
            val view = parent.inflateView(layoutRes)
            return RelatedArticleViewHolder(view, itemClickListener)
        }
    }
}
