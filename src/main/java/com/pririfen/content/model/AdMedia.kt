package com.pririfen.content.model

/**
 * The ad the player is showing, as the ad analytics report it: name is its roll type, position
 * the break's place (1 pre-, 2 mid-, 3 post-roll), length its duration and startTime the content
 * playhead the break starts at, both in the player's units.
 */
data class AdMedia(
    val name: AdRollType,
    val position: Long,
    val length: Double,
    val id: String?,
    val title: String?,
    val startTime: Double,
)
