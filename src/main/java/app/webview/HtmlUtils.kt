/*
 * Holds string helpers for article HTML and form input: regex rewrites of iframe attributes and
 * src query strings, entity and tag cleanup, a paragraph splitter, and email and password checks.
 * String.toLong is the main pipeline: it decodes angle brackets, runs Path and then
 * toggleScrollable, and parses the result with Jsoup. It then groups the body's children into
 * ArticleParagraphBlock items, using isEmptyParagraph and stripSpanTags. The helpers are top-level
 * functions that share no state.
 */
@file:JvmName("HtmlUtils")

package app.webview

import android.util.Patterns
import article.ui.ArticleParagraphBlock
import com.pririfen.util.Align
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import java.util.Locale
import java.util.regex.Pattern

fun isShortText(text: String?): Boolean {
    return text != null && text.length <= 4
}

fun isOne(text: String?): Boolean {
    return text == "1"
}

fun stripDigitsAndSpaces(text: String?): String {
    // Text with no digit, empty text included, comes back unchanged, and null becomes empty;
    // otherwise "a1 b2" gives "ab".
    if (text == null || text.isEmpty() || !text.any { it.isDigit() }) return text ?: ""
    return text.replace(Regex("\\d"), "").replace(Regex("\\s"), "")
}

fun String.setIframeHeight(newHeight: String): String {
    // Pattern to match iframe tags with height attributes
    return Regex("<iframe([^>]*?)height\\s*=\\s*[\"'][^\"']*[\"']").replace(this) { matchResult ->
        val attributes = matchResult.groupValues[1]
        "<iframe$attributes height=\"$newHeight\""
    }
}

fun String.spacesToUnderscores(): String {
    return trim().replace(Regex("\\s+"), "_")
}

fun String.unescapeHtml(): String {
    // &amp; is decoded last, so "&amp;lt;" ends as "&lt;" rather than "<".
    return replace("&lt;", "<")
        .replace("&gt;", ">")
        .replace("&quot;", "\"")
        .replace("&apos;", "'")
        .replace("&#039;", "'")
        .replace("&amp;", "&")
        .replace("[at]", "@")
        .replace("[dot]", ".")
}

fun String.toCategorySlug(): String {
    // Each whitespace character becomes its own underscore, unlike spacesToUnderscores: "cat: a
    // b" gives "cat__a__b".
    return replace("cat:", "cat_")
        .trim()
        .replace(Regex("\\s"), "_")
}

fun String.Path(): String {
    // Turns an anchor whose href holds span markup into a plain link: group 1 is the http(s) URL
    // and group 2 is the text up to the next </span>.
    return Regex("<a href=\"<span\">(https?://[^\\s<]+)<span>&gt;(.*?)</span>").replace(this) { matchResult ->
        "<a href=\"${matchResult.groupValues[1]}\">${matchResult.groupValues[2]}</a>"
    }
}

fun Any?.formatLocalized(format: String = "%s"): String {
    return String.format(Locale.getDefault(), format, this ?: "")
}

fun String.toFloat(): String {
    // only the first src attribute gets the dark mode parameter
    val match = Regex("src=\"([^\"]+)\"").find(this)
    return if (match != null) {
        val src = match.groupValues[1]
        val separator = if (src.contains('?')) "&" else "?"
        replace(src, "$src${separator}darkMode=1")
    } else {
        this
    }
}

fun String.toggleScrollable(): String {
    // Two or more <br> split the text into blocks kept apart by <br><br>, and a single <br> splits
    // lines that are each trimmed and wrapped in <p>: "a<br>b<br><br>c" gives
    // "<p>a</p><br><p>b</p><br><br><p>c</p>".
    return split(Regex("(<br>\\s*){2,}")).joinToString("<br><br>") { block ->
        block.split(Regex("<br>\\s*"))
            .joinToString("<br>") { "<p>${it.trim()}</p>" }
    }
}

fun String.toBoolean(uid: String?): String {
    if (uid.isNullOrEmpty()) return this
    return Regex("(<iframe[^>]+src=\")(https[^\"]+)\"").replace(this) { matchResult ->
        val beforeSrc = matchResult.groupValues[1]
        var src = matchResult.groupValues[2]
        val separator = if (src.contains('?')) "&uid=" else "?uid="
        src += separator + uid
        "$beforeSrc$src\""
    }
}

fun String.normalizeYoutubeEmbed(): String {
    var result = replace("<iframe", "<iframe id=\"player\" ")
    // Only a single-digit offset such as "&t=5s" is removed. This runs before "&amp;" is decoded,
    // so an encoded "&amp;t=5s" is not removed.
    result = result.replace(Regex("&t=[0-9]s"), "")
    result = result.replace("youtu.be/", "www.youtube.com/embed/")
    result = result.replace("watch?v=", "embed/")
    result = result.replace("&amp;", "&")
    result = result.replace(" ?", "?")
    result = result.replace(" &", "&")
    result = result.replace("rel=0", "rel=0&enablejsapi=1")
    return result
}

fun toIsoDateString(value: String?, default: String): String {
    return if (value.isNullOrEmpty()) default else value
}

fun stripSpanTags(html: String): String {
    var result = html
    // Nested pairs are removed before single tags, and the single tags then become double quotes:
    // "<span>x</span>" gives x in double quotes, but "<span><span>x</span></span>" gives plain x.
    result = result.replace("</span></span></span>", "")
    result = result.replace("<span><span><span>", "")
    result = result.replace("</span></span>", "")
    result = result.replace("<span><span>", "")
    result = result.replace("<span></span>", "")
    result = result.replace("<span>", "\"")
    result = result.replace("</span>", "\"")
    return result
}

