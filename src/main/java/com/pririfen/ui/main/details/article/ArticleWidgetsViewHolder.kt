/*
 * Shows a widgets entry in the article details list: a title above a two-column grid of related
 * articles, where a tap on an article is passed to the article listener. The holder is built
 * through create(), which inflates its layout. Each call to bindWidgets applies the holder's text
 * size to the title and to the nested adapter, submits the related list and sets up the grid
 * again.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ArticleWidgetsBinding
import com.pririfen.content.model.RelatedArticle
import article.ui.GridSpacingDecoration
import article.ui.SpacingConfig
import app.resources.LayoutResources
import app.webview.dpToPx

class ArticleWidgetsViewHolder(
    itemView: View,
    listener: ArticleAdapter.ArticleListener?
) : ArticleDetailsVH(itemView) {
    /**
     * Passes clicks from the nested adapter on to the article listener; when the listener is null,
     * taps do nothing.
     */
    private class WidgetArticleClickListener(private val listener: ArticleAdapter.ArticleListener?) :
        RelatedArticlesAdapter.OnRelatedArticleClickListener {
        override fun onItemClick(article: RelatedArticle) {
            listener?.onRelatedArticleClicked(article)
        }
    }

    private val binding = ArticleWidgetsBinding.bind(itemView)
    /**
     * One adapter serves this holder across binds, so each submitList compares the new list with
     * the one shown before.
     */
    private val relatedAdapter = RelatedArticlesAdapter(WidgetArticleClickListener(listener))

    companion object {
        val layoutId = LayoutResources.item_details_cia_widgets
        val VIEW_TYPE = layoutId

        fun create(
            parent: ViewGroup,
            listener: ArticleAdapter.ArticleListener?
        ): ArticleDetailsVH = ArticleWidgetsViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false),
            listener
        )
    }

    override fun bindWidgets(item: ArticleItem.WidgetsItem) {
        with(itemView.context) {

            applyTextSize(getTextSize(), binding.title)
            binding.title.text = item.title

            relatedAdapter.apply {
                this.setTextSize(this@ArticleWidgetsViewHolder.getTextSize())
                submitList(item.relatedArticles)
            }

            binding.recyclerView.apply {
                // The layout manager is replaced on every bind. Its span count of 2 must match the
                // column count given to the spacing decoration below.
                layoutManager = GridLayoutManager(this@with, 2)
                adapter = relatedAdapter

                // Recycled holders are bound again and again, so without this check each bind
                // would add another decoration and the gaps would grow.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        GridSpacingDecoration(
                            2, SpacingConfig(
                                dpToPx(20),
                                dpToPx(12),
                                dpToPx(12)
                            )
                        )
                    )
                }
            }
        }
    }
}
