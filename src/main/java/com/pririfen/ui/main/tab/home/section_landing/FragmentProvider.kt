/*
 * Returns the same captured fragment on every call, as a zero-argument function.
 */
package com.pririfen.ui.main.tab.home.section_landing

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
