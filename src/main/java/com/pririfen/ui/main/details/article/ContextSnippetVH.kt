/*
 * Shows one expandable context snippet in the article details list, rendering its HTML either in a
 * web view or in a text view. bind picks the path: for each path it waits for the first layout
 * pass, compares the measured height with the collapsed height, and only then wires the expand
 * toggle. Both applyHtmlCollapsedState and applyWebViewCollapsedState turn that overflow result
 * and the expanded flag into visibility and height changes. Toggling reports the currently bound
 * item to the listener, so the expanded flag can be kept outside the holder.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.resources.AttrIds
import app.resources.DimenIds
import app.resources.LayoutResources
import app.binding.ItemDetailsContextSnippetBinding
import wf.applyText
import app.webview.applyTextSize
import wf.getAttrColor
import wf.getDimensionPx
import wf.setupWebView

class ContextSnippetVH(itemView: View, private val listener: ArticleDetailsAdapter.ArticleDetailsListener?) : ArticleDetailsVH(itemView) {

    /**
     * Height in pixels that a collapsed snippet is clipped to, and the threshold for deciding
     * whether the snippet overflows.
     */
    private val collapsedHeight = itemView.context.getDimensionPx(DimenIds.context_snippet_collapsed_height)
    private val binding = ItemDetailsContextSnippetBinding.bind(itemView)
    /**
     * Updated on every bind so that toggle callbacks report the item now bound, not the one bound
     * when the listener was created.
     */
    private var _item: ArticleDetailsModel.ArticleDetailsItem? = null


    override fun bind(item: ArticleDetailsModel.ArticleDetailsItem): Unit = binding.run {
        applyTextSize(getTextSize(), tvTitle, htmlContent, btToggleExpand)
        _item = item
        tvTitle.applyText(item.title)
        btToggleExpand.isChecked = item.isExpanded


        // Full HTML snippets and snippets containing tables are rendered in a web view
        if (item.type == "full_html" || item.html?.contains("</table>", true) == true) {
            htmlContent.visibility = View.GONE
            btToggleExpand.visibility = View.GONE
            webViewContainer.visibility = View.VISIBLE
            tvTitleWebview.applyText(item.title)

            // The height is only known after layout, so the overflow decision and the toggle
            // wiring are deferred until then.
            webViewContainer.setOnLayoutChanged { _, height ->
                val webView = webViewContainer
                webView.post {
                    // For example, with a collapsed height of 200 px, a measured height of 350 px
                    // counts as overflowing, while 200 px does not.
                    val isOverflowing = height > collapsedHeight
                    if (isOverflowing) {
                        // Once the snippet overflows, the listener is removed so that expanding it
                        // does not re-run this check. While it fits, the listener stays and checks
                        // again on later layouts.
                        webView.setOnLayoutChanged(null)
                    }

                    applyWebViewCollapsedState(isOverflowing, item.isExpanded)

                    // The toggle gets a listener only inside this posted block, so a tap before
                    // the first layout has no effect.
                    binding.btToggleExpand.setOnCheckedChangeListener { _, isExpanded ->
                        applyWebViewCollapsedState(isOverflowing, isExpanded)
                        _item?.let {
                            listener?.onContextSnippetExpandChanged(it, isExpanded)
                        }
                    }
                }
            }


            val snippetWebView = binding.contextSnippetWebview
            snippetWebView.setupWebView()
            snippetWebView.setBackgroundColor(itemView.context.getAttrColor(AttrIds.colorContextSnippetBackground))
            item.html?.let {
                snippetWebView.loadHtml(it, 0, item.textSize)
            }

        } else {
            webViewContainer.visibility = View.GONE
            htmlContent.visibility = View.VISIBLE
            btToggleExpand.visibility = View.VISIBLE

            // Same measure-then-wire sequence as the web view path, but it clips by maximum height
            // instead of by layout params.
            htmlContent.setOnLayoutChanged { _, height ->
                val htmlTextView = htmlContent
                htmlTextView.post {
                    val isOverflowing = height > collapsedHeight
                    if (isOverflowing) {
                        htmlTextView.setOnLayoutChanged(null)
                    }

                    applyHtmlCollapsedState(isOverflowing, item.isExpanded)

                    binding.btToggleExpand.setOnCheckedChangeListener { _, isExpanded ->
                        applyHtmlCollapsedState(isOverflowing, isExpanded)
                        _item?.let {
                            listener?.onContextSnippetExpandChanged(it, isExpanded)
                        }
                    }
                }
            }

            item.textSize?.let {
                htmlContent.applyTextSize(it)
            }

            val articleBody = item.html
            htmlContent.setHtmlText(articleBody)
        }
    }

    private fun applyHtmlCollapsedState(isOverflowing: Boolean, isExpanded: Boolean) = binding.run {
        btToggleExpand.isVisible = isOverflowing
        gradient.isVisible = false
        tvTitle.isVisible = true
        tvTitleWebview.isVisible = false

        // Int.MAX_VALUE removes the cap, so an expanded snippet or one that fits shows its full
        // text.
        val maxHeight = if (isOverflowing && !isExpanded) collapsedHeight else Int.MAX_VALUE
        htmlContent.setMaxHeight(maxHeight)
    }

    private fun applyWebViewCollapsedState(isOverflowing: Boolean, isExpanded: Boolean) = binding.run {
        btToggleExpand.isVisible = isOverflowing
        // The fade gradient is shown only while overflowing content is clipped; the text path
        // always hides it.
        gradient.isVisible = isOverflowing && !isExpanded
        tvTitle.isVisible = false
        tvTitleWebview.isVisible = true

        // When collapsing, the existing params are mutated and then reassigned below, so the new
        // height takes effect.
        var params = webViewContainer.layoutParams as ConstraintLayout.LayoutParams
        if (isOverflowing && !isExpanded) {
            params.height = collapsedHeight
        } else {
            // When expanding, fresh params are copied from the old ones so the constraints are
            // kept, and only the size changes to wrap content.
            params = ConstraintLayout.LayoutParams(params).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            val webView = binding.contextSnippetWebview
            webView.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        webViewContainer.layoutParams = params
    }


    companion object {

        private val LAYOUT_ID = LayoutResources.item_details_context_snippet

        fun create(parent: ViewGroup, listener: ArticleDetailsAdapter.ArticleDetailsListener?): ArticleDetailsVH {
            // attachToRoot is false because the list attaches the view itself.
            val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            return ContextSnippetVH(view, listener)
        }

        fun getLayoutId() = LAYOUT_ID
    }
}
