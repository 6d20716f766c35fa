package textsize

// The listing screens' name for the text size helper (applyTextSize over their text views).
typealias TextSizeUtils = app.textsize.TextSizeHelper
