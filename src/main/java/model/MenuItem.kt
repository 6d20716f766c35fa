package model

/**
 * One entry of the menu tab: type is the menu item's content type (what screen it opens), id the
 * content it opens, url its web address and pathSegments its path with its attributes classes (the
 * landing it names, such as watch-landing-page); subMenus are the entries shown under it when it
 * is expanded.
 */
data class MenuItem(
    val id: String,
    val title: String,
    val type: Int,
    val url: String?,
    val pathSegments: List<String>?,
    val attributesClass: String?,
    val subMenus: List<MenuItem>,
) {
    /**
     * Whether the row shows its sub-menu; flipped by the row itself, not part of equality.
     */
    var isExpanded: Boolean = false
}
