package articledetails

/** The article screen's chrome client for its micro-site WebView: fullscreen video and file chooser. */
typealias ArticleWebChromeClient = com.pririfen.ui.main.details.article.CustomWebChromeClient
