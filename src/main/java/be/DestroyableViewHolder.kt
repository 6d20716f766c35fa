package be

/**
 * A list view holder that BaseFragment tells when its list's view is destroyed.
 */
interface DestroyableViewHolder {
    fun onDestroy()
}
