package com.pririfen.util

/**
 * A CSS text-align value for the paragraphs the app wraps text in.
 */
enum class Align(val value: String) {
    CENTER("center"),
}
