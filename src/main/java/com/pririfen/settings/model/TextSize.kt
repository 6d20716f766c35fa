package com.pririfen.settings.model

/**
 * The reading text size chosen in the display settings. fontSize is the web view's default font
 * size for that choice; the enum order is the order of the options on screen.
 */
enum class TextSize(val fontSize: Int) {
    SMALL(14),
    DEFAULT(16),
    LARGE(18),
    EXTRA_LARGE(20);

    companion object {
        fun options(): List<TextSize> = entries
    }
}
