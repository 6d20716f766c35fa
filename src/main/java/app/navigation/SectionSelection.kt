package app.navigation

import com.pririfen.ui.DeepLinkType

/**
 * A resolved deep link: the id it names (null for the listing types and unknown links), its
 * type, and the url it came from.
 */
data class SectionSelection(val id: String?, val type: DeepLinkType, val url: String?) {
    /** The url, under the name the section landing passes on a reselection. */
    val data: String? get() = url

    /** The type, under the name the listings compare with their own deep-link type. */
    val section: DeepLinkType get() = type

    /** A video row's selection for its options menu: its uuid, url, title and whether it is bookmarked. */
    constructor(uuid: String?, url: String?, title: String?, isBookmarked: Boolean) : this(uuid, DeepLinkType.VIDEO, url) {
        this.title = title
        this.isBookmarked = isBookmarked
    }

    var title: String? = null
    var isBookmarked: Boolean = false
}
