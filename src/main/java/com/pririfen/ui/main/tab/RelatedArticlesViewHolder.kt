/*
 * Shows a labelled horizontal list of related articles with a page indicator. init sets up the
 * list once: a horizontal layout manager, an adapter, handling of touch interception at the edges,
 * a snap helper on phones, and an indicator that follows both the scroll position and adapter data
 * changes. bind wraps each article with the carousel's text colour and the current text size,
 * submits the list and scrolls back to the adapter's start position.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.RelatedArticleAdapter
import app.binding.RelatedListBinding
import app.landing.item.RelatedArticleCarousel
import app.resources.LayoutResources
import app.webview.OffsetSnapHelper
import app.webview.isTablet
import app.webview.setDecodedText
import com.pririfen.util.disallowInterceptAtEdges

class RelatedArticlesViewHolder(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {
    private val binding = RelatedListBinding.bind(view)
    private val adapter = RelatedArticleAdapter(itemClickListener)

    init {
        binding.rvPages.layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPages.adapter = adapter
        binding.rvPages.disallowInterceptAtEdges()
        val snapHelper = OffsetSnapHelper()
        val isTablet = itemView.context.isTablet()
        if (!isTablet) {
            // The snap helper is attached on phones only
            snapHelper.attachToRecyclerView(binding.rvPages)
        }
        // The indicator is given the snap helper even on tablets, where that helper is never
        // attached to the list.
        binding.indicator.attachToRecyclerView(binding.rvPages, snapHelper)
        adapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)
    }

    override fun bind(item: RelatedArticleCarousel) {
        super.bindTextSize(getTextSize(), binding.tvLabel)
        binding.tvLabel.setDecodedText(item.title)
        adapter.setTextSize(getTextSize())
        // Every article carries the carousel-wide textColor and the same text size that is passed
        // to setTextSize above.
        val articleList = item.articles.map { article ->
            RelatedArticleAdapter.RelatedArticleWithTextColor(
                article,
                item.textColor,
                getTextSize()
            )
        }
        adapter.submitList(articleList)
        adapter.notifyDataSetChanged()
        // Every bind jumps to the adapter's start position, so a recycled holder does not keep the
        // previous item's scroll offset.
        binding.rvPages.scrollToPosition(adapter.getStartPosition())
    }


    companion object Factory {
        @LayoutRes fun getLayoutRes(): Int {
            return LayoutResources.item_related_article_list
        }

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
            return RelatedArticlesViewHolder(view, itemClickListener)
        }
    }
}
