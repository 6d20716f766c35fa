package typography

// The all-video listing's name for the text size helper (applyTextSize over its text views).
typealias TextSizeUtils = app.textsize.TextSizeHelper
