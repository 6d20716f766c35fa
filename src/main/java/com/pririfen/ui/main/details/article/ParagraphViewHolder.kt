/*
 * Shows one article paragraph, either as formatted text in a text view or, when textFormat is
 * "full_html", in a web view. Each bind makes exactly one of the two visible. Web content is
 * loaded through post, which queues it on the main thread instead of running it inside bind, and
 * dark mode is applied after the content is loaded.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemParagraphBinding as ParagraphBinding
import app.resources.LayoutResources
import app.webview.applyDarkMode
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.custom_view.SEITHIWebView

// ---- ParagraphViewHolder ----
class ParagraphViewHolder(itemView: View) : ArticleDetailsVH(itemView) {
    private val binding: ParagraphBinding = ParagraphBinding.bind(itemView)

    companion object {
        val layoutId = LayoutResources.item_paragraph
        val VIEW_TYPE = layoutId
        fun create(parent: ViewGroup, listener: ArticleAdapter.ArticleListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            // The listener parameter is accepted to match the other create functions but is not
            // used.
            return ParagraphViewHolder(view)
        }

        private fun loadFullHtml(binding: ParagraphBinding, item: ArticleItem.ParagraphItem, holder: ParagraphViewHolder) {
            with(binding.webViewLayout.webView) {
                // Loads the paragraph with page type 0 and the holder's text size, then applies
                // dark mode to the same web view.
                loadContent(item.text, 0, holder.getTextSize())
                applyDarkMode()
            }
        }
    }

    override fun bindParagraph(item: ArticleItem.ParagraphItem) {
        // The text size is applied to the text view even when the web view is the one shown.
        super.applyTextSize(getTextSize(), binding.paragraphLayout.tvParagraph)
        if (item.textFormat == "full_html") {
            binding.paragraphLayout.tvParagraph.visibility = View.GONE
            binding.webViewLayout.webView.visibility = View.VISIBLE

            // The load is queued with post rather than run during bind, and it captures this
            // bind's item and holder.
            binding.webViewLayout.webView.post { loadFullHtml(binding, item, this) }
        } else {
            binding.webViewLayout.webView.visibility = View.GONE
            binding.paragraphLayout.tvParagraph.visibility = View.VISIBLE
            // Non-HTML paragraphs go through setHtmlText on the text view.
            binding.paragraphLayout.tvParagraph.setHtmlText(item.text)
        }
    }
}

// The holder's text size may be unset; the web view then uses the default size.
private fun SEITHIWebView.loadContent(content: String, pageType: Int, textSize: TextSize?) =
    loadContent(content, pageType, textSize ?: TextSize.DEFAULT)
