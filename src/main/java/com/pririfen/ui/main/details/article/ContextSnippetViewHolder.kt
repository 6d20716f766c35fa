/*
 * Shows a titled HTML snippet that can be collapsed to a fixed height and expanded with a toggle.
 * Full-HTML or table content is rendered in a web view container; all other content goes into a
 * text view. Both paths wait for a layout-change callback to measure the rendered height. Only
 * when that height exceeds collapsedHeight is the toggle shown and the collapsed state applied. A
 * change of the toggle re-applies the state and reports the most recently bound item to the
 * listener.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ContextSnippetBinding
import app.resources.AttrIds
import app.resources.DimenIds
import app.resources.LayoutResources
import app.webview.applyTextSize
import app.webview.getDimensionSize
import app.webview.resolveThemeAttribute
import app.webview.setDecodedText
import app.webview.setWhiteBackground

class ContextSnippetViewHolder(
    itemView: View,
    private val listener: ArticleAdapter.ArticleListener?
) : ArticleDetailsVH(itemView) {
    private val binding = ContextSnippetBinding.bind(itemView)
    /**
     * Serves both as the height that counts as too tall and as the height the snippet is collapsed
     * to.
     */
    private val collapsedHeight =
        itemView.context.getDimensionSize(DimenIds.context_snippet_collapsed_height)
    /**
     * Toggle callbacks report this field, so they always refer to the item bound last.
     */
    private var expandedItem: ArticleItem.ContextSnippetItem? = null

    companion object {

        val layoutId = LayoutResources.item_details_context_snippet
        val VIEW_TYPE = layoutId

        fun create(
            parent: ViewGroup,
            listener: ArticleAdapter.ArticleListener?
        ): ArticleDetailsVH {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false)
            return ContextSnippetViewHolder(itemView, listener)
        }
    }

    override fun bindContextSnippet(item: ArticleItem.ContextSnippetItem) {
        binding.run {
            applyTextSize(getTextSize(), tvTitle, htmlText, btToggleExpand)

            expandedItem = item
            tvTitle.setDecodedText(item.title)


            btToggleExpand.isChecked = item.expanded
            // The web view path is chosen when the format is "full_html" or the HTML contains a
            // closing table tag in any case. For example, format "basic_html" with
            // "<TABLE>…</TABLE>" still takes this path. Null HTML counts as no table.
            val isTableHtml = item.format == "full_html" || item.html?.contains("</table>", ignoreCase = true) == true
            if (isTableHtml) {
                htmlText.visibility = View.GONE
                btToggleExpand.visibility = View.GONE
                layoutContainer.run {
                    visibility = View.VISIBLE

                    tvTitleWebview.setDecodedText(item.title)

                    // The check is posted so that it runs after the current layout pass. Once the
                    // content is over the limit, the callback is removed. Otherwise, after
                    // collapsing 900px of content to a 300px collapsedHeight, the next layout
                    // would report 300. That is not greater than 300, so the snippet would be
                    // treated as short and shown in full. While the content stays under the limit,
                    // the callback remains and can catch later growth.
                    setOnLayoutChanged { _, height ->
                        post {
                            val isOutsideMaxHeight = height > collapsedHeight
                            if (isOutsideMaxHeight) setOnLayoutChanged(null)

                            applyLinearExpandState(isOutsideMaxHeight, item.expanded)
                            // The toggle listener is attached only after measuring, so it can
                            // reuse the measured flag.
                            btToggleExpand.setOnCheckedChangeListener { _, expanded ->
                                applyLinearExpandState(isOutsideMaxHeight, expanded)
                                expandedItem?.run { listener?.onItemToggled(this, expanded) }
                            }
                        }
                    }

                    contextSnippetWebview.apply {
                        setWhiteBackground()
                        // Replaces the white background with the theme's snippet colour.
                        setBackgroundColor(itemView.context.resolveThemeAttribute(AttrIds.colorContextSnippetBackground))
                        item.html?.let {
                            loadContent(it, 0, item.textSize)
                        }
                    }
                }
            } else {
                // A recycled holder may have shown the web view path before, so every view's
                // visibility is set explicitly here.
                layoutContainer.visibility = View.GONE
                htmlText.visibility = View.VISIBLE
                tvTitle.visibility = View.VISIBLE
                btToggleExpand.visibility = View.VISIBLE
                htmlText.run {
                    setOnLayoutChanged { _, height ->
                        post {
                            val isOutsideMaxHeight = height > collapsedHeight
                            if (isOutsideMaxHeight) setOnLayoutChanged(null)

                            applyHtmlExpandState(isOutsideMaxHeight, item.expanded)
                            btToggleExpand.setOnCheckedChangeListener { _, expanded ->
                                applyHtmlExpandState(isOutsideMaxHeight, expanded)
                                expandedItem?.run { listener?.onItemToggled(this, expanded) }
                            }
                        }
                    }
                    // A text size on the item is applied only when it is present; otherwise the
                    // holder's size set above stays.
                    item.textSize?.let {
                        applyTextSize(it)
                    }
                    setHtmlText(htmlText = item.html)
                }
            }
        }
    }

    /**
     * In the text path, the snippet is collapsed by capping maxHeight, and the gradient is always
     * hidden. With isTargetHeight true and expanded false, the cap is collapsedHeight; in every
     * other case Int.MAX_VALUE removes the cap.
     */
    private fun applyHtmlExpandState(
        isTargetHeight: Boolean,
        expanded: Boolean
    ) {
        binding.run {
            btToggleExpand.visibility = if (isTargetHeight) View.VISIBLE else View.GONE
            gradient.visibility = View.GONE
            htmlText.maxHeight = if (isTargetHeight && !expanded) collapsedHeight else Int.MAX_VALUE
        }
    }

    /**
     * In the web view path, the snippet is collapsed by fixing the container's height. The
     * gradient is shown only while the snippet is collapsed, and the web view's own title replaces
     * tvTitle.
     */
    private fun applyLinearExpandState(
        isTargetHeight: Boolean,
        expanded: Boolean
    ) {
        binding.run {
            val layoutParams = layoutContainer.layoutParams as ConstraintLayout.LayoutParams
            btToggleExpand.visibility = if (isTargetHeight) View.VISIBLE else View.GONE
            gradient.visibility = if (isTargetHeight && !expanded) View.VISIBLE else View.GONE
            tvTitle.visibility = View.GONE
            tvTitleWebview.visibility = View.VISIBLE
            if (isTargetHeight && !expanded) {
                layoutContainer.layoutParams = layoutParams.apply {
                    height = collapsedHeight
                }
            } else {
                layoutContainer.layoutParams = layoutParams.run {
                    // To expand, new params are copied from the current ones, which keeps the
                    // constraints while switching to full width and wrap-content height. The web
                    // view is also reset to wrap content, so the container can grow to fit it.
                    ConstraintLayout.LayoutParams(this).apply {
                        width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        contextSnippetWebview.layoutParams =
                            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    }
                }
            }
        }
    }
}
