package article.ui

/**
 * The gaps GridSpacingDecoration leaves around grid items, in pixels; an unset side counts as 0.
 */
data class SpacingConfig(
    val top: Int? = null,
    val right: Int? = null,
    val left: Int? = null,
    val bottom: Int? = null,
)
