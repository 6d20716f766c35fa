package com.pririfen.ui.main.tab.watch

import androidx.fragment.app.Fragment

/**
 * `by viewModels` delegate producer lambda used by [WatchFragment]'s lazy ViewModel delegates.
 * Returns the owning fragment itself as the `ViewModelStoreOwner`.
 */
internal class FragmentProducerLambda(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so ViewModels live in this fragment's store.
     */
    override fun invoke(): Fragment = fragment
}
