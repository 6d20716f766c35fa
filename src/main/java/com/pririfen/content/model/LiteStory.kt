package com.pririfen.content.model

/**
 * A story reduced to what a related-story row shows and needs to open it: its title, thumbnail and
 * url, and for a watch programme its landing page.
 */
data class LiteStory(
    override val id: String,
    override val nid: String?,
    override val tid: String?,
    override val uuid: String?,
    override val type: StoryType,
    override val mediaType: StoryMediaType,
    val title: String?,
    val thumbnailUrl: String?,
    val url: String?,
    val landingPage: String?,
) : GeneralStory(id, nid, tid, uuid, type, mediaType)
