package be

/**
 * A list view holder that BaseFragment tells when its list's fragment pauses.
 */
interface PausableViewHolder {
    fun onPause()
}
