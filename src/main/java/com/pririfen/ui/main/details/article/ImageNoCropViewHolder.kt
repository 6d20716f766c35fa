/*
 * Shows a single article image with its description in the no-crop card layout and opens the
 * gallery when the image is tapped. bindImage applies the shared text size, loads the image and
 * fills both description views. It also builds a one-image GalleryEvent, which the click listener
 * set in init reads on a later tap.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutResources
import com.pririfen.content.mapper.GalleryEvent
import com.pririfen.content.mapper.toGalleryList
import app.binding.ThumbnailCardBinding
import app.webview.loadImageWithFallback
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener

class ImageNoCropViewHolder(itemView: View, listener: ArticleListener?) :
    ArticleDetailsVH(itemView) {
    private val binding = ThumbnailCardBinding.bind(itemView)
    /**
     * Null until the first bind, so a tap before binding is ignored.
     */
    private var galleryEvent: GalleryEvent? = null

    init {
        binding.thumbnail.setOnClickListener {
            galleryEvent?.let {
                listener?.onListItemClicked(
                    galleryItems = it.galleryItems,
                    defaultImagePosition = absoluteAdapterPosition,
                    null
                )
            }
        }
    }

    override fun bindImage(item: ArticleItem.ImageItem) {
        val size = getTextSize()
        // The same size goes to both description views, so the visible and the longest description
        // render alike.
        super.applyTextSize(size, binding.description, binding.longestDescription)

        binding.thumbnail.loadImageWithFallback(item.image.url, true) {

        }

        binding.description.setHtmlText(item.image.description)
        // Both views get the same text, because a lone image's description is also its longest.
        binding.longestDescription.setHtmlText(item.image.description)
        galleryEvent = GalleryEvent(item.image.description, listOf(item.image).toGalleryList())
    }

    companion object {
        val layoutRes = LayoutResources.item_details_image_with_description_no_crop
        val VIEW_TYPE = layoutRes
        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            return ImageNoCropViewHolder(view, listener)
        }
    }
}
