/*
 * Shows a spotlight story as one tappable image and passes the story's call-to-action to the
 * article listener when it is tapped. The click handler is set once in init and reads cta, which
 * each bind overwrites, so a recycled holder acts on the story it last showed.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pririfen.content.model.Cta
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener
import app.binding.ItemDetailsSpotlightBinding
import app.webview.loadImage
import app.resources.LayoutResources

class SpotlightViewHolder(view: View, private val listener: ArticleListener?
) : ArticleDetailsVH(view) {
    private val binding: ItemDetailsSpotlightBinding = ItemDetailsSpotlightBinding.bind(view)

    private var cta: Cta? = null

    init {
        // Until the first bind sets cta, a tap does nothing.
        itemView.setOnClickListener { cta?.let { listener?.onCtaClicked(it) } }
    }

    override fun bindSpotlight(item: ArticleItem.SpotlightItem) {
        cta = item.story.ctaInfo.cta
        binding.ivSpotlight.loadImage(item.story.thumbnailUrl)
    }

    companion object {
        private val layoutId = LayoutResources.item_details_spotlight
        val VIEW_TYPE = layoutId

        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val itemView = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            return SpotlightViewHolder(itemView, listener)
        }

        fun getLayoutId() = layoutId
    }
}
