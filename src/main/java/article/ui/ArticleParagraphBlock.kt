/*
 * Holds one paragraph's HTML with flags for counting, ad insertion and rendering. Rendering
 * defaults to true.
 */
package article.ui

data class ArticleParagraphBlock(
    val html: String,
    val isCountable: Boolean,
    val isSafeForAdInsertion: Boolean,
    val isRenderAble: Boolean = true,
) {
    // Names the article details screen reads.
    val text get() = html
    val isParagraph get() = isCountable
    val canInsertAd get() = isSafeForAdInsertion
    val hasContent get() = isRenderAble
}
