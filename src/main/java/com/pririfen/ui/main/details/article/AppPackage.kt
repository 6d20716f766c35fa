package com.pririfen.ui.main.details.article

/**
 * Outside apps that links on a given domain are handed to (WebViewUtils.findAppPackageForUrl,
 * isKnownAppUrl). The code names no app, so none is listed: every link stays in the app or
 * opens in a custom tab.
 */
enum class AppPackage(val domain: String, val id: String)
