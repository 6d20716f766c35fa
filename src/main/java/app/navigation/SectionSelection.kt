package app.navigation

import com.pririfen.ui.DeepLinkType

/**
 * A resolved deep link: the id it names (null for the listing types and unknown links), its
 * type, and the url it came from.
 */
data class SectionSelection(val id: String?, val type: DeepLinkType, val url: String?)
