package audio

/**
 * Passed to the player's audio focus callback once the system has granted focus.
 */
object AudioFocusGranted
