package app.webview

/**
 * The part of the link after the site's domain: ("https://www.seithi.example/a/b", "seithi") gives
 * "/a/b". A link without the domain comes back unchanged; a null link, or one with nothing after
 * the domain, gives empty text.
 */
fun getPathFromUrl(url: String?, domain: String): String {
    if (url == null) return ""
    val domainIndex = url.indexOf(domain)
    if (domainIndex == -1) return url
    val pathIndex = url.indexOf('/', domainIndex)
    return if (pathIndex == -1) "" else url.substring(pathIndex)
}

/**
 * The path of this link ("https://host/a/b?c=1" gives "/a/b"). A null or unreadable link gives
 * empty text.
 */
fun String?.getUrlPath(): String {
    if (this == null) return ""
    return try {
        java.net.URI(this).path.orEmpty()
    } catch (e: Exception) {
        ""
    }
}
