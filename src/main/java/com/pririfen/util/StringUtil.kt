/*
 * Helpers that rewrite HTML snippets, mostly embedded iframes and posts, before display, plus
 * small checks on user input. Each function is a standalone transform or predicate with no shared
 * state. The embed helpers work by chained plain or regex replacements, so the order of each chain
 * decides the result.
 */
package com.pririfen.util

import android.util.Patterns
import java.util.Locale
import java.util.regex.Pattern

fun String.unescapeHtmlEntities(): String {
    // The "&amp;" entity is decoded after the others, so "&amp;lt;" yields the literal "&lt;"
    // rather than "<".
    return this.replace("&lt;", "<")
        .replace("&gt;", ">")
        .replace("&quot;", "\"")
        .replace("&apos;", "'")
        .replace("&#039;", "'")
        .replace("&amp;", "&")
        .replace("[at]", "@")
        .replace("[dot]", ".")
}

fun zero() = 0

fun isOneString(string: String?): Boolean = string == "1"

fun hasMinLength(string: String?): Boolean {
    return string != null && string.length >= 8
}

fun hasAtMostFourChars(string: String?): Boolean {
    return string != null && string.length <= 4
}

fun String.formatLowercase(name: String?): String {
    // A null name gives an empty string. Otherwise whitespace is stripped from the name, it fills
    // every "%s", and the whole result is lowercased, so "%s_page" with "My Site" becomes
    // "mysite_page".
    return name?.let { this.replace("%s", it.replace("\\s".toRegex(), "")) }?.lowercase(Locale.getDefault()).orEmpty()
}

fun String.wrapTextAlign(align: String = Align.CENTER.value): String {
    return "<p style=\"text-align:$align\">$this</p>"
}

fun formatObject(obj: Any?, format: String = "%s"): String {
    // A null object is formatted as an empty string, using the default locale.
    return String.format(Locale.getDefault(), format, obj ?: "")
}

fun isValidEmail(string: String?): Boolean {
    // The input must pass both Android's email pattern and a second pattern that requires a final
    // label of 2 to 64 letters.
    return string != null && Patterns.EMAIL_ADDRESS.matcher(string).matches() && Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}").matcher(string).matches()
}

fun isValidPassword(string: String?): Boolean {
    // "abc1234!" passes, while "abc12345" fails because it lacks one of the listed symbols.
    return string != null && Pattern.compile("^(?=.*[A-Za-z])(?=.*?[0-9])(?=.*?[#?!@\$%^&*-]).{8,}\$").matcher(string).matches()
}

// Replaces the value of the iframe height attribute
fun String.replaceIframeHeight(newHeight: String) = Regex("<iframe([^>]*?)height\\s*=\\s*[\"'][^\"']*[\"']").replace(this) {
    "<iframe${it.groupValues[1]} height=\"$newHeight\""
}

// add dark mode param
fun String.addDarkModeParam(): String {
    var replacedHtml = this
    val findResult = Regex("src=\"([^\"]+)\"").find(replacedHtml)
    findResult?.groupValues?.get(1)?.let { html ->
        val newPredicate = "$html${if (html.contains('?')) "&" else "?"}darkMode=1"
        replacedHtml = replacedHtml.replace(html, newPredicate)
    }

    return replacedHtml
}

fun String.isFacebookVideo() = contains("facebook.com") && (contains("video") || contains("videos") || contains("fb-video"))

/**
 * The "rel=0" replacement appends the JS API flag after the existing parameter.
 */
fun String.prepareYoutubeEmbed() = this.replace("<iframe", "<iframe id=\"player\" ")
    .replace("&t=[0-9]s".toRegex(), "")
    .replace("youtu.be/", "www.youtube.com/embed/")
    .replace("watch?v=", "embed/")
    .replace("rel=0", "rel=0&amp;enablejsapi=1")


fun String.extractHttpsIframeSrc(): String? {
    val iframePattern = Pattern.compile("<iframe(.+?)</iframe>")
    val matcher = iframePattern.matcher(this)

    return if (matcher.find()) {
        val iframeTag = matcher.group()
        val httpsSrc = iframeTag.substringAfter("https://", iframeTag.substringAfter("http://"))
        val srcRoot = httpsSrc.substringBefore("/")
        "https://$srcRoot"
    } else {
        null
    }
}

fun String.addFacebookFullscreenAttr(): String {
    return this.replace("class=\"fb-video\"", "class=\"fb-video\" data-allowfullscreen=\"false\" ")
        .replace("class=\"fb-post\"", "class=\"fb-post\" data-allowfullscreen=\"false\" ")
        .replace("class=\"facebook.com\"", "class=\"facebook.com\" data-allowfullscreen=\"false\" ")
}

fun String.addUidToIframeSrc(uid: String?): String {
    if (uid.isNullOrEmpty()) return this
    val regex = Regex("(<iframe[^>]+src=\")(https[^\"]+)\"")

    return this.replace(regex) { matchResult ->
        val prefix = matchResult.groupValues[1]
        val originalSrc = matchResult.groupValues[2]

        val modifiedSrc = if (originalSrc.contains('?')) {
            "$originalSrc&uid=$uid"
        } else {
            "$originalSrc?uid=$uid"
        }

        "$prefix$modifiedSrc\""
    }
}

fun String.replaceWhitespaceWithUnderscore(): String {
    // Each run of whitespace becomes one underscore, so "a  b" becomes "a_b".
    return replace("\\s+".toRegex(), "_")
}

/**
 * The embed views' name for [unescapeHtmlEntities].
 */
fun String.decodeEntities(): String = unescapeHtmlEntities()

/**
 * The article embed's name for [prepareYoutubeEmbed].
 */
fun String.getYoutubeEmbed(): String = prepareYoutubeEmbed()
