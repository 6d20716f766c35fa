/*
 * Shows a category header row whose click is consumed without action. Its companion inflates the
 * layout and builds the holder with the listener.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CategoryHeaderBinding
import app.resources.LayoutResources
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener

class CategoryViewHolder(view: View, private val listener: ArticleListener?) : ArticleDetailsVH(view) {
    private val binding = CategoryHeaderBinding.bind(view)

    /**
     * An empty click listener makes the row clickable, so taps are taken here and never reach the
     * listener.
     */
    init {
        // No action on click
        itemView.setOnClickListener { }
    }

    companion object {
        private val LAYOUT_ID = LayoutResources.item_category
        val VIEW_TYPE = LAYOUT_ID

        fun layoutId(): Int = LAYOUT_ID

        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId(), parent, false)
            return CategoryViewHolder(view, listener)
        }
    }
}
