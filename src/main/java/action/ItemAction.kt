package action

/**
 * What a list row asks its screen to do with the row's player: start it, go back to the default
 * state, or open it full screen.
 */
enum class ItemAction {
    DEFAULT,
    PLAY,
    FULLSCREEN
}
