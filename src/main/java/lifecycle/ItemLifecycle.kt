package lifecycle

// What a list item holder with its own player or web view follows: the screen's pause and resume,
// and its release when the screen goes.

/** A holder bound to one item of a list. */
interface ItemBindable

/** Paused and resumed with the screen. */
interface LifecycleAware {
    fun onPause()
    fun onResume()
}

/** Releases what it holds when the screen is destroyed. */
interface ItemLifecycle {
    fun onDestroy()
}
