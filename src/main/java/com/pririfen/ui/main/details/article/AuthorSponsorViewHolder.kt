/*
 * Holds an author and sponsor list row. The companion inflates its layout and passes the listener
 * to the holder, which binds the view once at construction.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AuthorListBinding
import app.resources.LayoutResources
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener

class AuthorSponsorViewHolder(
    itemView: View,
    private val listener: ArticleListener?
) : ArticleDetailsVH(itemView) {
    /**
     * Created once per inflated view and reused on every rebind of this holder.
     */
    private val binding = AuthorListBinding.bind(itemView)

    companion object {
        private val LAYOUT_ID = LayoutResources.item_details_author_and_sponsor_list
        // The view type equals the layout id, which is how the adapter's creator lookup reaches
        // this factory.
        val VIEW_TYPE = LAYOUT_ID

        fun layoutId(): Int = LAYOUT_ID

        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId(), parent, false)
            return AuthorSponsorViewHolder(view, listener)
        }
    }
}
