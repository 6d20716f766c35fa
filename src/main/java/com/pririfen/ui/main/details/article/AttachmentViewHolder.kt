/*
 * Shows a file attachment row. Binding stores the item and fills in the title and thumbnail at the
 * adapter's text size. A tap on the row sends the stored item's file URL to the listener's
 * onLinkClicked.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AttachmentBinding
import app.resources.LayoutResources
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener

class AttachmentViewHolder(
    itemView: View,
    private val listener: ArticleListener?
) : ArticleDetailsVH(itemView) {
    /**
     * This is the last bound item, read by the click listener set in init. Clicks therefore use
     * the most recent bind, and a tap before the first bind does nothing.
     */
    private var attachment: ArticleItem.AttachmentItem? = null
    private val binding = AttachmentBinding.bind(itemView)

    init {
        itemView.setOnClickListener {
            attachment?.let {
                listener?.onLinkClicked(it.content.fileUrl)
            }
        }
    }

    override fun bindAttachment(item: ArticleItem.AttachmentItem) {
        // The size is applied before any text is set.
        applyTextSize(getTextSize(), binding.tvTitle, binding.tvSubtitle)

        attachment = item
        val attachmentContent = item.content

        binding.tvTitle.setDecodedText(attachmentContent.title)
        binding.ivThumbnail.loadImage(attachmentContent.thumbnailUrl)
    }

    companion object {
        private val LAYOUT_ID = LayoutResources.item_details_attachment
        val VIEW_TYPE = LAYOUT_ID

        fun layoutId(): Int = LAYOUT_ID

        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId(), parent, false)
            return AttachmentViewHolder(view, listener)
        }
    }
}
