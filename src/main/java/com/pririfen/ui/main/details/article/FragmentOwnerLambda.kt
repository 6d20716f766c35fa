/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.pririfen.ui.main.details.article

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