fun String.toFullName(): String? {
    // Without DOTALL the dot stops at line breaks, so an iframe written over several lines is not
    // found and null is returned.
    val iframePattern = Pattern.compile("<iframe(.+?)</iframe>")
    val matcher = iframePattern.matcher(this)
    return if (matcher.find()) {
        val iframeContent = matcher.group()
        val url = iframeContent.substringAfter("https://", iframeContent.substringAfter("http://"))
            .substringBefore("/")
        "https://$url"
    } else {
        null
    }
}

// Splits article HTML into blocks: runs of <br> and of block-level tags are grouped together.
fun String.toLong(): List<ArticleParagraphBlock> {
    val blocks = mutableListOf<ArticleParagraphBlock>()
    // The "\\n" here is a literal backslash followed by n, not a newline, and every double quote
    // is dropped as well.
    val processedHtml = replace("&lt;", "<").replace("&gt;", ">").replace("\\n", "").replace("\"", "")
    val processed = Jsoup.parse(processedHtml.Path().toggleScrollable())
    val nodes = processed.body().children().filterNot { it.isEmptyParagraph() }
    val blockTags = setOf("h1","h2","h3","h4","h5","h6","ul","ol","blockquote","figcaption","figure","img")
    val builder = StringBuilder()
    // Block-level tags set this and <p> or other tags clear it, but <br> leaves it alone, so a run
    // of breaks inherits the state of the element before it.
    var inComplex = false
    val pendingBreaks = mutableListOf<Element>()

    // The run's third flag is true only when the element before the breaks was not a block-level
    // tag.
    fun flushPendingBreaks() {
        if (pendingBreaks.isEmpty()) return
        val joined = pendingBreaks.joinToString("") { it.outerHtml() }
        blocks.add(ArticleParagraphBlock(stripSpanTags(joined), false, !inComplex, false))
        pendingBreaks.clear()
    }

    fun flushBuilder() {
        if (builder.length > 0) {
            val html = stripSpanTags(builder.toString())
            blocks.add(ArticleParagraphBlock(html, false, false))
            builder.setLength(0)
        }
    }

    nodes.forEach { element ->
        when (element.tagName()) {
            "br" -> { flushBuilder(); pendingBreaks.add(element); return@forEach }
            "p" -> {
                flushPendingBreaks()
                flushBuilder()
                blocks.add(ArticleParagraphBlock(stripSpanTags(element.outerHtml()), true, !inComplex))
                inComplex = false
            }
            in blockTags -> {
                flushPendingBreaks()
                builder.append(element.outerHtml())
                inComplex = true
            }
            else -> {
                flushPendingBreaks()
                flushBuilder()
                blocks.add(ArticleParagraphBlock(stripSpanTags(element.outerHtml()), false, false))
                inComplex = false
            }
        }
    }
    // A break flushes the block-level HTML before it, so at most one of these is still pending.
    flushPendingBreaks()
    flushBuilder()
    return blocks
}

fun String.toZeroBased(): String {
    return replace(
        "class=\"fb-video\"",
        "class=\"fb-video\" data-allowfullscreen=\"false\" "
    ).replace(
        "class=\"fb-post\"",
        "class=\"fb-post\" data-allowfullscreen=\"false\" "
    ).replace(
        "class=\"facebook.com\"",
        "class=\"facebook.com\" data-allowfullscreen=\"false\" "
    )
}

fun String.toFormattedEmail(email: String?): String {
    // The receiver is a template: the email, with whitespace removed, fills each %s, and the whole
    // result, template included, is lowercased; a null email gives an empty string.
    return email
        ?.replace(Regex("\\s"), "")
        ?.let { replace("%s", it) }
        ?.lowercase(Locale.getDefault())
        ?: ""
}

fun zero(): Int {
    return 0
}

fun String.whatsNewDialogDone(align: String = Align.CENTER.value): String {
    return "<p style=\"text-align:$align\">$this</p>"
}

fun Element.isEmptyParagraph(): Boolean {
    return this.tagName() != "br" && this.text().isBlank() && this.children().isEmpty()
}

fun String.isFacebookVideo(): Boolean {
    return this.contains("facebook.com") &&
            (this.contains("video") || this.contains("videos") || this.contains("fb-video"))
}

fun isStrongPassword(password: String?): Boolean {
    if (password == null) return false
    // Needs eight or more characters with a letter, a digit and one of #?!@$%^&*-: "abcdef1!"
    // passes, but "abcdefg1" does not.
    val pattern = "^(?=.*[A-Za-z])(?=.*?[0-9])(?=.*?[#?!@\$%^&*-]).{8,}$"
    return pattern.toRegex().matches(password)
}

fun isValidEmail(email: String?): Boolean {
    if (email == null) {
        return false
    }
    // Both Android's pattern and the stricter local regex must match, and the local regex wants a
    // top-level domain of 2 to 64 letters.
    return if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
        val emailRegex = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"
        val pattern = Pattern.compile(emailRegex)
        return pattern.matcher(email).matches()
    } else {
        false
    }
}

fun hasMinLength8(value: String?): Boolean {
    if (value == null) {
        return false
    }
    return value.length >= 8
}

/**
 * The game iframes in dark mode: each iframe's src gets "theme=dark", after "&" when it already has
 * a query, else after "?"; content without an iframe comes back unchanged.
 */
fun String.appendDarkMode(): String {
    return Regex("(<iframe[^>]+src=\")([^\"]+)\"").replace(this) { matchResult ->
        val src = matchResult.groupValues[2]
        val separator = if (src.contains('?')) "&" else "?"
        "${matchResult.groupValues[1]}$src${separator}theme=dark\""
    }
}
