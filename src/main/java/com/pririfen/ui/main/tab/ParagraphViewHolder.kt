/*
 * Renders a paragraph component whose embed script is shown in a WebView, with an optional title
 * and a tappable holder for pop-up content. The holder keeps the bound component, its id and a
 * loaded flag, and bind compares them to skip binding the same component again. Taps on vHolder
 * pass the last bound component to onParagraphClick.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.ParagraphBinding
import app.webview.applyDarkMode
import app.webview.configureFullWebSettings
import app.webview.isHttpUrl
import app.webview.setDecodedText
import app.webview.setWhiteBackground
import app.landing.item.ParagraphContentItem
import app.resources.LayoutResources
import app.resources.StringResources

class ParagraphViewHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {

    private val clickListener = itemClickListener
    /**
     * Set by bind and read by the vHolder click, so a tap before any bind does nothing.
     */
    private var paragraphComponent: ParagraphContentComponent? = null
    private var loaded: Boolean = false
    private val binding = ParagraphBinding.bind(view)
    /**
     * Starts empty, so the skip check in bind cannot pass on the first bind.
     */
    private var currentId: String = ""

    init {
        binding.wvContent.configureFullWebSettings()
        binding.vHolder.setOnClickListener {
            paragraphComponent?.let {
                clickListener.onParagraphClick(it)
            }
        }
    }

    override fun bind(item: ParagraphContentItem) {
        // Skip reloading a component whose content is already loaded
        if (loaded && currentId.isNotEmpty() && currentId == item.componentId) {
            return
        }
        val component = item.component
        currentId = item.componentId
        paragraphComponent = component
        // vHolder is hidden when popUpHtml is null or blank, so the pop-up tap is only reachable
        // when there is pop-up content.
        binding.vHolder.isGone = component.popUpHtml.isNullOrBlank()
        binding.tvTitle.isVisible = component.labelDisplay
        binding.tvTitle.setDecodedText(component.label)

        val embedScript = component.embedScript
        if (embedScript != null) {
            binding.root.isVisible = true
            // An http URL is loaded directly; any other string is treated as content and loaded
            // with the base_url string as its base.
            if (embedScript.isHttpUrl()) {
                binding.wvContent.loadUrl(embedScript)
            } else {
                // post defers the load until the WebView's queue runs it; only then are loaded and
                // currentId set, so binding the same id again before that still reloads.
                binding.wvContent.post {
                    binding.wvContent.loadImageFitContent(
                        baseUrl = itemView.context.getString(StringResources.base_url),
                        content = embedScript
                    )

                    loaded = true
                    currentId = item.componentId
                }
            }
            // The dark-mode or white background is applied in this same bind, before the posted
            // load runs.
            if (item.isDarkModeEnabled) {
                binding.wvContent.applyDarkMode()
            } else {
                binding.wvContent.setWhiteBackground()
            }
        } else {
            // With no embed script the whole row is hidden and clearCache(true) also drops the
            // WebView's disk cache.
            binding.root.isVisible = false
            binding.wvContent.clearCache(true)
        }
    }

    companion object {

        val LAYOUT_ID: Int = LayoutResources.item_paragraph_content

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            val binding =
                ParagraphBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ParagraphViewHolder(binding.root, itemClickListener)
        }
    }
}
