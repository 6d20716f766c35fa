package article.ui

/**
 * isRenderAble is true unless a caller passes false.
 */
data class ArticleParagraphBlock(
    val html: String,
    val isCountable: Boolean,
    val isSafeForAdInsertion: Boolean,
    val isRenderAble: Boolean = true,
)
