package popup

/**
 * What the three-dots popup of a story acts on: the story's uuid (bookmarks), url (share) and
 * title, whether it is bookmarked now, and whether the bookmark row may be shown at all.
 */
data class PopUpInfo(
    val uuid: String?,
    val url: String?,
    val title: String?,
    val isBookmarked: Boolean,
    val canBookmark: Boolean = true,
) {
    companion object {
        /**
         * The names the landing screens pass: shareUrl (url), isSelected (isBookmarked) and
         * showInMiniApp (canBookmark). A function, as a second constructor would clash on the JVM.
         */
        operator fun invoke(uuid: String?, shareUrl: String?, title: String?, isSelected: Boolean, showInMiniApp: Boolean) =
            PopUpInfo(uuid, shareUrl, title, isSelected, showInMiniApp)

        /** The names the search results pass; a search hit is bookmarked by its url. */
        operator fun invoke(url: String?, title: String?, timeDistance: String?, isBookmarked: Boolean, contentOrigin: String?) =
            PopUpInfo(url, url, title, isBookmarked)
    }
}
