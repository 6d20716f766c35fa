package com.pririfen.ui.main.tab.discover

import androidx.fragment.app.Fragment

/**
 * Returns the fragment it was built with, as the owner, on every call.
 */
class FragmentOwnerProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
