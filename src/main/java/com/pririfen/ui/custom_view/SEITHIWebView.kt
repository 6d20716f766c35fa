/*
 * A WebView that applies basic settings and dark mode to itself when it is created. After that,
 * loadContent loads article HTML and applies a text size in a single call, using extension
 * functions.
 */
package com.pririfen.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.pririfen.settings.model.TextSize
import app.webview.applyDarkMode
import app.webview.applyTextSize
import app.webview.enableBasicWebSettings
import app.webview.loadArticleHtml

@SuppressLint("CustomViewStyleable", "Recycle")
class SEITHIWebView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : WebView(context, attrs, defStyleAttr) {

    var pageType: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        enableBasicWebSettings()
        applyDarkMode()
    }

    fun loadContent(
        content: String,
        pageType: Int,
        textSize: TextSize,
        showFooter: Boolean = false,
        showImage: Boolean = true,
    ) {
        // showImage is passed before showFooter here, and the text size is applied only after the
        // HTML load has been started.
        loadArticleHtml(
            content,
            pageType,
            showImage,
            showFooter,
            true,
        )
        applyTextSize(textSize)
    }
}
