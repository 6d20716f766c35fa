package app.model

/** One row of the rewards list: its title and the link (data) it opens. */
data class ContentItem(
    val title: String,
    val data: String? = null,
) {
    val link: String? get() = data
}
