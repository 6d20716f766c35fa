/*
 * Function object that returns the fragment it was built with each time it is invoked.
 */
package com.pririfen.ui.main.tab.home

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
