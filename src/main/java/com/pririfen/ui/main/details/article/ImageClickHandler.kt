/*
 * Forwards a gallery thumbnail tap to the article listener, passing the holder's current imageList
 * as gallery entries and the tapped position. Without a listener nothing happens.
 */
package com.pririfen.ui.main.details.article

import com.pririfen.content.mapper.toGalleryList
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener

class ImageClickHandler(
    private val listener: ArticleListener?,
    private val holder: GalleryViewHolder
) : ImageListAdapter.ImageClickListener {
    override fun onItemClick(position: Int) {
        listener?.onListItemClicked(
            holder.imageList.toGalleryList(),
            position,
            null
        )
    }
}
