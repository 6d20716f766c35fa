/*
 * Shows an interactive component with an optional title, a "view more" button tied to a Cta and a
 * container that hosts a WebView supplied from outside. bind copies the component's Cta into a
 * field, and the click listeners registered once in init read that field at tap time, so they
 * always act on the most recent bind. attachWebView and detachWebView let the caller move a single
 * WebView in and out of this holder's container.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.pririfen.content.model.Cta
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.InteractiveBinding
import app.landing.item.InteractiveItem
import app.resources.LayoutResources
import app.webview.setDecodedText

class InteractiveViewHolder(
    view: View,
    private val clickListener: OnLandingItemClickListener
) : LandingVH(view) {
    private val binding = InteractiveBinding.bind(view)
    /**
     * Set on each bind; while it is null, a tap on the view-more button does nothing.
     */
    private var cta: Cta? = null
    private var ctaUrl: String = ""

    init {
        // Registered once per holder rather than per bind, so they read cta and ctaUrl when tapped
        // instead of capturing values.
        binding.btnViewMore.setOnClickListener {
            cta?.let {
                clickListener.onItemChanged(it)
            }
        }
        binding.btnCta.setOnClickListener {
            clickListener.onItemSelected(ctaUrl)
        }
    }

    /**
     * Assigned at the start of every bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interactiveItem: InteractiveItem

    companion object {
        private val layoutRes = LayoutResources.item_interactive

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            return InteractiveViewHolder(
                LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false),
                itemClickListener
            )
        }

        fun getLayoutRes(): Int {
            return layoutRes
        }
    }

    override fun bind(item: InteractiveItem) {
        interactiveItem = item
        val interactiveComponent = item.interactiveComponent
        cta = interactiveComponent.ctaInfo.cta
        // When labelDisplay is false the title is hidden and its text is left unchanged.
        binding.tvTitle.visibility = if (interactiveComponent.labelDisplay) View.VISIBLE else View.GONE
        if (interactiveComponent.labelDisplay) {
            binding.tvTitle.setDecodedText(interactiveComponent.label)
        }
        val ctaInfo = interactiveComponent.ctaInfo
        // A null or empty viewMoreTitle falls back to the literal "View more".
        val viewMoreTitle = if (ctaInfo.viewMoreTitle.isNullOrEmpty()) "View more"
        else ctaInfo.viewMoreTitle
        binding.btnViewMore.setDecodedText(viewMoreTitle)
        // The button's label is always set, but the button shows only when a Cta exists for its
        // click handler to send.
        binding.btnViewMore.visibility = if (ctaInfo.cta != null) View.VISIBLE else View.GONE
        if (ctaUrl.isBlank()) {
            binding.btnCta.visibility = View.GONE
        }
    }

    fun attachWebView(webView: WebView) {
        // Adds the WebView only when the container is empty, so a second call is ignored until
        // detachWebView clears it.
        if (binding.webViewContainer.childCount < 1) {
            binding.webViewContainer.removeAllViews()
            binding.webViewContainer.addView(webView)
        }
    }

    /**
     * Removes every child, which frees the WebView to be added to another parent, since an Android
     * view can have only one parent.
     */
    fun detachWebView() {
        binding.webViewContainer.removeAllViews()
    }
}
