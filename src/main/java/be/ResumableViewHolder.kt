package be

/**
 * A list view holder that BaseFragment tells when its list's fragment resumes.
 */
interface ResumableViewHolder {
    fun onResume()
}
