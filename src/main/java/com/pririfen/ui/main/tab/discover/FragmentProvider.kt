package com.pririfen.ui.main.tab.discover

import androidx.fragment.app.Fragment

/**
 * Hands back the same fragment instance each time it is invoked.
 */
class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
